/*
 * Supplies the Fast disbursal endpoints to the shared registration form. AddBeneficiaryBase builds
 * and validates the request, then calls callAddSender or callAddBeneficiary depending on its
 * isSender extra. After a sender registration it stores the returned sender under the Fino
 * preference entry, which FastDisbursalBenificiaryActivity reads once listActivity has opened it.
 */
package com.talbevel.pay2india.view.fastdisbursal;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.view.finomoneytransfer.AddBeneficiaryBase;

import org.json.JSONObject;

/**
 * Fast disbursal: registers a new sender (from the lookup screen, isSender=true) or adds a
 * beneficiary (from FastDisbursalBenificiaryActivity).
 */
public class AddFastDisbursalBeneficiaryActivity extends AddBeneficiaryBase {

    @Override
    protected String title() {
        return getString(R.string.fast_disbursal);
    }

    @Override
    protected void callAddSender(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().fDSenderRegistration(this, request, cb);
    }

    @Override
    protected void callAddBeneficiary(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().fDAddBeneficiary(this, request, cb);
    }

    @Override
    protected void saveSender(String senderJson) {
        // Must finish before listActivity starts, because the list screen reads this entry while
        // building its model.
        BaseAppClass.getPreferences().saveFinoSenderData(senderJson);
    }

    @Override
    protected Class<?> listActivity() {
        return FastDisbursalBenificiaryActivity.class;
    }
}
