/*
 * Looks up card-sale transaction details for a void and reports the outcome to the calling
 * activity through setResult. onCreate sets the layout and calls prepareRequest, which shows a
 * progress dialog, fills a VoidSaleRequest from the launching intent and today's date, and calls
 * requestVoidSale. That method asks the shared MSWisepadController for the details, using
 * credentials from SdkPreferences. VoidResponseListener then returns RESULT_OK with the
 * transaction fields, or RESULT_CANCELED with the failure reason. Every failure or cancel result
 * carries status false plus statusMessage and errorMsg extras.
 */
package com.mivanor.wisepad.sdk.view.voidsale;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.R;
import com.mivanor.wisepad.sdk.api.response.RequestTask;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.data.TransactionDetailsResponseData;
import com.mivanor.wisepad.sdk.data.VoidSaleRequest;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;

import java.util.Calendar;

public class MSVoidSaleActivity extends Activity {
    /**
     * Built once in prepareRequest; the listener reads its formattedDate again when building the
     * success result.
     */
    public VoidSaleRequest request;
    private ProgressDialog progressDialog = null;
    private RequestTask pendingTask = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.ms_layout_apkkit_dummy);
        prepareRequest();
    }
    
    private void prepareRequest()
    {
        progressDialog = null;
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        request = new VoidSaleRequest();
        // Missing extras become empty strings, so the controller receives non-null amount and
        // last-four values; the amount extra fills both amount and totalAmount.
        request.amount = getIntent().getStringExtra("amount") == null ? ""
                : getIntent().getStringExtra("amount");
		
		request.totalAmount = getIntent().getStringExtra("amount") == null ? ""
                : getIntent().getStringExtra("amount");
        request.lastFourDigits = getIntent().getStringExtra("last4digits") != null ? getIntent()
                .getStringExtra("last4digits") : "";
        Calendar c = Calendar.getInstance();
        int yyyy = c.get(Calendar.YEAR), MM = c.get(Calendar.MONTH), dd = c
                .get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1, and no field is zero-padded, so month index
        // 2 and day 5 give the year followed by -3-5.
        request.formattedDate = yyyy + "-" + (MM + 1) + "-" + dd;
        requestVoidSale();
    }

    private void requestVoidSale() 
    {
        try
        {
        	// The controller is obtained with the stored gateway environment and network source
        	// and a null fourth argument; the details arrive later on VoidResponseListener, not as
        	// a return value.
        	MSWisepadController wisepadController = MSWisepadController.getSharedMSWisepadController(this, 
        			SdkPreferences.getGatewayEnvironment(), 
        			SdkPreferences.getNetworkSource(),
        			null
			);

            wisepadController.getCardSaleTrxDetails(
            		SdkPreferences.getReferenceId(), 
            		SdkPreferences.getSessionToken(), 
            		request.formattedDate, 
            		request.amount, 
            		request.lastFourDigits, 
                new VoidResponseListener()
            );
        }catch(Exception ex)
        {
            Intent in = new Intent();
            in.putExtra("status", false);
            in.putExtra("statusMessage",getString(R.string.voidsaleactivity_the_void_sale_transaction_was_not_processed_successfully_please_try_again));
            in.putExtra("errorMsg",getString(R.string.voidsaleactivity_the_void_sale_transaction_was_not_processed_successfully_please_try_again));
            setResult(Activity.RESULT_CANCELED, in);
            closeActivity();
        }
    }
	
    /**
     * Used on the cancel and failure paths; the success path calls finish directly.
     */
    public void closeActivity()
    {
        cancelPending();
        finish();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back becomes a cancel result and is consumed by returning true, so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent in = new Intent();
            in.putExtra("status", false);
            in.putExtra("statusMessage",getString(R.string.cancel));
            in.putExtra("errorMsg", getString(R.string.cancel));
            setResult(Activity.RESULT_CANCELED, in);
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    public void cancelPending()
    {
        if (pendingTask != null)
        {
            pendingTask = null;
        }
    }

    class VoidResponseListener implements MSWisepadControllerResponseListener
    {
        @Override
        public void onReponseData(final MSDataStore dataStore)
        {       	
            // The dialog shown in prepareRequest is dismissed before either outcome is reported.
            if (progressDialog != null)
            {
                progressDialog.dismiss();
            }
            // The cast assumes the controller delivers a TransactionDetailsResponseData for this
            // call; any other type throws ClassCastException here.
            TransactionDetailsResponseData voidSaleDataResponse = (TransactionDetailsResponseData)dataStore;
            boolean status = voidSaleDataResponse.getResponseStatus();
            if (status)
            {
                // On success the result carries the transaction date, the locally formatted
                // request date, stan, voucher number, card last four digits, amount, auth code and
                // RR number.
                Intent in = new Intent();               
				in.putExtra("status", true);
				in.putExtra("trxDate", voidSaleDataResponse.getTrxDate());
				in.putExtra("formatedDate", request.formattedDate);
				in.putExtra("stanId", voidSaleDataResponse.getStanNo());
				in.putExtra("voucherNo", voidSaleDataResponse.getVoucherNo());
				in.putExtra("cardNo", voidSaleDataResponse.getCardLastFourDigits());
                in.putExtra("trxAmnt", voidSaleDataResponse.getTrxAmount());
                in.putExtra("authCode", voidSaleDataResponse.getAuthNo());
				in.putExtra("rrNo", voidSaleDataResponse.getRRNo());	
				setResult(Activity.RESULT_OK, in);
                finish();
            }
            else
            {
                Intent in = new Intent();
                in.putExtra("status", false);
                in.putExtra("statusMessage",voidSaleDataResponse.getResponseFailureReason());
                in.putExtra("errorMsg", voidSaleDataResponse.getResponseFailureReason());
                setResult(Activity.RESULT_CANCELED, in);
                closeActivity();
            } 
        }
    }
}
