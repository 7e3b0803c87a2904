/*
 * Supplies the Fino endpoints to the shared registration form. AddBeneficiaryBase validates and
 * builds the request, then calls callAddSender or callAddBeneficiary depending on its isSender
 * extra. After a sender registration the returned sender is stored in the Fino preference entry
 * before listActivity is opened.
 */
package com.talbevel.pay2india.view.finomoneytransfer;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;

import org.json.JSONObject;

/**
 * Fino: registers a new sender (from FinoBankMoneyTransferActivity, isSender=true) or adds a
 * beneficiary (from FinoBenificiaryActivity).
 */
public class AddFinoBeneficiaryActivity extends AddBeneficiaryBase {

    @Override
    protected String title() {
        return getString(R.string.fINO_Bank_Money_Transfer);
    }

    @Override
    protected void callAddSender(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().finoSenderRegistration(this, request, cb);
    }

    @Override
    protected void callAddBeneficiary(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().addFinoBeneficiary(this, request, cb);
    }

    @Override
    protected void saveSender(String senderJson) {
        // Written before FinoBenificiaryActivity starts, since the list screen reads the saved
        // sender when it builds its model.
        BaseAppClass.getPreferences().saveFinoSenderData(senderJson);
    }

    @Override
    protected Class<?> listActivity() {
        return FinoBenificiaryActivity.class;
    }
}
