/*
 * Holds shared state that data binding observes on list screens: paging counters, loading and
 * swipe-to-refresh flags, a progress value, search and filter text, and one list slot per kind of
 * record shown. Setters for view-facing flags raise change events so bound views update.
 * setRequestAmount and setApiCallActive notify a single property id, while the others call
 * notifyChange, which refreshes every binding on the object; plain data setters raise nothing.
 * getViewPosition and getSelectedStringArraylist work as a pair over arrayList, turning a key into
 * an index and an index into the selected ids. A nested SenderModel formats a sender's name, date
 * and limits for display.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.viewmodel.retailer.RetailerListModel;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Extends BaseObservable so bindings can listen for the events the setters fire; a field whose
 * setter notifies nothing reaches the view only when some other event causes a rebind.
 */
public class DemoListModel extends BaseObservable {

    private boolean isSwipeRefress;
    /**
     * Starts true, so a screen treats a call as in progress until something sets this to false.
     */
    private boolean apiCallActive = true;


    @Bindable
    public int getPosition() {
        return position;
    }

    /**
     * notifyChange invalidates every bindable property of this object, not just position.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyChange();
    }

    private int position;
    public int getDbPage() {
        return dbPage;
    }

    public void setDbPage(int dbPage) {
        this.dbPage = dbPage;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    public SenderModel getSenderModel() {
        return senderModel;
    }

    public void setSenderModel(SenderModel senderModel) {
        this.senderModel = senderModel;
    }

    public String getFilterQuery() {
        return filterQuery;
    }

    public void setFilterQuery(String filterQuery) {
        this.filterQuery = filterQuery;
    }

    public ArrayList<TransactionP2iModel> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(ArrayList<TransactionP2iModel> transactionList) {
        this.transactionList = transactionList;
    }

    private String filterQuery;
    private ArrayList<TransactionP2iModel> transactionList;

    @Bindable
    public int getProgress() {
        return progress;
    }

    /**
     * Collects the ids of the selected entries of the DemoModel at index i in arrayList. A
     * negative index, such as the -1 that getViewPosition returns for an unknown key, gives an
     * empty list, and so does a null selected list. Example: if item 2 has selected entries with
     * ids "4" and "9", calling with 2 returns ["4","9"]. arrayList must be set before a
     * nonnegative index is passed.
     */
    public ArrayList<String> getSelectedStringArraylist(int i){
        ArrayList<String> strArr = new ArrayList<>();
        if(i>=0) {
            // The null check sits in the loop condition, so it is tested before each size call,
            // and a null list ends the loop before any element is read.
            for (int j = 0; getArrayList().get(i).getSelectedArrayList() != null && j < getArrayList().get(i).getSelectedArrayList().size(); j++) {
                strArr.add(getArrayList().get(i).getSelectedArrayList().get(j).getId());
            }
        }
        return strArr;
    }

    @Bindable
    public String getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(String requestAmount) {
        this.requestAmount = requestAmount;
        // Notifies only the property registered under this numeric id, so bindings on other
        // properties of this object are not refreshed by this setter.
        notifyPropertyChanged(148);
    }

    public ArrayList<AttachmentItem> getAttachmentItems() {
        return attachmentItems;
    }

    public void setAttachmentItems(ArrayList<AttachmentItem> attachmentItems) {
        this.attachmentItems = attachmentItems;
    }

    ArrayList<AttachmentItem> attachmentItems;
    private String requestAmount;

    public ArrayList<ProfileModel> getProfileModelArrayList() {
        return profileModelArrayList;
    }

    public void setProfileModelArrayList(ArrayList<ProfileModel> profileModelArrayList) {
        this.profileModelArrayList = profileModelArrayList;
    }

    private ArrayList<ProfileModel> profileModelArrayList;

    public JSONArray getDeleteAttachmentPath() {
        return deleteAttachmentPath;
    }

    public void setDeleteAttachmentPath(JSONArray deleteAttachmentPath) {
        this.deleteAttachmentPath = deleteAttachmentPath;
    }

    /**
     * Starts as an empty JSONArray, so callers can append paths without creating one first, unless
     * a setter replaces it with null.
     */
    private JSONArray deleteAttachmentPath = new JSONArray();


