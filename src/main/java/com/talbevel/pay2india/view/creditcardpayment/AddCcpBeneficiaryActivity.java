/*
 * Fills the hooks of AddBeneficiaryBase for credit-card payment: the title, a card flag of true,
 * the ccp sender and beneficiary API calls, where a registered sender is stored, and the list
 * screen to go to.
 */
package com.talbevel.pay2india.view.creditcardpayment;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.view.finomoneytransfer.AddBeneficiaryBase;

import org.json.JSONObject;

/**
 * Credit-card payment: registers a new sender (from the lookup screen, isSender=true) or adds a
 * beneficiary (from CcpBenificiaryActivity).
 */
public class AddCcpBeneficiaryActivity extends AddBeneficiaryBase {

    @Override
    protected String title() {
        return getString(R.string.lbl_credit_card_payment);
    }

    @Override
    protected boolean isCard() {
        // Always true here; AddExpressDmtBeneficiaryActivity does not override it.
        return true;
    }

    @Override
    protected void callAddSender(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().ccpSenderRegistration(this, request, cb);
    }

    @Override
    protected void callAddBeneficiary(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().ccpAddBeneficiary(this, request, cb);
    }

    @Override
    protected void saveSender(String senderJson) {
        // Stored under the ccp sender preference, the same value
        // CcpBenificiaryActivity.savedSender reads back.
        BaseAppClass.getPreferences().saveCcpSenderData(senderJson);
    }

    @Override
    protected Class<?> listActivity() {
        return CcpBenificiaryActivity.class;
    }
}
