/*
 * Checks whether a mobile number belongs to an existing sender and routes to the next screen. The
 * number is validated, connectivity is checked, and {"mobile": number} is posted to the
 * sender-exists API. If the response flag is true, the sender "data" is saved to preferences and
 * the beneficiary list opens; otherwise the add-beneficiary screen opens in sender mode. Either
 * way this screen finishes. setModelAndBinding must run before setToolBar and initViews, because
 * both read binding and the title comes from TAG.
 */
package com.talbevel.pay2india.view.fastdisbursal;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityFastDisbursalBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class FastDisbursalActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFastDisbursalBinding binding;
    /**
     * Holds the localized screen title. It is null until setModelAndBinding fills it, then
     * setToolBar displays it.
     */
    public String TAG;

    @Override
    public void onClick(View v) {
        // Only the back image and the process button are registered in initViews; any other id
        // falls through and does nothing.
        switch (v.getId()) {
            case R.id.imgBack:
                AppConstant.hideKeyboard(this, binding.included.imgBack);
                closeActivity();
                break;
            case R.id.btnProcess:
                // The API call happens only after validation passes; a failed check just shows a
                // toast and the screen stays as is.
                if (validate()) {
                    callUserCheck();
                }

        }
    }

    public boolean validate() {

        // The length test rejects an empty field before the Validation helper runs. An empty
        // number and a malformed one both get the same "required field" toast.
        if (binding.etMobile.getText().length() > 0 && Validation.getInstance(this).isMobileValid(binding.etMobile.getText().toString())) {
            AppConstant.hideKeyboard(this, binding.linBaseLayout);
            return true;
        } else {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.requireFieldMessage) + " " + getString(R.string.mobaileNo));
            return false;
        }

    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, (int) R.layout.activity_fast_disbursal);
        TAG = getResources().getString(R.string.fast_disbursal);
    }

    @Override
    public void setToolBar() {
        setTitle(TAG);

    }

    private void setTitle(String title) {
        // A null title is turned into an empty string, so the text view never receives null.
        binding.included.txtTitle.setText((title == null) ? "" : title);
    }

    @Override
    public void initViews() {

        binding.included.imgBack.setOnClickListener(this);
        binding.btnProcess.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        // The slide animation is applied after finish so that the exit animates as a backward
        // move.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void callUserCheck() {
        // The number is captured before the async call. The no-sender branch uses this snapshot,
        // while the sender branch reads the field again.
        final String mobaile = binding.etMobile.getText().toString();
        // When offline, no request is built or sent; a long toast is shown and the screen stays
        // open.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject requestObj = null;
        try {
            requestObj = new JSONObject();
            requestObj.put("mobile", binding.etMobile.getText().toString());
            ApiCalls.getInstance().fDserExistApiCall(this, requestObj, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (JSONData.getBoolean(jsonObject, getString(R.string.flag))) {

                            JSONObject data = JSONData.getJSONObject(jsonObject, "data");
                            // The sender object is stored as a JSON string in app preferences so
                            // later screens can read it.
                            BaseAppClass.getPreferences().saveFinoSenderData(data.toString());

                            Intent intent = new Intent(FastDisbursalActivity.this, FastDisbursalBenificiaryActivity.class);
                            intent.putExtra(getString(R.string.mobile), binding.etMobile.getText().toString());
                            startActivityForResult(intent, 38);
                            overridePendingTransition(R.anim.animation, R.anim.animation2);
                            // Finishing in both branches removes this screen from the back stack,
                            // so going back from the next screen does not return here.
                            finish();
                        } else {
                            // no user found
                            Intent intent = new Intent(FastDisbursalActivity.this, AddFastDisbursalBeneficiaryActivity.class);
                            intent.putExtra(getString(R.string.mobile), mobaile);
                            // The isSender flag tells the add screen that no sender was found for
                            // this number.
                            intent.putExtra(getString(R.string.isSender), true);
                            startActivity(intent);
                            overridePendingTransition(R.anim.animation, R.anim.animation2);
                            finish();
                        }

                    } catch (JSONException e) {
                        // A malformed response is only logged, so the user stays here with no
                        // message.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    // API errors are shown in a one-button dialog titled with the app name.
                    AlertDialogAndIntents.singleButtonAlertDialog(FastDisbursalActivity.this, getString(R.string.app_name), message);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
