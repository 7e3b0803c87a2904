/*
 * Shows the chosen cover, tenure and premium through a DemoListModel bound to the layout, and
 * sends the purchase when the user submits. Submit first runs isValid, which checks the three
 * declaration boxes and then the wallet balance kept in the app preferences. Only after that does
 * callPurchase build the request from the intent's JSON extras and the model and call the purchase
 * API. On success, the server's message and the policy number are shown together in one alert.
 */
package com.talbevel.pay2india.view.insurance;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityProposalSummaryBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.DemoListModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Last step of the health policy: cover, tenure and premium (extras policyamount, policytenure,
 * premiumamount), the three declarations to accept, then the purchase with the proposer
 * ("basicDetail" JSON) and the other insured members ("insuredDetail" JSON array, absent for an
 * individual policy). The premium is paid from the wallet.
 */
public class ProposelSummaryActivity extends BaseActivity implements View.OnClickListener {

    private ActivityProposalSummaryBinding binding;
    private DemoListModel model;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_proposal_summary);
        model = new DemoListModel();
        binding.setDemoList(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.procuct_summary));
    }

    @Override
    public void initViews() {
        model.setPolicy_amount(getIntent().getStringExtra("policyamount"));
        model.setPolicy_tenure(getIntent().getStringExtra("policytenure"));
        model.setPremium_amount(getIntent().getStringExtra("premiumamount"));
        binding.setDemoList(model);
        binding.included.imgBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBack) {
            closeActivity();
        } else if (view.getId() == R.id.btnSubmit && isValid()) {
            callPurchase();
        }
    }

    private boolean isValid() {
        // All three declarations must be ticked before the balance is even checked.
        if (!binding.checkOne.isChecked() || !binding.checkTwo.isChecked() || !binding.checkThree.isChecked()) {
            Validation.getInstance(this).showMessage(getString(R.string.acceptDeclarations));
            return false;
        }
        double premium;
        try {
            // Double.parseDouble throws NumberFormatException for bad text and
            // NullPointerException for a missing extra. Both land in the RuntimeException catch,
            // and the premium then counts as 0.
            premium = Double.parseDouble(model.getPremium_amount());
        } catch (RuntimeException e) {
            premium = 0;
        }
        // For example, a premium of 5000 with a wallet balance of 4000 stops here with the
        // low-balance alert.
        if (premium > BaseAppClass.getPreferences().getWalletBal()) {
            AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), getString(R.string.lowWalletBalance));
            return false;
        }
        return true;
    }

    private void callPurchase() {
        JSONObject request = new JSONObject();
        try {
            // The proposer is put first. If basicDetail is missing or not valid JSON, the catch
            // skips the later fields and the request is sent as filled so far.
            request.put("proposer", new JSONObject(getIntent().getStringExtra("basicDetail")));
            String insured = getIntent().getStringExtra("insuredDetail");
            // With no insuredDetail, as for an individual policy, an empty insured array is sent.
            request.put("insured", insured == null ? new JSONArray() : new JSONArray(insured));
            request.put("policy_amount", model.getPolicy_amount());
            request.put("policy_tenure", model.getPolicy_tenure());
            request.put("premium_amount", model.getPremium_amount());
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        ApiCalls.getInstance().insurancePurchase(this, request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                // A reply that is not JSON becomes an empty object, so the alert is still shown,
                // built from that empty object.
                JSONObject answer = toJson(result);
                String message = JSONData.getString(answer, getString(R.string.message)) + "\n"
                        + getString(R.string.policyNo) + " : " + JSONData.getString(JSONData.getJSONObject(answer, "data"), "policy_no");
                AlertDialogAndIntents.singleButtonAlertFinish(ProposelSummaryActivity.this, getString(R.string.app_name), message, true);
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(ProposelSummaryActivity.this, getString(R.string.app_name), error);
            }
        });
    }

    /**
     * Never throws: any JSONException yields a new empty object.
     */
    private static JSONObject toJson(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
