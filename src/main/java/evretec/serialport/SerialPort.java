/*
 * Wraps a serial device, opened by native code, in Java streams and layers polling reads with
 * timeouts and wake-aware writes on top of them. openSerialPort gets a FileDescriptor from the
 * native open and builds both streams on it. closeSerialPort closes those streams and then calls
 * the native close, which uses mFd. Each read loop checks available() and sleeps SLEEP_TIME
 * milliseconds between checks until the buffer fills or the timeout passes. write clears pending
 * input before sending, so a read that follows sees only new data.
 */
package evretec.serialport;

import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.evretec.smartposapi.system.SystemSettings;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {  
    
    /*
     * Do not remove or rename the field mFd: it is used by native method close();
     */
    private FileDescriptor mFd;
    
    private FileInputStream mFileInputStream;  
    
    private FileOutputStream mFileOutputStream;  
    
    /**
     * Controls whether openSerialPort logs when the native open fails.
     */
    private static final boolean D = true;  
    
    private static final String TAG = "SerialPort";  
    
    private String model = Build.MODEL;

    private static final int SLEEP_TIME = 1;

    /**
     * read2 checks this before every poll, so another thread can set it to end a read early.
     * Nothing here sets it back to false, so later read2 calls return 0 without reading until a
     * caller clears it.
     */
    public boolean stopRead = false;

    /**
     * Time of the last write in elapsedRealtime milliseconds; 0 means no write has happened yet.
     */
    private long wakeTime = 0;
    
    public SerialPort()
    {  
    }

    private void wakeUp() {
        SystemSettings.getInstance().wakeUpK21();
    }

    public void closeSerialPort()  
    {  
        try
        {  
            if (null != mFileInputStream)  
                mFileInputStream.close();  
            if (null != mFileOutputStream)  
                mFileOutputStream.close();  
        }  
        catch (IOException e)  
        {  
            e.printStackTrace();  
        }  
        // Runs after the streams are closed and relies on mFd still holding the descriptor.
        close();  
    }  
    
    public InputStream getInputStream()  
    {  
        return mFileInputStream;  
    }  
    
    public OutputStream getOutputStream()  
    {  
        return mFileOutputStream;  
    }  
    
    public native void close();  
    
    /**
     * Returns true or throws; it never returns false.
     */
    public boolean openSerialPort(File device, int baudrate)  
            throws SecurityException, IOException
    {  
        /* Open the serial port */  
        mFd = open(device.getAbsolutePath(), baudrate);  
        // A null descriptor throws before the streams are replaced, so any earlier streams stay in
        // place.
        if (null == mFd)  
        {  
            if (D)
                Log.e(TAG, "native open returns null");  
            throw new IOException();  
        }  
        
        mFileInputStream = new FileInputStream(mFd);  
        
        mFileOutputStream = new FileOutputStream(mFd);  
        
        return true;  
    }
    
    /**
     * Returns 0 when size bytes have arrived, 2 on timeout and 4 if no stream is set. On timeout,
     * partial data is left in buffer but its count is not reported.
     */
    public int read(byte[] buffer, int size, long timeOut) throws IOException{  
        long startTime = System.currentTimeMillis();
        if(null == mFileInputStream){
            return 4;
        }

        int length = 0, count = 0;

        while (true){
            // Reading only when bytes are available keeps read() from blocking past the timeout.
            if (mFileInputStream.available() > 0) {
                length = mFileInputStream.read(buffer, count, size - count);
                if (length > 0) {
                    count += length;
                    if (size == count) {
                        return 0;
                    }
                }
            }
            try {
                Thread.sleep(SLEEP_TIME);
                // The timeout is checked only after a sleep. With timeOut 100 and no data, the
                // method returns 2 on the first check after more than 100 ms.
                if ((java.lang.System.currentTimeMillis() - startTime) > timeOut) {
                    return 2;
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the number of bytes read, which may be short on timeout or stop, or -1 if no stream
     * is set.
     */
    public int read2(byte[] buffer, int size, long timeOut) throws IOException{
        long startTime = System.currentTimeMillis();
        if(null == mFileInputStream){
            return -1;
        }
        int length = 0, count = 0;
        while(!stopRead){
            if (mFileInputStream.available() > 0) {
                length = mFileInputStream.read(buffer, count, size - count);
                if (length > 0) {
                    count += length;
                    if (size == count) {
                        return count;
                    }
                }
            }
            try {
                Thread.sleep(SLEEP_TIME);
                if ((java.lang.System.currentTimeMillis() - startTime) > timeOut) {
                    return count;
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Log.d("TAG", "is stop read");
        return count;
    }
    
    public void setmFileInputStream(FileInputStream fileInputStream) { 
        this.mFileInputStream = fileInputStream; 
    }
    
    public void setmFileOutputStream(FileOutputStream fileOutputStream) { 
        this.mFileOutputStream = fileOutputStream; 
    } 
    
    public void write(byte[] tmpBuf) throws IOException {
        long cur = SystemClock.elapsedRealtime();
        // The wake happens only on the first write or after more than 120000 ms since the last
        // write. Writes at 1000 and 100000 do not wake, but a write at 221000 does (221000 -
        // 100000 = 121000).
        if (wakeTime == 0 || cur - wakeTime > 2 * 60 * 1000) {
            wakeUp();
        }

        wakeTime = cur;

        // Drops stale input so it is not taken as the reply to this write.
        if(null != mFileInputStream){
            while(mFileInputStream.available()>0)
                mFileInputStream.read();
        }
        if(null != mFileOutputStream){
            mFileOutputStream.write(tmpBuf);
        }
    }

    /**
     * Sends without the wake check or input clearing.
     */
    public void writeOnly(byte[] tmpBuf) throws IOException {
        if (null != mFileOutputStream) {
            mFileOutputStream.write(tmpBuf);
        }
    }

    /**
     * Same codes as the sized read, with size taken from buffer.length. An empty buffer never
     * reaches the count check that returns 0, so it always ends with 2.
     */
    public int read(byte[] buffer, long timeOut) throws IOException{
        long startTime = System.currentTimeMillis();
        int size = buffer.length;
        if(null == mFileInputStream){
            return 4;
        }

        int length = 0, count = 0;

        while(true){
            if (mFileInputStream.available() > 0) {
                length = mFileInputStream.read(buffer, count, size - count);
                if (length > 0) {
                    count += length;
                    if (size == count) {
                        return 0;
                    }
                }
            }
            try {
                Thread.sleep(SLEEP_TIME);
                if ((java.lang.System.currentTimeMillis() - startTime) > timeOut) {
                    return 2;
                }
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    
     /**
      * Returns the opened descriptor, or null if the open fails.
      */
     private static native FileDescriptor open(String path, int baudrate) ;

    static {  
        // Loaded when the class initializes, before open or close can be called.
        System.loadLibrary("evretec_serial_port");
    }  
}
