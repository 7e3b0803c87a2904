/*
 * Reports peripheral health as DeviceState records through one lazily created shared instance, and
 * passes through a few system-info and version queries. Call init first: it stores the Context
 * that the SD card check needs, binds the transfer service and sets up system settings.
 * getDeviceState maps a device type code to one private check, then stamps the type on the result;
 * getAllDeviceStates calls it for ten types in a fixed order. The pinpad, RF and SAM checks always
 * report normal. The camera, printer and SD card checks query the platform.
 */
package com.evretec.smartposapi;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;

import com.evretec.command.Transfer;
import com.evretec.command.printer.PrinterCommander;
import com.evretec.command.system.SystemInfo;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.printer.PrintRespCode;
import com.evretec.smartposapi.system.SystemSettings;
import com.welbera.utils.SdcardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：设备管理类。<br>
 * <br>
 * 
 */
public class DeviceMaster {
    
    private final String TAG = DeviceState.class.getSimpleName();
	/**
	 * pinpad device
	 */
	public static final int PINPAD = 0x51;
	/**
	 * IC card reader device 1
	 */
	public static final int ICCARDREADER_SLOT1 = 0x21;
	/**
	 * IC card reader device 2
	 */
	public static final int ICCARDREADER_SLOT2 = 0x22;
	/**
	 * RF card reader device
	 */
	public static final int RFCARDREADER = 0x31;
	/**
	 * SAM card reader device
	 */
	public static final int SAMCARDREADER_SLOT1 = 0x41;
	/**
	 * SAM card reader device
	 */
	public static final int SAMCARDREADER_SLOT2 = 0x42;
	/**
	 * camera 1, hard coding
	 */
	public static final int CAMERA_REAR = 0x62;
	/**
	 * camera 2, hard coding
	 */
	public static final int CAMERA_FRONT = 0x61;
	/** SDCard */
	public static final int SDCARD = 0x71;
	/**
	 * printer
	 */
	public static final int PRINTER = 0x11;
	/**
	 * Shared instance created on first getInstance call.
	 */
	private static DeviceMaster self = null;
	/**
	 * Stays null until init runs; the SD card check returns null while it is null.
	 */
	private Context mContext = null;
	

	/**
	 * Private so instances come only from getInstance.
	 */
	private DeviceMaster() {
		
	}
	/** get camera front state
	 * @return
	 */
	private DeviceState getCameraFrontState() {
		// Treats one camera or none as no front camera: with one camera the front reports "80"
		// while the rear reports "00".
		DeviceState ds = new DeviceState();
        if(Camera.getNumberOfCameras()<=1){
            ds.setStateCode("80");
            ds.setStateMsg("设备异常");
        }else {
            ds.setStateCode("00");
            ds.setStateMsg("设备正常");
        }

		return ds;
	}

	/**
	 * get camera rear state
	 * @return
	 */
	private DeviceState getCameraRearState() {
		// The rear camera is abnormal only when the device reports zero cameras.
		DeviceState ds = new DeviceState();
        if(Camera.getNumberOfCameras()==0){
            ds.setStateCode("80");
            ds.setStateMsg("设备异常");
        }else {
            ds.setStateCode("00");
            ds.setStateMsg("设备正常");
        }

		return ds;
	}

	/**
	 * get IC card reader state
	 * @return
	 */
	private DeviceState getIcCardReaderState(int i) {
		// Argument 1 gives "00"; any other value gives "80", so slot 2 always reports abnormal.
		DeviceState ds = null;
		if (i == 1) {
			ds = new DeviceState().setStateCode("00").setStateMsg("设备正常");
		} else {
			ds = new DeviceState().setStateCode("80").setStateMsg("设备异常");
		}

		return ds;
	}

	/**
	 * DeviceMaster get instance
	 * @return
	 */
	public static DeviceMaster getInstance() {
		// Double-checked creation: the outer test skips locking once the instance exists, and the
		// inner test stops two racing threads from both constructing it.
		if (self == null) {
			synchronized (DeviceMaster.class) {
				if (self == null) {
					self = new DeviceMaster();
				}
			}
		}

		return self;
	}

	/**
	 * get PinPad state
	 * @return
	 */
	private DeviceState getPinpadState() {
		DeviceState ds = new DeviceState().setStateCode("00").setStateMsg("设备正常");
		return ds;
	}

	/**
	 * get printer state
	 * @return
	 */
	private DeviceState getPrinterState() {
		// Starts as "FF". It is kept when getPrintState returns a state not listed in the switch
		// or throws SDKException.
		DeviceState ds = new DeviceState();
		ds.setStateCode("FF").setStateMsg("设备异常");
		try {
				PrintRespCode prc = PrinterCommander.getInstance()
						.getPrintState();
				switch (prc) {
				case Print_Success:
					ds.setStateCode("00");
					ds.setStateMsg("设备正常");
					break;
				case Printer_PaperLack:
					ds.setStateCode("41");
					ds.setStateMsg("打印机缺纸");
					break;
				case Printre_TooHot:
					ds.setStateCode("43");
					ds.setStateMsg("打印机过热");
					break;
				case Printer_Vol_TooLow:
					ds.setStateCode("44");
					ds.setStateMsg("打印机低电压");
					break;
				}

		} catch (SDKException e) {
			e.printStackTrace();
		}

		return ds;
	}

