/*
 * Runs a fragment-based preauth completion flow: an input screen, a lookup through the SDK
 * controller, then a result list or a detail screen, and finally an approval screen. showScreen,
 * showScreenTxtDetails and showScreenApproval each replace the one fragment container and record
 * the new screen in mPreauthScreens. That field both picks the slide animation and steers back-key
 * handling. getPreauthCompletionDetails sends the criteria held in mTransactionData; the listener
 * then dismisses the progress dialog and routes on the number of results. EMVProcessTask is a
 * timed background wait whose end behaviour is chosen by mstrEMVProcessTaskType.
 */
package com.mivanor.wisepos.demo.sdk.view.preauthcompletion;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.PreAuthData;
import com.mivanor.wisepad.sdk.data.PreauthTransactionDetailsResponsedata;
import com.mivanor.wisepad.sdk.data.ReceiptData;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.data.TransactionData;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.MenuView;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.fragments.PreauthCompletionInputDetailsFragment;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.fragments.PreauthCompletionListDataFragment;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.fragments.PreauthCompletionTxtApprovalFragment;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.fragments.PreauthCompletionTxtDetailsFragment;

import java.util.ArrayList;

/**
 * This guide helps you to understand; integration of MSWisePad SDK in an Android application. This app is to create new preauth completion.
 *
 * The preauth sale transactions are looked up with the MSWiseController method getPreauthSaleTrxDetails(),
 * called from getPreauthCompletionDetails().
 *
 */
public class PreauthCompletionActivity extends FragmentActivity {

    /**
     * Shared application singleton; used here only for the heading font.
     */
    private com.mivanor.wisepos.demo.sdk.data.ApplicationData applicationData = null;

    /**
     * Created in getPreauthCompletionDetails and dismissed by the response listener, so it is null
     * until the first lookup is issued.
     */
    CustomProgressDialog mProgressActivity = null;

    /**
     * Holds the search criteria (selected date, base amount, last four digits) sent with the
     * lookup; a fresh instance is made in onCreate.
     */
    public TransactionData mTransactionData;


    /**
     * Screen currently shown; it is null before the first showScreen call, so the first input
     * screen gets no custom animation.
     */
    protected PreauthCompletionEnum.PreauthCompletionScreens mPreauthScreens;

    /**
     * Results of the latest successful lookup; null until then and replaced by each successful
     * response.
     */
    public ArrayList<PreAuthData> mArrPreauthCompletionData = null;

    /**
     * Selects what EMVProcessTask does when it ends; only "stopbluetooth" leads to finish(), and
     * both end paths reset it to "".
     */
    public String mstrEMVProcessTaskType = "";

    public EMVProcessTask mEMVProcessTask = null;

    /**
     * Sleeps in one-second ticks off the UI thread, then closes the activity for the
     * "stopbluetooth" type, whether it runs to the end or is cancelled.
     */
    public class EMVProcessTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onCancelled() {

            // Only the "stopbluetooth" type reaches finish(); any exception from notify() is
            // swallowed so that finish() still runs.
            if (!mstrEMVProcessTaskType.equalsIgnoreCase("backbutton")) {
                if (!mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit")) {
                    if (mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) {
                        try {
                            notify();
                        } catch (Exception e) {

                        }
                        finish();
                    }
                }
            }
            // Cleared so a later run does nothing special unless a caller sets a type again.
            mstrEMVProcessTaskType = "";
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // The default wait is 15 ticks of 1000 ms (about 15 s); "stopbluetooth" cuts it to 6
            // ticks (about 6 s).
            int maxEMVRetryCount = 15;

            if (mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) {
                maxEMVRetryCount = 6;
            }

            int iRetryCount = 0;

            // waits one second per retry until cancelled or the retry count is reached
            while (!isCancelled() & (iRetryCount < maxEMVRetryCount)) {

                // Exceptions from sleep, including interruption, are ignored and the count still
                // advances, so the loop ends after the maximum ticks even without a cancel.
                try {

                    Thread.sleep(1000L);

                } catch (Exception e) {


                }

                ++iRetryCount;

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Same routing as onCancelled: only "stopbluetooth" closes the activity once the full
            // wait completes.
            if (!mstrEMVProcessTaskType.equalsIgnoreCase("backbutton")) {
                if (!mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit")) {

                    if (mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) {

                        finish();

                    }
                }
            }
            mstrEMVProcessTaskType = "";

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.preauthcompletion_fragment);

