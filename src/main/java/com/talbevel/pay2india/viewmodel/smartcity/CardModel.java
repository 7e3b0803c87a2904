/*
 * Maps one card record, read from JSON through Gson's @SerializedName keys, onto fields with
 * getters and setters, and adds display helpers that turn raw values into text. Most getters
 * return the stored value untouched. getProofDetailNumber, getDocName and getFormattedBOD fall
 * back to "-" or "- " when data is absent or cannot be used. getFormatName and getFormatAddress
 * join several fields into one line. The date of birth arrives as a nested object, and only its
 * sec value is formatted, through AppConstant.
 */
package com.talbevel.pay2india.viewmodel.smartcity;

import com.talbevel.pay2india.util.AppConstant;
import com.google.gson.annotations.SerializedName;

public class CardModel {

    @SerializedName("aid")
    private String aid;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("current_country")
    private String currentCountry;
    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("excute_by")
    private String excuteBy;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("status")
    private String status;
    /**
     * This is a nested JSON object, not a string; getFormattedBOD reads only its sec value, and a
     * null here is caught there rather than checked beforehand.
     */
    @SerializedName("dob")
    private Dob dob;
    @SerializedName("email")
    private String email;
    @SerializedName("proof_detail")
    private String proofDetail;
    @SerializedName("proof_detail_number")
    private String proofDetailNumber;
    @SerializedName("response_txn_id")
    private String responseTxnId;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("zip_code")
    private String zipCode;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("_id")
    private String id;
    @SerializedName("salutation")
    private String salutation;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("state_id")
    private String stateId;
    /**
     * Held as an int, so when the key is absent from the JSON, Gson leaves it at 0 instead of
     * null, and callers cannot tell a missing value from zero.
     */
    @SerializedName("surat_money_type")
    private int suratMoneyType;
    @SerializedName("api_id")
    private String apiId;
    @SerializedName("customer_reference_no")
    private String customerReferenceNo;
    @SerializedName("card_ref_number")
    private String cardRefNumber;
    @SerializedName("order_id")
    private String orderId;


    public String getCardRefNumber() {
        return cardRefNumber;
    }

    public void setCardRefNumber(String cardRefNumber) {
        this.cardRefNumber = cardRefNumber;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public String getApiId() {
        return apiId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setResponseTxnId(String responseTxnId) {
        this.responseTxnId = responseTxnId;
    }

    public String getResponseTxnId() {
        return responseTxnId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setProofDetailNumber(String proofDetailNumber) {
        this.proofDetailNumber = proofDetailNumber;
    }

    /**
     * Falls back to "-" when the number is null or empty, so views can bind it directly; a value
     * made only of spaces is returned unchanged, because the length is checked, not the trimmed
     * content.
     */
    public String getProofDetailNumber() {
        if (proofDetailNumber != null && proofDetailNumber.length() > 0)
            return proofDetailNumber;
        return "-";
    }

    public void setProofDetail(String proofDetail) {
        this.proofDetail = proofDetail;
    }

    /**
     * Returns the raw code as received; getDocName turns the same code into a document label.
     */
    public String getProofDetail() {
        return proofDetail;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setSuratMoneyType(int suratMoneyType) {
        this.suratMoneyType = suratMoneyType;
    }

    public int getSuratMoneyType() {
        return suratMoneyType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress1() {
        return address1;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setExcuteBy(String excuteBy) {
        this.excuteBy = excuteBy;
    }

    public String getExcuteBy() {
        return excuteBy;
    }

    public void setCustomerReferenceNo(String customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo() {
        return customerReferenceNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDob(Dob dob) {
        this.dob = dob;
    }

    public Dob getDob() {
        return dob;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAid() {
        return aid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }


    /**
     * Inner, non-static class mirroring the date-of-birth JSON object as two numeric parts, sec
     * and usec; getFormattedBOD reads only sec.
     */
    public class Dob {

        @SerializedName("sec")
        private long sec;
        @SerializedName("usec")
        private int usec;

        public void setSec(long sec) {
            this.sec = sec;
        }

        public long getSec() {
            return sec;
        }

        public void setUsec(int usec) {
            this.usec = usec;
        }

        public int getUsec() {
            return usec;
        }
    }

    /**
     * Joins salutation, first name and last name with single spaces through the getters. String
     * concatenation renders a null part as the text "null", and an empty part leaves a doubled
     * space: "Mr", "" and "B" give "Mr  B".
     */
    public String getFormatName() {
        return getSalutation() + " " + getFirstName() + " " + getLastName();
    }

    /**
     * Builds one line from the raw fields rather than the getters, separating the parts with ", "
     * and joining state and zip with "-": address1 "A", address2 "B", city "C", state "S" and
     * zipCode "Z" give "A, B, C, S-Z", and null parts appear as "null".
     */
    public String getFormatAddress() {
        return address1 + ", " + address2 + ", " + city + ", " + state + "-" + zipCode;
    }

    /**
     * Turns the numeric proofDetail code into a document label; null or empty yields "-" before
     * any parsing happens.
     */
    public String getDocName() {
        if (proofDetail == null || proofDetail.length() == 0)
            return "-";
        // Integer.parseInt accepts only digits with an optional sign, so a value such as " 2" or
        // "2a" throws NumberFormatException, which this method does not catch and which therefore
        // reaches the caller.
        int i = Integer.parseInt(proofDetail);
        // Codes 1 to 6 each map to one label; for example "2" parses to 2 and returns "AADHAR
        // NUMBER".
        if (i == 1) {
            return "PAN NUMBER";
        } else if (i == 2) {
            return "AADHAR NUMBER";
        } else if (i == 3) {
            return "PASSPORT NUMBER";
        } else if (i == 4) {
            return "VOTER ID";
        } else if (i == 5) {
            return "N REGA JOB CARD";
        } else if (i == 6) {
            return "DRIVING LICENSE NO";
        }
        // Any other parsed number, such as 0, 7 or a negative value, falls through to "-".
        return "-";
    }

    /**
     * Formats the date of birth with the DD_MMM_YYYY pattern from AppConstant; concatenating with
     * "" turns the long sec value into a decimal string before it is passed on.
     */
    public String getFormattedBOD() {
        try {
            return AppConstant.getDateUsingTimeStamp("" + dob.getSec(), AppConstant.DD_MMM_YYYY);
        } catch (Exception e) {
            e.printStackTrace();
            return "- ";
        }
    }
}
