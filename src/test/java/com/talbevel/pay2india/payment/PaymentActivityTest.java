/*
 * Drives a card sale against a stub server that is started once for the class. After signing in,
 * the test opens PaymentActivity with the intent for the "Card Sale" service, checks that 5000 is
 * refused with a toast and no launch, then that 500 starts EzeAPIActivity. Only the reader's
 * onCreate is run; its result is handed back to the payment screen, and the test waits for that
 * screen to finish. It then compares the server's wallet balance, the locally saved balance and
 * the store of unsynced payments.
 */
package com.talbevel.pay2india.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.eze.api.EzeAPIActivity;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.db.PaymentDbAdapter;
import com.talbevel.pay2india.view.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.app.StoreApiHost;

/**
 * A card sale as the agent makes it from the dashboard's Card Sale row: an amount over the limit is
 * refused, a good one goes to the card reader (the Ezetap stand-in), the approved sale is stored,
 * uploaded to the server, which credits the wallet, and, once the server confirms it, deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void cardSaleFromTheDashboardIsUploadedAndCreditsTheWallet() throws Exception {
        StoreApiHost server = ScreenTestSupport.signIn();
        // The balance is read before the sale so the check is relative to whatever balance the
        // sign-in leaves.
        double before = BaseAppClass.getPreferences().getWalletBal();

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, ScreenTestSupport.openService("Card Sale")).setup().get();
        ((TextView) payment.findViewById(R.id.etCustomerMobileNumber)).setText("9876543210");
        ((TextView) payment.findViewById(R.id.etPayableAmount)).setText("5000");
        ScreenTestSupport.tap(payment.findViewById(R.id.btnAddMoney));
        assertEquals("Please enter  amount upto 2000.", ShadowToast.getTextOfLatestToast());
        // A null next started activity shows the over-limit amount never reached the reader.
        assertNull(shadowOf(payment).getNextStartedActivity());

        ((TextView) payment.findViewById(R.id.etPayableAmount)).setText("500");
        ScreenTestSupport.tap(payment.findViewById(R.id.btnAddMoney));
        Intent toReader = shadowOf(payment).getNextStartedActivity();
        assertEquals(EzeAPIActivity.class.getName(), toReader.getComponent().getClassName());
        // Only create is run; the reader finishes during it, and its result code and intent are
        // read from its shadow and passed to receiveResult, which calls the payment screen's
        // onActivityResult.
        ActivityController<EzeAPIActivity> reader = Robolectric.buildActivity(EzeAPIActivity.class, toReader).create();
        assertTrue(reader.get().isFinishing());
        shadowOf(payment).receiveResult(toReader, shadowOf(reader.get()).getResultCode(), shadowOf(reader.get()).getResultIntent());
        // Storing and uploading run asynchronously, so the test loops until the payment screen
        // calls finish.
        waitUntil(payment::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        // The server's record for the signed-in token must be 500 above the local balance taken
        // before the sale.
        double recorded = server.userByToken(BaseAppClass.getPreferences().getToken()).get("wallet_balance").getAsDouble();
        assertEquals(before + 500, recorded, 0.001);
        assertEquals(recorded, BaseAppClass.getPreferences().getWalletBal(), 0.001);
        PaymentDbAdapter stored = new PaymentDbAdapter(payment);
        stored.open();
        // No unsynced row is left, so the stored sale was deleted after the server confirmed it.
        assertEquals(0, stored.getUnSyncPayment().length());
        stored.close();
    }

    private static void waitUntil(BooleanSupplier condition) {
        // The 20-second deadline is measured in wall-clock time, because background work runs on
        // real threads.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round idles the main looper so callbacks posted from background threads run,
            // then sleeps 20 ms to give those threads time.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
