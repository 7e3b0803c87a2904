/*
 * Gives apps one process-wide entry point to the terminal. Most methods simply forward to the
 * SystemInfo singleton, and the named constants supply the codes those calls take or return. Beeps
 * go either to the device through SystemInfo or to the Beeper class when an Android Context is
 * given. A timed beep runs on its own thread and stops when the static isBeep flag is cleared. The
 * one-step firmware update buffers the image and makes up to 15 attempts. Each attempt switches
 * the serial link into update mode and checks that the device answers from its boot code. It then
 * starts updateApp and waits on the updating and updateResult fields. Finally it reconnects at the
 * normal baud rate to confirm the device responds.
 */
package com.evretec.smartposapi.terminal;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.evretec.command.SerialTransfer;
import com.evretec.command.Transfer;
import com.evretec.command.system.SystemInfo;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.device.beeper.Beeper;
import com.evretec.smartposapi.system.SystemSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class TerminalManager {

	public static final int CLOSESAFEMODE = 0;
	public static final int OPENSAFEMODE = 1;
	public static final int MODEOPEN = 1;
	public static final int MODECLOSE = 2;

	/* 指示灯颜色 */
	public static final byte INDICATOR_LIGHT_COLOR_BULE = 1;
	/**
	 * Colors are single-bit values (blue 1, green 2, yellow 4, red 8), passed as the color
	 * argument of indicatorLight.
	 */
	public static final byte INDICATOR_LIGHT_COLOR_GREEN = 2;
	public static final byte INDICATOR_LIGHT_COLOR_YELLOW = 4;
	public static final byte INDICATOR_LIGHT_COLOR_RED = 8;
	/* 指示灯动作 */
	public static final byte INDICATOR_LIGHT_OPERATION_CLOSE = 0;
	public static final byte INDICATOR_LIGHT_OPERATION_OPEN = 1;
	public static final byte INDICATOR_LIGHT_OPERATION_TWINKLE = 2;

	/* 产品信息编号 */
	public static final byte PRODUCT_SN = 1;
	public static final byte PRODUCT_PN = 2;
	public static final byte PRODUCT_CSN = 4;
	public static final byte PRODUCT_RFU = 8;
	public static final byte PRODUCT_KSN = 16;
	public static final byte PRODUCT_KSN1 = 32;
	public static final byte PRODUCT_KSN2 = 64;
	/**
	 * Product ids are single bits from 1 to 0x80, and 0x80 needs the cast because a byte only
	 * reaches 127, so this constant holds -128.
	 */
	public static final byte PRODUCT_KSN3 = (byte) 0x80;

	/* 设备安全状态 */
	public static final String SAFEMODE_NO_SECURITY_ATTACK = "No security attack";
	/**
	 * getSafeMode returns these strings for the device state codes 0 to 3, and the unknown string
	 * for any other code.
	 */
	public static final String SAFEMODE_HARDWARE_SECURITY_ATTACK = "Hardware security attack";
	public static final String SAFEMODE_SECURITY_REGISTER_ERROR_ATTACK = "Security register value error";
	public static final String SAFEMODE_FILE_CHECK_ATTACK = "File check error";
	public static final String SAFEMODE_UNKNOWN_STATE = "Unknown state";

	final String TAG = TerminalManager.class.getSimpleName();

	/**
	 * Created lazily by getInstance, and the private constructor keeps other code from making a
	 * second instance.
	 */
	private static TerminalManager self;
	/**
	 * Read by updateK21APPorSys, which sets updating to true and updateResult to false before each
	 * firmware transfer. The method then loops until updating turns false; no method in this class
	 * clears it, so the wait depends on the UpdateCallbackHandler built with this manager.
	 */
	boolean updating = true;
	boolean updateResult = false;
	
	/**
	 * True from the start of a firmware transfer until oneStepUpdateK21 returns, because its
	 * finally block resets the flag on every path past the null check.
	 */
	private boolean onUpdateK21 = false;
	public boolean isOnUpdateK21() {
		return onUpdateK21;
	}
	private TerminalManager() {
	}
		 
	/**
	 * Each call wraps the same array in a new stream positioned at its start, so every update
	 * attempt reads the full image.
	 */
	public static final InputStream byte2Input(byte[] buf) {
	    return new ByteArrayInputStream(buf);
	}
	
	/**
	 * Reconnects at the serial port's current baud rate and reports whether the device answers the
	 * check. readK21Info uses this after an update to confirm the device came back.
	 */
	private boolean getDeviceInfoTest() { 
 
		Transfer.getInstance().connect(SerialTransfer.getInstance().getBaudRate());
		 
        if (SerialTransfer.getInstance().checkDevice()) {
        	return true;
        }
        return false;
		
	}
	/**
	 * 获取实例
	 * @return TerminalManager
	 */
	public static TerminalManager getInstance() {
		if (self == null) {
			self = new TerminalManager();
		}
		return self;
	}
	
	/**
	 * Copies the stream in chunks of up to 100 bytes until read returns 0 or -1, and leaves the
	 * stream open. For example, 250 bytes arrive as 100, 100 and 50 bytes before -1 ends the loop.
	 */
	public static final byte[] input2byte(InputStream inStream) throws IOException {
		ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
		byte[] buff = new byte[100];
		int rc = 0;
		while ((rc = inStream.read(buff, 0, 100)) > 0) {
			swapStream.write(buff, 0, rc);
		}
		return swapStream.toByteArray();
	}	
	/**
	 * 清空安全信号量
	 * @throws SDKException
	 */
	public void cleanSafe() throws SDKException {
		SystemInfo.getInstance().cleanSafe();
	}
	/**
	 * 获取GPIO状态
	 * @return String 8位16进制字符串
	 * @throws SDKException
	 */
	public String getSafeGpioValue() throws SDKException {
		return SystemInfo.getInstance().getSafeGpioValue();
	}

    /**
     * 获取设备是否处于安全模式
     *
     * @return byte 0:未处于安全模式 1：处于安全模式
     * @throws SDKException
     */
    public byte isSafeMode() throws SDKException {
        return SystemInfo.getInstance().isSafeMode();
    }


    /**
	 * 生成硬件序列号
	 * @return boolean true:设置成功 false:设置失败
	 * @throws SDKException
	 */
	public boolean setHardwareInfo(byte[] bytes)throws SDKException {
		return SystemInfo.getInstance().setHardwareInfo(bytes);
	}
	/**
	 * 读取硬件序列号
	 * @return byte[]
	 * @throws SDKException
	 */
	public byte[] getHardwareInfo()throws SDKException {
		return SystemInfo.getInstance().getHardwareInfo();
	}
	/**
	 * 通道加密
	 * @return byte[]
	 * @throws SDKException
	 */
	public byte[] k21Encrypt(byte[] bytes)throws SDKException {
		return SystemInfo.getInstance().k21Encrypt(bytes);
	}
	
	/**
	 * 打开或关闭指示灯
	 * @param action 动作 0：关闭 1：打开 2:闪烁
	 * @param color 颜色 1:蓝色 2：绿色 4：黄色 8：红色
	 * @return
	 * @throws SDKException
	 */
	public boolean indicatorLight(byte action,byte color)throws SDKException {
		return SystemInfo.getInstance().indicatorLight(action, color);
	}
	
	/**
	 * 获取机器时间
	 * @return String 时间格式YYYYmmddHHMMSS
	 * @throws SDKException
	 */
	public String getSystemTime() throws SDKException {
		return SystemInfo.getInstance().getSystemTime();
	}
	/**
	 * 格式化文件系统
	 * @return
	 * @throws SDKException
	 */
	public boolean formatSystemFile() throws SDKException {
		return SystemInfo.getInstance().formatSystemFile();
	}
	/**
	 * 获取安全认证中心CA公钥哈希值
	 * @return CertificateHashResult
	 * @throws SDKException
	 */
	public CertificateHashResult getAgencyCertificateHashValue()throws SDKException {
		return SystemInfo.getInstance().getAgencyCertificateHashValue();
	}
	/**
	 * 安全认证中心CA公钥哈希值写入
	 * @param bytes 公钥哈希值
	 * @return
	 * @throws SDKException
	 */
	public boolean setAgencyCertificateHashValue(byte[] bytes) throws SDKException {
		return SystemInfo.getInstance().setAgencyCertificateHashValue(bytes);
	}
	/**
	 * 获取终端信息
	 * @return
	 * @throws SDKException
	 */
	public DeviceInfo getDeviceInfo() throws SDKException {
		Log.d("TerminalManager.class", "getDeviceInfo()-----------------------------");
		return SystemInfo.getInstance().getDeviceInfo();
	}
	
	public DeviceInfo getDeviceInfoNotLogin() throws SDKException {
		Log.d("TerminalManager.class", "getDeviceInfoNotLogin()-----------------------------");
		return SystemInfo.getInstance().getDeviceInfoNotLogin();
	}
	/**
	 * 设置串口波特率
	 * @param baudRate 波特率 9600 57600等常用波特率
	 * @return
	 * @throws SDKException
	 */
	public boolean setBaudrate(int baudRate)throws SDKException {
		return SystemInfo.getInstance().setBaudrate(baudRate);
	}
	/**
	 * 设置目标系统时间
	 * @param time 格式为YYYYMMDDhhmmss
	 * @return
	 * @throws SDKException
	 */
	public boolean setSystemTime(String time)throws SDKException {
		return SystemInfo.getInstance().setSystemTime(time);
	}
	
	/**
	 * 擦除机器所有密钥
	 * @return
	 * @throws SDKException
	 */
	public boolean reset()throws SDKException {
		return SystemInfo.getInstance().reset();
	}
	/**
	 * 设置开机自启应用
	 * @param value 
	 * <li>0  开机自动启动应用,再次开机不再启动
	 * <li>1  开机自动启动应用,再次开机仍原样
	 * <li>2  开机不启动应用
	 * @return
	 * @throws SDKException
	 */
	public boolean setAutoRunApp(int value)throws SDKException {
		return SystemInfo.getInstance().setAutoRunApp(value);
	}
	/**
	 * 设置开机自启自检
	 * @param value
	 * <li>0  开机自动启动自检,再次开机不再启动
	 * <li>1  开机自动启动自检,再次开机仍原样
	 * <li>2  开机不启动自检
	 * @return
	 * @throws SDKException
	 */
	public boolean setAutoRunCheckself(int value)throws SDKException {
		return SystemInfo.getInstance().setAutoRunCheckself(value);
	}
	/**
	 * 日志透传
	 * @param bytes
	 * @return
	 * @throws SDKException
	 */
	public byte[] transmission(byte[] bytes)throws SDKException, IOException {
		return SystemInfo.getInstance().transmission(bytes);
	}

	/**
	 * 设置产品信息
	 * @param id 命令编号
	 * <li>1  产品SN
	 * <li>2  产品品牌
	 * <li>4  产品型号
	 * <li>8  产品信息扩展位
	 * <li>16 产品硬件信息
	 * <li>32 扩展款号，预留位
	 * <li>64 扩展款号，预留位
	 * <li>128 扩展款号，预留位
	 * @param value
	 * @return
	 * @throws SDKException
	 */
	public boolean setProductCmd(byte id,String value)throws SDKException {
		// 产品SN不能通过此接口写入
		if(id == PRODUCT_SN){
			// Refuses the serial number id before any device call and returns false. getSN can
			// still read the serial number.
			return false;
		}
		return SystemInfo.getInstance().setProductCmd(id, value);
	}
	
	/**
	 * 获取产品信息
	 * @param id 命令编号
	 * <li>1  产品SN
	 * <li>2  产品品牌
	 * <li>4  产品型号
	 * <li>8  产品信息扩展位
	 * <li>16 产品硬件信息
	 * <li>32 扩展款号，预留位
	 * <li>64 扩展款号，预留位
	 * <li>128 扩展款号，预留位
	 * @return
	 * @throws SDKException
	 */
	public String getProductCmd(byte id)throws SDKException {
		return SystemInfo.getInstance().getProductCmd(id);
	}
	
	
	/**
	 * <b>获取校验数</b>
	 * @return
	 * @throws SDKException
	 */
	public String getCheckNumber()throws SDKException {
		return SystemInfo.getInstance().getCheckNumber();
	}
	
	
	/**
	 * 系统检测
	 * @return
	 * @throws SDKException
	 */
	public String check(String step)throws SDKException {
		return SystemInfo.getInstance().check(step);
	}
	
	
	/**
	 * 验证服务器下载IC卡
	 * @param pwd1 下载密码
	 * @param pwd2 隐藏密码
	 * @return
	 * @throws SDKException
	 */
	public String veriyUnLock(byte[] pwd1,byte[] pwd2)throws SDKException,IOException {
		return SystemInfo.getInstance().veriyUnLock(pwd1,pwd2);
	}
	
	/**
	 * 验证服务器下载IC卡
	 * 
	 * @param pwd1 下载密码
	 * @param pwd2 隐藏密码
	 * @param ikeyIndex ikey索引
	 * @return String 授权码
	 * @throws SDKException
	 */
	public String veriyUnLockForAlg(byte[] pwd1,byte[] pwd2,byte ikeyIndex)throws SDKException,IOException {
		return SystemInfo.getInstance().veriyUnLockForAlg(pwd1,pwd2,ikeyIndex);
	}
	/**
	 * 在线锁定
	 * 
	 * @param bytes
	 * @return String
	 * @throws SDKException
	 */
	public String lockOnline(byte[] bytes)throws SDKException {
		return SystemInfo.getInstance().lockOnline(bytes);
	}

	public String buttonBatteryVoltage() throws SDKException {
		// Index 0 selects the button battery; lithiumBatteryVoltage uses index 1 for the same
		// call.
		return SystemInfo.getInstance().readVoltage(0);
	}
	
	public String getSN() throws SDKException{
		return SystemInfo.getInstance().getProductCmd(PRODUCT_SN);
	}
	
	/**
	 * 读取锂电电压
	 * @return
	 * @throws SDKException
	 */
	public String lithiumBatteryVoltage() throws SDKException{
		return SystemInfo.getInstance().readVoltage(1);
	}
	/**
	 * 设备安全状态查询
	 * @return 安全状态描述
	 * @throws SDKException
	 */
	public String getSafeMode() throws SDKException{
		String state;
		int securityState = SystemInfo.getInstance().getSafeModeState();
		// Maps the numeric state code from SystemInfo onto the public descriptive strings.
		switch (securityState){
		case 0:
			state=SAFEMODE_NO_SECURITY_ATTACK;
			break;
		case 1:
			state=SAFEMODE_HARDWARE_SECURITY_ATTACK;
			break;
		case 2:
			state=SAFEMODE_SECURITY_REGISTER_ERROR_ATTACK;
			break;
		case 3:
			state=SAFEMODE_FILE_CHECK_ATTACK;
			break;
		default:
			state=SAFEMODE_UNKNOWN_STATE;
			break;
 
		}
		return state;
	}
	/**
	 * 回显
	 * @param bytes
	 * @return
	 * @throws SDKException
	 */
	public byte[] echo1(byte[] bytes) throws SDKException{
		return SystemInfo.getInstance().echo(bytes);
	}
	/**
	 * 回显
	 * @param b
	 * @return
	 * @throws SDKException
	 */
	public byte[] echo2(byte b) throws SDKException{
		return SystemInfo.getInstance().echo(b);
	}

	public byte[] getToolingFlag() throws SDKException{
		return SystemInfo.getInstance().getToolingFlag();
	}

	public Map<String, byte[]> getInfo1(String command, String data) throws SDKException, IOException{
		return SystemInfo.getInstance().getInfo(command, data);
	}
	/**
	 * 开启以及停止按键home键
	 * @param context
	 * @param state
	 * @throws SDKException
	 */
	public  void setKeyHomeState(Context context,boolean state) throws SDKException{
		SystemInfo.getInstance().setKeyHomeState(context, state);
	}
	/**
	 * 获取按键home键状态
	 * @param context
	 * @return
	 * @throws SDKException
	 */
	public boolean getKeyHomeState(Context context) throws SDKException{
		return SystemInfo.getInstance().getKeyHomeState(context);
		
	}
	/**
	 * 升级K21固件程序
	 * @param path 固件数据流
	 * @param listener  OnUpdateCallback
	 */
	public void updateApp(InputStream path,OnUpdateCallback listener){
		SystemInfo.getInstance().updateApp(path, listener);
	}
	

	/**
	 * 强制下载固件程序
	 * @param path 下载路径
	 * @param file 文件数据流
	 * @param listener  OnUpdateCallback
	 */
	public void downloadFile(String path,InputStream file,OnUpdateCallback listener){
		SystemInfo.getInstance().downloadFile(path, file, listener);
	}

	/**
	 * 配置文件升级
	 * @return
	 * @throws SDKException
	 */
	public int updateSystem()throws SDKException{
		return SystemInfo.getInstance().updateSystem();
	}
	/**
	 * 设置K21 RTC RST Pin 拉高拉低
	 * @return
	 */
	public  boolean changeRTS_Test()throws SDKException{
		return SystemInfo.getInstance().toggleRts();
	}
	/* App客户端版本*/
	public static final byte CLIENT_VERSION_DEFAULT = (byte) 0xFF;  /* "DEFAULT"  默认版本，未烧写过*/
	public static final byte CLIENT_VERSION_ICBC = (byte) 0x01;  /* "ICBC"  客户端使用工行的APP */
	public static final byte CLIENT_VERSION_RCC = (byte) 0x02;  /* "RCC"  客户端使用银联云APP */
	public static final byte CLIENT_VERSION_LKL = (byte) 0x03;  /* "LKL"  客户端使用拉卡拉APP */
	public static final byte CLIENT_VERSION_CCB = (byte) 0x04;  /* "CCB"  客户端使用建行APP */
	/**
	 * 获取系统中存储的客户版本
	 * @return
	 */
	@Deprecated
	public byte  getAppClientVersion() throws SDKException{
		return SystemInfo.getInstance().getAppClientVersion();
		
	}
	/**
	 * 设置系统中存储的客户版本
	 */
	@Deprecated
	public boolean  setAppClientVersion(byte clientVersion){
		// An SDKException is printed and reported as false, so callers cannot tell a device error
		// from a refused setting.
		try {
			return SystemInfo.getInstance().setAppClientVersion(clientVersion);
		} catch (SDKException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 蜂鸣模式 单响
	 */
	public static final int BEEP_MODE_NORMAL = 0;  /*  普通 */
	/**
	 * 蜂鸣模式 长单响
	 */
	public static final int BEEP_MODE_SUCCESS = 1;  /*  积极响应 */
	/**
	 * 蜂鸣模式 长响3连响
	 */
	public static final int BEEP_MODE_FAILURE = 2;  /*  拒绝响应  */
	/**
	 * 蜂鸣模式 短短短长响 2声
	 */
	public static final int BEEP_MODE_INTERVAL = 3;  /*  间隔响 */
	/**
	 * 蜂鸣模式 错误提示通长响
	 */
	public static final int BEEP_MODE_ERROR = 4;
	/**
	 * 按蜂鸣模式蜂鸣
	 * @param model 蜂鸣模式
	 * @throws SDKException
	 */
	public void beep(int model) throws SDKException{
		/********************************** normal mode******************************************/
		if(model ==BEEP_MODE_NORMAL){
			// Arguments are count, frequency in Hz, tone length in ms and gap in ms. For example,
			// the failure mode below gives three 200 ms tones at 2730 Hz with 200 ms gaps. A model
			// value outside 0 to 4 makes no sound.
			beepCustom(1,4800,100,0);
		}/********************************** Success mode!******************************************/
		else if(model ==BEEP_MODE_SUCCESS){
			beepCustom(1,2730,300,0);
		}/********************************** Failure  mode!******************************************/
		else if(model ==BEEP_MODE_FAILURE){
			beepCustom(3, 2730,200,200);
		}/********************************** Beep interval mode!******************************************/
		else if(model ==BEEP_MODE_INTERVAL){
			beepCustom(2,2730,200,200);
		}/********************************** 错误提示通 ******************************************/
		else if(model ==BEEP_MODE_ERROR){
			beepCustom(1,4000,3000,100);
		}
	}

	public void beepCustom(int count,int hz, int time, int interval) throws SDKException{
		SystemInfo.getInstance().beep(count, hz, time, interval);
	}

	/**
	 * 使用Beeper按蜂鸣模式蜂鸣
	 * @param context
	 * @param model 蜂鸣模式
	 * @throws SDKException
	 */
	public void beep(Context context, int model) throws SDKException{
		// Beeper takes frequency before count, the reverse of beepCustom. These modes use 3000 Hz,
		// except the error mode, which uses 4000 Hz.
		if(model ==BEEP_MODE_NORMAL){
			Beeper.getInstance().startBeep(context, 3000, 1, 100, 0);
		}
		else if(model ==BEEP_MODE_SUCCESS){
			Beeper.getInstance().startBeep(context, 3000, 1, 300, 0);
		}
		else if(model ==BEEP_MODE_FAILURE){
			Beeper.getInstance().startBeep(context, 3000, 3, 200, 200);
		}
		else if(model ==BEEP_MODE_INTERVAL){
			Beeper.getInstance().startBeep(context, 3000, 2, 200, 200);
		}
		else if(model ==BEEP_MODE_ERROR){
			Beeper.getInstance().startBeep(context, 4000, 1, 3000, 100);
		}
	}

	public void beepCustom(Context context, int count, int hz, int time, int interval) throws SDKException{
		// Reorders the arguments into Beeper's order of frequency, count, time and interval.
		Beeper.getInstance().startBeep(context, hz, count, time, interval);
	}
	
	/**
	 * Static, so every startBeep thread and every stopBeep call share the same flag.
	 */
	static boolean isBeep = false;

	public void startBeep(final long ms) {
		final int hz = 2730;
		// Each beep is a 100 ms tone followed by a 100 ms gap, so one beep takes 200 ms. A 1000 ms
		// request gives 5 beeps, and anything under 200 ms gives none.
		final int count = (int) (ms / 200);
		final int time = 100;
		isBeep = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < count; i++) {
					// The flag is checked before each beep, so stopBeep takes effect at the next
					// beep and does not cut short one already sent.
					if(!isBeep){
						return;
					}
					try {
						if(!isBeep) return ;
						beepCustom(1,hz, time, 100);
					} catch (SDKException e) {
						// A failed beep is printed and the loop goes on to the next one.
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	public void startBeep(Context context, long ms) {
		// Uses the same count rule as the threaded version, with Beeper handling the timing
		// itself.
		int count = (int) (ms / 200);
		Log.d("", " context " + context + " hz 2730 count " + count + " time 100   interval 100");
		Beeper.getInstance().startBeep(context, 2730, count, 100L, 100L);
	}

	public void stopBeep() {
		isBeep = false;
		// Clears the shared flag for the threaded beeper and also stops any sound started through
		// Beeper.
		Beeper.getInstance().stopBeep();
	}

	/**
	 * 进入下载模式
	 */
	public void enterIntoUpdateModel(){
		// Reconnects at 1,500,000 baud and resets the secure chip. It then sends "SUDO" ten times,
		// 30 ms apart, about 300 ms in total. A failed write is printed and does not stop the
		// sequence.
		Transfer.getInstance().connect(1500000);
		SystemSettings.getInstance().resetSecIC();
		for (int i = 0; i < 10; i++) {
			byte[] sudoBytes = "SUDO".getBytes();
			try {
				Transfer.getInstance().write(sudoBytes);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		try {
			// The fixed 3 second pause gives the device time to restart into update mode before
			// getDeviceInfoNotLogin is asked for its version.
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}
	
	
	
	private void resetModel(){
		// Restores the normal baud rate first, then resets the secure chip and waits one second.
		Transfer.getInstance().setNormalBaudrateModel();
		SystemSettings.getInstance().resetSecIC();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Waits 1 s, resets the secure chip, then waits 2 s more before switching the link back to the
	 * normal baud rate. This is the reverse order of resetModel.
	 */
	public void exitUpdateModel(){
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		SystemSettings.getInstance().resetSecIC();
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		Transfer.getInstance().setNormalBaudrateModel();

	}
	/**
	 * 进入更新模式并升级K21
	 * @param inputStream 固件数据流
	 * @param i 当前尝试次数
	 * @return
	 */
	private boolean updateK21APPorSys(InputStream inputStream,int i){
		// Runs one attempt, in this order: enter update mode, check for boot mode, transfer the
		// image, wait for the transfer to finish, and verify the device responds.
		try {
			Log.d(TAG, "升级开始:" + System.currentTimeMillis());
			enterIntoUpdateModel();
			try {
				DeviceInfo deviceinfo = TerminalManager.getInstance().getDeviceInfoNotLogin();
				String firmware = deviceinfo.getFirmwareVersion();
				// A firmware version without the "Boot." prefix means the switch into update mode
				// did not happen, so the attempt fails before any data is sent.
				if (!firmware.startsWith("Boot.")) {
					Log.e("TerminalManager", "切换失败，没有进入蓝灯模式");
					// Index 14 is the last of the 15 attempts made by oneStepUpdateK21, so update
					// mode is left only after the final failure. Earlier failures leave the link
					// as it is for the next enterIntoUpdateModel.
					if (i == 14) {
						exitUpdateModel();
					}
					return false;
				}
			} catch (SDKException e) {
				e.printStackTrace();
				Log.e("TerminalManager", "切换失败，没有进入蓝灯模式:");
				if (i == 14) {
					exitUpdateModel();
				}
				return false;
			}

			// These are set before updateApp starts, so the wait loop below does not act on values
			// left from an earlier attempt.
			onUpdateK21 = true;
			updating = true;
			updateResult =false;
			updateApp(inputStream, new UpdateCallbackHandler(this));
			// Polls every 500 ms and has no timeout.
			while (updating) {
				SystemClock.sleep(500);
				Log.d(TAG, "updating。。。。。。。。。。");
			}
			try {
				// Waits one more second after the transfer ends before the result is checked.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			if (updateResult == false) {
				if (i == 14) {
					exitUpdateModel();
				}
				return false;
			}
			// A reported success still fails this attempt if the device cannot be reached
			// afterwards.
			updateResult=readK21Info();
			Log.d(TAG, "xx:" + updateResult);
			
			Log.d(TAG, "升级结束:" + System.currentTimeMillis());
			return updateResult;
		} catch (Exception e) {
      e.printStackTrace();
			Log.e(TAG, "更新K21发生异常", e);
			return false;
		}
	}
	
	private boolean readK21Info(){
		// Tries up to 10 times with a 1 second sleep after each failure, so it gives up after
		// roughly 10 seconds.
		for(int j=0;j<10;j++){
    		boolean readperType=getDeviceInfoTest();
    		Log.d(TAG, "读取到K21信息:"+readperType+" j:"+j);
    		if(readperType){
    			Log.d(TAG,"成功读取到k21信息");
    			return true;
    		}
    		try {
    			Thread.sleep(1000);
    		} catch (InterruptedException e) {
    			e.printStackTrace();
    		}
		}
		return false;
	}
	
	/**
	 * 一键升级功能
	 * @param inputStream 固件数据流
	 * @return
	 */
  public boolean oneStepUpdateK21(InputStream inputStream){
		// Returns before the try block, so onUpdateK21 is left untouched for a null stream.
		if (inputStream==null) {
			return false;
		}
		try {
			// This local hides the field of the same name, so the field updateResult is never set
			// here.
			boolean updateResult = false;
			byte[] buf=null;
			try {
				// The image is buffered once so each retry can replay it from the start. If
				// reading fails, buf stays null, the first byte2Input throws NullPointerException,
				// and the outer catch returns false.
				buf = input2byte(inputStream);
			} catch (IOException e) {
				e.printStackTrace();
			}
			int i = 0;
			for(; i < 15; i++){
				updateResult = updateK21APPorSys(byte2Input(buf),i);
				if (updateResult) {
					break;
				} else {
					Log.i(TAG, "update failed-- times  i:"+i);
				}
			}
			// i reaches 15 only when the loop runs out without a successful attempt.
			if (i==15) {
				updateResult=false;
			} 
			Log.d(TAG, "update result:"+updateResult);
			return updateResult;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			onUpdateK21 = false;
		}
		return false;
	}



	/**
	 * 透传数据
	 * @param bytes
	 * @return
	 */
	public byte[] penetrate(byte[] bytes) throws SDKException{
		return SystemInfo.getInstance().penetrate(bytes);
	}
}
