/*
 * Runs a single shared serial link to a companion chip: it opens a device port, checks that the
 * peer answers, then exchanges framed commands. Callers use transceive, which logs in lazily,
 * bumps a shared sequence number, packs a frame with PacketCodec, writes it and reads back a reply
 * frame. login either opens at a fixed rate or probes rates chosen by Build.MODEL and the
 * "evretec.model" property. A timeout in readFrame clears connected and closes the port, so the
 * next transceive probes again.
 */
package com.evretec.command;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemProperties;
import android.util.Log;

import com.evretec.command.system.SystemInfo;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.system.SystemSettings;
import com.evretec.utils.StringUtil;
import com.evretec.utils.log4j.Log4jUtil;

import java.io.File;
import java.io.IOException;

import evretec.serialport.SerialPort;

public class SerialTransfer extends SerialPort
{
	/**
	 * When true, login opens only at fixedBaud and skips checkDevice; set it through
	 * enable/disableFixedBaud so that connected is also cleared.
	 */
	public boolean fixedBaudMode = false;
	public int fixedBaud=115200;
	private Context context=null;
	private final String logTag="Transfer";
	private PacketCodec codec = new PacketCodec();
	/**
	 * Static and shared by every call; it wraps from 255 to 1, so after the first increment 0 is
	 * never sent.
	 */
	private static int sequence = 0;
	private final int lowBaud = 115200;
	private final int midBaud = 1500000;
	private final int highBaud = 3000000;
	private static SerialTransfer instance = null;
	/**
	 * Budget for login's probing loop, checked only before each pass, so a pass that starts at 900
	 * ms still runs every rate.
	 */
	private final long timeoutMillis = 1000;
	/**
	 * Set by login; cleared by enable/disableFixedBaud and by a read timeout, which forces the
	 * next login to reconnect.
	 */
	private boolean connected = false;
	private final String modelP990 = "P990-XD";
	private final String modelHi96 = "HI96";
	private final String modelZwDt200 = "ZW-DT200";
	private final String modelZwWt200 = "ZW-WT200";
	private final String modelX990 = "X990";
	private final String modelA9 = "A9";
	private final String modelI80 = "i80";
	private final String modelS300 = "S300";
	private final String devicePathS1 = "/dev/ttyS1";
	private final String devicePathHsl1 = "/dev/ttyHSL1";
	private PowerManager.WakeLock wakeLock;

	private  SerialTransfer() {
		super();
	}

