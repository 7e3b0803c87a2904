/*
 * Pick-list row that can be bound to views and sent through a Parcel. writeToParcel writes the
 * twelve fields in a fixed order and the Parcel constructor reads them back in that same order, so
 * both must change together. getName and isSelected are @Bindable, which gives binding expressions
 * property ids for them.
 */
package com.talbevel.pay2india.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * A row of a pick list backed by the bank-master, company or master tables (banks, circles,
 * districts ...), with whether the user picked it.
 */
public class BankMasterData extends BaseObservable implements Parcelable {
    private String id;
    private String code;
    private String name;
    /**
     * Sent in the parcel as an int, between name and holder_name.
     */
    private int count;
    private String holder_name;
    private String branch_name;
    private String account_no;
    private String ifsc_code;
    private String address;
    private String updated_at;
    private String created_at;
    /**
     * Whether the user picked this row; it is sent in the parcel as a single byte.
     */
    private boolean selected;

    public BankMasterData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field read out of place
     * shifts every later one; for example, moving readInt before name would read string data as
     * count.
     */
    protected BankMasterData(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
        count = in.readInt();
        holder_name = in.readString();
        branch_name = in.readString();
        account_no = in.readString();
        ifsc_code = in.readString();
        address = in.readString();
        updated_at = in.readString();
        created_at = in.readString();
        // Any nonzero byte reads back as true.
        selected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild rows from a Parcel, such as a
     * parcelled extra.
     */
    public static final Creator<BankMasterData> CREATOR = new Creator<BankMasterData>() {
        @Override
        public BankMasterData createFromParcel(Parcel in) {
            return new BankMasterData(in);
        }

        @Override
        public BankMasterData[] newArray(int size) {
            // The array slots start as null.
            return new BankMasterData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
        // count is the only int; its position must match the readInt in the Parcel constructor.
        dest.writeInt(count);
        dest.writeString(holder_name);
        dest.writeString(branch_name);
        dest.writeString(account_no);
        dest.writeString(ifsc_code);
        dest.writeString(address);
        dest.writeString(updated_at);
        dest.writeString(created_at);
        // true is written as 1 and false as 0; the constructor reads back any nonzero byte as
        // true.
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

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getHolder_name() {
        return holder_name;
    }

    public void setHolder_name(String holder_name) {
        this.holder_name = holder_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
