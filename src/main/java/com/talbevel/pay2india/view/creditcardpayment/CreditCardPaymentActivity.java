/*
 * Collects a mobile number, checks it locally, then asks the server whether that number is already
 * registered for credit-card payment. The screen opens the beneficiary list or the add-beneficiary
 * screen based on the response's boolean flag, and closes either way. setModelAndBinding creates
 * the binding and the title in TAG. setToolBar and initViews read those, so they depend on it
 * having run first. Taps reach onClick only for the two views registered in initViews. The Process
 * tap runs validate, then the online check and the API call in callCCpUserCheck.
 */
package com.talbevel.pay2india.view.creditcardpayment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityCreditCardPaymentBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardPaymentActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Title text loaded from resources in setModelAndBinding and shown in the header by
     * setToolBar.
     */
    public String TAG;
    /**
     * Null until setModelAndBinding runs; every other method in this class reads views through it.
     */
    private ActivityCreditCardPaymentBinding binding;

    @Override
    public void onClick(View view) {
        // Ids other than the two registered in initViews fall through the switch with no action.
        switch (view.getId()) {
            case R.id.imgBack:
                // Hides the soft keyboard attached to the back image's window before the screen
                // finishes.
                AppConstant.hideKeyboard(CreditCardPaymentActivity.this, binding.included.imgBack);
                closeActivity();
                break;
            case R.id.btnProcess:
                // The server request is sent only when local validation passes, so a bad number
                // never leaves the device.
                if (validate()) {
                    callCCpUserCheck();
                }
                break;
        }
    }

    /**
     * Returns true only for a non-empty field that Validation accepts. The length test
     * short-circuits, so isMobileValid never sees an empty string. On failure a short toast joins
     * the required-field message and the field label with one space.
     */
    public boolean validate() {
        if (binding.etMobile.getText().length() > 0 &&
                Validation.getInstance(this).isMobileValid(binding.etMobile.getText().toString())) {
            // The keyboard is hidden only on success, so on failure it stays open for the user to
            // correct the number.
            AppConstant.hideKeyboard(CreditCardPaymentActivity.this, binding.linBaseLayout);
            return true;
        }
        AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage) +
                " " + getString(R.string.mobaileNo));
        return false;
    }

    /**
     * @Details Initalise and bind data and models or string with layout using this function
     */
    @Override
    public void setModelAndBinding() {
        // Inflates the layout, sets it as the content view and returns the generated binding in
        // one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_card_payment);
        TAG = getResources().getString(R.string.lbl_credit_card_payment);
    }

    /**
     * @Details You can set tool bar header here
     */
    @Override
    public void setToolBar() {
        setTitle(TAG);
    }

    private void setTitle(String name) {
        // A null title shows as blank text.
        if (name == null) {
            name = "";
        }
        binding.included.txtTitle.setText(name);
    }

    /**
     * @Details Initialise all widgets here, e.g. onclick events
     */
    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnProcess.setOnClickListener(this);
    }

    /**
     * @Detail Close current activity
     */
    @Override
    public void closeActivity() {
        finish();
        // The exit animation is set right after finish so it applies to this screen's closing
        // transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
    /**
     * Offline, shows a long toast and sends nothing. Online, sends a JSON body holding the number
     * under the key "mobile", and the callback routes on the response.
     */
    private void callCCpUserCheck() {
        String mobile = binding.etMobile.getText().toString();
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection),
                    Toast.LENGTH_LONG).show();
        } else {
            try {
                // A JSONException while building the body is only printed, so no request is sent
                // and the user gets no message.
                JSONObject requestJson = new JSONObject();
                requestJson.put("mobile", binding.etMobile.getText().toString());
                ApiCalls.getInstance().ccpUserExistApiCall(CreditCardPaymentActivity.this, requestJson, new OnApiCalled() {
                    @Override
                    public void onSuccess(String output) {
                        try {
                            JSONObject mainObject = new JSONObject(output);
                            // The response's flag key comes from a string resource. True means the
                            // sender already exists.
                            Boolean flag = JSONData.getBoolean(mainObject, CreditCardPaymentActivity.this.getString(R.string.flag));
                            if (flag) {
                                JSONObject dataObject = JSONData.getJSONObject(mainObject, "data");

                                // The sender's "data" object is stored in preferences as a JSON
                                // string for later screens to read.
                                BaseAppClass.getPreferences().saveCcpSenderData(dataObject.toString());
                                Intent intent = new Intent(CreditCardPaymentActivity.this, CcpBenificiaryActivity.class);
                                intent.putExtra(CreditCardPaymentActivity.this.getString(R.string.mobile), binding.etMobile.getText().toString());

                                // Starts the beneficiary list with request code 38 and then
                                // finishes, so Back from there skips this screen.
                                startActivityForResult(intent, 38);
                                overridePendingTransition(R.anim.animation, R.anim.animation2);
                                finish();
                            } else {
                                // Unknown senders go to the add-beneficiary screen with the number
                                // read before the request and isSender set to true.
                                Intent intent = new Intent(CreditCardPaymentActivity.this, AddCcpBeneficiaryActivity.class);
                                intent.putExtra(CreditCardPaymentActivity.this.getString(R.string.mobile), mobile);
                                intent.putExtra(CreditCardPaymentActivity.this.getString(R.string.isSender), true);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation, R.anim.animation2);
                                finish();
                            }
                        } catch (JSONException e) {
                            // An unparsable response is only printed, and the user stays on this
                            // screen with no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // The API's error text is shown in a one-button dialog titled with the app
                        // name.
                        AlertDialogAndIntents.singleButtonAlertDialog(CreditCardPaymentActivity.this,
                                getString(R.string.app_name), error);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
