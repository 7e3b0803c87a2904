/*
 * Collects a sender's mobile number, checks it, and asks the server whether that number is already
 * registered for Fino money transfer. When the `flag` field in the response is true, the returned
 * sender data is saved to app preferences and the beneficiary list screen opens. Otherwise the
 * add-beneficiary screen opens in sender mode. In both cases this screen then finishes.
 * `setModelAndBinding` must run before `setToolBar` and `initViews`, since both use the `binding`
 * and the `TAG` title it sets.
 */
package com.talbevel.pay2india.view.finomoneytransfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityFinoMoneyTransferBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class FinoBankMoneyTransferActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Holds the screen title read from resources in `setModelAndBinding`, which `setToolBar` then
     * displays; `setTitle` shows empty text if it is still null.
     */
    public String TAG;
    private ActivityFinoMoneyTransferBinding binding;

    @Override
    public void onClick(View view) {
        // Only the back image and the process button get this listener in `initViews`, so other
        // ids fall through the switch.
        switch (view.getId()){
            case R.id.imgBack:
                AppConstant.hideKeyboard(this,binding.included.imgBack);
                closeActivity();
                break;
            case R.id.btnProcess:

                // The server is contacted only after the number passes local validation.
                if (validate()){
                    callFinoUserCheck();
                }
                break;
        }
    }

    /**
     * Returns true only when the field is non-empty and `Validation` accepts the number; the
     * length check short-circuits, so empty input never reaches `isMobileValid`. On failure a
     * toast joins the required-field message and the mobile label.
     */
    public boolean validate() {
        if (binding.etMobile.getText().length() > 0
                && Validation.getInstance(this).isMobileValid(binding.etMobile.getText().toString())) {
            AppConstant.hideKeyboard(this , binding.linBaseLayout);
            return true;
        }
        AlertDialogAndIntents.showShortToast(this,getString(R.string.requireFieldMessage)
                + " " + getString(R.string.mobaileNo));
        return false;
    }

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this , R.layout.activity_fino_money_transfer);
        TAG = getResources().getString(R.string.fINO_Bank_Money_Transfer);
    }

    @Override
    public void setToolBar() {
        setTitle(TAG);
    }

    private void setTitle(String title) {
        binding.included.txtTitle.setText(title == null ? "" : title);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnProcess.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right , R.anim.right_to_left);
    }

    private void callFinoUserCheck() {
        final String mobile = binding.etMobile.getText().toString();
        // When offline, only a long toast is shown and no request is sent.
        if (!AppConstant.isOnline(this)){
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
        }else {
            try {
                JSONObject object = new JSONObject();
                // The request body is a single-key object, `{"mobile": <entered number>}`.
                object.put("mobile", binding.etMobile.getText().toString());
                ApiCalls.getInstance().finoBankUserExistApiCall(this, object, new OnApiCalled() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            // The response's boolean under the resource-defined flag key selects
                            // the branch: true means the sender already exists.
                            if (JSONData.getBoolean(object, getString(R.string.flag))) {
                                JSONObject data = JSONData.getJSONObject(object, "data");
                                // The sender's `data` object is stored as JSON text in preferences
                                // before leaving this screen.
                                BaseAppClass.getPreferences().saveFinoSenderData(data.toString());
                                Intent intent = new Intent(FinoBankMoneyTransferActivity.this, FinoBenificiaryActivity.class);
                                intent.putExtra(getString(R.string.mobile), binding.etMobile.getText().toString());
                                startActivityForResult(intent , 38);
                                overridePendingTransition(R.anim.animation, R.anim.animation2);
                                // Finishing removes this screen from the back stack, so Back on
                                // the next screen does not return here.
                                finish();
                            }else{
                                // Sender not found: opens the add screen with the number captured
                                // before the request and `isSender` set to true.
                                Intent intent = new Intent(FinoBankMoneyTransferActivity.this ,
                                        AddFinoBeneficiaryActivity.class);
                                intent.putExtra(getString(R.string.mobile) , mobile);
                                intent.putExtra(getString(R.string.isSender) , true);
                                startActivity(intent);
                                overridePendingTransition(R.anim.animation , R.anim.animation2);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(String error) {
                        // Server or network errors appear in a one-button dialog titled with the
                        // app name.
                        AlertDialogAndIntents.singleButtonAlertDialog(FinoBankMoneyTransferActivity.this
                                , getString(R.string.app_name), error);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
