/*
 * Loads the signed-in sender's beneficiaries and dispatches each row's button to pay, account
 * verification or an OTP step. One list instance is shared with the adapter, and every load clears
 * and refills it in place. Each load starts from callBeneficiaryListApi: at setup, on pull, on the
 * update button, after a successful account check, and when the OTP screen returns RESULT_OK for
 * REQ_OTP. The OTP steps first ask the server for an OTP. Only when that succeeds do they open
 * FinoOtpVerifyActivity for a result, so the list is reloaded on return.
 */
package com.talbevel.pay2india.view.moneytransfer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityBeneficiaryListBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.finomoneytransfer.FinoOtpVerifyActivity;
import com.talbevel.pay2india.viewmodel.BeneficiaryListModel;
import com.talbevel.pay2india.viewmodel.DemoListModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Money-transfer beneficiaries of the signed-in sender, with the sender's balance and remaining
 * limit; a pull refreshes the list. A row's buttons (BeneficiaryListAdapter): 6 verifies the
 * beneficiary by OTP, then 1 verifies its account, 0 opens ActivityMtPaynow (by the beneficiary
 * code when it has one, else by receiver id and transaction password, "udioList"), 2 deletes it
 * by OTP. The OTP steps go through FinoOtpVerifyActivity (moneyTransfer 2 verify, 1 delete).
 */
