/*
 * Runs update packages on the terminal and later reports whether they took effect. getInstance
 * stores the Context, sets up file logging and builds the DAOs; updateSystem checks its arguments,
 * stores the listener and pid, binds the APK verification service if needed and hands the package
 * path to a PackageUpdateThread. mtmsUpdate sorts a list of Strategy records and runs each one
 * through updateApps and updateDriver, which choose a K21 serial flash, a ROM OTA or an OEM
 * install by program-id prefix and record outcomes in the result log and config keys. After a
 * reboot, getUpdateSystemResult compares logged versions with installed ones and stores the
 * combined outcome in reserve6. Most state is static and shared, so getInstance must run before
 * any other call.
 */
package com.evretec.smartposapi.systemupdate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import com.evretec.command.SerialTransfer;
import com.evretec.command.Transfer;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.system.SystemSettings;
import com.evretec.smartposapi.systemupdate.util.AppInfo;
import com.evretec.smartposapi.systemupdate.util.AppInfoDao;
import com.evretec.smartposapi.systemupdate.util.AppInfoDaoImpl;
import com.evretec.smartposapi.systemupdate.util.CommonConfig;
import com.evretec.smartposapi.systemupdate.util.CommonConst;
import com.evretec.smartposapi.systemupdate.util.CommonHelper;
import com.evretec.smartposapi.systemupdate.util.CommonUtils;
import com.evretec.smartposapi.systemupdate.util.ComparatorStrategy;
import com.evretec.smartposapi.systemupdate.util.FileOptUtil;
import com.evretec.smartposapi.systemupdate.util.FileUtilComm;
import com.evretec.smartposapi.systemupdate.util.MtmsConfigDaoImpl;
import com.evretec.smartposapi.systemupdate.util.PowerManagerUtils;
import com.evretec.smartposapi.systemupdate.util.RandomAccessFileMd5;
import com.evretec.smartposapi.systemupdate.util.ResultLog;
import com.evretec.smartposapi.systemupdate.util.ResultLogDao;
import com.evretec.smartposapi.systemupdate.util.ResultLogDaoImpl;
import com.evretec.smartposapi.systemupdate.util.Strategy;
import com.evretec.smartposapi.systemupdate.util.StrategyDao;
import com.evretec.smartposapi.systemupdate.util.StrategyDaoImpl;
import com.evretec.smartposapi.systemupdate.util.oem.OemUpdateUtils;
import com.evretec.smartposapi.terminal.TerminalManager;
import com.evretec.utils.Log;
import com.evretec.utils.StringUtil;
import com.evretec.utils.log4j.Level;
import com.evretec.utils.log4j.LogConfigurator;
import com.evretec.utils.log4j.Logger;
import evretec.middleware.apkverify.ApkVerifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Singleton returned by getInstance. needRestart and the success and failure lists are only ever
 * appended to or set, never cleared by any method here, so they carry over to later runs on the
 * same instance.
 */
public class SystemUpdateManager extends BaseThread {
	/**
	 * Created lazily on the first getInstance call. The Context it works with is replaced on every
	 * later call.
	 */
	private static SystemUpdateManager self;
	private static final String TAG = SystemUpdateManager.class
			.getSimpleName();
	/**
	 * Context from the most recent getInstance call. init builds every DAO from it, so init run
	 * before getInstance would pass null to the DAO constructors.
	 */
	private static Context mContext;
	/**
	 * Handshake with UpdateAppListener: updateK21APPorSys sets updating to true and polls it once
	 * a second, and updateResult holds the outcome it returns once polling ends.
	 */
	boolean updating = true;
	boolean updateResult = false;
	/**
	 * The four DAOs are rebuilt on every init call, which runs from getInstance and from
	 * delExtraFile.
	 */
	private static AppInfoDao appInfoDao;
	private static StrategyDao strategyDao;
	static ResultLogDao resultLogDao;
	static MtmsConfigDaoImpl configDao;
	static final Logger logger = Logger.getLogger(SystemUpdateManager.class);
	/**
	 * Set by updateSystem; doUpdateFail, updateDriver and mtmsUpdate call it without a null check,
	 * so updateSystem must have stored a listener before they run.
	 */
	static SystemUpdateListener mSysUpdateCallback;
	/**
	 * Set to true after a K21 or OEM install succeeds; mtmsUpdate reboots the device when it is
	 * true after all strategies.
	 */
	private boolean needRestart = false;
	static boolean isRunning = false;

	private Map<String, String> terminalAppInfoMap = new HashMap<String, String>();

	/**
	 * Last failure text. The K21 branches of updateDriver append it to tempErrorApps before
	 * overwriting it, so a failure entry carries the message from before that step, e.g. the
	 * default text on a first failure.
	 */
	String errorStr = "未知更新异常";
	/**
	 * Entries each end with "|"; saveAppSucAndFailList strips the final character and stores
	 * "successes&&failures" under reserve3.
	 */
	private String tempSuccessApps = "";
	private String tempErrorApps = "";
	/**
	 * Set by updateSystem and written to reserve5 before each driver update; getUpdateSystemResult
	 * only reports a result when the caller's pid matches that stored value.
	 */
	private String pid = "";
	/**
	 * updateDriver reads the terminal's current version from here by program id before deciding
	 * whether to install.
	 */
	Map<String, String> appInfoMap = new HashMap<String, String>();
	/**
	 * Turns the integer returned by installOem, as a string key, into the text stored in errorStr.
	 */
	private final Map<String, String> oemInstallErrCode = new OemInstallErrCodeMap(
			this);
	/**
	 * Null means no verifier is connected. updateSystem binds only while it is null, and the ROM
	 * branch of updateDriver and unbindVerifyService set it back to null.
	 */
	static ApkVerifier apkVerifyService = null;

	ServiceConnection apkVerifyConnection = new ApkVerifyConnection(this);

