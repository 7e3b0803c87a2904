/*
 * Serial-port singleton that encodes requests with FrameCodec, writes them, and reads terminal
 * replies framed as STX 0x02, two length bytes and a body ending in ETX 0x03. sendCommand writes
 * an encoded command and reads the reply through readFrame, which hands the request packet to the
 * parser. sendPacket and receiveResponse split that exchange into a write and a separate read
 * through receiveFrame, which parses without a request. transceive writes raw bytes and reads a
 * fixed-size reply with no framing. The opened flag, set by openPort and cleared by
 * closeSerialPort, keeps openPort from reopening an open port.
 */
package com.evretec.command.serial;

import android.os.Build;
import android.util.Log;

import com.evretec.exception.SDKException;
import com.evretec.utils.ByteUtil;
import com.evretec.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import evretec.serialport.SerialPort;

public class SecureSerialPort extends SerialPort {
    private static SecureSerialPort instance = null;

    public boolean opened = false;

    /**
     * Default rate; openPort may raise it to 1500000 or replace it with customBaudrate.
     */
    public int baudrate = 115200;

    /**
     * When true, openPort uses customBaudrate instead of its model-based choice.
     */
    public boolean customBaudrateEnabled = false;

    public int customBaudrate = 1500000;
    private final String TAG = "SSLTransfer";
    /**
     * One codec per port instance, used for both encoding requests and parsing reply bodies.
     */
    private FrameCodec frameCodec;
    private String portName = null;

    private SecureSerialPort() {
        this.frameCodec = new FrameCodec();
    }

