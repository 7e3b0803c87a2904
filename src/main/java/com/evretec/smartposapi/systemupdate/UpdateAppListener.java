/*
 * Firmware-transfer callback for SystemUpdateManager: each progress step goes to the static
 * callback as "sent/total" text when one is set, and the result is stored in updateResult before
 * updating is cleared, which ends the manager's wait.
 */
package com.evretec.smartposapi.systemupdate;

import com.evretec.smartposapi.terminal.OnUpdateCallback;

/** Ends SystemUpdateManager's wait for a secure-processor firmware transfer. */
class UpdateAppListener implements OnUpdateCallback {
    private final SystemUpdateManager manager;

    UpdateAppListener(SystemUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgress(int sent, int total) {
        if (SystemUpdateManager.mSysUpdateCallback != null) {
            SystemUpdateManager.mSysUpdateCallback.onProgressMessage(sent + "/" + total);
        }
    }

    @Override
    public void onResult(boolean success, String message) {
        manager.updateResult = success;
        manager.updating = false;
    }
}