        applicationData = com.mivanor.wisepos.demo.sdk.data.ApplicationData.getApplicationDataSharedInstance();

        mTransactionData = new TransactionData();


        // Opens on the input screen; because mPreauthScreens is still null, no slide animation is
        // applied.
        showScreen(PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_AMOUNT);

        // Runs after setContentView because it looks up views in that layout.
        initViews();
    }




    private void initViews() {
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setTypeface(applicationData.fontMedium);
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setText(getResources().getString(R.string.preauth_completion));
    }

    public void setChangeTopbarColor() {

        ((RelativeLayout) findViewById(R.id.top_bar_REL_content)).setBackgroundColor(getResources().getColor(R.color.green));

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // From the input or approval screen, back leaves the flow and brings MenuView forward,
            // reusing an existing instance through CLEAR_TOP and SINGLE_TOP. Other screens go to
            // moveToPrevious. Returning true consumes the key, so the fragment back stack is not
            // popped.
            if ((mPreauthScreens == PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_AMOUNT) || (mPreauthScreens == PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_TXT_APPROVALVIEW)) {
                finish();
                Intent menu = new Intent(this, MenuView.class);
                menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(menu);
            } else {
                moveToPrevious();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the details screen steps back, and it goes to the input screen; on the list screen,
     * back is consumed and nothing changes.
     */
    private void moveToPrevious() {

        if (mPreauthScreens == PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_TXT_DETAILS) {
            showScreen(PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_AMOUNT);
        }
    }

    /**
     * Returns null before any successful lookup.
     */
    public ArrayList<PreAuthData> getPreauthCompletionDataList() {
        return mArrPreauthCompletionData;
    }

    /**
     * Single-result case: shows index 0 of mArrPreauthCompletionData.
     */
    public void showPreauthTxDetails() {
        showScreenTxtDetails(0);
    }

    /**
     * Receives the asynchronous reply to getPreauthSaleTrxDetails; the generic store is cast to
     * the preauth response type.
     */
    class MSWisepadControllerResponseListenerObserver implements MSWisepadControllerResponseListener {

        @Override
        public void onReponseData(MSDataStore msDataStore) {

            PreauthTransactionDetailsResponsedata preauthTransactionDetailsResponsedata = (PreauthTransactionDetailsResponsedata) msDataStore;

            // Relies on getPreauthCompletionDetails having created the progress dialog before the
            // reply arrives.
            mProgressActivity.dismiss();

            if (preauthTransactionDetailsResponsedata.getResponseStatus()) {
                try {

                    mArrPreauthCompletionData = preauthTransactionDetailsResponsedata.getPreauthTxtResultData();

                    // Routes on the result count: more than one opens the list, exactly one opens
                    // the details of index 0, and zero shows a dialog whose button closes the
                    // activity. A null list shows nothing.
                    if (mArrPreauthCompletionData != null) {
                        if (mArrPreauthCompletionData.size() > 0) {
                            if (mArrPreauthCompletionData.size() > 1) {
                                showScreen(PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_LISTDATA_VIEW);
                            } else {
                                showPreauthTxDetails();
                            }
                        } else {
                            final android.app.Dialog codialog;

                            codialog = Constants.showDialog(PreauthCompletionActivity.this, getString(R.string.preauth_completion), "Unable to show the preuth data, please contact support.", Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);

                            ((Button) codialog.findViewById(R.id.customdlg_BTN_yes)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    codialog.dismiss();
                                    finish();

                                }
                            });
                            codialog.show();
                        }
                    }

                } catch (Exception e) {

                }

            } else {

                // On failure, shows the reason supplied by the SDK and stays on the current
                // screen.
                Constants.showDialog(PreauthCompletionActivity.this, getString(R.string.preauth_completion),
                        preauthTransactionDetailsResponsedata.getResponseFailureReason());
            }
        }

    }

