/*
 * Replaces a card in one of two modes, chosen by two buttons. In card-number mode it sends old and
 * new card reference numbers; in details mode it searches by first name, mobile number and date of
 * birth. The mode lives in SuratMoneyModel's card-number flag, which both isValid and the proceed
 * branch read, so the fields checked match the request sent. A date picker fills the model's
 * display date and ISO date together. Each request checks connectivity, posts a JSON body through
 * ApiCalls and shows the response message or error in a single-button dialog.
 */
package com.talbevel.pay2india.view.suratmoney;

import android.text.InputFilter;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityCardReplacementBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnDateTimeSelection;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;
import com.example.user.customwidgets.util.JSONData;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class CardReplacementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initViews and used by isValid to report a failing field and focus it.
     */
    private Validation validation;
    private ActivityCardReplacementBinding binding;
    /**
     * Shared with the layout through data binding. Holds the mode flag, the entered fields and
     * both forms of the chosen date.
     */
    private SuratMoneyModel model;

    @Override
    public void setModelAndBinding() {
        // Inflates and sets the layout in one step. binding is null before this, and every later
        // method uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_replacement);
        model = new SuratMoneyModel();
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.cardReplacement));
    }

    @Override
    public void initViews() {
        validation = new Validation(this);
        setUpClick();
    }

    private void setUpClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnProcced.setOnClickListener(this);
        binding.btnCardNumber.setOnClickListener(this);
        binding.btnDob.setOnClickListener(this);
        binding.linDate.setOnClickListener(this);
        // setFilters replaces the whole filter array, so first-name input keeps only the
        // AppConstant.onlyText filter from here on.
        binding.etFirstName.setFilters(new InputFilter[]{AppConstant.onlyText()});
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;

            case R.id.btnCardNumber:
                // Hides the keyboard, then sets the flag true to select card-number mode, which
                // isValid and the proceed branch both read.
                AppConstant.hideKeyboard(this, binding.btnCardNumber);
                model.setCardNumber(true);
                break;

            case R.id.btnDob:
                AppConstant.hideKeyboard(this, binding.btnDob);
                // False selects details mode, which validates name, mobile and date and sends the
                // search request.
                model.setCardNumber(false);
                break;

            case R.id.linDate:
                showDatePicker();
                break;

            case R.id.btnProcced:
                if (isValid()) {
                    // The same flag that chose the fields in isValid picks the request, so a valid
                    // card-number form always goes to the replacement call.
                    if (model.isCardNumber()) callCardReplacementApi();
                    else callSearchCardApi();
                }
                break;
        }
    }

    private void showDatePicker() {
        // Seeds the picker. With no date chosen yet, it starts from the current ISO date;
        // otherwise it reformats the stored display date from DD_MMM_YYYY into the ISO pattern.
        // getTimeStamp then converts that value for the popup.
        String currentDate = !(model.getDate() != null && model.getDate().length() > 0) ? AppConstant.getCurrentIsoDate() : AppConstant.getFromattedDate(model.getDate(), AppConstant.DD_MMM_YYYY, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZ"));
        // Passes the seed timestamp and the current epoch millis as strings, with 0 and an empty
        // string between them.
        AlertDialogAndIntents.showDateSelectionPopup(this, String.valueOf(AppConstant.getTimeStamp(currentDate)), 0, "", String.valueOf(System.currentTimeMillis()), new OnDateTimeSelection() {
            @Override
            public void onDateTimeSelected(String dateTime) {
                // Stores both forms of the picked value. The ISO string is sent as dob, and the
                // DD_MMM_YYYY string is what isValid checks and what the next picker open starts
                // from.
                model.setDateIso(dateTime);
                model.setDate(AppConstant.getDate(dateTime, AppConstant.DD_MMM_YYYY));
            }

            @Override
            public void onDateTimeCancel() {
            }
        });
    }

    private void callSearchCardApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // dob is the ISO form. isValid only checks the display date, but both are set in the
            // same picker callback, so they are filled together.
            jsonObject.put("dob", model.getDateIso());
            jsonObject.put("first_name", model.getFirstName());
            jsonObject.put("mobile_no", model.getMobileNo());

            // On success this only shows the message and leaves the entered details in the model.
            ApiCalls.getInstance().getCustomerDetailApiCall(this, false, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String responseData) {

                    try {
                        // Shadows the outer request object; here only the parsed response is used.
                        JSONObject jsonObject = new JSONObject(responseData);
                        AlertDialogAndIntents.singleButtonAlertDialog(CardReplacementActivity.this, getString(R.string.app_name), JSONData.getString(jsonObject, getString(R.string.message)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    AlertDialogAndIntents.singleButtonAlertDialog(CardReplacementActivity.this, getString(R.string.app_name), errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callCardReplacementApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // Both references come from card-number mode, where isValid has already checked that
            // they are present and that the new one has at least 12 characters.
            jsonObject.put("old_card_ref_number", model.getOldReferenceNo());
            jsonObject.put("new_card_ref_number", model.getNewReferenceNo());

            ApiCalls.getInstance().getCardReplacementApiCall(this, false, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String responseData) {

                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        AlertDialogAndIntents.singleButtonAlertDialog(CardReplacementActivity.this, getString(R.string.app_name), JSONData.getString(jsonObject, getString(R.string.message)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    AlertDialogAndIntents.singleButtonAlertDialog(CardReplacementActivity.this, getString(R.string.app_name), errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates only the fields of the current mode, in order, and returns false at the first
     * failure after showing its message.
     */
    private boolean isValid() {

        if (model.isCardNumber()) {
            if (Validation.isStringEmpty(model.getOldReferenceNo())) {
                validation.showMessageAndSetCursor(binding.etOldCardReference, getString(R.string.pleaseEnter) + getString(R.string.old_card_reference_no));
                return false;
            } else if (Validation.isStringEmpty(model.getNewReferenceNo())) {
                validation.showMessageAndSetCursor(binding.etNewReferenceNo, getString(R.string.pleaseEnter) + getString(R.string.new_reference_no));
                return false;
            } else if (model.getNewReferenceNo().length() < 12) {
                validation.showMessageAndSetCursor(binding.etNewReferenceNo, getString(R.string.invalid_old_reference_no));
                return false;
            } else if (model.getNewReferenceNo().length() > 12 && validation.isCardValid((model.getNewReferenceNo()))) {
                validation.showMessageAndSetCursor(binding.etNewReferenceNo, getString(R.string.invalid_old_reference_no));
                return false;
            } else if (!validation.isReferenceValid((model.getNewReferenceNo()))) {
                validation.showMessageAndSetCursor(binding.etNewReferenceNo, getString(R.string.invalid_new_reference_no));
                return false;
            }
        } else {
            if (Validation.isStringEmpty(model.getFirstName())) {
                validation.showMessageAndSetCursor(binding.etFirstName, getString(R.string.pleaseEnter) + getString(R.string.firstName));
                return false;
            } else if (Validation.isStringEmpty(model.getMobileNo())) {
                validation.showMessageAndSetCursor(binding.etMobileNo, getString(R.string.pleaseEnter) + getString(R.string.mobileNumber));
                return false;
            } else if (!validation.isMobileValid(model.getMobileNo())) {
                validation.showMessageAndSetCursor(binding.etMobileNo, getString(R.string.invalid_mobile));
                return false;
            } else if (Validation.isStringEmpty(model.getDate())) {
                AlertDialogAndIntents.showShortToast(this, getString(R.string.pleaseSelect) + " " + getString(R.string.dob));
                return false;
            }
        }
        // Reached only when every check for the current mode has passed.
        return true;
    }
}
