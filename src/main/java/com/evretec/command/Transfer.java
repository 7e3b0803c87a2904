/*
 * Sends commands to a chip either through a system service or through a local serial port, chosen
 * by whether the installed service is supported. bindService must run first: it looks up the
 * SoSDKService system service, compares its API version with 0.9.5 and the driver package's
 * version code, and sets isSupport. Every later operation calls getCommandTransfer, which yields
 * the remote command interface only when isSupport is true, and otherwise falls back to the
 * SerialTransfer singleton. The single shared instance holds the context, manager and flag, and
 * translate and translateForEcho are synchronized so only one exchange runs at a time on it.
 */
package com.evretec.command;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.util.Log;

import com.evretec.SoSDKManager;
import com.evretec.aidl.command.CommandTransfer;
import com.evretec.aidl.command.TransferResult;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.terminal.TerminalManager;

import java.io.IOException;

/**
 * 加解密指令收发器.
 */
public class Transfer {

    private final String TAG = Transfer.class.getSimpleName();

    private SoSDKManager sdkManager = null;
    private static final String SERVICE_NAME = "SoSDKService";
    private Context mContext = null;
    /**
     * Starts false, so until bindService finds a supported service every call goes to the serial
     * port.
     */
    private boolean isSupport = false;

    /**
     * Result codes from the service's TransferResult; translate maps some of them to SDKException
     * messages, while -8, -9 and -10 have no case of their own and get the generic message.
     */
    private final int EXECUTE_ID_SUCCESS = 0; // 执行成功
    private final int EXECUTE_ID_CMD_ERROR = -1;
    private final int EXECUTE_ID_LRC_ERROR = -2; // lrc校验错误
    private final int EXECUTE_ID_COMMUNICATE_ERROR_ETX_ERROR = -4; // 通讯错误 - ETX错误
    private final int EXECUTE_ID_COMMUNICATE_ERROR_STX_ERROR = -5; // 通讯错误 - STX错误
    private final int EXECUTE_ID_COMMUNICATE_ERROR_TIMEOUT = -6; // 通讯超时
    private final int EXECUTE_ID_COMMUNICATE_ERROR_IO_ERROR = -7; // 通讯IO错误
    private final int EXECUTE_ID_COMMUNICATE_ERROR_OTHER_ERROR = -8;
    private final int EXECUTE_ID_COMMUNICATE_ERROR_LOST_DATA = -9;
    private final int EXECUTE_ID_COMMUNICATE_ERROR_LOGIN_FAIL = -10;

    /**
     * Passed through unchanged to the service or serial port; translate treats
     * TRANS_TYPE_SEND_READ_NOT_LOGIN specially while a chip update is running.
     */
    public static final int TRANS_TYPE_SEND_READ = 0;
    public static final int TRANS_TYPE_ONLY_SEND = 1;
    public static final int TRANS_TYPE_ONLY_READ = 2;

    public static final int TRANS_TYPE_SEND_READ_NOT_LOGIN = 3;
    public static final int TRANS_TYPE_ONLY_SEND_NOT_LOGIN = 4;
    public static final int TRANS_TYPE_ONLY_READ_NOT_LOGIN = 5;

    public static final int TRANS_TYPE_ONLY_SEND_2F_NOT_LOGIN = 6;
    public static final int TRANS_TYPE_ONLY_READ_2F_NOT_LOGIN = 7;

    private static Transfer self = null;
    private Transfer() {}

    /**
     * Lazily creates the single instance, checking again inside the class lock so two threads
     * racing on the first call do not both construct one.
     */
    public static Transfer getInstance() {
        if(self == null) {
            synchronized (Transfer.class) {
                if(self == null)
                    self = new Transfer();
            }
        }

        return self;
    }