    public void getPreauthCompletionDetails() {

        try {

            // The controller is configured with the gateway environment and network source read
            // from shared preferences.
            MSWisepadController msWisepadController = com.mivanor.wisepad.sdk.MSWisepadController.getSharedMSWisepadController(PreauthCompletionActivity.this, AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(), null);

            com.mivanor.wisepad.sdk.MSWisepadController.setNetworkSource(AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource());

            MSWisepadControllerResponseListenerObserver msWisepadControllerResponseListener = new MSWisepadControllerResponseListenerObserver();

            // The request carries the stored reference id and session token plus the criteria in
            // mTransactionData; the result comes back later in the observer.
            msWisepadController.getPreauthSaleTrxDetails(AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(), mTransactionData.mSelectedDate, mTransactionData.mBaseAmount, mTransactionData.mLast4Digits, msWisepadControllerResponseListener);

            // The progress dialog is shown after the request is issued and stays up until the
            // observer dismisses it.
            mProgressActivity = new CustomProgressDialog(this, getString(R.string.preauth_completion));
            mProgressActivity.show();

        } catch (Exception e) {

            // Any exception while setting up the request shows a retry message; no progress dialog
            // is left open in that case.
            Constants.showDialog(PreauthCompletionActivity.this, getString(R.string.preauth_completion),
                    getString(R.string.preauthcompletionactivity_the_preauth_sale_was_not_processed_successfully_please_try_again));

        }
    }

    /**
     * Ends the flow the same way back does on the input screen: closes this activity and brings
     * MenuView to the front.
     */
    public void doneWithCreditSale() {
        finish();
        Intent menu = new Intent(this, MenuView.class);
        menu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(menu);
    }


    /**
     * After this screen is shown, back exits to the menu through onKeyDown.
     */
    public void showScreenApproval(ReceiptData receiptData) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        PreauthCompletionTxtApprovalFragment fragment = new PreauthCompletionTxtApprovalFragment(receiptData);
        ft.replace(R.id.preauthcompletion_fragmentcontainer, fragment);
        ft.addToBackStack(null);
        ft.commit();
        mPreauthScreens = PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_TXT_APPROVALVIEW;
    }

    /**
     * selectedId is the index into the result list passed to the details fragment; the view slides
     * in from the right when arriving from the input or list screen.
     */
    public void showScreenTxtDetails(int selectedId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mPreauthScreens == PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_AMOUNT || mPreauthScreens == PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_LISTDATA_VIEW) {
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        PreauthCompletionTxtDetailsFragment fragment = new PreauthCompletionTxtDetailsFragment(selectedId);
        ft.replace(R.id.preauthcompletion_fragmentcontainer, fragment);
        ft.addToBackStack(null);
        ft.commit();
        mPreauthScreens = PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_TXT_DETAILS;
    }


    /**
     * The animation is chosen from the previous screen before mPreauthScreens is updated. Forward
     * moves slide right to left, and backward moves slide left to right; for example, going from
     * details to list uses enter_from_left.
     */
    public void showScreen(PreauthCompletionEnum.PreauthCompletionScreens preauthStatus) {


        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();


        switch (preauthStatus) {
            case PreauthCompletion_AMOUNT: {
                if (mPreauthScreens == PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_LISTDATA_VIEW) {
                    ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                }

                PreauthCompletionInputDetailsFragment fragment = new PreauthCompletionInputDetailsFragment();

                ft.replace(R.id.preauthcompletion_fragmentcontainer, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
            break;
            case PreauthCompletion_LISTDATA_VIEW: {

                if (mPreauthScreens == PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_AMOUNT) {
                    ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                } else if (mPreauthScreens == PreauthCompletionEnum.PreauthCompletionScreens.PreauthCompletion_TXT_DETAILS) {
                    ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                }

                PreauthCompletionListDataFragment fragment = new PreauthCompletionListDataFragment();
                ft.replace(R.id.preauthcompletion_fragmentcontainer, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
            break;
            default:
                // Detail and approval screens have their own methods; passing them here replaces
                // no fragment.
                break;
        }
        // Set even in the default case, so the recorded screen can change without any fragment
        // change.
        mPreauthScreens = preauthStatus;

    }

}
