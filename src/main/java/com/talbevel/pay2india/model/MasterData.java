/*
 * Parcelable master-list entry made of an id, a code, a name and a selected flag. writeToParcel
 * writes these four fields in order and the Parcel constructor reads them back in the same order.
 * toString returns name, so list views that display toString() show the name.
 */
package com.talbevel.pay2india.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of a master list (id proofs, relations, genders ...): its id, code and display name.
 */
public class MasterData implements Parcelable {
    private String id;
    private String code;
    private String name;
    private boolean selected;

    /**
     * selected starts false; only setSelected or unparcelling changes it.
     */
    public MasterData(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    /**
     * Must read in the same order as writeToParcel: id, code, name, then the selected byte.
     */
    protected MasterData(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        // Any nonzero byte reads back as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<MasterData> CREATOR = new Creator<MasterData>() {
        @Override
        public MasterData createFromParcel(Parcel in) {
            return new MasterData(in);
        }

        @Override
        public MasterData[] newArray(int size) {
            return new MasterData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        // true is written as 1 and false as 0.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Returns null when name was never set.
        return name;
    }
}
