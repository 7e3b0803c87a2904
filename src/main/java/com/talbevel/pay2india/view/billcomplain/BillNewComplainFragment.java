/*
 * Raises new bill complaints in one of two modes, chosen with radio buttons. In transaction mode,
 * search fetches the bill for a transaction ID and shows it. Choosing raise query there loads bill
 * complaint reasons from the local master database, and a picked reason plus typed text are then
 * submitted. In service mode, the user picks agent or biller, which reloads the reasons and
 * relabels the ID field. The user then enters an ID, reason and description, and search submits
 * them directly. After each successful submission the model is rebuilt, which resets the form.
 */
package com.talbevel.pay2india.view.billcomplain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.FragmentNewComplainBinding;
import com.talbevel.pay2india.db.MasterDbAdapter;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.CountryClick;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.viewmodel.PopUpListModel;
import com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel;
import com.example.user.customwidgets.util.JSONData;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BillNewComplainFragment extends Fragment implements View.OnClickListener {
    private FragmentNewComplainBinding binding;
    private BillComplainModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model created here is replaced straight away by initModel, which builds and binds
        // its own instance.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_complain, container, false);
        model = new BillComplainModel();
        // initModel runs before initView, so on first load rbTransaction is checked before the
        // radio listener exists. The model's transaction flag is therefore set directly instead of
        // by the listener.
        initModel();
        initView();
        return binding.getRoot();
    }

    private void initModel() {
        binding.rbTransaction.setChecked(true);
        // A fresh model discards every earlier entry. This is how a successful submission clears
        // the form, since binding.setModel then rebinds the views to the new instance.
        model = new BillComplainModel();
        model.setTransaction(true);
        model.setBillReasonList(new ArrayList<PopUpListModel>());
        model.setComplainList(new ArrayList<PopUpListModel>());
        // Empty PopUpListModel placeholders let validation call getName on them before the user
        // has chosen anything.
        model.setBillReasonModel(new PopUpListModel());
        model.setReasonModel(new PopUpListModel());
        model.setComplainModel(new PopUpListModel());
        binding.setModel(model);
        // The complaint-of list is built in code rather than loaded, and it is rebuilt for each
        // new model.
        setComplainList();
    }

    private void initView() {
        setupClick();

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int optionId) {
                // The listener reads the model field each time it fires, so after initModel swaps
                // in a new model the flag is set on the current instance.
                model.setTransaction(optionId == binding.rbTransaction.getId());
            }
        });
    }


    private void setupClick() {
        binding.btnSearch.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnRaiseQuery.setOnClickListener(this);

        // The row and its text field open the same popup, so a tap on either one works.
        binding.linSelectReason.setOnClickListener(this);
        binding.etSelectReason.setOnClickListener(this);

        binding.linComplainOf.setOnClickListener(this);
        binding.etComplainOf.setOnClickListener(this);

        binding.linReason.setOnClickListener(this);
        binding.etReason.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnSearch:
                // Both branches share isValidate, which branches again on the same transaction
                // flag to decide which fields to check.
                if (model.isTransaction()) {
                    if (isValidate()) {
                        AppConstant.hideKeyboard(getActivity(), binding.btnSearch);
                        callTransactionSearchApi();
                    }
                } else {
                    if (isValidate()) {
                        AppConstant.hideKeyboard(getActivity(), binding.btnSearch);
                        callServiceComplainQueryApi();
                    }
                }
                break;

            // Both reason pickers show the one shared bill reason list. Either picker therefore
            // offers whichever list was loaded last: bill complaint reasons after a bill lookup,
            // or the reasons for the chosen complaint-of.
            case R.id.linSelectReason:
            case R.id.etSelectReason:
                showReasonListPopUp();
                break;

            case R.id.linComplainOf:
            case R.id.etComplainOf:
                showComplainPopUp();
                break;

            case R.id.linReason:
            case R.id.etReason:
                showReasonListPopUp();
                break;

            case R.id.btnCancel:
                // Cancel only leaves bill query mode; the transaction ID and any chosen reason
                // stay in the model.
                model.setBillQuery(false);
                break;

            case R.id.btnRaiseQuery:
                if (isComplainQuery()) {
                    AppConstant.hideKeyboard(getActivity(), binding.btnRaiseQuery);
                    callComplainQueryApi();
                }
                break;
        }
    }


    private void callTransactionSearchApi() {
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Only the transaction ID is sent; the radio choice is not part of this lookup.
            jsonObject.put("txn_id", model.getTransactionId());

            ApiCalls.getInstance().getBillDetail(getActivity(), jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    showInfoPopUp(response);
                }

                @Override
                public void onError(String error) {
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

    /**
     * Fields are checked in screen order, and the first empty one stops validation with its own
     * message, so each tap shows at most one message.
     */
    private boolean isValidate() {
        Validation validation = Validation.getInstance(getActivity());

        if (model.isTransaction()) {
            if (Validation.isStringEmpty(model.getTransactionId())) {
                validation.showMessageAndSetCursor(binding.etTransactionId,
                        getString(R.string.empty_msg, getString(R.string.transaction_id), getString(R.string.transaction_id)));
                return false;
            }
        } else {
            if (Validation.isStringEmpty(model.getComplainModel().getName())) {
                Toast.makeText(getActivity(), getString(R.string.pleaseSelect) + " " + getString(R.string.complain_of), Toast.LENGTH_LONG).show();
                return false;
            }

            if (Validation.isStringEmpty(model.getAgentId())) {
                // The label is read from the hint, which showComplainPopUp sets to the agent or
                // biller ID label, so the message names whichever ID is expected.
                String msg = binding.layAgentId.getHint().toString();
                validation.showMessageAndSetCursor(binding.etAgentId,
                        getString(R.string.empty_msg, msg, msg));
                return false;
            }

            if (Validation.isStringEmpty(model.getBillReasonModel().getName())) {
                Toast.makeText(getActivity(), getString(R.string.pleaseSelect) + " " + getString(R.string.reason), Toast.LENGTH_LONG).show();
                return false;
            }

            if (Validation.isStringEmpty(model.getDesc())) {
                validation.showMessageAndSetCursor(binding.etDesc,
                        getString(R.string.empty_msg, getString(R.string.description), getString(R.string.description)));
                return false;
            }
        }

        return true;

    }

    private void showInfoPopUp(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // recharge_id is copied into showTransactionId, the same key the existing-complaint
            // screen fills from complain_data before opening this dialog.
            jsonObject.put("showTransactionId", JSONData.getString(jsonObject, "recharge_id"));

            AlertDialogAndIntents.showBillComplainTransInfo(getActivity(), jsonObject, null, new TwoButtonListener() {
                @Override
                public void positiveClick() {
                    model.setBillQuery(true);
                    // Raising a query turns on bill query mode and loads the reasons stored under
                    // BILL_COMPLAIN_REASON, replacing whatever the shared list held before.
                    setResonData("BILL_COMPLAIN_REASON");
                }

                @Override
                public void negativeClick() {
                    model.setBillQuery(false);
                }
            }, getString(R.string.lbl_raise_query), getString(R.string.cancel));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setResonData(String code) {
        // The list is cleared first. If opening or querying the database throws SQLException, the
        // pickers then offer an empty list, and the error is only printed.
        model.getBillReasonList().clear();
        MasterDbAdapter masterDbAdapter = new MasterDbAdapter(getActivity());
        try {
            masterDbAdapter.open();
            model.getBillReasonList().addAll(masterDbAdapter.getListData(code, ""));
            masterDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void setComplainList() {
        model.getComplainList().clear();
        PopUpListModel agentModel = new PopUpListModel();
        // The code on each entry is the master database key that setResonData uses when this entry
        // is picked, and the key is the label placed on the ID field hint.
        agentModel.setCode("AGENT_COMPLAIN_REASON");
        agentModel.setName("AGENT");
        // The ids "1" for agent and "2" for biller are what callServiceComplainQueryApi sends as
        // complain_of.
        agentModel.setId("1");
        agentModel.setKey(getString(R.string.agent_id));
        model.getComplainList().add(agentModel);
        PopUpListModel billerModel = new PopUpListModel();
        billerModel.setCode("BILLER_COMPLAIN_REASON");
        billerModel.setName("BILLER");
        billerModel.setKey(getString(R.string.biller_id));
        billerModel.setId("2");
        model.getComplainList().add(billerModel);
    }

    private void showReasonListPopUp() {
        AlertDialogAndIntents.displayListPopup(getActivity(), false, 0, model.getBillReasonList(),
                false,
                true,
                getString(R.string.select_reason), new CountryClick() {
                    @Override
                    public void onItemClick(String value, String name, int position) {
                        // Only one item stays selected: every flag is cleared before the tapped
                        // item is marked. position indexes the same list that was handed to the
                        // popup.
                        for (int i = 0; i < model.getBillReasonList().size(); i++) {
                            model.getBillReasonList().get(i).setSelected(false);
                        }
                        model.getBillReasonList().get(position).setSelected(true);
                        model.setBillReasonModel(model.getBillReasonList().get(position));
                    }
                });
    }

    private void showComplainPopUp() {
        AlertDialogAndIntents.displayListPopup(getActivity(), false, 0, model.getComplainList(),
                false,
                true,
                getString(R.string.complain_of), new CountryClick() {
                    @Override
                    public void onItemClick(String value, String name, int position) {
                        for (int i = 0; i < model.getComplainList().size(); i++) {
                            model.getComplainList().get(i).setSelected(false);
                        }
                        model.getComplainList().get(position).setSelected(true);
                        model.setComplainModel(model.getComplainList().get(position));
                        // Changing complain-of reloads the reasons and clears the chosen reason
                        // model, since it belonged to the previous list.
                        setResonData(model.getComplainModel().getCode());
                        model.setBillReasonModel(new PopUpListModel());
                        // The ID field hint becomes the entry's key label; for example, picking
                        // BILLER shows the biller_id string, which isValidate later reuses in its
                        // message.
                        binding.layAgentId.setHint(model.getComplainModel().getKey());
                    }
                });
    }

    private void callComplainQueryApi() {
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // reason_id comes from the picked reason and reason from the text the user typed;
            // isComplainQuery has already checked both.
            jsonObject.put("reason_id", model.getBillReasonModel().getId());
            jsonObject.put("reason", model.getBillReason());
            jsonObject.put("remark", model.getRemark());
            jsonObject.put("transaction_id", model.getTransactionId());
            jsonObject.put("type", "BILL_COMPLAIN");
            // As in the other requests, services being checked replaces "1" with "2", and with
            // neither button checked no sub_type is sent.
            if (binding.rbTransaction.isChecked()) {
                jsonObject.put("sub_type", "1");
            }
            if (binding.rbServices.isChecked()) {
                jsonObject.put("sub_type", "2");
            }
            ApiCalls.getInstance().billNewComplain(getActivity(), jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name),
                                JSONData.getString(jsonObject, getString(R.string.message)));
                        // Bill query mode is switched off on the current model, and then initModel
                        // replaces the whole model, which also sets the radio back to transaction.
                        model.setBillQuery(false);
                        initModel();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // The callback can arrive after the fragment has been detached; getActivity is
                    // null then, so the error is dropped instead of shown.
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

    private void callServiceComplainQueryApi() {
        if (!AppConstant.isOnline(getActivity())) {
            Toast.makeText(getActivity(), getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // complain_of carries "1" or "2" from the complaint-of entry, and complain_of_id
            // carries the agent or biller ID the user typed.
            jsonObject.put("complain_of", model.getComplainModel().getId());
            jsonObject.put("complain_of_id", model.getAgentId());
            jsonObject.put("reason_id", model.getBillReasonModel().getId());
            jsonObject.put("remark", model.getDesc());
            jsonObject.put("type", "BILL_COMPLAIN");
            if (binding.rbTransaction.isChecked()) {
                jsonObject.put("sub_type", "1");
            }
            if (binding.rbServices.isChecked()) {
                jsonObject.put("sub_type", "2");
            }

            ApiCalls.getInstance().billNewsServiceComplain(getActivity(), jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        AlertDialogAndIntents.singleButtonAlertDialog(getActivity(), getString(R.string.app_name),
                                JSONData.getString(jsonObject, getString(R.string.message)));
                        // initModel rebuilds the model, clearing the entered fields and setting
                        // the transaction flag again.
                        initModel();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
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


    /**
     * Checks the two inputs a bill query needs, the picked reason first and then the typed reason,
     * and stops at the first empty one.
     */
    public boolean isComplainQuery() {
        Validation validation = Validation.getInstance(getActivity());

        if (Validation.isStringEmpty(model.getBillReasonModel().getName())) {
            Toast.makeText(getActivity(), getString(R.string.pleaseSelect) + " " + getString(R.string.reason), Toast.LENGTH_LONG).show();
            return false;
        }

        if (Validation.isStringEmpty(model.getBillReason())) {
            validation.showMessageAndSetCursor(binding.etBillReason,
                    getString(R.string.empty_msg, getString(R.string.reason), getString(R.string.reason)));
            return false;
        }

        return true;

    }
}