    ArrayList<BeneficiaryListModel> beneficiaryListModels;
    public ArrayList<BeneficiaryListModel> getBeneficiaryListModels() {
        return beneficiaryListModels;
    }
    public void setBeneficiaryListModels(ArrayList<BeneficiaryListModel> beneficiaryListModels) {
        this.beneficiaryListModels = beneficiaryListModels;
    }
    private String documents;
    private String videos;
    private String images;
    public String getDocuments() {
        return documents;
    }
    public void setDocuments(String documents) {
        this.documents = documents;
    }
    public String getVideos() {
        return videos;
    }
    public void setVideos(String videos) {
        this.videos = videos;
    }
    public String getImages() {
        return images;
    }
    public void setImages(String images) {
        this.images = images;
    }

    /**
     * Calls notifyChange, so a progress update also refreshes every other binding on this object.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyChange();
    }

    private int progress;


    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public ArrayList<TransactionViewModel> getTransactionViewModels() {
        return transactionViewModels;
    }

    private ArrayList<TransactionViewModel> transactionViewModels;

    public ArrayList<LedgerListModel> getLedgerListModelArrayList() {
        return ledgerListModelArrayList;
    }

    public void setLedgerListModelArrayList(ArrayList<LedgerListModel> ledgerListModelArrayList) {
        this.ledgerListModelArrayList = ledgerListModelArrayList;
    }

    ArrayList<LedgerListModel> ledgerListModelArrayList;

    private boolean isUpdate;

    public void setTransactionViewModels(ArrayList<TransactionViewModel> transactionViewModels) {
        this.transactionViewModels = transactionViewModels;
    }

    public ArrayList<ComplainListModel> getComplainListModelArrayList() {
        return complainListModelArrayList;
    }

    public void setComplainListModelArrayList(ArrayList<ComplainListModel> complainListModelArrayList) {
        this.complainListModelArrayList = complainListModelArrayList;
    }

    ArrayList<ComplainListModel> complainListModelArrayList;


    public ArrayList<RetailerListModel> getRetailerListModelArrayList() {
        return retailerListModelArrayList;
    }

    public void setRetailerListModelArrayList(ArrayList<RetailerListModel> retailerListModelArrayList) {
        this.retailerListModelArrayList = retailerListModelArrayList;
    }

    public ArrayList<RetailerListModel> getRetailerSearchArray() {
        return retailerSearchArray;
    }

    public void setRetailerSearchArray(ArrayList<RetailerListModel> retailerSearchArray) {
        this.retailerSearchArray = retailerSearchArray;
    }

    ArrayList<RetailerListModel> retailerListModelArrayList;
    ArrayList<RetailerListModel> retailerSearchArray;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    private String  search;

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        // Like setRequestAmount, this notifies one property id and not all bindings.
        notifyPropertyChanged(192);
    }

    @Bindable
    public boolean isSwipeEnabled() {
        return isSwipeEnabled;
    }

    /**
     * setSwipeEnabled, setSwipeRefress and setCompleted each call notifyChange, so toggling any of
     * them refreshes every binding on this object.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        isSwipeEnabled = swipeEnabled;
        notifyChange();
    }

    @Bindable
    public boolean isSwipeRefress() {
        return isSwipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        isSwipeRefress = swipeRefress;
        notifyChange();
    }

    private boolean isSwipeEnabled;

    @Bindable
    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
        notifyChange();
    }

    private boolean isCompleted;

    @Bindable
    public int getPage() {
        return page;
    }

    /**
     * No change event is raised here even though getPage is bindable; the new value reaches views
     * on the next notification from another setter.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Paging starts at 1 and count at 0; dbPage below also starts at 1 and is tracked apart from
     * page, and setCount, like setPage, changes its value without notifying.
     */
    private int page = 1;
    private int count = 0;

    private int dbPage = 1;
    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    ArrayList<DemoModel> arrayList;

