/*
 * Wraps the secure processor's 1A system commands in one lazily created singleton. Most methods go
 * through sys(), a logged-in exchange with a 5 s timeout, so a response code other than "00"
 * arrives as SDKException; the setters then just return true. checkConnection,
 * getDeviceInfoNotLogin and the firmware download use the not-login transfer type instead. The
 * download sends 14 chunks and closes with 15, and updateSystem then sends 0E. A few methods read
 * only local state: memory, disk space and the key-home setting.
 */
package com.evretec.command.system;

import android.content.Context;
import android.provider.Settings;

import com.evretec.command.BaseCommand;
import com.evretec.command.Transfer;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.terminal.CertificateHashResult;
import com.evretec.smartposapi.terminal.DeviceInfo;
import com.evretec.smartposapi.terminal.OnUpdateCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * System commands of the secure processor, 1A xx: 01 echo, 02 device info, 03/04 get/set product
 * info, 05/06 get/set time, 07 safe-mode state, 08 clear tamper, 09 voltage, 0A/0B get/set hardware
 * info, 0C beep, 0D indicator, 0E reset, 0F settings, 10/11 get/set client version, 12 encrypt,
 * 13 certificate hash, 14 firmware chunk (offset(4) data), 15 firmware end (LLVAR name) -> 00 installed.
 */
public class SystemInfo extends BaseCommand {

    private static SystemInfo instance;

    public static synchronized SystemInfo getInstance() {
        if (instance == null) {
            instance = new SystemInfo();
        }
        return instance;
    }

    /**
     * Command data is passed unchanged; null goes out as an empty body through exchange.
     */
    private static byte[] sys(int ins, byte[] data) throws SDKException {
        return exchange(0x1A, ins, data, 5000);
    }

    /** True when the processor answers an echo (sent without login: the serial login itself uses it). */
    public boolean checkConnection() {
        try {
            // The probe counts as answered only when the same two bytes come back; a different or
            // empty echo gives false, as does any SDKException.
            byte[] probe = {0x55, (byte) 0xAA};
            return java.util.Arrays.equals(probe, exchange(0x1A, 0x01, probe, 3000, Transfer.TRANS_TYPE_SEND_READ_NOT_LOGIN));
        } catch (SDKException e) {
            return false;
        }
    }

    public byte[] echo(byte[] data) throws SDKException {
        return sys(0x01, data);
    }

    public byte[] echo(byte b) throws SDKException {
        return sys(0x01, new byte[]{b});
    }

    /**
     * Sends the same 1A 01 echo as echo(); penetrate, transmission and check differ only in their
     * parameter and return types.
     */
    public byte[] penetrate(byte[] data) throws SDKException {
        return sys(0x01, data);
    }

    public byte[] transmission(byte[] data) throws SDKException, IOException {
        return sys(0x01, data);
    }

    /** "used/total MB" of the memory of this process's runtime. */
    public String getRamStatus() {
        Runtime rt = Runtime.getRuntime();
        // Both figures are cut to whole MB by the integer division by 1048576.
        long used = (rt.totalMemory() - rt.freeMemory()) / 1048576L;
        return used + "/" + rt.maxMemory() / 1048576L + "MB";
    }

    /** "free/total MB" of the data partition. */
    public String getStorageSpace() {
        // Measured on the directory named by java.io.tmpdir; the free figure is the space usable
        // by this JVM.
        File f = new File(System.getProperty("java.io.tmpdir"));
        return f.getUsableSpace() / 1048576L + "/" + f.getTotalSpace() / 1048576L + "MB";
    }

    public void cleanSafe() throws SDKException {
        sys(0x08, null);
    }

    /** "1" when the tamper line is raised, else "0". */
    public String getSafeGpioValue() throws SDKException {
        // Any non-zero state, including the -1 of an empty answer, reads as raised.
        return String.valueOf(getSafeModeState() == 0 ? 0 : 1);
    }

    /** 1 = safe mode (a tamper was seen), 0 = normal. */
    public byte isSafeMode() throws SDKException {
        return (byte) (getSafeModeState() == 0 ? 0 : 1);
    }

    /** 0 no attack, 1 hardware attack, 2 register error, 3 file check error. */
    public int getSafeModeState() throws SDKException {
        byte[] d = sys(0x07, null);
        // The first answer byte is signed, so a value of 0x80 or more comes back negative; an
        // empty answer gives -1.
        return d.length > 0 ? d[0] : -1;
    }

    public boolean setHardwareInfo(byte[] info) throws SDKException {
        sys(0x0B, info);
        return true;
    }

