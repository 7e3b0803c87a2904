package com.evretec.smartposapi.systemupdate;

/** Progress of SystemUpdateManager.updateSystem (a local update package). */
public interface SystemUpdateListener {

    void onProgressMessage(String message);

    /**
     * Used when the result is known at once; onWaitResult is used when it comes only after a
     * restart.
     */
    void onEndUpdate(boolean success, String message);

    /** The result is known only after a restart (ROM / OEM). */
    void onWaitResult(String message);
}
