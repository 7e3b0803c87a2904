/*
 * Each test signs in through the menu, sets the card the WisePad presents, enters a sale on the
 * card-sale or sale-with-cash screen, and opens the screen that follows. It then checks the
 * response data handed on and what the gateway recorded. Whether a sale is approved or declined
 * depends on the presented card number, and balances are checked against the gateway's available
 * amount per card. The presented card is a static field, so tearDown puts the default back for
 * later tests.
 */
package com.mivanor.wisepos.demo.sdk;

import android.app.Application;

import com.bbpos.bbdevice.BBDeviceController;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepos.demo.sdk.view.MenuView;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.CreditSaleDeclineActivity;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.CreditSaleSignatureActivity;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.cardsalesdkintegration.CardSaleTransactionView;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.cardsalesdkintegration.CashAtPosSaleTransactionView;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.cardsalesdkintegration.CreditSaleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.wisepad.WisepadHost;

import static com.mivanor.wisepos.demo.sdk.MposScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 23 and 24: a card sale read by the WisePad and approved by the gateway goes on to the
 * signed receipt, a declined one to the decline screen; a sale with cash@POS pays out the cash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardSaleTest {

    private WisepadHost gateway;
    private MenuView menu;

    @Before
    public void setUp() throws Exception {
        // Resets the gateway, pairs the WisePad and binds the reader and printer services.
        gateway = MposScreens.setUp();
        menu = menu();
        signIn(menu, MERCHANT, PASSWORD);
        // Accepts the dialog that follows login. ShadowDialog.reset then clears it, so the polling
        // in sell does not click this old dialog again.
        click(dialog(), R.id.customdlg_BTN_yes);
        ShadowDialog.reset();
    }

    @After
    public void tearDown() {
        BBDeviceController.presentedCard = BBDeviceController.defaultCard();
    }

    /**
     * Resets presentedCard to the default before overriding only its PAN, so a card set by an
     * earlier test does not decide this one.
     */
    private void present(String pan) {
        BBDeviceController.presentedCard = BBDeviceController.defaultCard();
        BBDeviceController.presentedCard.put("pan", pan);
    }

    /** Enters the sale, proceeds, and waits until the screen has gone on to its next screen. */
    private void sell(CreditSaleActivity sale, String amount) {
        type(sale, R.id.creditsale_TXT_amount, amount);
        type(sale, R.id.creditsale_TXT_mobileno, "9812345678");
        type(sale, R.id.creditsale_TXT_receipt, "INV-" + amount);
        sale.findViewById(R.id.creditsale_BTN_proceed).performClick();
        // While waiting, any shown dialog with a yes button, such as an amount confirmation, is
        // accepted. The wait ends once the sale screen has started another activity.
        // peekNextStartedActivity leaves that intent in place for next() to take.
        waitFor("sale result", () -> {
            if (!dialogText().isEmpty() && dialog().findViewById(R.id.customdlg_BTN_yes).isShown()) {
                click(dialog(), R.id.customdlg_BTN_yes);
            }
            return shadowOf(sale).peekNextStartedActivity() != null;
        });
    }

    @Test
    public void approvedSaleIsSignedAndItsReceiptUploaded() {
        // This card number is approved here; its 30000.00 seed less the 250.00 sale gives the
        // 29750.00 checked below.
        present("4242424242424242");
        CardSaleTransactionView sale = open(menu, R.id.menu_BTN_cardsale, CardSaleTransactionView.class);
        sell(sale, "250");
        CreditSaleSignatureActivity signature = next(sale, CreditSaleSignatureActivity.class);
        CardSaleResponseData data = (CardSaleResponseData) signature.getIntent().getSerializableExtra("cardSaleResponseData");
        assertTrue(data.getResponseStatus());
        assertEquals("250.00", data.getTrxAmount());
        WisepadHost.Trx trx = gateway.transactions.get(gateway.transactions.size() - 1);
        assertEquals("APPROVED", trx.status);
        // The voucher number in the response handed to the signature screen must match the
        // gateway's record.
        assertEquals(data.getVoucherNo(), trx.voucher);
        assertEquals(29750.00, gateway.cards.get("4242424242424242").available, 0.001);

        // Submitting without a signature is refused; signed, the receipt reaches the gateway.
        signature.findViewById(R.id.creditsale_BTN_submitsignature).performClick();
        // Submitting unsigned only shows this message. After a stroke is drawn, ShadowDialog.reset
        // clears the message, so the upload wait below sees only the dialog shown after the
        // upload.
        assertEquals(signature.getString(R.string.creditsalesignatureactivity_please_sign_the_receipt_to_proceed), dialogText());
        sign(signature.findViewById(R.id.cardsalereceiptview_CSRV_receipt));
        ShadowDialog.reset();
        signature.findViewById(R.id.creditsale_BTN_submitsignature).performClick();
        // Polls until the gateway's record holds a signature and a new dialog is showing; that
        // dialog must quote the voucher number.
        waitFor("receipt upload", () -> !trx.signature.isEmpty() && !dialogText().isEmpty());
        assertTrue(dialogText(), dialogText().contains(trx.voucher));
    }

    @Test
    public void declinedSaleShowsTheDeclineScreen() {
        // This card number is declined with the reason "DO NOT HONOUR", and its available amount
        // stays at its 100000.00 seed.
        present("4000000000000002");
        CardSaleTransactionView sale = open(menu, R.id.menu_BTN_cardsale, CardSaleTransactionView.class);
        sell(sale, "100");
        CreditSaleDeclineActivity decline = next(sale, CreditSaleDeclineActivity.class);
        assertEquals("DO NOT HONOUR", String.valueOf(((android.widget.TextView)
                decline.findViewById(R.id.creditsaledecline_TXT_reason)).getText()));
        assertEquals("DECLINED", gateway.transactions.get(gateway.transactions.size() - 1).status);
        assertEquals(100000.00, gateway.cards.get("4000000000000002").available, 0.001);
    }

    @Test
    public void saleWithCashChargesSaleAndCash() {
        present("4242424242424242");
        CashAtPosSaleTransactionView sale = open(menu, R.id.menu_BTN_salewithcash, CashAtPosSaleTransactionView.class);
        // The cash amount is typed before sell fills in the sale amount and proceeds.
        type(sale, R.id.creditsale_TXT_cashamount, "500");
        sell(sale, "300");
        CreditSaleSignatureActivity signature = next(sale, CreditSaleSignatureActivity.class);
        assertTrue(((CardSaleResponseData) signature.getIntent().getSerializableExtra("cardSaleResponseData")).getResponseStatus());
        WisepadHost.Trx trx = gateway.transactions.get(gateway.transactions.size() - 1);
        assertEquals("SALEWITHCASH", trx.type);
        assertEquals("500.00", trx.cashAmount);
        // Both parts are charged: 300.00 sale plus 500.00 cash is 800.00, leaving 30000.00 −
        // 800.00 = 29200.00.
        assertEquals(30000.00 - 800.00, gateway.cards.get("4242424242424242").available, 0.001);
        assertFalse(sale.isFinishing() && trx.status.equals("DECLINED"));
    }
}
