package com.ralvario.finosdk.helpers;

/**
 * Settings of the SDK's requests, and the Bluetooth device the host named for this session.
 */
public class SdkConstants {

    /** Requests go as plain JSON; the envelope says so in "IsEncrypt". */
    public static final boolean IS_ENCRYPTION_ENABLED = false;
    /** Channel the partner server knows this SDK by. */
    public static final String CHANNEL_ID = "SDK";
    /** Request mode handed to RequestManager.prepareRequest: the payload rides in the JSON envelope. */
    public static final int REQUEST_MODE = 1;
    public static final String GENERIC_ERROR_MESSAGE = "Unable to process the request, please try again";
    /** Bluetooth address of the device, optionally "Name-AA:BB:CC:DD:EE:FF"; set from the host's extras. */
    public static String BLUETOOTH_DEVICE = "";
}
