/*
 * Stand-in for the MTMS terminal management server (outside: the vendor's remote update service) that
 * com.evretec.smartposapi.systemupdate.SysUpdateManager talks to. Not the real service: a small TCP
 * server on 127.0.0.1 (ephemeral port) speaking the client's message form, each message a 2-byte
 * big-endian length then BER-TLV fields:
 *   9F30 "00" heartbeat -> 9F0F "00";
 *   9F30 "03" terminal information (9F3E SN, BF47 installed programs "3|pid|1||version||") ->
 *        9F0F "00"/"01" (unknown SN), 9F19 mirrors "127.0.0.1:port", 9F1A backup, 9F41 count,
 *        BF48 updates "3|pid|1|0||1|version|md5||0|size||size|0" for each program whose catalogue
 *        version differs from the installed one;
 *   9F30 "04" download (9F06 pid, 9F08 version, 9F0B offset) -> 9F0F "00", 9F0C size, then the bytes.
 * Tests publish packages with publish(pid, version, bytes) and read what terminals reported.
 */
package stubserver.tms;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TmsServer implements Runnable {

    private final ServerSocket server;
    private final Map<String, String> versions = new LinkedHashMap<String, String>();
    private final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    /** SN to the programs it reported (pid to version). */
    private final Map<String, Map<String, String>> terminals = new LinkedHashMap<String, Map<String, String>>();
    private final List<String> refusedSn = new ArrayList<String>();
    private int heartbeats;

    public TmsServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this, "TmsServer");
        t.setDaemon(true);
        t.start();
    }

    /** "127.0.0.1:port", the address a terminal is given. */
    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    public synchronized void publish(String pid, String version, byte[] file) {
        versions.put(pid, version);
        files.put(pid, file);
    }

    public synchronized void refuse(String sn) {
        refusedSn.add(sn);
    }

    public synchronized Map<String, String> reported(String sn) {
        return terminals.get(sn);
    }

    public synchronized int heartbeats() {
        return heartbeats;
    }

    public void close() throws IOException {
        server.close();
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(s);
                    }
                }, "TmsClient").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            byte[] req = new byte[in.readUnsignedShort()];
            in.readFully(req);
            Map<String, byte[]> f = parse(req);
            String cmd = text(f.get("9F30"));
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] body = null;
            synchronized (this) {
                if ("00".equals(cmd)) {
                    heartbeats++;
                    tlv(answer, "9F0F", "00".getBytes());
                } else if ("03".equals(cmd)) {
                    terminalInfo(f, answer);
                } else if ("04".equals(cmd)) {
                    byte[] file = files.get(text(f.get("9F06")));
                    if (file == null || !text(f.get("9F08")).equals(versions.get(text(f.get("9F06"))))) {
                        tlv(answer, "9F0F", "05".getBytes());
                    } else {
                        int offset = (int) Math.min(number(f.get("9F0B")), file.length);
                        tlv(answer, "9F0F", "00".getBytes());
                        tlv(answer, "9F0C", big(file.length));
                        body = new byte[file.length - offset];
                        System.arraycopy(file, offset, body, 0, body.length);
                    }
                } else {
                    tlv(answer, "9F0F", "03".getBytes());
                }
            }
            byte[] a = answer.toByteArray();
            out.writeShort(a.length);
            out.write(a);
            if (body != null) {
                out.write(body);
            }
            out.flush();
        } catch (IOException e) {
            // the terminal went away
        } finally {
            try {
                s.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    private void terminalInfo(Map<String, byte[]> f, ByteArrayOutputStream answer) throws IOException {
        String sn = text(f.get("9F3E"));
        if (sn.isEmpty() || refusedSn.contains(sn)) {
            tlv(answer, "9F0F", "01".getBytes());
            return;
        }
        Map<String, String> installed = new LinkedHashMap<String, String>();
        for (byte[] item : list(f.get("BF47"))) {
            String[] p = text(item).split("\\|", -1);
            if (p.length > 4) {
                installed.put(p[1], p[4]);
            }
        }
        terminals.put(sn, installed);
        ByteArrayOutputStream updates = new ByteArrayOutputStream();
        int n = 0;
        for (Map.Entry<String, String> e : versions.entrySet()) {
            String have = installed.get(e.getKey());
            if (have != null && have.contains(e.getValue())) {
                continue;
            }
            byte[] file = files.get(e.getKey());
            String line = "3|" + e.getKey() + "|1|0||1|" + e.getValue() + "|" + md5(file) + "||0|" + file.length + "||"
                    + file.length + "|0";
            tlv(updates, "DF01", line.getBytes("GBK"));
            n++;
        }
        tlv(answer, "9F0F", "00".getBytes());
        tlv(answer, "9F19", address().getBytes());
        tlv(answer, "9F1A", address().getBytes());
        tlv(answer, "9F41", big(n));
        tlv(answer, "BF48", updates.toByteArray());
    }

    // ---- TLV ----
    private static void tlv(ByteArrayOutputStream out, String tag, byte[] v) {
        for (int i = 0; i < tag.length(); i += 2) {
            out.write(Integer.parseInt(tag.substring(i, i + 2), 16));
        }
        if (v.length < 0x80) {
            out.write(v.length);
        } else if (v.length < 0x100) {
            out.write(0x81);
            out.write(v.length);
        } else {
            out.write(0x82);
            out.write(v.length >> 8);
            out.write(v.length);
        }
        out.write(v, 0, v.length);
    }

    private static List<Object[]> fields(byte[] d) {
        List<Object[]> list = new ArrayList<Object[]>();
        int off = 0;
        while (d != null && off < d.length) {
            int start = off;
            if ((d[off++] & 0x1F) == 0x1F) {
                while ((d[off++] & 0x80) != 0) {
                }
            }
            StringBuilder tag = new StringBuilder();
            for (int i = start; i < off; i++) {
                tag.append(String.format("%02X", d[i]));
            }
            int len = d[off++] & 0xFF;
            if (len > 0x80) {
                int k = len & 0x7F;
                len = 0;
                while (k-- > 0) {
                    len = (len << 8) | (d[off++] & 0xFF);
                }
            }
            byte[] v = new byte[len];
            System.arraycopy(d, off, v, 0, len);
            off += len;
            list.add(new Object[]{tag.toString(), v});
        }
        return list;
    }

    private static Map<String, byte[]> parse(byte[] d) {
        Map<String, byte[]> map = new LinkedHashMap<String, byte[]>();
        for (Object[] f : fields(d)) {
            map.put((String) f[0], (byte[]) f[1]);
        }
        return map;
    }

    private static List<byte[]> list(byte[] d) {
        List<byte[]> l = new ArrayList<byte[]>();
        for (Object[] f : fields(d)) {
            l.add((byte[]) f[1]);
        }
        return l;
    }

    private static String text(byte[] b) {
        try {
            return b == null ? "" : new String(b, "GBK").trim();
        } catch (IOException e) {
            return "";
        }
    }

    private static long number(byte[] b) {
        long v = 0;
        for (int i = 0; b != null && i < b.length; i++) {
            v = (v << 8) | (b[i] & 0xFF);
        }
        return v;
    }

    private static byte[] big(long v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
