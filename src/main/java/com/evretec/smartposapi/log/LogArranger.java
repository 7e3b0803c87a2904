/*
 * Builds one text file holding the log lines that fall between two yyyyMMdd dates.
 * arrangeLogsAsync starts an ArrangeThread, which runs arrangeLogsByDate and hands the result to
 * an ArrangeCallback. arrangeLogsByDate copies the log directory to a working directory and sorts
 * the file list. It then picks a head file and a tail file by the date in each file name, filters
 * those two line by line with filterLogFile, and merges head, whole middle files and tail into
 * /tmp/appLog.txt. Every path is a fixed field, so every run reads and writes the same working
 * files.
 */
package com.evretec.smartposapi.log;

import com.evretec.smartposapi.systemupdate.util.FileOptUtil;
import com.evretec.smartposapi.systemupdate.util.FileUtilComm;
import com.evretec.utils.Log;
import com.evretec.utils.StringUtil;
import com.evretec.utils.shell.ShellCmdHelper;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

public class LogArranger {

    private static final String TAG = "ArrangeLog";

    /**
     * Created on the first getInstance() call; the constructor is public, so separate instances
     * can still be made, and they use the same fixed paths.
     */
    public static LogArranger instance = null;

    public LogArranger() {
    }

    public static LogArranger getInstance() {
        if (instance == null) {
            instance = new LogArranger();
        }
        return instance;
    }

    /**
     * Only the listing of this directory decides which files take part; the whole directory is
     * also copied into mtmsLogDir.
     */
    private final String logDir = "/sdcard/intllog/log/";

    private final String tempLogFile = "/tmp/appLog.txt";
    private final String mtmsDir = "/sdcard/mtms_log/";
    private final String mtmsLogDir = mtmsDir + "log/";
    /**
     * headFile and tailFile receive the filtered lines of the two boundary files; they sit in
     * mtmsDir, outside the mtmsLogDir directory that is passed to deleteDirFile.
     */
    private final String headFile = mtmsDir + "/head.txt";
    private final String tailFile = mtmsDir + "/tail.txt";

    /**
     * 在新线程中整理目录下的日志文件，结果通过callback返回
     * 若callback为空，则返回false
     *
     * @param startDate 例如 20140912
     * @param endDate   例如 20141102
     */
    public boolean arrangeLogsAsync(String startDate, String endDate, ArrangeCallback callback) {
        if (callback == null) {
            return false;
        }
        // A true return only means the thread was started; the outcome arrives later through the
        // callback, on that worker thread.
        ArrangeThread thread = new ArrangeThread(this, startDate, endDate, callback);
        thread.start();
        return true;
    }

