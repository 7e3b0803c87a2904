/*
 * Robolectric tests that drive feature screens the way a user would. Each test signs the seeded
 * user in, opens a screen from the intent its dashboard row starts, and taps views at their drawn
 * positions through the shared helpers. The tests check that fields of one mode show only in that
 * mode, that a bank transfer needs a payment mode before it lowers the trans-wallet balance, that
 * the retailer screen's button text follows the tab, and that ticking the AEPS consent box changes
 * its drawable.
 */
package com.talbevel.pay2india.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.payment.PaymentActivity;
import com.talbevel.pay2india.view.addretailer.AddRetailerActivity;
import com.talbevel.pay2india.view.aeps.AepsActivity;
import com.talbevel.pay2india.view.aeps.WithdrawalActivity;
import com.talbevel.pay2india.view.transwallet.TransBalanceTransferActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** What a finger and an eye meet on the screens: fields of one mode only, the bank transfer, button words, box states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class ScreenLayoutsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from a freshly reset server and the seeded
        // balances.
        signIn();
    }

    private static <T extends Activity> T open(Class<T> screen, String service) {
        // The intent comes from tapping the dashboard row for that service, so the screen gets the
        // same extras the dashboard gives it; setup() carries it through create, start and resume.
        return Robolectric.buildActivity(screen, openService(service)).setup().get();
    }

    @Test
    public void transferToBankIsChosenAndCompletes() {
        TransBalanceTransferActivity transfer = open(TransBalanceTransferActivity.class, "Wallet Transfer");
        // Taken before the transfer and used as the upper bound for the balance once 200 has gone.
        double before = BaseAppClass.getPreferences().getTransWalletBal();
        layout(transfer);
        // Before a destination is chosen, the amount field is not on screen.
        assertFalse(transfer.findViewById(R.id.etAmount).isShown());

        tap(transfer.findViewById(R.id.radioBank));
        // The seeded bank account's number showing anywhere in the window means the bank list
        // answer has been bound.
        waitUntil(() -> text(transfer.getWindow().getDecorView()).contains("30012345678"));
        waitForAnswers();                                        // the balance the amount is checked against
        ((TextView) transfer.findViewById(R.id.etAmount)).setText("200");
        tap(transfer.findViewById(R.id.btnSubmit));
        // With a bank and an amount but no payment mode, submit stops at this toast.
        assertEquals(str(R.string.please_select_payment_mode), ShadowToast.getTextOfLatestToast());

        tap(transfer.findViewById(R.id.radioImps));
        tap(transfer.findViewById(R.id.btnSubmit));
        // Confirms the transfer in the dialog that the second submit opens.
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Rs 200.00 sent by IMPS"));
        // A less-or-equal check: the balance must fall by at least the 200 sent, not by exactly
        // 200.
        assertTrue(BaseAppClass.getPreferences().getTransWalletBal() <= before - 200);
        waitForAnswers();                                        // the balance reloaded after the transfer
    }

    @Test
    public void fieldsOfOneModeShowInThatModeOnly() {
        Activity sale = open(PaymentActivity.class, "Card Sale");
        layout(sale);
        // Both sales open PaymentActivity; only the service row's intent decides which amount
        // field shows.
        assertTrue(sale.findViewById(R.id.etPayableAmount).isShown());
        assertFalse(sale.findViewById(R.id.etCaseBackAmount).isShown());
        Activity cash = open(PaymentActivity.class, "Cash@POS");
        layout(cash);
        assertFalse(cash.findViewById(R.id.etPayableAmount).isShown());
        assertTrue(cash.findViewById(R.id.etCaseBackAmount).isShown());

        // Bank fields leave with the bank: a move to the main wallet takes the whole balance.
        TransBalanceTransferActivity transfer = open(TransBalanceTransferActivity.class, "Wallet Transfer");
        tap(transfer.findViewById(R.id.radioBank));
        // The IMPS option appears once the bank is chosen.
        assertTrue(transfer.findViewById(R.id.radioImps).isShown());
        tap(transfer.findViewById(R.id.radioMainWallet));
        layout(transfer);
        // After switching to the main wallet the window is laid out again, so this check sees the
        // option gone.
        assertFalse(transfer.findViewById(R.id.radioImps).isShown());
        waitForAnswers();                                        // the bank and balance calls of both taps
    }

    @Test
    public void retailerButtonReadsNextThenSubmit() {
        AddRetailerActivity add = open(AddRetailerActivity.class, "Add Retailer");
        layout(add);
        // The screen's own button, below the pages (each page has a button of that id too).
        android.view.ViewGroup screen = (android.view.ViewGroup) ((android.view.ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0);
        TextView button = (TextView) screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(str(R.string.next), button.getText().toString());
        // Moving to the second tab turns the same button from Next into Submit.
        tap(((TabLayout) add.findViewById(R.id.tabLayout)).getTabAt(1).view);
        assertEquals(str(R.string.submit), button.getText().toString());
    }

    @Test
    public void aepsConsentBoxLooksTicked() {
        Activity aeps = open(AepsActivity.class, "AEPS");
        tap(aeps.findViewById(R.id.btnWithdrawal));
        // The withdrawal screen is built from the intent the AEPS screen started when its button
        // was tapped.
        Activity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, waitForStart(aeps)).setup().get();
        CheckBox consent = withdrawal.findViewById(R.id.checkbox);
        // assertNotSame compares object identity, so the tick must make the box show a different
        // drawable object.
        Object empty = consent.getButtonDrawable().getCurrent();
        tap(consent);
        assertTrue(consent.isChecked());
        assertNotSame(empty, consent.getButtonDrawable().getCurrent());
    }
}
