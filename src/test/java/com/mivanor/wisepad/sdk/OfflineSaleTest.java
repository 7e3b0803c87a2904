/*
 * Uses the offline SDK as a caller would: signInAndSwipeOffline logs a merchant in and queues a
 * 640.00 swipe sale, and the tests then upload the queue, through OfflineTransactionUploadService
 * or the controller itself, to WisepadHost on StubServer. Every answer comes back through a
 * callback, so waitFor polls a condition while letting the main looper run. Each upload is
 * preceded by a 2.1 s sleep because the SDK takes no upload within 2 s of its previous answer.
 * Gateway records are counted before each upload and the new record is read at that index, since
 * earlier tests may have left records there.
 */
package com.mivanor.wisepad.sdk;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.LoginResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.OfflineResponseData;
import com.mivanor.wisepad.sdk.data.OfflineTransactionStore;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.data.TransactionPayload;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.wisepad.WisepadHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 30, the SDK as a caller uses it: sign in, sell offline (the sale is queued in the SDK's
 * database, nothing reaches the gateway), then the upload service sends the queue to the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineSaleTest {

    /**
     * Polls for up to 20 s: each pass idles the main looper so callbacks posted to it get
     * delivered, then sleeps 20 ms; on timeout the assertion names what was awaited.
     */
    private static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** Signs the merchant in and sells 640.00 on a swiped card offline; the answers land in {@code answers}. */
    private static MSWisepadOfflineController signInAndSwipeOffline(List<MSDataStore> answers, String invoiceNo)
            throws Exception {
        // The controller is shared, so every test here works on the same instance.
        MSWisepadOfflineController sdk = MSWisepadOfflineController.getSharedMSWisepadController(
                RuntimeEnvironment.getApplication(), MSWisepadController.GATEWAY_ENVIRONMENT.LABS,
                MSWisepadController.NETWORK_SOURCE.WIFI, null);
        // answers fills in order: login at index 0, the queued sale at 1, and in one test an
        // upload at 2.
        sdk.authenticateMerchant("9876543210", "pass1234", answers::add);
        waitFor("login", () -> answers.size() == 1);
        assertTrue(((LoginResponseData) answers.get(0)).getResponseStatus());

        // The scheme set before the sale is the one stored with it; the chip-card test switches it
        // afterwards to check the stored value is used.
        SdkConfig.setCardSchemeResult(MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.MAG_CARD);
        sdk.processCardsaleOffline("app", SdkPreferences.getReferenceId(), "", "0.00", "640.00", "356", "9812345678", "",
                false, true, "4242424242424242=28122011234500000000", 0.0, 0.0, "", invoiceNo, "", "", "IN", "", "", "",
                "", "", "", answers::add);
        waitFor("queued", () -> answers.size() == 2);
        assertTrue(answers.get(1).getResponseStatus());
        return sdk;
    }

    @Test
    public void offlineSaleIsQueuedThenUploaded() throws Exception {
        StubServer.start();
        WisepadHost gateway = StubServer.host(WisepadHost.class);
        gateway.reset();
        Application app = RuntimeEnvironment.getApplication();
        signInAndSwipeOffline(new CopyOnWriteArrayList<>(), "INV-OFF1");
        OfflineTransactionStore store = new OfflineTransactionStore(app);
        // Exactly one pending sale: the one just queued.
        assertEquals(1, store.getPendingTransactions().size());
        // The gateway may already hold records from earlier tests, so the new one is looked for at
        // this index.
        int before = gateway.transactions.size();

        OfflineTransactionUploadService service = Robolectric.setupService(OfflineTransactionUploadService.class);
        List<MSDataStore> sync = new CopyOnWriteArrayList<>();
        service.initOfflineService(SdkPreferences.getApiKey(), "MID000000011", MSWisepadController.GATEWAY_ENVIRONMENT.LABS,
                MSWisepadController.NETWORK_SOURCE.WIFI, sync::add);
        // Answers with one OfflineResponseData listing the pending sales.
        service.getOfflinedata();
        waitFor("pending list", () -> sync.size() == 1);
        assertEquals(1, ((OfflineResponseData) sync.get(0)).getOfflineTransactions().size());
        Thread.sleep(2100);    // the SDK takes no upload within 2 s of its previous answer
        service.startSyncProcess();
        // sync also holds the earlier pending-list answer, so the upload's answer is picked out by
        // its type.
        waitFor("upload", () -> sync.stream().anyMatch(d -> d instanceof CardSaleResponseData));
        CardSaleResponseData uploaded = (CardSaleResponseData) sync.stream().filter(d -> d instanceof CardSaleResponseData)
                .findFirst().get();
        assertTrue(uploaded.getResponseFailureReason(), uploaded.getResponseStatus());
        assertEquals(before + 1, gateway.transactions.size());
        WisepadHost.Trx trx = gateway.transactions.get(before);
        assertEquals("640.00", trx.amount);
        assertEquals("4242424242424242", trx.pan);
        // A successful upload removes the sale from the local queue.
        assertEquals(0, store.getPendingTransactions().size());
    }

    /** A swipe sale queued offline goes up as a swipe sale though the reader has since read a chip card. */
    @Test
    public void queuedSwipeSaleIsUploadedWithItsOwnCardScheme() throws Exception {
        StubServer.start();
        WisepadHost gateway = StubServer.host(WisepadHost.class);
        List<MSDataStore> answers = new CopyOnWriteArrayList<>();
        MSWisepadOfflineController sdk = signInAndSwipeOffline(answers, "INV-OFF2");
        OfflineTransactionStore store = new OfflineTransactionStore(RuntimeEnvironment.getApplication());
        // The stored payload is read back so the upload sends the queued sale's own fields.
        TransactionPayload sale = store.getTransactionDetails(store.getPendingTransactions().get(0).trxid);
        SdkConfig.setCardSchemeResult(MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.ICC_CARD);
        int before = gateway.transactions.size();
        Thread.sleep(2100);    // the SDK takes no upload within 2 s of its previous answer
        sdk.uploadOfflineCardSaleData(SdkPreferences.getApiKey(), "MID000000011", sale.getPtData(), sale.getPnData(),
                sale.getTvData(), answers::add);
        waitFor("upload", () -> answers.size() == 3);
        assertTrue(answers.get(2).getResponseFailureReason(), answers.get(2).getResponseStatus());
        // MAG comes from the stored sale, though the reader now reports a chip card.
        assertEquals("MAG", gateway.transactions.get(before).scheme);
    }

    /** A second upload while the first is in flight is refused, and its caller is told so. */
    @Test
    public void secondUploadWhileTheFirstRunsIsAnswered() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        MSWisepadOfflineController sdk = MSWisepadOfflineController.getSharedMSWisepadController(app,
                MSWisepadController.GATEWAY_ENVIRONMENT.LABS, MSWisepadController.NETWORK_SOURCE.WIFI, null);
        // Set on the shared controller only inside this test; the finally block clears it so other
        // tests see the default.
        sdk.mIsMultipelRequestTrxResposeEnable = true;
        List<MSDataStore> first = new CopyOnWriteArrayList<>();
        List<MSDataStore> second = new CopyOnWriteArrayList<>();
        try {
            Thread.sleep(2100);    // the SDK takes no upload within 2 s of its previous answer
            sdk.uploadOfflineBankSale(SdkPreferences.getApiKey(), "MID000000011", "", "", first::add);
            // Issued at once, while the first is still in flight; its answer must come with status
            // false, and the first must still answer afterwards.
            sdk.uploadOfflineBankSale(SdkPreferences.getApiKey(), "MID000000011", "", "", second::add);
            waitFor("the second upload's answer", () -> second.size() == 1);
            assertFalse(second.get(0).getResponseStatus());
            waitFor("the first upload's answer", () -> first.size() == 1);
        } finally {
            sdk.mIsMultipelRequestTrxResposeEnable = false;
        }
    }
}
