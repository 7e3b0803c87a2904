/*
 * Runs a gas booking screen where the user picks an operator and enters a number, and for one
 * operator kind also picks a state, a district and a distributor, then fetches the bill and
 * confirms the payment. Each picker opens FragmentConteinerActivity for a result. onActivityResult
 * reads the choice from the shared SelectData singleton, copies it into the WalletModel bound to
 * the layout, and then empties that list. Submit works in two phases: the first press requests the
 * bill and stores it on the model with the viewBillApiCall flag, and later presses show a
 * confirmation that posts the booking. District lists live in preferences, seeded from an embedded
 * JSON array in initViews and replaced by the district lookup response before the district picker
 * opens.
 */
package com.talbevel.pay2india.view.lpggas;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityLpgGasBinding;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.PopUpListModel;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;
import com.talbevel.pay2india.viewmodel.WalletModel;
import com.talbevel.pay2india.viewmodel.lpggas.BillDetailModel;
import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in one WalletModel and the pickers' shared SelectData list, with request
 * codes 9, 71, 72 and 73 tying each launched picker to its branch in onActivityResult.
 */
public class LPGGasActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in setModelAndBinding, and setToolBar, initViews and onClick dereference it, so they
     * depend on setModelAndBinding having run first.
     */
    private ActivityLpgGasBinding binding;
    /**
     * Replaced wholesale by resetData, so code must read it through the field each time rather
     * than keep an older reference, and the binding has to be handed the new instance.
     */
    private WalletModel model;
    /**
     * JSON array of district objects, each with an _id, a name and an additional_info list of
     * entries that carry a name and a numeric code; initViews writes it unchanged into
     * preferences.
     */
    String district="[\n" +
        " {\n" +
        "        \"_id\": \"5e01f1892036c826b041c4f4\",\n" +
        "        \"company_id\": \"5e049180a39cee59601a10d7\",\n" +
        "        \"reference_id\": \"5e01e6be2036c826b041c4cb\",\n" +
        "        \"name\": \"SAGAR\",\n" +
        "        \"additional_info\": [\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4ea\",\n" +
        "            \"name\": \"SHREE JI HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 11023710\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4eb\",\n" +
        "            \"name\": \"SHRI KATRA HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 11023740\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4ec\",\n" +
        "            \"name\": \"MATOSHREE HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 11026960\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4ed\",\n" +
        "            \"name\": \"ADITI GAS AGENCY\",\n" +
        "            \"code\": 11053700\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4ee\",\n" +
        "            \"name\": \"CHOUDHARY GAS AGENCY\",\n" +
        "            \"code\": 11631900\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4ef\",\n" +
        "            \"name\": \"SURYODAYA GAS AGENCY\",\n" +
        "            \"code\": 11716200\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4f0\",\n" +
        "            \"name\": \"ANNAPURNA GAS AGENCY\",\n" +
        "            \"code\": 11716300\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4f1\",\n" +
        "            \"name\": \"MISHRABANDHU HPGAS AGENCY\",\n" +
        "            \"code\": 12508480\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4f2\",\n" +
        "            \"name\": \"RAI GAS AGENCY\",\n" +
        "            \"code\": 19633600\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4f3\",\n" +
        "            \"name\": \"VINEET GAS AGENCY\",\n" +
        "            \"code\": 19653700\n" +
        "          }\n" +
        "        ],\n" +
        "        \"updated_at\": \"2019-12-24 11:07:53\",\n" +
        "        \"created_at\": \"2019-12-24 11:07:53\"\n" +
        "      },\n" +
        "      {\n" +
        "        \"_id\": \"5e01f1892036c826b041c4f9\",\n" +
        "        \"company_id\": \"5e049180a39cee59601a10d7\",\n" +
        "        \"reference_id\": \"5e01e6be2036c826b041c4cb\",\n" +
        "        \"name\": \"DAMOH\",\n" +
        "        \"additional_info\": [\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4f5\",\n" +
        "            \"name\": \"RADHE HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 11023730\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4f6\",\n" +
        "            \"name\": \"PATEL GAS AGENCY\",\n" +
        "            \"code\": 11632500\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4f7\",\n" +
        "            \"name\": \"GANESH GAS AGENCY\",\n" +
        "            \"code\": 11772300\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4f8\",\n" +
        "            \"name\": \"NEW YADAV HPGAS GRAMIN VITRAK\",\n" +
        "            \"code\": 12508460\n" +
        "          }\n" +
        "        ],\n" +
        "        \"updated_at\": \"2019-12-24 11:07:53\",\n" +
        "        \"created_at\": \"2019-12-24 11:07:53\"\n" +
        "      },\n" +
        "      {\n" +
        "        \"_id\": \"5e01f1892036c826b041c519\",\n" +
        "        \"company_id\": \"5e049180a39cee59601a10d7\",\n" +
        "        \"reference_id\": \"5e01e6be2036c826b041c4cb\",\n" +
        "        \"name\": \"INDORE\",\n" +
        "        \"additional_info\": [\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4fa\",\n" +
        "            \"name\": \"CHANDRAKANTA GAS AGENCY\",\n" +
        "            \"code\": 11025500\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4fb\",\n" +
        "            \"name\": \"SHANTIDEEP GAS AGENCY\",\n" +
        "            \"code\": 11215100\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4fc\",\n" +
        "            \"name\": \"CAT CONSUMER CO OP SOCIETY LTD\",\n" +
        "            \"code\": 11289800\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4fd\",\n" +
        "            \"name\": \"SHIVASHISH GAS AGENCY\",\n" +
        "            \"code\": 11631700\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4fe\",\n" +
        "            \"name\": \"MARUTI GAS AGENCY\",\n" +
        "            \"code\": 11654800\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c4ff\",\n" +
        "            \"name\": \"ANUSHA GAS AGENCY\",\n" +
        "            \"code\": 11654900\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c500\",\n" +
        "            \"name\": \"ADITYA GAS AGENCY\",\n" +
        "            \"code\": 11655300\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c501\",\n" +
        "            \"name\": \"K B HPGAS AGENCY\",\n" +
        "            \"code\": 11655400\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c502\",\n" +
        "            \"name\": \"AGNI GAS AGENCY\",\n" +
        "            \"code\": 11815200\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c503\",\n" +
        "            \"name\": \"M\\/S. OJASVI GAS AGENCY\",\n" +
        "            \"code\": 12264400\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c504\",\n" +
        "            \"name\": \"MAA TULJA HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 12516520\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c505\",\n" +
        "            \"name\": \"SIDDHESHWAR HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 12516530\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c506\",\n" +
        "            \"name\": \"MARVEL HP GAS AGENCY\",\n" +
        "            \"code\": 12529860\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c507\",\n" +
        "            \"name\": \"PURVA HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 12533580\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c508\",\n" +
        "            \"name\": \"SHREE LAXMI HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 12536610\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c509\",\n" +
        "            \"name\": \"BHAGYA LAXMI HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 12536620\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c50a\",\n" +
        "            \"name\": \"SHREE UTTAM KRIPA GAS AGENCY\",\n" +
        "            \"code\": 12540470\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c50b\",\n" +
        "            \"name\": \"ANNAPURNA HP GAS AGENCY\",\n" +
        "            \"code\": 12542550\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c50c\",\n" +
        "            \"name\": \"SHREE HANUMANT HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 12543920\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c50d\",\n" +
        "            \"name\": \"DAYAL HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 12546370\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c50e\",\n" +
        "            \"name\": \"SAKSHAM HP GAS GRAMIN VITRAK\",\n" +
        "            \"code\": 12547470\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c50f\",\n" +
        "            \"name\": \"M\\/S SHRISTI HP GAS VITRAK\",\n" +
        "            \"code\": 12565240\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c510\",\n" +
        "            \"name\": \"AMALTAS GAS AGENCY\",\n" +
        "            \"code\": 12565300\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c511\",\n" +
        "            \"name\": \"SHREE SAILAXMI ENTERPRISES\",\n" +
        "            \"code\": 12762300\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c512\",\n" +
        "            \"name\": \"BHARAT GAS SERVICE\",\n" +
        "            \"code\": 19555300\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c513\",\n" +
        "            \"name\": \"INDORE HOUSEHOLD AGENCY\",\n" +
        "            \"code\": 19556300\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c514\",\n" +
        "            \"name\": \"SUPER GAS AGENCY\",\n" +
        "            \"code\": 19556400\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c515\",\n" +
        "            \"name\": \"ASHANVIT ENTERPRISES\",\n" +
        "            \"code\": 19576100\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c516\",\n" +
        "            \"name\": \"MANGLIA KITCHEN SERVICE\",\n" +
        "            \"code\": 19611200\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c517\",\n" +
        "            \"name\": \"RATNESH GAS AGENCY\",\n" +
        "            \"code\": 19640100\n" +
        "          },\n" +
        "          {\n" +
        "            \"_id\": \"5e01f1892036c826b041c518\",\n" +
        "            \"name\": \"MAHESH ENTERPRISES\",\n" +
        "            \"code\": 19659000\n" +
        "          }\n" +
        "        ],\n" +
        "        \"updated_at\": \"2019-12-24 11:07:53\",\n" +
        "        \"created_at\": \"2019-12-24 11:07:53\"\n" +
        "      }" +
        "    ]";
    String viewBill="{\n" +
        "    \"success\": true,\n" +
        "    \"data\": [\n" +
        "      {\n" +
        "        \"billAmount\": \"621.0\",\n" +
        "        \"billnetamount\": \"621.0\",\n" +
        "        \"dueDate\": \"2020-09-14\",\n" +
        "        \"acceptPayment\": true,\n" +
        "        \"acceptPartPay\": false,\n" +
        "        \"cellNumber\": \"628619\",\n" +
        "        \"userName\": \"SAMPLE CONSUMER\"\n" +
        "      }\n" +
        "    ]\n" +
        "  }";
    /**
     * Builds the binding and a fresh model, giving it empty state, district and distributor
     * holders so later getState(), getDistrict() and getDistributor() calls have an object to read
     * even before anything is picked.
     */
    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lpg_gas);
          model = new WalletModel();
        // Raw ArrayList, so the element type is not checked here.
        model.setPopUpArrayList(new ArrayList());
          model.setState(new PopUpListModel());
          model.setDistrict(new PopUpListModel());
          model.setDistributor(new PopUpListModel());
        // Binding the model only after its holders are set lets the layout's first render read
        // them.
        binding.setWalletModel(model);
    }
    @Override
    public void setToolBar() {
        // The title view lives in the included toolbar layout, reached through binding.included.
        binding.included.txtTitle.setText(getString(R.string.lbl_gas_booking));
    }

    /**
     * Registers the click handlers and seeds the stored district list so preferences hold a list
     * before any district lookup has answered.
     */
    @Override
    public void initViews() {
        setUpClick();
        // Overwritten later by callDisctrictApi with the server's list for the chosen operator and
        // state, so this value matters only until that call succeeds.
        BaseAppClass.getPreferences().saveDistrict(district);
    }

    /**
     * Each picker row and the edit field inside it share this handler, so tapping either one opens
     * the same picker; onClick tells them apart only by view id.
     */
    private void setUpClick(){
        binding.included.imgBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.linMain.setOnClickListener(this);
        binding.edtBoard.setOnClickListener(this);
        binding.linState.setOnClickListener(this);
        binding.etState.setOnClickListener(this);
        binding.linDistrict.setOnClickListener(this);
        binding.etDistrict.setOnClickListener(this);
        binding.linDistributor.setOnClickListener(this);
        binding.etDistributor.setOnClickListener(this);
    }

    /**
     * Finishes first and then overrides the transition, so the given animations apply to this
     * screen's exit.
     */
    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    @Override
    public void onClick(View view) {
        // Paired cases let a row and its field share one branch; falling through with no break is
        // intended there.
        switch (view.getId()){
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.edtBoard:
            case R.id.linMain:
                // Operator picker, single selection, launched with request code 9, whose result
                // sets operator id, name and the operator kind flag.
                Intent intent2 = new Intent(this, FragmentConteinerActivity.class);
                intent2.putExtra(getString(R.string.isMultiSelection), false);
                intent2.putExtra(getString(R.string.viewIdentyNo), 1);
                intent2.putExtra(getString(R.string.name), "RECHARGE");
                intent2.putExtra(getString(R.string.type), 11);
                intent2.putExtra(getString(R.string.code), "MOBIKWIK_LPG_GAS");
                startActivityForResult(intent2, 9);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;

            // State picker; it can open before an operator is chosen, because isValid catches a
            // missing operator only at submit.
            case R.id.etState:
            case R.id.linState:
                Intent intent = new Intent(this, FragmentConteinerActivity.class);
                intent.putExtra(getString(R.string.isMultiSelection), false);
                intent.putExtra(getString(R.string.viewIdentyNo), 30);
                intent.putExtra(getString(R.string.name), "RECHARGE");
                intent.putExtra(getString(R.string.type), 11);
                intent.putExtra(getString(R.string.code), "MOBIKWIK_LPG_GAS");
                // Sends the current state id, or an empty string when none is chosen, so the extra
                // is never null.
                intent.putExtra(getString(R.string.id), model.getState().getId()!=null ?model.getState().getId() :"");
                startActivityForResult(intent, 71);
                overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
            // Needs a chosen state; rather than opening the picker at once, it fetches the
            // district list for the current operator and state and opens the picker from that
            // call's success callback.
            case R.id.etDistrict:
            case R.id.linDistrict:
                if (model.getState().getId() != null) {
                    callDisctrictApi();
                } else {
                    AlertDialogAndIntents.showLongToast(this, getString(R.string.please) + " " + getString(R.string.select_state));
                }
                break;
            // Checks state before district, so the toast names the first missing step; unlike the
            // district case no request is made, and the picker relies on the district id passed as
            // parentId.
            case R.id.etDistributor:
            case R.id.linDistributor:
                if (model.getState().getId() == null) {
                    AlertDialogAndIntents.showLongToast(this, getString(R.string.please) + " " + getString(R.string.select_state));
                } else if (model.getDistrict().getId() == null) {
                    AlertDialogAndIntents.showLongToast(this, getString(R.string.please) + " " + getString(R.string.lbl_select_district));
                } else {
                    openDistributorList();
                }
                break;
            // The first valid press fetches the bill; once viewBillSetup has set the flag, the
            // next press asks for payment confirmation instead of fetching again.
            case R.id.btnSubmit:
                if (isValid()) {
                    if (model.isViewBillApiCall()) {
                        showPaymentAlert();
                    } else {
                        callviewBillApiCall();
                    }
                }
                break;
        }
    }
    /**
     * Shows the account number for the operator kind that uses state and district, otherwise the
     * contact number, which is the same value both requests send as bill_number, together with the
     * fetched bill amount.
     */
    private void showPaymentAlert() {
        AlertDialogAndIntents.rechargeAlert(this, model.isHpGas() ? model.getAccountNo() : model.getContactNo(), model.getBillDetailModel().getBillAmount(), 11, new TwoButtonListener() {
            @Override
            public void positiveClick() {
                // Only the positive button books; the negative callback does nothing, so the model
                // and the fetched bill stay as they were.
                callBookingApi();
            }

            @Override
            public void negativeClick() {

            }
        });
    }
    /**
     * Posts the booking for the current operator, number and bill amount; with no connection it
     * shows a toast and sends nothing.
     */
    private void callBookingApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The amount comes from the stored bill, so this path relies on viewBillSetup having
            // filled getBillDetailModel, which the viewBillApiCall check in onClick guards.
            jsonObject.put("operator_id", model.getOperatorId());
            jsonObject.put("bill_number", model.isHpGas() ? model.getAccountNo() : model.getContactNo());
            jsonObject.put("amount", model.getBillDetailModel().getBillAmount());
            // For that operator kind the booking sends the state, district and distributor ids,
            // while the bill request sends the distributor code instead.
            if (model.isHpGas()) {

                jsonObject.put("circle_id", model.getState().getId());
                jsonObject.put("reference_id", model.getDistrict().getId());
                jsonObject.put("distributor_id", model.getDistributor().getId());
            }
            ApiCalls.getInstance().lpgGasBooking(this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    // If the response is not valid JSON the exception is only printed and
                    // resetData is skipped, so the form keeps its values.
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        AlertDialogAndIntents.showLongToast(LPGGasActivity.this, JSONData.getString(jsonObject1, "message"));
                        // Clears every field after a successful booking, so the next submit starts
                        // again from the bill request.
                        resetData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(String message) {
                    // Server or network errors appear in a dialog and leave the model unchanged,
                    // so the user can retry.
                    AlertDialogAndIntents.singleButtonAlertDialog(LPGGasActivity.this, getString(R.string.app_name), message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps in a new model with empty picker holders and rebinds it, since the binding still
     * points at the old instance until setWalletModel is called again.
     */
    private void resetData() {
        model = new WalletModel();
        model.setPopUpArrayList(new ArrayList());
        clearHpData();
        binding.setWalletModel(model);
    }
    /**
     * Requests the bill for the chosen operator and number, with the type fixed to lpg; with no
     * connection it shows a toast and returns without setting the bill flag.
     */
    private void callviewBillApiCall() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("operator_id", model.getOperatorId());
            jsonObject.put("bill_number", model.isHpGas() ? model.getAccountNo() : model.getContactNo());
            if (model.isHpGas()) {
                // Sends the distributor's code, taken from the picked item's getCode, under the
                // key ad1.
                jsonObject.put("ad1", model.getDistributor().getCode());
            }
            jsonObject.put("type", "lpg");
            ApiCalls.getInstance().viewMobikwikBill(this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {

                        JSONObject jsonObject1 = new JSONObject(response);
                        // A non-JSON response is printed and ignored, so viewBillApiCall stays
                        // false and the next submit fetches again.
                        viewBillSetup(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    AlertDialogAndIntents.singleButtonAlertDialog(LPGGasActivity.this, getString(R.string.app_name), message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only the first element of the data array and maps it with Gson onto BillDetailModel,
     * whose field names must match the response keys.
     */
    private void viewBillSetup(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "data");
            // An empty data array makes getJSONObject(0) throw before the flag below is set, and
            // the catch swallows it, so the next press repeats the bill request.
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
            // Setting this flag is what moves the next submit to the payment step.
            model.setViewBillApiCall(true);
              model.setBillDetailModel(new Gson().fromJson(jsonObject1.toString(), BillDetailModel.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Checks run in a fixed order and stop at the first failure with one toast, so the user fixes
     * one field at a time; an operator is always required.
     */
    private boolean isValid() {
        Validation validation = Validation.getInstance(this);
        if (Validation.isStringEmpty(model.getOperatorName())) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.please_select_operator));
            return false;
        } else if (model.isHpGas() && Validation.isStringEmpty(model.getState().getId())) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.please) + " " + getString(R.string.select_state));
            return false;
        } else if (model.isHpGas() && Validation.isStringEmpty(model.getDistrict().getId())) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.please) + " " + getString(R.string.lbl_select_district));
            return false;
        } else if (model.isHpGas() && Validation.isStringEmpty(model.getDistributor().getId())) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.please) + " " + getString(R.string.lbl_select_distributor));
            return false;
        } else if (model.isHpGas() && Validation.isStringEmpty(model.getAccountNo())) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.please) + " " + getString(R.string.enterConsumerNo));
            return false;
        } else if (!model.isHpGas() && Validation.isStringEmpty(model.getContactNo())) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.pleaseEnter) + " " + getString(R.string.lbl_registered_contact_number));
            return false;
        } else if (!model.isHpGas() && !validation.isMobileValid(model.getContactNo())) {
            AlertDialogAndIntents.showLongToast(this, getString(R.string.valid_register_no));
            return false;
        } else return true;
    }

    /**
     * Called only from the district lookup's success callback, after the fresh list has been saved
     * to preferences, and launched with request code 72.
     */
    private void openDiscrictList() {
        Intent intent = new Intent(this, FragmentConteinerActivity.class);
        intent.putExtra(getString(R.string.isMultiSelection), false);
        intent.putExtra(getString(R.string.viewIdentyNo), 31);
        // Passes the current district id or an empty string, so the extra is never null.
        intent.putExtra(getString(R.string.id), model.getDistrict().getId()!=null ? model.getDistrict().getId() :"");
        startActivityForResult(intent, 72);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
    /**
     * Launched with request code 73; the district id goes as parentId, the only link between the
     * chosen district and the distributor list.
     */
    private void openDistributorList() {
        Intent intent = new Intent(this, FragmentConteinerActivity.class);
        intent.putExtra(getString(R.string.isMultiSelection), false);
        intent.putExtra(getString(R.string.viewIdentyNo), 32);
        intent.putExtra(getString(R.string.id), model.getDistributor().getId()!=null ? model.getDistributor().getId() :"");
        intent.putExtra(getString(R.string.parentId), model.getDistrict().getId()!=null?model.getDistrict().getId():"");
        startActivityForResult(intent, 73);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
    /**
     * Fetches the districts for the operator id and the chosen state id; with no connection it
     * shows a toast and the picker does not open.
     */
    private void callDisctrictApi() {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("company_id", model.getOperatorId());
            jsonObject.put("reference_id", model.getState().getId());

            ApiCalls.getInstance().getCompanyDetail(this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        // Saves the list array before opening the picker, so preferences already
                        // hold this state's districts when the picker starts; the saved list
                        // replaces the one seeded in initViews.
                        BaseAppClass.getPreferences().saveDistrict(JSONData.getJSONArray(jsonObject1, "list").toString());
                        openDiscrictList();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    // On error no list is saved and the picker stays closed, so the last saved
                    // list stays in preferences.
                    AlertDialogAndIntents.singleButtonAlertDialog(LPGGasActivity.this, getString(R.string.app_name), message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores anything but RESULT_OK, then uses the request code to decide which model field the
     * items in SelectData belong to.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        // Codes 71, 72 and 73 are the state, district and distributor pickers, and all three read
        // the selection the same way.
        if (requestCode == 71 || requestCode == 72 || requestCode == 73) {
            if (SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
                List<SelectedDataModel> selectedDataModels = new ArrayList<>();
                int i = 0;
                String name = "";
                String id = "";
                String code = "";
                // The id and code are overwritten on every pass, so the last item wins, while the
                // name comes from the first item plus a count of the rest; for picks A, B and C
                // the name is "A & 2" and the id and code are C's, while a single pick A gives
                // name A with A's id.
                for (i = 0; i < SelectData.getInstance().getSelectedDataArrayList().size(); i++) {
                    SelectedDataModel selectedDataModel = new SelectedDataModel();
                    selectedDataModel.setId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                    id = SelectData.getInstance().getSelectedDataArrayList().get(i).getId();
                    code = SelectData.getInstance().getSelectedDataArrayList().get(i).getCode();
                    selectedDataModel.setName(SelectData.getInstance().getSelectedDataArrayList().get(i).getName());
                    selectedDataModels.add(selectedDataModel);
                    if (i == 0) {
                        name = selectedDataModel.getName();
                        if (SelectData.getInstance().getSelectedDataArrayList().size() > 1) {
                            name = name + " & " + (SelectData.getInstance().getSelectedDataArrayList().size() - 1);
                        }
                    }
                }
                // A district or distributor pick only updates its own holder; nothing downstream
                // is cleared here.
                if (requestCode == 72) {
                    model.getDistrict().setId(id);
                    model.getDistrict().setCode(code);
                    model.getDistrict().setName(name);
                } else if (requestCode == 73) {
                    model.getDistributor().setId(id);
                    model.getDistributor().setCode(code);
                    model.getDistributor().setName(name);
                } else {
                    // A different state, or the first one chosen, gives district and distributor
                    // fresh holders and clears the bill flag, because both depend on the state;
                    // picking the same state again keeps them.
                    if (model.getState().getId() == null || !model.getState().getId().equals(id)) {
                        model.setDistrict(new PopUpListModel());
                        model.setDistributor(new PopUpListModel());
                        model.setViewBillApiCall(false);
                    }
                    model.getState().setId(id);
                    model.getState().setCode(code);
                    model.getState().setName(name);
                }
                // Emptying the shared list stops a later result from reusing this selection.
                SelectData.getInstance().getSelectedDataArrayList().clear();
            }
        } else if (requestCode == 9) {
            if (SelectData.getInstance().getSelectedDataArrayList().size() > 0) {
                List<SelectedDataModel> selectedDataModels = new ArrayList<>();
                String name = "";
                for (int i = 0; i < SelectData.getInstance().getSelectedDataArrayList().size(); i++) {
                    SelectedDataModel selectedDataModel = new SelectedDataModel();
                    selectedDataModel.setId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                    model.setOperatorId(SelectData.getInstance().getSelectedDataArrayList().get(i).getId());
                    model.setLongCodeFormat(SelectData.getInstance().getSelectedDataArrayList().get(i).getLongCodeFormat());
                    selectedDataModel.setName(SelectData.getInstance().getSelectedDataArrayList().get(i).getName());
                    selectedDataModels.add(selectedDataModel);
                    if (i == 0) {
                        name = selectedDataModel.getName();
                        if (SelectData.getInstance().getSelectedDataArrayList().size() > 1) {
                            name = name + " & " + (SelectData.getInstance().getSelectedDataArrayList().size() - 1);
                        }
                    }
                }
                // Must run before setOperatorName below: the fetched bill stays valid only when
                // the newly picked name equals the old one, so picking X again keeps the flag and
                // picking Y clears it, forcing a new bill request; getOperatorName is non-empty
                // here because a bill is fetched only after isValid passed.
                if (model.isViewBillApiCall()) {
                    model.setViewBillApiCall(model.getOperatorName().equals(name));
                }

                model.setOperatorName(name);
                // Compares against a fixed format value with the literal first, so a null format
                // gives false rather than throwing.
                model.setHpGas("282".equals(model.getLongCodeFormat()));
                // Switching to an operator of the other kind drops the state, district and
                // distributor, since its requests do not send them.
                if (!model.isHpGas()) {
                    clearHpData();
                }
                SelectData.getInstance().getSelectedDataArrayList().clear();
            }
        }
    }
    /**
     * Replaces the three picker holders with empty ones; callers must rebind afterwards only when
     * the model object itself changes, as resetData does.
     */
    private void clearHpData() {
          model.setState(new PopUpListModel());
          model.setDistrict(new PopUpListModel());
          model.setDistributor(new PopUpListModel());
    }
}
