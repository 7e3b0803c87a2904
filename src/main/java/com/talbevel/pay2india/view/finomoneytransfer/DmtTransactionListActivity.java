/*
 * Lists a sender's transfers for one money-transfer service and starts refunds of failed ones.
 * initViews reads the service flavour from the intent, attaches an adapter over the model's
 * ArrayList, and loads the first page; a swipe reloads it. A refund tap asks that flavour's OTP
 * API to send an OTP, then opens that flavour's OTP screen with the same request. When the OTP
 * screen returns RESULT_OK, the list is reloaded. The flavour picks both the OTP call and the OTP
 * screen; any value other than express, fast or ccp, null included, falls to the Fino ones.
 */
package com.talbevel.pay2india.view.finomoneytransfer;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.FinoTransactionAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityFinoTransactionListBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.creditcardpayment.CcpOtpVerifyActivity;
import com.talbevel.pay2india.view.expresssdmt.ExpressDmtOtpVerifyActivity;
import com.talbevel.pay2india.view.fastdisbursal.FastDisbursalOtpVerifyActivity;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionListModel;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionRowModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A sender's transfers of one money-transfer service (extra "type": fino, express, fast or ccp;
 * extra senderId), opened from the beneficiary list. A failed transfer is refunded to the wallet
 * after the OTP the server sends for it, through the service's OTP screen (moneyTransfer 3).
 */
public class DmtTransactionListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of the "type" extra. FINO is also what the default branch in refund and otpActivity
     * amounts to.
     */
    public static final String FINO = "fino", EXPRESS = "express", FAST = "fast", CCP = "ccp";
    /**
     * REQ_REFUND is the request code matched in onActivityResult. OTP_REFUND goes into the
     * moneyTransfer extra of the OTP screen's intent.
     */
    private static final int REQ_REFUND = 13, OTP_REFUND = 3;

    private ActivityFinoTransactionListBinding binding;
    private FinoTransactionListModel model;
    /**
     * Read once in initViews; it drives both the list call and the refund routing.
     */
    private String flavour;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fino_transaction_list);
        model = new FinoTransactionListModel();
        // The adapter is given this same list, so each load refills it in place instead of
        // replacing it.
        model.setArrayList(new ArrayList<FinoTransactionRowModel>());
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.transactionSummary));
    }

    @Override
    public void initViews() {
        flavour = getIntent().getStringExtra(getString(R.string.type));
        binding.included.imgBack.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new FinoTransactionAdapter(this, 0, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Only clicks reported with type 23, on a row whose refund button is shown, start
                // a refund. A negative position is dropped before it can index the list.
                if (type == 23 && position >= 0 && model.getArrayList().get(position).showRefundBtn()) {
                    refund(position);
                }
            }
        }));
        binding.swipeRefresh.setOnRefreshListener(this::loadList);
        loadList();
    }

    private void loadList() {
        JSONObject request = BenificiaryListBase.object("sender_id", getIntent().getStringExtra(getString(R.string.senderId)));
        try {
            // Only the first page of up to 50 transfers is requested; nothing here asks for later
            // pages.
            request.put("page", 1);
            request.put("limit", 50);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiCalls.getInstance().dmtTransactionList(this, flavour, request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                // The refresh spinner is stopped in both the success and the error callback, so a
                // pull-to-refresh does not stay spinning.
                binding.swipeRefresh.setRefreshing(false);
                ArrayList<FinoTransactionRowModel> list = new Gson().fromJson(
                        JSONData.getJSONArray(BenificiaryListBase.toJson(result), "list").toString(),
                        new TypeToken<ArrayList<FinoTransactionRowModel>>() {
                        }.getType());
                // Clear plus addAll keeps the adapter's list reference. The no-data text shows
                // when the server returned an empty list.
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                binding.txtNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String error) {
                binding.swipeRefresh.setRefreshing(false);
                AlertDialogAndIntents.singleButtonAlertDialog(DmtTransactionListActivity.this, getString(R.string.app_name), error);
            }
        });
    }

    /** Has the server send the refund OTP, then lets the service's OTP screen complete the refund. */
    private void refund(final int position) {
        // The same request object goes to the OTP API and, as text, into both OTP-screen extras,
        // so that screen works with identical data for completing and for resending.
        final JSONObject request = BenificiaryListBase.object("transaction_id", model.getArrayList().get(position).getTransactionId());
        OnApiCalled cb = new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                Intent intent = new Intent(DmtTransactionListActivity.this, otpActivity());
                intent.putExtra(FinoOtpVerifyActivity.REQUEST_OBJ, request.toString());
                intent.putExtra(FinoOtpVerifyActivity.RESEND_REQUEST, request.toString());
                intent.putExtra(getString(R.string.moneyTransfer), OTP_REFUND);
                intent.putExtra(getString(R.string.position), position);
                startActivityForResult(intent, REQ_REFUND);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(DmtTransactionListActivity.this, getString(R.string.app_name), error);
            }
        };
        // This chain mirrors otpActivity: express, fast and ccp have their own OTP calls, and
        // anything else uses the Fino call.
        if (EXPRESS.equals(flavour)) {
            ApiCalls.getInstance().eDBaneGenerateOtp(this, false, request, cb);
        } else if (FAST.equals(flavour)) {
            ApiCalls.getInstance().fDBaneGenerateOtp(this, false, request, cb);
        } else if (CCP.equals(flavour)) {
            ApiCalls.getInstance().getCcpOtpVerify(this, false, request, cb);
        } else {
            ApiCalls.getInstance().getFinoBanegenerateOtp(this, false, request, cb);
        }
    }

    private Class<?> otpActivity() {
        return EXPRESS.equals(flavour) ? ExpressDmtOtpVerifyActivity.class : FAST.equals(flavour)
                ? FastDisbursalOtpVerifyActivity.class : CCP.equals(flavour) ? CcpOtpVerifyActivity.class : FinoOtpVerifyActivity.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled OTP screen leaves the list as it was; only RESULT_OK for the refund request
        // triggers a reload.
        if (requestCode == REQ_REFUND && resultCode == RESULT_OK) {
            loadList();
        }
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            closeActivity();
        }
    }
}