public class ActivityBeneficiaryList extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code of the OTP screen; onActivityResult reloads the list only for this code
     * together with RESULT_OK.
     */
    private static final int REQ_OTP = 12;

    private ActivityBeneficiaryListBinding binding;
    private DemoListModel model;
    /**
     * The adapter is handed this exact instance, so a load must change its contents in place.
     * Assigning a new list here would leave the adapter showing the old rows.
     */
    private final ArrayList<BeneficiaryListModel> arrayList = new ArrayList<>();

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beneficiary_list);
        model = new DemoListModel();
        binding.setDemoListModel(model);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once over arrayList; later loads only notify it of changed data.
        binding.recyclerView.setAdapter(new BeneficiaryListAdapter(this, arrayList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // A position of -1 or one past the end of the current list would make
                // arrayList.get throw IndexOutOfBoundsException, so such clicks are dropped.
                if (position < 0 || position >= arrayList.size()) {
                    return;
                }
                // Types other than 0, 1, 2 and 6 fall through the switch and do nothing.
                switch (type) {
                    case 0:
                        openPayNow(arrayList.get(position));
                        break;
                    case 1:
                        validate(arrayList.get(position));
                        break;
                    case 6:
                        startOtp(arrayList.get(position), FinoOtpVerifyActivity.FINO_OTP_VERIFY);
                        break;
                    case 2:
                        startOtp(arrayList.get(position), FinoOtpVerifyActivity.FINO_BENE_DELETE);
                        break;
                }
            }
        }));
        // First load, run once the click handlers and the adapter exist.
        callBeneficiaryListApi();
    }

    @Override
    public void setToolBar() {
        binding.included.imgBack.setVisibility(View.VISIBLE);
        binding.included.txtTitle.setText("Beneficiaries");
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.btnUpdate:
                // Same load as a pull on the swipe layout.
                callBeneficiaryListApi();
                break;
        }
    }

    @Override
    public void onRefresh() {
        callBeneficiaryListApi();
    }

    /**
     * The extras use string-resource keys; the transfer type is always IMPS and the mobile comes
     * from the stored preferences, not from the beneficiary.
     */
    private void openPayNow(BeneficiaryListModel beneficiary) {
        Intent intent = new Intent(this, ActivityMtPaynow.class);
        intent.putExtra(getString(R.string.receiverId), beneficiary.get_id());
        intent.putExtra(getString(R.string.receiverName), beneficiary.getName());
        intent.putExtra(getString(R.string.beneficiaryCode), beneficiary.getBenificiary_code());
        intent.putExtra(getString(R.string.accountNo), beneficiary.getAccount_no());
        intent.putExtra(getString(R.string.accountType), beneficiary.getAccountType());
        intent.putExtra(getString(R.string.ifscCode), beneficiary.getIfsc_code());
        intent.putExtra(getString(R.string.type), "IMPS");
        intent.putExtra("mobile", BaseAppClass.getPreferences().getUserMobile());
        // For example, a beneficiary code of null or "" gives true, and "B12" gives false.
        intent.putExtra("udioList", beneficiary.getBenificiary_code() == null || beneficiary.getBenificiary_code().isEmpty());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed OTP screen leaves the list unchanged; only a RESULT_OK return
        // triggers a reload.
        if (requestCode == REQ_OTP && resultCode == RESULT_OK) {
            callBeneficiaryListApi();
        }
    }

    /**
     * Builds the body shared by validate and startOtp: the stored sender id and the beneficiary's
     * id. A JSONException is only logged, so the object may lack a key.
     */
    private JSONObject beneficiaryRequest(BeneficiaryListModel beneficiary) {
        JSONObject request = new JSONObject();
        try {
            request.put("sender_id", BaseAppClass.getPreferences().getSenderId(this));
            request.put("beneficiary_id", beneficiary.get_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /** Verifies the beneficiary's account with its bank, then shows the list as it is now. */
    private void validate(BeneficiaryListModel beneficiary) {
        // On success the server's message is shown and the list is reloaded, so the row's new
        // state appears; on error only a dialog is shown.
        ApiCalls.getInstance().finoBeneValidate(this, beneficiaryRequest(beneficiary), new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                AlertDialogAndIntents.showLongToast(ActivityBeneficiaryList.this, JSONData.getString(toJson(result), "message"));
                callBeneficiaryListApi();
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(ActivityBeneficiaryList.this, getString(R.string.app_name), error);
            }
        });
    }

    /** Has the server send an OTP for the beneficiary, then opens the OTP screen that verifies or deletes it. */
    private void startOtp(BeneficiaryListModel beneficiary, final int action) {
        // The same request object is sent to generate the OTP and later passed, as text, under
        // both REQUEST_OBJ and RESEND_REQUEST.
        final JSONObject request = beneficiaryRequest(beneficiary);
        ApiCalls.getInstance().getFinoBanegenerateOtp(this, false, request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                AlertDialogAndIntents.showLongToast(ActivityBeneficiaryList.this, JSONData.getString(toJson(result), "message"));
                Intent intent = new Intent(ActivityBeneficiaryList.this, FinoOtpVerifyActivity.class);
                intent.putExtra(FinoOtpVerifyActivity.REQUEST_OBJ, request.toString());
                intent.putExtra(FinoOtpVerifyActivity.RESEND_REQUEST, request.toString());
                intent.putExtra(getString(R.string.moneyTransfer), action);
                // Starting for a result with REQ_OTP ties the return of this screen to the reload
                // in onActivityResult.
                startActivityForResult(intent, REQ_OTP);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(ActivityBeneficiaryList.this, getString(R.string.app_name), error);
            }
        });
    }

    /**
     * Never throws: text that is not a JSON object yields an empty object, so the message lookups
     * see no keys.
     */
    private static JSONObject toJson(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private void callBeneficiaryListApi() {
        // Offline, the pull spinner is stopped here, since no callback will stop it, and no
        // request is made.
        if (!AppConstant.isOnline(this)) {
            binding.swipeRefresh.setRefreshing(false);
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject request = new JSONObject();
            request.put("sender_id", BaseAppClass.getPreferences().getSenderId(this));
            // Only the first page of at most 50 beneficiaries is requested; no further pages are
            // ever fetched.
            request.put("page", 1);
            request.put("limit", 50);
            ApiCalls.getInstance().getBeneficiaryList(this, request, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    // The spinner is stopped before parsing, so a malformed response cannot leave
                    // it spinning.
                    binding.swipeRefresh.setRefreshing(false);
                    try {
                        // If the response is not JSON, the catch below only logs it, and the
                        // previous list and balance stay on screen.
                        JSONObject data = new JSONObject(response);
                        model.setBalance(JSONData.getString(data, "balance"));
                        model.setRemit_limit_available(JSONData.getString(data, "remit_limit_available"));
                        // Gson turns the "list" array into beneficiary models.
                        ArrayList<BeneficiaryListModel> list = new Gson().fromJson(JSONData.getJSONArray(data, "list").toString(),
                                new TypeToken<ArrayList<BeneficiaryListModel>>() {
                                }.getType());
                        arrayList.clear();
                        arrayList.addAll(list);
                        // Rebinding the model makes the layout read the newly set balance and
                        // remaining limit.
                        binding.setDemoListModel(model);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        // The empty-state text shows only when the server returned zero
                        // beneficiaries.
                        binding.txtNodata.setVisibility(arrayList.isEmpty() ? View.VISIBLE : View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    binding.swipeRefresh.setRefreshing(false);
                    AlertDialogAndIntents.singleButtonAlertDialog(ActivityBeneficiaryList.this, getString(R.string.app_name), errorMessage);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
