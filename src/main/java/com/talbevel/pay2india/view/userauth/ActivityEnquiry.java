/*
 * Collects an enquiry form (name, shop name, mobile, city, state, optional pincode, remark) and
 * posts it as JSON through ApiCalls.InquiryApi. A tap on btnRecharge runs validate, then
 * callInquiryApi; the success callback shows the server's message field in a dialog, and the error
 * callback shows the error text. setModelAndBinding creates the binding and reads the title string
 * into TAG, and initViews uses both, so setModelAndBinding has to run before initViews.
 */
package com.talbevel.pay2india.view.userauth;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.asynctask.RechargeTask;
import com.talbevel.pay2india.databinding.ActivityEnquiryBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.WalletModel;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityEnquiry extends BaseActivity implements View.OnClickListener {
    /**
     * Despite its name, this holds the screen title read from the enquiry string resource, not a
     * log tag.
     */
    public String TAG;
    private ActivityEnquiryBinding binding;
    private WalletModel walletModel;
    private Validation validation;
    private RechargeTask rechargeTask;
    private String operator_id;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        walletModel = new WalletModel();
        // Every later view access goes through this binding, so nothing may touch the views before
        // this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enquiry);
        binding.setWalletModel(walletModel);
        TAG = getResources().getString(R.string.enquiry);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void setToolBar() {

    }


    private void setTitle(String title) {
        // A null title is shown as an empty string, so the toolbar text is never set to null.
        binding.included.txtTitle.setText(title != null ? title : "");
    }

    @Override
    public void initViews() {
        setTitle(TAG);
        setOnclick();
        validation = new Validation(this);
    }

    private void setOnclick() {
        binding.included.txtDone.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.btnRecharge.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        // The custom exit animation has to be set right after finish so it replaces the default
        // close transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                closeActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        closeActivity();
    }


    @Override
    public void onClick(View v) {
        // Clicks are routed by view id.
        switch (v.getId()) {

            case R.id.imgBack:

                closeActivity();
                break;

            case R.id.linMain:
                // Opens the container screen as a single-selection picker with request code 9,
                // passing its mode through the named extras.
                Intent intent = new Intent(ActivityEnquiry.this, FragmentConteinerActivity.class);
                intent.putExtra(getString(R.string.isMultiSelection), false);
                intent.putExtra(getString(R.string.viewIdentyNo), 1);
                intent.putExtra(getString(R.string.name), "RECHARGE");
                intent.putExtra(getString(R.string.type), 2);
                startActivityForResult(intent, 9);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;


            case R.id.btnRecharge:
                // validate shows its own toast on failure, so the request is simply not sent.
                if (validate()) {
                    callInquiryApi();

                }


                break;


        }
    }

    /**
     * Checks are nested in a fixed order: name present, shop name present, mobile present, then
     * mobile format. The first failure shows one short toast naming that field and falls through
     * to false. For example, a filled name with an empty shop name shows the required-field
     * message followed by the shop name label. City, state, pincode and remark are not checked.
     */
    public boolean validate() {
        if (binding.etName.getText().length() > 0) {
            if (binding.etShopName.getText().length() > 0) {
                if (binding.etMobile.getText().length() > 0) {
                    if(Validation.getInstance(this).isMobileValid(binding.etMobile.getText().toString())) {
                        // The keyboard is hidden only on success, anchored on the remark field,
                        // before the request is built.
                        AppConstant.hideKeyboard(this, binding.etRemark);
                        return true;
                    }else {
                        AlertDialogAndIntents.showShortToast(ActivityEnquiry.this, getString(R.string.invalid_mobile));
                    }
                } else {
                    AlertDialogAndIntents.showShortToast(ActivityEnquiry.this, getString(R.string.requireFieldMessage)+" "+getString(R.string.mobaileNo));
                }

            } else {
                AlertDialogAndIntents.showShortToast(ActivityEnquiry.this, getString(R.string.requireFieldMessage)+" "+getString(R.string.shopName));
            }

        } else {
            AlertDialogAndIntents.showShortToast(ActivityEnquiry.this, getString(R.string.requireFieldMessage)+" "+getString(R.string.name));
        }
        return false;
    }


    public void callInquiryApi() {

        // When offline, a long toast is the only effect and no request is made.
        if (!AppConstant.isOnline(ActivityEnquiry.this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();

        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("name", binding.etName.getText().toString());
                jsonObject.put("company_name", binding.etShopName.getText().toString());
                jsonObject.put("mobile", binding.etMobile.getText().toString());
                jsonObject.put("city", binding.etCity.getText().toString());
                jsonObject.put("state", binding.etState.getText().toString());
                // The pincode key is added only when something was typed, while the other fields
                // are sent even when empty.
                if (binding.etPincode.getText().toString().length() > 0) {
                    jsonObject.put("pincode", binding.etPincode.getText().toString());
                }
                jsonObject.put("remark", binding.etRemark.getText().toString());
                ApiCalls.getInstance().InquiryApi(ActivityEnquiry.this, jsonObject, new OnApiCalled() {
                    @Override
                    public void onSuccess(String res) {
                        try {
                            JSONObject object = new JSONObject(res);
                            // The response is parsed as JSON and its message field becomes the
                            // dialog text, with the app name as title.
                            AlertDialogAndIntents.singleButtonAlertFinish(ActivityEnquiry.this, ActivityEnquiry.this.getString(R.string.app_name)
                                    , JSONData.getString(object, "message"), true);

                        } catch (JSONException e) {
                            // A response that is not valid JSON only prints a stack trace, so no
                            // dialog appears.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String error) {
                        AlertDialogAndIntents.singleButtonAlertDialog(ActivityEnquiry.this, ActivityEnquiry.this.getString(R.string.app_name), error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
