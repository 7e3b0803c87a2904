/*
 * Plugs the Express DMT service into the shared beneficiary list screen. Each override hands
 * BenificiaryListBase one service-specific piece: a layout, a title, a row adapter, four API
 * calls, the OTP and add screens, and a transaction-list flavour. The base class then drives
 * loading, row actions and navigation with them. It creates its model before calling bindLayout,
 * so the binding here can take that model. It reads the view fields filled here only later, in
 * setToolBar and initViews.
 */
package com.talbevel.pay2india.view.expresssdmt;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.EDBeneficiaryListAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityFinoBeneficiaryListBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.finomoneytransfer.BenificiaryListBase;
import com.talbevel.pay2india.view.finomoneytransfer.DmtTransactionListActivity;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Express DMT: the sender's beneficiaries (started by ExpressDmtMoneyTransferActivity with the
 * sender's "mobile"; that screen saves the sender under the Fino key).
 */
public class ExpressDmtBenificiaryActivity extends BenificiaryListBase {

    private ActivityFinoBeneficiaryListBinding binding;

    @Override
    protected void bindLayout() {
        // Inflating through DataBindingUtil makes this the activity's content view; every view
        // field below comes from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fino_beneficiary_list);
        // model is already built by the base's setModelAndBinding, which calls bindLayout only
        // after creating it and loading the saved sender into it.
        binding.setFinoBeniListModel(model);
        included = binding.included;
        recyclerView = binding.recyclerView;
        swipeRefresh = binding.swipeRefresh;
        txtNodata = binding.txtNodata;
        btnOtpVerified = binding.btnOtpVerified;
        btnDetail = binding.btnDetail;
        // Views of this layout that the service does not use; the base's initViews sets each of
        // them to GONE.
        unusedViews = new View[]{binding.btnDirectRemittance};
    }

    @Override
    protected String title() {
        return getString(R.string.express_dmt);
    }

    @Override
    protected String savedSender() {
        // Reads the same preference entry that FastDisbursalBenificiaryActivity reads and that
        // both add screens write. The base parses it once; a missing or unparsable value gives an
        // empty sender until loadList's response supplies one.
        return BaseAppClass.getPreferences().getFinoSenderData();
    }

    @Override
    protected RecyclerView.Adapter newAdapter(ArrayList<FinoBeniRowModel> list, OnRecyclerItemClick click) {
        return new EDBeneficiaryListAdapter(this, list, click);
    }

    @Override
    protected void callList(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().eDBeneficiaryList(this, request, cb);
    }

    @Override
    protected void callValidate(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().eDBeneValidate(this, request, cb);
    }

    @Override
    protected void callTransfer(JSONObject request, OnApiCalled cb) {
        // The base builds the request as sender_id, beneficiary_id, amount (the typed text) and
        // transfer_type ("IMPS" or "NEFT").
        ApiCalls.getInstance().eDMoneyTransfer(this, request, cb);
    }

    @Override
    protected void callGenerateOtp(JSONObject request, OnApiCalled cb) {
        ApiCalls.getInstance().eDBaneGenerateOtp(this, false, request, cb);
    }

    @Override
    protected Class<?> otpActivity() {
        return ExpressDmtOtpVerifyActivity.class;
    }

    @Override
    protected Class<?> addActivity() {
        return AddExpressDmtBeneficiaryActivity.class;
    }

    @Override
    protected String flavour() {
        // Sent as the "type" extra when the detail button opens DmtTransactionListActivity.
        return DmtTransactionListActivity.EXPRESS;
    }
}
