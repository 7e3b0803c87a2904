/*
 * Builds an editable, row-based form for linking a card, prefilled from card data that arrives as
 * JSON in the launching intent. It checks the rows and sends them to the server. initViews parses
 * that JSON into cardModel, and setupRecyclerView turns it into DemoModel rows held in model's
 * list, which the adapter and every other method share by position and key. Picker rows open
 * FragmentConteinerActivity with request code 7, and onActivityResult writes the picked item back
 * through the SelectData singleton; date rows use a popup instead. Submit runs isValid, then a
 * confirmation dialog, then callEnrollmentApi, which sends the JSON that getRequest assembles from
 * the rows.
 */
package com.talbevel.pay2india.view.smartcity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivitySmartEnrollmentReferenceBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnDateTimeSelection;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.profile.ProfileListAdapter;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;
import com.talbevel.pay2india.viewmodel.smartcity.CardModel;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;
import com.example.user.customwidgets.SelectedData;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen logic for the form; it also acts as the click listener for the back, clear and submit
 * buttons wired in setUpClick.
 */
public class SmartEnrollByReferenceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for the form layout; it exposes the recycler view, the buttons and the included
     * toolbar views used throughout.
     */
    private ActivitySmartEnrollmentReferenceBinding binding;
    /**
     * Holds the one row list that the adapter displays and that validation and request building
     * read, so all of them see the same edits.
     */
    private SuratMoneyModel model;
    private Validation validation;
    /**
     * Card details that prefill the rows and supply the transaction and account ids for the
     * request; replaced in initViews by the parsed intent data.
     */
    private CardModel cardModel;
    @Override
    public void setModelAndBinding() {
        // Inflates the layout and keeps the binding; setModel needs this binding, so this line
        // must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_enrollment_reference);
        setModel();
    }


    private void setModel() {
        model = new SuratMoneyModel();
        cardModel = new CardModel();
        // The list starts empty here and is filled only in setupRecyclerView, so the adapter and
        // the layout share this same list instance.
        model.setArrayList(new ArrayList<>());
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.e_form_card_linking));
    }

    @Override
    public void initViews() {
        validation = new Validation(this);
        // Parses the card JSON from the intent extra; this must come before setupRecyclerView,
        // because getArrayList reads cardModel to prefill every row.
        cardModel = new Gson().fromJson(getIntent().getStringExtra(getString(R.string.data)), CardModel.class);
        setupRecyclerView();
        setUpClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers leave the rows untouched.
        if (resultCode != RESULT_OK) return;
        // Every picker uses request code 7, so the row to update is found from the position extra
        // the picker sends back, not from the request code.
        if (requestCode == 7 && SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
            String id = "";
            String name = "";

            String regionId = "";
            // A fresh copy of each selection is built here, so the row keeps its own list after
            // the shared selection store is cleared.
            ArrayList<SelectedDataModel> selectedDataModelArrayList = new ArrayList<>();
            for (int i=0;i<SelectData.getInstance().getSelectedDataArrayList().size();i++){
                SelectedDataModel selectedDataModel = new SelectedDataModel();
                selectedDataModel.setId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                selectedDataModel.setName(SelectData.getInstance().getSelectedDataArrayList().get(i).getName());
                selectedDataModel.setBankName(SelectData.getInstance().getSelectedDataArrayList().get(i).getBankName());
                selectedDataModel.setRegionId(SelectData.getInstance().getSelectedDataArrayList().get(i).getRegionId());
                selectedDataModel.setBranchName(SelectData.getInstance().getSelectedDataArrayList().get(i).getBranchName());
                selectedDataModelArrayList.add(selectedDataModel);
                // Only the first selection supplies the shown name, id and region id; the other
                // selections are only counted.
                if(i==0){
                    name = selectedDataModel.getName();
                    id = selectedDataModel.getId();
                    regionId = selectedDataModel.getRegionId();
                    if (SelectData.getInstance().getSelectedDataArrayList().size() > 1) {
                        // With more picks the count of the rest is appended, e.g. three picks
                        // whose first is "Mr" show as "Mr & 2".
                        name = name + " & " + (SelectData.getInstance().getSelectedDataArrayList().size() - 1);
                    }
                }

            }
            // The position extra defaults to 0 when it is missing, which would point at the first
            // (header) row.
            this.model.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setValue(name);
            this.model.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setId(id);
            // The region id of the pick is stored as the row's country id.
            this.model.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setCountryId(regionId);
            // Both refresh calls run before the selection list is attached, so the adapter redraws
            // using the new value and id.
            binding.recyclerView.getAdapter().notifyItemChanged(data.getIntExtra(getString(R.string.position), 0));
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            // Keeps the full selection on the row, so a later reopen or request can see every
            // chosen item.
            this.model.getArrayList().get(data.getIntExtra(getString(R.string.position), 0)).setSelectedArrayList(selectedDataModelArrayList);
            SelectedData.getInstance().clearList();
        }
    }

    /**
     * Fills the shared list from getArrayList and attaches the adapter, passing a callback that
     * routes row taps by action type.
     */
    private void setupRecyclerView() {
        model.getArrayList().addAll(getArrayList());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ProfileListAdapter(this, model.getArrayList(), new OnRecyclerClick() {
            @Override
            public void onClick(int id1, int id2, int actionType, int selectedId) {
                // Action type 0 with selectedId 0 opens a picker for the tapped row; type 3 opens
                // the date picker; other types are ignored here.
                switch (actionType) {
                    case 0:
                        if (selectedId == 0) {
                            // The tapped row's key, compared without case, picks which list the
                            // picker shows; each branch passes its own view id number.
                            if (model.getArrayList().get(id1).getKey().equalsIgnoreCase(getResources().getString(R.string.api_salutation))) {
                                Intent intent = new Intent(SmartEnrollByReferenceActivity.this, FragmentConteinerActivity.class);
                                intent.putExtra(getString(R.string.viewIdentyNo), 17);
                                intent.putExtra(getString(R.string.position), id1);
                                intent.putExtra(getString(R.string.isMultiSelection), false);
                                // Passes the row's current value as the preselected item, so the
                                // picker can mark the current choice.
                                intent.putExtra(getString(R.string.selectedId), model.getArrayList().get(getViewPosition(getString(R.string.api_salutation))).getValue());
                                startActivityForResult(intent, 7);
                                overridePendingTransition(R.anim.animation, R.anim.animation2);
                            } else if (model.getArrayList().get(id1).getKey().equalsIgnoreCase(getResources().getString(R.string.api_kyc_document))) {
                                Intent intent = new Intent(SmartEnrollByReferenceActivity.this, FragmentConteinerActivity.class);
                                intent.putExtra(getString(R.string.viewIdentyNo), 24);
                                intent.putExtra(getString(R.string.position), id1);
                                intent.putExtra(getString(R.string.isMultiSelection), false);
                                intent.putExtra(getString(R.string.selectedId), model.getArrayList().get(getViewPosition(getString(R.string.api_kyc_document))).getValue());
                                startActivityForResult(intent, 7);
                                overridePendingTransition(R.anim.animation, R.anim.animation2);
                            }  else if (model.getArrayList().get(id1).getKey().equalsIgnoreCase(getString(R.string.api_state))) {
                                Intent intent = new Intent(SmartEnrollByReferenceActivity.this, FragmentConteinerActivity.class);
                                intent.putExtra(getString(R.string.viewIdentyNo), 5);
                                intent.putExtra(getString(R.string.position), id1);
                                intent.putExtra(getString(R.string.isMultiSelection), false);
                                intent.putExtra(getString(R.string.surat_money), true);
                                intent.putExtra(getString(R.string.selectedId), model.getArrayList().get(getViewPosition(getString(R.string.api_state))).getId());
                                startActivityForResult(intent, 7);
                                overridePendingTransition(R.anim.animation, R.anim.animation2);
                                // The city row is cleared as soon as a state picker is opened, so
                                // a city chosen under the earlier state cannot stay paired with a
                                // new one.
                                model.getArrayList().get(getViewPosition(getString(R.string.api_city))).setValue("");
                                model.getArrayList().get(getViewPosition(getString(R.string.api_city))).setId("");
                            } else if (model.getArrayList().get(id1).getKey().equalsIgnoreCase(getString(R.string.api_city))) {
                                // A city list needs a state id, so a null or empty state id shows
                                // a toast instead of opening the picker.
                                if (model.getArrayList().get(getViewPosition(getString(R.string.api_state))).getId() != null &&
                                        model.getArrayList().get(getViewPosition(getString(R.string.api_state))).getId().length() != 0) {
                                    Intent intent = new Intent(SmartEnrollByReferenceActivity.this, FragmentConteinerActivity.class);
                                    intent.putExtra(getString(R.string.viewIdentyNo), 6);
                                    intent.putExtra(getString(R.string.position), id1);
                                    intent.putExtra(getString(R.string.surat_money), true);
                                    intent.putExtra(getString(R.string.isMultiSelection), false);
                                    intent.putExtra(getString(R.string.selectedId), model.getArrayList().get(getViewPosition(getString(R.string.api_city))).getId());
                                    // The state id goes in the id extra, so the picker can fetch
                                    // only the cities of that state.
                                    intent.putExtra(getString(R.string.id), model.getArrayList().get(getViewPosition(getString(R.string.api_state))).getId());
                                    startActivityForResult(intent, 7);
                                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                                }else {
                                    AlertDialogAndIntents.showShortToast(SmartEnrollByReferenceActivity.this,getString(R.string.please_select_state));
                                }
                            }
                        }
                        break;
                    case 3:
                        showDatePicker(id1);
                        break;
                    default:
                        break;
                }
            }
        }));

    }

    /**
     * Linear search by exact, case-sensitive key; returns the first matching index, or -1 when no
     * row has that key, which callers do not check.
     */
    public int getViewPosition(String key) {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).getKey().equals(key)) return i;
        }
        return -1;
    }

    @SuppressLint("SimpleDateFormat")
    private void showDatePicker(final int id) {

        // Today's ISO date is the upper bound and the fallback start date; an empty min date gives
        // no lower bound.
        String maxDate = AppConstant.getCurrentIsoDate();
        String minDate = "";


        // Start from the field's current date if it has one, otherwise from today
        AlertDialogAndIntents.showDateSelectionPopup(this, String.valueOf(AppConstant.getTimeStamp(
                model.getArrayList().get(id).getValue() != null && model.getArrayList().get(id).getValue().length() > 0
                        ? AppConstant.getFromattedDate(model.getArrayList().get(id).getValue(), AppConstant.DD_MMM_YYYY, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZ"))
                        : maxDate)), 0, minDate
                , String.valueOf(System.currentTimeMillis()), new OnDateTimeSelection() {
                    @Override
                    public void onDateTimeSelected(String date) {
                        // Both forms are stored: the ISO date goes to the request through
                        // getRequest, and the DD_MMM_YYYY text is shown and validated.
                        model.getArrayList().get(id).setIsoDate(date);
                        model.getArrayList().get(id).setValue(AppConstant.getDate(date, AppConstant.DD_MMM_YYYY));
                    }

                    // Cancelling changes nothing, so the row keeps its earlier date.
                    @Override
                    public void onDateTimeCancel() {

                    }
                });

    }
    /**
     * Builds every row in display order from cardModel. Header rows use view type 3 and have empty
     * keys, and every other row is keyed by an API field name that getRequest sends.
     */
    private ArrayList<DemoModel> getArrayList() {
        ArrayList<DemoModel> arrayList = new ArrayList<>();
        arrayList.add(getHeaderView(getString(R.string.personalDetails)));
        // Picker rows come from getSectionView and are always required; salutation starts with an
        // empty id, so only its value is preset.
        arrayList.add(getSectionView(6,getString(R.string.title),getString(R.string.api_salutation),cardModel.getSalutation(),""));
        // The first name allows only letters, with at most 20 characters; the last name is
        // optional and has no length cap, because 0 skips setMaxLength.
        arrayList.add(getEditView(16, getString(R.string.firstName), getString(R.string.api_first_name), true, true, true, 20, cardModel.getFirstName()));
        arrayList.add(getEditView(16, getString(R.string.lastName), getString(R.string.api_last_name), false, true, true, 0, cardModel.getLastName()));
        // The card reference starts with a null value and is required, so the user must type it
        // before isValid passes.
        arrayList.add(getEditView(16, getString(R.string.cardRefenceNumber), getString(R.string.api_card_ref_number), true, true, false, 12, null));
        // When getDob() is set, its seconds value is turned into a display date and then into the
        // ISO date the request sends. Otherwise the row starts empty for the user to pick.
        if (cardModel.getDob() != null) {
            // The seconds value becomes the display date and ISO date in getDateSectionView.
            arrayList.add(getDateSectionView(11, getString(R.string.dob), getString(R.string.api_dob), cardModel.getDob().getSec()));
        } else {
            // Passing 0 still builds a date from timestamp 0, so value and ISO date are blanked
            // straight after; this keeps the required check failing until a date is picked.
            DemoModel dobView = getDateSectionView(11, getString(R.string.dob), getString(R.string.api_dob), 0);
            dobView.setValue("");
            dobView.setIsoDate("");
            arrayList.add(dobView);
        }
        // The KYC row's id comes from the proof detail; getRequest later parses this id as an
        // integer.
        arrayList.add(getSectionView(6,getString(R.string.kycDocument),getString(R.string.api_kyc_document),cardModel.getDocName(),cardModel.getProofDetail()));
        arrayList.add(getEditView(16, getString(R.string.documentNumber), getString(R.string.api_document_number), true, true, false, 12, cardModel.getProofDetailNumber()));
        // The customer reference is required but not editable, so its value has to come from
        // cardModel for validation to pass.
        arrayList.add(getEditView(16, getString(R.string.customerRefenceNumber), getString(R.string.api_customer_reference_no), true, false, false, 12, cardModel.getCustomerReferenceNo()));
        arrayList.add(getHeaderView(getString(R.string.addressDetails)));
        arrayList.add(getEditView(16, getString(R.string.addressLine1), getString(R.string.api_address1), true, true, false, 0, cardModel.getAddress1()));
        arrayList.add(getEditView(16, getString(R.string.addressLine2), getString(R.string.api_address2), false, true, false, 0, cardModel.getAddress2()));
        // State and city carry both name and id, and getRequest sends both for these two rows.
        arrayList.add(getSectionView(6,getString(R.string.state),getString(R.string.api_state),cardModel.getState(),cardModel.getStateId()));
        arrayList.add(getSectionView(6,getString(R.string.city),getString(R.string.api_city),cardModel.getCity(),cardModel.getCityId()));
        // The pincode and mobile use view type 9 with caps of 6 and 10 characters; the mobile is
        // checked further by isMobileValid in isValid.
        arrayList.add(getEditView(9, getString(R.string.pincode), getString(R.string.api_zip_code), true, true, false, 6, cardModel.getZipCode()));
        arrayList.add(getHeaderView(getString(R.string.contactDetails)));
        arrayList.add(getEditView(9, getString(R.string.mobile), getString(R.string.api_mobile_no), true, true, false, 10, cardModel.getMobileNo()));
        arrayList.add(getEditView(16, getString(R.string.email), getString(R.string.api_email), false, true, false, 0, cardModel.getEmail()));
        return arrayList;
    }

    /**
     * Header rows are never required and have an empty key, so isValid and getRequest treat them
     * as optional rows.
     */
    private DemoModel getHeaderView(String getString) {
        DemoModel demoModel = new DemoModel();
        demoModel.setViewType(3);
        demoModel.setLabel(getString);
        demoModel.setRequired(false);
        demoModel.setKey("");
        return demoModel;
    }

    /**
     * Always marks the row required and appends the star resource to the hint; the label keeps the
     * plain text, which validation messages use.
     */
    private DemoModel getSectionView(int viewType, String hint, String key,String value,String id) {
        DemoModel demoModel = new DemoModel();
        demoModel.setViewType(viewType);
        demoModel.setHint(hint + " " + getString(R.string.star));
        demoModel.setLabel(hint);
        demoModel.setKey(key);
        demoModel.setRequired(true);
        demoModel.setValue(value);
        demoModel.setId(id);
        return demoModel;
    }

    /**
     * The ISO date is derived by reparsing the formatted display date, so it carries only the day,
     * not the time of the original seconds value.
     */
    private DemoModel getDateSectionView(int viewType, String hint, String key,long dob) {
        DemoModel demoModel = new DemoModel();
        demoModel.setViewType(viewType);
        demoModel.setHint(hint + " " + getString(R.string.star));
        demoModel.setLabel(hint);
        demoModel.setKey(key);
        demoModel.setRequired(true);
        demoModel.setValue(AppConstant.getDateUsingTimeStamp(String.valueOf(dob), AppConstant.DD_MMM_YYYY));
        demoModel.setIsoDate(AppConstant.getFromattedDate(demoModel.getValue(),AppConstant.DD_MMM_YYYY,new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZ")));
        return demoModel;
    }

    /**
     * The star is added to the hint only for required rows; maxSize 0 or less leaves the row's
     * default length limit unchanged.
     */
    private DemoModel getEditView(int viewType, String hint, String key, boolean isRequired, boolean isEditable, boolean isCharacter, int maxSize, String value) {
        DemoModel demoModel = new DemoModel();
        demoModel.setViewType(viewType);
        if (isRequired) {
            demoModel.setHint(hint + " " + getString(R.string.star));
        } else {
            demoModel.setHint(hint);
        }
        demoModel.setLabel(hint);
        demoModel.setKey(key);
        demoModel.setCharOnly(isCharacter);
        demoModel.setEditable(isEditable);
        demoModel.setRequired(isRequired);
        if (maxSize > 0) {
            demoModel.setMaxLength(maxSize);
        }
        demoModel.setValue(value);
        return demoModel;
    }
    /**
     * The activity itself handles all three buttons through onClick.
     */
    private void setUpClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        // Finishes first, then sets the slide animation for the exit.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submit shows the confirmation dialog only when every row passes isValid; nothing is
            // sent from here directly.
            case R.id.btnSubmit:
                if(isValid()){
                    showDetaiDialog();
                }
                break;
            // The clear button closes the screen, the same as back; it does not empty the rows.
            case R.id.btnClear:
                closeActivity();
                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }
    private void clearData() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).getViewType() == 3) continue;
            model.getArrayList().get(i).setValue("");
            model.getArrayList().get(i).setId("");
        }
    }

    String object = "{\n" +
            "\t\t\"aid\": \"0000000001020851\",\n" +
            "\t\t\"first_name\": \"DEMO\",\n" +
            "\t\t\"salutation\": \"Mr\",\n" +
            "\t\t\"dob\": null,\n" +
            "\t\t\"address1\": \"FLAT 101 EXAMPLE APARTMENTS\",\n" +
            "\t\t\"city\": \"Surat\",\n" +
            "\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\"current_country\": \"India\",\n" +
            "\t\t\"zip_code\": \"394101\",\n" +
            "\t\t\"mobile_no\": \"9000000001\",\n" +
            "\t\t\"customer_reference_no\": \"ICICI0129880\",\n" +
            "\t\t\"last_name\": \"SAMPLE\",\n" +
            "\t\t\"address2\": \"EXAMPLE ROAD SURAT\",\n" +
            "\t\t\"email\": null,\n" +
            "\t\t\"order_id\": \"5f8980fbd64b5\",\n" +
            "\t\t\"request\": {\n" +
            "\t\t\t\"header\": {\n" +
            "\t\t\t\t\"srvcName\": \"CARDLINKINGEFORMV1\",\n" +
            "\t\t\t\t\"channelId\": \"ICICH0000013\",\n" +
            "\t\t\t\t\"tgtAppId\": \"PCMS\",\n" +
            "\t\t\t\t\"dateTime\": \"10162020111611\",\n" +
            "\t\t\t\t\"orgId\": \"IC0008\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"request\": {\n" +
            "\t\t\t\t\"srcReqId\": \"5f8980fbd64b5\",\n" +
            "\t\t\t\t\"branchId\": \"90001445\",\n" +
            "\t\t\t\t\"cardRefNumber\": \"ICS000050493\",\n" +
            "\t\t\t\t\"tempCustRefNo\": \"ICICI0129880\",\n" +
            "\t\t\t\t\"salutation\": \"Mr\",\n" +
            "\t\t\t\t\"firstName\": \"DEMO\",\n" +
            "\t\t\t\t\"lastName\": \"SAMPLE\",\n" +
            "\t\t\t\t\"dateOfBirth\": \"01\\/07\\/1970\",\n" +
            "\t\t\t\t\"currentAddressLine1\": \"FLAT 101 EXAMPLE APARTMENTS\",\n" +
            "\t\t\t\t\"currentAddressLine2\": \"EXAMPLE ROAD SURAT\",\n" +
            "\t\t\t\t\"currentCountry\": \"India\",\n" +
            "\t\t\t\t\"currentState\": \"Gujarat\",\n" +
            "\t\t\t\t\"currentCity\": \"Surat\",\n" +
            "\t\t\t\t\"currentPinCode\": \"394101\",\n" +
            "\t\t\t\t\"mobileNumber\": \"9000000001\",\n" +
            "\t\t\t\t\"emailId\": \"\",\n" +
            "\t\t\t\t\"sessionId\": \"SESSION_ID_PLACEHOLDER\",\n" +
            "\t\t\t\t\"refTxnId\": \"TXN000108552\",\n" +
            "\t\t\t\t\"refServiceName\": \"GETDETAILSEFORMV1\",\n" +
            "\t\t\t\t\"dndFlag\": \"Y\",\n" +
            "\t\t\t\t\"panNumber\": \"\",\n" +
            "\t\t\t\t\"passportNumber\": \"\",\n" +
            "\t\t\t\t\"voterId\": \"\",\n" +
            "\t\t\t\t\"nRegaJobCard\": \"\",\n" +
            "\t\t\t\t\"licenseNumber\": \"\",\n" +
            "\t\t\t\t\"aadharNumber\": \"0000\"\n" +
            "\t\t\t}\n" +
            "\t\t},\n" +
            "\t\t\"response\": {\n" +
            "\t\t\t\"srcReqId\": \"5f8980fbd64b5\",\n" +
            "\t\t\t\"arn\": \"0000000001020851\",\n" +
            "\t\t\t\"errorMsg\": \"OK\",\n" +
            "\t\t\t\"responseCode\": \"00\",\n" +
            "\t\t\t\"txnId\": \"TXN000108553\"\n" +
            "\t\t},\n" +
            "\t\t\"surat_money_type\": 3,\n" +
            "\t\t\"user_id\": \"59ce141b9f3a2773e25a71b2\",\n" +
            "\t\t\"date\": {\n" +
            "\t\t\t\"sec\": 1602846974,\n" +
            "\t\t\t\"usec\": 0\n" +
            "\t\t},\n" +
            "\t\t\"response_txn_id\": \"TXN000108553\",\n" +
            "\t\t\"aadhar_number\": \"0000\",\n" +
            "\t\t\"api_id\": \"\",\n" +
            "\t\t\"excute_by\": \"\",\n" +
            "\t\t\"status\": \"SUCCESS\",\n" +
            "\t\t\"status_track\": [{\n" +
            "\t\t\t\"status\": \"SUCCESS\",\n" +
            "\t\t\t\"date\": {\n" +
            "\t\t\t\t\"sec\": 1602846974,\n" +
            "\t\t\t\t\"usec\": 0\n" +
            "\t\t\t},\n" +
            "\t\t\t\"user_id\": \"59ce141b9f3a2773e25a71b2\"\n" +
            "\t\t}],\n" +
            "\t\t\"updated_at\": \"2020-10-16 11:16:14\",\n" +
            "\t\t\"created_at\": \"2020-10-16 11:16:14\",\n" +
            "\t\t\"_id\": \"5f8980fea39cee78d24e6028\"\n" +
            "\t}";
    String data = "{\n" +
            "\t\t\"aid\": \"0000000000227226\",\n" +
            "\t\t\"first_name\": \"SAMPLE\",\n" +
            "\t\t\"salutation\": \"Mr\",\n" +
            "\t\t\"dob\": {\n" +
            "\t\t\t\"sec\": 1597727498,\n" +
            "\t\t\t\"usec\": 0\n" +
            "\t\t},\n" +
            "\t\t\"address1\": \"SURAT\",\n" +
            "\t\t\"city\": \"Surat\",\n" +
            "\t\t\"state\": \"Gujarat\",\n" +
            "\t\t\"current_country\": \"India\",\n" +
            "\t\t\"zip_code\": \"400607\",\n" +
            "\t\t\"mobile_no\": \"9000000002\",\n" +
            "\t\t\"customer_reference_no\": \"ICS000000511\",\n" +
            "\t\t\"last_name\": \"PAY\",\n" +
            "\t\t\"address2\": \"SURAT\",\n" +
            "\t\t\"email\": null,\n" +
            "\t\t\"order_id\": \"5f3b630993719\",\n" +
            "\t\t\"request\": {\n" +
            "\t\t\t\"header\": {\n" +
            "\t\t\t\t\"srvcName\": \"GETDETAILSEFORMV1\",\n" +
            "\t\t\t\t\"channelId\": \"ICICH0000013\",\n" +
            "\t\t\t\t\"tgtAppId\": \"PCMS\",\n" +
            "\t\t\t\t\"dateTime\": \"08182020051137\",\n" +
            "\t\t\t\t\"orgId\": \"IC0008\"\n" +
            "\t\t\t},\n" +
            "\t\t\t\"request\": {\n" +
            "\t\t\t\t\"srcReqId\": \"5f3b630993719\",\n" +
            "\t\t\t\t\"branchId\": \"00003721\",\n" +
            "\t\t\t\t\"tempCustRefNo\": \"ICS000000511\",\n" +
            "\t\t\t\t\"sessionId\": \"fsggfd\"\n" +
            "\t\t\t}\n" +
            "\t\t},\n" +
            "\t\t\"response\": {\n" +
            "\t\t\t\"srcReqId\": \"5f2c03c1b6ef4\",\n" +
            "\t\t\t\"arn\": \"0000000000227226\",\n" +
            "\t\t\t\"errorMsg\": \"OK\",\n" +
            "\t\t\t\"responseCode\": \"00\",\n" +
            "\t\t\t\"txnId\": \"TXN000084502\",\n" +
            "\t\t\t\"sessionId\": \"fsggfd\",\n" +
            "\t\t\t\"responseData\": [{\n" +
            "\t\t\t\t\"customerCardProductDetails\": {\n" +
            "\t\t\t\t\t\"salutation\": \"Mr\",\n" +
            "\t\t\t\t\t\"firstName\": \"SAMPLE\",\n" +
            "\t\t\t\t\t\"lastName\": \"PAY\",\n" +
            "\t\t\t\t\t\"dateOfBirth\": \"05\\\\\\/20\\\\\\/1992\",\n" +
            "\t\t\t\t\t\"currentAddressLine1\": \"SURAT\",\n" +
            "\t\t\t\t\t\"currentAddressLine2\": \"SURAT\",\n" +
            "\t\t\t\t\t\"currentCountry\": \"India\",\n" +
            "\t\t\t\t\t\"currentState\": \"Gujarat\",\n" +
            "\t\t\t\t\t\"currentCity\": \"Surat\",\n" +
            "\t\t\t\t\t\"currentPinCode\": \"400607\",\n" +
            "\t\t\t\t\t\"mobileNumber\": \"9000000002\",\n" +
            "\t\t\t\t\t\"dndFlag\": \"Y\"\n" +
            "\t\t\t\t}\n" +
            "\t\t\t}]\n" +
            "\t\t},\n" +
            "\t\t\"surat_money_type\": 3,\n" +
            "\t\t\"user_id\": \"5b5aa143cf908f056c0051f4\",\n" +
            "\t\t\"date\": {\n" +
            "\t\t\t\"sec\": 1597727497,\n" +
            "\t\t\t\"usec\": 0\n" +
            "\t\t},\n" +
            "\t\t\"response_txn_id\": \"TXN000084502\",\n" +
            "\t\t\"state_id\": \"58b934d0e944980c08003607\",\n" +
            "\t\t\"city_id\": \"58b934fde944980c08003c6b\",\n" +
            "\t\t\"api_id\": \"5f1fede12036c8521b411d26\",\n" +
            "\t\t\"excute_by\": \"Smart City\",\n" +
            "\t\t\"status\": \"SUCCESS\",\n" +
            "\t\t\"status_track\": [{\n" +
            "\t\t\t\"status\": \"SUCCESS\",\n" +
            "\t\t\t\"date\": {\n" +
            "\t\t\t\t\"sec\": 1597727498,\n" +
            "\t\t\t\t\"usec\": 0\n" +
            "\t\t\t},\n" +
            "\t\t\t\"user_id\": \"5b5aa143cf908f056c0051f4\"\n" +
            "\t\t}],\n" +
            "\t\t\"updated_at\": \"2020-08-18 05:11:38\",\n" +
            "\t\t\"created_at\": \"2020-08-18 05:11:38\",\n" +
            "\t\t\"_id\": \"5f3b630a2036c812186b23f5\",\n" +
            "\t\t\"proof_detail\": 3,\n" +
            "\t\t\"proof_detail_number\": \"ASDFQ3456D\"\n" +
            "\t}";
    /**
     * Without a connection only a long toast is shown, and no request is built or sent.
     */
    private void callEnrollmentApi() {
        if(!AppConstant.isOnline(this)){
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        }else {
            try {
                // getRequest is built at call time, so it reflects the rows as edited when the
                // dialog is confirmed.
                ApiCalls.getInstance().getEnrollByReferenceUpdateApi(this, getRequest(), new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The server's message field is shown in a one-button alert; a
                            // response that is not JSON only prints the stack trace and shows
                            // nothing.
                            JSONObject jsonObject = new JSONObject(response);
                            AlertDialogAndIntents.singleButtonAlertFinish(SmartEnrollByReferenceActivity.this,getString(R.string.app_name),
                                    JSONData.getString(jsonObject,getString(R.string.message)),false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String response) {
                        // The error text is shown as returned, in a one-button dialog.
                        AlertDialogAndIntents.singleButtonAlertDialog(SmartEnrollByReferenceActivity.this,getString(R.string.app_name),response);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
/**
 * The confirmation dialog receives cardModel, the parsed intent data, not the edited rows; only
 * the positive button sends the request.
 */
private void showDetaiDialog(){
    AlertDialogAndIntents.showEnrollRefeDetail(this, cardModel, new TwoButtonListener() {
        @Override
        public void positiveClick() {
            callEnrollmentApi();
        }

        @Override
        public void negativeClick() {

        }
    });
}
    /**
     * Turns rows into a flat JSON object keyed by each row's key. Optional rows with no text are
     * left out, and required rows are always written.
     */
    private JSONObject getRequest() {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < model.getArrayList().size(); i++) {
                if (!model.getArrayList().get(i).isRequired()) {
                    if (model.getArrayList().get(i).getValue() == null || model.getArrayList().get(i).getValue().length() <= 0) {
                        continue;
                    }
                    object.put(model.getArrayList().get(i).getKey(), model.getArrayList().get(i).getValue());
                } else {
                    if (getString(R.string.api_kyc_document).equals(model.getArrayList().get(i).getKey())) {
                        // The KYC row sends its id as an integer; a non-numeric id throws and ends
                        // the loop, and the partly filled object is still returned.
                        object.put(model.getArrayList().get(i).getKey(), Integer.parseInt(model.getArrayList().get(i).getId()));
                    }else if(getString(R.string.api_dob).equals(model.getArrayList().get(i).getKey())){
                        // The date row sends the ISO date, not the DD_MMM_YYYY text shown on
                        // screen.
                        object.put(model.getArrayList().get(i).getKey(),model.getArrayList().get(i).getIsoDate());
                    }
                    else if (getString(R.string.api_state).equals(model.getArrayList().get(i).getKey())) {
                        object.put(model.getArrayList().get(i).getKey(), model.getArrayList().get(i).getValue());
                        // State and city each add a second key holding their picked id beside the
                        // name.
                        object.put("state_id", model.getArrayList().get(i).getId());
                    } else if (getString(R.string.api_city).equals(model.getArrayList().get(i).getKey())) {
                        object.put(model.getArrayList().get(i).getKey(), model.getArrayList().get(i).getValue());
                        object.put("city_id",model.getArrayList().get(i).getId());
                    } else {
                        object.put(model.getArrayList().get(i).getKey(), model.getArrayList().get(i).getValue());
                    }
                }
            }
            // Fields that are not rows are added last: the channel id from the intent and the
            // transaction and account ids from cardModel.
            object.put("channel_id",getIntent().getStringExtra(getString(R.string.channel_id)));
            object.put("response_txn_id",cardModel.getResponseTxnId());
            object.put("aid",cardModel.getAid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Checks rows in display order and stops at the first problem with a toast, hiding the
     * keyboard so the message is visible. Empty required rows fail first, naming the row's label;
     * then the mobile and email rows are checked for format, and only when they hold text.
     */
    private boolean isValid() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isRequired() && (model.getArrayList().get(i).getValue() == null ||
                    model.getArrayList().get(i).getValue().length() == 0)) {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage) + " " + model.getArrayList().get(i).getLabel());
                AppConstant.hideKeyboard(this, binding.recyclerView);
                return false;
            } else if (model.getArrayList().get(i).getKey().equals(getString(R.string.api_mobile_no)) && model.getArrayList().get(getViewPosition(getString(R.string.api_mobile_no))).getValue() != null &&
                    model.getArrayList().get(getViewPosition(getString(R.string.api_mobile_no))).getValue().length() > 0 &&
                    !Validation.getInstance(this).isMobileValid(model.getArrayList().get(getViewPosition(getString(R.string.api_mobile_no))).getValue())) {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.invalid_mobile));
                AppConstant.hideKeyboard(this, binding.recyclerView);
                return false;
            } else if (model.getArrayList().get(i).getKey().equals(getString(R.string.api_email)) && model.getArrayList().get(getViewPosition(getString(R.string.api_email))).getValue() != null &&
                    model.getArrayList().get(getViewPosition(getString(R.string.api_email))).getValue().length() > 0 &&
                    !Validation.getInstance(this).isEmailValid(model.getArrayList().get(getViewPosition(getString(R.string.api_email))).getValue())) {

                AlertDialogAndIntents.showShortToast(this, getString(R.string.invalid_email));
                AppConstant.hideKeyboard(this, binding.recyclerView);
                return false;
            }
        }
        // Reached only when no row failed, so headers and filled optional rows never block
        // submission.
        return true;
    }

}
