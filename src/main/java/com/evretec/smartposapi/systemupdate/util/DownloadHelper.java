/*
 * Fetches one update package over a plain TCP socket and appends it to the package's local file,
 * so a broken transfer can be resumed later. Callers must run connect, then send, then receive on
 * one instance. connect opens the socket; send remembers the target file and requests the data
 * from the file's current length; receive writes the answer into that file and closes the socket.
 * No method throws: connect and send return false on failure, and receive returns a log whose
 * result stays "1".
 */
package com.evretec.smartposapi.systemupdate.util;

import android.content.Context;

import com.evretec.smartposapi.systemupdate.DevFactory;
import com.evretec.smartposapi.systemupdate.OnSysUpdateCallback;
import com.evretec.smartposapi.systemupdate.tlv.Pair;
import com.evretec.smartposapi.systemupdate.tlv.TagBinaryValue;
import com.evretec.smartposapi.systemupdate.tlv.TagHexValue;
import com.evretec.smartposapi.systemupdate.tlv.Tlv;
import com.evretec.smartposapi.systemupdate.tlv.TlvUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads one package from a TMS mirror, resuming a partial file. Request (2-byte length, TLV):
 * 9F30 "04", 9F3E SN, 9F06 program id, 9F08 version, 9F0B offset. Answer: 2-byte length, TLV
 * 9F0F code ("00" ok), 9F0C file size, then the file's bytes from the offset.
 */
public class DownloadHelper {

    private final String ip;
    private final int port;
    /**
     * Used both as the connect timeout and as the read timeout, in milliseconds.
     */
    private final int timeoutMs;
    private final Strategy strategy;
    private final Context context;
    private final OnSysUpdateCallback callback;
    /**
     * Opened by connect and closed by close, and used by send and receive, so those two need a
     * successful connect first.
     */
    private Socket socket;
    /**
     * Set by send and read by receive. If send has not run, target is null and receive only logs
     * the exception and returns "1".
     */
    private File target;

    public DownloadHelper(String ip, int port, int timeoutMs, Strategy strategy, Context context, OnSysUpdateCallback callback) {
        this.ip = ip;
        this.port = port;
        this.timeoutMs = timeoutMs;
        this.strategy = strategy;
        this.context = context;
        this.callback = callback;
    }

    public boolean connect() {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port), timeoutMs);
            socket.setSoTimeout(timeoutMs);
            return true;
        } catch (Exception e) {
            // Dropping the half-made socket here leaves the caller with only false to go on.
            close();
            return false;
        }
    }

    public boolean send() {
        try {
            // The path comes from CommonConst for this strategy. The parent directories are
            // created so the append in receive can open the file.
            target = new File(CommonConst.getAppPackagePath(strategy));
            target.getParentFile().mkdirs();
            Map<String, Pair<Integer, byte[]>> params = new HashMap<String, Pair<Integer, byte[]>>();
            Tlv t = new TagBinaryValue();
            t.setTag("9F30").setValue(BytesUtil.getBytes("04")).put(params);
            t.setTag("9F3E").setValue(BytesUtil.getBytes(DevFactory.getIBaseSysDev(context).getTmSerialNum(context))).put(params);
            t.setTag("9F06").setValue(BytesUtil.getBytes(strategy.getProgramid())).put(params);
            t.setTag("9F08").setValue(BytesUtil.getBytes(strategy.getVersion())).put(params);
            // The offset is the number of bytes already on disk, 0 when the file does not exist
            // yet, so the server only has to send the rest. With 1000 bytes saved, the request
            // asks from byte 1000.
            new TagHexValue().setTag("9F0B").setValue(target.length()).put(params);
            byte[] msg = TlvUtil.encodingTLV(params);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // writeShort writes the length big-endian, the same order readUnsignedShort expects on
            // the answer.
            out.writeShort(msg.length);
            out.write(msg);
            out.flush();
            return true;
        } catch (Exception e) {
            close();
            return false;
        }
    }

    /** result "0" and the saved file when the whole file is here, else result "1". */
    public ResultLog receive() {
        ResultLog log = new ResultLog();
        log.setJobid(strategy.getJobid());
        // The log starts as a failure, so every early return and every caught exception yields
        // "1".
        log.setResult("1");
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // The header length is an unsigned 16-bit value, so it is at most 65535 bytes.
            byte[] head = new byte[in.readUnsignedShort()];
            in.readFully(head);
            Map<String, Pair<Integer, byte[]>> map = TlvUtil.decodingTLV(head);
            String code = new String((byte[]) new TagBinaryValue<byte[]>().setTag("9F0F").getValue(map));
            if (!"00".equals(code)) {
                if (callback != null) {
                    // The text comes from ResponseCodeConst and is null for a code that map does
                    // not hold.
                    callback.onError(code, ResponseCodeConst.map.get(code));
                }
                return log;
            }
            long size = (Long) new TagHexValue().setTag("9F0C").getValue(map);
            // Counting from the current file length keeps the progress figures and the end check
            // on the whole file, not just on this transfer.
            long have = target.length();
            OutputStream out = new FileOutputStream(target, true);
            try {
                byte[] buf = new byte[8192];
                while (have < size) {
                    // Each read asks for no more than is still missing, so no bytes past the
                    // file's end are written. With size 5000 and 1000 bytes saved, the first read
                    // is capped at 4000.
                    int n = in.read(buf, 0, (int) Math.min(buf.length, size - have));
                    // If the stream ends early, the partial file stays in place for the next
                    // resume and the result stays "1".
                    if (n < 0) {
                        break;
                    }
                    out.write(buf, 0, n);
                    have += n;
                    if (callback != null) {
                        callback.onProgressMessage(strategy.getProgramid() + " " + have + "/" + size);
                    }
                }
            } finally {
                out.close();
            }
            // Success needs the file length to equal size exactly. A file already longer than size
            // skips the loop and fails.
            if (have == size) {
                log.setResult("0");
                log.setSavePath(target.getPath());
                log.setFileType(target.getName());
            }
        } catch (Exception e) {
            com.evretec.utils.Log.e("DownloadHelper", "download " + strategy.getProgramid() + ": " + e);
        } finally {
            // The socket is closed on every path, so each instance serves a single download.
            close();
        }
        return log;
    }

    private void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            socket = null;
        }
    }
}
