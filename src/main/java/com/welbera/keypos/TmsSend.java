/*
 * Pushes a firmware file to the device through BlueKeypos, all inside the constructor. It lists
 * the given directory, takes the first entry whose name contains ".hex", reads it, cuts it into
 * packets and sends each as an UpdateFirmware command via keypos.execute. The result is left in
 * errCode and errMsg: 0 and "update success" when every packet went through, 1 and a message
 * otherwise. Callers read these fields once construction returns.
 */
package com.welbera.keypos;

import android.util.Log;

import com.evretec.exception.PINPADException;
import com.evretec.exception.SDKException;
import com.welbera.keypos.exception.ContinueException;
import com.welbera.keypos.exception.MyCommandException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TmsSend {

    public int errCode = 0;
    public String errMsg = "";
    private final int PACKAGE_LENGTH = 1000;

    public TmsSend(BlueKeypos keypos, String filePath) {
        List<String> included = searchFile(filePath);
        if (included.isEmpty()) {
            errCode = 1;
            errMsg = "no file found";
            return;
        }
        int n = 0;
        // The first name containing ".hex" anywhere wins, and File.listFiles gives no set order,
        // so with several such files the choice is not fixed. With none, localPath is null and
        // packing reports a failure.
        while (n < included.size() && !included.get(n).contains(".hex")) {
            n++;
        }
        String localPath = (n < included.size() ? filePath + "/" + included.get(n) : null);
        startUpdateDevice(keypos, localPath);
    }

    private byte[] getBytesFromFile(String file) {
        File localFile = new File(file);
        byte[] bytes = null;
        try {
            InputStream is = new BufferedInputStream(new FileInputStream(localFile));
            bytes = new byte[is.available()];
            is.read(bytes);
            is.close();
        } catch (FileNotFoundException e) {
            errCode = 1;
            errMsg = file + " not found";
            e.printStackTrace();
        } catch (IOException e) {
            errCode = 1;
            errMsg = file + " IOException";
            e.printStackTrace();
        }
        return bytes;
    }

    private List<byte[]> packFirmwire(String filepath) {
        if (filepath == null)
            return null;

        List<byte[]> datas = new ArrayList<byte[]>();
        byte[] fileData;
        byte[] sendBuf;
        try {
            fileData = getBytesFromFile(filepath);
            int i = 0, cicle = 0, sendLen = 0;
            boolean endflow = false;
            // This is ceiling division: a 2500-byte file gives (2500 + 999) / 1000 = 3 chunks of
            // 1000, 1000 and 500 bytes, and an empty file gives none.
            cicle = (fileData.length + PACKAGE_LENGTH - 1) / PACKAGE_LENGTH;
            sendLen = 1000;
            for (i = 0; i < cicle; i++) {
                if (i == (cicle - 1)) {
                    sendLen = fileData.length - i * 1000;
                    endflow = true;
                }
                // The list holds a 4-byte length header, then the chunks, then a zero-length
                // packet after the last chunk, so the 2500-byte file yields 5 packets.
                if (i == 0) {
                    sendBuf = packSendBuf(fileData, -1, 0, endflow);
                    datas.add(sendBuf);
                }
                sendBuf = packSendBuf(fileData, i, sendLen, endflow);
                datas.add(sendBuf);
                if (endflow) {
                    sendBuf = packSendBuf(fileData, i, 0, endflow);
                    datas.add(sendBuf);
                }
            }
            return datas;
        } catch (Exception e) {
            // If the read failed, fileData is null and fileData.length throws, landing here. The
            // caller then sees null and overwrites the read error message with its own.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * With segment -1 this builds the header: the file length as four big-endian bytes, so 2500
     * gives 00 00 09 C4, plus sendLen further bytes (0 as packFirmwire calls it). Any other
     * segment gets sendLen bytes copied from offset segment * 1000.
     */
    private byte[] packSendBuf(byte[] fileData, int segment, int sendLen, boolean endflow) {
        byte[] sendBuf = null;
        byte[] buftemp = new byte[sendLen];
        if (segment != -1) {
            System.arraycopy(fileData, segment * 1000, buftemp, 0, sendLen);
        }
        int len = 0;
        if (segment == -1) {
            sendBuf = new byte[sendLen + 4];
            int filelen = fileData.length;
            sendBuf[0] = (byte) (filelen >> 24 & 0xff);
            sendBuf[1] = (byte) (filelen >> 16 & 0xff);
            sendBuf[2] = (byte) (filelen >> 8 & 0xff);
            sendBuf[3] = (byte) (filelen & 0xff);
            len = 4;
        } else {
            sendBuf = new byte[sendLen];
        }
        System.arraycopy(buftemp, 0, sendBuf, len, sendLen);

        return sendBuf;
    }

    /**
     * Returns bare file names, not paths. The list is empty when the path is not a readable
     * directory, because listFiles then returns null.
     */
    private List<String> searchFile(String filepath) {
        List<String> fileList = new ArrayList<String>();
        File file = new File(filepath + "/");
        File[] files = file.listFiles();
        if (files != null) {
            for (File temp : files) {
                fileList.add(temp.getName());
            }
        }
        return fileList;
    }

    private void startUpdateDevice(BlueKeypos keypos, String filepath) {
        List<byte[]> sends = packFirmwire(filepath);
        if (sends == null) {
            errCode = 1;
            errMsg = "pack firmware data fail";
            return;
        }
        // The first packet is tagged FirstPackage, the last LastPackage and all others
        // OtherPackage. Each packet is passed to execute, with 10 as the second argument.
        for (int i = 0; i < sends.size(); i++) {
            // Pauses 500 ms, only before the final zero-length packet.
            if (i == sends.size() - 1) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            UpdateFirmware cmd;
            // The length header goes out as FirstPackage, the trailing empty packet as LastPackage
            // and every data chunk as OtherPackage.
            if (i == 0) {
                cmd = new UpdateFirmware(UpdateFirmware.PackageState.FirstPackage, sends.get(i));
            } else if (i == sends.size() - 1) {
                cmd = new UpdateFirmware(UpdateFirmware.PackageState.LastPackage, sends.get(i));
            } else {
                cmd = new UpdateFirmware(UpdateFirmware.PackageState.OtherPackage, sends.get(i));
            }
            {
                try {
                    // Any of these exceptions ends the transfer at once. Later packets are never
                    // sent, and errCode becomes 1 with a message naming the exception type.
                    keypos.execute(cmd, 10);
                } catch (ContinueException e) {
                    Log.e("TmsSend", "TmsSend onFail: data");
                    errCode = 1;
                    errMsg = "TmsSend onFail(ContinueException)";
                    return;
                } catch (MyCommandException e) {
                    Log.e("TmsSend", "TmsSend onFail: " + e.getErrorCode());
                    errCode = 1;
                    errMsg = "TmsSend onFail(MyCommandException): " + e.getErrorCode();
                    return;
                } catch (PINPADException e) {
                    e.printStackTrace();
                    errCode = 1;
                    errMsg = "TmsSend onFail(PINPADException)";
                    return;
                } catch (SDKException e) {
                    e.printStackTrace();
                    errCode = 1;
                    errMsg = "TmsSend onFail(SDKException)";
                    return;
                }
            }
        }
        errCode = 0;
        errMsg = "update success";
    }
}
