/*
 * Holds one lazily created serial port behind a singleton, with flags marking an open port and an
 * in-progress read or write. connect passes the baud rate straight to openSerialPort, and recv and
 * send let IOExceptions propagate as thrown while clearing their flag in finally.
 */
package com.evretec.smartposapi.device.serialport;

import java.io.File;
import java.io.IOException;

import evretec.serialport.SerialPort;

public final class SerialPortUtil {

    private static SerialPortUtil self ;

    private SerialPort mSerialPort = null;

    private boolean isWriting =false,isReading=false,isConnecting=false;

    private SerialPortUtil () {
		mSerialPort = new SerialPort();
    }

    public synchronized static SerialPortUtil getIntance()
    {
        if (self == null)
            self = new SerialPortUtil();

        return self;
    }
	
	public void clrBuffer() throws IOException
    {
        // Drains pending input byte by byte, then flushes output, skipping either stream that is
        // null.
        if(mSerialPort.getInputStream()!=null) while(mSerialPort.getInputStream().available()>0)mSerialPort.getInputStream().read();
		if(mSerialPort.getOutputStream()!=null) mSerialPort.getOutputStream().flush();
    }

    public boolean connect(String path, int baudrate) throws SecurityException, IOException
    {
        if(!isConnecting && !isWriting && !isReading)
        {
	        boolean ret = mSerialPort.openSerialPort(new File(path), baudrate);
            if (ret)  isConnecting =true;
            return ret;
        }

        return false;
    }

    public boolean disConnect()
    {
        // Closes whenever no transfer is flagged, even if connect never succeeded, and then marks
        // the port as not connected.
        if (!isReading && !isWriting) {
			mSerialPort.closeSerialPort();
			isConnecting = false;
			return true;
		}
		return false;
    }

    public boolean isBufferEmpty(boolean chkInBuf) throws IOException
	{
        return (!chkInBuf ||(mSerialPort.getInputStream()==null || mSerialPort.getInputStream().available()<=0));
    }

    // milsecond 0 no timeout
    public int recv(byte[] data,int offset,long timeout) throws IOException
    {
        // Zero is mapped to the largest long, so the read has no practical time limit.
        if (timeout == 0)
            timeout = java.lang.Long.MAX_VALUE;
        isReading = true;
        try {
            return mSerialPort.read(data, offset, timeout);
        } finally {
            isReading = false;
        }
    }
	
	public int recv(byte[] data,int offset) throws IOException
    {
        // Reads without a timeout argument; the flag still blocks connect and disConnect until it
        // returns.
        isReading = true;
        try {
            return mSerialPort.read(data, offset);
        } finally {
            isReading = false;
        }
    }

    public void send(byte[] data) throws IOException
    {
        isWriting = true;
        try {
            mSerialPort.write(data);
        } finally {
            isWriting = false;
        }
    }
}
