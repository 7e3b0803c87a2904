/*
 * Does the same for SysUpdateManager: progress reaches its static callback as text such as
 * "512/2048" when a callback is set, and onResult records success in updateResult, then clears
 * updating so the waiting manager continues.
 */
package com.evretec.smartposapi.systemupdate;

import com.evretec.smartposapi.terminal.OnUpdateCallback;

/** Ends SysUpdateManager's wait for a secure-processor firmware transfer. */
class UpdateProgressListener implements OnUpdateCallback {
    private final SysUpdateManager manager;

    UpdateProgressListener(SysUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(int sent, int total) {
        if (SysUpdateManager.mSysUpdateCallback != null) {
            SysUpdateManager.mSysUpdateCallback.onProgressMessage(sent + "/" + total);
        }
    }

    @Override
    public void onResult(boolean success, String message) {
        manager.updateResult = success;
        manager.updating = false;
    }
}