    public byte[] getHardwareInfo() throws SDKException {
        return sys(0x0A, null);
    }

    public byte[] k21Encrypt(byte[] data) throws SDKException {
        return sys(0x12, data);
    }

    public boolean indicatorLight(byte action, byte color) throws SDKException {
        sys(0x0D, new byte[]{action, color});
        return true;
    }

    /** yyyyMMddHHmmss. */
    public String getSystemTime() throws SDKException {
        return new String(sys(0x05, null));
    }

    public boolean setSystemTime(String time) throws SDKException {
        sys(0x06, time.getBytes());
        return true;
    }

    public boolean formatSystemFile() throws SDKException {
        // The first data byte of command 0F picks the setting: 01 format, 02 certificate hash, 03
        // baud rate, 04 auto-run app, 05 auto-run self-check, 06 key-home state.
        sys(0x0F, new byte[]{0x01});
        return true;
    }

    public CertificateHashResult getAgencyCertificateHashValue() throws SDKException {
        return new CertificateHashResult(sys(0x13, null));
    }

    public boolean setAgencyCertificateHashValue(byte[] hash) throws SDKException {
        sys(0x0F, join(new byte[]{0x02}, hash));
        return true;
    }

    public DeviceInfo getDeviceInfo() throws SDKException {
        return deviceInfo(sys(0x02, null));
    }

    private DeviceInfo deviceInfo(byte[] d) {
        // The answer holds three LLVAR fields in a row (firmware, boot and SN), each read at the
        // offset the previous one returned; for 00 03 'a' 'b' 'c' the first value is "abc" and the
        // next read starts at offset 5.
        LLVar fw = getLLVARBuffer(d, 0);
        LLVar boot = getLLVARBuffer(d, fw.offset);
        LLVar sn = getLLVARBuffer(d, boot.offset);
        return new DeviceInfo(new String(fw.value), new String(boot.value), new String(sn.value));
    }

    /** As getDeviceInfo, sent without login (the boot loader answers it while the chip is updated). */
    public DeviceInfo getDeviceInfoNotLogin() throws SDKException {
        return deviceInfo(exchange(0x1A, 0x02, null, 5000, Transfer.TRANS_TYPE_SEND_READ_NOT_LOGIN));
    }

    public boolean setBaudrate(int baudRate) throws SDKException {
        // The rate goes as its decimal digits after the 03 selector, so 115200 is sent as 03
        // followed by the ASCII "115200".
        sys(0x0F, join(new byte[]{0x03}, String.valueOf(baudRate).getBytes()));
        return true;
    }

    public boolean reset() throws SDKException {
        sys(0x0E, null);
        return true;
    }

    public boolean setAutoRunApp(int value) throws SDKException {
        sys(0x0F, new byte[]{0x04, (byte) value});
        return true;
    }

    public boolean setAutoRunCheckself(int value) throws SDKException {
        sys(0x0F, new byte[]{0x05, (byte) value});
        return true;
    }

    public boolean setProductCmd(byte id, String value) throws SDKException {
        sys(0x04, join(new byte[]{id}, value.getBytes()));
        return true;
    }

    public String getProductCmd(byte id) throws SDKException {
        return new String(sys(0x03, new byte[]{id}));
    }

    /** The device check number: the SN's certificate hash, first 4 bytes, in hex. */
    public String getCheckNumber() throws SDKException {
        // Arrays.copyOf pads with zeros, so a hash shorter than 4 bytes still yields 4 bytes.
        return com.evretec.utils.StringUtil.byte2HexStr(java.util.Arrays.copyOf(sys(0x13, null), 4));
    }

    /** Runs a self-check step; its echo when the processor answers. */
    public String check(String step) throws SDKException {
        return new String(sys(0x01, step.getBytes()));
    }

    public String veriyUnLock(byte[] pwd1, byte[] pwd2) throws SDKException, IOException {
        // pwd1 then pwd2 are sent as one block with the 1A 12 command, and the answer is turned
        // into text by StringUtil.byte2HexStr.
        return com.evretec.utils.StringUtil.byte2HexStr(sys(0x12, join(pwd1, pwd2)));
    }

    public String veriyUnLockForAlg(byte[] pwd1, byte[] pwd2, byte keyIndex) throws SDKException, IOException {
        return com.evretec.utils.StringUtil.byte2HexStr(sys(0x12, join(pwd1, pwd2, new byte[]{keyIndex})));
    }

    public String lockOnline(byte[] data) throws SDKException {
        return com.evretec.utils.StringUtil.byte2HexStr(sys(0x12, data));
    }

