/*
 * Looks up an existing complaint by its ID. Tapping search checks that the ID is filled, hides the
 * keyboard, and posts the ID, with a sub type taken from the radio buttons, to the complaint
 * status API. A successful response is parsed, and its transaction data plus an HTML status line
 * are shown in the info dialog that the new-complaint screen also uses. Errors from the call
 * appear as a toast.
 */
package com.talbevel.pay2india.view.billcomplain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.FragmentExistingComplainBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONObject;

public class BillExistingComplainFragment extends Fragment implements View.OnClickListener {
    private FragmentExistingComplainBinding binding;
    private BillComplainModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_existing_complain, container, false);
        model = new BillComplainModel();
        binding.setModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Transaction is the default choice, so a request sends sub_type "1" unless services is
        // picked.
        binding.rbTransaction.setChecked(true);
        setupClick();
    }

    private void setupClick() {
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSearch:
                if (isValidate()) {
                    AppConstant.hideKeyboard(getActivity(), binding.btnSearch);
                    callTransactionStatusApi();
                }
                break;
        }
    }

    private void callTransactionStatusApi() {
        // The connectivity check comes first, so without a connection no request is built or sent
        // and the user only sees a toast.
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("complain_id", model.getTransactionId());
            // Each put replaces any earlier sub_type, so the value sent is "2" when services is
            // checked. With neither button checked, no sub_type key is sent at all.
            if (binding.rbTransaction.isChecked()) {
                jsonObject.put("sub_type", "1");
            }
            if (binding.rbServices.isChecked()) {
                jsonObject.put("sub_type", "2");
            }
            ApiCalls.getInstance().checkComplainStatus(getActivity(), jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    ShowInfoPopUp(response);
                }

                @Override
                public void onError(String error) {
                    // The reply can arrive after the fragment has been detached, when getActivity
                    // returns null and no toast can be shown, so the error is dropped.
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ShowInfoPopUp(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject txnData = JSONData.getJSONObjectDefNull(jsonObject, "txn_data");
            JSONObject complainData = JSONData.getJSONObjectDefNull(jsonObject, "complain_data");

            if (txnData != null) {
                // The transaction ID shown in the dialog is taken from complain_data and copied
                // into txnData under showTransactionId. The new-complaint screen fills the same
                // key from recharge_id before opening this dialog.
                txnData.put("showTransactionId",JSONData.getString(complainData,"transaction_id"));
            }

            // The status line is HTML font markup. Each color attribute holds the integer returned
            // by getColor. For example, a status of "Open" ends the text with "Open . </font>".
            String text = "<font color=" + BaseAppClass.getInstance().getResources().getColor(R.color.txtColorBold) + ">Your complain status is  </font>" +
                    "<font color=" + BaseAppClass.getInstance().getResources().getColor(R.color.actionbar) + ">"
                    + JSONData.getString(complainData, "status") + " . </font>";

            // A null positive label is passed together with the close label, and both callbacks
            // are empty, so closing the dialog changes no state in this fragment.
            AlertDialogAndIntents.showBillComplainTransInfo(getActivity(), txnData, text,new TwoButtonListener() {
                @Override
                public void positiveClick() {
                }
                @Override
                public void negativeClick() {
                }
            }, null, getString(R.string.close));

        } catch (Exception e) {
            // A response that is not valid JSON ends up here: the trace is printed and no dialog
            // appears.
            e.printStackTrace();
        }
    }

    private boolean isValidate() {
        Validation validation = Validation.getInstance(getActivity());

        // Only the complaint ID is required. When it is empty, the field gets the message and the
        // cursor, and no request is made.
        if (Validation.isStringEmpty(model.getTransactionId())) {
            validation.showMessageAndSetCursor(binding.etTransactionId,
                    getString(R.string.empty_msg, getString(R.string.complain_id), getString(R.string.complain_id)));
            return false;
        }

        return true;

    }
}
