package com.evretec.smartposapi.systemupdate;

import android.content.Context;

import com.evretec.smartposapi.systemupdate.tlv.Pair;
import com.evretec.smartposapi.systemupdate.tlv.TlvUtil;
import com.evretec.smartposapi.systemupdate.util.CommonConfig;
import com.evretec.smartposapi.systemupdate.util.Constant;
import com.evretec.utils.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;

/**
 * One exchange with the TMS at CommonConfig's address: the request TLVs preceded by their length
 * (2 bytes, big-endian), the answer read the same way.
 */
public class BaseThread {

    private static final String TAG = "BaseThread";

    /** The answer's TLVs, or null when the TMS cannot be reached. */
    protected byte[] baseConnect(Context context, byte[] request, String what) {
        Socket socket = new Socket();
        try {
            // The same Constant.timeout, in seconds, limits both the connect and each later read.
            socket.connect(new InetSocketAddress(CommonConfig.getIp(), CommonConfig.getPort()), Constant.timeout * 1000);
            socket.setSoTimeout(Constant.timeout * 1000);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // Requests must stay under 65536 bytes, because only the low 16 bits of the length are
            // sent (big-endian).
            out.writeShort(request.length);
            out.write(request);
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // The length is 0 to 65535; readFully blocks until that many bytes arrive and throws
            // on a timeout or a closed stream.
            byte[] answer = new byte[in.readUnsignedShort()];
            in.readFully(answer);
            return answer;
        } catch (Exception e) {
            Log.e(TAG, what + ": " + e);
            return null;
        } finally {
            try {
                // Runs on every path, including a failed connect, so the socket is always
                // released.
                socket.close();
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
    }

    /** The answer's fields, or null when it cannot be parsed. */
    protected Map<String, Pair<Integer, byte[]>> baseAnalyze(byte[] answer, String what) {
        try {
            // Truncated or malformed data, and a null answer, throw a RuntimeException inside the
            // decoder; it is caught and turned into null.
            return TlvUtil.decodingTLV(answer);
        } catch (RuntimeException e) {
            Log.e(TAG, what + ": bad answer " + e);
            return null;
        }
    }
}
