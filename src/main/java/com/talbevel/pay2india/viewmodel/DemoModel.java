/*
 * Observable, parcelable holder for one input field or list row, made of string, integer and flag
 * properties plus nested lists, including lists of DemoModel itself for child rows. Bound views
 * read the @Bindable getters. Most notifying setters call notifyChange, which invalidates every
 * bound property, while setId and setValue raise a single numbered property. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must always
 * be edited together. A few getters derive values: keyboard types from viewType or textType, a
 * formatted date from value, and a hold-balance flag from shared app preferences.
 */
package com.talbevel.pay2india.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.model.BankMasterData;
import com.talbevel.pay2india.model.CompanyData;
import com.talbevel.pay2india.model.MasterData;
import com.talbevel.pay2india.util.AppConstant;

import java.util.ArrayList;

public class DemoModel extends BaseObservable implements Parcelable {

    /**
     * Child rows, restored through this class's own CREATOR, so a row can carry nested rows to any
     * depth.
     */
    ArrayList<DemoModel> arrayList;
    /**
     * Starts empty rather than null, but a parcel round trip replaces it with whatever was
     * written, which is null if it had been set to null.
     */
    ArrayList<MasterData> selectedList = new ArrayList<>();
    /**
     * Not written to the parcel, nor are selectDataArrayList, cityList, selectedArrayList and
     * walletModelArrayList, so all of these are null on an instance rebuilt from a Parcel.
     */
    ArrayList<WalletDetailModel> walletDetailModelArrayList;
    ArrayList<SelectData> selectDataArrayList;
    ArrayList<CityRowModel> cityList;
    /**
     * Starts at -1 until a position is set, and unlike the lists above it is carried through the
     * parcel.
     */
    int selectionPosition = -1;
    /**
     * value holds the field's entry and is the string read by getFromValue, getToValue and
     * getDateFormate.
     */
    private String id, key, label, value, hint, name, email, location, dob, time, isTrue, from, to, image, imageUrl, balance, filterQuery, DefaultValue, code, appVersion,transWalletBal;
    private boolean isEditable, isValidate, isRequired, isChecked, isMultiple, isCaps, isCharOnly,isCountShow,isLarge, isDisable,isImps,isValid;
    /**
     * viewType chooses the keyboard in getInputType and whether setSubList prepends a hint entry;
     * textType chooses the keyboard in getEditInputType.
     */
    private int viewType, icon, type, constantPosition, attachmentType, selectionType, noOfLines, maxLength, textType,count,imoOption;
    ArrayList<SelectedDataModel> selectedArrayList;
    ArrayList<AttachmentItem> attachmentItems;
    /**
     * Second list of child rows, also parcelled with this class's CREATOR; nothing here keeps it
     * in step with arrayList.
     */
    ArrayList<DemoModel> arrayListAll;
    ArrayList<ProfileModel> profileModelArrayList;
    ArrayList<CompanyData> companyDataArrayList;
    ArrayList<BankMasterData> bankMasterDataArrayList;
    ArrayList<PopUpListModel> popUpList;
    ArrayList<MasterData> SubList;
    private String bordingPointId;
    private String countryId;
    private String tag;
    private String isoDate;

    public DemoModel() {

    }

