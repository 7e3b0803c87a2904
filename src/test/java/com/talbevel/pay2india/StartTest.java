/*
 * Drives the app's screens under Robolectric against the local server, which is started once for
 * the class and reset before each test, and checks where each screen sends the user next. Most
 * tests build an activity, type into its fields and click a button. They then poll with waitUntil
 * or waitForStart, which sleep in real time between main-looper idles until the server's answer
 * shows up. signIn logs a user in through ApiCalls directly, so dashboard tests begin with that
 * user's data stored. dialogText reads a dialog by walking its view tree.
 */
package com.talbevel.pay2india;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.db.MasterDbAdapter;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.payment.PaymentActivity;
import com.talbevel.pay2india.view.ScreenTestSupport;
import com.talbevel.pay2india.view.SplashActivity;
import com.talbevel.pay2india.view.dashboard.MainActivity;
import com.talbevel.pay2india.view.termsandcondition.AgreementActivity;
import com.talbevel.pay2india.view.userauth.ForgotActivity;
import com.talbevel.pay2india.view.userauth.OtpActivity;
import com.talbevel.pay2india.view.userauth.SignInActivity;
import com.talbevel.pay2india.viewmodel.SelectData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.app.StoreApiHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as a user meets it: splash routing, sign-in against the stand-in server, the
 * dashboard's balance and its tabs by user type, and a pick list returning its pick.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The user the stand-in server seeds, its password, wallet balance and wrong-password answer. */
    private static final String USER = "agent01";
    /** A seeded user who has not accepted the terms. */
    private static final String NEW_USER = "newagent";
    /** A seeded distributor (user type "4"). */
    private static final String DISTRIBUTOR = "dist01";
    private static final String DISTRIBUTOR_PASSWORD = "Dist@123";
    /**
     * The mobile number the forgot screen sends; the server's last OTP is read back by this same
     * key.
     */
    private static final String MOBILE = "9876543210";
    /**
     * Shared by USER and NEW_USER, as the signIn calls below show.
     */
    private static final String PASSWORD = "Agent@123";
    /**
     * Checked with contains, so a currency sign or label around the number in the balance text
     * still passes.
     */
    private static final String WALLET_BALANCE = "5,000.00";
    private static final String WRONG_PASSWORD_MESSAGE = "Invalid username or password";

    /**
     * Runs once before any test, so the server is up for the whole class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        // Runs before each test, so every test starts from the server's reset state rather than
        // whatever an earlier test left there.
        StubServer.host(StoreApiHost.class).reset();
    }

    @Test
    public void firstStartWithoutUserLandsOnSignIn() {
        // setup() takes the activity through create, start and resume, so splash begins routing at
        // once; with no stored user the next screen must be SignInActivity.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForStart(splash);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signInLandsOnDashboardWithServerBalanceAndWrongPasswordStays() {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.etEmail, USER);
        type(signIn, R.id.etPassword, "wrong-" + PASSWORD);
        signIn.findViewById(R.id.btnSignIn).performClick();
        // Waits for a dialog whose gathered text holds the server's message; checking the text,
        // and not only that some dialog exists, keeps an unrelated dialog from passing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && dialogText(ShadowDialog.getLatestDialog()).contains(WRONG_PASSWORD_MESSAGE));
        // Null here means the failed attempt started no screen.
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertTrue(!BaseAppClass.getPreferences().isUserLoggedIn());

        // Only the password changes; the user name typed before stays in its field.
        type(signIn, R.id.etPassword, PASSWORD);
        signIn.findViewById(R.id.btnSignIn).performClick();
        Intent next = waitForStart(signIn);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent SignInActivity started, so MainActivity gets the same extras;
        // idle() lets queued main-looper work run before the balance text is read.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        TextView balance = main.findViewById(R.id.txtBalance);
        assertTrue(balance.getText().toString(), balance.getText().toString().contains(WALLET_BALANCE));
    }

    @Test
    public void forgotPasswordSendsOtpAndAGoodOtpResetsIt() {
        Activity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        type(forgot, R.id.etMobile, MOBILE);
        forgot.findViewById(R.id.btnForgot).performClick();
        // The OTP screen is built from the intent ForgotActivity started, and the OTP is read from
        // the server by mobile number rather than guessed.
        Intent otpIntent = waitForStart(forgot);
        assertEquals(OtpActivity.class.getName(), otpIntent.getComponent().getClassName());

        Activity otp = Robolectric.buildActivity(OtpActivity.class, otpIntent).setup().get();
        type(otp, R.id.etOtp, StubServer.host(StoreApiHost.class).lastOtp(MOBILE));
        otp.findViewById(R.id.btnSubmit).performClick();
        // Success is judged by OtpActivity finishing with RESULT_OK.
        waitUntil(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
    }

    @Test
    public void secondStartOfSignedInUserSyncsMasterDataAndLandsOnDashboard() {
        // The first start does the one-time reset and sends the user to sign in.
        waitForStart(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // This login skips the sign-in screen, so the master table is still empty and the count
        // must be zero.
        signIn();
        MasterDbAdapter master = new MasterDbAdapter(BaseAppClass.getInstance());
        assertEquals(0, masterCount(master));

        // The stored login now routes splash to MainActivity, and a count above zero shows that
        // master data was filled on the way.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForStart(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(masterCount(master) > 0);
    }

    @Test
    public void dashboardAsksForTermsWhenNotAccepted() {
        signIn(NEW_USER, PASSWORD);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The next started activity is read with no waiting, so MainActivity must start
        // AgreementActivity during setup() itself.
        assertEquals(AgreementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void retailerHasTheSalesReportTabOthersThePartyLedgerAndAddMoneyOpensACardSale() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first signed-in user has no party-ledger tab; tapping home must add the sales-report
        // fragment, looked up by its string tag.
        assertEquals(View.GONE, main.findViewById(R.id.patyLedger).getVisibility());
        ScreenTestSupport.tap(main.findViewById(R.id.home));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.img_sales_report)));
        // The add-money view is found by tag across the whole window and must start
        // PaymentActivity.
        ScreenTestSupport.tap(main.getWindow().getDecorView().findViewWithTag(main.getString(R.string.img_add_money)));
        Intent sale = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), sale.getComponent().getClassName());
        // The default true makes a missing extra fail, so false must really be sent.
        assertFalse(sale.getBooleanExtra(main.getString(R.string.isCasePos), true));

        // Signing in again replaces the stored user with the distributor; a fresh MainActivity
        // then hides home and opens the party-ledger fragment instead.
        signIn(DISTRIBUTOR, DISTRIBUTOR_PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.home).getVisibility());
        ScreenTestSupport.tap(main.findViewById(R.id.patyLedger));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.img_party_ladger)));
    }

    @Test
    public void pickInContainerComesBackToCaller() {
        signIn();
        Intent intent = new Intent(BaseAppClass.getInstance(), FragmentConteinerActivity.class);
        // The extras ask for list 4 in single selection; position 3 is what the result must carry
        // back, as the end of the test checks.
        intent.putExtra(BaseAppClass.getInstance().getString(R.string.viewIdentyNo), 4);
        intent.putExtra(BaseAppClass.getInstance().getString(R.string.position), 3);
        intent.putExtra(BaseAppClass.getInstance().getString(R.string.isMultiSelection), false);
        Activity container = Robolectric.buildActivity(FragmentConteinerActivity.class, intent).setup().get();
        RecyclerView list = container.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // RecyclerView only binds rows after measure and layout, so without this
        // findViewHolderForAdapterPosition would return null.
        layout(container);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String picked = ((TextView) row.findViewById(R.id.customTextLocation)).getText().toString();
        // The click goes to the cardLocationRow view inside the row; afterwards the container must
        // finish with RESULT_OK, return position 3 and put the picked name first in SelectData's
        // shared selection.
        row.findViewById(R.id.cardLocationRow).performClick();
        idle();

        assertTrue(container.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(container).getResultCode());
        assertEquals(3, shadowOf(container).getResultIntent().getIntExtra(BaseAppClass.getInstance().getString(R.string.position), -1));
        assertEquals(picked, SelectData.getInstance().getSelectedDataArrayList().get(0).getName());
    }

    /**
     * Signs the seeded user in through the app's own login call, without the sign-in screen's
     * master sync.
     */
    private static void signIn() {
        signIn(USER, PASSWORD);
    }

    private static void signIn(String user, String password) {
        // A one-element array lets the anonymous callback set a flag that the enclosing method
        // reads, because captured locals must be effectively final.
        boolean[] done = new boolean[1];
        // Built only to pass as the context argument of loginCall.
        Activity host = Robolectric.buildActivity(SignInActivity.class).setup().get();
        try {
            JSONObject request = new JSONObject().put("username", user).put("password", password);
            ApiCalls.getInstance().loginCall(host, request, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    done[0] = true;
                }

                @Override
                public void onError(String message) {
                    // An error answer throws here instead of setting done.
                    throw new AssertionError(message);
                }
            });
        } catch (Exception e) {
            // Wraps a JSONException from put, or anything loginCall throws, so callers need no
            // throws clause.
            throw new AssertionError(e);
        }
        waitUntil(() -> done[0]);
    }

    /**
     * Opens, counts and always closes the adapter, even when open or getCount throws; any failure
     * becomes an AssertionError.
     */
    private static int masterCount(MasterDbAdapter master) {
        try {
            master.open();
            return master.getCount();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            master.close();
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void layout(Activity activity) {
        // Lays the window out at exactly 1080 by 1920 so child views such as list rows get sizes
        // and positions.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String dialogText(Dialog dialog) {
        StringBuilder text = new StringBuilder();
        collectText(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * Depth-first walk that appends each TextView's text and a newline; buttons are TextViews, so
     * their labels are included, and a dialog with no text views gives an empty string.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * Runs the main looper's pending work five times in a row without moving its clock, so delayed
     * tasks stay queued.
     */
    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Checks once first, so a condition that already holds costs no wait; then at most 200 rounds
     * of 50 ms real sleep plus 50 ms of looper time, about 10 seconds, before failing.
     */
    static void waitUntil(BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 200 && !met; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            met = condition.getAsBoolean();
        }
        assertTrue("condition not met in time", met);
    }

    private static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        // Stored inside the lambda because getNextStartedActivity takes the intent off the queue,
        // so a second read would return the next intent or null.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }
}
