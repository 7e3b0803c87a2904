/*
 * Runs one beneficiary list for whichever service subclass fills in the hooks. setModelAndBinding
 * parses the saved sender and then calls bindLayout, which must set every view field, because
 * setToolBar and initViews use those fields without checks. initViews shows the cached sender,
 * then loadList replaces the sender and rows from the server. Row clicks and buttons lead to
 * validation, OTP screens, the add screen or a transfer. A successful add or OTP screen, or a
 * successful transfer, triggers loadList again. The model's list object is created once and handed
 * to the adapter, so every update changes it in place.
 */
package com.talbevel.pay2india.view.finomoneytransfer;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ToolbarLayoutBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoSenderModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The beneficiary list shared by the four money-transfer services (Fino, Express DMT, Fast
 * disbursal, credit-card payment): the sender found by the lookup screen (extra "mobile") with its
 * limits, its beneficiaries, and the row actions: 1 validate the account, 6 verify by OTP, 2 delete
 * by OTP, 20 IMPS / 19 NEFT transfer. OTP steps go through the service's OTP screen (moneyTransfer
 * 1 delete, 2 verify); the toolbar's add icon opens the service's add-beneficiary screen, the
 * detail button the sender's transactions (DmtTransactionListActivity, with refunds).
 */
public abstract class BenificiaryListBase extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes for the add and OTP screens; onActivityResult reloads on RESULT_OK from either
     * one.
     */
    static final int REQ_ADD = 11, REQ_OTP = 12;
    static final int OTP_DELETE = 1, OTP_VERIFY = 2;

    /**
     * These fields stay null until bindLayout fills them.
     */
    protected ToolbarLayoutBinding included;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefresh;
    protected TextView txtNodata, btnOtpVerified, btnDetail;
    /**
     * Defaults to an empty array, so a subclass with nothing to hide can leave it alone.
     */
    protected View[] unusedViews = new View[0];

    protected FinoBeniListModel model;
    /**
     * The lookup mobile from the intent; loadList sends it and the add screen receives it.
     */
    protected String mobile;

    /** Inflates the layout, fills the view fields above and binds {@link #model}. */
    protected abstract void bindLayout();

    protected abstract String title();

    /** The service's saved sender JSON (written by its lookup screen). */
    protected abstract String savedSender();

    protected abstract RecyclerView.Adapter newAdapter(ArrayList<FinoBeniRowModel> list, OnRecyclerItemClick click);

    protected abstract void callList(JSONObject request, OnApiCalled cb);

    protected abstract void callValidate(JSONObject request, OnApiCalled cb);

    protected abstract void callTransfer(JSONObject request, OnApiCalled cb);

    protected abstract void callGenerateOtp(JSONObject request, OnApiCalled cb);

    protected abstract Class<?> otpActivity();

    protected abstract Class<?> addActivity();

    /** The service's name in DmtTransactionListActivity (its "type" extra). */
    protected abstract String flavour();

    @Override
    public void setModelAndBinding() {
        model = new FinoBeniListModel();
        model.setArrayList(new ArrayList<FinoBeniRowModel>());
        // parseSender never returns null, so a missing or corrupt saved value still gives a
        // usable, empty sender.
        model.setFinoSenderModel(parseSender(savedSender()));
        // Called after the model exists because subclasses bind this model into their layout.
        bindLayout();
    }

    @Override
    public void setToolBar() {
        included.txtTitle.setText(title());
        included.imgBack.setVisibility(View.VISIBLE);
        included.imgAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        mobile = getIntent().getStringExtra(getString(R.string.mobile));
        included.imgBack.setOnClickListener(this);
        included.imgAdd.setOnClickListener(this);
        btnOtpVerified.setOnClickListener(this);
        btnDetail.setOnClickListener(this);
        // Hidden before the list loads so these views never flash on screen.
        for (View view : unusedViews) {
            view.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter holds the model's own list object; loadList and validate change that object
        // in place and then notify the adapter.
        recyclerView.setAdapter(newAdapter(model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                onRowClick(position, type);
            }
        }));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadList();
            }
        });
        // Shows the cached sender and the empty-list state at once, before loadList's network
        // answer arrives.
        showSender();
        loadList();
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
    public void onClick(View view) {
        if (view == included.imgBack) {
            closeActivity();
        } else if (view == included.imgAdd) {
            Intent intent = new Intent(this, addActivity());
            intent.putExtra(getString(R.string.mobile), mobile);
            // Opens the add screen in beneficiary mode; senderId gives "" when no sender is known.
            intent.putExtra(getString(R.string.isSender), false);
            intent.putExtra(getString(R.string.senderId), senderId());
            startActivityForResult(intent, REQ_ADD);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        } else if (view == btnDetail) {
            Intent intent = new Intent(this, DmtTransactionListActivity.class);
            intent.putExtra(getString(R.string.type), flavour());
            intent.putExtra(getString(R.string.senderId), senderId());
            startActivity(intent);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        } else if (view == btnOtpVerified) {
            // Sender verification sends only sender_id, and the isSender flag marks the OTP
            // screen's intent as a sender check.
            startOtp(object("sender_id", senderId()), OTP_VERIFY, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the list unchanged.
        if (resultCode == RESULT_OK && (requestCode == REQ_ADD || requestCode == REQ_OTP)) {
            loadList();
        }
    }

    private void onRowClick(int position, int type) {
        // Drops clicks whose position is outside the current list, for example after a reload has
        // shortened it.
        if (position < 0 || position >= model.getArrayList().size()) {
            return;
        }
        FinoBeniRowModel row = model.getArrayList().get(position);
        JSONObject request = object("sender_id", senderId());
        try {
            request.put("beneficiary_id", row.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any row action other than these five does nothing.
        switch (type) {
            case 1:
                validate(request, position);
                break;
            case 6:
                startOtp(request, OTP_VERIFY, false);
                break;
            case 2:
                startOtp(request, OTP_DELETE, false);
                break;
            case 19:
                askAmount(row, "NEFT");
                break;
            case 20:
                askAmount(row, "IMPS");
                break;
        }
    }

    /** Fetches the sender and beneficiaries again; shows "no data" when the sender has none. */
    protected void loadList() {
        // When offline, the pull-to-refresh spinner is stopped here because no callback will run
        // to stop it.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            swipeRefresh.setRefreshing(false);
            return;
        }
        model.setApiCallActive(true);
        callList(object("mobile", mobile), new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                model.setApiCallActive(false);
                swipeRefresh.setRefreshing(false);
                try {
                    JSONObject data = new JSONObject(result);
                    // The sender is replaced only when the response carries sender data; otherwise
                    // the saved sender stays on screen.
                    FinoSenderModel sender = parseSender(JSONData.getJSONObject(data, "sender").toString());
                    if (sender.getSenderData() != null) {
                        model.setFinoSenderModel(sender);
                    }
                    ArrayList<FinoBeniRowModel> list = new Gson().fromJson(JSONData.getJSONArray(data, "list").toString(),
                            new TypeToken<ArrayList<FinoBeniRowModel>>() {
                            }.getType());
                    // The list is cleared and refilled in place because the adapter keeps a
                    // reference to this same object.
                    model.getArrayList().clear();
                    model.getArrayList().addAll(list);
                    recyclerView.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when parsing failed, so the no-data text and OTP button match whatever
                // the model now holds.
                showSender();
            }

            @Override
            public void onError(String error) {
                model.setApiCallActive(false);
                swipeRefresh.setRefreshing(false);
                showSender();
                AlertDialogAndIntents.singleButtonAlertDialog(BenificiaryListBase.this, getString(R.string.app_name), error);
            }
        });
    }

    private void showSender() {
        model.notifyChange();
        txtNodata.setVisibility(model.getArrayList().isEmpty() ? View.VISIBLE : View.GONE);
        FinoSenderModel sender = model.getFinoSenderModel();
        // The verify button appears only for a known sender whose data says it is not yet
        // OTP-verified.
        btnOtpVerified.setVisibility(sender == null || sender.getSenderData() == null
                || sender.getSenderData().isIs_otp_verified() ? View.GONE : View.VISIBLE);
    }

    private void validate(JSONObject request, final int position) {
        callValidate(request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    FinoBeniRowModel row = new Gson().fromJson(JSONData.getJSONObject(object, "data").toString(), FinoBeniRowModel.class);
                    // The validated row replaces the old one only if it has an id and the position
                    // still exists in the list.
                    if (row != null && row.getId() != null && position < model.getArrayList().size()) {
                        model.getArrayList().set(position, row);
                        recyclerView.getAdapter().notifyItemChanged(position);
                    }
                    AlertDialogAndIntents.showLongToast(BenificiaryListBase.this, JSONData.getString(object, "message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(BenificiaryListBase.this, getString(R.string.app_name), error);
            }
        });
    }

    /** Has the server send an OTP for the request, then opens the OTP screen that completes it. */
    private void startOtp(final JSONObject request, final int action, final boolean isSender) {
        callGenerateOtp(request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                AlertDialogAndIntents.showLongToast(BenificiaryListBase.this, JSONData.getString(toJson(result), "message"));
                Intent intent = new Intent(BenificiaryListBase.this, otpActivity());
                // The OTP screen gets the same request twice, once to complete the action and once
                // to resend the OTP.
                intent.putExtra(FinoOtpVerifyActivity.REQUEST_OBJ, request.toString());
                intent.putExtra(FinoOtpVerifyActivity.RESEND_REQUEST, request.toString());
                intent.putExtra(getString(R.string.moneyTransfer), action);
                if (isSender) {
                    // Added only for sender verification; the extra reuses the senderId name but
                    // carries a boolean.
                    intent.putExtra(getString(R.string.senderId), true);
                }
                startActivityForResult(intent, REQ_OTP);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(BenificiaryListBase.this, getString(R.string.app_name), error);
            }
        });
    }

    private void askAmount(final FinoBeniRowModel row, final String transferType) {
        final EditText etAmount = new EditText(this);
        // The numeric keyboard allows a decimal point, but nothing stops an empty or odd entry;
        // transfer handles those.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etAmount.setHint(getString(R.string.amount));
        new AlertDialog.Builder(this)
                .setTitle(transferType + " : " + row.getName())
                .setView(etAmount)
                .setPositiveButton(R.string.payNow, (dialog, which) -> transfer(row, transferType, etAmount.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void transfer(FinoBeniRowModel row, String transferType, String amountText) {
        double amount;
        try {
            // Text that does not parse counts as 0, so it fails the next check. For example, "" or
            // "0.5" gives the enter-valid-amount toast, while "250" goes on to the balance check.
            amount = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount < 1) {
            AlertDialogAndIntents.showShortToast(this, getString(R.string.enterValidAmount));
            return;
        }
        // Compared against the wallet balance stored in preferences. For example, with 200 saved,
        // an amount of 250 stops here with the low-balance dialog.
        if (amount > BaseAppClass.getPreferences().getWalletBal()) {
            AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), getString(R.string.lowWalletBalance));
            return;
        }
        JSONObject request = object("sender_id", senderId());
        try {
            request.put("beneficiary_id", row.getId());
            // The amount is sent as the trimmed text the user typed, such as "250.50", not as the
            // parsed double.
            request.put("amount", amountText);
            request.put("transfer_type", transferType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callTransfer(request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                AlertDialogAndIntents.singleButtonAlertDialog(BenificiaryListBase.this, getString(R.string.app_name),
                        JSONData.getString(toJson(result), "message"));
                // Reloads so the list reflects whatever the transfer changed on the server side.
                loadList();
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(BenificiaryListBase.this, getString(R.string.app_name), error);
            }
        });
    }

    /**
     * Returns "" when no sender is known, so requests still carry a sender_id key.
     */
    protected String senderId() {
        FinoSenderModel sender = model.getFinoSenderModel();
        return sender == null || sender.getSenderData() == null ? "" : sender.getSenderData().getId();
    }

    private static FinoSenderModel parseSender(String json) {
        FinoSenderModel sender = null;
        try {
            sender = new Gson().fromJson(json, FinoSenderModel.class);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return sender == null ? new FinoSenderModel() : sender;
    }

    /**
     * Lets callbacks read fields from any response text, since unparsable text becomes an empty
     * object.
     */
    static JSONObject toJson(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static JSONObject object(String key, String value) {
        JSONObject object = new JSONObject();
        try {
            // Maps null to "" because org.json's put with a null value removes the key instead of
            // storing it.
            object.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
