/*
 * Robolectric tests that drive the SDK's calls against the WisepadHost gateway run by StubServer,
 * after a merchant sign-in before each test. Every SDK request takes answers::add as its result
 * callback, so results pile up in one shared list. next() pumps the main looper until a new result
 * arrives. Each test checks the SDK's response object, and where money or records change, it also
 * checks the gateway's own maps and transaction list.
 */
package com.mivanor.wisepad.sdk;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mivanor.wisepad.sdk.async.McardOtpRequestHandler;
import com.mivanor.wisepad.sdk.async.OtpValidationHandler;
import com.mivanor.wisepad.sdk.api.response.CardHistoryRequest;
import com.mivanor.wisepad.sdk.data.CardHistoryDetailsResponseData;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.IPGBankResponseData;
import com.mivanor.wisepad.sdk.paybylink.BankListRequest;
import com.mivanor.wisepad.sdk.data.EmiBankResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.McardOTPResponseData;
import com.mivanor.wisepad.sdk.data.PayByLinkResponseData;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.data.TokenResponseData;
import com.mivanor.wisepad.sdk.data.VoidTransactionResponseData;
import com.mivanor.wisepad.sdk.device.MswipeWiseposBarcodeController;
import com.mivanor.wisepad.sdk.device.MswipeWiseposBarcodeListener;
import com.mivanor.wisepad.sdk.paybylink.PayByLinkGenerator;
import com.mivanor.wisepad.sdk.paybylink.PayByLinkHistoryFetcher;
import com.mivanor.wisepad.sdk.requests.EmiBankListRequest;
import com.mivanor.wisepad.sdk.requests.TokenRequest;
import com.mivanor.wisepad.sdk.transaction.VoidTransaction;
import com.mivanor.wisepad.sdk.view.cardsale.MSCardSaleSignatureActivity;
import com.mivanor.wisepad.sdk.view.voidsale.MSVoidSaleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;
import stubserver.wisepad.WisepadHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 30, the SDK's calls for a caller after the merchant login: a card sale with the card the
 * reader read and its void, the SDK's signature and void-lookup screens; pay-by-link (send, then the link's status), EMI offers, the EMI token
 * (MAC checked by the gateway) and the card OTP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkCallsTest {

    /**
     * Holds every result passed to an answers::add callback, in arrival order; signIn clears it,
     * so a test's first next() returns index 0.
     */
    private final List<MSDataStore> answers = new CopyOnWriteArrayList<>();
    private WisepadHost gateway;
    private Application app;

    /**
     * Waits for the first answer added after this call: it takes the size as n, then idles the
     * main looper (so callbacks posted to it run) and sleeps 20 ms until the size changes, failing
     * with "no answer" after 15000 ms. An answer appended before next() starts counts into n and
     * is not returned.
     */
    private MSDataStore next() {
        int n = answers.size();
        long end = System.currentTimeMillis() + 15000;
        while (answers.size() == n) {
            assertTrue("no answer", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        return answers.get(n);
    }

    @Before
    public void signIn() throws Exception {
        StubServer.start();
        gateway = StubServer.host(WisepadHost.class);
        // reset() restores the seed merchants and cards and drops every transaction except the
        // three seeded pre-auths, so balances such as the 20000.00 on card 5555555555554444 are
        // known at the start of each test.
        gateway.reset();
        app = RuntimeEnvironment.getApplication();
        // Signs in the seeded merchant 9876543210, whose seed record says its password was already
        // changed. The later calls read the reference id, session token and API key from
        // SdkPreferences, and the tests expect this login to have filled them.
        MSWisepadController.getSharedMSWisepadController(app, MSWisepadController.GATEWAY_ENVIRONMENT.PRODUCTION,
                MSWisepadController.NETWORK_SOURCE.WIFI, null).authenticateMerchant("9876543210", "pass1234", answers::add);
        assertTrue(next().getResponseStatus());
        // Drops the login answer so each test's indexes start at zero.
        answers.clear();
    }

    @Test
    public void cardSaleWithTheReadCardThenVoid() throws Exception {
        Hashtable<String, String> card = new Hashtable<>();
        card.put("pan", "5555555555554444");
        card.put("expiryDate", "2812");
        card.put("cardScheme", "ICC");
        MSWisepadController sdk = MSWisepadController.getSharedMSWisepadController(app,
                MSWisepadController.GATEWAY_ENVIRONMENT.PRODUCTION, MSWisepadController.NETWORK_SOURCE.WIFI, null);
        // Hands the SDK the card fields as if the reader had just read them; processCardSaleOnline
        // then sells with this card.
        sdk.setCurrentTransaction(card);
        sdk.processCardSaleOnline(SdkPreferences.getReferenceId(), SdkPreferences.getSessionToken(), "700.00", "0.00",
                "+919812345678", "INV-5", "", "", false, true, "", 0.0, 0.0, "", "", "", "", "", "", "", "", "", "", "",
                answers::add);
        CardSaleResponseData sale = (CardSaleResponseData) next();
        assertTrue(sale.getResponseFailureReason(), sale.getResponseStatus());
        // The card starts at 20000.00 and the 700.00 sale leaves 20000.00 - 700.00 = 19300.00,
        // compared within 0.001.
        assertEquals(19300.00, gateway.cards.get("5555555555554444").available, 0.001);

        new VoidTransaction(app, answers::add).sendVoidRequest("VOID", SdkPreferences.getApiKey(), sale.getVoucherNo(),
                sale.getBatchNo(), sale.getAuthCode(), MSWisepadController.NETWORK_SOURCE.WIFI);
        VoidTransactionResponseData voided = (VoidTransactionResponseData) next();
        assertTrue(voided.getResponseFailureReason(), voided.getResponseStatus());
        // The void changes the sale's own status and adds no transaction, so the last recorded
        // transaction is still the sale.
        assertEquals("VOIDED", gateway.transactions.get(gateway.transactions.size() - 1).status);
        // The voided 700.00 goes back onto the card: 19300.00 + 700.00 = 20000.00.
        assertEquals(20000.00, gateway.cards.get("5555555555554444").available, 0.001);
        // Voiding the same sale a second time is expected to fail with the gateway's message for a
        // sale that is no longer approved.
        new VoidTransaction(app, answers::add).sendVoidRequest("VOID", SdkPreferences.getApiKey(), sale.getVoucherNo(),
                sale.getBatchNo(), sale.getAuthCode(), MSWisepadController.NETWORK_SOURCE.WIFI);
        assertEquals("The sale is voided.", next().getResponseFailureReason());

        // The card history (SOAP wm33) lists the sale as voided; the merchant's IPG bank accounts (wm167).
        new CardHistoryRequest(app, answers::add).sendRequest("TID00011", SdkPreferences.getApiKey(),
                SdkPreferences.getReferenceId(), MSWisepadController.NETWORK_SOURCE.WIFI);
        CardHistoryDetailsResponseData history = (CardHistoryDetailsResponseData) next();
        assertTrue(history.getResponseFailureReason(), history.getResponseStatus());
        // The VoucherNo element must be followed directly by the same sale's AuthNo, which ties
        // the listed row to this sale.
        assertTrue(history.getCardHistoryResultData(), history.getCardHistoryResultData()
                .contains("<VoucherNo>" + sale.getVoucherNo() + "</VoucherNo><AuthNo>" + sale.getAuthCode()));
        assertTrue(history.getCardHistoryResultData().contains("<TrxStatus>VOIDED</TrxStatus>"));
        new BankListRequest(app, answers::add).requestBankList(SdkPreferences.getReferenceId(), SdkPreferences.getSessionToken(),
                MSWisepadController.NETWORK_SOURCE.WIFI);
        IPGBankResponseData banks = (IPGBankResponseData) next();
        assertTrue(banks.getResponseFailureReason(), banks.getResponseStatus());
        // The gateway answers this merchant's bank accounts with two rows.
        assertEquals(2, banks.getmIPGBankListData().size());
    }

    /** The SDK's own screens a caller starts for a result: the signed receipt, and the sale lookup of a void. */
    @Test
    public void signatureScreenUploadsTheReceiptAndVoidLookupFindsTheSale() throws Exception {
        Hashtable<String, String> card = new Hashtable<>();
        card.put("pan", "4111111111111111");
        // A MAG card with no expiry date, unlike the ICC card in the previous test.
        card.put("cardScheme", "MAG");
        MSWisepadController sdk = MSWisepadController.getSharedMSWisepadController(app,
                MSWisepadController.GATEWAY_ENVIRONMENT.PRODUCTION, MSWisepadController.NETWORK_SOURCE.WIFI, null);
        sdk.setCurrentTransaction(card);
        sdk.processCardSaleOnline(SdkPreferences.getReferenceId(), SdkPreferences.getSessionToken(), "320.00", "0.00",
                "+919812345678", "INV-6", "", "", false, true, "", 0.0, 0.0, "", "", "", "", "", "", "", "", "", "", "",
                answers::add);
        CardSaleResponseData sale = (CardSaleResponseData) next();
        assertTrue(sale.getResponseStatus());

        Intent in = new Intent(app, MSCardSaleSignatureActivity.class).putExtra("cardSaleResponseData", sale);
        MSCardSaleSignatureActivity screen = Robolectric.buildActivity(MSCardSaleSignatureActivity.class, in).setup().get();
        View receipt = screen.findViewById(com.mivanor.wisepad.sdk.R.id.ms_cardsale_receipt);
        // Gives the receipt view a 600 by 900 area so that the touch points at (100,700) and
        // (300,760) fall inside it.
        receipt.layout(0, 0, 600, 900);
        long t = SystemClock.uptimeMillis();
        // A press followed by a move 10 ms later draws one stroke, which serves as the signature
        // before submit.
        receipt.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 700, 0));
        receipt.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 760, 0));
        screen.findViewById(com.mivanor.wisepad.sdk.R.id.ms_cardsale_btn_submit).performClick();
        // The sale above is the last recorded transaction, so its signature field shows whether
        // the receipt upload reached the gateway.
        WisepadHost.Trx trx = gateway.transactions.get(gateway.transactions.size() - 1);
        long end = System.currentTimeMillis() + 15000;
        // Loops until the gateway holds a signature and the SDK has shown a dialog with an OK
        // button. The dialog is only looked up once the signature is set, and the loop fails after
        // 15000 ms.
        while (trx.signature.isEmpty() || ShadowDialog.getLatestDialog().findViewById(com.mivanor.wisepad.sdk.R.id.ms_dialog_ok) == null) {
            assertTrue("receipt upload", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        ShadowDialog.getLatestDialog().findViewById(com.mivanor.wisepad.sdk.R.id.ms_dialog_ok).performClick();
        // After OK, the screen's result is expected to report success and the sale's RRN under
        // "RRNo".
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getBooleanExtra("status", false));
        assertEquals(sale.getRRNO(), result.getStringExtra("RRNo"));
        assertTrue(screen.isFinishing());

        // The lookup gets the same amount (320.00) and last four digits (1111) as the sale just
        // made, so it should find that sale.
        MSVoidSaleActivity lookup = Robolectric.buildActivity(MSVoidSaleActivity.class,
                new Intent(app, MSVoidSaleActivity.class).putExtra("amount", "320.00").putExtra("last4digits", "1111")).setup().get();
        end = System.currentTimeMillis() + 15000;
        // The lookup screen finishes on its own once it has an answer, so the loop waits for that
        // and fails after 15000 ms.
        while (!lookup.isFinishing()) {
            assertTrue("void lookup", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        Intent found = shadowOf(lookup).getResultIntent();
        assertTrue(found.getBooleanExtra("status", false));
        assertEquals(sale.getVoucherNo(), found.getStringExtra("voucherNo"));
    }

    @Test
    public void payByLinkEmiTokenAndCardOtp() throws Exception {
        String ref = SdkPreferences.getReferenceId();
        String token = SdkPreferences.getSessionToken();
        // The amount carries a thousands comma, and the gateway is expected to store it as the
        // plain two-decimal "1499.50".
        new PayByLinkGenerator(app, answers::add).generatePayByLink("1,499.50", "9812345678", "Meera", ref, token, "",
                "INV-9", "TID00011", "", "", "", "", "", "", "", "", "", "", MSWisepadController.NETWORK_SOURCE.WIFI);
        PayByLinkResponseData sent = (PayByLinkResponseData) next();
        assertTrue(sent.getResponseFailureReason(), sent.getResponseStatus());
        assertEquals("1499.50", gateway.links.get(sent.getInvoiceID()).amount);
        new PayByLinkHistoryFetcher(app, answers::add).fetchTransactionHistory("9812345678", ref, token,
                MSWisepadController.NETWORK_SOURCE.WIFI);
        PayByLinkResponseData history = (PayByLinkResponseData) next();
        assertEquals(1, history.getmTransHistoryData().size());
        // Nothing pays the link, so its only history row is still PENDING.
        assertEquals("PENDING", history.getmTransHistoryData().get(0).getTrxStatus());

        new EmiBankListRequest(app, answers::add).requestEmiBanks("12,000");
        EmiBankResponseData emi = (EmiBankResponseData) next();
        assertTrue(emi.getResponseFailureReason(), emi.getResponseStatus());
        // The gateway offers two banks times four tenures (3, 6, 9 and 12 months), which gives 8
        // offers for 12,000.
        assertEquals(8, emi.getEmiBanks().size());

        new TokenRequest(app, answers::add).requestToken("12000.00", "EMI", "HDFC Bank", "411111", "6");
        TokenResponseData emiToken = (TokenResponseData) next();
        assertTrue(emiToken.getResponseFailureReason(), emiToken.getResponseStatus());
        // The gateway only keeps a token when the MAC it recomputes matches, so finding the token
        // proves the MAC was accepted.
        assertTrue(gateway.tokens.containsKey(emiToken.getToken()));

        new McardOtpRequestHandler(app, answers::add).requestOtp(ref, token, "4111111111111111", "9876543210");
        McardOTPResponseData otp = (McardOTPResponseData) next();
        assertTrue(otp.getResponseFailureReason(), otp.getResponseStatus());
        // The gateway derives the mobile from the card: "98" plus the card's last 8 digits, e.g.
        // 4111111111111111 gives 9811111111.
        String mobile = otp.getmMobileNo();
        // Picks a code that differs from the stored OTP: 111111 if the stored one is 000000,
        // otherwise 000000. The validation is then sure to fail.
        new OtpValidationHandler(app, answers::add).validateOtp(ref, token, "000000".equals(gateway.otps.get(mobile)) ? "111111" : "000000", mobile);
        assertFalse(next().getResponseStatus());
        // A wrong code leaves the stored OTP in place, so the right one still validates here.
        new OtpValidationHandler(app, answers::add).validateOtp(ref, token, gateway.otps.get(mobile), mobile);
        assertTrue(next().getResponseStatus());
    }

    /** The gateway's bare failure word in answer to a void is a failed void, not an approved one. */
    @Test
    public void voidAnsweredWithTheBareFailureWordIsNotApproved() {
        // handleResponse is fed the bare word "false" directly, with no gateway round trip, and
        // next() picks up the result it delivers.
        new VoidTransaction(app, answers::add).handleResponse("false", "", "200");
        VoidTransactionResponseData voided = (VoidTransactionResponseData) next();
        assertFalse(voided.getResponseStatus());
    }

    /** On a WisePOS 4.0, stopping the barcode reader that was never started tells the listener it stopped. */
    @Test
    public void barcodeReaderStoppedBeforeItWasStarted() {
        // Makes the device report the WisePOS 4.0 model name, which selects that device's barcode
        // handling.
        ShadowBuild.setModel("BBPOS_WSC4.0");
        List<String> events = new CopyOnWriteArrayList<>();
        // The proxy listener records the name of each listener method called, in order. It returns
        // the boolean from List.add, which void methods ignore.
        MswipeWiseposBarcodeController.getSharedWiseposBarcodeController(app, (MswipeWiseposBarcodeListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MswipeWiseposBarcodeListener.class},
                (proxy, method, args) -> events.add(method.getName()))).stopBarcodeReader();
        // Exactly two calls are expected, onError and then onBarcodeReaderDisconnected, with
        // nothing before, between or after them.
        assertEquals("[onError, onBarcodeReaderDisconnected]", events.toString());
    }
}
