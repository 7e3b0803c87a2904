/*
 * Runs one package update on a background thread. It unpacks a zip into /mnt/sdcard/mtms/, then
 * unpacks each nested .zip into a folder named after it. It reads each folder's softwares.xml into
 * a Strategy and hands the list to manager.mtmsUpdate. The static SystemUpdateManager.isRunning
 * flag stops a second run from starting while one is active, and the finally block clears it.
 * Every failure goes through manager.doUpdateFail with the zip path; success deletes the zip, sets
 * reserve6 to "1" and reports onEndUpdate(true).
 */
package com.evretec.smartposapi.systemupdate;

import com.evretec.smartposapi.systemupdate.util.CommonHelper;
import com.evretec.smartposapi.systemupdate.util.FileOptUtil;
import com.evretec.smartposapi.systemupdate.util.Strategy;
import com.evretec.smartposapi.systemupdate.util.UpdatePackageXMLParse;
import com.evretec.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class PackageUpdateThread extends Thread {
    /**
     * Owner whose appInfoMap, errorStr, mtmsUpdate and doUpdateFail this thread reads and calls.
     */
    final SystemUpdateManager manager;
    final String zipPath;

    PackageUpdateThread(final SystemUpdateManager manager, final String zipPath) {
        super();
        this.manager = manager;
        this.zipPath = zipPath;
    }
    
    @Override
    public void run() {
        SystemUpdateManager.logger.debug("downloadAndUpdate isRunning:" + SystemUpdateManager.isRunning);
        // The busy check sits outside the try, so a rejected run returns without reaching the
        // finally block and leaves the running update's flag untouched.
        if (SystemUpdateManager.isRunning) {
            SystemUpdateManager.logger.error("\u540e\u53f0\u6b63\u5728\u8fd0\u884c");
            return;
        }
        SystemUpdateManager.isRunning = true;
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
            SystemUpdateManager.logger.debug("unzip start----------:" + simpleDateFormat.format(new Date()));
            // Empties the extraction folder first so entries left from an earlier package are not
            // picked up by the listing below.
            FileOptUtil.deleteDirFile("/mnt/sdcard/mtms/", false);
            // The zip path is stored in reserve4 before any work starts; reserve3 is then blanked
            // and old result logs are deleted, so this run's state replaces the previous one's.
            SystemUpdateManager.configDao.update("reserve4", this.zipPath);
            SystemUpdateManager.logger.debug("saved path reserve4:" + this.zipPath);
            manager.appInfoMap = CommonHelper.getFixAppVersion();
            SystemUpdateManager.resultLogDao.delete();
            SystemUpdateManager.configDao.update("reserve3", "");
            SystemUpdateManager.mSysUpdateCallback.onProgressMessage("\u6b63\u5728\u66f4\u65b0\u9a71\u52a8...");
            final ArrayList<Strategy> list = new ArrayList<Strategy>();
            try {
                SystemUpdateManager.logger.debug("unzip start----------:" + simpleDateFormat.format(new Date()));
                ZipUtils.unzip(this.zipPath, "/mnt/sdcard/mtms/");
                final File[] listFiles = new File("/mnt/sdcard/mtms/").listFiles();
                for (int i = 0; i < listFiles.length; ++i) {
                    final File file = listFiles[i];
                    final String name = file.getName();
                    // Strips the last extension, so K21APP.zip gives the folder K21APP; a name
                    // with no dot makes substring throw, and the inner catch reports that as a
                    // failure.
                    final String substring = name.substring(0, file.getName().lastIndexOf("."));
                    final Strategy strategy = new Strategy();
                    // Only nested .zip entries become strategies; every other file is logged and
                    // skipped.
                    if (file.getName().endsWith(".zip")) {
                        final File file2 = new File("/mnt/sdcard/mtms//" + substring + "/");
                        ZipUtils.unzip(file.getAbsolutePath(), file2.getAbsolutePath());
                        final File file3 = new File(file2.getAbsolutePath() + "/softwares.xml");
                        final UpdatePackageXMLParse.UpdateSoftware xml = UpdatePackageXMLParse.getInstance().parseXml(file3);
                        final String name2 = xml.getName();
                        SystemUpdateManager.logger.debug("\u89e3\u6790\u51fa\u5305\u4e2d\u6709programid:" + name2);
                        // Any program id outside these four aborts the whole update, even if
                        // earlier entries were already accepted.
                        if (!name2.equals("K21APP") && !name2.equals("K21SYS") && !name2.equals("OEM") && !name2.equals("ROM")) {
                            manager.doUpdateFail(this.zipPath, "\u66f4\u65b0\u5305\u4e2d\u51fa\u73b0\u672a\u77e5\u9a71\u52a8\u5f02\u5e38");
                            return;
                        }
                        final String savePath = file2.getAbsolutePath() + "/" + xml.getFile();
                        // The file named in the XML must resolve inside the entry's own folder; a
                        // name such as ../x.bin fails the check and aborts the update.
                        if (!isInsideDir(file2, new File(savePath))) {
                            manager.doUpdateFail(this.zipPath, "\u66f4\u65b0\u6587\u4ef6\u51fa\u73b0\u5f02\u5e38");
                            return;
                        }
                        strategy.setProgramid(name2);
                        strategy.setSavepath(savePath);
                        strategy.setVersion(xml.getVersion());
                        list.add(strategy);
                    }
                    else {
                        SystemUpdateManager.logger.debug("\u538b\u7f29\u6587\u4ef6\u4e2d \u975ezip\u540e\u7f00\u6587\u4ef6 \u4e0d\u8003\u8651:" + file.getName());
                    }
                }
            }
            catch (Exception ex) {
                // Any exception while unpacking or parsing ends the run here with a failure report
                // instead of reaching the outer catch.
                ex.printStackTrace();
                manager.doUpdateFail(this.zipPath, "\u66f4\u65b0\u6587\u4ef6\u51fa\u73b0\u5f02\u5e38");
                return;
            }
            // The list is empty when the package held no nested .zip entries.
            if (list.size() < 1) {
                SystemUpdateManager.logger.info("..........\u6ca1\u6709\u5e94\u7528\u53ef\u4ee5\u66f4\u65b0");
                manager.doUpdateFail(this.zipPath, "\u6ca1\u6709\u5e94\u7528\u53ef\u4ee5\u66f4\u65b0");
                return;
            }
            if (manager.mtmsUpdate(list)) {
                SystemUpdateManager.mSysUpdateCallback.onProgressMessage("\u5347\u7ea7\u7ed3\u675f");
                FileOptUtil.deleteFile(this.zipPath);
                SystemUpdateManager.configDao.update("reserve6", "1");
                SystemUpdateManager.mSysUpdateCallback.onEndUpdate(true, "");
            }
            else {
                SystemUpdateManager.logger.debug("\u66f4\u65b0\u51fa\u73b0\u9519\u8bef\uff0c\u66f4\u65b0\u5931\u8d25");
                // The failure message is whatever manager.errorStr holds after mtmsUpdate returns
                // false.
                manager.doUpdateFail(this.zipPath, manager.errorStr);
            }
            // The extraction folder is cleared whether mtmsUpdate succeeded or failed; the early
            // returns above skip this, and the next run empties the folder at its start.
            FileOptUtil.deleteDirFile(new File("/mnt/sdcard/mtms/"), false);
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
            manager.doUpdateFail(this.zipPath, "\u66f4\u65b0\u9a71\u52a8\u51fa\u73b0\u5f02\u5e38");
        }
        finally {
            // Runs on every path that got past the busy check, including the early returns inside
            // the try.
            SystemUpdateManager.isRunning = false;
        }
    }

    /**
     * Canonical paths resolve .. and symbolic links before the comparison. The trailing separator
     * stops a sibling such as mtms/ROM2 from matching the dir mtms/ROM, and the directory itself
     * also fails. Example: dir /mnt/sdcard/mtms/ROM with ../x.bin resolves to
     * /mnt/sdcard/mtms/x.bin, which does not start with /mnt/sdcard/mtms/ROM/, so the result is
     * false.
     */
    private static boolean isInsideDir(final File dir, final File target) throws IOException {
        final String base = dir.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(base);
    }
}