    private ResponseFrame readFrame(byte[] reqPacket, int timeout)
            throws SDKException, IOException {
        // 预置为非STX值，读取未写入时按STX错误处理
        byte[] STX = new byte[]{51};
        // The timeout gets 2 added and is multiplied by 1000, e.g. 5 becomes 7000. A return of 0
        // is success; 2, 4 and 3 map to timeout, I/O and stop errors. Any other code falls through
        // to the STX check with the preset byte.
        int ret = read(STX, STX.length, (timeout + 2) * 1000);
        if (ret != 0) {
            if (ret == 2) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
            }
            if (ret == 4) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
            }
            if (ret == 3) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_STOP);
            }
        }

        // Byte 0x02 starts a frame: two length bytes follow, then a body of that length plus two
        // more bytes, the last of which must be ETX 0x03.
        if (STX[0] == 2) {
            byte[] LENGTH = new byte[2];
            int ret_length = read(LENGTH, LENGTH.length, 2000L);
            if (ret_length != 0) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
            }
            // e.g. a length field worth 10 reads 12 bytes; both reads use a fixed 2000 wait and
            // any non-zero result is reported as a timeout.
            byte[] respPacket = new byte[ByteUtil.bytesToIntWhereByteLengthEquals2(LENGTH) + 2];
            ret_length = read(respPacket, respPacket.length, 2000L);
            if (ret_length != 0) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
            }

            // Rebuilds the whole frame with STX and length bytes in front, so it can be stored as
            // raw data on success.
            byte[] buf = new byte[respPacket.length + 3];
            buf[0] = STX[0];
            buf[1] = LENGTH[0];
            buf[2] = LENGTH[1];
            System.arraycopy(respPacket, 0, buf, 3, respPacket.length);

            if (respPacket[(respPacket.length - 1)] != 3) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_ETX_ERROR);
            }

            // parseResponse receives the request packet as well, unlike parseFrame in
            // receiveFrame; the resulting status is turned into exceptions by sendCommand.
            ResponseFrame respFrame = this.frameCodec.parseResponse(respPacket, reqPacket);
            if (respFrame.getStatus() == 0) {
                respFrame.setRawData(buf);
            }
            return respFrame;
        }
        // A zero byte is reported as an I/O error; any other non-STX byte, including the preset 51
        // left when read wrote nothing, is reported as an STX error.
        if (STX[0] == 0) {
            throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
        }

        throw new SDKException(SDKException.COMMUNICATE_ERROR_STX_ERROR);
    }

    /**
     * Clears the static instance without closing the port, so the next getInstance builds a new
     * object with opened false.
     */
    public void resetInstance() {
        instance = null;
    }

    @Override
    public void closeSerialPort() {
        super.closeSerialPort();
        // Clearing the flag lets a later openPort open the device again.
        this.opened = false;
    }

    @Override
    public InputStream getInputStream() {
        return super.getInputStream();
    }

    @Override
    public int read(byte[] data, int length, long packetTimeout) throws IOException {
        return super.read(data, length, packetTimeout);
    }

    @Override
    public void write(byte[] data) throws IOException {
        super.write(data);
    }

    public boolean openPort() {
        try {
            // The first group of models uses /dev/ttyS1 and keeps the current baudrate; every
            // other model gets /dev/ttyHSL1 at 1500000.
            String devName = "/dev/ttyHSL1";
            if ((Build.MODEL.equalsIgnoreCase("HI96")) || (Build.MODEL.equalsIgnoreCase("ZW-DT200")) || (Build.MODEL.equalsIgnoreCase("ZW-WT200"))) {
                devName = "/dev/ttyS1";
            } else if ((Build.MODEL.equalsIgnoreCase("X990")) || (Build.MODEL.equalsIgnoreCase("P990")) || (Build.MODEL.equalsIgnoreCase("i80")) || (Build.MODEL.equalsIgnoreCase("A9"))) {
                this.baudrate = 1500000;
            } else {
                this.baudrate = 1500000;
            }

            // portName is set only once, to the first device chosen; the device actually opened is
            // always devName.
            if (this.portName == null) {
                this.portName = devName;
            }

            // Returns early when already open, after the baud-rate choice above has already been
            // written to the field.
            if (this.opened) {
                return true;
            }

            // A custom rate overrides the model-based choice.
            if (this.customBaudrateEnabled) {
                this.baudrate = this.customBaudrate;
            }

            Log.i("SerialPort", "isCustomBaudrate : " + customBaudrateEnabled);
            Log.i("SerialPort", "customBaudrate : " + customBaudrate);

            // On failure opened stays false; a SecurityException or IOException is printed and
            // also gives false.
            boolean success = openSerialPort(new File(devName), this.baudrate);
            if (success) {
                this.opened = true;
            }
            return success;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public int read(byte[] data, long packetTimeout) throws IOException {
        return super.read(data, packetTimeout);
    }

    /**
     * Unlike SecureCommands, this getter takes the lock on every call because the whole method is
     * synchronized.
     */
    public static synchronized SecureSerialPort getInstance() {
        if (instance == null) {
            instance = new SecureSerialPort();
        }
        return instance;
    }

    /**
     * Status 0 returns the frame; -2 becomes an LRC error, -1 a back-command error, any other
     * status a generic error. An IOException from write or read becomes an I/O SDKException.
     */
    public synchronized ResponseFrame sendCommand(byte[] reqCmd, byte[] reqData, int timeout)
            throws SDKException {
        byte[] reqPacket = this.frameCodec.encodeCommand(reqCmd, reqData);
        ResponseFrame response;
        try {
            write(reqPacket);
            response = readFrame(reqPacket, timeout);
        } catch (IOException e) {
            e.printStackTrace();
            throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
        }

        switch (response.getStatus()) {
            case -2:
                throw new SDKException(SDKException.COMMUNICATE_ERROR_LRC_ERROR);

            case -1:
                throw new SDKException(SDKException.COMMUNICATE_ERROR_BACK_CMD_ERROR);

            case 0:
                return response;
        }

        throw new SDKException(SDKException.COMMUNICATE_ERROR_OTHER);
    }


    public void flushOutput()
            throws IOException {
        getOutputStream().flush();
    }

    public synchronized byte[] transceive(byte[] reqPacket, int timeout)
            throws SDKException {
        // The reply buffer has the same length as the request; read uses the same seconds-plus-two
        // timeout as readFrame.
        byte[] buf = new byte[reqPacket.length];
        int ret_read;
        try {
            write(reqPacket);
            ret_read = read(buf, (timeout + 2) * 1000);
        } catch (IOException e) {
            e.printStackTrace();
            throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
        }
        // Return codes map as in readFrame, and any other non-zero code here becomes a generic
        // error.
        if (ret_read != 0) {
            if (ret_read == 2) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
            }
            if (ret_read == 4) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
            }
            if (ret_read == 3) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_STOP);
            }
            throw new SDKException(SDKException.COMMUNICATE_ERROR_OTHER);
        } else {
            return buf;
        }
    }

    /**
     * Only writes; the reply is collected by a separate receiveResponse call, and true is the only
     * return value since failures throw.
     */
    public synchronized boolean sendPacket(byte[] header, byte[] data)
            throws SDKException {
        byte[] reqPacket = this.frameCodec.encodePacket(header, data);
        try {
            write(reqPacket);
        } catch (IOException e) {
            e.printStackTrace();
            throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
        }
        return true;
    }

    public synchronized ResponseFrame receiveResponse(int timeout)
            throws SDKException {
        ResponseFrame response = null;
        try {
            // No request packet is passed, so receiveFrame parses the body with parseFrame alone.
            response = receiveFrame(null, timeout);
        } catch (IOException e) {
            e.printStackTrace();
            throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
        }
        switch (response.getStatus()) {
            case -2:
                throw new SDKException(SDKException.COMMUNICATE_ERROR_LRC_ERROR);

            case -1:
                throw new SDKException(SDKException.COMMUNICATE_ERROR_BACK_CMD_ERROR);

            case 0:
                return response;
        }

        throw new SDKException(SDKException.COMMUNICATE_ERROR_OTHER);
    }

    private ResponseFrame receiveFrame(byte[] reqPacket, int timeout)
            throws SDKException, IOException {
        // 预置为非STX值，读取未写入时按STX错误处理
        byte[] STX = new byte[]{51};
        // Same STX handling and timeout scaling as readFrame.
        int stxRet = read(STX, STX.length, (timeout + 2) * 1000);
        Log.i("SerialPort", "readDataK21MainMode stxRet:" + stxRet);
        if (stxRet != 0) {
            if (stxRet == 2) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
            }
            if (stxRet == 4) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
            } else if (stxRet == 3) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_STOP);
            }
        }

        if (STX[0] == 2) {
            byte[] LENGTH = new byte[2];
            int lengthRet = read(LENGTH, LENGTH.length, 2000L);
            if (lengthRet != 0) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
            }
            byte[] respPacket = new byte[ByteUtil.bytesToIntWhereByteLengthEquals2(LENGTH) + 2];
            lengthRet = read(respPacket, respPacket.length, 2000L);
            if (lengthRet != 0) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_TIMEOUT);
            }

            if (respPacket[(respPacket.length - 1)] != 3) {
                throw new SDKException(SDKException.COMMUNICATE_ERROR_ETX_ERROR);
            }

            // Unlike readFrame, the raw frame is assembled only when the status is 0, and it is
            // logged in hex.
            ResponseFrame respFrame = this.frameCodec.parseFrame(respPacket);
            if (respFrame.getStatus() == 0) {
                byte[] buf = new byte[respPacket.length + 3];
                buf[0] = STX[0];
                buf[1] = LENGTH[0];
                buf[2] = LENGTH[1];
                System.arraycopy(respPacket, 0, buf, 3, respPacket.length);
                respFrame.setRawData(buf);
                Log.d("SerialPort", "原始接收数据:" + StringUtil.byte2HexStr(respFrame.getRawData()));
            }
            return respFrame;
        }
        if (STX[0] == 0) {
            throw new SDKException(SDKException.COMMUNICATE_ERROR_IO_ERROR);
        }

        throw new SDKException(SDKException.COMMUNICATE_ERROR_STX_ERROR);
    }
}
