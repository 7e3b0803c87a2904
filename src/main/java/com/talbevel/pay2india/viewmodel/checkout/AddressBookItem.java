/*
 * Holds one saved address as Gson maps it from JSON. Each field is bound to a snake_case key
 * through @SerializedName, and the plain getters and setters neither check nor notify. Country,
 * state and city each appear twice: once as an id string and once as a nested User object, stored
 * separately.
 */
package com.talbevel.pay2india.viewmodel.checkout;

import com.google.gson.annotations.SerializedName;

public class AddressBookItem {

    /**
     * No setter keeps countryId, stateId or cityId in step with its matching nested object, so
     * code that edits one of a pair must set the other as well.
     */
    @SerializedName("country_id")
    private String countryId;

    @SerializedName("line1")
    private String line1;

    /**
     * Gson reads and writes the key named in the annotation, not the field name, so the Java field
     * can be renamed while the annotation still matches the payload.
     */
    @SerializedName("zipcode")
    private String zipCode;

    @SerializedName("city_id")
    private String cityId;

    @SerializedName("country")
    private User.Country country;

    @SerializedName("city")
    private User.City city;

    @SerializedName("state_id")
    private String stateId;

    @SerializedName("state")
    private User.State state;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("mobile")
    private String mobile;

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCountry(User.Country country) {
        this.country = country;
    }

    public User.Country getCountry() {
        return country;
    }

    public void setCity(User.City city) {
        this.city = city;
    }

    public User.City getCity() {
        return city;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setState(User.State state) {
        this.state = state;
    }

    public User.State getState() {
        return state;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine1() {
        return line1;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityId() {
        return cityId;
    }
}
