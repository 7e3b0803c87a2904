/*
 * Collects a sale amount or a cash-back amount plus the customer's name and mobile number, checks
 * them against limits stored in preferences, and hands a JSON request to EzeAPI card transactions.
 * The isCasePos intent extra picks the mode once in setModelAndBinding, and that mode decides
 * which fields show, which checks run and which request is built. The card result comes back
 * through onActivityResult under the same request code and is stored in the local payment table.
 * Then every unsynced row is posted to the server, the rows the server confirms are deleted, and
 * the returned wallet balance is saved before the screen closes.
 */
package com.talbevel.pay2india.payment;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityPaymentBinding;
import com.talbevel.pay2india.db.PaymentDbAdapter;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.PaymentModel;
import com.example.user.customwidgets.util.JSONData;
import com.eze.api.EzeAPI;

import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPaymentBinding binding;
    /**
     * Holds the cash-at-POS flag read from the intent; initViews and checkValidation read it, so
     * setModelAndBinding must have run before them.
     */
    private PaymentModel model;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        model = new PaymentModel();
        // A missing extra counts as false, which means sale mode.
        model.setCasePos(getIntent().getBooleanExtra(getString(R.string.isCasePos), false));
        model.setBtnName(!getIntent().getBooleanExtra(getString(R.string.isCasePos), false) ? "Proceed Transaction" : "Proceed Transaction");
        binding.setPaymentModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText("Ezetap");
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnAddMoney.setOnClickListener(this);

        // The payable-amount layout is shown only in sale mode; cash-at-POS mode uses the
        // cash-back field instead.
        binding.payLAyout.setVisibility(model.isCasePos() ? View.GONE : View.VISIBLE);

        // Prefills the customer name with the stored user name; the user can still edit it before
        // submitting.
        binding.etCustomerName.setText(BaseAppClass.getPreferences().getUserName());
        binding.etCustomerMobileNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Pressing Done on the mobile field runs the same validation and submission as the
                // button; returning true consumes the action, and other actions fall through to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkValidation();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void closeActivity() {
        // Every exit path here goes through this method, including the one after a successful
        // server sync, so the slide animation always comes with finish.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            closeActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddMoney:
                checkValidation();
                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    /**
     * Each check shows a toast and returns on its first failure, so nothing is sent until all of
     * them pass. Integer.parseInt throws on text that is not a number or is outside int range, and
     * the outer catch only prints that, so such input gives no toast and no transaction.
     */
    private void checkValidation() {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject optionsObj = new JSONObject();

            JSONObject customerOptionObject = new JSONObject();

            JSONObject customerObject = new JSONObject();
            customerObject.put("name", binding.etCustomerName.getText().toString().trim());

            if (!model.isCasePos()) {
                if (binding.etPayableAmount.getText().toString().trim().length() == 0) {
                    AlertDialogAndIntents.showShortToast(this, "Please enter  amount.");
                    return;
                } else if (Integer.parseInt(binding.etPayableAmount.getText().toString()) > BaseAppClass.getPreferences().getEasyTapCaseLimit()) {
                    AlertDialogAndIntents.showShortToast(this, "Please enter  amount upto " + BaseAppClass.getPreferences().getEasyTapCaseLimit() + ".");
                    return;
                }
            }

            if (model.isCasePos()) {
                if (binding.etCaseBackAmount.getText().toString().trim().length() == 0) {
                    AlertDialogAndIntents.showShortToast(this, "Please enter cash back amount.");
                    return;
                } else if (Integer.parseInt(binding.etCaseBackAmount.getText().toString())%100!=0 || Integer.parseInt(binding.etCaseBackAmount.getText().toString()) > BaseAppClass.getPreferences().getEasyTapPosLimit()) {
                    AlertDialogAndIntents.showShortToast(this, "Please enter amount in multiple of 100.You can add total amount upto 2000.");
                    return;
                }
                optionsObj.put("amountCashback", binding.etCaseBackAmount.getText().toString());
            }

            if (binding.etCustomerMobileNumber.getText().toString().trim().length() == 0) {
                AlertDialogAndIntents.showShortToast(this, "Please enter mobile no.");
                return;
            } else if (binding.etCustomerMobileNumber.getText().toString().trim().length() != 10) {
                AlertDialogAndIntents.showShortToast(this, "Please enter valid mobile no.");
                return;
            } else {
                customerObject.put("mobileNo", binding.etCustomerMobileNumber.getText().toString().trim());
            }

            JSONArray myList = new JSONArray();
            myList.put("addRef_xx1");
            myList.put("addRef_xx2");
            customerOptionObject.put("additionalReferences", myList);
            // In cash-at-POS mode, options carries the customer and also the amountCashback added
            // above; in sale mode it carries only the customer.
            optionsObj.put("customer", customerObject);
            jsonObject.put("options", optionsObj);

            // Closes the soft keyboard before the transaction call.
            InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etCustomerEmail.getWindowToken(), 0);

            // A transaction starts only when the intent carries the isCasePos extra at all;
            // without the extra, validation still runs but nothing is sent.
            if (getIntent().hasExtra(getString(R.string.isCasePos))) {
                if (model.isCasePos()) {
                    jsonObject.put("amount", "1");
                    jsonObject.put("mode", "CASH@POS");
                    doCashAtPosTxn(jsonObject);
                } else {
                    // Sale mode sends the trimmed payable amount as text.
                    jsonObject.put("amount", binding.etPayableAmount.getText().toString().trim());
                    jsonObject.put("mode", "SALE");
                    doSaleTxn(jsonObject);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doSaleTxn(JSONObject jsonObject) {
        // This request code comes back to onActivityResult, which handles 10006, 10008 and 10009
        // the same way.
        EzeAPI.cardTransaction(this, 10006, jsonObject);
    }

    private void doCashAtPosTxn(JSONObject jsonObject) {
        EzeAPI.cardTransaction(this, 10008, jsonObject);
    }

    private void doCashTxn(JSONObject jsonObject) {
        EzeAPI.cashTransaction(this, 10009, jsonObject);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // A response whose status is not success shows its error message and returns before
            // the request-code switch, so nothing is stored.
            if (null != data && data.hasExtra("response")) {
                JSONObject response = new JSONObject(data.getStringExtra("response"));
                if (!JSONData.getString(response, "status").equals("success")) {
                    Toast toast = Toast.makeText(this, JSONData.getString(JSONData.getJSONObject(response, "error"), "message"), Toast.LENGTH_LONG);
                    toast.show();
                    Log.d("response", data.getStringExtra("response"));
                    return;
                } else {
                    Log.d("response", data.getStringExtra("response"));
                }


            }
            // When data is null or has no response, the code still reaches this switch; reading
            // the response below then throws, and the outer catch only prints it.
            switch (requestCode) {
                case 10006:
                case 10008:
                case 10009:
                    if (resultCode == Activity.RESULT_OK) {
                        JSONObject response = new JSONObject(data.getStringExtra("response"));
                        JSONObject resultJson = response.getJSONObject("result");


                        JSONArray paymentArray = new JSONArray();
                        JSONObject paymentObj = new JSONObject();
                        // txnId, txnType and amount are copied from result.txn, and the whole
                        // result object is kept under data so the stored row holds the full reply.
                        paymentObj.put("id", JSONData.getString(JSONData.getJSONObject(resultJson, "txn"), "txnId"));
                        paymentObj.put("type", JSONData.getString(JSONData.getJSONObject(resultJson, "txn"), "txnType"));
                        paymentObj.put("amount", JSONData.getInt(JSONData.getJSONObject(resultJson, "txn"), "amount"));
                        paymentObj.put("data", resultJson);
                        paymentObj.put("status", JSONData.getString(response, "status"));

                        paymentArray.put(paymentObj);

                        //save response to sqlite
                        PaymentDbAdapter paymentDbAdapter = new PaymentDbAdapter(this);
                        // The row is written before callPaymentApi runs, so if the upload fails or
                        // the device is offline the transaction stays in the table until a later
                        // successful upload deletes it.
                        paymentDbAdapter.open();
                        paymentDbAdapter.insUpdate(paymentArray);
                        paymentDbAdapter.close();

                        //call payment API
                        callPaymentApi();

                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        JSONObject response = new JSONObject(data.getStringExtra("response"));
                        JSONObject error = response.getJSONObject("error");
                        String errorCode = error.getString("code");
                        String errorMessage = error.getString("message");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends every row that getUnSyncPayment returns, not only the new one, wrapped under eze_tap.
     * When the device is offline it only shows a toast and returns, leaving the rows for a later
     * attempt.
     */
    private void callPaymentApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            final PaymentDbAdapter paymentDbAdapter = new PaymentDbAdapter(this);

            JSONObject requestObject = null;

            try {
                paymentDbAdapter.open();
                JSONArray dbData = paymentDbAdapter.getUnSyncPayment();

                requestObject = new JSONObject();
                requestObject.put("eze_tap", dbData);

                paymentDbAdapter.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            // This call passes true, while TransactionSyncService passes false to the same method.
            ApiCalls.getInstance().moneyTranferEzetap(this, true, requestObject, new OnApiCalled() {
                @Override
                public void onSuccess(String apiKey) {
                    try {
                        JSONObject jsonObject = new JSONObject(apiKey);
                        JSONArray successArray = JSONData.getJSONArray(jsonObject, "success");
                        // Each id in the success array is deleted on its own, opening and closing
                        // the adapter for each row; rows the server does not list stay for the
                        // next sync.
                        for (int i = 0; i < successArray.length(); i++) {
                            try {
                                paymentDbAdapter.open();
                                paymentDbAdapter.deleteRow(JSONData.getString(successArray.getJSONObject(i), "transaction_id"));
                                paymentDbAdapter.close();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                        BaseAppClass.getPreferences().saveWalletBal(JSONData.getDouble(jsonObject, "wallet_balance"));
                        // The screen closes with RESULT_OK only after the reply has been parsed
                        // and the wallet balance saved.
                        setResult(Activity.RESULT_OK);
                        closeActivity();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This toast sits after the try block, so it appears even when parsing the
                    // reply threw.
                    AlertDialogAndIntents.showShortToast(PaymentActivity.this, "success");
                }

                @Override
                public void onError(String error) {
                    // On error the stored rows are kept and the screen stays open.
                    AlertDialogAndIntents.showShortToast(PaymentActivity.this, error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
