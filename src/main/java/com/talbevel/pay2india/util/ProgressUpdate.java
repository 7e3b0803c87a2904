package com.talbevel.pay2india.util;

/**
 * Progress of a download: percent done, whether it still runs, sizes in KB and the file name.
 */
public interface ProgressUpdate {
    /**
     * Note the order of arguments: total size comes before the file name, and the done size comes
     * last.
     */
    void onUpdateProgress(int progress, boolean running, double totalKB, String fileName, double doneKB);
}
