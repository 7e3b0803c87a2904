/*
 * Tests of the AEPS withdrawal, adding a bank, and the trans-wallet amount field, run against the
 * reset stub server after the seeded user signs in. The withdrawal test fakes the bank picker and
 * the RD capture by delivering activity results. It checks that submit is blocked until a
 * fingerprint arrives and that the wallet is then credited. The bank test checks that an invalid
 * account number keeps the screen open, while a valid one finishes it with the saved bank. The
 * transfer test moves the whole trans balance to the main wallet, then checks that an amount over
 * the now-empty balance is cleared once and the field settles.
 */
package com.talbevel.pay2india.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.aeps.AepsActivity;
import com.talbevel.pay2india.view.aeps.WithdrawalActivity;
import com.talbevel.pay2india.view.transwallet.AddBankActivity;
import com.talbevel.pay2india.view.transwallet.TransBalanceTransferActivity;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AEPS cash withdrawal with a fingerprint from the RD service; trans-wallet transfers and a bank added for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class WalletScreensTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    /**
     * Sets the text directly, with no focus or tap, so no layout is needed first.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aepsWithdrawalNeedsTheFingerprintAndCreditsTheWallet() {
        // Built without a dashboard intent, and clicked through performClick, which needs no
        // laid-out window.
        Activity aeps = Robolectric.buildActivity(AepsActivity.class).setup().get();
        aeps.findViewById(R.id.btnWithdrawal).performClick();
        Intent next = waitForStart(aeps);
        Activity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, next).setup().get();
        type(withdrawal, R.id.etMobileNo, "9876543211");
        type(withdrawal, R.id.etName, "Sunil Rao");
        type(withdrawal, R.id.etAdharNumber, "123412341234");
        type(withdrawal, R.id.etAmount, "500");

        withdrawal.findViewById(R.id.edBank).performClick();
        // The bank field starts the shared pick-list container instead of opening a dialog.
        Intent bankPicker = shadowOf(withdrawal).getNextStartedActivity();
        assertEquals(FragmentConteinerActivity.class.getName(), bankPicker.getComponent().getClassName());
        SelectedDataModel bank = new SelectedDataModel();
        bank.setId("a1");
        bank.setName("State Bank of India");
        ArrayList<SelectedDataModel> picked = new ArrayList<>();
        picked.add(bank);
        // The result intent below is empty; the chosen bank reaches the screen through
        // SelectData's shared list, which is filled just before.
        SelectData.getInstance().setSelectedDataArrayList(picked);
        shadowOf(withdrawal).receiveResult(bankPicker, Activity.RESULT_OK, new Intent());
        withdrawal.findViewById(R.id.edtDeviceType).performClick();
        // Picks the first device type from the list dialog that the field opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((CheckBox) withdrawal.findViewById(R.id.checkbox)).setChecked(true);

        // Without a fingerprint nothing is sent.
        withdrawal.findViewById(R.id.btnSubmit).performClick();
        // The first submit is made before any capture, so it ends at this toast.
        assertEquals(str(R.string.captureFirst), ShadowToast.getTextOfLatestToast());

        withdrawal.findViewById(R.id.btnFatch).performClick();
        Intent capture = shadowOf(withdrawal).getNextStartedActivity();
        // The capture button starts the RD capture action, and its result carries the PID XML
        // under PID_DATA.
        assertEquals(WithdrawalActivity.RD_CAPTURE, capture.getAction());
        shadowOf(withdrawal).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra(WithdrawalActivity.PID_DATA, "<PidData><Data>fingerprint</Data></PidData>"));
        withdrawal.findViewById(R.id.btnSubmit).performClick();
        // Takes the text of the first message dialog newer than all dialogs shown before this
        // call.
        String answer = waitForDialog();
        assertTrue(answer, answer.contains("500") && answer.contains("withdrawn"));
        // The answer must carry a new transaction id, not the seeded one.
        assertFalse("the seeded transaction's id again", answer.contains("TXN1001"));
        // The seeded wallet of 5000 plus the 500 withdrawn gives 5500.
        assertEquals(5500.0, BaseAppClass.getPreferences().getWalletBal(), 0.001);
    }

    @Test
    public void addedBankReturnsToTheTransferScreen() throws Exception {
        // Opened directly with an explicit intent, without the transfer screen in front.
        Intent addIntent = new Intent(BaseAppClass.getInstance(), AddBankActivity.class);
        Activity add = Robolectric.buildActivity(AddBankActivity.class, addIntent).setup().get();
        type(add, R.id.etBankName, "HDFC Bank");
        type(add, R.id.etBranchName, "Athwa Lines");
        type(add, R.id.etIfscCode, "HDFC0000147");
        type(add, R.id.etAccountHolder, "Ravi Kumar");
        type(add, R.id.etAccountNo, "12345");
        add.findViewById(R.id.btnSubmit).performClick();
        // The account number 12345 is refused without finishing the screen.
        assertTrue(!add.isFinishing());

        type(add, R.id.etAccountNo, "50100099887");
        add.findViewById(R.id.btnSubmit).performClick();
        // Finishing comes after the save answer, so the test waits for it.
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The result carries the saved bank as a JSON string under the R.string.data key; a
        // non-empty _id is required.
        JSONObject bank = new JSONObject(shadowOf(add).getResultIntent().getStringExtra(str(R.string.data)));
        assertEquals("50100099887", bank.getString("account_no"));
        assertTrue(bank.getString("_id").length() > 0);
    }

    @Test
    public void amountOverABalanceThatFellIsEmptiedNotFlippedForever() {
        // Opened from the dashboard's Wallet Transfer row, like the other transfer tests.
        Activity transfer = Robolectric.buildActivity(TransBalanceTransferActivity.class, openService("Wallet Transfer")).setup().get();
        tap(transfer.findViewById(R.id.radioBank));
        waitForAnswers();                                        // the bank and the balance
        TextView amount = transfer.findViewById(R.id.etAmount);
        amount.setText("100");                                   // within the 1500 trans balance
        assertEquals("100", amount.getText().toString());

        // The whole trans balance goes to the main wallet; the amount typed for the bank stays.
        tap(transfer.findViewById(R.id.radioMainWallet));
        tap(transfer.findViewById(R.id.btnSubmit));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        // Taps confirm, then waits for the toast that reports the move to the main wallet.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith("moved to your main wallet"));
        tap(transfer.findViewById(R.id.radioBank));
        waitForAnswers();
        // The newlines around it make the check match only the whole zero balance on its own line,
        // not a longer number that contains it.
        waitUntil(() -> text(transfer.getWindow().getDecorView()).contains("\n" + AppConstant.getRoundPrice(0) + "\n"));

        amount.setText("50");                                    // "100" before it is over the balance too
        // If setting the text kept posting new work, such as the field rewriting itself, settles
        // would return false.
        assertTrue("the field keeps changing", settles());
        assertEquals("", amount.getText().toString());
        // Any amount over a zero balance is emptied and this toast shown once.
        assertEquals(str(R.string.transBalanceError), ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        assertTrue(settles());
        // Zero is not over a zero balance, so the field keeps it.
        assertEquals("0", amount.getText().toString());
    }

    /** Runs the screen's pending work a task at a time; false when there is still work after 20 tasks. */
    private static boolean settles() {
        // Each pass runs just the next queued main-looper task; a chain that keeps posting work is
        // cut off after 20 tasks.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        return looper.isIdle();
    }
}
