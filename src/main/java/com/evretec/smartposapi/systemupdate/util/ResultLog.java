/*
 * Mutable record of one download or update attempt that mirrors the result_log columns, with
 * getters and setters and no checks. DownloadHelper.receive sets jobid and result, and on success
 * also savePath and fileType.
 */
package com.evretec.smartposapi.systemupdate.util;

/** Result of a download or an update (table result_log); result "0" = success. */
public class ResultLog {
    /**
     * The row's autoincrement key; it is 0 until set.
     */
    private int id;
    private String jobid;
    private String programid;
    private String type;
    private String version;
    /**
     * Kept as text, not a number: "0" marks success, and DownloadHelper writes "1" on any failure.
     */
    private String result;
    /**
     * Both times are text, as in the result_log columns.
     */
    private String begintime;
    private String endtime;
    /**
     * Local path of the saved package; DownloadHelper sets it only on success.
     */
    private String savePath;
    /**
     * DownloadHelper stores the saved file's name here, the last segment of savePath. The
     * result_log table has no column with this name.
     */
    private String fileType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

    public String getProgramid() {
        return programid;
    }

    public void setProgramid(String programid) {
        this.programid = programid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
