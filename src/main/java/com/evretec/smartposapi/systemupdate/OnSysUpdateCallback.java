package com.evretec.smartposapi.systemupdate;

/** Progress of SysUpdateManager.downloadAndUpdate. */
public interface OnSysUpdateCallback {

    /**
     * Free text for display, such as "sent/total" during a firmware transfer.
     */
    void onProgressMessage(String message);

    /** code: a TMS answer code or the client's (NC no network, F3 file check failed...). */
    void onError(String code, String message);

    /**
     * false when downloading fails or tasks remain after installing.
     */
    void onEndUpdate(boolean success);
}
