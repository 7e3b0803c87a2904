/*
 * A bindable insured person. Setting the id, the code or the date of birth notifies bound views.
 * The title, names, relation and item count are plain fields that change without notifying.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * One insured person of a health policy.
 */
public class InsuredDetail extends BaseObservable {
    private String id;
    private String code;
    private String title;
    private String fname;
    private String lname;
    /**
     * Kept as text exactly as set; no date parsing or checking happens here.
     */
    private String dob;
    private String relation;
    /**
     * A plain int that defaults to 0 and is never notified to bound views.
     */
    private int itemCount;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    /**
     * Changing the title, the names or the relation does not refresh bound views on its own.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    @Bindable
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
        notifyPropertyChanged(BR.dob);
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
