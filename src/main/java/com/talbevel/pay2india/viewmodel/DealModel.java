/*
 * A data holder for one deal record, with about forty mostly-string fields and four boolean flags,
 * set and read through plain getters and setters. Two getters derive a value instead of returning
 * the stored text. getPartnersName turns a JSON array string into a comma-separated list.
 * getProfileImage pulls the "image" entry out of a JSON object string. The class implements
 * Parcelable, so writeToParcel and the Parcel constructor must walk the fields in exactly the same
 * order and with the same types, and CREATOR is what the platform uses to rebuild instances on the
 * receiving side.
 */
package com.talbevel.pay2india.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.user.customwidgets.util.JSONData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every numeric-looking value, such as Amount, CostOfProject or the turnover figures, is kept as a
 * String, so nothing here parses, rounds or range-checks it; callers get back exactly the text
 * they set.
 */
public class DealModel implements Parcelable {
    private String id;
    private String file;
    private boolean isStartUp;
    private String email;
    private String ContactPerson;
    private String CurrencyId;
    private String TypeOfFundId;
    private String Amount;
    private String ProjectLifeId;
    private String IndustryTypeId;
    private String CurrentAnnualTurnOver;
    private String OraganazationTypeId;
    private String InvestorTypeId;
    private String SectorId;
    private String Descripation;
    /**
     * Holds JSON array text, not a display string; the setter stores it unchanged and the parcel
     * carries it unchanged, and only getPartnersName reformats it.
     */
    private String PartnersName;
    private String SecurityToBeOffered;
    private String ValueOfSecurity;
    private String CostOfProject;
    private String BaseAmountOfFundRaised;
    private String LastYearTurnOver;
    private String LastYearEbdta;
    private String LastYearPat;
    private String ForcastYearTurnOver;
    private String ForcastYearEbdta;
    private String ForcastYearPat;
    /**
     * Holds JSON object text; getProfile returns it raw and getProfileImage parses it again on
     * every call.
     */
    private String Profile;
    private String ContactNo;
    private String Type;
    private String UserId;
    private String Slug;
    private String trancationNo;
    private String Date;
    private String crossRate;
    private String currencyCode;
    private String subType;
    private String locationId;
    private boolean isActive;
    private boolean isRequested;
    private boolean isBaseCurrency;
    /**
     * Written last and read last in the parcel, after the three trailing boolean flags.
     */
    private String Tags;

    public String getTags() { return Tags; }
    public void setTags(String tags) { Tags = tags; }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public boolean isStartUp() {
        return isStartUp;
    }

