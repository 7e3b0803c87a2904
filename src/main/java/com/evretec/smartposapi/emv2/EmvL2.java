/*
 * Wraps a native EMV level-2 kernel (EmvApi) in a process-wide singleton that loads AIDs and CA
 * public keys, runs card transactions, reads kernel tags and reads the card's transaction log. The
 * kernel reaches the card through EmvDriverCallbackImpl, which sends APDUs over Icc channel 0x00
 * for contact cards and 0x04 for contactless cards. A transaction runs either on the caller's
 * thread through SyncEmvCallbackBridge or on an EmvProcessThread through AsyncEmvCallbackBridge.
 * The async bridge blocks the kernel thread, polling every 100 ms, until a handler writes the
 * shared step flag and result fields or a shared timer sets isTimeout. Almost every public method
 * returns ERROR_UNINITIALIZED or null until init() has returned 0.
 */
package com.evretec.smartposapi.emv2;

import android.content.Context;
import android.util.Log;

import com.evretec.command.pinpad.pin.PinCommand;
import com.evretec.exception.PINPADException;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.gmalgorithm.Dukpt;
import com.evretec.smartposapi.icc.Icc;
import com.evretec.utils.ByteUtil;
import com.evretec.utils.CommonUtil;
import com.evretec.utils.DateUtil;
import com.evretec.utils.HexDump;
import com.evretec.utils.HexUtil;
import com.evretec.utils.StringUtil;
import com.evretec.utils.TlvUtil;
import com.welbera.smartposapi.emv2.EmvOnlineResult;
import com.welbera.smartposapi.emv2.ICCardLog;
import com.welbera.smartposapi.emv2.TwiceAuthorResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import evretec.middleware.emvl2lib.EmvAid;
import evretec.middleware.emvl2lib.EmvAidCandidate;
import evretec.middleware.emvl2lib.EmvApi;
import evretec.middleware.emvl2lib.EmvCallback;
import evretec.middleware.emvl2lib.EmvCallbackGetPinResult;
import evretec.middleware.emvl2lib.EmvCapk;
import evretec.middleware.emvl2lib.EmvDriverCallback;
import evretec.middleware.emvl2lib.EmvRiskManageResult;
import evretec.middleware.emvl2lib.EmvRsaPubkey;
import evretec.middleware.emvl2lib.EmvStartProcessParam;
import evretec.middleware.emvl2lib.EmvTermConfig;
import evretec.middleware.emvl2lib.emvl2convert.AidParamConvert;
import evretec.middleware.emvl2lib.emvl2convert.AidParamPacket;
import evretec.middleware.emvl2lib.emvl2convert.CapkConvert;
import evretec.middleware.emvl2lib.emvl2convert.CapkPacket;
import evretec.middleware.tlv.Tlv;

/**
 * One instance is shared by all callers, so the step flags, the cached card log, the DUKPT
 * settings and the last PAN below are state common to every transaction that runs through it.
 */
public class EmvL2
{

	private static final String TAG = "EmvL2";

	/**
	 * Created once by getInstance and never replaced.
	 */
	private static EmvL2 self;

	/**
	 * Kernel handle built in getInstance with the card driver callback; static, so it lives as
	 * long as the class.
	 */
	private static EmvApi mEmvApi;

	/**
	 * Set to true only when init() gets 0 from the kernel, and never cleared afterwards; it gates
	 * nearly every public method.
	 */
	private static boolean init;

	/**
	 * Seconds given to setTimeoutTask before an async step gives up; getPin and offline PIN waits
	 * do not use it.
	 */
	public static final int GETPIN_TIMEOUT = 60;

	/**
	 * Holds the thread of the last async transaction; a new startProcess call resets the kernel
	 * when this is non-null.
	 */
	private EmvProcessThread mProcessThread = null;

	private SyncEmvCallback mSyncEmvCallback = null;

	private AsyncEmvCallback mAsyncEmvCallback = null;

	/**
	 * Bridge handed to the kernel by the async startProcess; it forwards each kernel request to
	 * mAsyncEmvCallback and waits for the answer.
	 */
	private AsyncEmvCallbackBridge mInserAsyncEmvCallback = null;

	/**
	 * Bridge handed to the kernel by the sync startProcess; it calls mSyncEmvCallback directly and
	 * returns its answer.
	 */
	private SyncEmvCallbackBridge mInserSyncEmvCallback = null;

	private static Context mContext;

	private static String mPackageName;

	/**
	 * Returned as an int or a long, or passed to processResult, whenever init() has not yet
	 * succeeded.
	 */
	public static final int ERROR_UNINITIALIZED = -33;

	/**
	 * Card log records cached by getIccLogNumber and read back by index through
	 * getIccLogWithIndex.
	 */
	private List<byte[]> logsList = new ArrayList<byte[]>();

	/**
	 * Log type the cache was last filled for; getIccLogWithIndex refuses any other type.
	 */
	private int logType = 0;

	/**
	 * Parameters of the pending transaction; the public startProcess overloads store them before
	 * startProcess(int) reads them, possibly on another thread.
	 */
	private EmvStartProcessParam processParam = null;

	/**
	 * Tells startProcess(int) whether to report through mSyncEmvCallback (this value) or
	 * mAsyncEmvCallback (SYNC_TYPE_ASYNC).
	 */
	private final int SYNC_TYPE_SYNC = 1;

	private final int SYNC_TYPE_ASYNC = 2;
	
	/**
	 * The four DUKPT fields are set together by setDukptParam and passed unchanged to
	 * Dukpt.encryptData when getTag encrypts tag 57.
	 */
	byte mDukptId;

	byte mDukptEncryptType;

	byte mDUkptAlgorithmModel;

	byte[] mCBCInitVec;

	/**
	 * Context and package name are overwritten on every call, even when the instance already
	 * exists; the package name is what init() later hands to the kernel.
	 */
	public static EmvL2 getInstance(Context context, String packageName)
	{
		mContext = context;
		mPackageName = packageName;
		if (self == null)
		{
			synchronized (EmvL2.class)
			{
				if (self == null)
				{
					self = new EmvL2();
					init = false;
					// The kernel is built only with the first instance, and init is reset so that
					// callers must run init() before using it.
					mEmvApi = new EmvApi(new EmvDriverCallbackImpl());
				}
			}
		}
		return self;
	}

	private EmvL2()
	{

	}

	/**
	 * Adapter through which the kernel drives the card reader; the card methods use Icc channel
	 * 0x00 and the RF methods use channel 0x04. Exchange methods return the response length or a
	 * negative code, power methods return 0 or a negative code.
	 */
	private static class EmvDriverCallbackImpl implements EmvDriverCallback
	{

		@Override
		public int ICCApduExchange(byte[] sendData, byte[] recvData)
		{
			int recvLen = 0;
			// Missing or empty buffers give -2 before any card I/O is attempted.
			if (recvData == null || sendData == null || sendData.length == 0 || recvData.length == 0)
			{
				recvLen = -2;
			}
			else
			{
				try
				{
					// The whole response from the reader is copied into the kernel's buffer; for
					// example a 10-byte response and a 256-byte recvData give a return value of
					// 10.
					byte[] recv = Icc.getInstance().IsoCommand((byte) 0x00, sendData);

					if (recv == null)
					{
						recvLen = -3;
					}
					else
					{
						recvLen = recv.length;
						int rspLen = recvData.length;

						Log.e("IsoCommand", "recvLen:" + recvLen);
						Log.e("IsoCommand", "rspLen:" + rspLen);
						// A response longer than recvData is not truncated; it is dropped and -4
						// is returned.
						if (rspLen < recvLen)
						{
							recvLen = -4;
						}
						else
						{
							System.arraycopy(recv, 0, recvData, 0, recvLen);
						}
					}
				}
				catch (SDKException e)
				{
					e.printStackTrace();
					recvLen = -5;
				}
			}
			return recvLen;
		}

