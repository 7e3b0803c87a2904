/*
 * Starts MainTransactionActivity as a calling app would, with merchant id, client reference and
 * version extras, and runs its jobs against the FinoHost on StubServer. Each job is chosen by
 * tapping its option and given a fingerprint by building FingerprintCaptureActivity from the
 * captured request and returning its result. runJob clears the result text first, so any text
 * afterwards is the new answer. The tests check that text, the result intent handed back to the
 * caller and, for the withdrawal, the server's balance. They cover balance, withdrawal, status,
 * OTP registration and verification, and a server error.
 */
package com.ralvario.finosdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvario.finosdk.activity.MainTransactionActivity;
import com.talbevel.pay2india.view.ScreenTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import rdservice.FingerprintCaptureActivity;
import stubserver.StubServer;
import stubserver.fino.FinoHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's screen as a host app starts it, against the stand-in partner server
 * (stubs/data/fino/accounts.tsv) and the stand-in fingerprint RD service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainTransactionActivityTest {

    private static final String MERCHANT = "FINOMER001";
    /**
     * The mobile number whose last issued OTP is read from the server.
     */
    private static final String MOBILE = "9800000001";

    /**
     * One server for the whole class; each test uses its own ClientRefID.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void balanceEnquiryShowsServerBalanceAndWithdrawalLowersIt() {
        Activity activity = start(MERCHANT, "ref-balance");
        // A balance enquiry is sent with an empty amount.
        fill(activity, "123412341234", "607152", "");
        runJob(activity, R.id.finosdk_job_balance);
        assertTrue(result(activity), result(activity).contains("Balance: 1250.50"));
        assertEquals("1250.50", shadowOf(activity).getResultIntent().getStringExtra("Balance"));

        // 1250.50 − 250 = 1000.50, shown on screen and held by the server.
        fill(activity, "123412341234", "607152", "250");
        runJob(activity, R.id.finosdk_job_withdrawal);
        assertTrue(result(activity), result(activity).contains("Balance: 1000.50"));
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("ClientRes").length() > 0);
        assertEquals("1000.50", StubServer.host(FinoHost.class)
                .balance("123412341234", "607152").toPlainString());

        // 5000 exceeds the 1000.50 left, so this withdrawal is refused.
        fill(activity, "123412341234", "607152", "5000");
        runJob(activity, R.id.finosdk_job_withdrawal);
        assertEquals("Insufficient balance", result(activity));
        assertEquals("Insufficient balance", shadowOf(activity).getResultIntent().getStringExtra("ErrorDtls"));
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("ClientRes"));   // not the 250 one's

        // The status job gets no fingerprint (runJob skips capture for it) and must report the
        // refused 5000.00 withdrawal as failed.
        runJob(activity, R.id.finosdk_job_status);
        assertTrue(result(activity), result(activity).contains("Status: FAILED"));
        assertTrue(result(activity), result(activity).contains("CW 5000.00"));
    }

    @Test
    public void otpStepRefusesWrongOtpAndAcceptsIssuedOne() {
        Activity activity = start(MERCHANT, "ref-otp");
        fill(activity, "123412341234", "", "");
        runJob(activity, R.id.finosdk_job_registration);
        assertEquals("Aadhaar registered for two-factor authentication", result(activity));

        // This job stops at the OTP screen; runJob's wait ends when the userotp view exists.
        runJob(activity, R.id.finosdk_job_authentication);
        EditText otp = activity.findViewById(R.id.userotp);
        assertNotNull("OTP screen shown", otp);
        String issued = StubServer.host(FinoHost.class).lastOtp(MOBILE);
        // Chooses a wrong OTP that always differs from the issued one: 000000, or 111111 when
        // 000000 was issued.
        otp.setText(issued.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.buttonSubmit).performClick();
        // A wrong OTP is answered with an AlertDialog, which is dismissed before the issued OTP is
        // tried.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains("Invalid OTP"));
        ShadowDialog.getLatestDialog().dismiss();

        otp.setText(issued);
        activity.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> result(activity).length() > 0);
        assertEquals("OTP verified. OTP verified successfully", result(activity));
        assertEquals("success", shadowOf(activity).getResultIntent().getStringExtra("Status"));
    }

    @Test
    public void eachJobOfASessionHandsBackItsOwnResult() {
        Activity activity = start(MERCHANT, "ref-session");
        fill(activity, "123412341234", "", "");
        runJob(activity, R.id.finosdk_job_registration);
        assertEquals("TwoFactorRegistration", shadowOf(activity).getResultIntent().getStringExtra("TransactionType"));

        runJob(activity, R.id.finosdk_job_authentication);
        assertNotNull("OTP screen shown", activity.findViewById(R.id.userotp));
        // Leaving with done while the OTP screen is up finishes the activity without setting any
        // result intent.
        ScreenTestSupport.tap(activity.findViewById(R.id.finosdk_done));
        assertTrue(activity.isFinishing());
        assertNull("no result: the OTP was not verified", shadowOf(activity).getResultIntent());

        // A second start of the activity must return only its own withdrawal's result.
        activity = start(MERCHANT, "ref-session-2");
        fill(activity, "123412341234", "508505", "100");
        runJob(activity, R.id.finosdk_job_withdrawal);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("CashWithdrawal", result.getStringExtra("TransactionType"));
        assertEquals("success", result.getStringExtra("Status"));
        assertEquals("0", result.getStringExtra("ResponseCode"));
    }

    @Test
    public void serverErrorReachesHostThroughErrorDtls() {
        // The server rejects this merchant with HTTP 401, which must reach the caller in
        // ErrorDtls. The steps are done by hand instead of runJob because the answer comes as a
        // dialog, not result text.
        Activity activity = start("NOSUCHMERCHANT", "ref-error");
        fill(activity, "123412341234", "508505", "");
        capture(activity);
        check(activity, R.id.finosdk_job_balance);
        activity.findViewById(R.id.finosdk_proceed).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the finish that the dialog's positive button posts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String error = shadowOf(activity).getResultIntent().getStringExtra("ErrorDtls");
        assertTrue(error, error.contains("HTTP 401"));
    }

    /** Starts the SDK as a host app would. */
    private static Activity start(String merchantId, String clientRefId) {
        // An explicit intent naming the calling app's package, with the extras a calling app
        // supplies.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName("com.talbevel.pay2india", MainTransactionActivity.class.getName())
                .putExtra("MerchantId", merchantId)
                .putExtra("ClientRefID", clientRefId)
                .putExtra("Version", "1.0");
        ActivityController<MainTransactionActivity> controller =
                Robolectric.buildActivity(MainTransactionActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * Bank name is always "Bank"; passing an empty string leaves that field blank.
     */
    private static void fill(Activity activity, String aadhaar, String nbin, String amount) {
        ((EditText) activity.findViewById(R.id.finosdk_aadhaar)).setText(aadhaar);
        ((EditText) activity.findViewById(R.id.finosdk_bank_name)).setText("Bank");
        ((EditText) activity.findViewById(R.id.finosdk_bank_nbin)).setText(nbin);
        ((EditText) activity.findViewById(R.id.finosdk_amount)).setText(amount);
    }

    private static void check(Activity activity, int job) {
        ScreenTestSupport.tap(activity.findViewById(job));
    }

    /** Picks a job, gives a fingerprint, proceeds and waits for the task's answer. */
    private static void runJob(Activity activity, int job) {
        check(activity, job);
        // The status job is run without a fingerprint capture.
        if (job != R.id.finosdk_job_status) {
            capture(activity);
        }
        ((TextView) activity.findViewById(R.id.finosdk_result)).setText("");
        ScreenTestSupport.tap(activity.findViewById(R.id.finosdk_proceed));
        waitFor(() -> result(activity).length() > 0 || activity.findViewById(R.id.userotp) != null);
    }

    /** Taps capture and hands the RD service's answer (the stand-in's) back to the screen. */
    private static void capture(Activity activity) {
        ScreenTestSupport.tap(activity.findViewById(R.id.finosdk_capture));
        // The screen must have asked for a capture with RD_CAPTURE_ACTION. The capture activity is
        // built from a copy of that request, and its result code and intent are handed back
        // through receiveResult.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MainTransactionActivity.RD_CAPTURE_ACTION, request.getAction());
        Activity device = Robolectric.buildActivity(FingerprintCaptureActivity.class, new Intent(request)).setup().get();
        shadowOf(activity).receiveResult(request, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
        assertEquals(activity.getString(R.string.finosdk_captured),
                ((TextView) activity.findViewById(R.id.finosdk_pid_status)).getText().toString());
    }

    private static String result(Activity activity) {
        return ((TextView) activity.findViewById(R.id.finosdk_result)).getText().toString();
    }

    private static String dialogText(Dialog dialog) {
        // Reads the platform's message view; a dialog without one yields "".
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /**
     * Polls for up to 20 seconds while idling the main looper. An interrupted sleep becomes an
     * AssertionError, since this helper declares no checked exceptions.
     */
    private static void waitFor(BooleanSupplier condition) {
        long until = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
