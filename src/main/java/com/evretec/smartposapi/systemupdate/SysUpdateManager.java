/*
 * Runs a terminal's remote update cycle as a singleton, in three stages. First, upTermInfos stores
 * the server address and starts a TerminalInfoUploadThread; uploadTermInfo reports the installed
 * versions and stores any newer update strategies the server sends back. Next, downloadAndUpdate
 * starts a DownloadThread; download fetches each pending package, checks its MD5 and marks it
 * ready. Finally, updateAction installs ready packages onto the K21 chip over serial, the Android
 * ROM through recovery, or an OEM bundle. A strategy's downloaded flag moves from "2" (received)
 * to "0" (verified download), and the strategy is deleted once installed. The static context,
 * DAOs, callbacks and mIp are shared, so getInstance must be called first and upTermInfos before
 * downloadAndUpdate.
 */
package com.evretec.smartposapi.systemupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RecoverySystem;
import android.util.Log;

import com.evretec.command.SerialTransfer;
import com.evretec.command.Transfer;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.system.SystemSettings;
import com.evretec.smartposapi.systemupdate.tlv.Pair;
import com.evretec.smartposapi.systemupdate.tlv.TagBinaryValue;
import com.evretec.smartposapi.systemupdate.tlv.TagHexValue;
import com.evretec.smartposapi.systemupdate.tlv.Tlv;
import com.evretec.smartposapi.systemupdate.tlv.TlvUtil;
import com.evretec.smartposapi.systemupdate.util.AppInfo;
import com.evretec.smartposapi.systemupdate.util.AppInfoDao;
import com.evretec.smartposapi.systemupdate.util.AppInfoDaoImpl;
import com.evretec.smartposapi.systemupdate.util.BytesUtil;
import com.evretec.smartposapi.systemupdate.util.CommonConfig;
import com.evretec.smartposapi.systemupdate.util.CommonConst;
import com.evretec.smartposapi.systemupdate.util.CommonHelper;
import com.evretec.smartposapi.systemupdate.util.CommonUtils;
import com.evretec.smartposapi.systemupdate.util.ComparatorStrategy;
import com.evretec.smartposapi.systemupdate.util.Constant;
import com.evretec.smartposapi.systemupdate.util.DownloadHelper;
import com.evretec.smartposapi.systemupdate.util.FileOptUtil;
import com.evretec.smartposapi.systemupdate.util.PowerManagerUtils;
import com.evretec.smartposapi.systemupdate.util.RandomAccessFileMd5;
import com.evretec.smartposapi.systemupdate.util.ResponseCodeConst;
import com.evretec.smartposapi.systemupdate.util.ResultLog;
import com.evretec.smartposapi.systemupdate.util.ResultLogDao;
import com.evretec.smartposapi.systemupdate.util.ResultLogDaoImpl;
import com.evretec.smartposapi.systemupdate.util.Strategy;
import com.evretec.smartposapi.systemupdate.util.StrategyDao;
import com.evretec.smartposapi.systemupdate.util.StrategyDaoImpl;
import com.evretec.smartposapi.systemupdate.util.oem.OemUpdateUtils;
import com.evretec.smartposapi.terminal.TerminalManager;
import com.evretec.utils.StringUtil;
import com.evretec.utils.log4j.Level;
import com.evretec.utils.log4j.LogConfigurator;
import com.evretec.utils.log4j.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 系统升级 管理类
 */
public class SysUpdateManager extends BaseThread {

	private final String TAG = SysUpdateManager.class.getSimpleName();
	// Context
	static Context mContext;

	/**
	 * Strategy, app-info and result-log stores are rebuilt from mContext by init on every
	 * getInstance call, so they are null until getInstance has run once with a non-null context.
	 */
	static StrategyDao strategyDao;
	private static AppInfoDao appInfoDao;
	static boolean isRunning = false;
	private static SysUpdateManager self;
	private static ResultLogDao resultLogDao;

	// log
	static final Logger logger = Logger
			.getLogger(SysUpdateManager.class);
	// download结果的回调
	static OnSysUpdateCallback mSysUpdateCallback;
	// upTermInfo结果的回调
	static OnUpInfoCallback mOnUpInfoCallback;
	/**
	 * Server address set by upTermInfos; downloadAndUpdate refuses to start while it is still
	 * empty.
	 */
	private static String mIp = "";

	/**
	 * Private so that instances come only from getInstance.
	 */
	private SysUpdateManager() {
	}

	/**
	 * Points log4j output at a rolling file of at most 5 MB (1024 * 1024 * 5 bytes) with 5
	 * backups, at DEBUG level except ERROR for org.apache. Returns the path so getInstance can log
	 * it.
	 */
	private static String configLog4j() {
		LogConfigurator logConfigurator = new LogConfigurator();
		String fileName = "/mnt/sdcard/mtms_log/mtms.log";
		logConfigurator.setFileName(fileName);
		logConfigurator.setRootLevel(Level.DEBUG);
		logConfigurator.setLevel("org.apache", Level.ERROR);
		logConfigurator.setMaxFileSize(1024 * 1024 * 5);
		logConfigurator.setMaxBackupSize(5);
		logConfigurator.setUseFileAppender(true);
		logConfigurator.configure();

		return fileName;
	}

	// 循环 重试升级次数
	private boolean doLoopUpdateK21(String dowpath) {
		// Makes up to three full K21 update attempts and stops at the first that reports success;
		// each attempt redoes the baud-rate switch, upgrade-mode handshake and transfer in
		// updateK21APPorSys.
		boolean updateResult = false;
		for (int i = 0; i < 3; i++) {
			boolean result = updateK21APPorSys(dowpath);
			if (result) {
				updateResult = true;
				break;
			}
			logger.info("update failed--one times  i:" + i);

		}
		logger.info("update result:" + updateResult);
		return updateResult;
	}

	/**
	 * 从策略列表中删除下载任务，并保存下载结果
	 * 
	 * @param resultLog
	 * @param strategy
	 */
	private boolean downFail(ResultLog resultLog, Strategy strategy) {
		logger.info("应用下载失败，删除任务");
		// The delete is tried a second time if the first one fails; the outcome of the retry is
		// not checked, and the result log is saved either way.
		boolean deleteResult = strategyDao.delete(strategy);
		if (!deleteResult) {
			deleteResult = strategyDao.delete(strategy);
		}
		//更新下载结果
		resultLog.setEndtime(CommonUtils.getCurrentDate("yyyyMMddHHmmss"));
		// The caller's result code in resultLog is kept; only the end time is stamped before
		// saving, and the save result becomes this method's return value.
		return resultLogDao.save(resultLog);
	}

