package com.evretec.smartposapi.systemupdate;

import java.util.List;

/** Result of SysUpdateManager.upTermInfos. */
public interface OnUpInfoCallback {

    /**
     * Reports a failed query instead of onUpEnd.
     */
    void onError(String code, String message);

    /**
     * @param hasTask whether the TMS has updates for this terminal
     * @param apps the updates (old / new version, bytes still to download)
     * @param isMobile whether the terminal is on a mobile network
     * @param estimate estimated seconds for the whole update
     */
    void onUpEnd(boolean hasTask, List<UpdateAppInfo> apps, boolean isMobile, int estimate);
}
