/*
 * Collects a card sale on screen, validates it, gets the card from the reader and hands it to the
 * subclass to send. proceed stores the checked entries, marks a card as awaited, and either asks
 * for a card at once or connects first. In the second case the connected event then asks for the
 * card. The awaited online-process card result records the card's first six and last four digits,
 * gives the card to the payment controller and calls processCardSaleOnline. Subclasses must set
 * mCardSaleDlgTitle before onStart, because it titles every dialog and decides whether the cash
 * field shows.
 */
package com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.cardsalesdkintegration;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;
import com.mivanor.wisepad.sdk.device.WisePadConnection;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.data.TransactionData;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.MSWisepadView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Base of the card sale screens: the merchant enters the sale (amount, tip when enabled, the cash
 * amount on the sale-with-cash screen, customer mobile, receipt number, e-mail, notes) and
 * proceeds; the reader is connected and asked for a card, and once the card is read the screen's
 * {@link #processCardSaleOnline()} sends the sale.
 */
public class CreditSaleActivity extends MSWisepadView {

    /**
     * Kinds of ending passed to doneWithCreditSale. The method here treats them all alike.
     */
    public enum EMVPPROCESSTASTTYPE { NO_TASK, STOP_BLUETOOTH, BACK_BUTTON, ONLINE_SUBMIT, SHOW_ALERTS, SHOW_SIGNATURE }

    public MSWisepadController mMSWisepadController = null;
    public String mCardSaleDlgTitle = "";
    public TransactionData mTransactionData = new TransactionData();
    public ImageView imgHostConnectionStatus = null;
    public Animation alphaAnim = null;
    private TextView mTxtStatus;
    private EditText mTxtAmount, mTxtTip, mTxtCashAmount, mTxtMobile, mTxtReceipt, mTxtEmail, mTxtNotes;
    /**
     * Set by a successful proceed and cleared when a card result is taken. A card read or a
     * connection made without a pending request therefore starts no sale, and one request yields
     * at most one sale.
     */
    private boolean mCardRequested = false;
    /**
     * Makes doneWithCreditSale act only once, even when it is called again before the screen has
     * finished.
     */
    private boolean mDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.creditsale_view);
        ApplicationData.getApplicationDataSharedInstance(getApplicationContext());
        // The shared payment controller, set up with the gateway environment and network source
        // from preferences. It later receives the card read from the reader.
        mMSWisepadController = MSWisepadController.getSharedMSWisepadController(this,
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
                AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(), null);
        imgHostConnectionStatus = (ImageView) findViewById(R.id.topbar_IMG_position2);
        imgHostConnectionStatus.setVisibility(View.VISIBLE);
        alphaAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doneWithCreditSale(EMVPPROCESSTASTTYPE.BACK_BUTTON);
            }
        });
        mTxtStatus = (TextView) findViewById(R.id.creditsale_TXT_status);
        mTxtAmount = (EditText) findViewById(R.id.creditsale_TXT_amount);
        mTxtTip = (EditText) findViewById(R.id.creditsale_TXT_tip);
        mTxtCashAmount = (EditText) findViewById(R.id.creditsale_TXT_cashamount);
        mTxtMobile = (EditText) findViewById(R.id.creditsale_TXT_mobileno);
        mTxtReceipt = (EditText) findViewById(R.id.creditsale_TXT_receipt);
        mTxtEmail = (EditText) findViewById(R.id.creditsale_TXT_email);
        mTxtNotes = (EditText) findViewById(R.id.creditsale_TXT_notes);
        // The tip field is shown only when tips are enabled in preferences. proceed then records
        // "0.00" for a hidden tip.
        mTxtTip.setVisibility(AppSharedPrefrences.getAppSharedPrefrencesInstace().getTipEnabled() ? View.VISIBLE : View.GONE);
        ((Button) findViewById(R.id.creditsale_BTN_proceed)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proceed();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The cash amount is asked for on the sale-with-cash screen only.
        mTxtCashAmount.setVisibility(getString(R.string.sale_cash).equals(mCardSaleDlgTitle) ? View.VISIBLE : View.GONE);
    }

    /**
     * Normalises a field to two decimals. Commas are stripped, so "1,250.5" gives "1250.50", and
     * empty or non-numeric text gives "0.00". Locale.US keeps the point as the decimal separator,
     * which the Double.parseDouble calls in proceed depend on.
     */
    private static String amount(EditText field) {
        String text = field.getText().toString().replace(",", "").trim();
        try {
            return String.format(Locale.US, "%.2f", Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /** Checks the entries, keeps them in mTransactionData and asks the reader for the card. */
    void proceed() {
        String base = amount(mTxtAmount);
        String mobile = mTxtMobile.getText().toString().trim();
        String email = mTxtEmail.getText().toString().trim();
        // The checks run in order, and the first one that fails shows its dialog and stops. An
        // unparseable amount has already become 0.00, so it fails here.
        if (Double.parseDouble(base) < 1) {
            Constants.showDialog(this, mCardSaleDlgTitle, Constants.CARDSALE_ERROR_INVALIDAMT);
            return;
        }
        // Checked only when the cash field is visible, that is, on the sale-with-cash screen.
        if (mTxtCashAmount.getVisibility() == View.VISIBLE && Double.parseDouble(amount(mTxtCashAmount)) < 1) {
            Constants.showDialog(this, mCardSaleDlgTitle, "Please enter the cash amount.");
            return;
        }
        // The mobile number is required. Its length must equal ApplicationData.PhoneNoLength, and
        // it must not start with 0.
        if (mobile.length() != ApplicationData.PhoneNoLength || mobile.startsWith("0")) {
            Constants.showDialog(this, mCardSaleDlgTitle, "Please enter a valid 10 digit mobile number.");
            return;
        }
        if (email.length() > 0 && !Constants.isValidEmail(email)) {
            Constants.showDialog(this, mCardSaleDlgTitle, "Please enter a valid e-mail address.");
            return;
        }
        mTransactionData.mBaseAmount = base;
        mTransactionData.mTipAmount = mTxtTip.getVisibility() == View.VISIBLE ? amount(mTxtTip) : "0.00";
        // Always taken from the cash field, visible or not, so a hidden or empty field gives
        // "0.00".
        mTransactionData.mSaleCashAmount = amount(mTxtCashAmount);
        mTransactionData.mPhoneNo = mobile;
        mTransactionData.mReceipt = mTxtReceipt.getText().toString().trim();
        mTransactionData.mEmail = email;
        mTransactionData.mNotes = mTxtNotes.getText().toString().trim();
        Date now = new Date();
        // The sale record's "date" for the app's server, as a JSON object.
        mTransactionData.mExtraNote1 = "{\"date\":\"" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now)
                + "\",\"time\":\"" + new SimpleDateFormat("HH:mm:ss", Locale.US).format(now) + "\"}";
        // Marks the card as awaited before connecting, so the CONNECTED event below knows to ask
        // for it.
        mCardRequested = true;
        if (isWisePadConnected()) {
            checkCard();
        } else {
            connectWisePad();
        }
    }

    @Override
    public void setWisePadConnectionStateResult(WisePadConnection state) {
        // CONNECTING and CONNECTED show a status. Multiple paired devices open the chooser, whose
        // pick connects and reports back here. No paired device and a Bluetooth start failure show
        // dialogs, and any other state reads as not connected.
        if (state == WisePadConnection.WisePadConnection_CONNECTING) {
            setWisePadStatusInfo(getString(R.string.connecting_device));
        } else if (state == WisePadConnection.WisePadConnection_CONNECTED) {
            setWisePadStatusInfo(getString(R.string.device_connected));
            if (mCardRequested) {
                checkCard();
            }
        } else if (state == WisePadConnection.WisePadConnection_MULTIPLE_PAIRED_DEVCIES_FOUND) {
            showMultiplePairedDeviceDialog();
        } else if (state == WisePadConnection.WisePadConnection_NO_PAIRED_DEVICES_FOUND) {
            Constants.showDialog(this, mCardSaleDlgTitle,
                    getString(R.string.no_paired_wisePad_found_please_pair_the_wisePad_from_your_phones_bluetooth_settings_and_try_again));
        } else if (state == WisePadConnection.WisePadConnection_FAIL_TO_START_BT) {
            Constants.showDialog(this, mCardSaleDlgTitle, getString(R.string.fail_to_start_bluetooth_v2));
        } else {
            setWisePadStatusInfo(getString(R.string.device_not_connected));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setWisePadCardResult(MSWisepadDeviceControllerResponseListener.CheckCardProcessResults result,
                                     Hashtable<String, Object> data) {
        if (result == MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.ON_REQUEST_ONLINEPROCESS && mCardRequested) {
            mCardRequested = false;
            Hashtable<String, String> card = (Hashtable<String, String>) data.get("cardData");
            String pan = card.get("pan") == null ? "" : card.get("pan");
            // The PAN is split into its first six and last four digits: 4111111111111111 gives
            // "411111" and "1111". A shorter PAN is kept whole.
            mTransactionData.mCardFirstSixDigit = pan.length() >= 6 ? pan.substring(0, 6) : pan;
            mTransactionData.mLast4Digits = pan.length() >= 4 ? pan.substring(pan.length() - 4) : pan;
            setWisePadStatusInfo(getString(R.string.creditsalesignatureactivity_card_swiped_successfully));
            // Gives the card table to the payment controller before the subclass's
            // processCardSaleOnline runs.
            mMSWisepadController.setCurrentTransaction(card);
            processCardSaleOnline();
        } else if (result != MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.ON_REQUEST_ONLINEPROCESS) {
            setWisePadStatusInfo(String.valueOf(result));
        }
    }

    @Override
    public void setWisePadStatusInfo(String message) {
        // Every status from the reader, prompts and errors included, lands in this one text view
        // and replaces the previous message.
        mTxtStatus.setText(message);
    }

    /** Sends the sale with the card just read; each sale screen sends its own kind. */
    public void processCardSaleOnline() {
    }

    /** Ends the sale screen; the reader is disconnected when the screen goes. */
    public void doneWithCreditSale(EMVPPROCESSTASTTYPE type) {
        if (!mDone) {
            mDone = true;
            if (mMSWisepadController != null) {
                // Clears the controller's current transaction, so the card read on this screen is
                // not left set after the screen closes.
                mMSWisepadController.setCurrentTransaction(null);
            }
            finish();
        }
    }
}
