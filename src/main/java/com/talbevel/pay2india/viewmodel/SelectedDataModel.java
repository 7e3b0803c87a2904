/*
 * Carries what the user picked in a pick list back to the screen that asked, as plain values with
 * no change notification. There is only the default constructor and every field starts null. A
 * field the picking code does not set therefore stays null, and a reader should check any field it
 * relies on. Changing a field after handing the object back updates no view.
 */
package com.talbevel.pay2india.viewmodel;

/**
 * What the user picked in a pick list (FragmentConteinerActivity), handed back through SelectData.
 */
public class SelectedDataModel {
    /**
     * Id, name and code identify the picked entry. The bank, branch, account and long-code fields
     * stay unset for lists that do not supply them.
     */
    private String id;
    private String name;
    private String code;
    private String ifscCode;
    private String regionId;
    private String branchName;
    private String bankName;
    private String accountNo;
    private String longCodeFormat;
    private String longCodeNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getLongCodeFormat() {
        return longCodeFormat;
    }

    public void setLongCodeFormat(String longCodeFormat) {
        this.longCodeFormat = longCodeFormat;
    }

    public String getLongCodeNo() {
        return longCodeNo;
    }

    public void setLongCodeNo(String longCodeNo) {
        this.longCodeNo = longCodeNo;
    }
}
