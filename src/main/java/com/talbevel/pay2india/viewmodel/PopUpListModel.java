/*
 * Represents one entry of a popup pick list. It is filled from JSON through Gson's field
 * annotations, shown through data binding, and passed between Android components as a Parcelable.
 * Only id, code and name notify bindings when set. The key and the three flags are plain fields.
 * The parcel constructor and writeToParcel must handle the same seven values in the same order.
 */
package com.talbevel.pay2india.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.talbevel.pay2india.BR;

/**
 * An entry of a popup list (reasons, sort options, users, states ...): id, code, name, an optional key
 * (hint or sort field), and whether it is picked, the default or disabled.
 */
public class PopUpListModel extends BaseObservable implements Parcelable {
    /**
     * Gson reads the id from either "_id" or "id". If both appear in one JSON object, the last one
     * read wins.
     */
    @SerializedName(value = "_id", alternate = {"id"})
    private String id;
    private String code;
    /**
     * Accepts "first_name" as well as "name", so a user list can fill the same field a plain list
     * fills.
     */
    @SerializedName(value = "name", alternate = {"first_name"})
    private String name;
    private String key;
    private boolean selected;
    /**
     * Maps the JSON key "is_default"; the Java name alone would not match it.
     */
    @SerializedName("is_default")
    private boolean isDefault;
    private boolean disable;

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

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public PopUpListModel() {
    }

    /**
     * Reads in the exact order writeToParcel writes: four strings, then three bytes. Adding a
     * field means adding it at the same position in both methods, or every later value shifts.
     */
    protected PopUpListModel(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        key = in.readString();
        // Any nonzero byte reads as true, matching the 1/0 written for each flag.
        selected = in.readByte() != 0;
        isDefault = in.readByte() != 0;
        disable = in.readByte() != 0;
    }

    public static final Creator<PopUpListModel> CREATOR = new Creator<PopUpListModel>() {
        @Override
        public PopUpListModel createFromParcel(Parcel in) {
            return new PopUpListModel(in);
        }

        @Override
        public PopUpListModel[] newArray(int size) {
            return new PopUpListModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(key);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeByte((byte) (disable ? 1 : 0));
    }
}