    /**
     * Rebuilds an instance by reading values strictly in write order: the strings, then the ints,
     * one byte per flag, then tag, isoDate, selectionPosition and the typed lists. Adding,
     * dropping or reordering a read without the matching change in writeToParcel makes every later
     * read pick up the wrong value.
     */
    protected DemoModel(Parcel in) {
        id = in.readString();
        countryId = in.readString();
        bordingPointId = in.readString();
        key = in.readString();
        label = in.readString();
        value = in.readString();
        hint = in.readString();
        name = in.readString();
        email = in.readString();
        location = in.readString();
        dob = in.readString();
        time = in.readString();
        isTrue = in.readString();
        from = in.readString();
        to = in.readString();
        image = in.readString();
        imageUrl = in.readString();
        balance = in.readString();
        filterQuery = in.readString();
        DefaultValue = in.readString();
        code = in.readString();
        appVersion = in.readString();
        transWalletBal = in.readString();
        viewType = in.readInt();
        icon = in.readInt();
        type = in.readInt();
        constantPosition = in.readInt();
        attachmentType = in.readInt();
        selectionType = in.readInt();
        noOfLines = in.readInt();
        maxLength = in.readInt();
        textType = in.readInt();
        count = in.readInt();
        imoOption = in.readInt();
        // Flags travel as single bytes; any nonzero byte reads back as true, matching the 1 or 0
        // that writeToParcel writes.
        isEditable = in.readByte() != 0;
        isValidate = in.readByte() != 0;
        isRequired = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        isMultiple = in.readByte() != 0;
        isCaps = in.readByte() != 0;
        isCharOnly = in.readByte() != 0;
        isCountShow = in.readByte() != 0;
        isLarge = in.readByte() != 0;
        isDisable = in.readByte() != 0;
        isImps = in.readByte() != 0;
        isValid = in.readByte() != 0;
        tag = in.readString();
        isoDate = in.readString();
        selectionPosition = in.readInt();
        // createTypedArrayList returns null for a list that was written as null, so any of these
        // lists may be null after restore.
        SubList = in.createTypedArrayList(MasterData.CREATOR);
        attachmentItems = in.createTypedArrayList(AttachmentItem.CREATOR);
        // Nested DemoModel rows are built with this class's own CREATOR, which recurses through
        // this constructor.
        arrayList = in.createTypedArrayList(CREATOR);
        arrayListAll = in.createTypedArrayList(CREATOR);
        profileModelArrayList = in.createTypedArrayList(ProfileModel.CREATOR);
        companyDataArrayList = in.createTypedArrayList(CompanyData.CREATOR);
        bankMasterDataArrayList = in.createTypedArrayList(BankMasterData.CREATOR);
        selectedList = in.createTypedArrayList(MasterData.CREATOR);
        popUpList = in.createTypedArrayList(PopUpListModel.CREATOR);
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays, and by the constructor
     * above for the nested arrayList and arrayListAll.
     */
    public static final Creator<DemoModel> CREATOR = new Creator<DemoModel>() {
        @Override
        public DemoModel createFromParcel(Parcel in) {
            return new DemoModel(in);
        }

        @Override
        public DemoModel[] newArray(int size) {
            return new DemoModel[size];
        }
    };

    @Bindable
    public ArrayList<PopUpListModel> getPopUpList() {
        return popUpList;
    }

    /**
     * notifyChange invalidates every bound property of this object, not just popUpList, so all
     * bound getters are read again.
     */
    public void setPopUpList(ArrayList<PopUpListModel> popUpList) {
        this.popUpList = popUpList;
        notifyChange();
    }

    @Bindable
    public int getImoOption() {
        return imoOption;
    }

    public void setImoOption(int imoOption) {
        this.imoOption = imoOption;
        notifyChange();
    }

    @Bindable
    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
        notifyChange();
    }

    @Bindable
    public boolean isImps() {
        return isImps;
    }

    public void setImps(boolean imps) {
        isImps = imps;
        notifyChange();
    }

    public String getTransWalletBal() {
        return transWalletBal;
    }

    public void setTransWalletBal(String transWalletBal) {
        this.transWalletBal = transWalletBal;
    }

    public String getIsoDate() {
        return isoDate;
    }

