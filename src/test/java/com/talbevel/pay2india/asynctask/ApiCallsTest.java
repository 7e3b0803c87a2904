/*
 * Calls ApiCalls methods against the local server and checks each answer either in the callback
 * strings or in what the call stored in preferences and database tables. Before every test the
 * server is reset and agent01 logs in, so each test starts from seeded state with that user's data
 * stored. call wraps one request in a recording callback and spins the main looper with short real
 * sleeps until an answer arrives or 20 seconds pass. json parses the compact literals with single
 * quotes and unquoted keys, which org.json accepts.
 */
package com.talbevel.pay2india.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.user.customwidgets.util.JSONData;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.db.CompanyDbAdapter;
import com.talbevel.pay2india.db.MasterDbAdapter;
import com.talbevel.pay2india.util.AppPreferences;
import com.talbevel.pay2india.util.Constants;
import com.talbevel.pay2india.viewmodel.PopUpListModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.function.Consumer;

import stubserver.StubServer;
import stubserver.app.StoreApiHost;

/** ApiCalls against the stand-in server, each answer read back the way its screen reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class ApiCallsTest {

    private final ApiCalls api = ApiCalls.getInstance();
    private Context ctx;
    /**
     * Kept so tests can read back the OTP the server issued.
     */
    private StoreApiHost server;

    @Before
    public void signIn() throws Exception {
        StubServer.start();
        server = StubServer.host(StoreApiHost.class);
        server.reset();
        ctx = RuntimeEnvironment.getApplication();
        // This login also fills the preferences that the first test reads.
        Result r = call(cb -> api.loginCall(ctx, json("{username:'agent01', password:'Agent@123'}"), cb));
        assertNull(r.error);
    }

    @Test
    public void loginStoresTheUserAndAWrongPasswordReachesOnError() throws Exception {
        AppPreferences prefs = BaseAppClass.getPreferences();
        assertTrue(prefs.isUserLoggedIn());
        assertEquals("9876543210", prefs.getUserMobile());
        assertEquals(5000.0, prefs.getWalletBal(), 0);
        assertEquals(2000, prefs.getEasyTapCaseLimit());
        assertTrue(new JSONObject(prefs.getUserData()).getBoolean("is_terms_conditions"));

        // After a successful login, a wrong password reaches onError with the plain message
        // string, not JSON.
        Result r = call(cb -> api.loginCall(ctx, json("{username:'agent01', password:'nope'}"), cb));
        assertEquals("Invalid username or password", r.error);
    }

    @Test
    public void stateSearchFiltersTheList() throws Exception {
        Result r = call(cb -> api.getState(ctx, json("{search:'ma', country_id:'c1'}"), cb));
        // Both the count and the order of names are checked, so the matches under key list must
        // come back in that order.
        JSONArray list = JSONData.getJSONArray(new JSONObject(r.success), "list");
        assertEquals(2, list.length());
        assertEquals("Maharashtra", list.getJSONObject(0).getString("name"));
        assertEquals("Madhya Pradesh", list.getJSONObject(1).getString("name"));
    }

    @Test
    public void statePickerShowsTheStatesOfTheChosenCountry() throws Exception {
        Intent intent = new Intent(ctx, FragmentConteinerActivity.class)
                .putExtra(ctx.getString(R.string.viewIdentyNo), 5)
                .putExtra(ctx.getString(R.string.country), "c1");
        FragmentConteinerActivity activity = Robolectric.buildActivity(FragmentConteinerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills after the activity starts, so the adapter is polled for up to 20 seconds,
        // idling and then sleeping 10 ms each round.
        long until = System.currentTimeMillis() + 20000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void forgotPasswordOtpIsCheckedAndTheNewPasswordSignsIn() throws Exception {
        JSONObject request = json("{username:'agent01', is_forgot_password:true}");
        assertNull(call(cb -> api.resendAOtpCall(ctx, request, cb)).error);
        String otp = server.lastOtp("agent01");

        // Picks a code sure to differ from the issued one, 111111 if the server sent 000000 and
        // 000000 otherwise, so the wrong-OTP branch is hit whatever OTP was issued.
        request.put("otp", otp.equals("000000") ? "111111" : "000000");
        assertEquals("Invalid OTP", call(cb -> api.verifyOtpCall(ctx, request, cb)).error);
        request.put("otp", otp);
        Result ok = call(cb -> api.verifyOtpCall(ctx, request, cb));
        String password = new JSONObject(ok.success).getJSONObject("data").getString("password");

        // The good OTP's answer carries the new password under data.password; logging in with it
        // by mobile number shows the reset took effect.
        JSONObject login = json("{username:'9876543210'}").put("password", password);
        assertNull(call(cb -> api.loginCall(ctx, login, cb)).error);
    }

    @Test
    public void wrongTransactionPasswordOtpGivesTheErrorCodeTheScreenReads() throws Exception {
        assertNull(call(cb -> api.resendAOtpCall(ctx, json("{username:'9876543210', is_txn_pwd:true}"), cb)).error);
        String otp = server.lastOtp("9876543210");
        JSONObject reset = json("{txn_pwd:'5678', is_txn_pwd:true, mobile:'9876543210'}")
                .put("otp", otp.equals("000000") ? "111111" : "000000");

        Result r = call(cb -> api.forgotTransactionPassApiCall(ctx, reset, cb));
        // Here the error string is JSON whose code field is read, not a plain message as in login.
        assertEquals(Constants.FORGOT_TP_ERROR, JSONData.getInt(new JSONObject(r.error), "code"));
        reset.put("otp", otp);
        assertTrue(JSONData.getBoolean(new JSONObject(call(cb -> api.forgotTransactionPassApiCall(ctx, reset, cb)).success), "flag"));
    }

    @Test
    public void placingAnOrderLowersTheWalletBalance() throws Exception {
        assertNull(call(cb -> api.addToCart(ctx, json("{cart_items:[{item_id:'p2', qty:1}]}"), cb)).error);
        JSONObject order = json("{delivery_method:1, products:[{id:'p2', qty:1}], shipping_address:{line1:'12 Ring Road'}}");
        Result placed = call(cb -> api.placeOrder(ctx, order, cb));
        // p2 at quantity 1 costs more than the 5,000 balance, so the order is refused and the
        // balance is left alone.
        assertEquals("Insufficient wallet balance (available Rs 5000.00)", placed.error);

        assertNull(call(cb -> api.addToCart(ctx, json("{cart_items:[{item_id:'p1', qty:2}]}"), cb)).error);
        order.getJSONArray("products").getJSONObject(0).put("id", "p1").put("qty", 2);
        placed = call(cb -> api.placeOrder(ctx, order, cb));
        // Two of p1 are accepted, and 5,000 minus the order's 2,398 leaves the 2,602 returned.
        assertEquals(2602.0, JSONData.getDouble(JSONData.getJSONObject(new JSONObject(placed.success), "data"), "wallet_balance"), 0);

        assertNull(call(cb -> api.getWalletBalance(ctx, new JSONObject(), cb)).error);
        // Preferences held 5,000 from login; after the balance call they must hold the lowered
        // 2,602.
        assertEquals(2602.0, BaseAppClass.getPreferences().getWalletBal(), 0);
    }

    @Test
    public void masterSyncFillsTheTablesThePickersRead() throws Exception {
        // server_last_sync is sent from preferences, and the sync must replace the stored date
        // with one starting with 20.
        JSONObject request = json("{relation:['used_api_id']}")
                .put("server_last_sync", BaseAppClass.getPreferences().getMasterLastSyncDate());
        assertNull(call(cb -> api.MasterSyncCall(ctx, request, cb, true)).error);

        CompanyDbAdapter company = new CompanyDbAdapter(ctx);
        company.open();
        // These reads go to the tables the sync just filled, as the pickers read them.
        assertEquals(2, company.getOperator("RECHARGE", 11, "MOBIKWIK_LPG_GAS").size());
        company.close();
        MasterDbAdapter master = new MasterDbAdapter(ctx);
        master.open();
        ArrayList<PopUpListModel> reasons = master.getListData("BILL_COMPLAIN_REASON", "");
        master.close();
        assertEquals(2, reasons.size());
        assertTrue(BaseAppClass.getPreferences().getMasterData().contains("RELATION"));
        assertTrue(BaseAppClass.getPreferences().getMasterLastSyncDate().startsWith("20"));
    }

    // ---------------------------------------------------------------- helpers

    private static class Result {
        String success;
        String error;
        boolean done;
    }

    /** Runs one call and lets the main looper run until its answer arrives. */
    private static Result call(Consumer<OnApiCalled> start) throws InterruptedException {
        Result r = new Result();
        start.accept(new OnApiCalled() {
            @Override
            public void onSuccess(String response) {
                r.success = response;
                r.done = true;
            }

            @Override
            public void onError(String message) {
                r.error = message;
                r.done = true;
            }
        });
        // A 20-second real-time deadline; the 10 ms sleeps give the call time to finish between
        // idles, and no answer in time fails with "no answer".
        long until = System.currentTimeMillis() + 20000;
        while (!r.done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", r.done);
        return r;
    }

    /**
     * Turns the checked JSONException into an unchecked one so the JSON literals can be used
     * inline, including inside lambdas.
     */
    private static JSONObject json(String s) {
        try {
            return new JSONObject(s);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(s, e);
        }
    }
}
