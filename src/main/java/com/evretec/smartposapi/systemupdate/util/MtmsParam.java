/*
 * Plain data holder for one row of the mtms_param table, with matching getters and setters and no
 * checks on the values.
 */
package com.evretec.smartposapi.systemupdate.util;

/** One TMS parameter (table mtms_param). */
public class MtmsParam {
    /**
     * The row's autoincrement key; it is 0 until set.
     */
    private int id;
    /**
     * MtmsParamDao's lookups by name, such as get(String), take this value.
     */
    private String tagname;
    private String tagval;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getTagval() {
        return tagval;
    }

    public void setTagval(String tagval) {
        this.tagval = tagval;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
