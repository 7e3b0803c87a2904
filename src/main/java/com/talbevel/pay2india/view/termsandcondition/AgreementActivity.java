/*
 * Shows the terms-and-conditions text and records the user's acceptance. The agree button sends
 * is_terms_conditions=true as a partial user update. On success it writes the same flag into the
 * locally stored user JSON and finishes with RESULT_OK for the launching screen.
 */
package com.talbevel.pay2india.view.termsandcondition;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.AgreementPopupBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    private AgreementPopupBinding binding;

    @Override
    public void setModelAndBinding() {
        binding = (AgreementPopupBinding) DataBindingUtil.setContentView(this, R.layout.agreement_popup);
    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void initViews() {
        binding.btnIAgree.setOnClickListener(this);
        binding.txtTitle.setText(R.string.termsCondition);
        AlertDialogAndIntents.spannableAgreementString(this, binding.txtMessage);
    }

    @Override
    public void closeActivity() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnIAgree:
                callAgreementApi();
                break;
        }
    }

    private void callAgreementApi() {
        if (!AppConstant.isOnline(this)) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.search_no_internet_connection));
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("is_terms_conditions", true);
            ApiCalls.getInstance().partialUpdateUserData(this, object, new OnApiCalled() {
                @Override
                public void onSuccess(String json) {
                    try {
                        // Patches the cached user record in place so its other fields are kept and
                        // the local copy matches the server's. put replaces any value already
                        // stored under the key.
                        JSONObject object = new JSONObject(BaseAppClass.getPreferences().getUserData());
                        object.remove("is_terms_conditions");
                        object.put("is_terms_conditions", true);
                        BaseAppClass.getPreferences().saveUserData(object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs even if the local patch failed to parse, because the server update has
                    // already succeeded.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(String msg) {
                    // On error the screen stays open, so pressing agree again repeats the call.
                    AlertDialogAndIntents.showShortToast(AgreementActivity.this, msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
