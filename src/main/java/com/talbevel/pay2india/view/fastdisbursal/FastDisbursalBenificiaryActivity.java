/*
 * Plugs the Fast disbursal service into the shared beneficiary list screen. Each override gives
 * BenificiaryListBase a layout, a title, an adapter, the list, validate, transfer and OTP calls,
 * the OTP and add screens, and a flavour. The base builds its model first and then calls
 * bindLayout, so the binding takes that model. The view fields set here must all be non-null,
 * because the base's setToolBar and initViews use them without checks.
 */
package com.talbevel.pay2india.view.fastdisbursal;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.FDBeneficiaryListAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityFdBeneficiaryListBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.finomoneytransfer.BenificiaryListBase;
import com.talbevel.pay2india.view.finomoneytransfer.DmtTransactionListActivity;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fast disbursal: the sender's beneficiaries (started by FastDisbursalActivity with the
 * sender's "mobile"; that screen saves the sender under the Fino key).
 */
public class FastDisbursalBenificiaryActivity extends BenificiaryListBase {

    private ActivityFdBeneficiaryListBinding binding;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fd_beneficiary_list);
        // The base created model before calling bindLayout, so the layout binds to the model that
        // holds the saved sender.
        binding.setFinoBeniListModel(model);
        included = binding.included;
        recyclerView = binding.recyclerView;
        swipeRefresh = binding.swipeRefresh;
        txtNodata = binding.txtNodata;
        btnOtpVerified = binding.btnOtpVerified;
        btnDetail = binding.btnDetail;
        // This layout carries three views the service does not use; the base's initViews hides
        // each of them.
        unusedViews = new View[]{binding.btnDirectRemittance, binding.radioGroup, binding.imgInfo};
    }

    @Override
    protected String title() {
        return getString(R.string.fast_disbursal);
    }

    @Override
    protected String savedSender() {
        // Same preference entry as the Express DMT list; AddFastDisbursalBeneficiaryActivity
        // writes it after a sender registration.
        return BaseAppClass.getPreferences().getFinoSenderData();
    }

    @Override
    protected RecyclerView.Adapter newAdapter(ArrayList<FinoBeniRowModel> list, OnRecyclerItemClick click) {
        return new FDBeneficiaryListAdapter(this, list, click);
    }

    @Override
    protected void callList(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().fDBeneficiaryList(this, request, cb);
    }

    @Override
    protected void callValidate(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().fDBeneValidate(this, request, cb);
    }

    @Override
    protected void callTransfer(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().fDMoneyTransfer(this, request, cb);
    }

    @Override
    protected void callGenerateOtp(JSONObject request, OnApiCalled cb) {
        // The OTP is requested before the OTP screen opens; the base opens
        // FastDisbursalOtpVerifyActivity only when this call succeeds.
        ApiCalls.getInstance().fDBaneGenerateOtp(this, false, request, cb);
    }

    @Override
    protected Class<?> otpActivity() {
        return FastDisbursalOtpVerifyActivity.class;
    }

    @Override
    protected Class<?> addActivity() {
        return AddFastDisbursalBeneficiaryActivity.class;
    }

    @Override
    protected String flavour() {
        // Becomes the "type" extra of DmtTransactionListActivity when the detail button is
        // pressed.
        return DmtTransactionListActivity.FAST;
    }
}