		@Override
		public int ICCPowerDown()
		{
			// 0 on success, -2 when Icc.close reports false, -1 when it throws SDKException.
			int status = 0;
			try
			{
				if (!Icc.getInstance().close((byte) 0x00))
				{
					status = -2;
				}
			}
			catch (SDKException e)
			{
				e.printStackTrace();
				status = -1;
			}
			return status;
		}

		@Override
		public int ICCPowerOn()
		{
			// A null reply from Icc.init counts as a power-on failure (-2); SDKException gives -1.
			int status = 0;
			try
			{
				if (Icc.getInstance().init((byte) 0x00) == null)
				{
					status = -2;
				}
			}
			catch (SDKException e)
			{
				e.printStackTrace();
				status = -1;
			}
			return status;
		}

		/**
		 * Same contract as ICCApduExchange (-2, -3, -4, -5 or the length), but on the contactless
		 * channel 0x04.
		 */
		@Override
		public int RFApduExchange(byte[] sendData, byte[] recvData)
		{
			int recvLen = 0;
			if (recvData == null || sendData == null || sendData.length == 0 || recvData.length == 0)
			{
				recvLen = -2;
			}
			else
			{
				try
				{
					byte[] recv = Icc.getInstance().IsoCommand((byte) 0x04, sendData);

					if (recv == null)
					{
						recvLen = -3;
					}
					else
					{
						recvLen = recv.length;

						int rspLen = recvData.length;
						if (rspLen < recvLen)
						{
							recvLen = -4;
						}
						else
						{
							System.arraycopy(recv, 0, recvData, 0, recvLen);
						}
					}
				}
				catch (SDKException e)
				{
					e.printStackTrace();
					recvLen = -5;
				}
			}
			return recvLen;
		}

		/**
		 * Returns 0 or -2 directly from Icc.close, and -1 on SDKException, the same codes as
		 * ICCPowerDown.
		 */
		@Override
		public int RFPowerDown()
		{
			try
			{
				return Icc.getInstance().close((byte) 0x04) ? 0 : -2;
			}
			catch (SDKException e)
			{
				e.printStackTrace();
				return -1;
			}
		}

		@Override
		public int RFPowerUp()
		{
			// Same codes as ICCPowerOn, for the contactless channel.
			int status = 0;
			try
			{
				if (Icc.getInstance().init((byte) 0x04) == null)
				{
					status = -2;
				}
			}
			catch (SDKException e)
			{
				e.printStackTrace();
				status = -1;
			}
			return status;
		}

	}

	/**
	 * Runs the kernel transaction off the caller's thread; it reads processParam, so that field
	 * must be set before start().
	 */
	private class EmvProcessThread extends Thread
	{
		public EmvProcessThread()
		{

		}

		@Override
		public void run()
		{
			super.run();
			startProcess(SYNC_TYPE_ASYNC);
		}
	}

	/**
	 * Turns one raw log record into an ICCardLog: the bytes become a hex string, the string
	 * becomes a tag-to-value map, and each known EMV tag is copied into a field. A tag missing
	 * from the map passes null on to the setter or converter.
	 */
	private ICCardLog parseBytesToICCardLog(byte[] iccLogTLV)
	{
		ICCardLog iccLogModel = new ICCardLog();
		String iccLog = StringUtil.bytesToHexString(iccLogTLV);
		Map<String, String> iccDataMap = new HashMap<String, String>();
		iccDataMap = TlvUtil.tlvToMap(iccLog);
		// 9F02 and 9F03 hold the amount and other amount; CommonUtil.unformatAmount converts their
		// hex values.
		iccLogModel.setTransAmount(CommonUtil.unformatAmount(iccDataMap.get("9F02")));
		iccLogModel.setOtherAmount(CommonUtil.unformatAmount(iccDataMap.get("9F03")));
		iccLogModel.setTransDate(iccDataMap.get("9A"));
		iccLogModel.setTransTime(iccDataMap.get("9F21"));
		iccLogModel.setTermCountryCode(iccDataMap.get("9F1A"));
		iccLogModel.setTransCurrencyCode(iccDataMap.get("5F2A"));
		iccLogModel.setTransCount(iccDataMap.get("9F36"));
		String transType = iccDataMap.get("9C");
		if (transType != null)
		{
			// Only the first byte of tag 9C is kept as the transaction type.
			iccLogModel.setTransTypeInt(StringUtil.hexStr2Bytes(transType)[0]);
		}
		// The merchant name (9F4E) is optional in a log record.
		String merchantName = iccDataMap.get("9F4E");
		// Every "00" substring is removed from the hex string before it is decoded as GBK, and an
		// empty or absent name becomes "".
		merchantName = merchantName == null ? "" : merchantName.replace("00", "");

		if (!StringUtil.isEmpty(merchantName))
		{
			try
			{
				// The hex digits are packed back into bytes by HexUtil.toBCD; if decoding throws,
				// the exception is printed and the merchant name stays unset.
				iccLogModel.setMerchantName(new String(HexUtil.toBCD(merchantName), "GBK"));
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			iccLogModel.setMerchantName("");
		}

		return iccLogModel;

	}

	/**
	 * Adds one AID to the kernel without re-running init(); -2 for a null AID.
	 */
	public int addAid(EmvAid aid)
	{
		Log.d(TAG, "addAid(EmvAid aid)");

		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}
		if (aid == null)
			return -2;
		return getEmvApi().addAid(aid);
	}

