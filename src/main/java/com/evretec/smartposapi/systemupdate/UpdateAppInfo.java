/*
 * Plain value holder for one entry of the list passed to OnUpInfoCallback.onUpEnd; setters store
 * values unchecked, and unset fields stay null or 0.
 */
package com.evretec.smartposapi.systemupdate;

/** One update the TMS offers: program, installed and new version, bytes still to download. */
public class UpdateAppInfo {
    private String programid;
    private String oldVer;
    private String newVer;
    /**
     * Held as a double, so sizes beyond the int range still fit.
     */
    private double downloadSize;

    public String getProgramid() {
        return programid;
    }

    public void setProgramid(String programid) {
        this.programid = programid;
    }

    public String getOldVer() {
        return oldVer;
    }

    public void setOldVer(String oldVer) {
        this.oldVer = oldVer;
    }

    public String getNewVer() {
        return newVer;
    }

    public void setNewVer(String newVer) {
        this.newVer = newVer;
    }

    public double getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(double downloadSize) {
        this.downloadSize = downloadSize;
    }
}
