/*
 * Checks that TransactionSyncService uploads a stored card sale as soon as it starts. The test
 * resets the stub server's store host, signs in through ApiCalls and waits for the success
 * callback, then writes one CHARGE of 300 into PaymentDbAdapter. It starts the service and waits
 * until the saved wallet balance changes. It then expects a credit of exactly 300 and no unsynced
 * rows left.
 */
package com.talbevel.pay2india.syncservices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.db.PaymentDbAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.app.StoreApiHost;

/**
 * A card sale that could not be uploaded when it was made is uploaded by the sync service when it
 * starts: the server credits the wallet and the stored row goes.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionSyncServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void storedSaleIsUploadedOnStart() throws Exception {
        // The stub server outlives single tests, so its store host is reset to stop earlier
        // changes from carrying over.
        StubServer.host(StoreApiHost.class).reset();
        // A one-element array gives the anonymous callback a flag it can set while the local
        // itself stays effectively final.
        boolean[] signedIn = new boolean[1];
        ApiCalls.getInstance().loginCall(BaseAppClass.getInstance(), new JSONObject().put("username", "agent01").put("password", "Agent@123"),
                new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        signedIn[0] = true;
                    }

                    @Override
                    public void onError(String message) {
                        // A failed login is raised as an AssertionError carrying the server's
                        // message.
                        throw new AssertionError(message);
                    }
                });
        waitUntil(() -> signedIn[0]);
        // The baseline is read only after sign-in completes, so a balance the login saves does not
        // count as the credit.
        double before = BaseAppClass.getPreferences().getWalletBal();
        PaymentDbAdapter payments = new PaymentDbAdapter(BaseAppClass.getInstance());
        payments.open();
        // The row matches the JSON shape insUpdate takes: a transaction id, type CHARGE, amount
        // 300, success status and a nested txn object.
        payments.insUpdate(new JSONArray().put(new JSONObject().put("id", "TXN42").put("type", "CHARGE").put("amount", 300)
                .put("status", "success").put("data", new JSONObject().put("txn", new JSONObject().put("txnId", "TXN42")))));
        payments.close();

        // Only create and startCommand, with flags 0 and start id 1, are run; the upload itself is
        // asynchronous.
        Robolectric.buildService(TransactionSyncService.class).create().startCommand(0, 1);
        // The loop stops on any change of balance, and the exact amount is checked afterwards.
        waitUntil(() -> BaseAppClass.getPreferences().getWalletBal() != before);

        assertEquals(before + 300, BaseAppClass.getPreferences().getWalletBal(), 0.001);
        payments.open();
        assertEquals(0, payments.getUnSyncPayment().length());
        payments.close();
    }

    private static void waitUntil(BooleanSupplier condition) {
        // At most 400 rounds of 25 ms each, roughly ten seconds plus the time spent idling, with
        // the main looper idled every round.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so a condition that becomes true on
        // the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
