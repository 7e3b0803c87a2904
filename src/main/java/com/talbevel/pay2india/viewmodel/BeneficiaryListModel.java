/*
 * Carries one beneficiary's identity, bank details, verification flags and location strings as a
 * plain holder that Android can pass between components in a Parcel. It holds thirty-two fields,
 * and all values are set through setters or restored from a Parcel. The Parcel constructor and
 * writeToParcel share one fixed order that differs from the declaration order: seventeen strings
 * ending with mobile, then five booleans as bytes, then ten strings ending with accountType.
 * Unlike the other models in this package it does not extend BaseObservable, so setters never
 * notify any bound view.
 */
package com.talbevel.pay2india.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class BeneficiaryListModel implements Parcelable {

    /**
     * Field names are used as they stand, including the capitalised BeneficiaryType, so the
     * accessors below follow them, for example get_id and set_id.
     */
    private String name, _id, first_name, last_name, remitter_code, BeneficiaryType, user_id, parent_id, transaction_ref_no;
    /**
     * These bank fields sit in the first string block of the Parcel order, directly before mobile.
     */
    private String ack_no, bank_name, branch_name, ifsc_code, account_no, benificiary_code, bank_city;
    /**
     * The five flags from here on are parcelled as a block of bytes, after mobile and before
     * count.
     */
    private boolean is_active;
    private boolean is_verified;
    private boolean is_otp_verified;
    /**
     * Accessed through isShowBank and setShowBank, whose names drop the field's is prefix.
     */
    private boolean isShowBank;
    /**
     * isPaytmMenu reads this same flag, so both getters always return the same value.
     */
    private boolean isPaytmBene;
    /**
     * count and balance are kept as strings and never parsed here, so a caller must convert them
     * before any arithmetic.
     */
    private String count, balance, type, ip_adreess, date, api_type, country, state, city, accountType;
    /**
     * Although mobile is declared last, it is parcelled seventeenth, right after bank_city. A new
     * field must be placed at matching positions in both Parcel methods, not just appended here.
     */
    private String mobile;

    public boolean isPaytmBene() {
        return isPaytmBene;
    }

    public void setPaytmBene(boolean paytmBene) {
        isPaytmBene = paytmBene;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isShowBank() {
        return isShowBank;
    }

    public void setShowBank(boolean showBank) {
        isShowBank = showBank;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getRemitter_code() {
        return remitter_code;
    }

    public void setRemitter_code(String remitter_code) {
        this.remitter_code = remitter_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getTransaction_ref_no() {
        return transaction_ref_no;
    }

    public void setTransaction_ref_no(String transaction_ref_no) {
        this.transaction_ref_no = transaction_ref_no;
    }

    public String getAck_no() {
        return ack_no;
    }

    public void setAck_no(String ack_no) {
        this.ack_no = ack_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getBenificiary_code() {
        return benificiary_code;
    }

    public void setBenificiary_code(String benificiary_code) {
        this.benificiary_code = benificiary_code;
    }

    public String getBank_city() {
        return bank_city;
    }

    public void setBank_city(String bank_city) {
        this.bank_city = bank_city;
    }

    /**
     * Boolean getters are named after their fields, such as is_active, while the setters add a set
     * prefix, such as setIs_active.
     */
    public boolean is_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean is_verified() {
        return is_verified;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public boolean is_otp_verified() {
        return is_otp_verified;
    }

    public void setIs_otp_verified(boolean is_otp_verified) {
        this.is_otp_verified = is_otp_verified;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIp_adreess() {
        return ip_adreess;
    }

    public void setIp_adreess(String ip_adreess) {
        this.ip_adreess = ip_adreess;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getApi_type() {
        return api_type;
    }

    public void setApi_type(String api_type) {
        this.api_type = api_type;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBeneficiaryType() {
        return BeneficiaryType;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        BeneficiaryType = beneficiaryType;
    }

    /**
     * Reads the exact sequence writeToParcel writes: the first seventeen strings, then five bytes
     * where nonzero means true, then ten strings. Moving mobile or any flag on one side only would
     * shift every later field.
     */
    protected BeneficiaryListModel(Parcel in) {
        name = in.readString();
        _id = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        remitter_code = in.readString();
        BeneficiaryType = in.readString();
        user_id = in.readString();
        parent_id = in.readString();
        transaction_ref_no = in.readString();
        ack_no = in.readString();
        bank_name = in.readString();
        branch_name = in.readString();
        ifsc_code = in.readString();
        account_no = in.readString();
        benificiary_code = in.readString();
        bank_city = in.readString();
        mobile = in.readString();
        is_active = in.readByte() != 0;
        is_verified = in.readByte() != 0;
        is_otp_verified = in.readByte() != 0;
        isShowBank = in.readByte() != 0;
        isPaytmBene = in.readByte() != 0;
        count = in.readString();
        balance = in.readString();
        type = in.readString();
        ip_adreess = in.readString();
        date = in.readString();
        api_type = in.readString();
        country = in.readString();
        state = in.readString();
        city = in.readString();
        accountType = in.readString();
    }

    /**
     * Writes each boolean as a 1 or 0 byte. A null string field is written and restored as null by
     * Parcel's string methods, so unset fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(_id);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(remitter_code);
        dest.writeString(BeneficiaryType);
        dest.writeString(user_id);
        dest.writeString(parent_id);
        dest.writeString(transaction_ref_no);
        dest.writeString(ack_no);
        dest.writeString(bank_name);
        dest.writeString(branch_name);
        dest.writeString(ifsc_code);
        dest.writeString(account_no);
        dest.writeString(benificiary_code);
        dest.writeString(bank_city);
        dest.writeString(mobile);
        dest.writeByte((byte) (is_active ? 1 : 0));
        dest.writeByte((byte) (is_verified ? 1 : 0));
        dest.writeByte((byte) (is_otp_verified ? 1 : 0));
        dest.writeByte((byte) (isShowBank ? 1 : 0));
        dest.writeByte((byte) (isPaytmBene ? 1 : 0));
        dest.writeString(count);
        dest.writeString(balance);
        dest.writeString(type);
        dest.writeString(ip_adreess);
        dest.writeString(date);
        dest.writeString(api_type);
        dest.writeString(country);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(accountType);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel, and createFromParcel
     * hands the work to the protected Parcel constructor.
     */
    public static final Creator<BeneficiaryListModel> CREATOR = new Creator<BeneficiaryListModel>() {
        @Override
        public BeneficiaryListModel createFromParcel(Parcel in) {
            return new BeneficiaryListModel(in);
        }

        @Override
        public BeneficiaryListModel[] newArray(int size) {
            return new BeneficiaryListModel[size];
        }
    };

    /**
     * Leaves every string null and every flag false until setters run.
     */
    public BeneficiaryListModel() {

    }

    /**
     * Returns whatever isPaytmBene holds.
     */
    public boolean isPaytmMenu() {
        return isPaytmBene();
    }
}
