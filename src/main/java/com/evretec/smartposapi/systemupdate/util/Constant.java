package com.evretec.smartposapi.systemupdate.util;

/** TMS client constants. */
public class Constant {
    /** Socket timeout of TMS exchanges and downloads, in seconds. */
    public static int timeout = 30;
}
