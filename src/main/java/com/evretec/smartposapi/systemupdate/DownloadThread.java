/*
 * Background thread that runs one TMS download-then-install pass and reports the outcome through
 * the shared static SysUpdateManager callback.
 */
package com.evretec.smartposapi.systemupdate;

import java.util.List;

import com.evretec.smartposapi.systemupdate.util.Strategy;

/** Runs SysUpdateManager.downloadAndUpdate: downloads the pending packages, then installs them. */
class DownloadThread extends Thread {
    private final SysUpdateManager manager;

    DownloadThread(SysUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // A pass already in progress is rejected with code -2, and no onEndUpdate follows for the
        // rejected one.
        if (SysUpdateManager.isRunning) {
            SysUpdateManager.mSysUpdateCallback.onError("-2", "后台正在运行");
            return;
        }
        SysUpdateManager.isRunning = true;
        try {
            if (!manager.mtmsDownload()) {
                SysUpdateManager.mSysUpdateCallback.onEndUpdate(false);
                return;
            }
            manager.mtmsUpdate();
            List<Strategy> left = SysUpdateManager.strategyDao.getAppTask("0");
            // Success means no strategy with status "0" is left after installing; a null list
            // counts as none left.
            SysUpdateManager.mSysUpdateCallback.onEndUpdate(left == null || left.isEmpty());
        } finally {
            // Cleared in finally so an exception during download or install does not block every
            // later pass.
            SysUpdateManager.isRunning = false;
        }
    }
}
