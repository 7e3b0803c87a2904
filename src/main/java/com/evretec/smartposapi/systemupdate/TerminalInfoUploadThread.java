/*
 * Uploads terminal information and then reports pending app work on a background thread. After
 * manager.uploadTermInfo succeeds, it turns the strategyDao tasks fetched with "2" and with "0"
 * into UpdateAppInfo entries. It then calls onUpEnd with those entries, the network type and a
 * time estimate. The old versions come from manager.terminalAppInfoMap, which is cleared once
 * used. A static isRunning flag refuses a new run while another is active, and it is reset in the
 * finally block.
 */
package com.evretec.smartposapi.systemupdate;

import com.evretec.smartposapi.systemupdate.util.CommonConst;
import com.evretec.smartposapi.systemupdate.util.Strategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class TerminalInfoUploadThread extends Thread {
    final SysUpdateManager manager;

    TerminalInfoUploadThread(final SysUpdateManager manager) {
        super();
        this.manager = manager;
    }
    
    @Override
    public void run() {
        SysUpdateManager.logger.debug("isRunning:" + SysUpdateManager.isRunning);
        // The busy check is outside the try, so a refused run does not reset the flag held by the
        // active one.
        if (SysUpdateManager.isRunning) {
            SysUpdateManager.logger.error("\u540e\u53f0\u6b63\u5728\u8fd0\u884c");
            return;
        }
        SysUpdateManager.isRunning = true;
        try {
            // When the upload fails, the run ends quietly: the version map is cleared and no
            // callback is made.
            if (!manager.uploadTermInfo()) {
                manager.terminalAppInfoMap.clear();
                return;
            }
            final ArrayList<UpdateAppInfo> list = new ArrayList<UpdateAppInfo>();
            new UpdateAppInfo();
            final List<Strategy> appTask = SysUpdateManager.strategyDao.getAppTask("2");
            double totalSize = 0.0;
            if (appTask != null && appTask.size() >= 1) {
                for (int index = 0; index < appTask.size(); ++index) {
                    final UpdateAppInfo updateAppInfo = new UpdateAppInfo();
                    updateAppInfo.setOldVer((String) manager.terminalAppInfoMap.get(appTask.get(index).getProgramid()));
                    updateAppInfo.setNewVer(appTask.get(index).getVersion());
                    updateAppInfo.setProgramid(appTask.get(index).getProgramid());
                    // upMediaVsn is treated as the package's byte count; a value that is not
                    // numeric throws and ends in onError.
                    final double doubleValue = Double.parseDouble(appTask.get(index).getUpMediaVsn());
                    // Bytes still to fetch are the target size minus the length of the local
                    // package file, and that length is 0 if the file does not exist yet. Example:
                    // 5242880 minus 2097152 gives 3145728; a local file larger than the target
                    // would go negative, so the result is clamped to 0.
                    double remaining = doubleValue - new Double(new File(CommonConst.getAppPackagePath(appTask.get(index))).length());
                    if (remaining < 0.0) {
                        remaining = 0.0;
                    }
                    updateAppInfo.setDownloadSize(remaining);
                    totalSize += remaining;
                    list.add(updateAppInfo);
                }
            }
            else {
                SysUpdateManager.logger.debug(".........\u7ec8\u7aef\u4fe1\u606f\u4e0a\u9001---\u65e0\u5e94\u7528\u4e0b\u8f7d\u4efb\u52a1");
            }
            // Tasks fetched with "0" are reported with a download size of 0 and add nothing to
            // totalSize.
            final List<Strategy> appTask2 = SysUpdateManager.strategyDao.getAppTask("0");
            if (appTask2 != null && appTask2.size() >= 1) {
                for (int index2 = 0; index2 < appTask2.size(); ++index2) {
                    final UpdateAppInfo updateAppInfo2 = new UpdateAppInfo();
                    updateAppInfo2.setOldVer((String) manager.terminalAppInfoMap.get(appTask2.get(index2).getProgramid()));
                    updateAppInfo2.setNewVer(appTask2.get(index2).getVersion());
                    updateAppInfo2.setProgramid(appTask2.get(index2).getProgramid());
                    updateAppInfo2.setDownloadSize(0.0);
                    list.add(updateAppInfo2);
                }
            }
            else {
                SysUpdateManager.logger.debug(".........\u7ec8\u7aef\u4fe1\u606f\u4e0a\u9001---\u65e0\u5e94\u7528\u66f4\u65b0\u4efb\u52a1");
            }
            // hasTask is true if either query produced at least one entry.
            final boolean hasTask = list.size() > 0;
            // estimate derived from the remaining download size in MB
            final double estimate = totalSize / 1024.0 / 1024.0 * 7.0 + 300.0;
            // The map is cleared before the callback so its versions are not reused by a later
            // run.
            manager.terminalAppInfoMap.clear();
            // Example estimate: 3145728 bytes is 3 MB, times 7 is 21, plus 300 gives 321. The int
            // cast drops fractions, and with nothing to download the estimate is 300.
            SysUpdateManager.mOnUpInfoCallback.onUpEnd(hasTask, list, manager.getNetworkType(SysUpdateManager.mContext), (int)estimate);
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any exception after the busy check, including a bad size string or a failing DAO
            // query, is reported here with code "-1".
            SysUpdateManager.mOnUpInfoCallback.onError("-1", "\u7ec8\u7aef\u4fe1\u606f\u4e0a\u9001\u51fa\u73b0\u672a\u77e5\u5f02\u5e38");
        }
        finally {
            // The flag is cleared on success, on the quiet upload-failure return and after onError
            // alike.
            SysUpdateManager.isRunning = false;
        }
    }
}