	/**
	 * 连接并检测k21设备信息
	 * 
	 * @return
	 */
	private boolean getDeviceInfo() {
		// Connects at the serial link's current baud rate before probing. After an update,
		// resetModel is what restores the normal baud-rate model.
		Transfer.getInstance().connect(SerialTransfer.getInstance().getBaudRate());

		boolean result = SerialTransfer.getInstance().checkDevice();
		if (result) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * On the first call with a non-null context, creates the singleton and keeps that context for
	 * good; later contexts are ignored. Every call still reconfigures logging, initialises
	 * DeviceMaster and recreates the DAOs. A null context returns null and changes nothing.
	 */
	public static SysUpdateManager getInstance(Context context) {
		if (context == null) {
			return null;
		}
		if (self == null) {
			self = new SysUpdateManager();
			mContext = context;
		}
		String path = configLog4j();
		logger.info("日志路径:" + path);
		
		Log.d("MTMS", "=======================MTMS xxx DeviceMaster.getInstance().init:"+DeviceMaster.getInstance().init(context));
		init();
		return self;
	}

	/**
	 * Picks one "ip:port" entry from a '|' separated list, using the last two digits of the serial
	 * number modulo the list size, so terminals spread over mirrors. For example, with
	 * "hostA:80|hostB:80|hostC:80" and a serial ending in 37, 37 % 3 = 1 selects "hostB:80".
	 */
	private String getMirror(String mirIpPorts, Context context) {
		String[] mirArr = mirIpPorts.split("\\|");
		String mirIpPort = "";
		try {

			int mirNum = mirArr.length;
			String sn = DevFactory.getIBaseSysDev(context).getTmSerialNum(context);
			int snSub = Integer.parseInt(sn.substring(sn.length() - 2));
			int mirIndex = snSub % mirNum;
			logger.debug("snSub:" + snSub + "  mirrorNum:" + mirNum
					+ "  index:" + mirIndex + "   mirrorArr[index]:"
					+ mirArr[mirIndex]);
			mirIpPort = mirArr[mirIndex];
		} catch (Exception e) {
			// Any failure, such as a serial shorter than two characters or with non-digit ending,
			// falls back to the first mirror. A list with only one entry always yields that entry.
			mirIpPort = mirArr[0];

		}
		return mirIpPort;

	}

	/**
	 * 判断当前网络连接类型的接口
	 * 
	 * @param context
	 * @return true:移动网络连接 false:其他连接
	 */
	final boolean getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// Reports true only for an active mobile-type connection; no active network, Wi-Fi or any
		// other type yields false.
		if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			return true;
		} else {
			return false;
		}
	}

	// 初始化 dao
	private static void init() {
		// The DAOs hold mContext, so this must run after the context has been stored by
		// getInstance.
		appInfoDao = new AppInfoDaoImpl(mContext);
		strategyDao = new StrategyDaoImpl(mContext);
		resultLogDao = new ResultLogDaoImpl(mContext);

	}

	/**
	 * 下载接口
	 * 
	 * @return
	 */
	final boolean mtmsDownload() {
		return download();
	}

	/**
	 * 升级接口
	 */
	final void mtmsUpdate() {
		updateAction();
	}

	/**
	 * 循环读取 K21信息
	 */
	private void readK21Info() {

		// Up to nine probes in three groups of three, waiting 10 s after each failed probe and
		// another 10 s after each group. The worst case therefore blocks about 120 s, and the
		// method returns without reporting whether the chip ever answered.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				boolean result = getDeviceInfo();
				Log.i("tag", "读取到K21信息:" + result+"   i:"+i+"  j:"+j);
				if (result) {
					Log.i("tag", "成功读取到k21信息");
					return;
				}
				try {
					Thread.sleep(10*1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			try {
				Thread.sleep(10*1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Switches the serial link back to the normal baud-rate model and resets the security chip,
	 * then pauses 500 ms so the chip can come back before it is used again.
	 */
	final void resetModel() {
		Transfer.getInstance().setNormalBaudrateModel();
		SystemSettings.getInstance().resetSecIC();
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 执行 K21 驱动和应用升级操作的统一接口，升级失败返回false
	 * 
	 */
	private boolean updateK21APPorSys(String dowpath) {

		try {
			// 设置为自定义波特率1.5M
			Transfer.getInstance().setCustomBaudrateModel();
			logger.info("设置为自定义波特率1.5M");
			// 重置密码芯片
			SystemSettings.getInstance().resetSecIC();

			// 串口连接
			Transfer.getInstance().connect(1500000);
			int MAX_RETRY = 15;
			// 发送升级模式指令
			for (int perRetry = 0; perRetry < MAX_RETRY; perRetry++) {
				// Writes the "SUDO" bytes 15 times, 20 ms apart, with write errors ignored, to
				// push the chip into upgrade mode. The success log after the loop does not depend
				// on any reply.
				byte[] activityK21 = "SUDO".getBytes();
				try {
					Transfer.getInstance().write(activityK21);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			logger.info("设置为升级模式成功");
			try {
				// Gives the chip 4 s to enter upgrade mode before the image is streamed.
				Thread.sleep(1000 * 4);
			} catch (InterruptedException e) {
				e.printStackTrace();

			}

			FileInputStream fis = null;
			try {
				fis = new FileInputStream(new File(dowpath));
			} catch (IOException e) {
				e.printStackTrace();

			}
			// updating and updateResult are instance fields reset before every transfer. The wait
			// loop below ends only when updating becomes false, and the method then returns
			// whatever updateResult holds, so both must be set by the progress path of the
			// listener built on this instance.
			updating = true;
			updateResult = false;
			// 调用中层的升级接口
			TerminalManager.getInstance().updateApp(fis, new UpdateProgressListener(this));
			while (updating) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				logger.info("updating。。。。。。。。。。");
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// After the transfer, the chip is probed until it answers and reset again, with a 2 s
			// settle time before the result is returned.
			readK21Info();
			SystemSettings.getInstance().resetSecIC();
			// 延时
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			logger.debug("xx:"+ updateResult);
			return this.updateResult;

		} catch (Exception e) {
			// Any runtime failure in the sequence counts as a failed attempt, which lets
			// doLoopUpdateK21 try again.
			logger.error("更新K21发生异常", e);
			return false;
		}
	}

	/**
	 * 更新安卓ROM的统一接口，将升级包拷贝到cache目录后交给系统安装，始终返回false
	 * 
	 * @param path
	 * @return
	 */
	private boolean updateOTA(String path) {
		try {
			// Removes earlier .zip packages from /cache so only the new one is there for recovery.
			// list() failures, such as a null listing, are caught and skipped.
			String[] list = new File("/cache/").list();
			for (int i = 0; i < list.length; i++) {
				if (list[i].endsWith(".zip")) {
					new File("/cache/" + list[i]).delete();
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// 需要安装的ota升级包
		File oldFile = new File(path);
		String oldpath = oldFile.getName();
		// 将升级包拷贝到cache目录下
		File desFile = new File("/cache/" + oldpath);
		// The copy goes to /cache under the package's own file name, removing any same-named
		// leftover first. If the copy fails, nothing is installed and the method still returns
		// false.
		desFile.delete();
		boolean copyresult = FileOptUtil.copyFile(oldFile, desFile);
		logger.info("拷贝结果:" + copyresult + "    desFile:" + desFile);
		if (copyresult) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// 开始升级
			try {
				// installPackage hands the file to recovery and normally reboots the device. The
				// sleeps below keep the calling thread waiting meanwhile: 100 s for packages over
				// 10 MB (10 * 1024 * 1024 bytes), otherwise 5 s.
				RecoverySystem.installPackage(mContext, desFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				long length = desFile.length();
				logger.info("length:" + length);
				if (length > 10 * 1024 * 1024) {
					// 等待100秒
					Thread.sleep(100000);
				} else {
					// 等待5秒
					Thread.sleep(1000 * 5);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}
		return false;
	}

	/**
	 * 终端信息上送 接口
	 * 
	 * @return
	 */
	final boolean uploadTermInfo() {
		try {
			// Sends the info-upload request with parameter-update flag "0". mOnUpInfoCallback must
			// already be set by upTermInfos, because every failure path reports through it.
			byte[] resData = uploadTermInfoConnect("0");
			if (resData == null) {
				mOnUpInfoCallback.onError("NC", ResponseCodeConst.map.get("NC"));
				return false;
			}
			logger.debug("终端信息上送应答日志:" + BytesUtil.bcdToString(resData));
			// Any code other than "00" is passed to the callback, with its text from
			// ResponseCodeConst. This includes "F1" and "F2" produced by uploadTermInfoAnalyze.
			String code = uploadTermInfoAnalyze(resData);
			if (!"00".equals(code)) {
				mOnUpInfoCallback.onError(code, ResponseCodeConst.map.get(code));
				return false;
			}
		} catch (Exception e) {
			e.toString();
			// Exceptions from packing, sending or parsing, such as a malformed update entry, are
			// reported as code "-1".
			mOnUpInfoCallback.onError("-1","终端信息上送出现异常");
			return false;
		}
		return true;
	}

	// 终端已有应用版本信息
	Map<String, String> terminalAppInfoMap = new HashMap<String, String>();

	

	/**
	 * 读取终端已安装版本信息
	 * 
	 * @param params
	 * @return
	 */
	private boolean writeAppInfo(Map<String, Pair<Integer, byte[]>> params) {
		// Fills params with the terminal's installed-version tags and, as side effects, sets the
		// persist.histroy.oem property and prunes stored strategies. It also replaces
		// terminalAppInfoMap, which uploadTermInfoAnalyze reads afterwards, so the request must be
		// built before its reply is analysed.
		Tlv tagCmd = new TagHexValue();
		appInfoDao.get();
		this.terminalAppInfoMap = CommonHelper.getFixAppVersion();
		String romCurrVer = CommonHelper.getRomVer(terminalAppInfoMap
				.get("ROM"));
		// Sets the property to "0" when the installed ROM version is known and
		// cmpVersion(constant, romCurrVer) is <= 0; an empty ROM version or any other comparison
		// result sets "1".
		if (!StringUtil
				.isEmpty(romCurrVer)
				&& CommonUtils.cmpVersion("201707140000", romCurrVer) <= 0) {
			CommonHelper.setprop("persist.histroy.oem", "0");

		} else {
			CommonHelper.setprop("persist.histroy.oem", "1");

		}

		logger.debug("dbg__"
				+ CommonHelper.getprop("persist.histroy.oem", "-1"));

		// 判断服务器下发的策略;若下发策略中存在ROM\OEM程序版本与当前版本一致;则去除该更新策略
		List<Strategy> list_strategy = strategyDao.get();
		// Stored ROM or OEM strategies whose version already matches the installed one are
		// deleted, together with the download directory holding their package, so they are neither
		// downloaded nor installed again.
		if (null != list_strategy && list_strategy.size() > 0) {
			for (int j = 0; j < list_strategy.size(); j++) {
				if (list_strategy.get(j).getProgramid().equals("ROM")
						|| list_strategy.get(j).getProgramid().equals("OEM")) {

					if (("ROM".equals(list_strategy.get(j).getProgramid())
							&& CommonHelper.getRomVer(
							terminalAppInfoMap.get("ROM")).equals(CommonHelper
							.getRomVer(list_strategy.get(j)
									.getVersion())))
							|| ("OEM".equals(list_strategy.get(j).getProgramid())
							&& CommonHelper.getOemVer(
									terminalAppInfoMap
											.get("OEM"))
									.equals(CommonHelper
											.getOemVer(list_strategy
													.get(j)
													.getVersion())))) {
						strategyDao.delete(list_strategy.get(j));
						File file = new File(
								list_strategy.get(j).getSavepath());
						String delPath = file.getParent();
						FileOptUtil.deleteDirFile(delPath, false);
						logger.warn("版本一致不更新:"
								+ list_strategy.get(j).getVersion()
								+ "  Programid:"
								+ list_strategy.get(j).getProgramid());
					}
				}
			}
		}
		int j = 0;
		String[] set = (String[]) new String[terminalAppInfoMap.size()];
		for (String strKey : terminalAppInfoMap.keySet()) {
			logger.debug("已存在的终端应用：" + strKey + "   "
					+ terminalAppInfoMap.get(strKey));
			// Each installed entry becomes a '|' separated record. For example, key "ROM" with
			// value "V1" gives "3|ROM|1||V1||".
			String str = "3|" + strKey + "|1||" + terminalAppInfoMap.get(strKey)
					+ "||";
			set[j] = str;
			j++;

		}
		// 9F40 carries the entry count and BF47 the packed record array. Both are built from the
		// same map, so they always agree.
		tagCmd.setTag("9F40").setValue(terminalAppInfoMap.size()).put(params);
		logger.debug("终端应用个数为：" + terminalAppInfoMap.size());

		List<String> param = new ArrayList<String>(Arrays.asList(set));

		byte[] terminalAppInfo = TlvUtil.packArray(param);
		Tlv tagCmd1 = new TagBinaryValue();
		tagCmd1.setTag("BF47").setValue(terminalAppInfo).put(params);
		return true;

	}

	/**
	 * nc检测的网络连接
	 * 
	 * @return
	 */
	public byte[] connectHeart() {
		// Builds the reachability probe: command code "00", serial number, body number, current
		// time to the millisecond and a fixed heartbeat value of 1000. It sends these through
		// baseConnect, inherited from BaseThread. download treats a null response as no network.
		Map<String, Pair<Integer, byte[]>> params = new HashMap<String, Pair<Integer, byte[]>>();
		String snNum = DevFactory.getIBaseSysDev(mContext).getTmSerialNum(mContext);
		String bandNum = DevFactory.getIBaseSysDev(mContext).getBandNum();
		// 处理命令编码=00
		Tlv tagCmd = new TagBinaryValue();
		tagCmd.setTag("9F30").setValue(BytesUtil.getBytes("00")).put(params);

		// 终端号
		tagCmd.setTag("9F3E").setValue(BytesUtil.getBytes(snNum)).put(params);

		// 终端机身号
		tagCmd.setTag("9F07").setValue(BytesUtil.getBytes(bandNum)).put(params);

		// 终端时间
		String termTime = CommonUtils.getCurrentDate("yyyyMMddHHmmssSSS");
		tagCmd.setTag("9F21").setValue(BytesUtil.getBytes(termTime)).put(params);

		// 固定心跳间隔时间

		tagCmd = new TagHexValue();
		int heartTime = 1000;
		tagCmd.setTag("9F18").setValue(heartTime).put(params);

		byte[] packMsg = TlvUtil.encodingTLV(params);
		logger.debug("testNet:" + BytesUtil.bcdToString(packMsg));
		byte[] resData = baseConnect(mContext, packMsg, "testNet");
		return resData;

	}

	/**
	 * 删除策略及安装文件
	 * 
	 * @param strategy
	 */
	public void deleteTrash(Strategy strategy) {
		// Package files are removed only when the strategy row was actually deleted. Deleting the
		// parent directory of the save path clears the whole per-package folder.
		boolean flagDel = strategyDao.delete(strategy);
		if (flagDel) {
			File file = new File(strategy.getSavepath());
			String delPath = file.getParent();
			boolean bRet = FileOptUtil.deleteDirFile(delPath, false);
			if (bRet) {
			}
		}
	}
	
	/**
	 * 应用下载
	 * 
	 * @return
	 */
	public boolean download() {
		try {
			// Only strategies in state "2" are picked, which is the state uploadTermInfoAnalyze
			// stores for newly received tasks.
			List<Strategy> strategys = strategyDao
					.getAppTask("2");

			if (strategys == null || strategys.size() < 1) {
				// 没有要下载的应用则直接返回
				logger.debug(".........无应用下载任务");
				// With nothing to fetch, the method reports success without touching the network.
				mSysUpdateCallback.onProgressMessage("无应用下载任务");
				return true;
			}
			byte[] resData = connectHeart();
			if (resData == null) {
				logger.debug("net can not connect!!!");
				mSysUpdateCallback.onError("NC",
						ResponseCodeConst.map.get("NC"));
				return false;
			}
			mSysUpdateCallback.onProgressMessage("正在下载应用程序......");
			// 按优先级降序排列
			Collections.sort(strategys, new ComparatorStrategy());
			// 循环处理下载任务列表
			for (Strategy strategy : strategys) {
				// 失败计数从-1开始，计数达到1时停止，即允许重新下载一次
				int downloadCount = -1;
				try {
					logger.debug("可重新下载的次数：" + 1);
					logger.debug("每次下载的时间间隔（毫秒）：" + 2000);
					int socketTimeOut = Constant.timeout * 1000;
					logger.debug("连接的超时时限(单位毫秒)：" + socketTimeOut);
					boolean downloadState = false;
					String downLoadTime = CommonUtils.getCurrentDate("yyyyMMddHHmmss");
					String programId = strategy.getProgramid();
					String type = strategy.getType();
					String version = strategy.getVersion();
					ResultLog resultLog = new ResultLog();
					// downloadCount starts at -1, and each failure adds one, so the loop allows
					// two attempts. For example, a failure takes it to 0 and the loop repeats; a
					// second failure takes it to 1 and the loop ends. The continue statements also
					// jump to this condition check.
					do {
						try {
							// 从策略的字符串中分解下载镜像点地址
							String mirrors = strategy.getMirrors();
							if (StringUtil.isEmpty(mirrors)) {
								mSysUpdateCallback.onError("-5",
										"下载镜像点为空");
								// An empty mirror list aborts the whole download run, not just
								// this strategy.
								return false;
							}
							String mirrors_ipPort = getMirror(mirrors,
									mContext);
							// A mirror with no ':' leaves addr[1] missing, which the port parsing
							// below catches as one failed attempt.
							String addr[] = mirrors_ipPort.split(":");
							// 镜像点ip:port
							String ip = addr[0];
							if (CommonUtils.isEmptyString(ip)) {
								logger.error("ip 地址为空");
								downloadCount++;
								continue;
							}
							logger.info("应用下载连接ip:" + ip);
							// 镜像点端口号
							int port = 0;
							try {
								port = Integer.parseInt(addr[1]);
							} catch (Exception e) {
								downloadCount++;
								logger.error("下载端口字符串转换为整型发生异常", e);
								continue;
							}
							logger.info("下载镜像点IP地址：" + ip + "    端口：" + port);
							// 公共的下载逻辑实现类
							DownloadHelper downloadHelper = new DownloadHelper(
									ip, port, socketTimeOut, strategy,
									mContext, mSysUpdateCallback);
							// 连接下载服务器
							if (!downloadHelper.connect()) {
								logger.error("连接下载服务器失败");
								Thread.sleep(2000);
								downloadCount++;
								continue;
							}
							// 发送文件断点下载请求
							if (!downloadHelper.send()) {
								logger.error("发送文件断点下载请求失败");
								Thread.sleep(2000);
								downloadCount++;
								continue;
							}
							// 接收应答
							resultLog = downloadHelper.receive();
							String getResult = resultLog.getResult();
							String getSavePath = resultLog.getSavePath();
							// 判断下载是否结束
							if ("0".equals(getResult)) {
								downloadState = true;
								break;

							}
							// 下载结果异常的情况下，SavePath=-1表示中间层检测无网络,直接结束下载
							// 否则sleep继续与服务器建立连接
							if ("-1".equals(getSavePath)) {
								downloadState = true;
								break;
							}
							logger.debug("sleep  index:" + downloadCount);
							Thread.sleep(2000);
							downloadCount++;

						} catch (InterruptedException e) {
							downloadCount++;
						} catch (Exception e) {
							downloadCount++;
							logger.error("下载线程控制下载流程发生异常，应用标示：" + strategy.getProgramid()
									+ "    版本：" + strategy.getVersion(), e);

						}
					} while (downloadCount < 1);

					logger.info("下载结束：" + downloadState);
					// Only when both attempts failed is NC reported and the run stopped; a
					// successful break leaves the count at -1 or 0.
					if (downloadCount >= 1) {
						mSysUpdateCallback.onError("NC",
								ResponseCodeConst.map.get("NC"));
						return false;
					}
					// 用于更新结果日志清空记录

					resultLog.setProgramid(programId);
					resultLog.setType(type);
					resultLog.setVersion(version);
					resultLog.setBegintime(downLoadTime);
					// A missing result code is stored as "1", which saveDownloadResult handles as
					// a failed download.
					if (CommonUtils.isEmptyString(resultLog.getResult())) {
						resultLog.setResult("1");
					}

					// 下载结束
					saveDownloadResult(resultLog, resultLog.getResult(),
							resultLog.getSavePath(), strategy);
				} catch (Exception e) {
					logger.error("应用下载异常，应用标识："
							+ strategy.getProgramid() + "  版本："
							+ strategy.getVersion());
				}
			}
		} catch (Exception e) {
			logger.error(e);
		}

		// Returns true whenever the run was not aborted, even if some strategies ended in a failed
		// or MD5-rejected state.
		return true;

	}

	/**
	 * 下载线程
	 * 
	 * @param onSysUpdateCallback
	 * @return
	 */
	public boolean downloadAndUpdate(
			OnSysUpdateCallback onSysUpdateCallback) {
		logger.debug("downloadAndUpdate  onSysUpdateCallback:"
				+ onSysUpdateCallback);
		// Requires a stored context and a callback, and also mIp, which only upTermInfos sets.
		// Calling this before upTermInfos returns false without starting a thread.
		if (mContext == null || onSysUpdateCallback == null) {
			return false;
		}
		SysUpdateManager.mSysUpdateCallback = onSysUpdateCallback;
		if (StringUtil.isEmpty(mIp)) {
			logger.error("mip: null");
			return false;
		}
		new DownloadThread(this).start();
		return true;
	}

	/**
	 * 将下载结果更新到数据库
	 * 
	 * @param resultLog
	 * @param getResult
	 * @param getSavePath
	 * @param strategy
	 */
	public boolean saveDownloadResult(ResultLog resultLog, String getResult,
			String getSavePath, Strategy strategy) {
		try {
			// Only result "0" is checked against the MD5 from the strategy. An empty digest or a
			// mismatch counts as a failure.
			if ("0".equals(getResult)) {
				// 根据返回结果更新数据库下载成功字段
				// 并校验下载完Md5值的效验
				File getSaveFile = new File(getSavePath);
				String fileMd5 = RandomAccessFileMd5.getFileMd5(getSaveFile);
				// 验证md5值是否合法
				if (CommonUtils.isEmptyString(fileMd5)
						|| !fileMd5.equals(strategy.getMd5())) {
					logger.info("MD5校验证错误");
					mSysUpdateCallback.onError("F3", ResponseCodeConst.map.get("F3"));
					// The package directory is deleted, with one retry, and the log entry is saved
					// with result "1". The strategy row itself stays in state "2".
					boolean deleteResult = FileOptUtil
							.deleteDir(new File(
									CommonConst.getAppPackagePath(strategy))
									.getParentFile());

					if (!deleteResult) {
						FileOptUtil.deleteDir(new File(
								CommonConst.getAppPackagePath(strategy))
								.getParentFile());
					}
					logger.info("下载文件：" + getSavePath);
					logger.info("更新策略的MD5值：" + strategy.getMd5());
					logger.info("下载文件的MD5值：" + (fileMd5 == null ? "null" : fileMd5));
					logger.info("MtmsDownloadThread校验下载文件失败");

					logger.info("删除策略，ID：" + strategy.getId());
					// 修改下载状态
					resultLog.setResult("1");
					return resultLogDao.save(resultLog);
				}
				logger.info("MtmsDownloadThread校验下载文件的Md5值通过");
				// 下载成功，获取结果字段中的下载文件名
				strategy.setSavepath(getSavePath);
				strategy.setFilename(resultLog.getFileType());
				strategy.setDownloaded("0");
				boolean result = strategyDao.update(strategy);
				if (result) {
					// 更新下载结果
					resultLogDao.save(resultLog);
				}
				return true;
			}

			// 当下载失败，更新失败信息
			return downFail(resultLog, strategy);
		} catch (Exception e) {
			logger.error("保存下载结果发生异常，删除任务--" + e.toString());

			// An exception during verification or saving is handled like a failed download: the
			// strategy is deleted and the log is saved.
			return downFail(resultLog, strategy);

		}

	}





/**
 * 更新结果保存方法 根据应用标识、文件类型先查结果日志，如果有则更新，没有则新增
 * @param isSuc
 * @param strategy
 * @return
 */

	public boolean saveUpdateResult(boolean isSuc,Strategy strategy){
		try {
			ResultLogDao logDao = new ResultLogDaoImpl(mContext);
			// Looks up an existing log for the same program, type and version. A match is
			// overwritten in place, and otherwise a new log is saved, so there is at most one row
			// per combination.
			ResultLog result = logDao.getFirstLogByProAndType(strategy.getProgramid(), strategy.getType(), strategy.getVersion());
			
			String date = CommonUtils.getCurrentDate("yyyyMMddHHmmss");
			if (result == null) {
				result = new ResultLog();
				result.setJobid(strategy.getJobid());
				result.setProgramid(strategy.getProgramid());
				result.setType(strategy.getType());
				result.setVersion(strategy.getVersion());
				logger.info("saveUpdateResult:"+strategy.getVersion()+" "+ strategy.getSavepath());
				// The stored result is the strategy's downloaded flag, not the success flag passed
				// in. Begin and end times are both set to now.
				result.setResult(strategy.getDownloaded());
				result.setBegintime(date);
				result.setEndtime(date);
				result.setSavePath(strategy.getSavepath());
				logDao.save(result);
			} else {
				result.setJobid(strategy.getJobid());
				result.setProgramid(strategy.getProgramid());
				result.setType(strategy.getType());
				result.setVersion(strategy.getVersion());
				logger.info("saveUpdateResult:"+strategy.getVersion()+" "+ strategy.getSavepath());
				result.setResult(strategy.getDownloaded());
				result.setBegintime(date);
				result.setEndtime(date);
				result.setSavePath(strategy.getSavepath());
				logDao.update(result);
				
			}
			logger.info("保存或更新结果日志成功");
			return true;
		} catch (Exception e) {
			logger.error("联机更新线程记录更新结果发生异常", e);
		}
		
		return false;
	}

	/**
	 * 终端信息上送 执行入口
	 * 
	 * @param onUpInfoCallback
	 * @param ip
	 * @return
	 */
	public boolean upTermInfos(
			OnUpInfoCallback onUpInfoCallback, String ip) {
		logger.debug("upTermInfos  onUpInfoCallback:" + onUpInfoCallback);
		// Rejects a missing context, callback or address before storing anything, so an earlier
		// callback and mIp stay in place.
		if (mContext == null || onUpInfoCallback == null
				|| StringUtil.isEmpty(ip)) {
			return false;
		}
		SysUpdateManager.mOnUpInfoCallback = onUpInfoCallback;
		SysUpdateManager.mIp = ip;
		// The address is stored and config refreshed before the thread starts, so the upload and
		// later downloads use this server.
		CommonConfig.refresh(mContext, mIp);
		new TerminalInfoUploadThread(this).start();

		return true;
	}

	/**
	 * 升级执行线程控制方法 1.单条任务升级前记录更新结果 2.升级相应包 3.本地更新结果标志
	 */
	boolean updating = true;
	/**
	 * Fields shared with updateK21APPorSys, the K21 wait loop that runs on this singleton.
	 */
	boolean updateResult = false;
	/**
	 * Installs every strategy in state "0" in priority order. A failure is reported through
	 * onEndUpdate(false), and the loop goes on to the next strategy. The power-key and wake-lock
	 * changes made here are undone in finally on every exit path after they were applied.
	 */
	@SuppressWarnings("deprecation")
	public void updateAction() {
		try {
			// 从数据库获取要更新的策略
			List<Strategy> updateStrategys = strategyDao
					.getAppTask("0");

			// Returning here happens before the power-key and wake-lock changes, so the finally
			// block has nothing of its own to undo, though it still runs.
			if (updateStrategys == null || updateStrategys.size() < 1) {
				logger.info("..........没有应用可以更新");
				return;
			}
			CommonHelper.getKeyPowerState(mContext);
			CommonHelper.setKeyPowerState(mContext, true);
			CommonHelper.getInstance().acquireWakeLock(mContext);

			// 将更新的策略进行优先级排序
			Collections.sort(updateStrategys, new ComparatorStrategy());

			logger.info("更新任务:" + updateStrategys.size());

			CommonUtils.getCurrentDate("yyyyMMddHHmmss");
			mSysUpdateCallback.onProgressMessage("正在更新应用和驱动");
			//开始进行应用更新
			for (Strategy strategy : updateStrategys) {
				try {
					//更新APP/DRIVER
					if(!updateApps(strategy)){
						logger.error("升级失败！！！");
						mSysUpdateCallback.onProgressMessage("升级结束");
						mSysUpdateCallback.onEndUpdate(false);
					}
				} catch (Exception e) {
					logger.error("应用id：" + strategy.getId() + "更新出现异常", e);
				}
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				// 等待被中断时直接进入收尾处理
			}

		} catch (Exception e) {
			logger.error("联机更新线程发生异常",e); 
		} finally{
			
			// needRestart is set by a successful OEM install. The 30 s sleep after reboot stops
			// this thread from restoring state before the device goes down.
			if(needRestart){
				PowerManagerUtils.reboot(mContext);
				try {
					Thread.sleep(30000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} 
			}
			CommonHelper.setKeyPowerState(mContext, CommonHelper.oldKeyPowerState);
			CommonHelper.getInstance().releaseWakeLock();
		}

	}
	/**
	 * Only type "3" strategies are installed, through updateDriver; every other type returns true
	 * without doing anything.
	 */
	public boolean updateApps(Strategy stra) {
		if(stra == null){
			logger.info("策略对象是null");
			return false;
		}
		if ("3".equals(stra.getType())) {
					

					CommonUtils.getCurrentDate("yyyyMMddHHmmss");
					CommonUtils.getCurrentDate("yyyyMMddHHmmss");
					boolean updateResult = false;
					try {

						// 记录应用更新开始时间
						saveUpdateResult(updateResult,stra);
						updateResult = updateDriver(stra);

						CommonUtils.getCurrentDate("yyyyMMddHHmmss");

						// 驱动更新成功后记录应用更新结束时间
						boolean isTrue = updateResult && saveUpdateResult(updateResult,stra);
						// Returns false when the install failed or the second log save failed.
						// saveUpdateResult itself returns false only when it catches an exception.
						if(!isTrue){
							return false;
						}
						
					} catch (Exception e) {
						logger.error("UploadResultThread线程出现异常", e);
						return updateResult;
					}
				
		}
		return true;
		
	}

	/**
	 * Kept on the singleton; once an OEM update succeeds it stays true for later updateAction runs
	 * in the same process.
	 */
	private boolean needRestart = false;
	/**
	 * 中间层驱动执行更新操作
	 * 
	 * @param strategy
	 * @return
	 */
	public boolean updateDriver(Strategy strategy) {
		if(strategy == null){
			logger.info("策略对象是null");
			return false;
		}
		boolean updateResult = false;
		try {

			logger.info("strategy.getFilename():" + strategy.getFilename());

			// Programs are chosen by id prefix. K21APP and K21SYS both go through the same serial
			// update path with the downloaded file.
			if (strategy.getProgramid().startsWith("K21APP")) {
				// 更新应用
				logger.error("更新k21应用  驱动-----");
				updateResult = doLoopUpdateK21(strategy.getSavepath());
			} else if (strategy.getProgramid().startsWith("K21SYS")) {
				// 更新k21系统
				logger.error("更新k21系统  驱动-----");
				updateResult = doLoopUpdateK21(strategy.getSavepath());

			} else if (strategy.getProgramid().startsWith("ROM")) {
				mSysUpdateCallback.onProgressMessage("正在更新ROM驱动");
				// 更新ROM
				logger.error("更新android rom 驱动-----");

				// The return value of updateOTA is not used, so updateResult stays false on this
				// path. The strategy is therefore not recorded or removed here.
				updateOTA(strategy.getSavepath());

			} else if (strategy.getProgramid().startsWith("OEM")) {
				mSysUpdateCallback.onProgressMessage("正在更新OEM驱动");
				logger.debug("更新OEM 驱动-----");
				updateResult = updateOem(strategy.getSavepath());

				if (!updateResult) {
					logger.error("升级OEM失败");
					mSysUpdateCallback.onError("-3", "OEM升级失败");
					return false;
				}
				// A successful OEM install takes effect only after a reboot, which updateAction
				// carries out in its finally block.
				needRestart = true;
				

			} else {
				logger.error("未知驱动类型");
				return false;
			}
			// Only a successful install updates the app-info record and deletes the strategy and
			// its files, so failed strategies stay queued in state "0".
			if (updateResult) {
				// 更新app或者驱动信息入库
				updateOraddDriverInfo(strategy);
				
				// 对于更新完成的应用从等待队列移除
				deleteTrash(strategy);
			}
		} catch (Exception e) {
			logger.error("更新中间层驱动出现异常", e);
		}
		logger.error("驱动更新结果-----:" + updateResult);
		return updateResult;

	}


	/**
	 * OEM 升级
	 * 
	 * @param dowpath
	 *            下载OEM包的地址
	 * @return
	 */
	public boolean updateOem(String dowpath) {
		// OemUpdateUtils works on the downloaded package at dowpath.
		OemUpdateUtils sOemUpdateUtils = new OemUpdateUtils(dowpath);
		
		try {
			return sOemUpdateUtils.installOem(mContext);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The working files under /mnt/sdcard/mtms are removed whether the install succeeded,
			// failed or threw.
			FileOptUtil.deleteDir("/mnt/sdcard/mtms/files");
			FileOptUtil.deleteFile("/mnt/sdcard/mtms/command.xml");
		}
		logger.debug("---updateOem");
		return false;
	}


	/**
	 * 更新本地驱动入库
	 * @param strategy
	 * @return
	 */
	public boolean updateOraddDriverInfo(Strategy strategy) {
		
		// Looks up by program id and type. An existing record gets the new version, media version
		// and status; a new record is saved without a media version.
		AppInfo appinfo = appInfoDao.getByProgramId(strategy.getProgramid(), strategy.getType());
		if(appinfo != null){
			appinfo.setPkgname(strategy.getProgramid());
			appinfo.setVersion(strategy.getVersion());
			appinfo.setMediaVersion(strategy.getUpMediaVsn());
			appinfo.setStatus(strategy.getStatus());
			appInfoDao.update(appinfo);
		} else {
			appinfo = new AppInfo();
			appinfo.setPkgname(strategy.getProgramid());
			appinfo.setVersion(strategy.getVersion());
			appinfo.setProgramid(strategy.getProgramid());
			appinfo.setType(strategy.getType());
			appinfo.setStatus(strategy.getStatus());
			appInfoDao.save(appinfo);
		}
		
		return true;
	}

	/** 分析终端信息上送接口应答码 */
	public String uploadTermInfoAnalyze(byte[] resData) throws Exception {
		
		// Returns "F2" for no response and "F1" when baseAnalyze yields no tag map. Otherwise it
		// returns the server's 9F0F code, which is "00" after successful processing.
		if (resData == null) {
			return "F2";
		}
		Map<String, Pair<Integer, byte[]>> mapKey = baseAnalyze(resData,"终端信息上送");
		if (mapKey == null) {
			return "F1";
		}

		Tlv tagCmd = new TagBinaryValue<byte[]>();

		// 应答码
		String responseCode = new String(
				(byte[]) tagCmd.setTag("9F0F").getValue(mapKey));
		// 判断应答码是否=00
		if (!"00".equals(responseCode)) {
			logger.error("终端信息上送线程得到应答码：" + responseCode);
			return responseCode;
		}

		// Both mirror lists are trimmed and copied into every saved strategy, where download and
		// getMirror later read them.
		String string_mirrors = new String(
				(byte[]) tagCmd.setTag("9F19").getValue(mapKey));
		string_mirrors = string_mirrors.trim();
		logger.debug("mirrors:" + string_mirrors);
		String string_mirrors_backup = new String(
				(byte[]) tagCmd.setTag("9F1A").getValue(mapKey));
		string_mirrors_backup = string_mirrors_backup.trim();
		logger.info("mirrors："+string_mirrors+"    mirrorsBackup："+string_mirrors_backup);
		Long upListCount = 0l;
		// 9F41 gives the number of update entries; zero or less means nothing is stored.
		upListCount = Long.parseLong(new TagHexValue().setTag("9F41").getValue(mapKey).toString());

		logger.info("可更新应用的个数为：" + upListCount);
		logger.info("------------------------------------------------------------------------");
		if (upListCount > 0) {
			// A single Strategy object is refilled for every entry in the loop below.
			Strategy strategy = new Strategy();
			tagCmd = new TagBinaryValue();
			byte[] byteUpList = (byte[]) tagCmd.setTag("BF48").getValue(
					mapKey);
			List<Pair<Integer, byte[]>> upList = TlvUtil
					.unpackArray(byteUpList);
			for (Pair<Integer, byte[]> var : upList) {
				byte[] tem = (byte[]) var.getValue();
				String upstr = new String(tem);
				logger.debug(upstr);

				// Each entry is a '|' separated record and needs at least 14 fields, or the array
				// access throws and uploadTermInfo reports "-1". String.split drops trailing empty
				// fields, so a record ending in empty values falls short. For example,
				// "3|K21APP|1|0||0|V2|abc|x|0|100|y|200|1" gives type 3, program K21APP, version
				// V2, md5 abc, media version "200" and media flag "1".
				String[] info = upstr.split("\\|");
				strategy.setType(info[0]);
				strategy.setProgramid(info[1]);
				strategy.setStatus(info[2]);
				strategy.setUpParamFlag(info[3]);
				strategy.setUpParamVsn(info[4]);
				strategy.setUpVsnFlag(info[5]);
				strategy.setVersion(info[6].trim());

				strategy.setMd5(info[7]);
				strategy.setUpMediaFlag(info[9]);
				strategy.setUpMediaVsn(info[10]);

				// Fields 12 and 13 overwrite the values just read from 10 and 9, so they are the
				// ones stored.
				strategy.setUpMediaVsn(info[12]);
				strategy.setUpMediaFlag(info[13]);

				strategy.setMirrors(string_mirrors);
				strategy.setMirrorsBackup(string_mirrors_backup);
				strategy.setDownloaded("2");
				
				logger.debug("----------------------------------------");
				logger.debug("-------应用id:" + strategy.getProgramid());
				logger.debug("-------应用版本:" + strategy.getVersion());
				logger.debug("-------增量与否:" + strategy.getUpMediaFlag());
				logger.debug("------------md5:" + strategy.getMd5());
				logger.debug("------------下载文件大小 :" + strategy.getUpMediaVsn());
				logger.debug("----------------------------------------");
				if ("OEM".equals(strategy.getProgramid())) {
					// Relies on terminalAppInfoMap having been filled by writeAppInfo while the
					// request was built; an OEM or ROM entry that matches the installed version is
					// skipped.
					if (CommonHelper.getOemVer(terminalAppInfoMap.get("OEM")).equals(CommonHelper.getOemVer(strategy.getVersion()))) {
						logger.debug("oem版本一致不更新:" + strategy.getVersion());
						logger.warn("oem版本一致不更新:" + strategy.getVersion());
						continue;
					}
					
				} else if ("ROM".equals(strategy.getProgramid())) {
					if (!StringUtil.isEmpty(terminalAppInfoMap.get("ROM"))
							&& CommonHelper.getRomVer(terminalAppInfoMap
									.get("ROM")).equals(CommonHelper
											.getRomVer(strategy.getVersion()))) {
						logger.debug("rom版本一致不更新:" + strategy.getVersion());
						logger.warn("rom版本一致不更新:" + strategy.getVersion());
						continue;
					} 
				} else {
					// Entries other than ROM and OEM are only logged here, and they still go on to
					// be stored below.
					logger.error("非ROM或者OEM 应用，不保存终端信息结果   不更新");
				}
				logger.error("【终端发现新版本应用】:Programid:"+strategy.getProgramid()+"  Version:"+strategy.getVersion());
				//如果是原子已经存在表中则不需要再重复插入
				if (strategyDao.isStrategyExists(strategy.getProgramid(),
						strategy.getVersion(), strategy.getMd5()) == false) {
					// 判断数据库是否存在相同的应用id,只要同一个id(应用)在表中只保存一条策略
					List<Strategy> delete_strategy = strategyDao.get();
					if (null != delete_strategy && delete_strategy.size() > 0) {

						for (int i = 0; i < delete_strategy.size(); i++) {
							if (delete_strategy.get(i).getProgramid()
									.equals(strategy.getProgramid())) {
								strategyDao.delete(delete_strategy.get(i));
							}
						}
					}
					// With media flag "1", any earlier package directory for the strategy is
					// removed before the new task is saved in state "2".
					if ("1".equals(strategy.getUpMediaFlag())) {
						// 增量标志为1时删除已有的安装包目录
						FileOptUtil.deleteDir(new File(CommonConst.getAppPackagePath(strategy)).getParentFile());
					}
					strategyDao.save(strategy);
				} else {
					logger.debug("该任务已经存在表中，将不再重复插入任务--getProgramid：" + strategy.getProgramid()+"    Version:"+strategy.getVersion()+"     md5:"+strategy.getMd5());
				}

			}
		} else {
			logger.warn("没有可以更新的应用");
			return responseCode;
		}
		return responseCode;

	}

	/** 终端信息上送 */
	public byte[] uploadTermInfoConnect(String upParamFlag) {

		// Builds the info-upload request: command code "03", serial and body numbers, the
		// parameter-update flag, installed-app tags, current time and the fixed heartbeat value
		// 1000.
		Map<String, Pair<Integer, byte[]>> params = new HashMap<String, Pair<Integer, byte[]>>();

		String snNum = DevFactory.getIBaseSysDev(mContext).getTmSerialNum(mContext);
		String bandNum = DevFactory.getIBaseSysDev(mContext).getBandNum();
		// 处理命令编码=03
		Tlv tagCmd = new TagBinaryValue();
		tagCmd.setTag("9F30").setValue(BytesUtil.getBytes("03")).put(params);

		// 终端号
		tagCmd.setTag("9F3E").setValue(BytesUtil.getBytes(snNum)).put(params);

		// 终端机身号
		tagCmd.setTag("9F07").setValue(BytesUtil.getBytes(bandNum)).put(params);

		// 参数更新版本标记
		tagCmd.setTag("9F1E").setValue(BytesUtil.getBytes(upParamFlag))
				.put(params);

		// 终端应用信息
		try {
			// If gathering app info fails, the request is still sent without those tags.
			writeAppInfo(params);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("获取终端应用信息异常"+e.toString());
		}

		// 终端时间
		String termTime = CommonUtils.getCurrentDate("yyyyMMddHHmmssSSS");
		tagCmd.setTag("9F21").setValue(BytesUtil.getBytes(termTime)).put(params);

		// 固定心跳间隔时间

		tagCmd = new TagHexValue();
		int heartTime = 1000;
		tagCmd.setTag("9F18").setValue(heartTime).put(params);

		byte[] packMsg = TlvUtil.encodingTLV(params);
		logger.info("终端信息上送请求报文TLV格式:" + TlvUtil.printLogStr(packMsg));
		byte[] resData = baseConnect(mContext, packMsg, "终端信息上送");
		return resData;

	}



}