    public void setStartUp(boolean startUp) {
        isStartUp = startUp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyId(String currencyId) {
        CurrencyId = currencyId;
    }

    public String getTypeOfFundId() {
        return TypeOfFundId;
    }

    public void setTypeOfFundId(String typeOfFundId) {
        TypeOfFundId = typeOfFundId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getProjectLifeId() {
        return ProjectLifeId;
    }

    public void setProjectLifeId(String projectLifeId) {
        ProjectLifeId = projectLifeId;
    }

    public String getIndustryTypeId() {
        return IndustryTypeId;
    }

    public void setIndustryTypeId(String industryTypeId) {
        IndustryTypeId = industryTypeId;
    }

    public String getCurrentAnnualTurnOver() {
        return CurrentAnnualTurnOver;
    }

    public void setCurrentAnnualTurnOver(String currentAnnualTurnOver) {
        CurrentAnnualTurnOver = currentAnnualTurnOver;
    }

    public String getOraganazationTypeId() {
        return OraganazationTypeId;
    }

    public void setOraganazationTypeId(String oraganazationTypeId) {
        OraganazationTypeId = oraganazationTypeId;
    }

    public String getInvestorTypeId() {
        return InvestorTypeId;
    }

    public void setInvestorTypeId(String investorTypeId) {
        InvestorTypeId = investorTypeId;
    }

    public String getSectorId() {
        return SectorId;
    }

    public void setSectorId(String sectorId) {
        SectorId = sectorId;
    }

    public String getDescripation() {
        return Descripation;
    }

    public void setDescripation(String descripation) {
        Descripation = descripation;
    }

    /**
     * Parses the stored text as a JSON array and joins its elements with commas, with no spaces
     * and no trailing comma. Example: ["P1","P2","P3"] gives "P1,P2,P3", a one-element array gives
     * just that element, and an empty array gives "". Nothing is cached, so each call parses the
     * text again.
     */
    public String getPartnersName() {
        String partner = "";
        try {
            JSONArray jsonArray = new JSONArray(PartnersName);
            for(int i = 0; i < jsonArray.length(); i++){
                // The last index gets no separator, which keeps the result free of a trailing
                // comma; for an array of length 3 that is i == 2.
                if(i == jsonArray.length()-1)
                    partner = partner + jsonArray.getString(i);
                else
                    partner = partner + jsonArray.getString(i)+",";
            }
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and whatever was joined before the
            // failure is returned, so text that is not a JSON array at all yields "" instead of an
            // exception.
            e.printStackTrace();
        }

        return partner;
    }

    public void setPartnersName(String partnersName) {
        PartnersName = partnersName;
    }

    public String getSecurityToBeOffered() {
        return SecurityToBeOffered;
    }

    public void setSecurityToBeOffered(String securityToBeOffered) {
        SecurityToBeOffered = securityToBeOffered;
    }

    public String getValueOfSecurity() {
        return ValueOfSecurity;
    }

    public void setValueOfSecurity(String valueOfSecurity) {
        ValueOfSecurity = valueOfSecurity;
    }

    public String getCostOfProject() {
        return CostOfProject;
    }

    public void setCostOfProject(String costOfProject) {
        CostOfProject = costOfProject;
    }

    public String getBaseAmountOfFundRaised() {
        return BaseAmountOfFundRaised;
    }

    public void setBaseAmountOfFundRaised(String baseAmountOfFundRaised) {
        BaseAmountOfFundRaised = baseAmountOfFundRaised;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isRequested() {
        return isRequested;
    }

    public void setRequested(boolean requested) {
        isRequested = requested;
    }

    public boolean isBaseCurrency() {
        return isBaseCurrency;
    }

    public void setBaseCurrency(boolean baseCurrency) {
        isBaseCurrency = baseCurrency;
    }

    public String getLastYearTurnOver() {
        return LastYearTurnOver;
    }

    public void setLastYearTurnOver(String lastYearTurnOver) {
        LastYearTurnOver = lastYearTurnOver;
    }

    public String getLastYearEbdta() {
        return LastYearEbdta;
    }

    public void setLastYearEbdta(String lastYearEbdta) {
        LastYearEbdta = lastYearEbdta;
    }

    public String getLastYearPat() {
        return LastYearPat;
    }

    public void setLastYearPat(String lastYearPat) {
        LastYearPat = lastYearPat;
    }

    public String getForcastYearTurnOver() {
        return ForcastYearTurnOver;
    }

    public void setForcastYearTurnOver(String forcastYearTurnOver) {
        ForcastYearTurnOver = forcastYearTurnOver;
    }

    public String getForcastYearEbdta() {
        return ForcastYearEbdta;
    }

    public void setForcastYearEbdta(String forcastYearEbdta) {
        ForcastYearEbdta = forcastYearEbdta;
    }

    public String getForcastYearPat() {
        return ForcastYearPat;
    }

    public void setForcastYearPat(String forcastYearPat) {
        ForcastYearPat = forcastYearPat;
    }

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    /**
     * Parses Profile as a JSON object and returns its "image" entry as read by JSONData.getString;
     * the value is worked out again on each call.
     */
    public String getProfileImage(){
        String profileImage;
        try {
            JSONObject profileObject = new JSONObject(getProfile());
            profileImage = JSONData.getString(profileObject,"image");
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSONException, such as Profile not holding object text, falls back to "", so
            // callers receive a string instead of an exception.
            profileImage = "";
        }
        return profileImage;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getSlug() {
        return Slug;
    }

    public void setSlug(String slug) {
        Slug = slug;
    }

    public String getTrancationNo() {
        return trancationNo;
    }

    public void setTrancationNo(String trancationNo) {
        this.trancationNo = trancationNo;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getCrossRate() {
        return crossRate;
    }

    public void setCrossRate(String crossRate) {
        this.crossRate = crossRate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /**
     * The no-argument constructor leaves every String null and every boolean false until setters
     * fill them.
     */
    public DealModel() {

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed sequence that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.file);
        // Booleans travel as a single byte, 1 for true and 0 for false, because Parcel here writes
        // them with writeByte and not as strings.
        dest.writeByte(this.isStartUp ? (byte) 1 : (byte) 0);
        dest.writeString(this.email);
        dest.writeString(this.ContactPerson);
        dest.writeString(this.CurrencyId);
        dest.writeString(this.TypeOfFundId);
        dest.writeString(this.Amount);
        dest.writeString(this.ProjectLifeId);
        dest.writeString(this.IndustryTypeId);
        dest.writeString(this.CurrentAnnualTurnOver);
        dest.writeString(this.OraganazationTypeId);
        dest.writeString(this.InvestorTypeId);
        dest.writeString(this.SectorId);
        dest.writeString(this.Descripation);
        // The raw JSON text is written, not the joined form from getPartnersName, so the receiver
        // can still parse it.
        dest.writeString(this.PartnersName);
        dest.writeString(this.SecurityToBeOffered);
        dest.writeString(this.ValueOfSecurity);
        dest.writeString(this.CostOfProject);
        dest.writeString(this.BaseAmountOfFundRaised);
        dest.writeString(this.LastYearTurnOver);
        dest.writeString(this.LastYearEbdta);
        dest.writeString(this.LastYearPat);
        dest.writeString(this.ForcastYearTurnOver);
        dest.writeString(this.ForcastYearEbdta);
        dest.writeString(this.ForcastYearPat);
        dest.writeString(this.Profile);
        dest.writeString(this.ContactNo);
        dest.writeString(this.Type);
        dest.writeString(this.UserId);
        dest.writeString(this.Slug);
        dest.writeString(this.trancationNo);
        dest.writeString(this.Date);
        dest.writeString(this.crossRate);
        dest.writeString(this.currencyCode);
        dest.writeString(this.subType);
        dest.writeString(this.locationId);
        // The flags isActive, isRequested and isBaseCurrency are written together after
        // locationId, matching their place in the read sequence.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRequested ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBaseCurrency ? (byte) 1 : (byte) 0);
        dest.writeString(this.Tags);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; Parcel
     * reads are positional, so field names play no part in matching.
     */
    protected DealModel(Parcel in) {
        this.id = in.readString();
        this.file = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true restores true and the 0
        // restores false.
        this.isStartUp = in.readByte() != 0;
        this.email = in.readString();
        this.ContactPerson = in.readString();
        this.CurrencyId = in.readString();
        this.TypeOfFundId = in.readString();
        this.Amount = in.readString();
        this.ProjectLifeId = in.readString();
        this.IndustryTypeId = in.readString();
        this.CurrentAnnualTurnOver = in.readString();
        this.OraganazationTypeId = in.readString();
        this.InvestorTypeId = in.readString();
        this.SectorId = in.readString();
        this.Descripation = in.readString();
        this.PartnersName = in.readString();
        this.SecurityToBeOffered = in.readString();
        this.ValueOfSecurity = in.readString();
        this.CostOfProject = in.readString();
        this.BaseAmountOfFundRaised = in.readString();
        this.LastYearTurnOver = in.readString();
        this.LastYearEbdta = in.readString();
        this.LastYearPat = in.readString();
        this.ForcastYearTurnOver = in.readString();
        this.ForcastYearEbdta = in.readString();
        this.ForcastYearPat = in.readString();
        this.Profile = in.readString();
        this.ContactNo = in.readString();
        this.Type = in.readString();
        this.UserId = in.readString();
        this.Slug = in.readString();
        this.trancationNo = in.readString();
        this.Date = in.readString();
        this.crossRate = in.readString();
        this.currencyCode = in.readString();
        this.subType = in.readString();
        this.locationId = in.readString();
        this.isActive = in.readByte() != 0;
        this.isRequested = in.readByte() != 0;
        this.isBaseCurrency = in.readByte() != 0;
        this.Tags = in.readString();
    }

    /**
     * The platform looks up this static CREATOR field to turn parcel data back into DealModel
     * objects and to allocate typed arrays for lists of them.
     */
    public static final Creator<DealModel> CREATOR = new Creator<DealModel>() {
        @Override
        public DealModel createFromParcel(Parcel source) {
            return new DealModel(source);
        }

        @Override
        public DealModel[] newArray(int size) {
            return new DealModel[size];
        }
    };
}