	/**
	 * get RF card reader state
	 * @return
	 */
	private DeviceState getRfCardReaderState() {
		DeviceState ds = new DeviceState();
		ds.setStateCode("00").setStateMsg("设备正常");

		return ds;
	}

	/** get SAM card 1 reader state
	 * @return
	 */
	private DeviceState getSamCard1ReaderState() {
		DeviceState ds = new DeviceState();
		ds.setStateCode("00").setStateMsg("设备正常");

		return ds;
	}

	/**
	 * get SAM card 2 reader state
	 * @return
	 */
	private DeviceState getSamCard2ReaderState() {
		DeviceState ds = new DeviceState();
		ds.setStateCode("00").setStateMsg("设备正常");

		return ds;
	}

	/**
	 * get SD card state
	 * @return
	 */
	private DeviceState getSdcardState() {
		DeviceState ds = null;
		// Before init this returns null, and getDeviceState passes that null through.
		if (mContext != null) {
			ds = new DeviceState();
			
			long sdsize = SdcardUtil.getSDAvailableSizeNumber(mContext);
			// Converts bytes to whole MiB, e.g. 262144000 bytes becomes 250, which falls in the
			// 100 to 299 band and gives "51". Values of 300 or more are normal; below 100 gives
			// "81".
			int m = (int)(sdsize / 1048576L);
			Log.d(TAG, "getSDAvailableSizeNumber = " + sdsize);
			Log.d(TAG, "m = " + m);
			if (m >= 300) {
				ds.setStateCode("00");
				ds.setStateMsg("设备正常");
			} else if (m >= 100) {
				ds.setStateCode("51");
				ds.setStateMsg("SD卡剩余空间不足");
			} else {
				ds.setStateCode("81");
				ds.setStateMsg("SD卡剩余空间已满");
			}
		}

		return ds;
	}

	/**
	 * get all state of device
	 * @return
	 */
	public List<DeviceState> getAllDeviceStates() {
		// Each element comes from getDeviceState on the same shared instance. Before init, the
		// first element (SD card) is null.
		final List<DeviceState> list = new ArrayList<DeviceState>();

		list.add(DeviceMaster.getInstance().getDeviceState(SDCARD));
		list.add(DeviceMaster.getInstance().getDeviceState(PINPAD));
		list.add(DeviceMaster.getInstance().getDeviceState(CAMERA_FRONT));
		list.add(DeviceMaster.getInstance().getDeviceState(CAMERA_REAR));
		list.add(DeviceMaster.getInstance().getDeviceState(PRINTER));
		list.add(DeviceMaster.getInstance().getDeviceState(ICCARDREADER_SLOT1));
		list.add(DeviceMaster.getInstance().getDeviceState(ICCARDREADER_SLOT2));
		list.add(DeviceMaster.getInstance().getDeviceState(RFCARDREADER));
		list.add(DeviceMaster.getInstance().getDeviceState(SAMCARDREADER_SLOT1));
		list.add(DeviceMaster.getInstance().getDeviceState(SAMCARDREADER_SLOT2));

		return list;
	}

	/**
	 * get context
	 * @return
	 */
	public Context getContext() {
		return mContext;
	}

	/**
	 * get device state
	 * @param devicetype device type
	 * @return
	 */
	public DeviceState getDeviceState(int devicetype) {
		DeviceState ds = null;
		// Case labels are the hex values of the public type constants; an unknown code matches
		// nothing and yields null.
		switch (devicetype) {
		case 0x11:
			ds = getPrinterState();
			break;
		case 0x21:
			ds = getIcCardReaderState(1);
			break;
		case 0x22:
			ds = getIcCardReaderState(2);
			break;
		case 0x31:
			ds = getRfCardReaderState();
			break;
		case 0x41:
			ds = getSamCard1ReaderState();
			break;
		case 0x42:
			ds = getSamCard2ReaderState();
			break;
		case 0x51:
			ds = getPinpadState();
			break;
		case 0x61:
			ds = getCameraFrontState();
			break;
		case 0x62:
			ds = getCameraRearState();
			break;
		case 0x71:
			ds = getSdcardState();
			break;
		}

		// Guards against the null from an unknown code or the SD check before init; otherwise the
		// record is stamped with the requested type.
		if (ds != null) {
			ds.setStateType(devicetype);
		}

		return ds;
	}

	/**
	 * get RAM state
	 * @return
	 */
	public String get_RAM_status() {
		return SystemInfo.getInstance().getRamStatus();
	}

	/**
	 * get storage space state
	 * @return
	 */
	public String get_storage_space() {
		return SystemInfo.getInstance().getStorageSpace();
	}

	/**  init DeviceMaster
	 * @param context
	 * @return
	 */
	public boolean init(Context context) {
		// Stores the context before the calls below so later SD card checks can use it. Always
		// returns true; failures in the two setup calls are not caught here.
		this.mContext = context;

		Transfer.getInstance().bindService(context);
		SystemSettings.getInstance().init(mContext);
		return true;
	}

	/**
	 * get API version code
	 * @return
	 */
	public int getApiVersionCode() {
		// Fixed value; it does not depend on the device or on init.
		return 1;
	}

	/** get API version name
	 * @return
	 */
	public String getApiVersionName() {

		
		return "V1.0.1".trim();
	}
}
