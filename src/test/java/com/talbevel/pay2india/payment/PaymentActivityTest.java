package com.talbevel.pay2india.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.eze.api.EzeAPIActivity;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.db.PaymentDbAdapter;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.app.StoreApiHost;

/**
 * A card sale as the agent makes it: the amount goes to the card reader (the Ezetap stand-in), the
 * approved sale is stored, uploaded to the server and, once the server confirms it, deleted; the
 * wallet then holds the server's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void approvedCardSaleIsUploadedAndCreditsTheWallet() throws Exception {
        StubServer.host(StoreApiHost.class).reset();
        Intent intent = new Intent(BaseAppClass.getInstance(), PaymentActivity.class)
                .putExtra(BaseAppClass.getInstance().getString(R.string.isCasePos), false);
        signIn(Robolectric.buildActivity(PaymentActivity.class, intent).setup().get());
        double before = BaseAppClass.getPreferences().getWalletBal();

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        ((TextView) payment.findViewById(R.id.etPayableAmount)).setText("500");
        ((TextView) payment.findViewById(R.id.etCustomerMobileNumber)).setText("9876543210");
        payment.findViewById(R.id.btnAddMoney).performClick();

        Intent toReader = shadowOf(payment).getNextStartedActivityForResult().intent;
        ActivityController<EzeAPIActivity> reader = Robolectric.buildActivity(EzeAPIActivity.class, toReader).create();
        assertTrue(reader.get().isFinishing());
        shadowOf(payment).receiveResult(toReader, shadowOf(reader.get()).getResultCode(), shadowOf(reader.get()).getResultIntent());
        waitUntil(payment::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertEquals(before + 500, BaseAppClass.getPreferences().getWalletBal(), 0.001);
        PaymentDbAdapter stored = new PaymentDbAdapter(payment);
        stored.open();
        assertEquals(0, stored.getUnSyncPayment().length());
        stored.close();
    }

    private static void signIn(Activity host) throws Exception {
        boolean[] done = new boolean[1];
        ApiCalls.getInstance().loginCall(host, new JSONObject().put("username", "agent01").put("password", "Agent@123"),
                new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        done[0] = true;
                    }

                    @Override
                    public void onError(String message) {
                        throw new AssertionError(message);
                    }
                });
        waitUntil(() -> done[0]);
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
