package com.mivanor.wisepad.sdk.device;

/**
 * Connection states of the WisePad card reader reported to the device listener.
 */
public enum WisePadConnection {
    /**
     * These constant names are public, and renaming one breaks every caller that matches on it.
     */
    WisePadConnection_CONNECTING,
    WisePadConnection_CONNECTED,
    WisePadConnection_NOT_CONNECTED,
    WisePadConnection_DEVICE_NOTFOUND,
    WisePadConnection_DIS_CONNECTED,
    WisePadConnection_FAIL_TO_START_BT,
    WisePadConnection_MULTIPLE_PAIRED_DEVCIES_FOUND,
    WisePadConnection_NO_PAIRED_DEVICES_FOUND
}
