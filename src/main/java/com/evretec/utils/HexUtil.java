package com.evretec.utils;

/** BCD helpers. */
public class HexUtil {

    /** Packs digits two per byte ("123" gives 01 23). */
    public static byte[] toBCD(String digits) {
        // Hex parsing packs decimal digits as BCD; odd lengths get a leading 0, and null gives
        // null.
        return StringUtil.hexStr2Bytes(digits);
    }
}
