/*
 * Wraps the EmvApi kernel in one process-wide instance: getInstance builds the kernel and a
 * main-looper Handler once. Configuration methods (AIDs, CAPKs, terminal config, kernel data) pass
 * almost straight through to EmvApi. startProcess installs one of two EmvCallback adapters and
 * runs a transaction. The sync adapter hands each kernel question to the caller's SyncEmvCallback
 * on the kernel's own thread. The async adapter posts a task to the main thread and blocks the
 * kernel thread on a shared monitor until the app's answer lands in a result field. getTag reads
 * tags back, encrypting two of them with DUKPT once setDukptParam has been called.
 */
package com.welbera.smartposapi.emv2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evretec.aidl.pinservice.OperationPinListener;
import com.evretec.exception.PINPADException;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.gmalgorithm.Dukpt;
import com.evretec.smartposapi.icc.Icc;
import com.evretec.smartposapi.ped.Ped;
import com.evretec.utils.ByteUtil;
import com.evretec.utils.HexDump;
import com.evretec.utils.StringUtil;
import com.welbera.keypos.Util.Util;
import com.welbera.middleware.emvl2lib.EmvAid;
import com.welbera.middleware.emvl2lib.EmvApi;
import com.welbera.middleware.emvl2lib.EmvCallback;
import com.welbera.middleware.emvl2lib.EmvCallbackGetPinResult;
import com.welbera.middleware.emvl2lib.EmvCapk;
import com.welbera.middleware.emvl2lib.EmvRiskManageResult;
import com.welbera.middleware.emvl2lib.EmvRsaPubkey;
import com.welbera.middleware.emvl2lib.EmvStartProcessParam;
import com.welbera.middleware.emvl2lib.EmvTermConfig;
import com.welbera.middleware.emvl2lib.emvl2convert.AidParamConvert;
import com.welbera.middleware.emvl2lib.emvl2convert.CapkConvert;
import com.welbera.middleware.tlv.Tlv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

public class EmvL2 {

	/**
	 * Seconds; lockObject(int) multiplies by 1000, so each timed async callback waits at most
	 * 62,000 ms before returning the value it reset its answer field to.
	 */
	private static final int TIME_OUT = 62;//进程阻塞时间
	/**
	 * Returned by the configuration methods, and passed to processResult by startProcess, when
	 * init is false.
	 */
	private static final int ERROR_UNINITIALIZED = -33;
	static Context mContext;
	static EmvApi mEmvApi;
	private static String mPackageName;
	private static Handler mHandler;
	/**
	 * Set true only inside getInstance, at the moment the single instance is created.
	 */
	private static boolean init = false;
	private ProcessThread mProcessThread = null;
	private SyncEmvCallback mSyncEmvCallback = null;
	private AsyncEmvCallback mAsyncEmvCallback = null;
	private AsyncEmvCallbackAdapter mInserAsyncEmvCallback = null;
	private SyncEmvCallbackAdapter mInserSyncEmvCallback = null;

	/**
	 * Kept between the public startProcess overloads and startProcess(int), which reads
	 * mChannelType from it and hands it to the kernel.
	 */
	private EmvStartProcessParam processParam = null;

	/**
	 * Modes for startProcess(int): 1 runs on the caller's thread and handles the online step
	 * inline, 2 runs on ProcessThread and reports only the raw kernel result. getTLVData also
	 * passes 1 as getTag's type, which selects the kernel-data path.
	 */
	private final int SYNC_TYPE_SYNC = 1;
	private final int SYNC_TYPE_ASYNC = 2;
	// 是否支持电子现金
	private boolean mIsSupportEC;
	/**
	 * DUKPT settings stored by setDukptParam and passed unchanged to Dukpt.encryptData in getTag.
	 */
	private byte mDukptId;
	private byte mDukptEncryptType;
	private byte[] mCBCInitVec;
	private byte mDUkptAlgorithmModel;

	private EmvL2() {

	}

	private static EmvL2 self;

	/**
	 * The context and package name are overwritten on every call, before the null check. The
	 * instance, Handler and EmvApi are built only once, inside the double-checked block.
	 */
	public static EmvL2 getInstance(Context Context, String PackageName) {

		mContext = Context;
		mPackageName = PackageName;
		if (null == self) {
			synchronized (EmvL2.class) {
				if (null == self) {
					self = new EmvL2();
					init = true;
					Looper looper = mContext.getMainLooper();
					mHandler = new Handler(looper);
					mEmvApi = new EmvApi(new NativeEmvDriverCallback());
				}
			}
		}
		return self;
	}