	/**
	 * Binds by explicit component; BIND_AUTO_CREATE starts the service if it is not running.
	 * bindService only starts the connection, which arrives later through apkVerifyConnection, and
	 * a false result or an exception is only logged, so the update goes on without a verifier.
	 */
	private void bindVerifyService() {
		try {

			Intent intent = new Intent();
			intent.setComponent(new ComponentName(
					"evretec.middleware.apkverifyservice",
					"evretec.middleware.apkverifyservice.ApkVerifyService"));
			boolean bindres = mContext.bindService(intent,
					apkVerifyConnection, Context.BIND_AUTO_CREATE);
			logger.debug("验签服务bind:" + bindres);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on every getInstance call, so logging is reconfigured each time: DEBUG root level,
	 * ERROR for org.apache, 5 MiB files with 5 backups. The returned path only feeds the log line
	 * in getInstance.
	 */
	private static String configLog4j() {
		LogConfigurator logConfigurator = new LogConfigurator();
		logConfigurator.setFileName("/mnt/sdcard/mtms_log/mtms.log");
		logConfigurator.setRootLevel(Level.DEBUG);
		logConfigurator.setLevel("org.apache", Level.ERROR);
		logConfigurator.setMaxFileSize(1024 * 1024 * 5);
		logConfigurator.setMaxBackupSize(5);
		logConfigurator.setUseFileAppender(true);
		logConfigurator.configure();

		return "/mnt/sdcard/mtms_log/mtms.log";
	}

	/**
	 * reserve4 holds the path of the previous update package. The key is cleared only when that
	 * file still existed and a delete was attempted; if the file is already gone the path stays
	 * stored. init runs first so configDao exists even before getInstance.
	 */
	private static void delExtraFile() {

		logger.debug("准备删除上一次更新时产生的文件 delExtraFile()--");

		init();
		String updatePackagePath = configDao.get("reserve4");
		logger.debug("delExtraFile() updatePackagePath:"+updatePackagePath);
		if (!StringUtil.isEmpty(updatePackagePath)) {
			// 删除那个zip文件
			File fileZip = new File(updatePackagePath);
			if (fileZip.exists()) {
				boolean excuteZipDeleteRes = FileOptUtil.deleteFile(fileZip);
				logger.debug("delete file:" + fileZip + "  res:" + excuteZipDeleteRes);
				// 清空
				configDao.update("reserve4", "");
			}
		} else {
			logger.debug("delExtraFile() updatePackagePath is empty");
		}

	}

	
	/**
	 * Removes a leftover OTA package from a fixed shared-storage path; the result of delete is not
	 * checked.
	 */
	private static void delOTA(){
		// 删除/storage/emulated/0/updateOTA.zip
		File otaFile = new File("/storage/emulated/0/updateOTA.zip");
		if (otaFile.exists()) {
			otaFile.delete();
		}
	}
	
	/**
	 * File.list returns null when /cache/ cannot be listed, hence the null check; ZipFileFilter
	 * decides which names count. The log line prints the array reference, not its contents.
	 */
	private static void delZipInCache(){
		// 删除cache目录下的其他zip文件，可能是上一次更新的文件
		String[] zips = new File("/cache/").list(new ZipFileFilter());
		Log.d(TAG, "zips:" + zips);
		if (zips != null) {
			for (int i = 0; i < zips.length; i++) {
				File fileZip = new File("/cache/" + zips[i]);
				fileZip.delete();
			}
		}
		
	}
	
	/**
	 * Runs once, when the singleton is first created and before mContext is set, which neither
	 * helper needs. Any exception is swallowed so that getInstance still returns.
	 */
	private static void deleteTempData() {
		try {
			delZipInCache();
			delOTA();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Package files are removed only after the strategy record has been deleted; they sit under
	 * the parent directory of the saved package path.
	 */
	private void deleteTrash(final Strategy s) {
		if (strategyDao.delete(s)) {
			FileOptUtil.deleteDirFile(new File(
					s.getSavepath()).getParent(), false);
		}
	}

	/**
	 * Up to three full attempts, each with its own mode switch, transfer and waits. Example: fail,
	 * fail, success returns true after the third; three failures return false.
	 */
	private boolean doLoopUpdateK21(String savePath) {
		boolean updateResult = false;
		for (int i = 0; i < 3; i++) {
			updateResult = this.updateK21APPorSys(savePath);
			if (updateResult) {
				break;
			} else {
				logger.info("update failed--one times  i:" + i);
			}
		}
		logger.info("update result:" + updateResult);
		return updateResult;
	}

	/**
	 * 删除更新目录和下载的升级文件包，并且调用onEndUpdate(false, failStr)
	 */
	final void doUpdateFail(String filePath, String failStr) {
		// Clears the whole working directory as well as the given package, then reports failure
		// through the listener.
		FileOptUtil.deleteDirFile(new File("/mnt/sdcard/mtms/"), false);
		FileOptUtil.deleteFile(filePath);
		logger.debug("mSysUpdateCallback.onEndUpdate-- false  failStr:"
				+ failStr);
		mSysUpdateCallback.onEndUpdate(false, failStr);
	}

	/**
	 * Tries the strategy delete a second time if the first fails, but the return value is the
	 * outcome of saving the log, not of the delete.
	 */
	private boolean downFail(final ResultLog resultLog, final Strategy strategy) {
		logger.info("应用下载失败，删除任务");
		boolean is = strategyDao.delete(strategy);
		if (!is) {
			is = strategyDao.delete(strategy);
		}

		resultLog.setEndtime(CommonUtils.getCurrentDate("yyyyMMddHHmmss"));
		return resultLogDao.save(resultLog);
	}

	/**
	 * Reconnects at the serial transfer's current baud rate before asking whether the device
	 * answers.
	 */
	private boolean getDeviceInfo() {
		Transfer.getInstance().connect(SerialTransfer.getInstance().getBaudRate());

		if (SerialTransfer.getInstance().checkDevice()) {
			return true;
		}
		return false;

	}

	/**
	 * Returns null for a null context. Only the first call constructs the singleton and clears
	 * temp files; every call replaces mContext, reconfigures logging, initialises DeviceMaster and
	 * rebuilds the DAOs.
	 */
	public static SystemUpdateManager getInstance(Context context) {
		if (context == null) {
			return null;
		}
		if (self == null) {
			self = new SystemUpdateManager();

			deleteTempData();
		}
		mContext = context;

		String logPath = configLog4j();
		logger.debug("日志路径:" + logPath);

		boolean binderRes = DeviceMaster.getInstance().init(context);
		Log.d(TAG, "======SystemUpdateManager init binderRes:" + binderRes);
		init();
		return self;
	}

	/**
	 * 获得项目标识
	 */
	private String getProjectTag() {
		// Fallback tag, kept when the display id is empty or any step below throws.
		String projectTag = "UMS";
		try {
			String displayId = CommonHelper.getprop(
					"ro.build.display.id", ""); 
			
			// These two exact display ids map to a fixed tag before any parsing.
			if("V1.1.1.201806011031 UMS".equalsIgnoreCase(displayId) || "V1.1.1.201806060904 UMS".equalsIgnoreCase(displayId)){
				projectTag = "JSUMS"; //硬编码
			} else if (!StringUtil.isEmpty(displayId)) {
				String propretyTag = CommonHelper.getprop(
						"ro.build.umsbranch.id", "");
				logger.debug("从rom获得的property：" + propretyTag);
				if (StringUtil.isEmpty(propretyTag)) {
					// Takes the second space-separated word of the display id, e.g. "V2 ABC" gives
					// "ABC". A display id with no space makes array[1] throw, and the catch leaves
					// the fallback tag.
					String[] array = displayId.split(" ");
					if (array == null || array.length == 0) {
						array = displayId.split("_");
					}
					projectTag = array[1];

				} else {
					// rom中设置的property优先
					projectTag = propretyTag;
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		logger.debug("getProjectTag()=" + projectTag);
		return projectTag;
	}

	/**
	 * A reserve5 value of empty is taken to mean a fresh database, so CommonConfig.refresh runs.
	 * Because updateDriver later stores the pid in reserve5, the refresh stops once a pid has been
	 * recorded. Exceptions are only logged, which can leave some DAOs from the previous call.
	 */
	private static void init() {
		try {
			appInfoDao = new AppInfoDaoImpl(mContext);
			strategyDao = new StrategyDaoImpl(mContext);
			resultLogDao = new ResultLogDaoImpl(mContext);
			configDao = new MtmsConfigDaoImpl(mContext);
			
			String isInit = configDao.get("reserve5");
			if (StringUtil.isEmpty(isInit)) {
				Log.d(TAG, "zk--首次创建数据库时，刷新配置文件数据");
				CommonConfig.refresh(mContext);
				Log.d(TAG, "zk---");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.toString());
		}
	}

	/**
	 * Strategies run in ComparatorStrategy order and the loop stops at the first one that fails,
	 * so later ones are not attempted. The finally restores CommonHelper.oldKeyPowerState and
	 * releases the wake lock on every exit path, including the early return.
	 */
	final boolean mtmsUpdate(List<Strategy> paramsList) {
		try {
			// 获得原始状态
			CommonHelper.getKeyPowerState(mContext);
			CommonHelper.setKeyPowerState(mContext, true);
			
			CommonHelper.getInstance().acquireWakeLock(mContext);

			// 升级队列排序
			Collections.sort(paramsList, new ComparatorStrategy());

			logger.info("更新任务:" + paramsList.size());
			CommonUtils.getCurrentDate("yyyyMMddHHmmss");

			Iterator<Strategy> itStrategy = paramsList.iterator();
			while (itStrategy.hasNext()) {
				boolean updateAppResult = this.updateApps(itStrategy.next());
				if (!updateAppResult) {
					logger.error("升级失败！！！");
					return false;
				}
			}

			// The reboot is asked for only after every strategy has succeeded; the 30 s sleep
			// holds this thread while it takes effect, and true is returned if the device is still
			// running afterwards.
			if (needRestart) {
				mSysUpdateCallback.onWaitResult("需要重启后才能去获得更新结果");
				PowerManagerUtils.reboot(mContext);
				try {
					Thread.sleep(30000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			return true;
		} catch (Exception e) {
			// errorStr is replaced here, so any message set by a driver step is lost when an
			// exception escapes.
			logger.error("联机更新线程发生异常", e);
			errorStr = "更新出现未知异常";
			return false;
		} finally {
			CommonHelper.setKeyPowerState(mContext, CommonHelper.oldKeyPowerState);
			CommonHelper.getInstance().releaseWakeLock();
		}

	}

	/**
	 * Up to nine checks: three rounds of three, with a 10 s sleep after each failed check and
	 * another 10 s after each round, so at worst about 120 s. It returns on the first success and
	 * reports nothing, so callers cannot tell whether the device came back.
	 */
	private void readK21Info() {
		boolean apkStart = false;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				apkStart = getDeviceInfo();
				Log.i("tag", "读取到K21信息:" + apkStart + "   i:" + i + "  j:" + j);
				if (apkStart) {
					Log.i("tag", "成功读取到k21信息");
					return;
				}
				try {
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Undoes the custom-baud upgrade mode: normal baud rate, secure IC reset, then 500 ms for the
	 * chip to settle.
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
	 * Strips the trailing separator, e.g. " k21应用 |OEM|" becomes " k21应用 |OEM"; an empty list
	 * becomes a single space so both sides of "&&" are non-empty. It then sets updateapp2restart
	 * to 1 every time it runs, whether or not anything succeeded.
	 */
	private void saveAppSucAndFailList() {
		if (!StringUtil.isEmpty(tempSuccessApps)) {
			tempSuccessApps = tempSuccessApps.substring(0,
					tempSuccessApps.length() - 1);

		} else {
			tempSuccessApps = " ";
		}
		if (!StringUtil.isEmpty(tempErrorApps)) {
			tempErrorApps = tempErrorApps.substring(0,
					tempErrorApps.length() - 1);
		} else {

			tempErrorApps = " ";
		}
		configDao.update("reserve3",
				tempSuccessApps + "&&" + tempErrorApps);
		String mtmString = configDao.get("reserve3");
		logger.debug("mtmString:" + mtmString);

		// 需要重启app，设置标志
		setAPPUpdateTag();

	}

	private boolean saveDownloadResult(ResultLog resultLog, String resultCode,
			String savePath, Strategy strategy) {
		try {
			// Result code "0" means the download finished. The strategy is marked downloaded only
			// if the file's MD5 equals the strategy's; true is returned even if the strategy
			// update fails, and the log is saved only when that update succeeds.
			if ("0".equals(resultCode)) {
				{
					boolean res = false;
					String md5 = RandomAccessFileMd5.getFileMd5(new File(
							savePath));
					if (!CommonUtils.isEmptyString(md5)
							&& md5.equals(strategy.getMd5())) {

						logger.info("MtmsDownloadThread校验下载文件的Md5值通过");
						strategy.setSavepath(savePath);
						strategy.setFilename(resultLog.getFileType());
						strategy.setDownloaded(resultCode);
						res = strategyDao.update(strategy);

						if (res) {
							resultLogDao.save(resultLog);
						}
						return true;
					} else {
						logger.info("MD5校验证错误");
						mSysUpdateCallback.onProgressMessage("应用"
								+ strategy.getProgramid() + "md5检验错");
						// 删掉文件夹
						boolean deleteRes = FileOptUtil
								.deleteDir(new File(
										CommonConst.getAppPackagePath(strategy))
										.getParentFile());
						if(!deleteRes){
							FileOptUtil.deleteDir(new File(
									CommonConst.getAppPackagePath(strategy))
									.getParentFile());
						}
						logger.info("下载文件：" + savePath);
						logger.info("更新策略的MD5值：" + strategy.getMd5());
						logger.info("下载文件的MD5值："
								+ (md5 == null ? "null" : md5));

						logger.info("MtmsDownloadThread校验下载文件失败");
						logger.info("删除策略，ID：" + strategy.getId());
						resultLog.setResult("1");// 保存记录日志
						return resultLogDao.save(resultLog);
					}

				}
			} else {

				// A non-zero code and any exception both end in downFail, which removes the
				// strategy.
				return downFail(resultLog, strategy);
			}
		} catch (Exception e) {
			logger.error("保存下载结果发生异常，删除任务--" + e.toString());

			return downFail(resultLog, strategy);
		}
	}

	/**
	 * Looks up the first log for this program id, type and version, and either refreshes it or
	 * creates a new one. The result field is copied from strategy.getDownloaded(), begin and end
	 * times are the same instant, and true is returned unless an exception occurs.
	 */
	private boolean saveUpdateResult(final boolean updateResult,
			final Strategy strategy) {
		boolean result = false;
		try {
			ResultLogDao resultLogDao = new ResultLogDaoImpl(mContext);
			ResultLog resultLog = resultLogDao.getFirstLogByProAndType(
					strategy.getProgramid(), strategy.getType(),
					strategy.getVersion());

			String currentTime = CommonUtils
					.getCurrentDate("yyyyMMddHHmmss");

			if (resultLog != null) {
				resultLog.setJobid(strategy.getJobid());
				resultLog.setProgramid(strategy.getProgramid());
				resultLog.setType(strategy.getType());
				resultLog.setVersion(strategy.getVersion());
				logger.info("saveUpdateResult:" + strategy.getVersion() + " "
						+ strategy.getSavepath());
				resultLog.setResult(strategy.getDownloaded());
				resultLog.setBegintime(currentTime);
				resultLog.setEndtime(currentTime);
				resultLog.setSavePath(strategy.getSavepath());

				resultLogDao.update(resultLog);
			} else {
				resultLog = new ResultLog();
				resultLog.setJobid(strategy.getJobid());
				resultLog.setProgramid(strategy.getProgramid());
				resultLog.setType(strategy.getType());
				resultLog.setVersion(strategy.getVersion());
				logger.info("saveUpdateResult:" + strategy.getVersion() + " "
						+ strategy.getSavepath());
				resultLog.setResult(strategy.getDownloaded());
				resultLog.setBegintime(currentTime);
				resultLog.setEndtime(currentTime);
				resultLog.setSavePath(strategy.getSavepath());

				resultLogDao.save(resultLog);
			}
			logger.info("保存或更新结果日志成功");
			result = true;

		} catch (Exception e) {
			logger.error("联机更新线程记录更新结果发生异常", e);
		}

		
		return result;
	}

	/**
	 * save is used when the key has no value and update otherwise. getUpdateSystemResult reads
	 * this flag after the reboot and sets it back to 0.
	 */
	private void setAPPUpdateTag() {
		String updateapp1TagBefore = configDao
				.get("updateapp2restart");
		Log.d(TAG, "before update updateapp2:" + updateapp1TagBefore);

		if (StringUtil.isEmpty(updateapp1TagBefore)) {
			configDao.save("updateapp2restart", "1");
		} else {
			configDao.update("updateapp2restart", "1");
		}
		String updateapp2Tag = configDao
				.get("updateapp2restart");
		Log.d(TAG, "after update otaTag2:" + updateapp2Tag);
		logger.debug("needRestart:" + needRestart);
	}

	/**
	 * Unbinds without a null or bound check and clears the static handle so the next updateSystem
	 * binds again.
	 */
	private void unbindVerifyService() {
		mContext.unbindService(apkVerifyConnection);
		apkVerifyService = null;
	}

	/**
	 * The first saveUpdateResult writes a log entry before the driver runs, so
	 * getUpdateSystemResult has a record to compare even if the device reboots mid-update. After a
	 * successful update the log is saved again, and a failed second save turns the result into
	 * false.
	 */
	private boolean updateApps(final Strategy strategy) {
		boolean updateResult = false;

		if (strategy == null) {
			logger.info("策略对象是null");
			return false;
		}

		CommonUtils.getCurrentDate("yyyyMMddHHmmss");
		CommonUtils.getCurrentDate("yyyyMMddHHmmss");
		try {
			this.saveUpdateResult(false, strategy);
			updateResult = this.updateDriver(strategy);
			CommonUtils.getCurrentDate("yyyyMMddHHmmss");
			if (updateResult) {
				updateResult = this.saveUpdateResult(updateResult, strategy);
			}
		} catch (Exception e) {
			logger.error("updateApps出现异常", e);
		}

		return updateResult;
	}

	/**
	 * Dispatches on program-id prefix in this order: K21APP, K21SYS, ROM, OEM. An unknown prefix
	 * only logs, leaving the result false. Whatever branch runs, the success and failure lists are
	 * saved and the strategy record and its files are removed before the result is checked.
	 */
	private boolean updateDriver(final Strategy strategy) {
		boolean updateResult = false;
		if (strategy == null) {
			logger.info("策略对象是null");
			return false;
		}
		// 每次开始更新前记录pid
		configDao.update("reserve5", pid);
		String configpid = configDao.get("reserve5");
		logger.debug("set pid:"+configpid);
		logger.debug("updateDriver()----Programid:"
				+ strategy.getProgramid() + "savepath:"
				+ strategy.getSavepath());

		try {
			mSysUpdateCallback.onProgressMessage("正在更新"
					+ strategy.getProgramid());
			logger.info("updateDriver  Programid:" + strategy.getProgramid()
					+ "     strategy.getFilename():" + strategy.getFilename());
			String terminalVer = appInfoMap.get(strategy.getProgramid());

			logger.debug("terminalVer:" + terminalVer);
			if ((strategy.getProgramid().startsWith("K21APP"))) {
				logger.debug("更新k21应用  驱动-----");
				terminalVer = CommonHelper.getK21AppVer(terminalVer);
				// 对比版本
				String packageVer = CommonHelper.getK21AppVer(strategy
						.getVersion());

				logger.debug("terminalVer:" + terminalVer + "  packageVer:"
						+ packageVer);

				// Equal versions count as success without touching the device, so rerunning the
				// same package is harmless.
				if (terminalVer.equals(packageVer)) {
					logger.debug(strategy.getProgramid() + "版本一致，不更新");
					mSysUpdateCallback.onProgressMessage(strategy.getProgramid() + "版本一致，不更新");
					updateResult = true;

				} else {
					// 获取一次超级模式
					updateResult = this
							.doLoopUpdateK21(strategy.getSavepath());
					if (updateResult) {
						needRestart = true;
						tempSuccessApps += " k21应用 |";
					} else {
						tempErrorApps += " k21应用 ###" + errorStr + "|";
						errorStr = "更新k21应用，与k21通信失败";
					}

				}

			} else if (strategy.getProgramid().startsWith(
					"K21SYS")) {
				logger.debug("更新k21系统  驱动-----");
				terminalVer = CommonHelper.getK21SysVer(terminalVer);
				// 对比版本
				String packageVer = CommonHelper.getK21SysVer(strategy
						.getVersion());

				logger.debug("terminalVer:" + terminalVer + "  packageVer:"
						+ packageVer);
				if (terminalVer.equals(packageVer)) {
					logger.debug(strategy.getProgramid() + "版本一致，不更新");
					mSysUpdateCallback.onProgressMessage(strategy.getProgramid() + "版本一致，不更新");
					updateResult = true;

				} else {
					updateResult = this
							.doLoopUpdateK21(strategy.getSavepath());
					if (updateResult) {
						needRestart = true;
						tempSuccessApps += " k21系统 |";
					} else {
						tempErrorApps += " k21系统 ###" + errorStr + "|";
						errorStr = "更新k21系统，与k21通信失败";
					}
				}
			} else if(strategy.getProgramid().startsWith("ROM")){
				logger.debug("更新android rom 驱动-----");
				terminalVer = CommonHelper.getRomVer(terminalVer);
				// 对比版本
				String packageVer = CommonHelper.getRomVer(strategy
						.getVersion());
				logger.debug("terminalVer:" + terminalVer + "  packageVer:"
						+ packageVer);
				

				// A package older than the installed ROM also counts as success. Only a newer one
				// sets updateapprestart to 1, drops the verifier binding and starts the OTA.
				if (terminalVer.equals(packageVer)) {
					logger.debug(strategy.getProgramid() + "版本一致，不更新");
					mSysUpdateCallback.onProgressMessage(strategy.getProgramid() + "版本一致，不更新");
					updateResult = true;
				} else if(CommonUtils.cmpVersion(packageVer,terminalVer)<0){
					logger.debug("要升级的" + strategy.getProgramid()
							+ "版本低于终端现有版本，不更新");
					mSysUpdateCallback.onProgressMessage("要升级的"
							+ strategy.getProgramid() + "版本低于终端现有版本，不更新");
					updateResult = true;
					
				}else {
					String updateapprestart = configDao
							.get("updateapprestart");
					Log.d(TAG, "before update otaTag:"
							+ updateapprestart);
					configDao.update("updateapprestart",
							"1");
					String otaTag = configDao
							.get("updateapprestart");
					Log.d(TAG, "after update otaTag:"
							+ otaTag);
					try {
						if (apkVerifyConnection != null)
							mContext.unbindService(apkVerifyConnection);
						apkVerifyService = null;
					} catch (Exception e) {
						e.printStackTrace();
					}
					// android 版本
					CommonConfig.setContext(mContext);
					// 这里不记为成功，rom的结果在getUpdateSystemResult中核对
					if (!CommonConfig.updateOTA(
							strategy.getSavepath(), false, mSysUpdateCallback)) {
						errorStr = "更新rom出现异常";
					}
				}
			} else if (strategy.getProgramid().startsWith("OEM")) {
				logger.debug("更新OEM 驱动-----");
				terminalVer = CommonHelper.getOemVer(terminalVer);
				// 对比版本
				String packageVer = CommonHelper.getOemVer(strategy
						.getVersion());
				logger.debug("terminalVer:" + terminalVer + "  packageVer:"
						+ packageVer);
				if (terminalVer.equals(packageVer)) {
					logger.debug(strategy.getProgramid() + "版本一致，不更新");
					mSysUpdateCallback.onProgressMessage(strategy.getProgramid() + "版本一致，不更新");
					updateResult = true;

				} else {
					// OEM直接在这里更新了，包括完全清除
					errorStr = "无法操作文件";
					updateResult = updateOem(strategy.getSavepath(),
							apkVerifyService);
					// 更新这个文件包设置标志
					if (updateResult) {
						needRestart = true;
						tempSuccessApps += "OEM|";
					} else {
						tempErrorApps += "OEM" + "###" + errorStr + "|";
						errorStr = "更新OEM，" + errorStr;
					}
				}
			} else {
				logger.error("未知驱动类型------"+strategy.getProgramid()+"  strategy:"+strategy.getFilename());
			}

			saveAppSucAndFailList();

			deleteTrash(strategy);

			if (!updateResult) {

				return false;
			}
		} catch (Exception e) {
			logger.error("更新中间层驱动出现异常", e);
			errorStr = "更新驱动出现异常";
		}
		logger.debug(strategy.getProgramid() + "更新结果---------------------------:"
				+ updateResult);
		return updateResult;

	}

	/**
	 * Sequence: switch to the 1.5M custom baud rate, reset the secure IC, connect, send "SUDO" 15
	 * times 20 ms apart with write errors ignored, then wait 4 s. The file is streamed through
	 * TerminalManager.updateApp, and polling continues until the listener clears updating.
	 * readK21Info then waits for the device to answer, and a final IC reset and 2 s sleep follow.
	 */
	private boolean updateK21APPorSys(final String savePath) {
		try {

			Transfer.getInstance().setCustomBaudrateModel();
			logger.info("设置为自定义波特率1.5M");
			SystemSettings.getInstance().resetSecIC();

			Transfer.getInstance().connect(1500000);
			final byte[] cmd = "SUDO".getBytes();

			for (int i = 0; i < 15; i++) {

				try {
					Transfer.getInstance().write(cmd);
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
				Thread.sleep(4000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			FileInputStream fis = null;
			try {
				// If the file cannot be opened, fis stays null and is still passed to updateApp.
				fis = new FileInputStream(new File(savePath));
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Both flags must be reset before updateApp starts, or a value left from an earlier
			// attempt would end the wait at once or report a stale result.
			updating = true;
			updateResult = false;

			// 监听器结束时会清除updating并写入updateResult
			UpdateAppListener appListener = new UpdateAppListener(this);
			TerminalManager.getInstance().updateApp(fis, appListener);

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

			readK21Info();

			SystemSettings.getInstance().resetSecIC();
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			logger.debug("xx:" + updateResult);
			return updateResult;
		} catch (Exception e) {
			logger.error("更新K21发生异常", e);
			return false;
		}
	}

	/**
	 * 安装OEM
	 * 
	 * @param savepath 升级包路径
	 * @param apkVerifyService 验签服务
	 * @return 是否安装成功
	 */
	private boolean updateOem(final String savepath,
			final ApkVerifier apkVerifyService) {
		OemUpdateUtils oemUpdateUtils = new OemUpdateUtils(savepath);
		try {
			int result = oemUpdateUtils.installOem(mContext, apkVerifyService);

			errorStr = oemInstallErrCode.get(result + "");
			return result == 0;
		} catch (Exception e) {
			e.printStackTrace();
			errorStr = "升级OEM出现未知异常";
			return false;
		} finally {
			FileOptUtil.deleteDirFile("/mnt/sdcard/mtms//files/", false);
			FileOptUtil.deleteFile("/mnt/sdcard/mtms//command.xml");
		}
	}

	/**
	 * 更新或新增驱动信息
	 */
	private boolean updateOraddDriverInfo(final Strategy strategy) {
		AppInfo appInfo = appInfoDao.getByProgramId(strategy.getProgramid(),
				strategy.getType());
		if (appInfo != null) {
			appInfo.setPkgname(strategy.getProgramid());
			appInfo.setVersion(strategy.getVersion());
			appInfo.setMediaVersion(strategy.getUpMediaVsn());
			appInfo.setStatus(strategy.getStatus());
			appInfoDao.update(appInfo);
		} else {
			appInfo = new AppInfo();
			appInfo.setPkgname(strategy.getProgramid());
			appInfo.setVersion(strategy.getVersion());
			appInfo.setProgramid(strategy.getProgramid());
			appInfo.setType(strategy.getType());
			appInfo.setStatus(strategy.getStatus());
			appInfoDao.save(appInfo);
		}

		return true;
	}

	/**
	 * 查询终端主要应用版本
	 * 
	 * @return 版本号
	 */
	public String getTerminalInfo() {

		logger.debug("getTerminalInfo()--@");
		Log.d("getTerminalInfo()---@");

		String verStr = "";
		try {
			String title = Build.MODEL;
			Map<String, String> versionmap = CommonHelper.getFixAppVersion();
			verStr = title;
			verStr += "@";
			verStr += getProjectTag();
			verStr += "@";
			verStr += versionmap.get("ROM");
			verStr += "@";
			verStr += versionmap.get("K21APP");
			verStr += "@";
			verStr += versionmap.get("K21SYS");
			verStr += "@";
			verStr += versionmap.get("OEM");

			logger.debug("getTerminalInfo() verStr:" + verStr);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.toString());
		}
		Log.d(TAG, "verStr:" + verStr);
		return verStr;
	}

	/**
	 * 根据pid返回升级包的执行结果
	 * 
	 * @param pid pid
	 * @return 执行结果
	 */
	public boolean getUpdateSystemResult(final String pid) {
		logger.debug("getUpdateSystemResult()----pid:"
				+ pid);
		Log.d("getUpdateSystemResult()-----pid:"
				+ pid);
		boolean appUpdateResult = false;
		// Removes the package named in reserve4 and clears that key before any flag is read.
		delExtraFile();
		String ota2Tag = configDao
				.get("updateapp2restart");
		String otaTag = configDao
				.get("updateapprestart");
		Map<String, String> versionMap = CommonHelper.getFixAppVersion();
		try {
			// updateapprestart marks a ROM update and updateapp2restart an update that needs a
			// restart. With neither set, the else branch reports the stored result from reserve6.
			if (otaTag.equals("1") || ota2Tag.equals("1")) { // 有驱动更新

				logger.debug("app update ota_tag2:" + ota2Tag);
				// The app result is that of the last log compared: a mismatch sets false and stops
				// the loop, a ROM log sets true, and unknown ids are skipped. Example: K21APP
				// matching then OEM differing gives false; an empty log list gives false.
				if ("1".equals(ota2Tag)) {

					logger.debug("有重启类的app任务（k21应用、k21系统、oem） 需要处理");
					// 这里只看驱动更新的情况，rom先不看
					// 读取日志，然后获得已安装的版本进行对比
					List<ResultLog> listLog = resultLogDao.getAll();
					if (listLog != null && listLog.size() > 0) {
						for (int i = 0; i < listLog.size(); i++) {
							ResultLog tempLog = listLog.get(i);
							logger.debug("检查"+tempLog.getProgramid()+"更新结果");
							if (!tempLog.getProgramid().equals("ROM")) {
								String realVer = null;
								String UITVer = null;
								if (tempLog.getProgramid().equals(
										"K21APP")) {
									realVer = CommonHelper.getK21AppVer(tempLog
											.getVersion());

									UITVer = CommonHelper
											.getK21AppVer(versionMap
													.get("K21APP"));
								} else if (tempLog.getProgramid().equals(
										"K21SYS")) {
									realVer = CommonHelper.getK21SysVer(tempLog
											.getVersion());
									UITVer = CommonHelper
											.getK21SysVer(versionMap
											.get("K21SYS"));
								} else if (tempLog.getProgramid().equals(
										"OEM")) {
									realVer = CommonHelper.getOemVer(tempLog
											.getVersion());

									UITVer = CommonHelper.getOemVer(versionMap
											.get("OEM"));
								} else {
									// 其他类型不参与对比
									continue;
								}
								
								if (realVer.equalsIgnoreCase(UITVer)) {
									appUpdateResult = true;
									logger.debug("版本对比成功，该驱动升级ok");
								} else {
									logger.error("更新结果中，发现版本不一致，更新失败：ver:"
											+ realVer + "   now realVer:" + UITVer);
									appUpdateResult = false;
									break; // 如果有一个不一致，那么就退出
								}
							}else{
								//rom先不检测更新结果
								logger.debug("rom先不检查更新结果");
								appUpdateResult = true;
							} // end of if rom

						}// end of for

					}else{
						appUpdateResult = false;
					}
					// 删除更新包目录并恢复标志
					FileOptUtil.deleteDirFile(new File(
							"/mnt/sdcard/mtms/"), false);
					configDao.update("updateapp2restart",
							"0");
				} else {
					logger.debug("无普通驱动更新");
					appUpdateResult = true;
				}

			} else {
				logger.debug("刚才没有驱动更新，准备取最近一次结果");
				String pidFromConfig = configDao
						.get("reserve5");
				logger.debug("get configpid:"+pidFromConfig);
				// Without a pending flag the stored result is returned only when reserve5 holds
				// this caller's pid; an empty or "-1" value or another pid gives false without
				// touching any files.
				if (StringUtil.isEmpty(pidFromConfig) || "-1".equals(pidFromConfig)) {
					logger.debug("configpid 为空");
					return false;
				} else if (!pidFromConfig.equalsIgnoreCase(pid)) {
					logger.debug("pid 不一致，"+"获取结果失败，configPid:"+pidFromConfig+"  pid:"+pid);
					return false;
				}
				appUpdateResult = "1".equals(configDao
						.get("reserve6"));
				logger.debug("---最近一次的更新结果为:" + appUpdateResult);

				return appUpdateResult;
			}

		} catch (Exception e) {
			configDao.update("updateapp2restart", "0");
			e.printStackTrace();
		}
		logger.debug("commDriUpdateResult;" + appUpdateResult);


		// 判断是否需要处理ROM的结果
		boolean romUpdateResult = false;
		try {
			
			logger.debug("app update ota_tag:" + otaTag);
			// The OTA result file must have at least two lines. Then the first log whose program
			// id starts with "ROM" is compared with the installed ROM version, and an equal or
			// older package counts as success, matching the skip rule in updateDriver.
			if ("1".equals(otaTag)) { // 有rom更新
				List<String> cmdlist = FileUtilComm.read("/cache/recovery/",
						"last_install");
				
				if (null != cmdlist && cmdlist.size() >= 2) {
					List<ResultLog> listLog = resultLogDao.getAll();
					
					ResultLog romLog = null;
					if(listLog!= null && listLog.size()>0){
						for(int i = 0;i < listLog.size();i++){
							ResultLog tempLog = listLog.get(i);
							if(tempLog.getProgramid().startsWith("ROM")){
								logger.info("找到rom驱动更新日志");
								romLog = tempLog;
								break;
							}
						}
					}
					if(romLog != null){
						String log = cmdlist.get(1);
						log = log.trim();
						String ver = CommonHelper.getRomVer(romLog.getVersion());
						String UITVer = CommonHelper.getRomVer(versionMap.get("ROM"));
						if (ver.equalsIgnoreCase(UITVer)) {
							romUpdateResult = true;
							logger.debug("rom版本对比成功---");
						} else if(CommonUtils.cmpVersion(ver, UITVer)<0){
							
							// 如果要更新的包 的版本号低于终端实际版本，也认为升级成功
							logger.debug("要更新的rom版本比终端实际版本低，归更新成功---");
							romUpdateResult = true;
						}else {
							logger.error("更新结果中，发现ROM版本不一致，更新失败：ver:"
									+ ver + "   now realVer:" + UITVer);
							romUpdateResult = false;
						}
					}else{
						logger.info("没有日志表中没有日志信息，无需更新");
						romUpdateResult = false;
					}
					

				} else {
					logger.info("ota升级结果文件为空或者文件内容行数小于2");
				
					romUpdateResult = false;
				}

			} else {
				logger.debug("无rom更新");
				romUpdateResult = true;
			}

			// 恢复标志并删除更新包目录
			configDao.update("updateapprestart",
					"0");
			FileOptUtil.deleteDirFile(new File("/mnt/sdcard/mtms/"),
					false);
			String otaFinalTag = configDao
					.get("updateapprestart");
			logger.debug("恢复后状态为:" + otaFinalTag);

		} catch (Exception e) {
			e.printStackTrace();

			logger.error(e.getMessage());
		}
		logger.debug("romUpdateResult;" + romUpdateResult);

		boolean overRes;
		// The overall result needs both parts; no ROM update counts as a ROM success.
		if (appUpdateResult && romUpdateResult) {
			//rom与驱动都升级ok才算ok
			overRes = true;
		} else {
			overRes = false;
		}
		
		
		logger.debug("updateResult;" + overRes);
		
		// 这里删除升级文件
		String updatePackagePath = configDao.get("reserve4");
		logger.debug("删除升级文件 updatePackagePath:"+updatePackagePath);
		if (!StringUtil.isEmpty(updatePackagePath)) {
			// 删除那个zip文件
			File fileZip = new File(updatePackagePath);
			if (fileZip.exists()) {
				boolean tempRes = FileOptUtil.deleteFile(fileZip);
				logger.debug("delete file:" + fileZip + "  res:" + tempRes);
				
			}
		}
		
		// 把本次的更新结果保存到数据库 reserve6
		logger.debug("set UPDATE_LAST_RESULT:"+(overRes ? "1" : "0"));
		// The combined result is stored before the pid check below, so it is saved for the pid in
		// reserve5 even when this caller's pid does not match and false is returned.
		configDao.update("reserve6",
				overRes ? "1" : "0");
		
		String configpidNow = configDao.get("reserve5");
		logger.debug("get configpid:"+configpidNow);
		if (!configpidNow.equalsIgnoreCase(pid)) {
			logger.debug("pid 不一致"+"configPid:"+configpidNow+"  pid:"+pid);
			return false;
		}
		
		return overRes;
	}

	
	/**
	 * 更新系统，本方法是异步调用的
	 * 
	 * @param filePath 升级的本地路径
	 * @param pid pid
	 * @param systemUpdateListener 升级结果接口
	 * @return 是否开始升级
	 */
	public boolean updateSystem(final String filePath, final String pid,
			SystemUpdateListener systemUpdateListener) {

		logger.debug("updateSystem  filePath:" + filePath + "   pid:" + pid
				+ "   systemUpdateListener:" + systemUpdateListener);

		Log.d(TAG, "-updateSystem  filePath:" + filePath + "   pid:" + pid
				+ "   systemUpdateListener:" + systemUpdateListener);

		// A null mContext means getInstance has not run. Failures found before the thread starts
		// are reported both through the listener and by returning false; only the empty-pid case
		// also deletes the package file.
		if (mContext == null || systemUpdateListener == null) {
			logger.error("systemUpdateListener is null");
			return false;
		}
		mSysUpdateCallback = systemUpdateListener;
		if (StringUtil.isEmpty(filePath)) {
			logger.error("filePath: null");
			mSysUpdateCallback.onEndUpdate(false,
					"传入的更新路径为空");
			return false;
		} else if (StringUtil.isEmpty(pid)) {
			logger.error("pid: null");
			FileOptUtil.deleteFile(filePath);
			mSysUpdateCallback.onEndUpdate(false,
					"传入的pid为空");
			return false;
		}
		this.pid = pid;
		
		File systemFile = new File(filePath);
		if (!systemFile.exists()) {
			logger.debug("升级文件包不存在");
			mSysUpdateCallback.onEndUpdate(false,
					"升级文件包不存在");
			return false;
		}
		

		// Binding completes asynchronously, so the verifier may still be null when the update
		// thread reaches an OEM install.
		if(apkVerifyService == null){
			bindVerifyService();
		}
		
		
		// Returning true only means the thread has started; the outcome arrives through the
		// listener.
		PackageUpdateThread packageUpdateThread = new PackageUpdateThread(this,filePath);
		packageUpdateThread.start();
		return true;
	}


}