	/**
	 * Converts each string with AidParamConvert and stops at the first non-zero kernel result.
	 * When every add returns 0, init() is run and its result returned, so the kernel reloads its
	 * parameters. An empty array leaves ret at -1, so init() is skipped and -1 is returned.
	 */
	public int addAids(String[] aids)
	{
		Log.d(TAG, "addAids(String[] aids)");
		if (aids != null)
		{
			Log.d(TAG, "aids.length:" + aids.length + "  aids:" + Arrays.toString(aids));
		}

		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}
		if (aids == null)
			return -2;
		// Starts at -1 so that an empty input is reported as a failure.
		int ret = -1;
		for (int i = 0; i < aids.length; i++)
		{
			EmvAid aid = new AidParamConvert(aids[i]).getData();

			ret = getEmvApi().addAid(aid);
			if (ret != 0)
				break;
		}
		if (ret == 0)
			return init();
		return ret;
	}

	public int addCapk(EmvCapk capk)
	{
		Log.d(TAG, "addCapk(EmvCapk capk)");

		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}
		if (capk == null)
			return -2;
		return getEmvApi().addCapk(capk);
	}

	/**
	 * Same flow as addAids(String[]), using CapkConvert on each trimmed string. A string that
	 * converts to null is skipped without changing ret: if it comes first, ret is still -1 and the
	 * loop stops, and after a successful key, ret stays 0 and the loop goes on.
	 */
	public int addCapks(String[] capks)
	{
		Log.d(TAG, "addCapks(String[] capks)");
		if (capks != null)
		{
			Log.d(TAG, "capks.length:" + capks.length + "  aids:" + Arrays.toString(capks));
		}
		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}
		if (capks == null)
			return -2;
		int ret = -1;
		for (int i = 0; i < capks.length; i++)
		{
			// Leading and trailing whitespace is removed before parsing.
			EmvCapk capk = new CapkConvert(capks[i].trim()).getCapk();
			if (capk != null)
			{
				Log.d(TAG, "EmvCapk :" + capk.toString());
				ret = getEmvApi().addCapk(capk);
			}
			if (ret != 0)
				break;
		}
		if (ret == 0)
			return init();
		return ret;
	}

	/**
	 * Empties the kernel's AID list; the result code comes from the kernel.
	 */
	public int clearAids()
	{
		Log.d(TAG, "clearAids()");

		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}
		return mEmvApi.clearAids();
	}

	public int clearCapks()
	{
		Log.d(TAG, "clearCapks()");
		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}
		return mEmvApi.clearCapk();
	}

	public void clearPanOfPinPad()
	{
		mPan = null;
	}

	/**
	 * Reads each AID by index and repacks it with AidParamPacket. Gives null, not an empty list,
	 * when uninitialised or when the kernel reports no AIDs, and leaves out any index where getAid
	 * returns null, so the list can be shorter than the count.
	 */
	public List<byte[]> getAids()
	{
		Log.d(TAG, "getAids()");
		if (!init)
		{
			return null;
		}
		List<byte[]> aidsList = null;
		int aidNum = mEmvApi.getAidsNum();

		if (aidNum > 0)
		{
			aidsList = new ArrayList<byte[]>();
			for (int i = 0; i < aidNum; i++)
			{
				Log.i("", " i =" + i);
				EmvAid aid = mEmvApi.getAid(i);
				Log.i("", "aid =" + aid);
				if (aid != null)
				{
					aidsList.add(new AidParamPacket(aid).packet());
				}
			}
		}

		return aidsList;
	}

	/**
	 * Same pattern as getAids for CA public keys, packed by CapkPacket; null when uninitialised or
	 * when there are none.
	 */
	public List<byte[]> getCapks()
	{
		Log.d(TAG, "getCapks()");
		if (!init)
		{
			return null;
		}
		List<byte[]> capkList = null;
		int capkNum = mEmvApi.getCapksNum();

		if (capkNum > 0)
		{
			capkList = new ArrayList<byte[]>();
			for (int i = 0; i < capkNum; i++)
			{
				EmvCapk capk = mEmvApi.getCapk(i);
				if (capk != null)
				{
					capkList.add(new CapkPacket(capk).packet());
				}
			}
		}

		return capkList;
	}

	/**
	 * The boolean is passed straight to the kernel, which chooses which currency code to return.
	 */
	public byte[] getCurrencyCode(boolean index)
	{
		Log.d(TAG, "getCurrencyCode(boolean second)  second:" + index);
		if (!init)
		{
			return null;
		}

		return mEmvApi.getCurrencyCode(index);
	}

	/**
	 * The uninitialised result -33 is returned as a long, in the same range as a balance.
	 */
	public long getECBalance(boolean isPbocChange)
	{
		Log.d(TAG, "getECBalance(boolean second)  second:" + isPbocChange);
		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}

		return mEmvApi.getECBalance(isPbocChange);
	}

	public EmvApi getEmvApi()
	{
		return mEmvApi;
	}

	/**
	 * Only works after getIccLogNumber has filled the cache for the same type; otherwise
	 * getIccLogWithIndex yields null, and that null goes into the parser.
	 */
	public ICCardLog getICCardMedelWithIndex(int type, int index)
	{
		byte[] iccLogTLV = getIccLogWithIndex(type, index);

		return parseBytesToICCardLog(iccLogTLV);
	}

	/**
	 * Reads the whole card log into logsList and returns the number of records cached. The cache
	 * is emptied first, even when the kernel is uninitialised, so a failed call also drops earlier
	 * records.
	 */
	public int getIccLogNumber(int type)
	{
		Log.d(TAG, "getIccLogNumber(int type)  type:" + type);
		logsList = new ArrayList<byte[]>();
		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}
		int num = mEmvApi.startGetIccLog(type);

		for (int i = 0; i < num; i++)
		{
			byte[] log = mEmvApi.readIccLog(type, i);
			Log.e(TAG, "log:" + StringUtil.byte2HexStr(log));
			// Stops early on a null record or on a record that is exactly the two bytes 6A83, so
			// the returned count can be less than the one startGetIccLog gave.
			if (log == null || StringUtil.byte2HexStr(log).equalsIgnoreCase("6A83"))
				break;
			logsList.add(log);
		}
		// Remembered so that getIccLogWithIndex can reject reads for a different log type.
		logType = type;
		return logsList.size();
	}

	/**
	 * Serves records from the cache only; no card I/O happens here.
	 */
	public byte[] getIccLogWithIndex(int type, int index)
	{
		Log.d(TAG, "getIccLogWithIndex(int type, int index)  type:" + type + "  index:" + index);
		if (!init)
		{
			return null;
		}
		if (logType != type)
		{
			return null;
		}

		// An index equal to or beyond the cached count gives null; for example with 3 records
		// cached, index 3 gives null.
		if (index > logsList.size() - 1)
		{
			return null;
		}
		return logsList.get(index);
	}

	public String getPanOfPinPad()
	{
		return mPan;
	}

	/**
	 * The input is a TLV whose DF35 value is a concatenated list of tags; for example DF35 02 9F26
	 * asks for tag 9F26. Those tags are fetched from the kernel with getTag in mode 1.
	 */
	public byte[] getTLVData(byte[] tlv)
	{
		Log.d(TAG, "getTLVData(byte[] tlv)");
		if (tlv != null)
		{
			Log.d(TAG, "tlv:" + StringUtil.byte2HexStr(tlv));
		}
		if (!init)
		{
			return null;
		}
		Map<String, String> map = TlvUtil.tlvToMap(tlv);

		String DF35 = map.get("DF35");
		Log.d(TAG, "DF35:" + DF35);
		return getTag(StringUtil.hexStr2Bytes(DF35), 1);
	}

	/**
	 * Mode 0 asks the card for each tag with getDataFromIcc and joins the replies. Any other mode
	 * reads the tags from the kernel, as TLV, with a 1024 limit passed to getKernelData. Once
	 * setDukptParam has been called, tag 57 in the kernel path comes back encrypted.
	 */
	public byte[] getTag(byte[] tag, int type)
	{
		Log.d(TAG, "getTag(byte[] tag, int type)");
		if (tag != null)
		{
			Log.d(TAG, "tag:" + StringUtil.byte2HexStr(tag) + "  type:" + type);
		}

		if (!init)
		{
			return null;
		}
		if (tag == null)
		{
			return null;
		}
		byte[] rec = null;
		// Tlv.getAllTag splits the concatenated tag bytes into separate tag numbers.
		List<Integer> tagList = Tlv.getAllTag(tag);
		if (type == 0)
		{
			for (int i = 0; i < tagList.size(); i++)
			{
				rec = ByteUtil.append(rec, mEmvApi.getDataFromIcc(tagList.get(i)));
			}
		}
		else
		{
			// In this branch the tags are read one at a time, so that tag 57 can be found and
			// replaced before it is written to the output.
			if (mSecFlag)
			{
				int tagBak = 0x57;
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
				for (int i = 0; i < tagList.size(); i++)
				{
					int[] tagarr = new int[1];
					tagarr[0] = tagList.get(i);
					rec = mEmvApi.getKernelData(tagarr, 1024);
					// Track 2 equivalent data is padded to a multiple of 8 bytes and replaced by its DUKPT ciphertext
					if (tagarr[0] == tagBak && rec != null && rec.length > 8)
					{
						// Worked example: a 21-byte TLV (57, length 19, 19 value bytes) has 21 % 8
						// = 5, so 3 bytes of padding are needed.
						if (rec.length % 8 != 0)
						{
							// The TLV length byte is raised by the padding, 19 to 22 in the
							// example, so that the plaintext's header agrees with the padded
							// length.
							rec[1] += (8 - rec.length % 8);
						}
						String srcData = HexDump.toHexString(rec, 0, rec.length);
						if (rec.length % 8 != 0)
						{
							// Appends two F hex digits per padding byte, here "FFFFFF", making the
							// 21-byte example 24 bytes.
							srcData += "FFFFFFFFFFFFFFFFFFFF".substring(0, 2 * (8 - rec.length % 8));
						}
						Log.d(TAG, "getTag: encrypt data");
						Dukpt.EncryptDataResult encResult = null;
						try
						{
							encResult = Dukpt.getInstance().encryptData(mDukptId, mDukptEncryptType, mDUkptAlgorithmModel, srcData, mCBCInitVec);
						}
						catch (SDKException e)
						{
							e.printStackTrace();
						}
						catch (PINPADException e)
						{
							e.printStackTrace();
						}
						// If encryption fails or gives no ciphertext, continue skips the write, so
						// tag 57 is left out of the output altogether.
						if (encResult == null || encResult.getCiphertext() == null)
						{
							continue;
						}
						String rspData = encResult.getCiphertext();

						// The new TLV length is the ciphertext length in bytes written with
						// Integer.toHexString; a 24-byte ciphertext, for example, gives "5718"
						// followed by the ciphertext.
						String tlv = "57" + Integer.toHexString((byte) (rspData.length() / 2)) + rspData;
						rec = StringUtil.hexStr2Bytes(tlv);

					}
					if (rec != null)
					{
						try
						{
							bo.write(rec);
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
					}
				}
				rec = bo.toByteArray();
			}
			else
			{
				// Without DUKPT all tags are read in a single kernel call.
				int[] tags = new int[tagList.size()];
				for (int i = 0; i < tagList.size(); i++)
				{
					tags[i] = tagList.get(i);
				}
				rec = mEmvApi.getKernelData(tags, 1024);
			}
		}
		return rec;
	}

	public EmvTermConfig getTermConfig()
	{
		Log.d(TAG, "getTermConfig()");
		if (!init)
		{
			return null;
		}

		return mEmvApi.getTermConfig();
	}

	/**
	 * Passes the stored package name, as GBK bytes, to the kernel; only a 0 result sets init, and
	 * this method itself is not gated by init.
	 */
	public int init()
	{
		Log.d(TAG, "init");
		int ret = mEmvApi.init(StringUtil.str2bytesGBK(mPackageName));
		if (ret == 0)
			init = true;
		return ret;
	}

	/**
	 * Not gated by init: it resets the kernel whenever the kernel object exists.
	 */
	public void resetProcess()
	{
		Log.d(TAG, "resetProcess");
		if (mEmvApi != null)
			mEmvApi.restProcess();
	}


	public void setDebugFlag(byte flag)
	{

		if (!init)
			return;

		mEmvApi.setDebugFlag(flag);

	}

	/**
	 * Turns on encryption of tag 57 in getTag; no method of this class sets mSecFlag back to
	 * false.
	 */
	public void setDukptParam(byte keyId, byte encryMode, byte algorithmModel, byte[] cbcInitVec)
	{

		mSecFlag = true;
		this.mDukptId = keyId;
		this.mDukptEncryptType = encryMode;
		this.mDUkptAlgorithmModel = algorithmModel;
		this.mCBCInitVec = cbcInitVec;
	}

	public int setTLV(int tag, byte[] value)
	{
		Log.d(TAG, "setTLV(int tag, byte[] value)");
		if (value != null)
		{
			Log.d(TAG, "tag:" + tag + "  value:" + StringUtil.byte2HexStr(value));
		}
		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}

		return mEmvApi.setKernelData(tag, value);
	}

	public void setTermConfig(EmvTermConfig config)
	{
		Log.d(TAG, "setTermConfig(EmvTermConfig config)");
		if (!init)
		{
			return;
		}
		mEmvApi.setTermConfig(config);
	}

	/**
	 * Builds a transaction with zero amounts and no cashback, sequence number 100 and the current
	 * date and time, then hands it to the sync startProcess. With init false and a null callback,
	 * execution goes on and startProcess throws its RuntimeException.
	 */
	public void startGetIccLogProcess(int channelType, int transTpye, SyncEmvCallback syncEmvCallback)
	{
		Log.d(TAG, "startGetIccLogProcess(int channelType, int transTpye, SyncEmvCallback syncEmvCallback)");

		if (!init && syncEmvCallback != null)
		{
			syncEmvCallback.processResult(ERROR_UNINITIALIZED);
			return;
		}
		EmvStartProcessParam processParam = new EmvStartProcessParam();

		processParam.mCashbackAmt = 0;
		processParam.mChannelType = channelType;
		processParam.mIsQpbocForceOnline = false;
		processParam.mIsSupportEC = false;
		// A non-zero channel type gives process type 2; channel 0 gives process type 0.
		if (channelType != 0)
		{
			processParam.mProcType = 2;
		}
		else
		{
			processParam.mProcType = 0;
		}
		processParam.mTransAmt = 0;
		// The date and time digits go in as hex, two per byte, so "yyyyMMdd" gives 4 bytes and
		// "HHmmss" gives 3.
		processParam.mTransDate = StringUtil.hexStr2Bytes(DateUtil.getCurDateStr("yyyyMMdd"));
		processParam.mTransTime = StringUtil.hexStr2Bytes(DateUtil.getCurDateStr("HHmmss"));
		processParam.mTransType = transTpye;
		processParam.mSeqNo = 100;

		startProcess(processParam, syncEmvCallback);
	}

	/**
	 * Async twin of the method above with the same parameters; the kernel then runs on an
	 * EmvProcessThread and the result arrives through the async callback.
	 */
	public void startGetIccLogProcess(int channelType, int transTpye, AsyncEmvCallback asyncEmvCallback)
	{
		Log.d(TAG, "startGetIccLogProcess(int channelType, int transTpye, SyncEmvCallback syncEmvCallback)");

		if (!init && asyncEmvCallback != null)
		{
			asyncEmvCallback.processResult(ERROR_UNINITIALIZED);
			return;
		}
		EmvStartProcessParam processParam = new EmvStartProcessParam();

		processParam.mCashbackAmt = 0;
		processParam.mChannelType = channelType;
		processParam.mIsQpbocForceOnline = false;
		processParam.mIsSupportEC = false;
		if (channelType != 0)
		{
			processParam.mProcType = 2;
		}
		else
		{
			processParam.mProcType = 0;
		}
		processParam.mTransAmt = 0;
		processParam.mTransDate = StringUtil.hexStr2Bytes(DateUtil.getCurDateStr("yyyyMMdd"));
		processParam.mTransTime = StringUtil.hexStr2Bytes(DateUtil.getCurDateStr("HHmmss"));
		processParam.mTransType = transTpye;
		processParam.mSeqNo = 100;

		startProcess(processParam, asyncEmvCallback);
	}

	/**
	 * Same parameter template as startGetIccLogProcess, but with the transaction type fixed at
	 * 0x01 and only a synchronous form.
	 */
	public void startQueryECBalanceProcess(int channelType, SyncEmvCallback syncEmvCallback)
	{
		Log.d(TAG, "startQueryECBalanceProcess(int channelType, SyncEmvCallback syncEmvCallback)");

		if (!init && syncEmvCallback != null)
		{
			syncEmvCallback.processResult(ERROR_UNINITIALIZED);
			return;
		}

		EmvStartProcessParam startProcessParam = new EmvStartProcessParam();
		startProcessParam.mCashbackAmt = 0;
		startProcessParam.mChannelType = channelType;
		startProcessParam.mIsQpbocForceOnline = false;
		startProcessParam.mIsSupportEC = false;
		if (channelType != 0)
		{
			startProcessParam.mProcType = 2;
		}
		else
		{
			startProcessParam.mProcType = 0;
		}

		startProcessParam.mTransAmt = 0;
		startProcessParam.mTransDate = StringUtil.hexStr2Bytes(DateUtil.getCurDateStr("yyyyMMdd"));
		startProcessParam.mTransTime = StringUtil.hexStr2Bytes(DateUtil.getCurDateStr("HHmmss"));
		startProcessParam.mTransType = 0x01;
		startProcessParam.mSeqNo = 100;

		startProcess(startProcessParam, syncEmvCallback);
	}

	/**
	 * Hands the host's response to the kernel's onlineProcess and reduces the kernel status to a
	 * two-character string. For example "05" maps to code 2; a kernel status of 1 or 13 becomes
	 * "01", 2 or 14 becomes "02", anything else "FF". The returned TLV is always empty.
	 */
	public TwiceAuthorResult twiceAuthorization(String respCode, String tlv) throws Exception
	{

		Log.e(TAG, "twiceAuthorization(String respCode, String tlv)   respCode:" + respCode + "  tlv:" + tlv);
		if (!init)
		{
			return null;
		}

		// The codes used are the same ones startProcess(int) passes to onlineProcess: 1 for "00",
		// 3 for "01", 0 for "FFFF", and 2 for any other response code.
		int mRespCode = 1;

		if ("00".equals(respCode))
		{
			mRespCode = 1;
		}
		else if ("01".equals(respCode))
		{
			mRespCode = 3;
		}
		else if ("FFFF".equals(respCode))
		{
			mRespCode = 0;
		}

		else
		{
			mRespCode = 2;
		}

		// A null TLV is sent as an empty array rather than null.
		byte[] rspData = tlv != null ? StringUtil.hexStr2Bytes(tlv) : new byte[0];

		int status = getEmvApi().onlineProcess(mRespCode, rspData);

		String mStatus;

		if (status == 1)
		{
			mStatus = "01";
		}
		else if (status == 2)
		{
			mStatus = "02";
		}
		else if (status == 13)
		{
			mStatus = "01";
		}
		else if (status == 14)
		{
			mStatus = "02";
		}
		else
		{
			mStatus = "FF";
		}

		TwiceAuthorResult result = new TwiceAuthorResult();
		result.setStatus(mStatus);
		result.setTlv("");
		return result;
	}

	/**
	 * Same stop-on-first-failure and re-init rule as addAids(String[]); a null element is passed
	 * to the kernel as it is.
	 */
	public int addAids(EmvAid[] aids)
	{
		Log.d(TAG, "addAids(EmvAid[] aids)");
		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}
		if (aids == null)
			return -2;
		int ret = -1;
		for (int i = 0; i < aids.length; i++)
		{
			ret = getEmvApi().addAid(aids[i]);
			if (ret != 0)
				break;
		}
		if (ret == 0)
			return init();
		return ret;
	}

	/**
	 * Object form of addCapks: adds each key, stops at the first non-zero result, and runs init()
	 * only when every add returned 0.
	 */
	public int addCapks(EmvCapk[] keys)
	{
		Log.d(TAG, "addCapks(EmvCapk[] capks)");
		if (!init)
		{
			return ERROR_UNINITIALIZED;
		}
		if (keys == null)
			return -2;
		int ret = -1;
		for (int i = 0; i < keys.length; i++)
		{
			ret = getEmvApi().addCapk(keys[i]);
			if (ret != 0)
				break;
		}
		if (ret == 0)
			return init();
		return ret;
	}

	/**
	 * Runs the whole transaction on the caller's thread and blocks until the kernel finishes;
	 * every kernel callback is answered inline by syncEmvCallback.
	 */
	public void startProcess(EmvStartProcessParam processParam, SyncEmvCallback syncEmvCallback)
	{
		Log.d(TAG, "startProcess(EmvStartProcessParam processParam, SyncEmvCallback syncEmvCallback) 同步");
		if (!init && syncEmvCallback != null)
		{
			syncEmvCallback.processResult(ERROR_UNINITIALIZED);
			return;
		}

		mSyncEmvCallback = syncEmvCallback;

		// The bridge is registered with the kernel before the null check, so a null callback still
		// replaces the kernel's callback before the exception is thrown.
		mInserSyncEmvCallback = new SyncEmvCallbackBridge();
		getEmvApi().setCallback(mInserSyncEmvCallback);

		if (mSyncEmvCallback == null)
		{
			throw new RuntimeException(" SLEmvCallback 回调不能为空");
		}
		// A thread left from an earlier async run makes the kernel reset first; the reference is
		// dropped without joining the thread.
		if (mProcessThread != null)
		{
			mEmvApi.restProcess();
			mProcessThread = null;
		}

		this.processParam = processParam;
		startProcess(SYNC_TYPE_SYNC);
	}

	/**
	 * Registers the async bridge and starts a new EmvProcessThread, so this returns at once;
	 * results and every kernel request come back through slEmvCallback.
	 */
	public void startProcess(EmvStartProcessParam processParam, AsyncEmvCallback slEmvCallback)
	{
		Log.d(TAG, "startProcess(EmvStartProcessParam processParam, AsyncEmvCallback slEmvCallback) 异步");

		if (!init && slEmvCallback != null)
		{
			slEmvCallback.processResult(ERROR_UNINITIALIZED);
			return;
		}

		mAsyncEmvCallback = slEmvCallback;

		mInserAsyncEmvCallback = new AsyncEmvCallbackBridge();
		getEmvApi().setCallback(mInserAsyncEmvCallback);

		if (slEmvCallback == null)
		{
			throw new RuntimeException(" SLEmvCallback 回调不能为空");
		}
		if (mProcessThread != null)
		{
			mEmvApi.restProcess();
			mProcessThread = null;
		}

		this.processParam = processParam;
		// processParam is already set, so the new thread reads this call's parameters.
		mProcessThread = new EmvProcessThread();
		mProcessThread.start();
	}

	/**
	 * Runs the kernel transaction from processParam and reports its result to the callback chosen
	 * by syncType; it runs on the caller's thread in sync mode and on EmvProcessThread in async
	 * mode.
	 */
	private void startProcess(int syncType)
	{
		// Channel type 1 powers up the contactless reader first; if that fails, the kernel is
		// never started and -7788 is reported.
		if (processParam.mChannelType == 1)
		{
			int flag = 0;
			try
			{
				if (Icc.getInstance().init((byte) 0x04) != null)
				{
					flag = 0;
				}
				else
				{
					flag = -2;
				}
			}
			catch (SDKException e)
			{
				flag = -1;
				e.printStackTrace();
			}
			if (flag != 0)
			{
				if (syncType == SYNC_TYPE_ASYNC)
				{
					if (mAsyncEmvCallback != null)
					{
						mAsyncEmvCallback.processResult(-7788);
					}
				}
				else if (syncType == SYNC_TYPE_SYNC)
				{
					if (mSyncEmvCallback != null)
					{
						mSyncEmvCallback.processResult(-7788);
					}
				}
				return;
			}
		}

		// Blocks until the kernel ends, and meanwhile calls back into the registered bridge for
		// every step.
		int ret = mEmvApi.startProcess(processParam);
		Log.i("", "startProcess ret =" + ret);
		if (syncType == SYNC_TYPE_ASYNC)
		{
			if (mAsyncEmvCallback != null)
			{
				mAsyncEmvCallback.processResult(ret);
			}
		}
		else if (syncType == SYNC_TYPE_SYNC)
		{
			if (mSyncEmvCallback != null)
			{
				// 3: the kernel asks for online authorisation
				if (ret == 3)
				{
					// The host exchange is done by the sync callback; its result code is then
					// mapped to the kernel's code: 0 becomes 1, -2 becomes 0, -3 becomes 3, and
					// any other value stays at 2.
					EmvOnlineResult onlineResult = mSyncEmvCallback.onOnlineProc();
					int onlineResultCode = onlineResult.getResultCode();
					Log.d(TAG, "mSyncEmvCallback--intput onlineResult.getResultCode():" + onlineResultCode);
					int resultCode = 2;
					if (onlineResultCode == 0)
					{
						resultCode = 1;
					}
					else if (onlineResultCode == -2)
					{
						resultCode = 0;
					}
					else if (onlineResultCode == -3)
					{
						resultCode = 3;
					}
					// The field-55 data from the host goes to the kernel, and the status of that
					// second pass, not the first 3, is what reaches processResult.
					int proRet = getEmvApi().onlineProcess(resultCode, onlineResult.getField55());
					mSyncEmvCallback.processResult(proRet);
				}
				else
				{
					mSyncEmvCallback.processResult(ret);
				}

			}
		}
	}

	private boolean isPinInput = false;

	/**
	 * Set only by setDukptParam; getTag reads it to choose the encrypting path.
	 */
	boolean mSecFlag;

	/**
	 * Forwards each kernel request straight to mSyncEmvCallback on the kernel thread, with no
	 * timeout, and returns its answer unchanged.
	 */
	class SyncEmvCallbackBridge implements EmvCallback
	{

		@Override
		public int panConfirm(byte[] pan)
		{
			return mSyncEmvCallback.panCofirm(pan);
		}

		@Override
		public EmvCallbackGetPinResult getPin(int type, int leftTimes)
		{
			return mSyncEmvCallback.getPin(type, leftTimes);
		}

		@Override
		public EmvRiskManageResult termRiskManage(byte[] dekdol, int ucResult)
		{
			return mSyncEmvCallback.termRiskManager(dekdol, ucResult);
		}

		@Override
		public int accountTypeSelect()
		{
			return mSyncEmvCallback.accountTypeSelect();
		}

		@Override
		public int aidSelect(EmvAidCandidate[] data, int size)
		{
			return mSyncEmvCallback.aidSelect(data, size);
		}

		@Override
		public int certConfirm(int type, byte[] cert)
		{
			return mSyncEmvCallback.certConfirm(type, cert);
		}

		@Override
		public int confirmEC()
		{
			return mSyncEmvCallback.confirmEC();
		}

		@Override
		public int issuerReference(byte[] uchReference)
		{
			return mSyncEmvCallback.issuerReference(uchReference);
		}

		@Override
		public int lcdMsg(byte[] msg, byte[] lang, boolean fAutoCancel, int timeout)
		{
			return mSyncEmvCallback.lcdMsg(msg, lang, fAutoCancel, timeout);
		}

		
		@Override
		public int VerifyOfflinePin(byte type, EmvRsaPubkey pubKey, int leftTimes)
		{
			// Gets the PIN from the sync callback and, when the result code is 0, has the PIN pad
			// verify it against the card with the given public key.
			Log.d(TAG, "VerifyOfflinePin: type=" + type + ", pubkey=" + StringUtil.byte2HexStr(pubKey.getPubkeyExp()) + ", " + StringUtil.byte2HexStr(pubKey.getPubkeyModulus()) + ", retry_times=" + leftTimes);
			// The PIN is asked of the sync callback; without one the bridge returns -4.
			if (mSyncEmvCallback != null)
			{
				stepGetPin = false;
				// Tag 5A is read from the kernel as TLV (tag byte, one length byte, value) so that
				// the PAN is kept in mPan for the PIN pad.
				byte[] pan = getInstance(mContext, mContext.getPackageName()).getTag(new byte[]{0x5A}, 1);
				// The length byte must fit within the bytes that were returned; for example 5A 08
				// plus 8 value bytes gives a 16-digit hex PAN.
				if (pan != null && pan.length > 2 && (pan[1] & 0xFF) <= pan.length - 2)
				{
					int iPanLen = pan[1] & 0xFF;
					byte[] panData = new byte[iPanLen];
					System.arraycopy(pan, 2, panData, 0, iPanLen);
					mPan = StringUtil.byte2HexStr(panData);
				}
				// The high bit of type chooses the PIN request: with bit 7 set getPin receives 5,
				// otherwise 6; the same bit chooses mode 1 or 0 for verifyOfflinePin below.
				EmvCallbackGetPinResult pinResult = mSyncEmvCallback.getPin((byte) ((type & 0xFF) / 128 == 1 ? 5 : 6), leftTimes);
				new OfflinePinCallback().onGetPin(pinResult.getErrorCode(), pinResult.getResult());
				// The answer is already in, so this wait ends at once.
				while (true)
				{
					if (stepGetPin)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}

				Log.d(TAG, "VerifyOfflinePin: onPin=" + getPinTag);
				try
				{
					if (getPinTag == 0x00)
					{
						// The PIN pad's reply bytes are read as one hex number; a two-byte reply
						// 90 00, for example, gives 36864. Any non-zero PIN result code is
						// returned to the kernel as it is.
						return Integer.parseInt(StringUtil.bytesToHexString(PinCommand.getInstance().verifyOfflinePin((byte) ((type & 0xFF) / 128 == 1 ? 1 : 0), pubKey.getPubkeyExp(), pubKey.getPubkeyModulus())), 16);
					}
					else
						return getPinTag;

				}
				catch (SDKException e1)
				{
					e1.printStackTrace();
				}
			}
			// Also reached when verifyOfflinePin throws SDKException.
			return -4;
		}

		@Override
		public int ConfirmTransType(byte[] TransName, int TransType)
		{
			// The sync path never asks the caller and confirms the transaction type unchanged.
			return TransType;
		}

		@Override
		public int deleteOfflineFailRec(byte[] arg0)
		{
			return 0;
		}

	}

	/**
	 * Used by the sync offline PIN flow: it writes the PIN result into the shared fields and
	 * releases the wait in VerifyOfflinePin.
	 */
	class OfflinePinCallback implements GetPinHandler
	{
		@Override
		public void onGetPin(int result, byte[] pinValue)
		{
			Log.d(TAG, "intput onPin result:" + result);
			getPinTag = result;
			getPinResult = null;
			if (pinValue != null && pinValue.length > 0)
			{
				getPinResult = pinValue;
			}
			stepGetPin = true;
		}
	}

	/**
	 * Each step* flag and its result field below form one pair. The async bridge clears the pair
	 * before asking the caller, the matching handler fills the result and sets the flag, and the
	 * waiting loop then returns the result. Left untouched, the result keeps its preset value,
	 * mostly -1.
	 */
	boolean stepPanConfirm = false;

	int panConfirmSelect = -1;

	/**
	 * Shared by getPin and by both VerifyOfflinePin methods; getPinTag and getPinResult hold the
	 * last answer.
	 */
	boolean stepGetPin = false;

	int getPinTag = -1;

	byte[] getPinResult = null;

	int aidSelect = -1;

	boolean stepAidSelect = false;

	long termRiskManagerAmount = 0;

	int termRiskManagerInBlack = -1;

	boolean stepTermRiskManager = false;

	int issuerReferenceSelect = -1;

	boolean stepIssuerReference = false;

	int accountTypeSelect = -1;

	boolean stepAccountType = false;

	int certConfirmSelect = -1;

	boolean stepCertConfirm = false;

	int lcdMsgSelect = -1;

	boolean stepLcdMsg = false;

	int confirmTransType = -1;

	boolean stepConfirmTransType = false;

	int confirmSelect = -1;

	boolean stepConfirmEC = false;

	/**
	 * Turns each blocking kernel request into a call on mAsyncEmvCallback that carries a handler,
	 * then polls every 100 ms until the handler answers. Every step except PIN entry also stops
	 * when the shared timer fires after GETPIN_TIMEOUT seconds. Without an async callback, each
	 * method returns its preset value at once.
	 */
	class AsyncEmvCallbackBridge implements EmvCallback
	{

		@Override
		public int panConfirm(byte[] pan)
		{
			Log.d(TAG, "panConfirm");
			stepPanConfirm = false;
			panConfirmSelect = -1;
			if (mAsyncEmvCallback != null)
			{
				// Starting a new timer replaces any earlier one, so only the current step's
				// deadline counts.
				setTimeoutTask(GETPIN_TIMEOUT);
				mAsyncEmvCallback.panCofirm(pan, new PanConfirmCallback());
				while (!isTimeout)
				{
					if (stepPanConfirm)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			// Stays -1 if the timer fired before onPanConfirm was called.
			return panConfirmSelect;
		}

		@Override
		public EmvCallbackGetPinResult getPin(int type, int leftTimes)
		{
			Log.d(TAG, "getPin type =" + type);
			stepGetPin = false;
			getPinTag = -1;
			getPinResult = null;
			if (mAsyncEmvCallback != null)
			{
				// Same PAN capture as in the sync offline PIN path, so that mPan is set before the
				// caller shows PIN entry.
				byte[] pan = getInstance(mContext, mContext.getPackageName()).getTag(new byte[]{0x5A}, 1);
				if (pan != null && pan.length > 2 && (pan[1] & 0xFF) <= pan.length - 2)
				{
					int iPanLen = pan[1] & 0xFF;
					byte[] panData = new byte[iPanLen];
					System.arraycopy(pan, 2, panData, 0, iPanLen);
					mPan = StringUtil.byte2HexStr(panData);
				}
				mAsyncEmvCallback.getPin(type, leftTimes, new GetPinCallback());
				// PIN entry has no timeout: wait until the callback answers
				while (true)
				{
					if (stepGetPin)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			// Returns -1 with a null PIN only if no callback is set; a PIN byte array of length
			// zero is stored as null by GetPinCallback.
			return new EmvCallbackGetPinResult(getPinTag, getPinResult);
		}

		@Override
		public EmvRiskManageResult termRiskManage(byte[] dekdol, int ucResult)
		{
			Log.d(TAG, "termRiskManage panSn =" + ucResult);
			// Preset values used on timeout: amount 0 and inBlack -1.
			termRiskManagerAmount = 0;
			termRiskManagerInBlack = -1;
			stepTermRiskManager = false;
			if (mAsyncEmvCallback != null)
			{
				setTimeoutTask(GETPIN_TIMEOUT);
				Log.e(TAG, "test11 ");
				mAsyncEmvCallback.termRiskManager(dekdol, ucResult, new TermRiskManagerCallback());
				Log.e(TAG, "test22 ");
				while (!isTimeout)
				{
					if (stepTermRiskManager)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			return new EmvRiskManageResult(termRiskManagerAmount, termRiskManagerInBlack);
		}

		/**
		 * Each handler class below writes its result into the shared field and then sets the step
		 * flag, in that order, so the waiting loop sees the value when it sees the flag.
		 */
		private class PanConfirmCallback implements PanConfirmHandler
		{
			@Override
			public void onPanConfirm(int result)
			{
				Log.d(TAG, "intput PanConfirm result:" + result);
				panConfirmSelect = result;
				stepPanConfirm = true;
			}
		}

		private class GetPinCallback implements GetPinHandler
		{
			@Override
			public void onGetPin(int result, byte[] pinSrArray)
			{
				Log.d(TAG, "intput GetPin result:" + result);
				getPinTag = result;
				getPinResult = null;
				if (pinSrArray != null && pinSrArray.length > 0)
				{
					getPinResult = pinSrArray;
				}
				stepGetPin = true;
			}
		}

		private class TermRiskManagerCallback implements TermRiskManageHandler
		{

			@Override
			public void onTermRiskManager(long amount, int inBlack)
			{
				Log.d(TAG, "amount:" + amount + "  inBlack:" + inBlack);
				termRiskManagerAmount = amount;
				termRiskManagerInBlack = inBlack;
				stepTermRiskManager = true;
			}

		}

		private class AidSelectCallback implements AidSelectHandler
		{

			@Override
			public void onAidSelect(int result)
			{
				Log.d(TAG, "intput aidSelect result:" + result);
				aidSelect = result;
				stepAidSelect = true;
			}
		}

		private class IssuerReferenceCallback implements IssuerReferenceHandler
		{

			@Override
			public void onIssuerReference(int result)
			{
				Log.d(TAG, "intput issuerRefercenceModel result:" + result);
				issuerReferenceSelect = result;
				stepIssuerReference = true;
			}
		}

		private class AccountTypeSelectCallback implements AccountTypeSelectHandler
		{

			@Override
			public void onAccountType(int result)
			{
				Log.d(TAG, "intput accountTypeSelect result:" + result);

				accountTypeSelect = result;

				stepAccountType = true;
			}
		}

		private class CertConfirmCallback implements CertConfirmHandler
		{

			@Override
			public void onCertConfirm(int result)
			{
				Log.d(TAG, "intput certConfirm result:" + result);
				certConfirmSelect = result;
				stepCertConfirm = true;
			}
		}

		private class LcdMsgCallback implements LcdMsgHandler
		{
			@Override
			public void onLcdMsg(int result)
			{
				Log.d(TAG, "intput lcdMsg result:" + result);
				lcdMsgSelect = result;
				stepLcdMsg = true;
			}
		}

		@Override
		public int VerifyOfflinePin(byte type, EmvRsaPubkey pubKey, int leftTimes)
		{
			Log.d(TAG, "VerifyOfflinePin: type=" + type + ", pubkey=" + StringUtil.byte2HexStr(pubKey.getPubkeyExp()) + ", " + StringUtil.byte2HexStr(pubKey.getPubkeyModulus()) + ", retry_times=" + leftTimes);
			if (mAsyncEmvCallback != null)
			{
				stepGetPin = false;
				byte[] pan = getInstance(mContext, mContext.getPackageName()).getTag(new byte[]{0x5A}, 1);
				if (pan != null && pan.length > 2 && (pan[1] & 0xFF) <= pan.length - 2)
				{
					int iPanLen = pan[1] & 0xFF;
					byte[] panData = new byte[iPanLen];
					System.arraycopy(pan, 2, panData, 0, iPanLen);
					mPan = StringUtil.byte2HexStr(panData);
				}
				// The high bit of type picks the PIN request type (5 or 6), as in the sync bridge;
				// this wait has no timeout.
				mAsyncEmvCallback.getPin((byte) ((type & 0xFF) / 128 == 1 ? 5 : 6), leftTimes, new OfflinePinGetPinCallback());
				while (true)
				{
					if (stepGetPin)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}

				Log.d(TAG, "VerifyOfflinePin: onPin=" + getPinTag);
				try
				{
					if (getPinTag == 0x00)
					{
						// Result handling is the same as in the sync bridge: the PIN pad reply is
						// read as a hex integer when the PIN result code is 0, and otherwise the
						// code is returned as it is.
						return Integer.parseInt(StringUtil.bytesToHexString(PinCommand.getInstance().verifyOfflinePin((byte) ((type & 0xFF) / 128 == 1 ? 1 : 0), pubKey.getPubkeyExp(), pubKey.getPubkeyModulus())), 16);
					}
					else
						return getPinTag;

				}
				catch (SDKException e1)
				{
					e1.printStackTrace();
				}
			}
			return -4;
		}

		@Override
		public int ConfirmTransType(byte[] TransName, int TransType)
		{
			Log.d(TAG, "ConfirmTransType ");
			stepConfirmTransType = false;
			// Preset to the kernel's own type, so a timeout or a missing callback confirms it
			// unchanged.
			confirmTransType = TransType;
			if (mAsyncEmvCallback != null)
			{
				setTimeoutTask(GETPIN_TIMEOUT);
				mAsyncEmvCallback.confirmTransType(TransName, TransType, new ConfirmTransTypeCallback());
				while (!isTimeout)
				{
					if (stepConfirmTransType)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			return confirmTransType;
		}

		/**
		 * Returns the index chosen by the caller, or -1 if nothing arrives before the deadline.
		 */
		@Override
		public int aidSelect(EmvAidCandidate[] arrayCandidates, int size)
		{
			Log.d(TAG, "aidSelect");
			aidSelect = -1;
			stepAidSelect = false;
			if (mAsyncEmvCallback != null)
			{
				setTimeoutTask(GETPIN_TIMEOUT);
				mAsyncEmvCallback.aidSelect(arrayCandidates, size, new AidSelectCallback());
				while (!isTimeout)
				{
					if (stepAidSelect)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			return aidSelect;
		}

		@Override
		public int certConfirm(int certType, byte[] certInfo)
		{
			Log.d(TAG, "certConfirm");
			stepCertConfirm = false;
			certConfirmSelect = -1;
			if (mAsyncEmvCallback != null)
			{
				setTimeoutTask(GETPIN_TIMEOUT);
				mAsyncEmvCallback.certConfirm(certType, certInfo, new CertConfirmCallback());
				while (!isTimeout)
				{
					if (stepCertConfirm)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			return certConfirmSelect;
		}

		private class OfflinePinGetPinCallback implements GetPinHandler
		{
			@Override
			public void onGetPin(int result, byte[] pinSrArray)
			{
				Log.d(TAG, "intput OfflinePinGetPinCallback result:" + result);
				getPinTag = result;
				getPinResult = null;
				if (pinSrArray != null && pinSrArray.length > 0)
				{
					getPinResult = pinSrArray;
				}
				stepGetPin = true;
			}
		}

		private class ConfirmTransTypeCallback implements ConfirmTransTypeHandler
		{
			@Override
			public void onConfirmTransType(int result)
			{
				Log.d(TAG, "intput ConfirmTransTypeCallback result:" + result);
				confirmTransType = result;
				stepConfirmTransType = true;
			}
		}

		@Override
		public int accountTypeSelect()
		{
			Log.d(TAG, "accountTypeSelect");
			stepAccountType = false;
			accountTypeSelect = -1;
			if (mAsyncEmvCallback != null)
			{
				setTimeoutTask(GETPIN_TIMEOUT);
				mAsyncEmvCallback.accountTypeSelect(new AccountTypeSelectCallback());
				while (!isTimeout)
				{
					if (stepAccountType)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			return accountTypeSelect;
		}

		@Override
		public int issuerReference(byte[] data)
		{
			Log.d(TAG, "issuerReference");
			stepIssuerReference = false;
			issuerReferenceSelect = -1;
			if (mAsyncEmvCallback != null)
			{
				setTimeoutTask(GETPIN_TIMEOUT);
				mAsyncEmvCallback.issuerReference(data, new IssuerReferenceCallback());
				while (!isTimeout)
				{
					if (stepIssuerReference)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			return issuerReferenceSelect;
		}

		@Override
		public int lcdMsg(byte[] showMsgArray, byte[] lang, boolean fAutoCancel, int timeout)
		{
			Log.d(TAG, "lcdMsg");
			lcdMsgSelect = -1;
			stepLcdMsg = false;
			if (mAsyncEmvCallback != null)
			{
				setTimeoutTask(GETPIN_TIMEOUT);
				mAsyncEmvCallback.lcdMsg(showMsgArray, lang, fAutoCancel, timeout, new LcdMsgCallback());
				while (!isTimeout)
				{
					if (stepLcdMsg)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			return lcdMsgSelect;
		}

		/**
		 * Returns the caller's electronic-cash confirmation, or -1 on timeout or when no async
		 * callback is set.
		 */
		@Override
		public int confirmEC()
		{
			Log.d(TAG, "confirmEC ");
			stepConfirmEC = false;
			confirmSelect = -1;
			if (mAsyncEmvCallback != null)
			{
				setTimeoutTask(GETPIN_TIMEOUT);
				mAsyncEmvCallback.confirmEC(new ConfirmEcCallback());
				while (!isTimeout)
				{
					if (stepConfirmEC)
					{
						break;
					}
					try
					{
						Thread.sleep(100);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			return confirmSelect;
		}

		/**
		 * Always returns 0 without involving the caller.
		 */
		@Override
		public int deleteOfflineFailRec(byte[] arg0)
		{
			return 0;
		}

		private class ConfirmEcCallback implements ConfirmEcHandler
		{
			@Override
			public void onConfirmEc(int result)
			{
				Log.d(TAG, "intput ConfirmEcCallback result:" + result);
				confirmSelect = result;
				stepConfirmEC = true;
			}
		}
	}

	/**
	 * Set by the timer thread and polled by whichever bridge method is waiting; setTimeoutTask
	 * clears it before each wait.
	 */
	private boolean isTimeout = false;

	Timer timer = null;

	/**
	 * Cancels any earlier timer and task, then schedules a new task that sets isTimeout after
	 * interVal seconds; 60 gives 60000 ms.
	 */
	private void setTimeoutTask(int interVal)
	{
		isTimeout = false;
		if (timer != null)
		{
			// A timer left over from an earlier step that already answered would otherwise fire
			// during this step and end its wait early.
			timer.cancel();
			timer = null;
		}
		if (timeoutTask != null)
		{
			timeoutTask.cancel();
			timeoutTask = null;
		}
		timer = new Timer();
		timeoutTask = new EmvTimeoutTask();
		timer.schedule(timeoutTask, interVal * 1000);
	}

	private EmvTimeoutTask timeoutTask = null;

	/**
	 * Its only effect is to set isTimeout, which the polling loops check every 100 ms.
	 */
	private class EmvTimeoutTask extends TimerTask
	{

		@Override
		public void run()
		{
			isTimeout = true;
		}
	}

	/**
	 * PAN of the card in the current transaction, as hex digits; set before PIN entry, read
	 * through getPanOfPinPad and cleared by clearPanOfPinPad.
	 */
	private String mPan;

	/**
	 * The handler interfaces below are passed to the async callback, one per kernel request;
	 * calling the single method delivers the answer and releases the waiting bridge thread.
	 */
	public interface ConfirmTransTypeHandler
	{
		public void onConfirmTransType(int confirmResult);
	}

	public interface ConfirmEcHandler
	{
		public void onConfirmEc(int confirmResult);
	}

	public interface LcdMsgHandler
	{
		public void onLcdMsg(int lcdMsg);
	}

	public interface CertConfirmHandler
	{
		public void onCertConfirm(int cretResult);
	}

	public interface AccountTypeSelectHandler
	{
		public void onAccountType(int selectResult);
	}

	public interface IssuerReferenceHandler
	{
		public void onIssuerReference(int issuerResult);
	}

	public interface TermRiskManageHandler
	{
		public void onTermRiskManager(long amount, int panSN);
	}

	public interface AidSelectHandler
	{
		public void onAidSelect(int selectIndex);
	}

	/**
	 * pinTag becomes the code returned to the kernel (0 lets offline PIN verification go ahead); a
	 * null or empty pinValue is stored as null.
	 */
	public interface GetPinHandler
	{
		public void onGetPin(int pinTag, byte[] pinValue);
	}

	public interface PanConfirmHandler
	{
		public void onPanConfirm(int confirmResult);
	}
}