	/**
	 * Waits with no limit until notifyObject or close wakes it. An interrupt is only printed and
	 * treated as a wake-up, so the caller goes on with whatever its result field holds.
	 */
	private void lockObject() {
		synchronized (lock) {
			try {
				lock.wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Java does not remember a notify sent before the wait begins, so an answer that arrived
	 * before this wait started leaves the thread waiting the full time.
	 */
	private void lockObject(int second) {
		synchronized (lock) {
			try {
				lock.wait(second * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Each handler callback below calls this after storing its answer; it wakes one thread waiting
	 * on lock.
	 */
	final void notifyObject() {
		synchronized (lock) {
			lock.notify();
		}
	}

	/**
	 * Wakes every waiter on lock; used by close to release pending async callbacks.
	 */
	private void notifyObjectAll() {
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	public void Vi218_init() {
		mEmvApi.Vi218_InitFlash();
	}

	int offlinePinResult;
	/**
	 * Answer fields follow one pattern: the adapter resets them to -1, the main-thread handler
	 * writes the user's choice, and the adapter returns the field after waking. So -1 means no
	 * answer came within TIME_OUT.
	 */
	int panConfirmSelect = -1;

	public interface PanConfirmHandler {
		void onPanConfirm(int confirm);
	}

	/**
	 * Runs on the main thread via mHandler; gives the PAN bytes to the app's panConfirm and stores
	 * its choice before waking the kernel thread.
	 */
	private class PanConfirmTask implements Runnable {
		private byte[] cardData;

		PanConfirmTask(AsyncEmvCallbackAdapter arg2, byte[] cardData) {
			this.cardData = cardData;
		}

		@Override
		public void run() {
			mAsyncEmvCallback.panConfirm(cardData, new PanConfirmHandler() {
				@Override
				public void onPanConfirm(int confirm) {
					panConfirmSelect = confirm;
					notifyObject();
				}
			});
		}
	}

	int getPinTag = -1;
	byte[] getPinResult = null;

	public interface GetPinHandler {
		void onGetPin(int getPinTag, byte[] getPinResult);
	}

	/**
	 * Main-thread task for getPin; the handler stores both the tag and the PIN data, which the
	 * adapter wraps in EmvCallbackGetPinResult. An exception from the app's getPin is only
	 * printed, and since the adapter waits without a limit, the kernel thread then stays blocked
	 * until some notify arrives.
	 */
	private class GetPinRunnable implements Runnable {
		private int tag;
		private int mTimeout;

		GetPinRunnable(AsyncEmvCallbackAdapter arg2, int tag, int timeOut) {
			this.tag = tag;
			this.mTimeout = timeOut;
		}

		@Override
		public void run() {
			offlinePinResult = 0;
			try {
				mAsyncEmvCallback.getPin(tag, mTimeout, new GetPinHandler() {
					@Override
					public void onGetPin(int tag, byte[] data) {
						getPinTag = tag;
						getPinResult = data;
						notifyObject();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	int aidSelect = -1;

	public interface AidSelectHandler {
		void onAidSelect(int index);
	}

	private class AidSelectTask implements Runnable {
		private String[] aidNames;

		AidSelectTask(AsyncEmvCallbackAdapter arg2, String[] aidNames) {
			this.aidNames = aidNames;
		}

		@Override
		public void run() {
			mAsyncEmvCallback.aidSelect(aidNames, new AidSelectHandler() {
				@Override
				public void onAidSelect(int index) {
					aidSelect = index;
					notifyObject();
				}

			});
		}
	}

	/**
	 * Defaults the adapter returns if the app never answers: amount 0 and -1 for the blacklist
	 * flag.
	 */
	long termRiskManagerAmount = 0;
	int termRiskManagerInBlack = -1;

	public interface TermRiskManageHandler {
		void onTermRiskManager(long Amount, int inBlk);
	}

	/**
	 * Passes track 2 data and the PAN sequence number to the app's termRiskManager; its amount and
	 * blacklist flag become the EmvRiskManageResult.
	 */
	private class TermRiskManageTask implements Runnable {
		private byte[] track2Data;
		private int panSn;

		TermRiskManageTask(AsyncEmvCallbackAdapter asyncEmvCallbackAdapter, byte[] track2Data, int panSn) {
			this.track2Data = track2Data;
			this.panSn = panSn;
		}

		@Override
		public void run() {
			mAsyncEmvCallback.termRiskManager(track2Data, panSn, new TermRiskManageHandler() {
				@Override
				public void onTermRiskManager(long Amount, int inBlk) {
					termRiskManagerAmount = Amount;
					termRiskManagerInBlack = inBlk;
					notifyObject();
				}
			});
		}
	}

	int issuerReferenceSelect = -1;

	public interface IssuerReferenceHandler {
		void onIssuerReference(int issuerReference);
	}

	private class IssuerReferenceRunnable implements Runnable {
		private byte[] cardNumber;

		IssuerReferenceRunnable(AsyncEmvCallbackAdapter arg2, byte[] cardNumber) {
			this.cardNumber = cardNumber;
		}

		@Override
		public void run() {
			mAsyncEmvCallback.issuerReference(cardNumber, new IssuerReferenceHandler() {
				@Override
				public void onIssuerReference(int issuerReference) {
					issuerReferenceSelect = issuerReference;
					notifyObject();
				}
			});

		}

	}

	int accountTypeSelect = -1;

	public interface AccountTypeSelectHandler {
		void onAccountType(int accountType);
	}

	private class AccountTypeSelectTask implements Runnable {

		AccountTypeSelectTask(AsyncEmvCallbackAdapter arg2) {
		}

		@Override
		public void run() {
			mAsyncEmvCallback.accountTypeSelect(new AccountTypeSelectHandler() {

				@Override
				public void onAccountType(int accountType) {
					accountTypeSelect = accountType;
					notifyObject();
				}
			});
		}
	}

	int certConfirmSelect = -1;

	public interface CertConfirmHandler {
		void onCertConfirm(int certConfirmSelect);
	}

	private class CertConfirmTask implements Runnable {
		private byte[] certType;
		private byte[] certNumber;

		CertConfirmTask(AsyncEmvCallbackAdapter arg2, byte[] certType, byte[] certNumber) {
			this.certType = certType;
			this.certNumber = certNumber;
		}

		@Override
		public void run() {
			mAsyncEmvCallback.certConfirm(certType, certNumber, new CertConfirmHandler() {

				@Override
				public void onCertConfirm(int certConfirmSelect) {
					EmvL2.this.certConfirmSelect = certConfirmSelect;
					notifyObject();
				}
			});

		}

	}

	public interface ConfirmEcHandler {
		void onConfirmEc(int choice);

	}

	int lcdMsgSelect = -1;

	/**
	 * Answer field for confirmEC, written by ConfirmEcTask's handler.
	 */
	int confirmSelect = -1;

	public interface LcdMsgHandler {
		void onLcdMsg(int msgSelect);
	}

	private class LcdMsgTask implements Runnable {

		private byte[] msgData;
		private byte[] terminalTLVData;
		private int timeOutSecond;
		private boolean isCard;

		LcdMsgTask(AsyncEmvCallbackAdapter arg2, byte[] msgData, byte[] terminalTLVData, boolean isCard, int timeOutSecond) {
			this.msgData = msgData;
			this.terminalTLVData = terminalTLVData;
			this.timeOutSecond = timeOutSecond;
			this.isCard = isCard;
		}

		@Override
		public void run() {
			mAsyncEmvCallback.lcdMsg(msgData, terminalTLVData, isCard, timeOutSecond, new LcdMsgHandler() {

				@Override
				public void onLcdMsg(int msgSelect) {
					lcdMsgSelect = msgSelect;
					notifyObject();
				}
			});

		}

	}

	/**
	 * 内核回调在主线程中转给异步回调，并阻塞等待其结果
	 */
	class AsyncEmvCallbackAdapter implements EmvCallback {

		/**
		 * Read only by ConfirmEcTask; the other tasks read mAsyncEmvCallback, which startProcess
		 * sets to the same object just before building this adapter.
		 */
		final AsyncEmvCallback asyncCallback;
		final EmvL2 emvL2 = EmvL2.this;

		private AsyncEmvCallbackAdapter(AsyncEmvCallback asyncCallback) {
			this.asyncCallback = asyncCallback;
		}

		@Override
		public int aidSelect(String[] aidNames) {
			Log.d("EmvL2", "aidSelect");
			aidSelect = -1;
			// Every async method keeps this order: reset the answer, post the task, then block.
			// Resetting first makes a timeout return -1 rather than the previous transaction's
			// answer.
			mHandler.postDelayed(new AidSelectTask(this, aidNames), 100);
			lockObject(TIME_OUT);
			return aidSelect;
		}

		@Override
		public int issuerReference(byte[] cardNumber) {
			Log.d("EmvL2", "issuerReference");
			issuerReferenceSelect = -1;
			// Also records the card number as mPan, building the string from the raw bytes.
			mPan = new String(cardNumber);
			mHandler.postDelayed(new IssuerReferenceRunnable(this, cardNumber), 100);
			lockObject(TIME_OUT);
			return issuerReferenceSelect;
		}

		@Override
		public int confirmEC() {
			Log.d("EmvL2", "confirmEC ");
			confirmSelect = -1;
			mHandler.postDelayed(new ConfirmEcTask(this), 100);
			lockObject(TIME_OUT);
			// The user's choice is used only when EC is supported; otherwise 1 is returned, though
			// the prompt is still posted and waited on.
			return !mIsSupportEC ? 1 : confirmSelect;
		}

		private class ConfirmEcTask implements Runnable {

			ConfirmEcTask(AsyncEmvCallbackAdapter arg2) {

			}

			@Override
			public void run() {
				asyncCallback.confirmEC(new ConfirmEcHandler() {

					@Override
					public void onConfirmEc(int choice) {
						confirmSelect = choice;
						notifyObject();
					}
				});
			}
		}

		@Override
		public EmvCallbackGetPinResult getPin(int tag, int mTimeOut) {
			Log.d("EmvL2", "getPin type =" + tag);
			getPinTag = -1;
			getPinResult = null;
			// Unlike the other callbacks, this is posted without delay and followed by an untimed
			// wait, so PIN entry has no 62-second limit. The kernel receives tag -1 and null data
			// only if close wakes it first.
			mHandler.post(new GetPinRunnable(this, tag, mTimeOut));
			lockObject();
			return new EmvCallbackGetPinResult(getPinTag, getPinResult);
		}

		@Override
		public int deleteOfflineFailRec(byte[] exAppPan) {
			return 0;
		}

		@Override
		public EmvRiskManageResult termRiskManage(byte[] track2Data, int panSn) {
			Log.d("EmvL2", "termRiskManage panSn =" + panSn);
			termRiskManagerAmount = 0;
			termRiskManagerInBlack = -1;
			mHandler.postDelayed(new TermRiskManageTask(this, track2Data, panSn), 100);
			lockObject(TIME_OUT);
			return new EmvRiskManageResult(termRiskManagerAmount, termRiskManagerInBlack);
		}

		@Override
		public int accountTypeSelect() {
			Log.d("EmvL2", "accountTypeSelect");
			accountTypeSelect = -1;
			mHandler.postDelayed(new AccountTypeSelectTask(this), 100);
			lockObject(TIME_OUT);
			return accountTypeSelect;
		}

		@Override
		public int certConfirm(byte[] certType, byte[] certNumber) {
			Log.d("EmvL2", "certConfirm");
			certConfirmSelect = -1;
			mHandler.postDelayed(new CertConfirmTask(this, certType, certNumber), 100);
			lockObject(TIME_OUT);
			return certConfirmSelect;
		}

		@Override
		public int panConfirm(byte[] trackPan) {
			Log.d("EmvL2", "panConfirm");
			panConfirmSelect = -1;
			// The trackPan argument is not used; the PAN is taken from kernel tag 0x57 instead.
			byte[] track57 = mEmvApi.getKernelData(new int[] { 0x57 }, 1024);
			byte[] trackData = tlvValue(track57);
			String track2 = StringUtil.byte2HexStr(trackData);
			Log.d("EmvL2", "57 read");
			// The value is hex-encoded, so the track 2 separator shows up as a literal 'D'. For
			// example, "1234567890123456D2512..." gives "1234567890123456". With no 'D', the whole
			// hex string is used.
			int sepIndex = track2.indexOf("D");
			String cardNumber = sepIndex >= 0 ? track2.substring(0, sepIndex) : track2;
			Log.d("EmvL2", "57 card number read");
			// getBytes yields the ASCII digits of the PAN, not packed digits.
			trackData = cardNumber.getBytes();
			Log.d("EmvL2", "pan read");
			mHandler.postDelayed(new PanConfirmTask(this, trackData), 200);
			lockObject(TIME_OUT);
			return panConfirmSelect;
		}

		@Override
		public int lcdMsg(byte[] msgData, byte[] terminalTLVData, boolean isCard, int timeOutSecond) {
			Log.d("EmvL2", "lcdMsg");
			lcdMsgSelect = -1;
			mHandler.postDelayed(new LcdMsgTask(this, msgData, terminalTLVData, isCard, timeOutSecond), 100);
			lockObject(TIME_OUT);
			return lcdMsgSelect;
		}
	}

	/**
	 * 内核回调直接转给同步回调
	 */
	private class SyncEmvCallbackAdapter implements EmvCallback {

		@Override
		public int accountTypeSelect() {
			// Each method runs on the kernel's thread and returns the app's answer directly, so
			// the app's SyncEmvCallback has to return its final answer from the call itself.
			return mSyncEmvCallback.accountTypeSelect();
		}

		@Override
		public int aidSelect(String[] aidNames) {
			return mSyncEmvCallback.aidSelect(aidNames);
		}

		@Override
		public int certConfirm(byte[] certType, byte[] certNumber) {
			return mSyncEmvCallback.certConfirm(certType, certNumber);
		}

		@Override
		public int confirmEC() {
			return mSyncEmvCallback.confirmEC();
		}

		@Override
		public EmvCallbackGetPinResult getPin(int tag, int mTimeOut) {
			return mSyncEmvCallback.getPin(tag, mTimeOut);
		}

		@Override
		public int issuerReference(byte[] cardNumber) {
			return mSyncEmvCallback.issuerReference(cardNumber);
		}

		@Override
		public int lcdMsg(byte[] msgData, byte[] terminalTLVData, boolean isCard, int timeOutSecond) {
			return mSyncEmvCallback.lcdMsg(msgData, terminalTLVData, isCard, timeOutSecond);
		}

		@Override
		public int panConfirm(byte[] trackPan) {
			// Only this panConfirm stores trackPan as mPan; it builds the string from the raw
			// bytes.
			mPan = new String(trackPan);
			return mSyncEmvCallback.panCofirm(trackPan);
		}

		@Override
		public EmvRiskManageResult termRiskManage(byte[] track2Data, int panSn) {
			return mSyncEmvCallback.termRiskManager(track2Data, panSn);
		}

		@Override
		public int deleteOfflineFailRec(byte[] exAppPan) {
			return 0;
		}
	}

	/**
	 * Feeds the host response back to the kernel through the same onlineProcess call the sync path
	 * makes after onOnlineProc. A null or empty respCode returns status "FF" without touching the
	 * kernel.
	 */
	public TwiceAuthorResult twiceAuthorization(String respCode, String tlv) throws Exception {
		Log.d("EmvL2", "twiceAuthorization(String respCode, String tlv)   respCode:" + respCode + "  tlv:" + tlv);

		if (!init) {
			return null;
		}

		if (respCode == null || respCode.length() == 0) {
			return new TwiceAuthorResult("FF", "");
		}
		// respCode goes in as its characters: "00" becomes bytes 0x30 0x30, not a single zero
		// byte.
		byte[] respCodeByte = respCode.getBytes();

		byte[] tagTlvByte = new byte[0];
		if (null != tlv) {
			// tlv is a hex string; null sends an empty array.
			tagTlvByte = StringUtil.hexStr2Bytes(tlv);
		}
		String status = "00";

		// Only 0 gives status "00"; the raw kernel code is kept in result so callers can tell
		// failures apart.
		int result = getEmvApi().onlineProcess(respCodeByte, tagTlvByte);
		if (result == 0) {
			status = "00";
		} else {
			status = "FF";
		}
		TwiceAuthorResult tar = new TwiceAuthorResult();
		tar.setStatus(status);
		tar.setTlv("");
		tar.setResult(result);

		return tar;

	}

	public void setDebugFlag(byte level) {
		if (init) {
			mEmvApi.setDebugFlag(level);
		}
	}

	public void setStartTransFiled55P1(byte firstByte) {
		mEmvApi.setStartTransFiled55P1(firstByte);
	}

	/**
	 * Converts each string with AidParamConvert and adds the AIDs in order, stopping at the first
	 * non-zero code, which is returned. For example, if the second of three fails with 5, the
	 * first stays added, the third is never tried, and 5 is returned. An empty array returns -1;
	 * null returns -2.
	 */
	public int addAids(String[] aids) {
		Log.d("EmvL2", "addAids(String[] aids)");
		if (null != aids) {
			Log.d("EmvL2", "aids.length:" + aids.length + "  aids:" + Arrays.toString(aids));
		}
		if (!init) {
			return ERROR_UNINITIALIZED;
		}
		int ret = -1;
		if (null != aids) {
			for (int i = 0; i < aids.length; i++) {
				Log.i("EmvL2", i + "");
				AidParamConvert convert = new AidParamConvert(aids[i]);

				EmvAid aid = convert.getData();
				ret = getEmvApi().addAid(aid);
				if (ret != 0) {
					break;
				}
			}
		} else {
			return -2;
		}
		return ret;
	}

	public int getCapksNum() {
		return mEmvApi.getCapksNum();
	}

	public int getAidsNum(int type) {
		return mEmvApi.getAidsNum(type);
	}

	public EmvApi getEmvApi() {
		return mEmvApi;
	}

	public byte[] doCommand(byte[] command) {
		return mEmvApi.doCommand(command);
	}

	public byte[] getClear9F6B() {
		// Two slots with only the first set and the second left 0, the same shape getTag uses for
		// a single tag.
		int[] tagsNum = new int[2];
		tagsNum[0] = 0x9F6B;
		byte[] result = mEmvApi.getKernelData(tagsNum, 1024);
		if (result == null) {
			// When the kernel returns nothing, a single 0xFF byte is returned instead of null.
			return new byte[] { -1 };
		}
		return result;
	}

	public int deleteAid(byte[] data) {
		Log.d("EmvL2", "deleteAid()");
		if (!init) {
			return ERROR_UNINITIALIZED;
		}

		return mEmvApi.deleteAid(data);
	}

	public void init() {
		mEmvApi.initFlash();
	}

	public int clearCapks() {
		Log.d("EmvL2", "clearCapks()");
		if (!init) {
			return ERROR_UNINITIALIZED;
		}
		return mEmvApi.clearCapk();
	}

	/**
	 * 清除aids
	 */
	public int clearAids() {
		Log.d("EmvL2", "clearAids()");
		if (!init) {
			return ERROR_UNINITIALIZED;
		}
		return mEmvApi.clearAids();
	}

	public int resetAllParam() {
		return mEmvApi.resetAllParam();
	}

	public void resetProcess() {
		Log.d("EmvL2", "resetProcess");
		if (mEmvApi != null) {
			mEmvApi.restProcess();
		}
	}

	public int resetTermConfig() {

		return mEmvApi.resetTermConfig();
	}

	public int setTLV(int Tag, byte[] TLV) {
		Log.d("EmvL2", "setTLV(int tag, byte[] value)");
		if (TLV != null) {
			Log.d("EmvL2", "tag:" + Tag + "  value:" + StringUtil.byte2HexStr(TLV));
		}
		if (!init) {
			return ERROR_UNINITIALIZED;
		}
		return mEmvApi.setKernelData(Tag, TLV);
	}

	/**
	 * Always passes type 1, so this never reads from the card directly.
	 */
	public byte[] getTLVData(byte[] taglist) {
		Log.d("EmvL2", "getTLVData(byte[] tlv)");

		if (taglist != null) {
			Log.d("EmvL2", "tlv:" + StringUtil.byte2HexStr(taglist));
		}
		if (!init) {
			return null;
		}
		return getTag(taglist, SYNC_TYPE_SYNC);
	}

	/**
	 * Type 0 reads each tag from the card with getDataFromIcc and concatenates the answers; any
	 * other type reads kernel data. With mSecFlag set, tags are fetched one at a time so that two
	 * of them can be encrypted. Otherwise all tags go into one getKernelData call.
	 */
	public byte[] getTag(byte[] tag, int type) {
		if (tag != null) {
			Log.d("EmvL2", "tag:" + StringUtil.byte2HexStr(tag) + "  type:" + type);
		}
		if (!init) {
			return null;
		}
		if (tag == null) {
			return null;
		}

		List<Integer> tags = Tlv.getAllTag(tag);
		byte[] tagsResult = null;
		if (type == 0) {
			for (int i = 0; i < tags.size(); i++) {
				byte[] tempResult = mEmvApi.getDataFromIcc(tags.get(i));
				tagsResult = ByteUtil.append(tagsResult, tempResult);
			}
		} else {
			if (mSecFlag == true) {

				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				byte[] result = null;
				int[] tagsNum = new int[2];
				for (int i = 0; i < tags.size(); i++) {
					tagsNum[0] = tags.get(i);
					result = mEmvApi.getKernelData(tagsNum, 1024);
					byte[] temp = null;
					String ciphertext = null;
					// 40811 is 0x9F6B in decimal, matching the prefix written below. Only values
					// longer than 8 bytes are encrypted; shorter ones pass through unchanged.
					if (tagsNum[0] == 40811 && result != null && result.length > 8) {
						if (result.length % 8 != 0) {
							// Pads the whole TLV to a multiple of 8 bytes. For example, 19 bytes
							// leave a remainder of 3, so 5 is added to the length byte at index 2
							// (after the two-byte tag) and five 0xFF bytes are appended below,
							// giving 24.
							result[2] = (byte) ((byte) result[2] + (8 - result.length % 8));
						}
						String srcStr = HexDump.toHexString(result, 0, result.length);
						if (result.length % 8 != 0) {
							srcStr += "FFFFFFFFFFFFFFFFFFFF".substring(0, (8 - result.length % 8) * 2);
						}

						Log.d("EmvL2", "getTag: encrypt data");
						Dukpt.EncryptDataResult encrypt_data_res = null;
						try {
							encrypt_data_res = Dukpt.getInstance()
									.encryptData(mDukptId, mDukptEncryptType, mDUkptAlgorithmModel, srcStr, mCBCInitVec);
						} catch (SDKException e) {
							e.printStackTrace();
						} catch (PINPADException e) {
							e.printStackTrace();
						}
						if (null == encrypt_data_res || null == encrypt_data_res.getCiphertext()) {
							// If encryption throws or yields no ciphertext, this tag is left out
							// of the output entirely.
							continue;
						}
						ciphertext = encrypt_data_res.getCiphertext();
						// Rebuilds a TLV from the tag, the ciphertext's byte count (hex characters
						// divided by 2) written with Integer.toHexString, and the ciphertext.
						temp = StringUtil.hexStr2Bytes("9F6B"
								+ Integer.toHexString((byte) (encrypt_data_res.getCiphertext().length() / 2)) + ciphertext);
					} else if (tagsNum[0] == 87 && result != null && result.length > 8) {
						if (result.length % 8 != 0) {
							result[1] = (byte) ((byte) result[1] + (8 - result.length % 8));
						}
						String srcStr = HexDump.toHexString(result, 0, result.length);
						if (result.length % 8 != 0) {
							srcStr += "FFFFFFFFFFFFFFFFFFFF".substring(0, (8 - result.length % 8) * 2);
						}

						Log.d("EmvL2", "getTag: encrypt data");
						Dukpt.EncryptDataResult encrypt_data_res = null;
						try {
							encrypt_data_res = Dukpt.getInstance()
									.encryptData(mDukptId, mDukptEncryptType, mDUkptAlgorithmModel, srcStr, mCBCInitVec);
						} catch (SDKException e) {
							e.printStackTrace();
						} catch (PINPADException e) {
							e.printStackTrace();
						}
						if (null == encrypt_data_res || null == encrypt_data_res.getCiphertext()) {
							continue;
						}
						ciphertext = encrypt_data_res.getCiphertext();
						temp = StringUtil.hexStr2Bytes("57"
								+ Integer.toHexString((byte) (encrypt_data_res.getCiphertext().length() / 2)) + ciphertext);
					} else {
						// Other tags, and short values of the two encrypted tags, are copied as
						// the kernel returned them; null results are skipped.
						temp = result;
					}

					if (temp != null) {
						try {
							outputStream.write(temp);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				tagsResult = outputStream.toByteArray();
			} else {
				int[] tagsNum = new int[tags.size()];
				for (int i = 0; i < tags.size(); i++) {
					tagsNum[i] = tags.get(i);
				}
				byte[] tempResult = mEmvApi.getKernelData(tagsNum, 1024);
				tagsResult = tempResult;
			}
		}
		return tagsResult;
	}

	byte[] pinblock;

	/**
	 * If the bundle has no "pan", reads tag 0x5A from the kernel, hex-encodes its value, and
	 * stores it in mPan and in the bundle before starting the PIN pad. The bundle must be
	 * non-null, and the listener is wrapped in PinListenerWrapper with this instance.
	 */
	public void startPinInput(Context mContext, int type, Bundle bundle, final OperationPinListener mInputListener) throws SDKException {
		PinListenerWrapper pMiddleInputListener = new PinListenerWrapper(EmvL2.this, mInputListener);
		if (StringUtil.isEmpty(bundle.getString("pan"))) {
			byte[] track2 = mEmvApi.getKernelData(new int[] { 0x5a }, 1024);
			byte[] pan = tlvValue(track2);
			mPan = StringUtil.byte2HexStr(pan);

			Log.d("EmvL2", "card number read");
			bundle.putString("pan", mPan);
		}
		Ped.getInstance().startPinInput(mContext, type, bundle, pMiddleInputListener);
	}

	/**
	 * Takes byte 1 as the length and returns the bytes after it, so it expects a one-byte tag and
	 * a one-byte length. The length is clipped to what is present: {0x5A, 0x08, eight bytes}
	 * yields those eight, while a length byte of 0x10 followed by five bytes yields five. Null or
	 * shorter than 2 gives an empty array.
	 */
	private static byte[] tlvValue(byte[] tlv) {
		if (tlv == null || tlv.length < 2) {
			return new byte[0];
		}
		int len = Math.min(tlv[1] & 0xff, tlv.length - 2);
		return Arrays.copyOfRange(tlv, 2, 2 + len);
	}

	public int addAid(EmvAid data) {
		Log.d("EmvL2", "addAid(EmvAid aid)");
		if (!init) {
			return ERROR_UNINITIALIZED;
		}

		if (null != data) {
			return getEmvApi().addAid(data);
		}

		return -2;
	}

	public int addAids(EmvAid[] data) {
		Log.d("EmvL2", "addAids(EmvAid[] aids)");
		if (!init) {
			return ERROR_UNINITIALIZED;
		}
		int ret = -1;

		if (null != data) {
			for (int i = 0; i < data.length; i++) {
				ret = getEmvApi().addAid(data[i]);
				if (ret != 0) {
					break;
				}
			}
		} else {
			return -2;
		}

		return ret;
	}

	public int addCapk(EmvCapk data) {
		Log.d("EmvL2", "addCapk(EmvCapk capk)");
		if (!init) {
			return ERROR_UNINITIALIZED;
		}
		if (null != data) {
			return getEmvApi().addCapk(data, data.getRsaKey());
		}

		return -2;
	}

	/**
	 * Each string is trimmed and converted. A string that converts to null adds nothing and leaves
	 * ret as it was. As the first entry, it stops the loop with -1; after a successful entry, it
	 * is passed over with ret still 0.
	 */
	public int addCapks(String[] data) {
		Log.d("EmvL2", "addCapks(String[] capks)");
		if (null != data) {
			Log.d("EmvL2", "capks.length:" + data.length + "  aids:" + Arrays.toString(data));
		}
		if (!init) {
			return ERROR_UNINITIALIZED;
		}
		int ret = -1;
		if (null != data) {
			for (int i = 0; i < data.length; i++) {
				CapkConvert convert = new CapkConvert(data[i].trim());
				EmvCapk pubCapk = convert.getCapk();

				if (pubCapk != null) {
					// The cast throws ClassCastException if getPubkey returns another type; the
					// key is read only for this log line.
					EmvRsaPubkey rsaPubkey = (EmvRsaPubkey) pubCapk.getPubkey();
					Log.d("EmvL2",
							"EmvCapk :Rid:" + Util.BytesToString(pubCapk.getRid()) + " index:"
									+ Integer.toHexString(pubCapk.getIndex() & 0xff) + " pubkey exp:"

									+ Util.BytesToString(rsaPubkey.getPubkeyExp()) + " pubkey modlus:"
									+ Util.BytesToString(rsaPubkey.getPubkeyModulus()));
					ret = getEmvApi().addCapk(pubCapk, pubCapk.getRsaKey());
				}

				if (ret != 0) {
					break;
				}
			}
		} else {
			return -2;
		}

		return ret;
	}

	/**
	 * Every element must be non-null, since getRsaKey is called on it. Failures stop the loop and
	 * return the code, as in the string version.
	 */
	public int addCapks(EmvCapk[] data) {
		Log.d("EmvL2", "addCapks(EmvCapk[] capks)");
		if (!init) {
			return ERROR_UNINITIALIZED;
		}
		int ret = -1;
		if (null != data) {
			for (int i = 0; i < data.length; i++) {
				ret = getEmvApi().addCapk(data[i], data[i].getRsaKey());
				if (ret != 0) {
					break;
				}
			}
		} else {
			return -2;
		}
		return ret;
	}

	public void enableVi218Mode() {
		mEmvApi.set218ModeCallback(new EmvCallbackImpl(EmvL2.this));
	}

	public void setTermConfig(EmvTermConfig termConfig) {
		Log.d("EmvL2", "setTermConfig");
		if (init) {
			mEmvApi.setTermConfig(termConfig);
		}
	}

	public EmvTermConfig getTermConfig() {
		Log.d("EmvL2", "getTermConfig()");
		if (!init) {
			return null;
		}
		return mEmvApi.getTermConfig();
	}

	/**
	 * Turns on per-tag encryption in getTag for all later reads; mSecFlag is never set back to
	 * false in this class.
	 */
	public void setDukptParam(byte mDukptId, byte mDukptEncryptType, byte mDUkptAlgorithmModel, byte[] mCBCInitVec) {
		mSecFlag = true;
		this.mDukptId = mDukptId;
		this.mDukptEncryptType = mDukptEncryptType;
		this.mDUkptAlgorithmModel = mDUkptAlgorithmModel;
		this.mCBCInitVec = mCBCInitVec;
	}

	/**
	 * Wakes every thread blocked on lock. Pending async callbacks then return their reset values,
	 * and getPin returns tag -1 with null data.
	 */
	public void close() {
		notifyObjectAll();
	}

	/**
	 * 设置执行流程(同步)
	 */
	public void startProcess(EmvStartProcessParam processParam, SyncEmvCallback mEmvCallback) {
		// Runs the whole transaction on the calling thread, which stays blocked until
		// processResult has been delivered. A null callback throws RuntimeException.
		Log.d("EmvL2", "startProcess sync");
		if (!init && mEmvCallback != null) {
			mEmvCallback.processResult(ERROR_UNINITIALIZED);
			return;
		}
		mSyncEmvCallback = mEmvCallback;
		mInserSyncEmvCallback = new SyncEmvCallbackAdapter();
		getEmvApi().setCallback(mInserSyncEmvCallback);
		if (null == mEmvCallback) {
			throw new RuntimeException(" SLEmvCallback 回调不能为空");
		}
		// A run left over from async mode is reset with restProcess; the old thread object is only
		// dropped, not joined.
		if (mProcessThread != null) {
			mEmvApi.restProcess();
			Log.d("EmvL2", "reset process success 2");
			mProcessThread = null;
		}

		this.processParam = processParam;
		mIsSupportEC = processParam.mIsSupportEC;
		startProcess(SYNC_TYPE_SYNC);

		Log.d("EmvL2", "start process thread 2");

	}

	/**
	 * 设置执行流程(异步)
	 */
	public void startProcess(EmvStartProcessParam processParam, AsyncEmvCallback mEmvCallback) {

		Log.d("EmvL2", "startProcess async");
		if (!init) {
			mEmvCallback.processResult(ERROR_UNINITIALIZED);
			return;
		}
		mAsyncEmvCallback = mEmvCallback;
		mInserAsyncEmvCallback = new AsyncEmvCallbackAdapter(mEmvCallback);
		getEmvApi().setCallback(mInserAsyncEmvCallback);
		if (mProcessThread != null) {
			mEmvApi.restProcess();
			Log.d("EmvL2", "reset process success 1");
			mProcessThread = null;
		}

		this.processParam = processParam;
		mIsSupportEC = processParam.mIsSupportEC;
		// Each call starts a new ProcessThread. The kernel then calls the async adapter from that
		// thread, which is why the adapter can block it while the UI runs on the main looper.
		mProcessThread = new ProcessThread();
		mProcessThread.start();
		Log.d("EmvL2", "start process thread 1");
	}

	/**
	 * Synchronized on the instance, so a second call waits until the running transaction returns.
	 * For channel type 1 the ICC is opened first. A null from init (ret -2) or an SDKException
	 * (ret stays -1) reports -7788 through the mode's callback, and the kernel is never started.
	 */
	private synchronized void startProcess(int syncMode) {

		if (processParam.mChannelType == 1) {
			int ret = -1;
			try {
				ret = Icc.getInstance().init((byte) 4) != null ? 0 : -2;
			} catch (SDKException e) {
				e.printStackTrace();
			}
			if (ret != 0) {
				if (syncMode == SYNC_TYPE_ASYNC) {
					if (mAsyncEmvCallback != null) {
						mAsyncEmvCallback.processResult(-7788);
					}
				} else if (syncMode == SYNC_TYPE_SYNC) {
					if (mSyncEmvCallback != null) {
						mSyncEmvCallback.processResult(-7788);
					}
				}
				return;
			}

		}
		int proceResult = mEmvApi.startProcess(processParam);
		Log.i("", "startProcess ret =" + proceResult);
		// Async mode reports the raw kernel result, including 3, and leaves the host exchange to
		// twiceAuthorization; only sync mode handles 3 here.
		if (syncMode == SYNC_TYPE_ASYNC) {
			if (mAsyncEmvCallback != null) {
				mAsyncEmvCallback.processResult(proceResult);
			}
		} else if (syncMode == SYNC_TYPE_SYNC) {
			if (mSyncEmvCallback != null) {
				if (proceResult == 3) {// 需要联机处理
					EmvOnlineResult result = mSyncEmvCallback.onOnlineProc();
					int code = result.getResultCode();
					Log.d("EmvL2", "mSyncEmvCallback--intput onlineResult.getResultCode():" + code);
					byte[] authorRetCode = null;
					// Any non-zero onOnlineProc code is sent as "FF" together with the host's
					// field 55 bytes. processResult then receives onlineProcess's return instead
					// of 3.
					if (code == 0) {

						authorRetCode = "00".getBytes();
					} else {
						authorRetCode = "FF".getBytes();
					}
					int authorRet = getEmvApi().onlineProcess(authorRetCode, result.getField55());
					mSyncEmvCallback.processResult(authorRet);
				} else {
					mSyncEmvCallback.processResult(proceResult);
				}
			}
		}

	}

	/**
	 * 启动金融流程异步线程
	 */
	private class ProcessThread extends Thread {
		@Override
		public void run() {
			// Thread.run does nothing for a thread built without a Runnable, so all the work is in
			// startProcess(SYNC_TYPE_ASYNC).
			super.run();
			Log.d("EmvL2", "run in emv process thread");
			startProcess(SYNC_TYPE_ASYNC);
		}
	}

	/**
	 * Monitor shared by every lockObject wait and every notifyObject or close wake-up.
	 */
	private final Object lock = new Object();

	//PIN相关 start
	private String mPan = null;
	/**
	 * False until setDukptParam; when true, getTag takes the per-tag encrypting path.
	 */
	private boolean mSecFlag = false;
	Ped ped = Ped.getInstance();

	Semaphore semaphore = new Semaphore(1);

	int checkedItem = 0;

}