    public void bindService(Context context) {
        mContext =context;
        // With a null context it returns before touching the service, leaving isSupport unchanged.
        if (mContext == null){
            return;
        }
        try {
            sdkManager = (SoSDKManager) mContext.getSystemService(SERVICE_NAME);

            if (sdkManager != null){

                String mSdkVersion = sdkManager.getSoSDKApiVersion();

                int[] mlocalVersionNum = {0,9,5};

                // The service version is split on dots; a version with other than three parts,
                // such as 1.0, returns early and leaves isSupport as it was before this call.
                String[] currentVersion = mSdkVersion.split("\\.");

                if (currentVersion.length != mlocalVersionNum.length){
                    return;
                }

                int svcVersionCode = getVersionCode(mContext, "com.evretec.smartposcommanddriver");
                Log.d(TAG, "versionCode ="+svcVersionCode+"");

                // getVersionCode returns -1 when the package is missing, which passes this check,
                // so only version codes 5 and 6 force serial mode here.
                if (svcVersionCode == 5  || svcVersionCode == 6){
                    isSupport = false;
                    return;
                }

                // Reset before comparing so a repeated bindService call does not keep an earlier
                // true.
                isSupport = false;

                // 逐段比较服务版本与最低支持版本
                for (int i = 0;i < currentVersion.length;i++){
                    // The first differing segment decides: 0.10.0 against 0.9.5 sets true at the
                    // second segment, 0.9.4 sets false at the third, and 0.9.5 itself matches
                    // every segment and stays false. A non-numeric segment makes Integer.valueOf
                    // throw, which the catch below absorbs.
                    if ( (Integer.valueOf(currentVersion[i]) > mlocalVersionNum[i])){
                        isSupport = true;
                        break;
                    }else if (Integer.valueOf(currentVersion[i]) == mlocalVersionNum[i]){
                    }else if ((Integer.valueOf(currentVersion[i]) < mlocalVersionNum[i])){
                        isSupport = false;
                        break;
                    }

                }

                Log.d(TAG, "isSupport com.evretec.smartposcommanddriver:" + isSupport);
            }
        }catch (Exception e){
            // Any exception, including one from a null version string, is printed, and isSupport
            // keeps whatever value it had reached.
            e.printStackTrace();
        }
    }