	/**
	 * Returns at once while connected, so repeated transceive calls cost nothing once a link is
	 * up.
	 */
	private synchronized void login() throws SDKException {
		Log.d("Transfer","login: executed");
		if (connected) {
			return;
		}
		new Log4jUtil();
		Log4jUtil.configure();

		if (fixedBaudMode) {
			// In fixed mode a successful open is enough; no device check is made.
			if (getInstance().openPort(fixedBaud)) {
				connected = true;
			}
			if (!connected) {
				throw new SDKException(SDKException.COMMUNICATE_ERROR_OTHER);
			}
			return;
		}

		// 尝试使用已知的波特率打开串口
		if (getInstance().openPort(getBaudRate())) {
			// Fast path at the model's default rate; only a passing checkDevice marks the link
			// connected.
			if (checkDevice()) {
				connected = true;
				return;
			}
		}
		// Reached when the fast path fails: resetSecIC runs, then a wait of 3 s for P990, S300 or
		// i80, or 1 s for other models, before probing.
		SystemSettings.getInstance().resetSecIC();

		String model = Build.MODEL;
		// The default is "i80", so when the property is unset evretecModel matches modelI80 and
		// the 3 s wait and i80 branches are taken.
		String evretecModel = SystemProperties.get("evretec.model", modelI80);
		if(model.equalsIgnoreCase(modelP990) || evretecModel.equalsIgnoreCase(modelI80) || model.equalsIgnoreCase(modelS300)) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} else {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		long startTime = System.currentTimeMillis();
		boolean isConnected = false;
		// Probe lists: P990 tries 1500000 then 115200; HI96 and both ZW models try 1500000 then
		// 3000000; all others try only 3000000.
		int[] baudRates = new int[]{highBaud};
		if (model.equalsIgnoreCase(modelP990)) {
			baudRates = new int[]{midBaud,lowBaud};
		} else if (model.equalsIgnoreCase(modelHi96) || model.equalsIgnoreCase(modelZwWt200) || model.equalsIgnoreCase(modelZwDt200)) {
			baudRates = new int[]{midBaud,highBaud};
		}

		// A failed check closes the port and sleeps 200 ms before the next rate; a failed open
		// moves on with no sleep.
		while (System.currentTimeMillis() - startTime < timeoutMillis) {

			// 尝试打开串口并检查设备
			for (int baudRate : baudRates) {
				if (getInstance().openPort(baudRate)) {
					isConnected = checkDevice();
					if (isConnected) {
						// Leaves the port open at the rate that answered.
						break;
					}
					getInstance().closeSerialPort();
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			if (isConnected) {
				connected = isConnected;
				break;
			}
		}

		if (!connected) {
			throw new SDKException(SDKException.COMMUNICATE_ERROR_OTHER);
		}
	}

	private void releaseWakeLock() {
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
			wakeLock = null;
		}
	}
	
   private void setContext(Context _context){
	  this.context= _context;
	}
   
   /**
    * Clearing connected makes the next login reopen at fixedBaud; the port already open is not
    * closed here.
    */
   public void enableFixedBaud()
   {
	   fixedBaudMode =true;
	   connected =false;
   }
   
   public void disableFixedBaud()
   {
	   fixedBaudMode =false;
	   connected =false;
   }
   
   /**
    * Does nothing without a context; each call makes a new partial wake lock and overwrites the
    * field.
    */
   public  void acquireWakeLock() {
	    if(context!=null)	{
			PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DPA");
			wakeLock.acquire();
		}
	}
   
    /**
     * The next getInstance builds a new object; the static sequence counter keeps its value.
     */
    public void  clearInstance(){
    	instance=null;
    }
    


    /**
     * HI96 and the ZW models use /dev/ttyS1; every other model uses /dev/ttyHSL1.
     * SecurityException or IOException gives false.
     */
    public boolean openPort(int baudRate) {
        try {
            String model = Build.MODEL;
            String evretecModel = SystemProperties.get("evretec.model", modelI80);
            String devicePath;
            if (model.equalsIgnoreCase(modelHi96) || model.equalsIgnoreCase(modelZwWt200) || model.equalsIgnoreCase(modelZwDt200)) {
                devicePath = devicePathS1;
            } else if (model.equalsIgnoreCase(modelX990) || model.equalsIgnoreCase(modelA9) || evretecModel.equalsIgnoreCase(modelI80) || model.equalsIgnoreCase(modelP990)) {
                devicePath = devicePathHsl1;
            } else {
                devicePath = devicePathHsl1;
            }
            return openSerialPort(new File(devicePath), baudRate);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    
   public static SerialTransfer getInstance(){
		if(instance==null)	{
		  synchronized (SerialTransfer.class) {
			  if(instance==null)
				  instance=new SerialTransfer();
		  }
		}
		return instance;
	}
   

   /**
    * p1 picks the mode: 0 sends and waits for a reply, 1 sends a no-reply frame and returns a
    * made-up result 0, 2 only reads, 3 works like 0 but skips login. Any other value still bumps
    * sequence and returns null.
    */
   public synchronized CommandResponse transceive(byte[] data, byte[] futuType, int timeout,
			int p1) throws SDKException {
      if(p1!=3)
	  login();
	  // Incremented in every mode, including mode 2, which sends nothing.
	  sequence++;
		if (sequence > 255) {
			sequence = 1;
		}

		if (p1 == 0 || p1 == 3) {
			// 发送命令
			byte[] frame = this.codec.packFrame((byte) sequence, data, futuType);
			try {
				this.write(frame);
				CommandResponse commandResponse = this.readFrame(data,timeout,0);
				int resultCode = commandResponse.getResultCode();
				// -1 maps to BACK_CMD_ERROR, -2 to LRC_ERROR, and any other nonzero code to OTHER.
				if (resultCode != 0) {
					if (resultCode == -1) {
						throw new SDKException(SDKException.COMMUNICATE_ERROR_BACK_CMD_ERROR);
					}
					if (resultCode == -2) {
						throw new SDKException(SDKException.COMMUNICATE_ERROR_LRC_ERROR);
					}
					throw new SDKException(SDKException.COMMUNICATE_ERROR_OTHER);
				}
				return commandResponse;
			} catch (IOException e) {
				e.printStackTrace();
				throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
			}
		} else if (p1 == 1) {
			// 只发送不接收
			byte[] frame = this.codec.packNoReplyFrame((byte) sequence, data, futuType);
			try {
				this.write(frame);
			} catch (IOException e) {
				e.printStackTrace();
				throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
			}
			CommandResponse commandResponse = new CommandResponse();
			commandResponse.setResultCode(0);
			return commandResponse;
		} else if (p1 == 2) {
			// 不发送只接收
			try {
				// type 1 makes readFrame decode with decodeFrame, with no sent data to match.
				CommandResponse commandResponse = this.readFrame(null,timeout,1);
				int resultCode = commandResponse.getResultCode();
				if (resultCode != 0) {
					if (resultCode == -1) {
						throw new SDKException(SDKException.COMMUNICATE_ERROR_BACK_CMD_ERROR);
					}
					if (resultCode == -2) {
						throw new SDKException(SDKException.COMMUNICATE_ERROR_LRC_ERROR);
					}
					throw new SDKException(SDKException.COMMUNICATE_ERROR_OTHER);
				}
				return commandResponse;
			} catch (IOException e) {
				e.printStackTrace();
				throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
			}
		}
		return null;
	}

	/**
	 * Reads STX 0x02, two length bytes, then length+2 bytes whose second-to-last must be ETX 0x03;
	 * the codec decodes that body.
	 */
	private CommandResponse readFrame(byte[] sendData, int timeout,int type) throws SDKException, IOException {
		byte[] stxBuf = new byte[] { 0x33 };
		// Waits at least 300 ms, so a timeout of 100 waits 300. Result 2 means a timeout and drops
		// the link; other unlisted nonzero results fall through to the STX check.
		int readResult = this.read(stxBuf, stxBuf.length, timeout < 300 ? 300 : timeout);
		if (readResult != 0) {
			if (readResult == 2) {
				connected = false;
				this.closeSerialPort();
				throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
			} else if (readResult == 4) {
				throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
			} else if (readResult == 3) {
				throw new SDKException(SDKException.COMMUNICATE_ERROR_STOP);
			}
		}
		// A single leading 0 byte is skipped by reading one more byte with a 1000 ms wait.
		if (stxBuf[0] == 0) {
			Log.d(logTag, "stx 首字节读到0");
			readResult = this.read(stxBuf, stxBuf.length, 1000);
			if (readResult != 0) {
				if (readResult == 2) {
					connected = false;
					this.closeSerialPort();
					throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
				} else if (readResult == 4) {
					throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
				} else if (readResult == 3) {
					throw new SDKException(SDKException.COMMUNICATE_ERROR_STOP);
				}
			}
		}
		if (stxBuf[0] != 2) {
			throw new SDKException(SDKException.COMMUNICATE_ERROR_STX_ERROR);
		}
		byte[] lengthBuf = new byte[2];
		readResult = this.read(lengthBuf, lengthBuf.length, 2000);
		if (readResult != 0) {
			throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
		}
		// The text from byte2HexStr is parsed as a decimal number; if it renders 0x01 0x23 as
		// "0123", length is 123 and 125 bytes are read.
		int length = Integer.valueOf(StringUtil.byte2HexStr(lengthBuf));
		byte[] readBuf = new byte[length + 2];
		readResult = this.read(readBuf, readBuf.length, 2000);
		if (readResult != 0) {
			throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
		} else if (readBuf[readBuf.length - 2] != 0x03) {
			throw new SDKException(SDKException.COMMUNICATE_ERROR_ETX_ERROR);
		}
		if (type == 1) {
			return this.codec.decodeFrame(readBuf);
		} else {
			return this.codec.decodeResponse(readBuf, sendData);
		}
	}


    /**
     * 1500000 for HI96, P990 and both ZW models, otherwise 3000000; login's fast path uses it.
     */
    public int getBaudRate() {
        String model = Build.MODEL;
        String evretecModel = SystemProperties.get("evretec.model", modelI80);
        int baudRate = highBaud;
        if (model.equalsIgnoreCase(modelHi96) || model.equalsIgnoreCase(modelP990) || model.equalsIgnoreCase(modelZwWt200) || model.equalsIgnoreCase(modelZwDt200)) {
            baudRate = midBaud;
        } else if (model.equalsIgnoreCase(modelX990) || model.equalsIgnoreCase(modelA9) || evretecModel.equalsIgnoreCase(modelI80)) {
            baudRate = highBaud;
        } else {
            baudRate = highBaud;
        }
        return baudRate;
    }




	/**
	 * Delegates to SystemInfo.checkConnection; login's probing relies on its result to accept a
	 * rate.
	 */
	public  boolean checkDevice()
	   {
		   return SystemInfo.getInstance().checkConnection();  
	   }

	
	/**
	 * Same exchange as mode 0 of transceive, but login is never called, so the port must already
	 * be open.
	 */
	public synchronized CommandResponse transceiveWithTimeout(byte[] data, byte[] futuType,
			int timeout) throws SDKException {
		sequence++;
		if (sequence > 255) {
			sequence = 1;
		}
		// 发送命令
		byte[] frame = this.codec.packFrame((byte) sequence, data, futuType);
		try {
			this.write(frame);
			CommandResponse commandResponse = this.readFrame(data,timeout,0);
			int resultCode = commandResponse.getResultCode();
			if (resultCode != 0) {
				if (resultCode == -1) {
					throw new SDKException(SDKException.COMMUNICATE_ERROR_BACK_CMD_ERROR);
				}
				if (resultCode == -2) {
					throw new SDKException(SDKException.COMMUNICATE_ERROR_LRC_ERROR);
				}
				throw new SDKException(SDKException.COMMUNICATE_ERROR_OTHER);
			}
			return commandResponse;
		} catch (IOException e) {
			e.printStackTrace();
			throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
		}
	}
}