    public void setIsoDate(String isoDate) {
        this.isoDate = isoDate;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    /**
     * A full notifyChange, so derived getters such as isBottomShow are read again by any binding
     * that uses them.
     */
    public void setCount(int count) {

        this.count = count;
        notifyChange();
    }

    public boolean isCountShow() {
        return isCountShow;
    }

    /**
     * Unlike setCount, this setter does not notify observers.
     */
    public void setCountShow(boolean countShow) {
        isCountShow = countShow;
    }

    public boolean isLarge() {
        return isLarge;
    }

    public void setLarge(boolean large) {
        isLarge = large;
    }

    /**
     * Does not depend on this instance: true only when the shared preferences return a hold-wallet
     * balance list that is non-null and has at least one entry. The preference getter is called
     * twice, once for the null check and once for the size.
     */
    public boolean isHoldbalance() {
        return BaseAppClass.getPreferences().getHoldWalletBal() != null && BaseAppClass.getPreferences().getHoldWalletBal().size() > 0;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isCharOnly() {
        return isCharOnly;
    }

    public void setCharOnly(boolean charOnly) {
        isCharOnly = charOnly;
    }

    /**
     * textType selects the keyboard in getEditInputType; values other than 1, 2 or 3 mean plain
     * text.
     */
    public int getTextType() {
        return textType;
    }

    public void setTextType(int text) {
        this.textType = text;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getBordingPointId() {
        return bordingPointId;
    }

    public void setBordingPointId(String bordingPointId) {
        this.bordingPointId = bordingPointId;
    }

    public int getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    public int getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
    }

    public int getNoOfLines() {
        return noOfLines;
    }

    public void setNoOfLines(int noOfLines) {
        this.noOfLines = noOfLines;
    }


    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public String getFrom() {
        return from;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    @Bindable
    public ArrayList<DemoModel> getArrayListAll() {
        return arrayListAll;
    }

    public void setArrayListAll(ArrayList<DemoModel> arrayListAll) {
        this.arrayListAll = arrayListAll;
        notifyChange();
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public ArrayList<MasterData> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(ArrayList<MasterData> selectedList) {
        this.selectedList = selectedList;
    }

    public ArrayList<WalletDetailModel> getWalletDetailModelArrayList() {
        return walletDetailModelArrayList;
    }

    public void setWalletDetailModelArrayList(ArrayList<WalletDetailModel> walletDetailModelArrayList) {
        this.walletDetailModelArrayList = walletDetailModelArrayList;
    }

    public ArrayList<SelectData> getSelectDataArrayList() {
        return selectDataArrayList;
    }

    public void setSelectDataArrayList(ArrayList<SelectData> selectDataArrayList) {
        this.selectDataArrayList = selectDataArrayList;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public boolean isValidate() {
        return isValidate;
    }

    public void setValidate(boolean validate) {
        isValidate = validate;
    }

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * Raises only the property numbered 129 instead of calling notifyChange, so bindings on other
     * properties are not refreshed by this call.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(129);
    }


    public ArrayList<CompanyData> getCompanyDataArrayList() {
        return companyDataArrayList;
    }

    public void setCompanyDataArrayList(ArrayList<CompanyData> companyDataArrayList) {
        this.companyDataArrayList = companyDataArrayList;
    }

    public ArrayList<AttachmentItem> getAttachmentItems() {
        return attachmentItems;
    }

    public void setAttachmentItems(ArrayList<AttachmentItem> attachmentItems) {
        this.attachmentItems = attachmentItems;
    }

    public ArrayList<WalletModel> getWalletModelArrayList() {
        return walletModelArrayList;
    }

    public void setWalletModelArrayList(ArrayList<WalletModel> walletModelArrayList) {
        this.walletModelArrayList = walletModelArrayList;
    }

    public ArrayList<ProfileModel> getProfileModelArrayList() {
        return profileModelArrayList;
    }

    public void setProfileModelArrayList(ArrayList<ProfileModel> profileModelArrayList) {
        this.profileModelArrayList = profileModelArrayList;
    }

    /**
     * Declared apart from the other lists; it has accessors but is left out of the parcel.
     */
    ArrayList<WalletModel> walletModelArrayList;


    public String getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(String isTrue) {
        this.isTrue = isTrue;
    }

    @Bindable
    public ArrayList<DemoModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<DemoModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    public int getSelectionPosition() {
        return selectionPosition;
    }

    public void setSelectionPosition(int selectionPosition) {
        this.selectionPosition = selectionPosition;
    }

    public ArrayList<BankMasterData> getBankMasterDataArrayList() {
        return bankMasterDataArrayList;
    }

    public void setBankMasterDataArrayList(ArrayList<BankMasterData> bankMasterDataArrayList) {
        this.bankMasterDataArrayList = bankMasterDataArrayList;
    }

    public ArrayList<MasterData> getSubList() {
        return SubList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so the hint entry added below also shows up in
     * the caller's list, and passing the same list again adds a second hint entry. viewType has to
     * be set before this call for the insert to happen, and for view types 7, 8 or 14 a null list
     * throws NullPointerException on add.
     */
    public void setSubList(ArrayList<MasterData> subList) {
        SubList = subList;
        // these view types show the hint as the first, empty entry
        if (viewType == 7 || viewType == 8 || viewType == 14)
            SubList.add(0, new MasterData("", "", hint));
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Set this before setSubList, since setSubList reads viewType at the moment it is called.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Bindable
    public String getValue() {
        return value;
    }


    /**
     * Raises only the property numbered 211 instead of calling notifyChange, so other bound
     * properties are not refreshed.
     */
    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(211);
    }


    /**
     * Both getFromValue and getToValue return the same value field; the from and to fields are not
     * consulted.
     */
    public String getFromValue() {
        return value;
    }

    public String getToValue() {
        return value;
    }

    /**
     * Formats value with AppConstant.sdfFormateDate through AppConstant.getDate; the result for a
     * null or unparsable value depends on that helper.
     */
    public String getDateFormate() {
        return AppConstant.getDate(getValue(), AppConstant.sdfFormateDate);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();

    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<SelectedDataModel> getSelectedArrayList() {
        return selectedArrayList;
    }

    public void setSelectedArrayList(ArrayList<SelectedDataModel> selectedArrayList) {
        this.selectedArrayList = selectedArrayList;
    }

    /**
     * Chooses the keyboard from viewType, not from textType. Case 3 returns the password variation
     * with the text class flag. Any unlisted view type falls back to plain text.
     */
    public int getInputType() {
        switch (getViewType()) {
            case 1:
                return InputType.TYPE_CLASS_TEXT;
            case 2:
                return InputType.TYPE_CLASS_NUMBER;
            case 3:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            default:
                return InputType.TYPE_CLASS_TEXT;

        }
    }

    /**
     * Same mapping as getInputType but keyed by textType: 1 gives plain text, 2 a number keyboard,
     * 3 hidden password text, and anything else, including the default 0, plain text. Example:
     * textType 2 with viewType 3 gives a number keyboard here but a password field from
     * getInputType.
     */
    public int getEditInputType() {
        switch (getTextType()) {
            case 1:
                return InputType.TYPE_CLASS_TEXT;
            case 2:
                return InputType.TYPE_CLASS_NUMBER;
            case 3:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            default:
                return InputType.TYPE_CLASS_TEXT;

        }
    }


    public ArrayList<CityRowModel> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<CityRowModel> cityList) {
        this.cityList = cityList;
    }

    public int getConstantPosition() {
        return constantPosition;
    }

    public void setConstantPosition(int constantPosition) {
        this.constantPosition = constantPosition;
    }

    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyChange();
    }

    @Bindable
    public boolean isMultiple() {
        return isMultiple;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
        notifyChange();
    }

    @Bindable
    public String getFilterQuery() {
        return filterQuery;
    }

    public void setFilterQuery(String filterQuery) {
        this.filterQuery = filterQuery;
        notifyChange();
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    @Bindable
    public String getDefaultValue() {
        return DefaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
        notifyChange();
    }

    public boolean isCaps() {
        return isCaps;
    }

    public void setCaps(boolean caps) {
        isCaps = caps;
    }

    /**
     * True only when count is positive and the count flag is on; count 5 with isCountShow false
     * gives false, as does count 0 with the flag on.
     */
    public boolean isBottomShow(){
        return count>0 && isCountShow;
    }

    /**
     * 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write in the same order the Parcel constructor reads, with booleans as 1 or 0 bytes.
     * writeTypedList accepts a null list and marks it so that it reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(countryId);
        dest.writeString(bordingPointId);
        dest.writeString(key);
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(hint);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(location);
        dest.writeString(dob);
        dest.writeString(time);
        dest.writeString(isTrue);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(image);
        dest.writeString(imageUrl);
        dest.writeString(balance);
        dest.writeString(filterQuery);
        dest.writeString(DefaultValue);
        dest.writeString(code);
        dest.writeString(appVersion);
        dest.writeString(transWalletBal);
        dest.writeInt(viewType);
        dest.writeInt(icon);
        dest.writeInt(type);
        dest.writeInt(constantPosition);
        dest.writeInt(attachmentType);
        dest.writeInt(selectionType);
        dest.writeInt(noOfLines);
        dest.writeInt(maxLength);
        dest.writeInt(textType);
        dest.writeInt(count);
        dest.writeInt(imoOption);
        dest.writeByte((byte) (isEditable ? 1 : 0));
        dest.writeByte((byte) (isValidate ? 1 : 0));
        dest.writeByte((byte) (isRequired ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isCaps ? 1 : 0));
        dest.writeByte((byte) (isCharOnly ? 1 : 0));
        dest.writeByte((byte) (isCountShow ? 1 : 0));
        dest.writeByte((byte) (isLarge ? 1 : 0));
        dest.writeByte((byte) (isDisable ? 1 : 0));
        dest.writeByte((byte) (isImps ? 1 : 0));
        dest.writeByte((byte) (isValid ? 1 : 0));
        dest.writeString(tag);
        dest.writeString(isoDate);
        dest.writeInt(selectionPosition);
        // Only these nine lists are written; each element is flattened by its own writeToParcel,
        // and DemoModel elements recurse into this method.
        dest.writeTypedList(SubList);
        dest.writeTypedList(attachmentItems);
        dest.writeTypedList(arrayList);
        dest.writeTypedList(arrayListAll);
        dest.writeTypedList(profileModelArrayList);
        dest.writeTypedList(companyDataArrayList);
        dest.writeTypedList(bankMasterDataArrayList);
        dest.writeTypedList(selectedList);
        dest.writeTypedList(popUpList);
    }
}
