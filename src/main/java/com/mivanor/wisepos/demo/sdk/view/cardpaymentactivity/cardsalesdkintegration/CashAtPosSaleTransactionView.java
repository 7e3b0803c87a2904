/*
 * Runs a card sale that includes a cash withdrawal through the shared MSWisepadController, on top
 * of CreditSaleActivity. processCardSaleOnline sends the amounts and customer fields, and
 * MSWisepadControllerResponseListenerObserver handles each reply. A card sale reply fills a
 * P2IMSwipeResponse record (model) and posts it with CallTransactionApi. An approved sale then
 * goes to showSignature, while a declined one goes to verifyTrxByOrderId, whose listener shows the
 * verified status in a dialog. The callbacks share model, failStatus and mCardSaleResponseData, so
 * the card sale reply must arrive before any card type or verification reply reads them.
 */
package com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.cardsalesdkintegration;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivanor.sdk.network.MSGatewayConnectionListener;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.CardTypeResponseData;
import com.mivanor.wisepad.sdk.data.InvoiceTransactionDetailsResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.apicalls.ApiCallListener;
import com.mivanor.wisepos.demo.sdk.apicalls.CallTransactionApi;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.data.P2IMSwipeResponse;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.CreditSaleDeclineActivity;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.CreditSaleSignatureActivity;

public class CashAtPosSaleTransactionView extends CreditSaleActivity {

    /**
     * Overwritten from every reply handled by MSWisepadControllerResponseListenerObserver,
     * whatever the reply type.
     */
    String errorCode;
    int errorNo;

    public CardSaleResponseData mCardSaleResponseData = null;
    protected WisePadGatewayConncetionListener mWisePadGatewayConncetionListener;
    private MSWisepadController mMSWisepadController = null;

    /**
     * Failure reason from the latest card sale or card type reply; the verification dialog shows
     * it when verification does not approve.
     */
    String failStatus = null;
    /**
     * Set only after verification approves, so that showSignature opens the signature screen even
     * though mCardSaleResponseData still reports a failed sale.
     */
    boolean mVerifiedApproved = false;
    /**
     * Created per card sale reply; later the card type branch and the verification dialog change
     * its type or status on this same object and post it again.
     */
    P2IMSwipeResponse model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the controller is requested so that connection state changes can drive
        // the top bar host icon from the start.
        mWisePadGatewayConncetionListener = new WisePadGatewayConncetionListener();

        AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment();

        // Kept for getCardScheme calls, while processCardSaleOnline requests the shared controller
        // again with the same arguments.
        mMSWisepadController = MSWisepadController.getSharedMSWisepadController(CashAtPosSaleTransactionView.this,
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
                mWisePadGatewayConncetionListener);

        MSWisepadController.setNetworkSource(AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource());

        // The same title goes to the top bar, the verification dialog and the "Title" extra passed
        // to the next activity.
        mCardSaleDlgTitle = getResources().getString(R.string.sale_cash);

