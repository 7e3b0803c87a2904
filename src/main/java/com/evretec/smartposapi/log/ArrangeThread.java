/*
 * Runs one log-arranging job off the calling thread: run() calls LogArranger.arrangeLogsByDate
 * with the stored dates, then passes the result to the callback with the merged file path on
 * success or an empty string on failure.
 */
package com.evretec.smartposapi.log;

class ArrangeThread extends Thread {
    private final LogArranger arranger;
    private final String startDate;
    private final String endDate;
    private final LogArranger.ArrangeCallback callback;

    ArrangeThread(LogArranger arranger, String startDate, String endDate, LogArranger.ArrangeCallback callback) {
        super();
        this.arranger = arranger;
        this.startDate = startDate;
        this.endDate = endDate;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        boolean res = arranger.arrangeLogsByDate(startDate, endDate);
        callback.onArrangeResult(res, res ? "/tmp/appLog.txt" : "");
    }
}
