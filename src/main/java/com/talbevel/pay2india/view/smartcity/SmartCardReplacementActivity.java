/*
 * Lets the user either replace a smart card by entering old and new card reference numbers, or
 * search by first name and mobile number. Two toggle buttons choose the mode by setting the
 * model's cardNumber flag. The form is data-bound to a SuratMoneyModel, so validation and request
 * building read the typed values from the model. Proceed runs isValid for the current mode, then
 * posts to the matching API with the channel id from the launching intent. Success shows the
 * server's message and clears that mode's values; an error shows the returned text in a dialog.
 */
package com.talbevel.pay2india.view.smartcity;

import android.text.InputFilter;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivitySmartCardReplacementBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartCardReplacementActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySmartCardReplacementBinding binding;
    private SuratMoneyModel model;
    private Validation validation;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_card_replacement);
        model = new SuratMoneyModel();
        // Linking the model to the layout lets the bound fields and the cardNumber flag be read
        // back from the model later.
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.cardReplacement));
    }

    @Override
    public void initViews() {
        // Validation is given this activity so it can show messages and move the cursor to the
        // field that failed.
        validation = new Validation(this);
        setUpClick();
    }

    private void setUpClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnProcced.setOnClickListener(this);
        binding.btnCardNumber.setOnClickListener(this);
        binding.btnDob.setOnClickListener(this);
        // The first name field only accepts the input that AppConstant.onlyText lets through.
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

            case R.id.btnProcced:
                // At most one request is sent per press, and only after the current mode's checks
                // pass; the cardNumber flag picks replacement or search.
                if(isValid()) {
                    if(model.isCardNumber())
                        callCardReplacementApi();
                    else
                        callSearchCardApi();

                }
                break;

            case R.id.btnCardNumber:
                // Switching mode hides the keyboard, and the flag it sets decides which checks
                // isValid applies and which API proceed calls.
                AppConstant.hideKeyboard(this, binding.btnCardNumber);
                model.setCardNumber(true);
                break;

            case R.id.btnDob:
                AppConstant.hideKeyboard(this, binding.btnDob);
                model.setCardNumber(false);
                break;
        }
    }

    private void callSearchCardApi() {
        // With no connection, a toast is shown and no request is built or sent.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("first_name", model.getFirstName());
            obj.put("mobile_no", model.getMobileNo());
            // The channel id is read from the intent extra keyed by the channel_id string;
            // SmartCityActivity puts the chosen city's channel id there.
            obj.put("channel_id", getIntent().getStringExtra(getString(R.string.channel_id)));

            ApiCalls.getInstance().getCustomerDetailApiCall(this, true, obj, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The response body is parsed as a JSON object, and its value under the
                        // message key is shown in a one-button dialog.
                        JSONObject jsonObject = new JSONObject(result);
                        AlertDialogAndIntents.singleButtonAlertDialog(SmartCardReplacementActivity.this,
                                getString(R.string.app_name), JSONData.getString(jsonObject,getString(R.string.message)));
                        // Form values are cleared only after the message is shown; if the response
                        // fails to parse, they are kept.
                        model.setFirstName("");
                        model.setMobileNo("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    AlertDialogAndIntents.singleButtonAlertDialog(SmartCardReplacementActivity.this,
                            getString(R.string.app_name), msg);
                }
            });
        } catch (Exception e) {
            // Any exception while building the request or starting the call is only printed, so
            // the user gets no feedback in that case.
            e.printStackTrace();
        }

    }


    private void callCardReplacementApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            // The old and new reference numbers are sent exactly as they are held in the model.
            obj.put("old_card_reference_no", model.getOldReferenceNo());
            obj.put("new_card_reference_no", model.getNewReferenceNo());
            obj.put("channel_id", getIntent().getStringExtra(getString(R.string.channel_id)));

            ApiCalls.getInstance().getCardReplacementApiCall(this, true, obj, new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        AlertDialogAndIntents.singleButtonAlertDialog(SmartCardReplacementActivity.this,
                                getString(R.string.app_name), JSONData.getString(jsonObject,getString(R.string.message)));
                        // As with the search, clearing happens only after a successful parse,
                        // ready for the next replacement.
                        model.setOldReferenceNo("");
                        model.setNewReferenceNo("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    AlertDialogAndIntents.singleButtonAlertDialog(SmartCardReplacementActivity.this,
                            getString(R.string.app_name), msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Checks the current mode's fields in order and stops at the first failure, showing its
     * message on that field and moving the cursor there; returns true only when every check in the
     * chosen branch passes.
     */
    private boolean isValid() {
        if (model.isCardNumber()) {
            // In card mode, the old reference must be present, then the new one must be present
            // and at least 12 characters long before the format checks run; for example, an
            // 11-character new reference stops at the length test.
            if (Validation.isStringEmpty(model.getOldReferenceNo())) {
                validation.showMessageAndSetCursor(binding.etOldCardReference, getString(R.string.pleaseEnter) + getString(R.string.old_card_reference_no));
                return false;
            } else if (Validation.isStringEmpty(model.getNewReferenceNo())) {
                validation.showMessageAndSetCursor(binding.etNewReferenceNo, getString(R.string.pleaseEnter) + getString(R.string.new_reference_no));
                return false;
            } else if (model.getNewReferenceNo().length() < 12) {
                validation.showMessageAndSetCursor(binding.etNewReferenceNo, getString(R.string.invalid_old_reference_no));
                return false;
            } else if (model.getNewReferenceNo().length() > 12 && validation.isCardValid(model.getNewReferenceNo())) {
                validation.showMessageAndSetCursor(binding.etNewReferenceNo, getString(R.string.invalid_old_reference_no));
                return false;
            } else if (!validation.isReferenceValid(model.getNewReferenceNo())) {
                validation.showMessageAndSetCursor(binding.etNewReferenceNo, getString(R.string.invalid_new_reference_no));
                return false;
            }
        } else {
            // In search mode, the first name and mobile number must both be present, and the
            // mobile number must also pass isMobileValid.
            if (Validation.isStringEmpty(model.getFirstName())) {
                validation.showMessageAndSetCursor(binding.etFirstName, getString(R.string.pleaseEnter) + getString(R.string.firstName));
                return false;
            } else if (Validation.isStringEmpty(model.getMobileNo())) {
                validation.showMessageAndSetCursor(binding.etMobileNo, getString(R.string.pleaseEnter) + getString(R.string.mobileNumber));
                return false;
            } else if (!validation.isMobileValid(model.getMobileNo())) {
                validation.showMessageAndSetCursor(binding.etMobileNo, getString(R.string.invalid_mobile));
                return false;
            }
        }
        return true;
    }

}