        TextView textView = (TextView) findViewById(R.id.topbar_LBL_heading);
        textView.setText(mCardSaleDlgTitle);
    }

    @Override
    public void processCardSaleOnline() {

        // Shown before the request and dismissed by onReponseData when any reply arrives.
        mProgressActivity = new CustomProgressDialog(CashAtPosSaleTransactionView.this, "Processing Card Tx...");
        mProgressActivity.show();

        Log.i("cardDegit", "processCardSaleOnline: ====="+mTransactionData.mCardFirstSixDigit);

        // Amounts lose their commas through removeChar, e.g. "1,250.00" is sent as "1250.00", and
        // the phone number gets "+91" prepended, e.g. "9876543210" becomes "+919876543210".
        MSWisepadController.getSharedMSWisepadController(
                CashAtPosSaleTransactionView.this,
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
                mWisePadGatewayConncetionListener).processSaleWithCashOnline(
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(),
                removeChar(mTransactionData.mBaseAmount,','),
                removeChar(mTransactionData.mTipAmount,','),

                /*Customer*/
                "+91"+mTransactionData.mPhoneNo,
                mTransactionData.mReceipt,
                mTransactionData.mEmail,
                mTransactionData.mNotes,
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getTipEnabled(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().isReceiptEnabled(),
                mTransactionData.mAmexSecurityCode,
                /*cash*/
                removeChar(mTransactionData.mSaleCashAmount,','),
                "",
                mTransactionData.mExtraNote1,

                mTransactionData.mExtraNote2,
                mTransactionData.mExtraNote3,
                mTransactionData.mExtraNote4,
                mTransactionData.mExtraNote5,
                mTransactionData.mExtraNote6,
                mTransactionData.mExtraNote7,
                mTransactionData.mExtraNote8,
                mTransactionData.mExtraNote9,
                mTransactionData.mExtraNote10,
                new MSWisepadControllerResponseListenerObserver());
    }

    private void getCardData(){

        mMSWisepadController.getCardScheme(
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(),
                mCardSaleResponseData.getFirst4Digits(),
                new MSWisepadControllerResponseListenerObserver());
    }

    /**
     * Needs mCardSaleResponseData to be set already, since it reads its status and passes it to
     * the next activity.
     */
    public void showSignature(){

        Intent intent = null;
        // Either the sale itself was approved or a later verification approved it.
        if(mCardSaleResponseData.getResponseStatus() == true || mVerifiedApproved){
            intent = new Intent(this, CreditSaleSignatureActivity.class);
        }else {
            intent = new Intent(this, CreditSaleDeclineActivity.class);
        }

        intent.putExtra("Title", mCardSaleDlgTitle);
        intent.putExtra("cardSaleResponseData", mCardSaleResponseData);
        startActivity(intent);

        // Runs right after startActivity, so this activity finishes its credit sale flow while the
        // next screen opens.
        doneWithCreditSale(CreditSaleActivity.EMVPPROCESSTASTTYPE.SHOW_SIGNATURE);
    }

    /**
     * Only updates the host connection icon: a blinking inactive icon while connecting, a steady
     * active icon once connected, and a steady inactive icon after disconnect.
     */
    class WisePadGatewayConncetionListener implements MSGatewayConnectionListener {

        @Override
        public void Connected(String msg) {
            // The animation is cleared first so the blinking started in Connecting stops.
            imgHostConnectionStatus.setAnimation(null);

            imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_active);
        }

        @Override
        public void Connecting(String msg) {
            imgHostConnectionStatus.startAnimation(alphaAnim);
            imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_inactive);
        }

        @Override
        public void disConnect(String msg) {
            imgHostConnectionStatus.setAnimation(null);
            imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_inactive);
        }
    }

    /**
     * Waits msec milliseconds off the main thread, then plays the given sound resource.
     */
    private void playSound(long msec, int soundFile ){
        new playBeepTask(soundFile).execute(new Long[]{msec});
    }

    private class playBeepTask extends AsyncTask<Long, Void, Void> {

        int soundfile;
        playBeepTask(int soundFile){
            this.soundfile = soundFile;
        }

        @Override
        protected Void doInBackground(Long... params) {
            try {
                // An interrupt only prints the stack trace, and the sound still plays in
                // onPostExecute.
                Thread.sleep(params[0]);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread; the player releases itself when playback
            // completes.
            final MediaPlayer mp = MediaPlayer.create(CashAtPosSaleTransactionView.this, soundfile);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.reset();
                    mp.release();
                }

            });
            mp.start();
        }
    }

    class MSWisepadControllerResponseListenerObserver implements MSWisepadControllerResponseListener{

        @Override
        public void onReponseData(MSDataStore dataStore) {

            if (mProgressActivity != null) {
                mProgressActivity.dismiss();
            }
            // The error fields are replaced by each reply, whether it is a card sale or a card
            // type reply.
            errorNo = dataStore.getErrorNo();
            errorCode = dataStore.getErrorCode();

            failStatus = dataStore.getResponseFailureReason();

            if (dataStore instanceof CardSaleResponseData) {

                mCardSaleResponseData = (CardSaleResponseData) dataStore;
                Log.d("data","onReponseData: ==="+mCardSaleResponseData.getFirst4Digits());
                // A new record is built for each sale reply, which drops any type or status
                // changes made to an earlier record.
                model=new P2IMSwipeResponse();
                model.setType("MPOS_CASH");
                model.setMobileNo(mTransactionData.mPhoneNo);
                model.setAmount(mCardSaleResponseData.getTrxAmount());
                // The sale status maps to "APPROVE" or "FAILURE"; a later verification can change
                // this to "APPROVE".
                model.setStatus(mCardSaleResponseData.getResponseStatus() ? "APPROVE" : "FAILURE");
                model.setInvoiceNo(mTransactionData.mReceipt);
                model.setVoucherNO(mCardSaleResponseData.getVoucherNo());
                // The record's date and time come from the first extra note, not from the gateway
                // reply.
                model.setDateTime(mTransactionData.mExtraNote1);
                model.setRrNo(mCardSaleResponseData.getRRNO());
                model.settID(mCardSaleResponseData.getTID());
                model.setmID(mCardSaleResponseData.getMID());
                model.setBatchNo(mCardSaleResponseData.getBatchNo());
                model.setStandID(mCardSaleResponseData.getStandId());

                new CallTransactionApi(CashAtPosSaleTransactionView.this, model, new ApiCallListener() {
                    @Override
                    public void onApicalled(boolean status, String message) {

                        // The branch depends only on the sale status and ignores whether the post
                        // succeeded: declined sales are verified by receipt number, approved ones
                        // go to the signature screen.
                        if (!mCardSaleResponseData.getResponseStatus()){

                            verifyTrxByOrderId(mTransactionData.mReceipt);

                        } else {
                            showSignature();
                        }
                    }
                }).execute();

            } else if(dataStore instanceof  CardTypeResponseData){

                // Relies on model having been created by an earlier card sale reply.
                CardTypeResponseData data=(CardTypeResponseData)dataStore;
                Log.i("type", "onReponseData: ====="+data.getCardType());
                // Scheme "C" marks the record as a credit sale; any other scheme becomes a VISA
                // type.
                if (data.getCardScheme().equalsIgnoreCase("C")) {
                    model.setType("MPOS_CREDIT");
                }
                else{
                    model.setType("MPOS_VISA");
                }
                new CallTransactionApi(CashAtPosSaleTransactionView.this, model, new ApiCallListener() {
                    @Override
                    public void onApicalled(boolean status, String message) {
                        // The swipe completion listener is told only when the post succeeded, but
                        // showSignature runs either way.
                        if (status){
                            if(ApplicationData.getmSwipeCompletionListener()!=null){
                                ApplicationData.getmSwipeCompletionListener().onCashAtPosResponse(model);

                            }

                        }

                        showSignature();
                    }
                }).execute();

            }

        }
    }

    // Looks up the final status of a declined sale by its receipt number.
    private void verifyTrxByOrderId(String orderId) {
        try {
            // This controller is requested with a null connection listener, so the verification
            // call does not update the host icon.
            MSWisepadController MSWisepadController = com.mivanor.wisepad.sdk.MSWisepadController.getSharedMSWisepadController(
                    CashAtPosSaleTransactionView.this,
                    AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
                    AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
                    null);

            com.mivanor.wisepad.sdk.MSWisepadController.setNetworkSource(AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource());

            MSWisepadController.verifyTransactionStatus(
                    "YOUR_MERCHANT_ID",
                    "YOUR_USER_ID",
                    "YOUR_PASSWORD",
                    orderId,
                    new MSWisepadVerificationListenerObserver());

            // The progress dialog is shown after the request is issued; the verification listener
            // dismisses it and clears the field.
            mProgressActivity = new CustomProgressDialog(CashAtPosSaleTransactionView.this, "Processing...");
            mProgressActivity.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Casts every reply to InvoiceTransactionDetailsResponseData, so it expects only replies to
     * verifyTransactionStatus.
     */
    class MSWisepadVerificationListenerObserver implements MSWisepadControllerResponseListener {

        @Override
        public void onReponseData(MSDataStore dataStore) {

            if (mProgressActivity != null) {
                mProgressActivity.dismiss();
                // Cleared so the null check in either listener skips an already dismissed dialog.
                mProgressActivity = null;
            }


            InvoiceTransactionDetailsResponseData responseData = (InvoiceTransactionDetailsResponseData) dataStore;
            boolean responseStatus = responseData.getResponseStatus();

            StringBuilder sb = new StringBuilder();

            // The reference line is added only for a non-empty reference number.
            if (responseData.getReferenceNo() != null && responseData.getReferenceNo().length() > 0) {
                sb.append("Please note your Reference number : " + responseData.getReferenceNo());
            }

            // On approval the gateway success message is shown; otherwise the failure reason kept
            // from the earlier sale reply is used, because this listener never updates failStatus.
            if (responseStatus) {
                sb.append("\n" + responseData.getResponseSuccessMessage());
            } else if (!responseStatus) {
                sb.append("\nFailure Reason : " + failStatus);
            }


            final Dialog dlg = Constants.showDialog(CashAtPosSaleTransactionView.this, mCardSaleDlgTitle,
                    sb.toString(), Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
            Button yesBtn = (Button) dlg.findViewById(R.id.customdlg_BTN_yes);

            // The button always closes the dialog, but only an approved verification continues;
            // otherwise the flow ends on this screen.
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();
                    if (responseStatus) {
                        // The same record is marked approved and posted again, and the completion
                        // listener is told only if that post succeeds.
                        model.setStatus("APPROVE");
                        new CallTransactionApi(CashAtPosSaleTransactionView.this, model, new ApiCallListener() {
                            @Override
                            public void onApicalled(boolean status, String message) {

                                if (status){
                                    if(ApplicationData.getmSwipeCompletionListener()!=null){
                                        ApplicationData.getmSwipeCompletionListener().onCashAtPosResponse(model);

                                    }

                                }

                            }
                        }).execute();
                        // Set before showSignature, which does not wait for the repost, so the
                        // signature screen opens even though the sale reply was a failure.
                        mVerifiedApproved = true;
                        showSignature();
                    }
                }
            });
            dlg.show();
        }
    }

    /**
     * Builds a new string from every character except c, e.g. removeChar("1,00,000", ',') returns
     * "100000"; an empty input returns an empty string.
     */
    public String removeChar(String s, char c) {

        String r = "";

        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) != c)
                r += s.charAt(i);
        }

        return r;
    }
}
