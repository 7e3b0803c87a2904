package evretec.middleware.util;

/** Hex text helpers. */
public class HexDump {

    /** "9F06" gives {0x9F, 0x06}; odd lengths get a leading 0. */
    public static byte[] hexStringToByteArray(String s) {
        if (s == null) {
            return null;
        }
        if (s.length() % 2 != 0) {
            s = "0" + s;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
