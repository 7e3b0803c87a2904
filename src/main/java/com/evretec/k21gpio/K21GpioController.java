/*
 * Drives GPIO lines and K21 power on several device models, choosing per model between direct
 * sysfs file access and native calls into a JNI library. The device model string is read once at
 * construction, and every public wrapper branches on it case-insensitively. The power methods also
 * read two system properties on each call. The sysfs helpers open /sys/class/gpio/gpioN/value or
 * direction and read or write plain text, turning any exception into -1 or an empty string.
 */
package com.evretec.k21gpio;

import android.os.Build;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class K21GpioController {
    private static final String TAG = "K21GpioController";
    /**
     * Captured once from Build.MODEL, so every branch in this class compares against the same
     * value for the object's lifetime.
     */
    private String model;
	
	/**
	 * Loads the JNI library at class load; without it, every native method below would throw
	 * UnsatisfiedLinkError when called.
	 */
	static
	{
		System.loadLibrary("k21power");
	}
	public K21GpioController() {   
		super();
		model = Build.MODEL;
	}

	/**
	 * Writes the value as decimal text, e.g. (28, 1) writes "1" to /sys/class/gpio/gpio28/value.
	 * Returns 0 on success and -1 on any exception, including when the pin is not exported and the
	 * file cannot be opened.
	 */
	private int HI96SetGpioValue(int gpionum,int value){
			FileOutputStream file = null;
			try {
				file = new FileOutputStream("/sys/class/gpio/gpio"+gpionum+"/value");
				String va = "" + value;
				file.write(va.getBytes());
				file.flush();
				Log.d("","write = " + value);
				file.close();
				
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}	
			
		return 0;
	}

	/**
	 * Reads up to 1024 bytes and copies exactly the bytes read, so the sysfs trailing newline is
	 * kept. An empty read returns -1, the array allocation then throws, and the method returns ""
	 * as for any other failure.
	 */
	private String HI96getGpioDirection(int gpionum){
   	 	String res = "";
		FileInputStream fis = null;  
        byte[] buf = new byte[1024];  
        try {  
            fis = new FileInputStream("/sys/class/gpio/gpio"+gpionum+"/direction");  
            int len = fis.read(buf);  
            byte[] bytes = new byte[len];  
            System.arraycopy(buf, 0, bytes, 0, bytes.length);  
            res = new String(bytes, "UTF-8");  
            Log.d("","res = " + res); 
            fis.close();  

        } catch (Exception e) {  
            e.printStackTrace();
        }   
	
		return res; 
	}
									  
	/**
	 * Reads only the first byte, so "1\n" becomes "1" and then 1. A non-digit byte or an I/O
	 * failure leaves the result at -1.
	 */
	public int HI96GetGpioValue(int gpionum){
   	 	String res = "";
   	 	int ires = -1;
		FileInputStream fis = null;  
		byte[] buf = new byte[1];
		try {  
			fis = new FileInputStream("/sys/class/gpio/gpio"+gpionum+"/value");  
			fis.read(buf);
            res = new String(buf, "UTF-8");  
            Log.d("","res = " + res); 
            fis.close();  
            ires = Integer.valueOf(res);			
		} catch (Exception e) {  
			e.printStackTrace();
		}	
		return ires;	
	}

	/**
	 * Writes the direction text exactly as given, such as "in" or "out"; returns 0, or -1 on any
	 * exception.
	 */
	public int HI96SetGpioDirection(int gpionum,String direction)
	{
			FileOutputStream file = null;
			try {
				file = new FileOutputStream("/sys/class/gpio/gpio"+gpionum+"/direction");
				file.write(direction.getBytes());
				file.flush();
				Log.d("","write = " + direction);
				file.close();
				
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}	
		return 0;
	}
	
	public native int HI96GetInputValue();
	public native int HI96GetTPINT();
	public native int HI96GetTPRST();
	public native int UsbOTGEn(int onoff);
	public native int ChargeLedOnOff(int onoff);
	
	private native int HI96K21PowerOn(int onoff);

	
    public native int X990SetGpioValue(int num,int value);
    public native int X990SetGpioDir(int num,int dir,int val);
	private native int X990GetGpioValue(int num);
	private native int X990GetGpioDir(int num);
	private native int X990K21PowerOn(int onoff);

	public native int P990K21PowerOn(int type);
	
	public native int P990K21Download(int type);
	
	public native int P990KeyFunc(int type);

	
	public native int P990KeyCamera(int type);

	public native int P990KeyHome(int type);

	public native int P990KeyBack(int type);

	public native int P990KeyAppSwitch(int type);

	public native int P990KeyVolup(int type);

	public native int P990KeyScan(int type);

	/**
	 * Branch order matters: model names are tested before the property. The property defaults to
	 * "i80" when unset, so with it unset any model not matched by the first two branches takes the
	 * third branch. The later model branches and the final fallback are reached only when the
	 * property holds another value.
	 */
	public int K21PowerOff(){
		
		String socsimodel = SystemProperties.get("evretec.model", "i80");
		String SecModel = SystemProperties.get("persist.sys.evretec.secmodel", "K21");
		if(model.equalsIgnoreCase("HI96") || model.equalsIgnoreCase("ZW-DT200") || model.equalsIgnoreCase("ZW-WT200")){
			// The native call signals success with 1; this maps 1 to 0 and anything else to -1.
			if(HI96K21PowerOn(0) == 1)
				return 0;
			else
				return -1;
		}
		else if(model.equalsIgnoreCase("X990")){
			return X990K21PowerOn(0);
		}
		else if(model.equalsIgnoreCase("A9") || socsimodel.equalsIgnoreCase("i80")){
			// For this secondary model, power-off is a pulse: pin 23 low, 100 ms wait, then high,
			// returning the result of the final write.
			if(SecModel.equalsIgnoreCase("MH1902")){
				X990SetGpioValue(23,0);
				SystemClock.sleep(100);
				return X990SetGpioValue(23,1);
			}
			else
			  return X990SetGpioValue(95,0);
		}
		else if(model.equalsIgnoreCase("P990-XD")){
			return P990K21PowerOn(0);
		}
        else if(model.equalsIgnoreCase("X970")){//reboot
            X990K21PowerOn(0);
			SystemClock.sleep(100);
			return X990K21PowerOn(1);
        }
		else

			return X990K21PowerOn(0);
	}
	
	/**
	 * Mirrors K21PowerOff with the same branch order and property defaults. For the
	 * pulse-controlled secondary model and for the X970 branch it returns 0 without touching
	 * hardware.
	 */
	public int K21PowerOn(){
		String socsimodel = SystemProperties.get("evretec.model", "i80");
		String SecModel = SystemProperties.get("persist.sys.evretec.secmodel", "K21");
		if(model.equalsIgnoreCase("HI96") || model.equalsIgnoreCase("ZW-DT200") || model.equalsIgnoreCase("ZW-WT200")){
			if(HI96K21PowerOn(1) == 1)
				return 0;
			else
				return -1;
		}
		else if(model.equalsIgnoreCase("X990")){
			return X990K21PowerOn(1);
		}
		else if(model.equalsIgnoreCase("A9") || socsimodel.equalsIgnoreCase("i80")){
			if(SecModel.equalsIgnoreCase("MH1902")){
				return 0;
			}
			else
			  return X990SetGpioValue(95,1);
		}
		else if(model.equalsIgnoreCase("P990-XD")){
			return P990K21PowerOn(1);
		}
        else if(model.equalsIgnoreCase("X970")){

            return 0;

        }
		else
			return X990K21PowerOn(1);
	}

	/**
	 * The first model uses sysfs pin 28. Every other model calls the native setter with pin 3,
	 * direction 0 and value 1.
	 */
	public int setGpioDirectionIn(){
		if(model.equalsIgnoreCase("HI96"))
			return HI96SetGpioDirection(28,"in");
		else if(model.equalsIgnoreCase("X990") || model.equalsIgnoreCase("A9") || model.equalsIgnoreCase("i80")){
			return X990SetGpioDir(3,0,1);
		}
		else
			return X990SetGpioDir(3,0,1);
	}

	/**
	 * Same split as setGpioDirectionIn, but the native call uses direction 1 and value 0.
	 */
	public int setGpioDirectionOut(){
		if(model.equalsIgnoreCase("HI96"))
			return HI96SetGpioDirection(28,"out");
		else if(model.equalsIgnoreCase("X990") || model.equalsIgnoreCase("A9") || model.equalsIgnoreCase("i80")){
			return X990SetGpioDir(3,1,0);
		}
		else
		return X990SetGpioDir(3,1,0);
	}

	/**
	 * Returns 0 for "in" and 1 otherwise on the sysfs path, so an empty string from a failed read
	 * is reported as 1.
	 */
	public int getGpioDirection(){
		if(model.equalsIgnoreCase("HI96")){
			String ret = HI96getGpioDirection(28);
			// sysfs ends the value with a newline
			if("in".equalsIgnoreCase(ret.trim())){
				return 0;
			}
			else
				return 1;
		}
		else if(model.equalsIgnoreCase("X990")){
			return  X990GetGpioDir(3);
		}
		else
		return X990GetGpioDir(3);
	}

	/**
	 * Reads sysfs pin 28 on the first model and native pin 3 on all others; the sysfs path yields
	 * -1 on failure.
	 */
	public int getSafeValue(){
		if(model.equalsIgnoreCase("HI96"))
			return HI96GetGpioValue(28);
		else if(model.equalsIgnoreCase("X990") || model.equalsIgnoreCase("i80") || model.equalsIgnoreCase("A9")){
			return X990GetGpioValue(3);
		}
		else
		return X990GetGpioValue(3);
	}

	/**
	 * Writes the value to sysfs pin 28 on the first model and to native pin 3 on all others.
	 */
	public int safetyUpdateSystem(int value){
		if(model.equalsIgnoreCase("HI96"))
			return HI96SetGpioValue(28,value);
		else if(model.equalsIgnoreCase("X990") || model.equalsIgnoreCase("A9") || model.equalsIgnoreCase("i80")){
			return X990SetGpioValue(3,value);
		}
		else
		return X990SetGpioValue(3,value);
	}


	/**
	 * Drives native pin 96 high regardless of model.
	 */
	public int RussiaTaxPowerOn() {

		return X990SetGpioValue(96,1);


	}

	/**
	 * Drives native pin 96 low regardless of model.
	 */
	public int RussiaTaxPowerOff() {

		return X990SetGpioValue(96,0);


	}
}
