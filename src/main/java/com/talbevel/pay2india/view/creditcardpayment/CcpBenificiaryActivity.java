/*
 * Fills the hooks of BenificiaryListBase for credit-card payment. bindLayout hands the base the
 * views of the ccp layout. The rest give the sender from the ccp preference, an adapter of Fino
 * rows, and the ccp API calls for listing, validating, transferring and OTP generation. They also
 * name CcpOtpVerifyActivity and AddCcpBeneficiaryActivity as the next screens, and the CCP
 * flavour.
 */
package com.talbevel.pay2india.view.creditcardpayment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.FinoBeneficiaryListAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityCcpBeneficiaryListBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.finomoneytransfer.BenificiaryListBase;
import com.talbevel.pay2india.view.finomoneytransfer.DmtTransactionListActivity;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Credit-card bill payment: the sender's cards (started by CreditCardPaymentActivity with the
 * sender's "mobile"). Rows are the Fino rows; a card is paid by IMPS / NEFT.
 */
public class CcpBenificiaryActivity extends BenificiaryListBase {

    private ActivityCcpBeneficiaryListBinding binding;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ccp_beneficiary_list);
        binding.setFinoBeniListModel(model);
        included = binding.included;
        recyclerView = binding.recyclerView;
        swipeRefresh = binding.swipeRefresh;
        txtNodata = binding.txtNodata;
        btnOtpVerified = binding.btnOtpVerified;
        btnDetail = binding.btnDetail;
        // The direct remittance button is handed over as unused.
        unusedViews = new View[]{binding.btnDirectRemittance};
    }

    @Override
    protected String title() {
        return getString(R.string.lbl_credit_card_payment);
    }

    @Override
    protected String savedSender() {
        // Reads what AddCcpBeneficiaryActivity.saveSender stored.
        return BaseAppClass.getPreferences().getCcpSenderData();
    }

    @Override
    protected RecyclerView.Adapter newAdapter(ArrayList<FinoBeniRowModel> list, OnRecyclerItemClick click) {
        // Reuses the Fino row adapter, since the rows are FinoBeniRowModel.
        return new FinoBeneficiaryListAdapter(this, list, click);
    }

    @Override
    protected void callList(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().getCcpBeneficiaryList(this, request, cb);
    }

    @Override
    protected void callValidate(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().ccpBeneValidate(this, request, cb);
    }

    @Override
    protected void callTransfer(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().ccpMoneyTransfer(this, request, cb);
    }

    @Override
    protected void callGenerateOtp(JSONObject request, OnApiCalled cb) {
        // Passes false as the flag before the request, as the call takes it.
        ApiCalls.getInstance().getCcpOtpVerify(this, false, request, cb);
    }

    @Override
    protected Class<?> otpActivity() {
        return CcpOtpVerifyActivity.class;
    }

    @Override
    protected Class<?> addActivity() {
        return AddCcpBeneficiaryActivity.class;
    }

    @Override
    protected String flavour() {
        // The CCP constant of DmtTransactionListActivity tags this list as credit-card payment.
        return DmtTransactionListActivity.CCP;
    }
}
