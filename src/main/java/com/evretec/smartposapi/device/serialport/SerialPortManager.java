/*
 * Holds one shared serial port behind a lazily created singleton, with three flags recording
 * whether the port is open and whether a read or write is in progress. connect and disConnect
 * consult these flags and refuse to act while a transfer is flagged. recv and send set their flag
 * for the length of the call and clear it in finally, even when the call fails.
 */
package com.evretec.smartposapi.device.serialport;

import java.io.File;
import java.io.IOException;

import evretec.serialport.SerialPort;

public class SerialPortManager {

    private static SerialPortManager self ;

    private SerialPort mSerialPort;

    private boolean isWriting =false,isReading=false,isConnecting=false;

	private String path=null;
	private int baudrate=0;

    private SerialPortManager () {
		mSerialPort = new SerialPort();
    }

    public synchronized static SerialPortManager getIntance()
    {
		if (self == null)
			self = new SerialPortManager();
		return self;
    }
	
	public void clrBuffer() throws IOException
    {
        // Discards pending input one byte at a time until available() reports none, then flushes
        // output; either stream may be null before a connect.
        if(mSerialPort.getInputStream()!=null) while(mSerialPort.getInputStream().available()>0)mSerialPort.getInputStream().read();
		if(mSerialPort.getOutputStream()!=null) mSerialPort.getOutputStream().flush();
    }

    public boolean connect(String path, int baudrate) throws SecurityException, IOException
    {
        // Opens only when not already connected and no transfer is flagged, otherwise returns
        // false without touching the port; the requested rate goes through getBaudrate first.
        if(!isConnecting && !isWriting && !isReading)
        {
			this.path=path;
			this.baudrate=baudrate;
			boolean ret = mSerialPort.openSerialPort(new File(path), getBaudrate(baudrate));
			if (ret)  isConnecting =true;
            return ret;
        }

        return false;
    }

    public boolean disConnect()
    {
        // Succeeds without closing anything when no port is open, and fails only while a read or
        // write is flagged.
        if (!isReading && !isWriting) {
			if (isConnecting) {
				mSerialPort.closeSerialPort();
				isConnecting = false;
				isWriting = false;
				isReading = false;
			}
			return true;
		}
		return false;
    }

    public boolean isBufferEmpty(boolean chkInBuf) throws IOException
	{
        return (!chkInBuf ||(mSerialPort.getInputStream()==null || mSerialPort.getInputStream().available()<=0));
    }

    // 0 no timeout
    public int recv(byte[] data,int offset,long timeout) throws IOException
    {
        // A zero timeout becomes the largest long, so the read waits without a practical limit.
        if (timeout == 0)
            timeout = java.lang.Long.MAX_VALUE;
        isReading = true;
        try {
			return mSerialPort.read2(data, offset, timeout);
        } catch (IOException e) {
            e.printStackTrace();
            // The caught exception is printed here; the one thrown to the caller carries no
            // message or cause.
            throw new IOException();
        }
        finally {
            isReading = false;
        }
    }
	
	public void reset()
	{
		// Unlike disConnect this never calls closeSerialPort; it only drops the flags and the
		// stream references.
		isConnecting = false;
        isReading = false;
        isWriting = false;
        if(mSerialPort!=null){
			mSerialPort.setmFileInputStream(null);
			mSerialPort.setmFileOutputStream(null);
		}
	}

    public void send(byte[] data) throws IOException
    {
        isWriting = true;
        try {
			mSerialPort.write(data);
		} catch (IOException e) {
			e.printStackTrace();
			throw new IOException();
		}
        finally {
            isWriting = false;
        }
    }

	public int getBaudrate(int baudrate)
	{
		// Rates listed below pass through unchanged and 0 stays 0; any other value falls back to
		// 9600, so 14400 becomes 9600.
		int tbaudrate=9600;
		switch (baudrate)
		{
			case 50:
				tbaudrate=50;
				break;
			case 75:
				tbaudrate=75;
				break;
			case 110:
				tbaudrate=110;
				break;
			case 134:
				tbaudrate=134;
				break;
			case 150:
				tbaudrate=150;
				break;
			case 200:
				tbaudrate=200;
				break;
			case 300:
				tbaudrate=300;
				break;
			case 600:
				tbaudrate=600;
				break;
			case 1200:
				tbaudrate=1200;
				break;
			case 1800:
				tbaudrate=1800;
				break;
			case 2400:
				tbaudrate=2400;
				break;
			case 4800:
				tbaudrate=4800;
				break;
			case 9600:
				tbaudrate=9600;
				break;
			case 19200:
				tbaudrate=19200;
				break;
			case 38400:
				tbaudrate=38400;
				break;
			case 57600:
				tbaudrate=57600;
				break;
			case 115200:
				tbaudrate=115200;
				break;
			case 230400:
				tbaudrate=230400;
				break;
			case 460800:
				tbaudrate=460800;
				break;
			case 500000:
				tbaudrate=500000;
				break;
			case 576000:
				tbaudrate=576000;
				break;
			case 921600:
				tbaudrate=921600;
				break;
			case 1000000:
				tbaudrate=1000000;
				break;
			case 1152000:
				tbaudrate=1152000;
				break;
			case 1500000:
				tbaudrate=1500000;
				break;
			case 2000000:
				tbaudrate=2000000;
				break;
			case 2500000:
				tbaudrate=2500000;
				break;
			case 3000000:
				tbaudrate=3000000;
				break;
			case 3500000:
				tbaudrate=3500000;
				break;
			case 4000000:
				tbaudrate=4000000;
				break;
			case 0:
				tbaudrate=0;
				break;
		}
        return tbaudrate;
	}

}