    boolean arrangeLogsByDate(String startDate, String endDate) {
        Log.d(TAG, "getLogsByDate   startDate:" + startDate + "  endDate:" + endDate);

        try {
            // Only the length of the dates is checked; later, substring(4,6) and substring(6,8)
            // turn 20140912 into the "09-12" key used for line filtering.
            if (StringUtil.isEmpty(startDate) || StringUtil.isEmpty(endDate)) {
                Log.e(TAG,"startDate or endDate is null");
                return false;
            }
            if (startDate.length() != 8 || endDate.length() != 8) {
                Log.e(TAG, "startDate or endDate format is incorrect");
                return false;
            }
            File logDirFile = new File(logDir);
            File[] files = logDirFile.listFiles();
            // An empty listing, or a null one for a missing or unreadable directory, counts as
            // success, and the target file is left as it is.
            if (files == null || files.length == 0) {
                Log.d(TAG, "no log files in " + logDir);
                return true;
            }

            File targetFile = new File(tempLogFile);
            // The parent of the target (/tmp) must already exist; only the directories under
            // mtmsDir are created here.
            if (!targetFile.getParentFile().exists()) {
                Log.e(TAG, "targetFile no exist:" + targetFile.getParentFile().getAbsolutePath());
                return false;
            }
            ShellCmdHelper shellCmdHelper = ShellCmdHelper.getInstance();

            // The chmod results are only logged, and a failed chmod does not stop the run.
            boolean oneRes = shellCmdHelper.chmod777(new File(tempLogFile).getParentFile().getAbsolutePath());
            boolean twoRes = shellCmdHelper.chmod777(tempLogFile);
            Log.d(TAG, "chmod777 res:" + oneRes + "   " + twoRes);

            // Makes sure mtmsDir exists, so that head.txt and tail.txt can be created in it later.
            File headFileObj = new File(headFile);
            if (!headFileObj.getParentFile().exists()) {
                if (!headFileObj.getParentFile().exists()) {
                    if (!headFileObj.getParentFile().mkdirs()) {
                        Log.e("LOG", "创建临时目录失败，目录：" + headFileObj.getParent());
                        return false;
                    }
                }
            }

            File mtmsLogDirFile = new File(mtmsLogDir);
            // A missing working directory is created; an existing one is first passed to
            // deleteDirFile, the same call that ends each run, before logDir is copied into it.
            if (!mtmsLogDirFile.exists()) {
                if (!mtmsLogDirFile.mkdirs()) {
                    Log.e("LOG", "创建临时目录失败，目录：" + mtmsLogDir);
                    return false;
                }
            } else {
                FileOptUtil.deleteDirFile(mtmsLogDirFile, false);
            }

            FileOptUtil.copyDir(logDir, mtmsLogDir);

            // The target is deleted and recreated empty before any merging takes place.
            recreateFile(targetFile.getAbsolutePath());

            // FileOrderComparator does the ordering. findHeadIndex and findTailIndex stop at the
            // first file dated later than their date, so they need the list in ascending date
            // order.
            files = sortFiles(files, "asc");
            Log.d(TAG, "升序排序完成后，文件列表如下:");
            for (File f : files) {
                Log.d(TAG, f.getName());
            }

            // Example: with file dates 20140910, 20140912, 20140915 and 20140920, start 20140913
            // gives head index 1 and end 20140916 gives tail index 2. The head is the last file
            // dated on or before the start, and it may still hold lines from the start onward.
            int headFileIndex = findHeadIndex(files, startDate);
            int tailFileIndex = findTailIndex(files, endDate);
            // A tail index of -1 means the first file is already later than endDate, so nothing is
            // merged: the working directory is cleared and the empty target is returned as a
            // success.
            if (tailFileIndex == -1) {
                Log.d(TAG, "endDate is earlier than every log file");
                FileOptUtil.deleteDirFile(mtmsLogDirFile, false);
                return true;
            }

            String headFileStr = headFileIndex != -1 ? files[headFileIndex].getName() : "";
            String tailFileStr = tailFileIndex != -1 ? files[tailFileIndex].getName() : "";
            Log.d(TAG, "headFileStr:" + headFileStr);
            Log.d(TAG, "tailFileStr:" + tailFileStr);

            // When both dates fall on the same file, only the head copy is kept, so that file is
            // added once and is filtered by the start date only.
            if (headFileStr.equals(tailFileStr)) {
                tailFileStr = "";
            }

            if (StringUtil.isEmpty(headFileStr) && StringUtil.isEmpty(tailFileStr)) {
                Log.d(TAG, "headFile、tailFile都为空，因此最终为空");
            }
            // With no head match the range starts at index 0, and no tail match has returned
            // above. For example, head 2 and tail 5 give fileNum 4: the filtered head,
            // files 3 and 4, and the filtered tail.
            int filesToMergeNum = files.length - 1;
            int fileToMergeNum1 = tailFileIndex != -1 ? tailFileIndex : filesToMergeNum;
            int fileToMergeNum2 = headFileIndex != -1 ? headFileIndex : 0;
            int fileNum = fileToMergeNum1 - fileToMergeNum2 + 1;
            Log.d(TAG, "最终fileNum数量:" + fileNum);

            String paths[] = new String[fileNum];

            int index = -1;
            // Head lines come from the copy in mtmsLogDir. headFile is recreated first because
            // filterLogFile appends, and only lines whose MM-dd prefix is on or after the start
            // date are kept.
            if (!StringUtil.isEmpty(headFileStr)) {
                recreateFile(headFile);
                boolean chk = filterLogFile(mtmsLogDir + "/" + headFileStr, headFile, startDate.substring(4, 6) + "-" + startDate.substring(6, 8), 1);
                Log.d(TAG, "head 文件处理结果:" + chk);
                paths[++index] = headFile;
            }

            // Middle files run from just after the head (index 0 when there is no head, since -1 +
            // 1 = 0) to just before the tail, and they are merged whole from logDir rather than
            // from the copy.
            int beginNum = headFileIndex + 1;
            int endNum = tailFileIndex == -1 ? files.length : tailFileIndex;
            for (int i = beginNum; i < endNum; i++) {
                File file = files[i];
                paths[++index] = file.getAbsolutePath();
            }

            // Tail lines are kept up to and including the end date's MM-dd prefix, and reading
            // stops at the first later line.
            if (!StringUtil.isEmpty(tailFileStr)) {
                recreateFile(tailFile);
                boolean chk = filterLogFile(mtmsLogDir + "/" + tailFileStr, tailFile, endDate.substring(4, 6) + "-" + endDate.substring(6, 8), 0);
                Log.d(TAG, "tail 文件处理结果:" + chk);
                paths[++index] = tailFile;
            }

            // With head h and tail t, paths holds the head (if any), the files between them and
            // the tail (if any), which is t - max(h,0) + 1 = fileNum entries. The merge therefore
            // follows date order.
            boolean mergeRes = FileUtilComm.mergeFiles(tempLogFile, paths);

            Log.d(TAG, "mergeRes:" + mergeRes);
            Log.d(TAG, "文件生产结束，请到/tmp/appLog.txt 查看");

            // The copy is cleared only on this path; when an exception is thrown, the catch below
            // returns false without clearing it.
            FileOptUtil.deleteDirFile(mtmsLogDirFile, false);

            return mergeRes;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "未知异常:" + e.toString());
        }

