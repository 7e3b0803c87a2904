/*
 * Represents one selectable row of a location or bank pick list. Setting the id, name or IFSC code
 * fires the matching data-binding property, whose BR id exists because its getter is @Bindable.
 * Region, branch name and the selected flag change without notifying, so a bound view sees them
 * only when it rebinds.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * A row of the location / bank pick list. Rows are equal when their ids (or, without ids, names) are.
 */
public class LocationRowModel extends BaseObservable {
    private String id;
    private String name;
    private String region_id;
    private String ifscCode;
    private String branchname;
    private boolean selected;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    @Bindable
    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
        notifyPropertyChanged(BR.ifscCode);
    }

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationRowModel)) return false;
        LocationRowModel other = (LocationRowModel) o;
        // With an id, only ids are compared, so rows "5"/"A" and "5"/"B" are equal. With no id,
        // the other row must also lack an id and have the same name, and two rows with neither are
        // equal. The selected flag takes no part.
        return id != null ? id.equals(other.id) : other.id == null && (name != null ? name.equals(other.name) : other.name == null);
    }

    @Override
    public int hashCode() {
        // Hashes the same key equals compares (id, else name, else 0), so equal rows always hash
        // alike. Changing id or name while the row is in a hashed set or map leaves it under its
        // old hash.
        return id != null ? id.hashCode() : (name != null ? name.hashCode() : 0);
    }
}
