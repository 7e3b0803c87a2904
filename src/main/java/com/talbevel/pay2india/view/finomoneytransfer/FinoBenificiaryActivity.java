/*
 * Supplies the Fino pieces of the shared beneficiary-list screen in BenificiaryListBase: its
 * layout and views, title, saved sender, row adapter, the list, validate, transfer and OTP calls,
 * and the OTP and add-beneficiary screens. Each override only returns or wires one Fino-specific
 * view, endpoint, class or constant. The only state set here is in bindLayout.
 */
package com.talbevel.pay2india.view.finomoneytransfer;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.FinoBeneficiaryListAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityFinoBeneficiaryListBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fino bank money transfer: the sender's beneficiaries (started by FinoBankMoneyTransferActivity
 * with the sender's "mobile").
 */
public class FinoBenificiaryActivity extends BenificiaryListBase {

    private ActivityFinoBeneficiaryListBinding binding;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fino_beneficiary_list);
        // The layout is bound to the base class's model, and the base class's view fields are then
        // pointed at this layout's views.
        binding.setFinoBeniListModel(model);
        included = binding.included;
        recyclerView = binding.recyclerView;
        swipeRefresh = binding.swipeRefresh;
        txtNodata = binding.txtNodata;
        btnOtpVerified = binding.btnOtpVerified;
        btnDetail = binding.btnDetail;
        // The direct-remittance button is handed over in unusedViews rather than being wired to
        // any action here.
        unusedViews = new View[]{binding.btnDirectRemittance};
    }

    @Override
    protected String title() {
        return getString(R.string.fINO_Bank_Money_Transfer);
    }

    @Override
    protected String savedSender() {
        return BaseAppClass.getPreferences().getFinoSenderData();
    }

    @Override
    protected RecyclerView.Adapter newAdapter(ArrayList<FinoBeniRowModel> list, OnRecyclerItemClick click) {
        return new FinoBeneficiaryListAdapter(this, list, click);
    }

    @Override
    protected void callList(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().getFinoBeneficiaryList(this, request, cb);
    }

    @Override
    protected void callValidate(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().finoBeneValidate(this, request, cb);
    }

    @Override
    protected void callTransfer(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().finoMoneyTransfer(this, request, cb);
    }

    @Override
    protected void callGenerateOtp(JSONObject request, OnApiCalled cb) {
        // The false flag is the same one DmtTransactionListActivity passes when it asks for the
        // Fino refund OTP.
        ApiCalls.getInstance().getFinoBanegenerateOtp(this, false, request, cb);
    }

    @Override
    protected Class<?> otpActivity() {
        return FinoOtpVerifyActivity.class;
    }

    @Override
    protected Class<?> addActivity() {
        return AddFinoBeneficiaryActivity.class;
    }

    @Override
    protected String flavour() {
        // This is the same constant DmtTransactionListActivity compares against when it picks its
        // list, OTP call and OTP screen.
        return DmtTransactionListActivity.FINO;
    }
}