    /**
     * Returns the service's command interface only when isSupport is set; a RemoteException also
     * yields null, so that call goes to the serial port. Each public method calls this once to
     * choose a path and again to make the service call.
     */
    private CommandTransfer getCommandTransfer() {
        if(isSupport){
            try {
                return sdkManager.getK21CommandService();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * 与加解密芯片连接.
     * @return true:成功 false:失败
     */
    public boolean connect(int baudrate) {
        // A RemoteException from connectK21 is printed and the method returns false.
        if (getCommandTransfer() == null){
            return SerialTransfer.getInstance().openPort(baudrate);
        }else {
            try {
                    return getCommandTransfer().connectK21(baudrate);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns the package's versionCode, or -1 when the package is not installed.
     */
    public int getVersionCode(Context context, String packageName ) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 1);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public Context getmContext(){
        return mContext;
    }

    /**
     * 设置自定义波特率模式.
     */
    public void setCustomBaudrateModel() {
        // On the serial path this calls enableFixedBaud on SerialTransfer; on the service path the
        // call is forwarded, and a RemoteException is printed and ignored.
        if (getCommandTransfer() == null){
            SerialTransfer.getInstance().enableFixedBaud();
        }else {
            try {
                getCommandTransfer().setCustomBaudrateModel();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 设置默认波特率模式
     */
    public void setNormalBaudrateModel() {
        // Mirrors setCustomBaudrateModel, calling disableFixedBaud on the serial path.
        if (getCommandTransfer() == null){
            SerialTransfer.getInstance().disableFixedBaud();
        }else {
            try {
                getCommandTransfer().setNormalBaudrateModel();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送接收.
     * @param cmd 指令
     * @param startTag rfu
     * @param timeOut 超时时间
     * @param type 接发类型 TRANS_TYPE_*
     */
    public synchronized CommandResponse translate(byte[] cmd, byte[] startTag, int timeOut, int type) throws SDKException {
        // While TerminalManager reports an update in progress, every type except
        // TRANS_TYPE_SEND_READ_NOT_LOGIN gets a response carrying only the message "72", with no
        // exchange at all.
        if (TerminalManager.getInstance().isOnUpdateK21()&&type!=TRANS_TYPE_SEND_READ_NOT_LOGIN){
            CommandResponse commandRespn = new CommandResponse();
            commandRespn.setMessage("72");
            return commandRespn;
        }

        if (getCommandTransfer() == null){
            // The serial path returns SerialTransfer's result as is; only the service path below
            // turns execute ids into exceptions.
            return SerialTransfer.getInstance().transceive(cmd, startTag, timeOut, type);

        }else{
            try {
                TransferResult result = null;

                result = getCommandTransfer().translate(cmd, startTag, timeOut, type);

                // Any non-zero execute id throws; for example -6 becomes an SDKException with
                // COMMUNICATE_ERROR_TIMEOUT[0], while -9 keeps the default
                // COMMUNICATE_ERROR_OTHER[0].
                if (result.getExecuteId() != EXECUTE_ID_SUCCESS) {
                    String gzipError = SDKException.COMMUNICATE_ERROR_OTHER[0];
                    switch (result.getExecuteId()) {
                        case EXECUTE_ID_COMMUNICATE_ERROR_TIMEOUT:
                            gzipError = SDKException.COMMUNICATE_ERROR_TIMEOUT[0];
                            break;
                        case EXECUTE_ID_COMMUNICATE_ERROR_STX_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_STX_ERROR[0];
                            break;
                        case EXECUTE_ID_COMMUNICATE_ERROR_ETX_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_ETX_ERROR[0];
                            break;
                        case EXECUTE_ID_CMD_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_BACK_CMD_ERROR[0];
                            break;
                        case EXECUTE_ID_LRC_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_LRC_ERROR[0];
                            break;
                        case EXECUTE_ID_COMMUNICATE_ERROR_IO_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_IO_ERROR[0];
                            break;

                        default:
                            break;
                    }


                    throw new SDKException(gzipError);
                }
                // On success the service result is copied field by field into a CommandResponse,
                // so callers get the same type from both paths.
                CommandResponse commandRespn = new CommandResponse();
                commandRespn.setExecuteId(result.getExecuteId());
                commandRespn.setParams(result.getParams());
                commandRespn.setRespCmd(result.getRespCmd());
                commandRespn.setRespCode(result.getRespCode());

                return commandRespn;
            } catch (RemoteException e) {
                e.printStackTrace();
                // A RemoteException is not rethrown; it returns a response whose message is
                // COMMUNICATE_ERROR_OTHER[0], the same text used for unmapped execute ids.
                return new CommandResponse().setMessage(SDKException.COMMUNICATE_ERROR_OTHER[0]);
            }
        }
    }

    /**
     * 发送接收.
     * @param cmd 指令
     * @param recvBufferTag rfu
     * @param timeOut 超时时间
     */
    public synchronized CommandResponse translateForEcho(byte[] cmd, byte[] recvBufferTag, int timeOut) throws SDKException {

        // There is no update check here, unlike translate, so echo exchanges run even while
        // TerminalManager reports an update.
        if (getCommandTransfer() == null){
            return SerialTransfer.getInstance().transceiveWithTimeout(cmd, recvBufferTag, timeOut);
        }else{
            try {
                TransferResult result = null;
                result = getCommandTransfer().translateForEcho(cmd, recvBufferTag, timeOut);
                // Uses the same execute-id mapping as translate; a change to one mapping should be
                // repeated in the other.
                if (result.getExecuteId() != EXECUTE_ID_SUCCESS) {
                    String gzipError = SDKException.COMMUNICATE_ERROR_OTHER[0];
                    switch (result.getExecuteId()) {
                        case EXECUTE_ID_COMMUNICATE_ERROR_TIMEOUT:
                            gzipError = SDKException.COMMUNICATE_ERROR_TIMEOUT[0];
                            break;
                        case EXECUTE_ID_COMMUNICATE_ERROR_STX_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_STX_ERROR[0];
                            break;
                        case EXECUTE_ID_COMMUNICATE_ERROR_ETX_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_ETX_ERROR[0];
                            break;
                        case EXECUTE_ID_CMD_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_BACK_CMD_ERROR[0];
                            break;
                        case EXECUTE_ID_LRC_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_LRC_ERROR[0];
                            break;
                        case EXECUTE_ID_COMMUNICATE_ERROR_IO_ERROR:
                            gzipError = SDKException.COMMUNICATE_ERROR_IO_ERROR[0];
                            break;
                        default:
                            break;
                    }
                    throw new SDKException(gzipError);
                }
                CommandResponse commandRespn = new CommandResponse();
                commandRespn.setExecuteId(result.getExecuteId());
                commandRespn.setParams(result.getParams());
                commandRespn.setRespCmd(result.getRespCmd());
                commandRespn.setRespCode(result.getRespCode());
                return commandRespn;
            } catch (RemoteException e) {
                e.printStackTrace();
                // Unlike translate, a RemoteException yields null, so callers must handle a null
                // response.
                return null;
            }
        }
    }



    /**
     * Sends bytes without reading a reply; failures on either path are printed and not reported to
     * the caller.
     */
    public void write(byte[] optimize){
        if (getCommandTransfer() == null){
            try {
                SerialTransfer.getInstance().write(optimize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            try {
                getCommandTransfer().write(optimize);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }
}
