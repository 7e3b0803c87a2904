/*
 * Fills the hooks of AddBeneficiaryBase for express DMT: the title, the eD sender and beneficiary
 * API calls, where a registered sender is stored, and the list screen. isCard is not overridden,
 * so the base's value applies.
 */
package com.talbevel.pay2india.view.expresssdmt;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.view.finomoneytransfer.AddBeneficiaryBase;

import org.json.JSONObject;

/**
 * Express DMT: registers a new sender (from the lookup screen, isSender=true) or adds a
 * beneficiary (from ExpressDmtBenificiaryActivity).
 */
public class AddExpressDmtBeneficiaryActivity extends AddBeneficiaryBase {

    @Override
    protected String title() {
        return getString(R.string.express_dmt);
    }

    @Override
    protected void callAddSender(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().eDSenderRegistration(this, request, cb);
    }

    @Override
    protected void callAddBeneficiary(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().eDAddBeneficiary(this, request, cb);
    }

    @Override
    protected void saveSender(String senderJson) {
        // Stored with saveFinoSenderData, not in a preference of its own.
        BaseAppClass.getPreferences().saveFinoSenderData(senderJson);
    }

    @Override
    protected Class<?> listActivity() {
        // The screen to go to once an add has finished.
        return ExpressDmtBenificiaryActivity.class;
    }
}
