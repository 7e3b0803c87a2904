/*
 * Holds one record of string codes, ids, names and timestamps, two ints, a selection flag and
 * three circle strings, and moves it between Android components as a Parcel. A Parcel carries no
 * field names, so the Parcel constructor and writeToParcel must handle the same fields in the same
 * order. CREATOR calls that constructor to rebuild instances. Getters and setters only read and
 * assign fields, and the class extends the data binding BaseObservable class.
 */
package com.talbevel.pay2india.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class CompanyData extends BaseObservable implements Parcelable {

    /**
     * Package-private, so classes in this package can read or write these fields directly without
     * the setters.
     */
    String code, id, api2_provider, type, commision_type, operator_name, long_code_format, long_code_no,
            service_type, used_api_id, operator_logo, updated_at, created_at;
    int commision, count;
    boolean isSelected;
    /**
     * The circle fields are private and travel last in the Parcel, after the selection flag.
     */
    private String circleId;
    private String circleName;
    private String circleCode;

    /**
     * Leaves every String null, both ints 0 and isSelected false, for callers that fill the record
     * through setters.
     */
    public CompanyData() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them: twelve strings from id to
     * created_at, then code, the two ints, the flag byte and the three circle strings. A new field
     * must be added at the same position in both methods, or every later value is read into the
     * wrong field.
     */
    public CompanyData(Parcel in) {
        id = in.readString();
        api2_provider = in.readString();
        type = in.readString();
        commision_type = in.readString();
        operator_name = in.readString();
        long_code_format = in.readString();
        long_code_no = in.readString();
        service_type = in.readString();
        used_api_id = in.readString();
        operator_logo = in.readString();
        updated_at = in.readString();
        created_at = in.readString();
        // code is declared first but travels thirteenth, after created_at, matching writeToParcel.
        code = in.readString();
        commision = in.readInt();
        count = in.readInt();
        // A boolean travels as one byte, and any non-zero byte reads as true.
        isSelected = in.readByte() != 0;
        circleId = in.readString();
        circleName = in.readString();
        circleCode = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size typed arrays; for example,
     * newArray(3) gives an array with three null slots.
     */
    public static final Creator<CompanyData> CREATOR = new Creator<CompanyData>() {
        @Override
        public CompanyData createFromParcel(Parcel in) {
            return new CompanyData(in);
        }

        @Override
        public CompanyData[] newArray(int size) {
            return new CompanyData[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getApi2_provider() {
        return api2_provider;
    }

    public void setApi2_provider(String api2_provider) {
        this.api2_provider = api2_provider;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommision_type() {
        return commision_type;
    }

    public void setCommision_type(String commision_type) {
        this.commision_type = commision_type;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getLong_code_format() {
        return long_code_format;
    }

    public void setLong_code_format(String long_code_format) {
        this.long_code_format = long_code_format;
    }

    public String getLong_code_no() {
        return long_code_no;
    }

    public void setLong_code_no(String long_code_no) {
        this.long_code_no = long_code_no;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getUsed_api_id() {
        return used_api_id;
    }

    public void setUsed_api_id(String used_api_id) {
        this.used_api_id = used_api_id;
    }

    public String getOperator_logo() {
        return operator_logo;
    }

    public void setOperator_logo(String operator_logo) {
        this.operator_logo = operator_logo;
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

    public int getCommision() {
        return commision;
    }

    public void setCommision(int commision) {
        this.commision = commision;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int flags argument is not used, and every field is written unconditionally. Null strings
     * are included, and readString returns them as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(api2_provider);
        parcel.writeString(type);
        parcel.writeString(commision_type);
        parcel.writeString(operator_name);
        parcel.writeString(long_code_format);
        parcel.writeString(long_code_no);
        parcel.writeString(service_type);
        parcel.writeString(used_api_id);
        parcel.writeString(operator_logo);
        parcel.writeString(updated_at);
        parcel.writeString(created_at);
        parcel.writeString(code);
        parcel.writeInt(commision);
        parcel.writeInt(count);
        // Encodes the flag as 1 or 0 so that the constructor's non-zero test restores it.
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeString(circleId);
        parcel.writeString(circleName);
        parcel.writeString(circleCode);
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleCode() {
        return circleCode;
    }

    public void setCircleCode(String circleCode) {
        this.circleCode = circleCode;
    }
}
