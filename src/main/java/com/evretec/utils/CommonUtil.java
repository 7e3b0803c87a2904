package com.evretec.utils;

/** Amount helpers. */
public class CommonUtil {

    /** An n12 amount field in minor units to plain text: "000000010050" gives "100.50". */
    public static String unformatAmount(String amount) {
        if (amount == null || amount.length() == 0) {
            return amount;
        }
        // All zeros strip to "" and pad to "000", giving "0.00"; "000000000005" gives "0.05".
        String s = amount.replaceFirst("^0+", "");
        while (s.length() < 3) {
            s = "0" + s;
        }
        return s.substring(0, s.length() - 2) + "." + s.substring(s.length() - 2);
    }
}
