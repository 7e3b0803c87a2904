/*
 * Drives one chip-with-PIN sale end to end under Robolectric. The stub gateway is reset, the
 * terminal SDK is installed and the merchant logged in, and then the device controller service
 * reads the card and calls back into a proxy listener. When that listener sees the online-process
 * request, it hands the card data to the SDK controller and sends the sale online. The test waits
 * for both the sale answer and the controller's return to its idle state. It then checks the
 * callback events, the receipt, the gateway's record and balance, and the card's second
 * cryptogram.
 */
package com.mivanor.wisepad.sdk.device;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.command.Transfer;
import com.evretec.smartposapi.emv2.EmvL2;
import com.evretec.utils.TlvUtil;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.SdkPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.wisepad.WisepadHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 23 on a Welbera / evretec POS terminal: the device controller reads the chip card in the
 * terminal's slot with its EMV kernel, the PIN is entered on the terminal's PIN pad, the sale is
 * approved by the gateway and the host's answer goes back to the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TerminalCardSaleTest {

    /**
     * Polls the condition for up to 20 seconds and fails with the given label on timeout. Between
     * tries it idles the main looper, so callbacks posted from network or device threads get run
     * on it.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chipSaleWithPinIsApprovedAndTheCardAcceptsTheHostAnswer() throws Exception {
        // The gateway is put back into its seed state so the balance and the last transaction
        // checked below are predictable.
        StubServer.start();
        WisepadHost gateway = StubServer.host(WisepadHost.class);
        gateway.reset();
        Application app = RuntimeEnvironment.getApplication();
        // The terminal SDK is installed and reset, and its transfer service bound to the
        // application, before the device controller service is created below.
        SoSDKManager.install();
        StandInTerminal.reset();
        Transfer.getInstance().bindService(app);
        // A copy-on-write list, so callbacks on other threads can add to it while waitFor reads it
        // on the test thread. It first receives the login answer and later the sale answer.
        List<MSDataStore> answers = new CopyOnWriteArrayList<>();
        MSWisepadController sdk = MSWisepadController.getSharedMSWisepadController(app,
                MSWisepadController.GATEWAY_ENVIRONMENT.PRODUCTION, MSWisepadController.NETWORK_SOURCE.WIFI, null);
        // The login answer is only awaited, not checked. Clearing the list afterwards makes
        // answers.get(0) below the sale response.
        sdk.authenticateMerchant("9876543210", "pass1234", answers::add);
        waitFor("login", () -> !answers.isEmpty());
        answers.clear();

        // setupService creates and starts the service. The assertion checks that it chose the
        // Welbera device type in this environment.
        MSWisepadDeviceController controller = Robolectric.setupService(MSWisepadDeviceController.class);
        assertEquals(MSWisepadDeviceController.MswipeDeviceType.DEVICE_WELBERA, controller.deviceType);
        List<Object> events = new CopyOnWriteArrayList<>();
        // A dynamic proxy, so every method of the listener interface records its non-null first
        // argument in events and returns null, whichever callback the controller calls.
        MSWisepadDeviceControllerResponseListener listener = (MSWisepadDeviceControllerResponseListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MSWisepadDeviceControllerResponseListener.class}, (proxy, method, args) -> {
                    if (args != null && args.length > 0 && args[0] != null) {
                        events.add(args[0]);
                    }
                    // On the online-process request, the second argument is a map whose "cardData"
                    // entry is the card's string table. It becomes the current transaction before
                    // processCardSaleOnline sends a 450.00 sale, whose answer goes to answers.
                    if (args != null && args[0] == MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.ON_REQUEST_ONLINEPROCESS) {
                        sdk.setCurrentTransaction((Hashtable<String, String>) ((Hashtable<String, Object>) args[1]).get("cardData"));
                        sdk.processCardSaleOnline(SdkPreferences.getReferenceId(), SdkPreferences.getSessionToken(), "450.00",
                                "0.00", "+919812345678", "INV-T1", "", "", false, true, "", 0.0, 0.0, "", "", "", "", "", "",
                                "", "", "", "", "", answers::add);
                    }
                    return null;
                });
        // Starting the controller begins the card read; everything after this is driven by the
        // listener's callbacks.
        controller.initMswipeWisepadDeviceController(listener, true, false, true, false, null);

        waitFor("sale answer", () -> !answers.isEmpty());
        // Waiting for the idle state as well as the sale answer lets the controller finish its
        // online step before the card's tag is read at the end.
        waitFor("online result", () -> controller.getTransactionState() == WisePadTransactionState.WisePadTransactionState_Ideal);
        assertTrue(events.toString(), events.contains(MSWisepadDeviceControllerResponseListener.CheckCardProcess.CheckCardProcess_PIN_ENTRY_ICC_CARD));
        assertTrue(events.toString(), events.contains(MSWisepadDeviceControllerResponseListener.CheckCardProcessResults.PIN_ENTERED));
        // The failure reason is the assertion message, so a declined or failed sale shows the
        // gateway's reason.
        CardSaleResponseData sale = (CardSaleResponseData) answers.get(0);
        assertTrue(sale.getResponseFailureReason(), sale.getResponseStatus());
        assertEquals("true", sale.getReceiptData().isPinVarifed);
        WisepadHost.Trx trx = gateway.transactions.get(gateway.transactions.size() - 1);
        assertEquals("APPROVED", trx.status);
        assertEquals(StandInTerminal.CARD_PAN, trx.pan);
        // The card's available amount at the gateway is its 40000.00 seed less the 450.00 sale,
        // 39550.00.
        assertEquals(40000.00 - 450.00, gateway.cards.get(StandInTerminal.CARD_PAN).available, 0.001);
        // the card's second cryptogram is a TC: it accepted the host's approval
        assertEquals("40", TlvUtil.tlvToMap(EmvL2.getInstance(app, app.getPackageName())
                .getTag(new byte[]{(byte) 0x9F, 0x27}, 1)).get("9F27"));
    }
}