    public ArrayList<DemoModel> getArrayList() {
        return arrayList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it are seen by
     * getViewPosition and getSelectedStringArraylist.
     */
    public void setArrayList(ArrayList<DemoModel> arrayList) {
        this.arrayList = arrayList;
    }

    public ArrayList<InsuredDetail> getInsuredDetailArrayList() {
        return insuredDetailArrayList;
    }

    public void setInsuredDetailArrayList(ArrayList<InsuredDetail> insuredDetailArrayList) {
        this.insuredDetailArrayList = insuredDetailArrayList;
    }

    private ArrayList<InsuredDetail> insuredDetailArrayList;

    public ArrayList<SelectedDataModel> getSelectedArrayList() {
        return selectedArrayList;
    }

    public void setSelectedArrayList(ArrayList<SelectedDataModel> selectedArrayList) {
        this.selectedArrayList = selectedArrayList;
    }

    ArrayList<SelectedDataModel> selectedArrayList;


    /**
     * Returns the index of the first DemoModel whose key equals the given key, or -1 when none
     * matches or the list is empty. The loop stops at the first hit, so duplicate keys resolve to
     * the earliest. Example: keys ["name","mobile","mobile"] with key "mobile" give 1. arrayList
     * must be set first, and a null key argument matches nothing because it is passed to equals.
     */
    public int getViewPosition(String key){
        int index = -1;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getKey().equals(key)) {
                index = i;
                break;
            }
        }
        return index;
    }


    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    private String fName;
    private String mobile;
    private String email;
    private String username;
    private String remit_limit_available;
    private String balance;
    private String policy_amount;
    private String policy_tenure;
    private String premium_amount;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRemit_limit_available() {
        return remit_limit_available;
    }

    public void setRemit_limit_available(String remit_limit_available) {
        this.remit_limit_available = remit_limit_available;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPolicy_amount() {
        return policy_amount;
    }

    public void setPolicy_amount(String policy_amount) {
        this.policy_amount = policy_amount;
    }

    public String getPolicy_tenure() {
        return policy_tenure;
    }

    public void setPolicy_tenure(String policy_tenure) {
        this.policy_tenure = policy_tenure;
    }

    public String getPremium_amount() {
        return premium_amount;
    }

    public void setPremium_amount(String premium_amount) {
        this.premium_amount = premium_amount;
    }

    public ArrayList<PaymentRequestListModel> getPaymentRequestListModelArrayList() {
        return paymentRequestListModelArrayList;
    }

    public void setPaymentRequestListModelArrayList(ArrayList<PaymentRequestListModel> paymentRequestListModelArrayList) {
        this.paymentRequestListModelArrayList = paymentRequestListModelArrayList;
    }

    ArrayList<PaymentRequestListModel> paymentRequestListModelArrayList;

    private String pdf_url;

    /**
     * Holds one sender's details; the String fields are returned raw, while the two limits are
     * doubles that the format methods turn into rupee text.
     */
    public static class SenderModel {
        
        private String firstname;
        private String kycStatus;
        private String lastName;
        private String CustType;
        private String prefix;

        public String getRegiDate() {
            return regiDate;
        }

        public void setRegiDate(String regiDate) {
            this.regiDate = regiDate;
        }

        private String regiDate;
        private double monthlyLimit;
        private double availableLimit;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getFirstname() {
            return firstname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getKycStatus() {
            return kycStatus;
        }

        public void setKycStatus(String kycStatus) {
            this.kycStatus = kycStatus;
        }

        public String getCustType() {
            return CustType;
        }

        public void setCustType(String custType) {
            CustType = custType;
        }


        public double getMonthlyLimit() {
            return monthlyLimit;
        }

        public void setMonthlyLimit(double monthlyLimit) {
            this.monthlyLimit = monthlyLimit;
        }

        public double getAvailableLimit() {
            return availableLimit;
        }

        public void setAvailableLimit(double availableLimit) {
            this.availableLimit = availableLimit;
        }

        /**
         * Joins prefix, firstname and lastName with single spaces, and Java string concatenation
         * renders any null part as the text "null". Example: prefix "Dr", firstname "X" and
         * lastName "Y" give "Dr X Y".
         */
        public String getSenderName() {
            return prefix+" "+firstname+" "+lastName;
        }

        /**
         * Passes regiDate together with the DF_DATE and DD_MMM_YYYY constants to
         * AppConstant.getFromattedDate and returns its result unchanged.
         */
        public String dateFormate(){
            return AppConstant.getFromattedDate(regiDate,AppConstant.DF_DATE,AppConstant.DD_MMM_YYYY);
        }
        /**
         * Prefixes the rupee sign and a space to the default double text, so 2500 becomes "₹
         * 2500.0" with no grouping or fixed decimal places; monthlyAvailableFormate does the same
         * for the monthly limit.
         */
        public String availableFormate(){
            return "₹ "+getAvailableLimit();
        }
        public String monthlyAvailableFormate(){
            return "₹ "+getMonthlyLimit();
        }
        
    }

    /**
     * Null until setSenderModel is called; getSenderModel hands back that same instance.
     */
    private SenderModel senderModel;
}