    /** Millivolts: 0 = button cell, 1 = lithium battery. */
    public String readVoltage(int which) throws SDKException {
        return new String(sys(0x09, new byte[]{(byte) which}));
    }

    public byte[] getToolingFlag() throws SDKException {
        return sys(0x0A, null);
    }

    /** Sends command (hex) with data (hex); the answer under the key "data". */
    public Map<String, byte[]> getInfo(String command, String data) throws SDKException, IOException {
        byte[] cmd = com.evretec.utils.StringUtil.hexStr2Bytes(command);
        // The first two bytes of the decoded command become CLA and INS, so "1A01" with data
        // "55AA" sends an echo; the command string must decode to at least two bytes, and any
        // bytes after the second are ignored.
        CommandResponseHolder r = new CommandResponseHolder(exchange(cmd[0], cmd[1],
                com.evretec.utils.StringUtil.hexStr2Bytes(data), 5000));
        Map<String, byte[]> map = new HashMap<String, byte[]>();
        map.put("data", r.data);
        return map;
    }

    private static final class CommandResponseHolder {
        final byte[] data;

        CommandResponseHolder(byte[] data) {
            this.data = data;
        }
    }

    private static final String KEY_HOME_STATE = "evretec_key_home_state";

    public void setKeyHomeState(Context context, boolean state) throws SDKException {
        // The processor is told first, so a failed exchange throws before the local setting is
        // written.
        sys(0x0F, new byte[]{0x06, (byte) (state ? 1 : 0)});
        Settings.System.putInt(context.getContentResolver(), KEY_HOME_STATE, state ? 1 : 0);
    }

    public boolean getKeyHomeState(Context context) throws SDKException {
        // Read only from the local system setting; if it was never written, the default 1 makes
        // the answer true.
        return Settings.System.getInt(context.getContentResolver(), KEY_HOME_STATE, 1) == 1;
    }

    /** Sends a firmware image to the processor's boot loader (no login); the listener hears the end. */
    public void updateApp(InputStream in, OnUpdateCallback listener) {
        downloadFile("K21APP", in, listener);
    }

    public void downloadFile(String name, InputStream in, OnUpdateCallback listener) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            // The whole image is buffered in memory before anything is sent; reading stops as soon
            // as read returns 0 or less.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            byte[] image = out.toByteArray();
            int sent = 0;
            while (sent < image.length) {
                // Each chunk carries at most 1000 bytes after a 4-byte big-endian offset: a
                // 2500-byte image goes as offsets 0, 1000 and 2000 carrying 1000, 1000 and 500
                // bytes, and onProgress hears 1000, 2000 and 2500 of 2500.
                int len = Math.min(1000, image.length - sent);
                byte[] chunk = new byte[4 + len];
                chunk[0] = (byte) (sent >> 24);
                chunk[1] = (byte) (sent >> 16);
                chunk[2] = (byte) (sent >> 8);
                chunk[3] = (byte) sent;
                System.arraycopy(image, sent, chunk, 4, len);
                exchange(0x1A, 0x14, chunk, 5000, Transfer.TRANS_TYPE_SEND_READ_NOT_LOGIN);
                sent += len;
                if (listener != null) {
                    listener.onProgress(sent, image.length);
                }
            }
            // Sent after every chunk has been answered, even for an empty image, with the name as
            // an LLVAR and a longer 30 s timeout.
            exchange(0x1A, 0x15, llvar(name.getBytes()), 30000, Transfer.TRANS_TYPE_SEND_READ_NOT_LOGIN);
            if (listener != null) {
                listener.onResult(true, name);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onResult(false, e.getMessage());
            }
        }
    }

    /** Asks the processor to boot the image sent; 0 = done. */
    public int updateSystem() throws SDKException {
        // Sends the same 0E command as reset(); a failure throws, so 0 is returned only after the
        // processor answered "00".
        sys(0x0E, null);
        return 0;
    }

    public boolean toggleRts() throws SDKException {
        return checkConnection();
    }

    public byte getAppClientVersion() throws SDKException {
        byte[] d = sys(0x10, null);
        // An empty answer gives 0xFF.
        return d.length > 0 ? d[0] : (byte) 0xFF;
    }

    public boolean setAppClientVersion(byte version) throws SDKException {
        sys(0x11, new byte[]{version});
        return true;
    }

    /** count beeps of hz for time ms, interval ms apart. */
    public void beep(int count, int hz, int time, int interval) throws SDKException {
        // Each value goes as 2 bytes, big-endian, so count 3 and hz 2000 start the data with 00 03
        // 07 D0; bits above 16 are dropped.
        sys(0x0C, join(u16(count), u16(hz), u16(time), u16(interval)));
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }
}
