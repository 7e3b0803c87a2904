/*
 * Collects a sender mobile number, checks it, and asks the server whether that sender exists
 * before moving on in the express money transfer flow. A click on the process button runs
 * validate() and then callUserCheck(). The asynchronous callback of callUserCheck() picks the next
 * screen: the beneficiary list when the response flag is true, or the add-beneficiary screen with
 * isSender set otherwise. Either way this screen finishes itself after starting the next one.
 * Every method uses the binding created in setModelAndBinding(), so that method has to run before
 * initViews() and before any click.
 */
package com.talbevel.pay2india.view.expresssdmt;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityExpressDmtMoneyTransferBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressDmtMoneyTransferActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the express_dmt string once setModelAndBinding() has run. setToolBar() shows it as the
     * title; a null here becomes an empty title.
     */
    public String TAG;
    private ActivityExpressDmtMoneyTransferBinding binding;

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnProcess:
                // Nothing is sent to the server unless validate() passes.
                if (validate()) {
                    callUserCheck();
                }
               break;

            case R.id.imgBack:
                AppConstant.hideKeyboard(ExpressDmtMoneyTransferActivity.this,binding.included.imgBack);
                closeActivity();
                break;
        }
    }

    public boolean validate() {
        // Fails on an empty field or on a number that Validation rejects. The toast joins the
        // required-field message and the mobile label with a single space.
        if (binding.etMobile.getText().length() <= 0 || !Validation.getInstance(this).isMobileValid(binding.etMobile.getText().toString())) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage) + " " + getString(R.string.mobaileNo));
            return false;
        }
        // The keyboard is hidden only on success, so it stays up while the user corrects the
        // number.
        AppConstant.hideKeyboard(ExpressDmtMoneyTransferActivity.this,binding.linBaseLayout);

        return true;
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_dmt_money_transfer);
        TAG = getResources().getString(R.string.express_dmt);
    }

    @Override
    public void setToolBar() {
        setTitle(TAG);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnProcess.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * For a String argument Java picks this private overload over Activity.setTitle(CharSequence),
     * so the text goes into the included toolbar title view instead.
     */
    private void setTitle(String mobaileNo) {
        if (mobaileNo == null)
            mobaileNo = "";
        binding.included.txtTitle.setText(mobaileNo);
    }

    private void callUserCheck() {

        String mobile = binding.etMobile.getText().toString();

        // When offline, only a long toast is shown and no request is made.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", binding.etMobile.getText().toString());
            ApiCalls.getInstance().eDUserExistApiCall(ExpressDmtMoneyTransferActivity.this, jsonObject, new OnApiCalled() {

                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // A true flag means the sender is known. Its data object is saved to
                        // preferences as a JSON string, and the mobile number is read from the
                        // field again at response time.
                        if (JSONData.getBoolean(jsonObject, getString(R.string.flag))) {
                            JSONObject object = JSONData.getJSONObject(jsonObject, "data");
                            BaseAppClass.getPreferences().saveFinoSenderData(object.toString());
                            Intent intent = new Intent(ExpressDmtMoneyTransferActivity.this, ExpressDmtBenificiaryActivity.class);
                            intent.putExtra(getString(R.string.mobile), binding.etMobile.getText().toString());
                            startActivityForResult(intent, 38);
                            overridePendingTransition(R.anim.animation, R.anim.animation2);
                            finish();
                        } else {
                            // Otherwise this branch uses the number captured before the request
                            // and sets isSender to true for the next screen.
                            Intent intent = new Intent(ExpressDmtMoneyTransferActivity.this, AddExpressDmtBeneficiaryActivity.class);
                            intent.putExtra(getString(R.string.mobile), mobile);
                            intent.putExtra(getString(R.string.isSender), true);
                            startActivity(intent);
                            overridePendingTransition(R.anim.animation, R.anim.animation2);
                            finish();
                        }
                    } catch (JSONException e) {
                        // A response that is not valid JSON is only logged, and the screen stays
                        // open with no message.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    // Server errors appear in a one-button dialog titled with the app name.
                    AlertDialogAndIntents.singleButtonAlertDialog(ExpressDmtMoneyTransferActivity.this, getString(R.string.app_name), message);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
