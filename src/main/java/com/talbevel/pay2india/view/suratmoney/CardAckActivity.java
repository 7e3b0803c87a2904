/*
 * Collects a challan number and a start and end range, then sends them as a card acknowledgement
 * request. setModelAndBinding inflates the layout and binds a new SuratMoneyModel, which both the
 * input fields and the request builders read. On proceed, isValid checks the three fields in
 * order. The is_smart_city intent extra then picks one of two builders. Both call
 * ApiCalls.getCardAck, show the server message or error in a dialog, and clear the fields after a
 * parsed success.
 */
package com.talbevel.pay2india.view.suratmoney;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityCardAckBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;
import com.example.user.customwidgets.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

public class CardAckActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initViews. isValid uses it to show a message and move the cursor to the failing
     * field, so initViews must run before any proceed click.
     */
    private Validation validation;
    private ActivityCardAckBinding binding;
    /**
     * Bound to the layout in setModelAndBinding. The request builders read its getters, and the
     * success handlers write empty strings back through its setters to reset the three fields.
     */
    private SuratMoneyModel model;

    @Override
    public void setModelAndBinding() {
        // DataBindingUtil.setContentView both inflates the layout and sets it as content. binding
        // stays null until this runs, and every later method dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_ack);
        model = new SuratMoneyModel();
        binding.setModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.cardAcknowledgement));
    }

    @Override
    public void initViews() {
        validation = new Validation(this);
        setUpClick();
    }

    private void setUpClick() {
        binding.included.imgBack.setOnClickListener(this);
        binding.btnProcced.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        // Called after finish so the exit uses the left_to_right and right_to_left animations.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;

            case R.id.btnProcced:
                if (isValid()) {
                    // The extra defaults to false when absent, so a launch without it takes the
                    // plain acknowledgement path.
                    if(getIntent().getBooleanExtra(getString(R.string.is_smart_city),false)){
                        callSmartCardAckApi();
                    }else {
                        callCardAckApi();
                    }
                }
                break;
        }
    }

    private void callCardAckApi() {
        // When offline, shows a long toast and returns before any request body is built.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("challan_no", model.getChallanNo());
            jsonObject.put("start_range", model.getStartRange());
            jsonObject.put("end_range", model.getEndRange());

            // Passes false as the second argument, where the smart-city path passes true. The
            // listener receives either the raw response string or an error message.
            ApiCalls.getInstance().getCardAck(this, false, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String responseData) {

                    try {
                        JSONObject jsonObjectM = new JSONObject(responseData);
                        // Shows the response's message field. If the body is not valid JSON, the
                        // JSONException is caught below and the fields keep their input.
                        AlertDialogAndIntents.singleButtonAlertDialog(CardAckActivity.this, getString(R.string.app_name), JSONData.getString(jsonObjectM, getString(R.string.message)));

                        // Clearing happens only after a parsed success, so an error dialog leaves
                        // the entered values in place for a retry.
                        model.setChallanNo("");
                        model.setStartRange("");
                        model.setEndRange("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    AlertDialogAndIntents.singleButtonAlertDialog(CardAckActivity.this, getString(R.string.app_name), errorMessage);
                }
            });
        } catch (Exception e) {
            // Catches a JSONException from put as well as anything thrown while starting the call.
            // Only a stack trace is logged and the user sees no message.
            e.printStackTrace();
        }
    }

    private void callSmartCardAckApi(){
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("challan_no", model.getChallanNo());
            jsonObject.put("start_range", model.getStartRange());
            jsonObject.put("end_range", model.getEndRange());
            // Adds channel_id from the intent. If the extra is missing, getStringExtra returns
            // null, and org.json's put with a null value removes the key, so the body goes without
            // it.
            jsonObject.put("channel_id", getIntent().getStringExtra(getString(R.string.channel_id)));

            ApiCalls.getInstance().getCardAck(this, true, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String responseData) {

                    try {
                        JSONObject jsonObjectM = new JSONObject(responseData);
                        AlertDialogAndIntents.singleButtonAlertDialog(CardAckActivity.this, getString(R.string.app_name), JSONData.getString(jsonObjectM, getString(R.string.message)));

                        model.setChallanNo("");
                        model.setStartRange("");
                        model.setEndRange("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    AlertDialogAndIntents.singleButtonAlertDialog(CardAckActivity.this, getString(R.string.app_name), errorMessage);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks challan number, start range and end range in that order and stops at the first empty
     * one. Only one message shows per click, with the cursor on that field.
     */
    private boolean isValid() {
        if (Validation.isStringEmpty(model.getChallanNo())) {
            validation.showMessageAndSetCursor(binding.etChallanNo, getString(R.string.pleaseEnter) + getString(R.string.challanNo));
            return false;
        } else if (Validation.isStringEmpty(model.getStartRange())) {
            validation.showMessageAndSetCursor(binding.etStartRange, getString(R.string.pleaseEnter) + getString(R.string.startRange));
            return false;
        } else if (Validation.isStringEmpty(model.getEndRange())) {
            validation.showMessageAndSetCursor(binding.etEndRange, getString(R.string.pleaseEnter) + getString(R.string.endRange));
            return false;
        }
        return true;
    }
}
