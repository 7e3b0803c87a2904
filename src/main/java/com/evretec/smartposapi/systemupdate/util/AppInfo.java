/*
 * Plain bean for one app_info row: each field has a getter and a setter that store and return
 * values as given, with no checks, so unset strings stay null and id stays 0.
 */
package com.evretec.smartposapi.systemupdate.util;

/** A program installed on the terminal, as the TMS knows it (table app_info). */
public class AppInfo {
    private int id;
    /**
     * A key AppInfoDao looks rows up by, either alone or together with type.
     */
    private String programid;
    /**
     * AppInfoDao can look rows up by this alone and get a list back, so several rows may share one
     * package name.
     */
    private String pkgname;
    /**
     * The second part of most AppInfoDao lookup keys, paired with programid or pkgname.
     */
    private String type;
    private String version;
    private String paramVersion;
    private String mediaVersion;
    private String status;
    private String vsn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProgramid() {
        return programid;
    }

    public void setProgramid(String programid) {
        this.programid = programid;
    }

    public String getPkgname() {
        return pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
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

    public String getParamVersion() {
        return paramVersion;
    }

    public void setParamVersion(String paramVersion) {
        this.paramVersion = paramVersion;
    }

    public String getMediaVersion() {
        return mediaVersion;
    }

    public void setMediaVersion(String mediaVersion) {
        this.mediaVersion = mediaVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVsn() {
        return vsn;
    }

    public void setVsn(String vsn) {
        this.vsn = vsn;
    }
}
