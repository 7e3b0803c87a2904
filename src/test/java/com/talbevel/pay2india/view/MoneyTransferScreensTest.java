/*
 * Runs the money-transfer screens under Robolectric against a stub app host that a fresh sign-in
 * sets up before each test. Every screen is built by hand from the intent the previous screen
 * started, and results such as an OTP confirmation or a picked IFSC are fed back to the caller
 * explicitly. The tests check what each step shows (rows, toasts, dialogs) and the wallet balance
 * kept in preferences. Balances follow from a 5000 starting wallet: 1200 sent leaves 3800.
 */
package com.talbevel.pay2india.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.view.finomoneytransfer.AddFinoBeneficiaryActivity;
import com.talbevel.pay2india.view.finomoneytransfer.DmtTransactionListActivity;
import com.talbevel.pay2india.view.finomoneytransfer.FinoBankMoneyTransferActivity;
import com.talbevel.pay2india.view.finomoneytransfer.FinoBenificiaryActivity;
import com.talbevel.pay2india.view.finomoneytransfer.FinoOtpVerifyActivity;
import com.talbevel.pay2india.view.creditcardpayment.CcpBenificiaryActivity;
import com.talbevel.pay2india.view.creditcardpayment.CreditCardPaymentActivity;
import com.talbevel.pay2india.view.expresssdmt.ExpressDmtBenificiaryActivity;
import com.talbevel.pay2india.view.expresssdmt.ExpressDmtMoneyTransferActivity;
import com.talbevel.pay2india.view.fastdisbursal.FastDisbursalActivity;
import com.talbevel.pay2india.view.fastdisbursal.FastDisbursalBenificiaryActivity;
import com.talbevel.pay2india.view.ifsc.IfscActivity;
import com.talbevel.pay2india.view.moneytransfer.ActivityBeneficiaryList;
import com.talbevel.pay2india.view.moneytransfer.ActivityMtPaynow;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.app.StoreApiHost;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own money transfer from the dashboard (ActivityBeneficiaryList), and the money-transfer template through its Fino screens (the Express DMT, Fast disbursal and card
 * payment screens are the same classes over other calls): sender lookup, beneficiary list, OTP
 * verification, IMPS transfer, sender registration and a new beneficiary.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class MoneyTransferScreensTest {

    /**
     * Stub host returned by signIn. The tests read OTPs from it with lastOtp and change a user's
     * wallet directly with debit.
     */
    private StoreApiHost server;

    @Before
    public void setUp() throws Exception {
        server = signIn();
    }

    /**
     * The money-transfer list from the dashboard: the verified beneficiary is paid by its
     * beneficiary code (an amount out of range first), the new one is verified by OTP and by its
     * account from its row and paid with the transaction password (the server's message shown, the
     * screen closed), and the first is deleted.
     */
    @Test
    public void beneficiariesArePaidBothWaysVerifiedAndDeletedFromTheRow() {
        // openService returns the intent the dashboard row starts. The test checks its target and
        // then builds that screen from it, because Robolectric never starts activities by itself.
        Intent opened = openService("Money Transfer");
        assertEquals(ActivityBeneficiaryList.class.getName(), opened.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(ActivityBeneficiaryList.class, opened).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Beneficiaries load from the host asynchronously, hence the wait for exactly two rows.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(text(row(list, rows, 0)).contains("Meena Kumar"));
        // The pay button is hidden on the second row, the beneficiary that is not yet verified.
        assertFalse(row(list, rows, 1).findViewById(R.id.payNow).isShown());

        tap(row(list, rows, 0).findViewById(R.id.payNow));
        Activity pay = Robolectric.buildActivity(ActivityMtPaynow.class, waitForStart(list)).setup().get();
        // The transaction password field stays hidden on the path that pays a verified beneficiary
        // by its beneficiary code.
        assertFalse(pay.findViewById(R.id.etTransactionPass).isShown());
        ((TextView) pay.findViewById(R.id.etAmount)).setText("6000");
        // 6000 is outside the accepted range, so it is refused with a toast and never sent. The
        // 1200 set next goes through and shows a dialog naming the amount and the beneficiary.
        tap(pay.findViewById(R.id.btnRecharge));
        assertEquals(str(R.string.rangeAmountOne), ShadowToast.getTextOfLatestToast());
        ((TextView) pay.findViewById(R.id.etAmount)).setText("1200");
        String sent = tapForDialog(pay.findViewById(R.id.btnRecharge));
        assertTrue(sent, sent.contains("1200") && sent.contains("Meena Kumar"));
        // 5000 minus 1200 leaves 3800. The later payment of 500 to the second beneficiary brings
        // the balance to 3300.
        assertEquals(3800.0, BaseAppClass.getPreferences().getWalletBal(), 0.001);

        // Verifying the second row takes two steps, an OTP and then the row's account
        // verification. Only after both does its pay button show.
        tap(row(list, rows, 1).findViewById(R.id.btnOtpVerified));
        enterOtp(list, "fino:pb2");
        waitUntil(() -> row(list, rows, 1).findViewById(R.id.btnVerified).isShown());
        tap(row(list, rows, 1).findViewById(R.id.btnVerified));
        waitUntil(() -> row(list, rows, 1).findViewById(R.id.payNow).isShown());
        tap(row(list, rows, 1).findViewById(R.id.payNow));
        Intent payIntent = waitForStart(list);
        // The udioList extra is true on this path, and here the pay screen shows the password
        // field and uses it.
        assertTrue(payIntent.getBooleanExtra("udioList", false));
        Activity payByPassword = Robolectric.buildActivity(ActivityMtPaynow.class, payIntent).setup().get();
        ((TextView) payByPassword.findViewById(R.id.etAmount)).setText("500");
        ((TextView) payByPassword.findViewById(R.id.etTransactionPass)).setText("1234");
        String paid = tapForDialog(payByPassword.findViewById(R.id.btnRecharge));
        assertTrue(paid, paid.contains("Rs 500.00 sent to Arjun Desai"));
        assertEquals(3300.0, BaseAppClass.getPreferences().getWalletBal(), 0.001);
        // The positive button of the success dialog closes the pay screen.
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(payByPassword.isFinishing());

        // Deleting also needs an OTP, this one under the first beneficiary's ref. Afterwards the
        // second beneficiary is the only row, at position 0.
        tap(row(list, rows, 0).findViewById(R.id.imgDelete));
        enterOtp(list, "fino:pb1");
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(text(row(list, rows, 0)).contains("Arjun Desai"));
    }

    /**
     * A lone "." in the amount is asked for again, and a transfer the server refuses (the wallet
     * was spent elsewhere meanwhile) shows the server's message and keeps the screen open.
     */
    @Test
    public void payNowAsksAgainForADotAndShowsARefusedTransfer() throws Exception {
        Activity list = Robolectric.buildActivity(ActivityBeneficiaryList.class, openService("Money Transfer")).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        tap(row(list, rows, 0).findViewById(R.id.payNow));
        Activity pay = Robolectric.buildActivity(ActivityMtPaynow.class, waitForStart(list)).setup().get();
        ((TextView) pay.findViewById(R.id.etAmount)).setText(".");
        tap(pay.findViewById(R.id.btnRecharge));
        // A lone "." counts as no amount: the toast is the required-field message joined to the
        // amount label by one space, and nothing is sent.
        assertEquals(str(R.string.requireFieldMessage) + " " + str(R.string.amount), ShadowToast.getTextOfLatestToast());

        // Debits 4500 on the host directly, leaving 500 of the 5000. The screen's balance in
        // preferences is not refreshed, so the 1200 passes the local checks and the host refuses
        // it.
        server.debit(server.userByToken(BaseAppClass.getPreferences().getToken()), 4500, "MONEY_TRANSFER", "Paid elsewhere");
        ((TextView) pay.findViewById(R.id.etAmount)).setText("1200");
        String refused = tapForDialog(pay.findViewById(R.id.btnRecharge));
        assertTrue(refused, refused.contains("Insufficient wallet balance"));
        // A refused transfer leaves the pay screen open so the user can try again.
        assertFalse(pay.isFinishing());
    }

    /** Types the OTP the server sent for ref into the OTP screen the list opened, and hands its result back. */
    private void enterOtp(Activity list, String ref) {
        // waitForStart returns the intent the list started. Its target is checked as the OTP
        // screen before that screen is built.
        Intent otpIntent = waitForStart(list);
        assertEquals(FinoOtpVerifyActivity.class.getName(), otpIntent.getComponent().getClassName());
        Activity otp = Robolectric.buildActivity(FinoOtpVerifyActivity.class, otpIntent).setup().get();
        ((TextView) otp.findViewById(R.id.etOtp)).setText(server.lastOtp(ref));
        tap(otp.findViewById(R.id.btnSubmit));
        waitUntil(otp::isFinishing);
        // Separately built activities never exchange results, so the OTP screen's result code and
        // intent are handed to the list by hand. Without this the row would never learn that it
        // was verified or deleted.
        shadowOf(list).receiveResult(otpIntent, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
    }

    /**
     * The screen the returned intent targets depends on whether the host knows the mobile number.
     * A known sender goes to the beneficiary list, an unknown one to the registration form.
     */
    private Intent lookUp(String mobile) {
        Activity lookup = Robolectric.buildActivity(FinoBankMoneyTransferActivity.class).setup().get();
        ((TextView) lookup.findViewById(R.id.etMobile)).setText(mobile);
        lookup.findViewById(R.id.btnProcess).performClick();
        return waitForStart(lookup);
    }

    @Test
    public void knownSenderListsBeneficiariesVerifiesByOtpAndSendsByImps() throws Exception {
        Intent next = lookUp("9000000001");
        assertEquals(FinoBenificiaryActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(FinoBenificiaryActivity.class, next).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        waitUntil(() -> recycler.getAdapter().getItemCount() == 1);
        assertTrue(text(row(list, recycler, 0)).contains("Rohit Mehta"));

        // This row's OTP is read from the host under the ref "fino:fb1".
        row(list, recycler, 0).findViewById(R.id.btnOtpVerified).performClick();
        Intent otpIntent = waitForStart(list);
        assertEquals(FinoOtpVerifyActivity.class.getName(), otpIntent.getComponent().getClassName());
        Activity otp = Robolectric.buildActivity(FinoOtpVerifyActivity.class, otpIntent).setup().get();
        ((TextView) otp.findViewById(R.id.etOtp)).setText(server.lastOtp("fino:fb1"));
        otp.findViewById(R.id.btnSubmit).performClick();
        waitUntil(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // The result is forwarded with no data, so the row's change to "verified" rests on
        // RESULT_OK alone.
        shadowOf(list).receiveResult(otpIntent, Activity.RESULT_OK, null);
        waitUntil(() -> text(row(list, recycler, 0)).contains(str(R.string.otp_verified)));

        row(list, recycler, 0).findViewById(R.id.btnIMPS).performClick();
        // Takes the positive button before typing. The dialog's own view is the EditText for the
        // amount, and 1200 sent through it takes 5000 down to 3800.
        View send = dialogButton(DialogInterface.BUTTON_POSITIVE);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("1200");
        String sent = tapForDialog(send);
        assertTrue(sent, sent.contains("1200"));
        assertEquals(3800.0, BaseAppClass.getPreferences().getWalletBal(), 0.001);
    }

    @Test
    public void newSenderRegistersThenAddsABeneficiary() throws Exception {
        Intent next = lookUp("9123456780");
        assertEquals(AddFinoBeneficiaryActivity.class.getName(), next.getComponent().getClassName());
        Activity register = Robolectric.buildActivity(AddFinoBeneficiaryActivity.class, next).setup().get();
        RecyclerView form = register.findViewById(R.id.recyclerView);
        // Registration reuses the add-beneficiary form: the field at position 1 takes the new
        // sender's name.
        fill(register, form, 1, "Asha Patel");
        register.findViewById(R.id.btnSubmit).performClick();
        Intent listIntent = waitForStart(register);
        assertEquals(FinoBenificiaryActivity.class.getName(), listIntent.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(FinoBenificiaryActivity.class, listIntent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // A newly registered sender has no beneficiaries, so the no-data view shows.
        waitUntil(() -> list.findViewById(R.id.txtNodata).isShown());
        list.findViewById(R.id.imgAdd).performClick();
        // Read at once rather than waited for, because the add tap starts the form without a host
        // call.
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        Activity add = Robolectric.buildActivity(AddFinoBeneficiaryActivity.class, addIntent).setup().get();
        RecyclerView rows = add.findViewById(R.id.recyclerView);
        fill(add, rows, 0, "Vikram Shah");
        fill(add, rows, 1, "112233445566");
        // The field at position 2 opens the IFSC search. That screen is not run; its result is
        // supplied directly with a bank name and IFSC.
        row(add, rows, 2).findViewById(R.id.editText).performClick();
        Intent ifsc = shadowOf(add).getNextStartedActivity();
        assertEquals(IfscActivity.class.getName(), ifsc.getComponent().getClassName());
        shadowOf(add).receiveResult(ifsc, Activity.RESULT_OK,
                new Intent().putExtra(IfscActivity.BANK_NAME, "HDFC Bank").putExtra(IfscActivity.IFSC, "HDFC0000147"));
        add.findViewById(R.id.btnSubmit).performClick();
        waitUntil(add::isFinishing);
        // The form finishes with the new beneficiary as JSON under the data key, and the IFSC
        // supplied above must appear in it.
        JSONObject added = new JSONObject(shadowOf(add).getResultIntent().getStringExtra(str(R.string.data)));
        assertEquals("HDFC0000147", added.getString("ifsc_code"));

        // After this result is forwarded, the list shows one row for the beneficiary just added.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitUntil(() -> recycler.getAdapter().getItemCount() == 1);
        assertTrue(text(row(list, recycler, 0)).contains("Vikram Shah"));
    }

    /** Express DMT, Fast disbursal and card payment: a new sender registers and lands on that service's empty list. */
    @Test
    public void otherServicesRegisterTheirOwnSender() {
        // Each pair holds a service's sender lookup screen and the beneficiary list that a newly
        // registered sender should reach.
        Class<?>[][] services = {{ExpressDmtMoneyTransferActivity.class, ExpressDmtBenificiaryActivity.class},
                {FastDisbursalActivity.class, FastDisbursalBenificiaryActivity.class},
                {CreditCardPaymentActivity.class, CcpBenificiaryActivity.class}};
        for (Class<?>[] service : services) {
            Activity lookup = Robolectric.buildActivity(service[0].asSubclass(Activity.class)).setup().get();
            ((TextView) lookup.findViewById(R.id.etMobile)).setText("9000000001");
            // 9000000001 is the number the first lookup treats as known, yet each of these
            // services sends isSender true to a registration form for it.
            lookup.findViewById(R.id.btnProcess).performClick();
            Intent next = waitForStart(lookup);
            assertTrue(next.getBooleanExtra(str(R.string.isSender), false));
            // The registration screen's class is read from the intent, because it differs from
            // service to service.
            Activity register = Robolectric.buildActivity(classOf(next), next).setup().get();
            fill(register, register.findViewById(R.id.recyclerView), 1, "Kiran Mehta");
            register.findViewById(R.id.btnSubmit).performClick();
            Intent listIntent = waitForStart(register);
            assertEquals(service[1].getName(), listIntent.getComponent().getClassName());
            Activity list = Robolectric.buildActivity(service[1].asSubclass(Activity.class), listIntent).setup().get();
            // Waits for both the empty-list message and text in the included view, so the list has
            // finished loading and is not just blank.
            waitUntil(() -> list.findViewById(R.id.txtNodata).isShown() && text(list.findViewById(R.id.included)).length() > 0);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A transfer the bank refused shows in the sender's transactions and is refunded after the OTP. */
    @Test
    public void failedTransferIsRefundedFromTheTransactionList() throws Exception {
        // A one-slot array lets the anonymous callback store the answer that the test thread polls
        // for.
        JSONObject[] answer = new JSONObject[1];
        OnApiCalled keep = new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                try {
                    answer[0] = new JSONObject(result);
                } catch (org.json.JSONException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onError(String message) {
                // Any error from the API fails the test at once.
                throw new AssertionError(message);
            }
        };
        // Adds the beneficiary and makes the transfer directly through ApiCalls for sender fs1,
        // skipping the screens.
        ApiCalls.getInstance().addFinoBeneficiary(BaseAppClass.getInstance(), new JSONObject("{sender_id:'fs1', mobile:'9000000001',"
                + " name:'Closed Account', account_no:'44455566000', ifsc_code:'SBIN0000488', bank_name:'SBI'}"), keep);
        waitUntil(() -> answer[0] != null);
        String beneficiary = answer[0].getJSONObject("data").getString("_id");
        // Cleared so that the next wait sees the transfer's answer and not the answer left by
        // adding the beneficiary.
        answer[0] = null;
        ApiCalls.getInstance().finoMoneyTransfer(BaseAppClass.getInstance(), new JSONObject().put("sender_id", "fs1")
                .put("beneficiary_id", beneficiary).put("amount", "700").put("transfer_type", "IMPS"), keep);
        waitUntil(() -> answer[0] != null);
        // The 700 has left the wallet although the transfer is refused: 5000 - 700 = 4300.
        assertEquals(4300.0, BaseAppClass.getPreferences().getWalletBal(), 0.001);

        Activity list = Robolectric.buildActivity(FinoBenificiaryActivity.class, lookUp("9000000001")).setup().get();
        // The list now shows two rows, the sender's earlier beneficiary and the one just added.
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        tap(list.findViewById(R.id.btnDetail));
        Intent historyIntent = shadowOf(list).getNextStartedActivity();
        Activity history = Robolectric.buildActivity(DmtTransactionListActivity.class, historyIntent).setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        row(history, rows, 0).findViewById(R.id.refund).performClick();
        Intent otpIntent = waitForStart(history);
        Activity otp = Robolectric.buildActivity(FinoOtpVerifyActivity.class, otpIntent).setup().get();
        // The refund OTP's ref is "fino:" plus the transaction_id in the request object passed to
        // the OTP screen.
        String transaction = new JSONObject(otpIntent.getStringExtra(FinoOtpVerifyActivity.REQUEST_OBJ)).getString("transaction_id");
        ((TextView) otp.findViewById(R.id.etOtp)).setText(server.lastOtp("fino:" + transaction));
        otp.findViewById(R.id.btnSubmit).performClick();
        waitUntil(otp::isFinishing);
        shadowOf(history).receiveResult(otpIntent, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        // Once the OTP result is forwarded, the first transaction row changes to REFUNDED.
        waitUntil(() -> text(row(history, rows, 0)).contains("REFUNDED"));
    }
}