        return false;
    }

    /**
     * Deleting and then creating the file leaves it empty. The delete result is ignored and an
     * IOException is only printed, so the caller gets no signal.
     */
    private void recreateFile(String path) {
        try {
            File file = new File(path);
            file.delete();
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When compareRes is 1, this keeps lines dated on or after todayStr. Otherwise it keeps lines
     * up to todayStr and stops at the first later line, which relies on the lines being in date
     * order. Each line is compared by its 5-character "MM-dd" prefix, or whole when it is
     * shorter.
     */
    private boolean filterLogFile(String sourceFile, String targetFile, String todayStr, int compareRes) {
        Log.d(TAG, "filterLogFile-----sourceFile:" + sourceFile + "  targetFile:" + targetFile + "  date:" + todayStr + "  condition:" + compareRes);
        try {
            File sFile = new File(sourceFile);
            if (!sFile.exists()) {
                Log.e(TAG, "source no exists!");
                return false;
            }
            File tFile = new File(targetFile);
            if (!tFile.exists()) {
                tFile.createNewFile();
            }


            // Returns false only when the source is missing or an IOException occurs; finding no
            // matching lines still returns true.
            FileInputStream fs = new FileInputStream(sFile);
            FileOutputStream fileOutputStream = null;
            try {
                BufferedInputStream bi = new BufferedInputStream(fs);
                BufferedReader reader = new BufferedReader(new InputStreamReader(bi, "utf-8"));

                // Opened in append mode, so the caller has to empty the target first, as
                // arrangeLogsByDate does with recreateFile.
                fileOutputStream = new FileOutputStream(tFile, true);
                String line = null;
                while ((line = reader.readLine()) != null) {
                    Log.d(TAG, "all:" + line);
                    if (compareRes == 1) {
                        // Example: with todayStr "09-12", a line starting "09-13 08:00" gives
                        // "09-12".compareTo("09-13") < 0 and is kept. An empty line gives a
                        // positive result, so this branch drops it while the tail branch keeps it.
                        // The year is never compared.
                        String tmStr = line.substring(0, Math.min(5, line.length()));
                        int res = todayStr.compareTo(tmStr);
                        if (res <= 0) {
                            Log.d(TAG, "filterLogFile  write:" + line);
                            // readLine strips the line terminator, so a newline is added back
                            // before the line is written as UTF-8.
                            line += "\n";
                            fileOutputStream.write(line.getBytes("utf-8"));
                        }
                    } else {
                        String tmStr = line.substring(0, Math.min(5, line.length()));
                        int res = todayStr.compareTo(tmStr);
                        if (res >= 0) {
                            Log.d(TAG, "filterLogFile  write:" + line);
                            line += "\n";
                            fileOutputStream.write(line.getBytes("utf-8"));
                        } else {
                            Log.d(TAG, "tail 超过了日期:" + line);
                            // Breaking here drops every remaining line of the file, including any
                            // later line whose prefix is earlier again.
                            break;
                        }
                    }
                }
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                fs.close();
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    private File[] sortFiles(File[] files, String order) {
        if (!order.equalsIgnoreCase("asc") && order.equalsIgnoreCase("desc")) {
            return files;
        }
        // Arrays.sort orders the given array in place, so the returned array is the same object
        // that was passed in.
        Arrays.sort(files, new FileOrderComparator(this, order));
        return files;
    }

    /**
     * Takes characters 10 to 17 of the file name as its yyyyMMdd date. A name shorter than 18
     * characters throws, is caught and yields "". Every 8-character date compares greater than "",
     * so such files count as dated before any start or end.
     */
    private String extractDate(String name) {
        try {
            return name.substring(10, 18);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the index of the last file in the leading run dated on or before startDate, or -1
     * when the first file is already later. String comparison works here because both sides are
     * fixed-width yyyyMMdd.
     */
    private int findHeadIndex(File[] files, String startDate) {
        int pos = -1;
        for (int i = 0; i < files.length; i++) {
            String fileDate = extractDate(files[i].getName());
            if (startDate.compareTo(fileDate) >= 0) {
                pos = i;
            } else {
                if (i == files.length) {
                    pos = -1;
                }
                break;
            }
        }
        Log.d(TAG, "  得到headFile索引:" + pos);
        return pos;
    }

    /**
     * Uses the same scan as findHeadIndex, against endDate, so when startDate equals endDate, head
     * and tail get the same index.
     */
    private int findTailIndex(File[] files, String endDate) {
        int pos = -1;
        for (int i = 0; i < files.length; i++) {
            String fileDate = extractDate(files[i].getName());
            if (endDate.compareTo(fileDate) >= 0) {
                pos = i;
            } else {
                break;
            }
        }
        Log.d(TAG, "  得到tailFile索引:" + pos);
        return pos;
    }

    /**
     * ArrangeThread calls this on its worker thread, with path "/tmp/appLog.txt" when res is true
     * and "" otherwise.
     */
    public interface ArrangeCallback {
        public void onArrangeResult(boolean res, String path);
    }
}
