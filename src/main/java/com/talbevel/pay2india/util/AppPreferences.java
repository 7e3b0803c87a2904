/*
 * Persists the signed-in user's session, balances, service switches and cached server lists in one
 * private SharedPreferences file, reached through typed getters and setters over fixed keys. Every
 * setter writes through apply(), so a value can be read back at once from memory while the disk
 * write finishes later. Strings fall back to "" (or "{}", or the epoch for the sync date), numbers
 * fall back to 0 and flags to false, so most getters never return null. The JSON-object getters
 * are the exception and may return null. Structured data is stored as raw JSON text and turned
 * into objects on read, with Gson or, for the district lists, with org.json.
 */
package com.talbevel.pay2india.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.user.customwidgets.util.JSONData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talbevel.pay2india.model.BankMasterData;
import com.talbevel.pay2india.viewmodel.HoldWalletBalance;
import com.talbevel.pay2india.viewmodel.expressdmt.ExpressDmt;
import com.talbevel.pay2india.viewmodel.fastdisbursal.FastDisbursal;
import com.talbevel.pay2india.viewmodel.transwallet.TransWalletData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's preferences, kept in one SharedPreferences file. The login fills the user's part
 * (cleared by {@link #clearUserPrefs()}); the master sync keeps its last sync date; the version flag
 * survives a logout.
 */
public class AppPreferences {

    /**
     * Every instance opens this same file, so values saved through one AppPreferences are seen by
     * all others in the process; renaming it would leave earlier saved data behind.
     */
    private static final String PREF_NAME = "pay2india_prefs";
    /**
     * Default for the last sync date: the Unix epoch, written in the same UTC ISO form the server
     * uses.
     */
    public static final String EPOCH_DATE = "1970-01-01T00:00:00.000Z";

    /**
     * These key strings are what is written to disk; changing a value orphans the data already
     * stored under the old key, so existing installs would read defaults.
     */
    private static final String KEY_MASTER_LAST_SYNC = "master_last_sync";
    private static final String KEY_VERSION_UPDATED = "version_updated";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_NAME = "name";
    private static final String KEY_USER_MOBILE = "user_mobile";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_AGENT_CODE = "agent_code";
    private static final String KEY_USER_DATA = "user_data";
    private static final String KEY_MASTER_DATA = "master_data";
    private static final String KEY_SENDER_ID = "sender_id";
    private static final String KEY_WALLET_BAL = "wallet_bal";
    private static final String KEY_TRANS_WALLET_BAL = "trans_wallet_bal";
    private static final String KEY_EASY_TAP_CASE_LIMIT = "easy_tap_case_limit";
    private static final String KEY_EASY_TAP_POS_LIMIT = "easy_tap_pos_limit";
    private static final String KEY_HOLD_WALLET_BAL = "hold_wallet_bal";
    private static final String KEY_EXPRESS_DMT = "express_dmt";
    private static final String KEY_FAST_DISBURSAL = "fast_disbursal";
    private static final String KEY_TRANS_DATA = "trans_data";
    private static final String KEY_DISTRICT = "district";
    private static final String KEY_FINO_IMPS = "fino_imps";
    private static final String KEY_FINO_NEFT = "fino_neft";
    private static final String KEY_PAYU_BIZ = "payu_biz";
    private static final String KEY_TRANS_WALLET_TRANSFER = "trans_wallet_transfer";
    private static final String KEY_CART_COUNT = "cart_count";
    private static final String KEY_CCP_SENDER = "ccp_sender";
    private static final String KEY_FINO_SENDER = "fino_sender";

    private final SharedPreferences preferences;
    /**
     * One Gson instance is reused for every JSON read in this class.
     */
    private final Gson gson = new Gson();

    public AppPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void putString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after returns the new value even before the write has finished.
        preferences.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private String getString(String key) {
        // A missing key reads as "", never null, so callers can call equals or isEmpty without a
        // null check.
        return preferences.getString(key, "");
    }

    private <T> T fromJson(String key, Class<T> type) {
        // Unlike getString, the default here is null, so a key that was never saved and a key
        // saved as an empty string both give null rather than an empty object; malformed text is
        // not caught, so Gson's parse exception reaches the caller.
        String json = preferences.getString(key, null);
        return json == null || json.isEmpty() ? null : gson.fromJson(json, type);
    }

    // ---------------------------------------------------------------- master sync and version

    /**
     * The time of the last master sync; the epoch until the first sync, which makes the server send
     * everything.
     */
    public String getMasterLastSyncDate() {
        return preferences.getString(KEY_MASTER_LAST_SYNC, EPOCH_DATE);
    }

    public void saveMasterLastSyncDate(String date) {
        putString(KEY_MASTER_LAST_SYNC, date);
    }

    public boolean isVersionUpdated() {
        return preferences.getBoolean(KEY_VERSION_UPDATED, false);
    }

    public void saveVersionUpdated(boolean updated) {
        putBoolean(KEY_VERSION_UPDATED, updated);
    }

    /**
     * Master lists as JSON: {list:[{code, parent:[{_id, name, code}]}]}.
     */
    public String getMasterData() {
        // Returns "{}" when nothing is stored, so a JSON parser gets an empty object instead of
        // failing on an empty string.
        return preferences.getString(KEY_MASTER_DATA, "{}");
    }

    public void saveMasterData(String json) {
        putString(KEY_MASTER_DATA, json);
    }

    // ---------------------------------------------------------------- the signed-in user

    public boolean isUserLoggedIn() {
        // False by default, so a fresh install or a cleared file counts as logged out.
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public void saveUserLoggedIn(boolean loggedIn) {
        putBoolean(KEY_LOGGED_IN, loggedIn);
    }

    public String getToken() {
        // "" when no login has stored a token; JSONParser leaves out the Authorization header in
        // that case.
        return getString(KEY_TOKEN);
    }

    public void saveToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    public void saveUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    /**
     * The user's login name.
     */
    public String getUserName() {
        return getString(KEY_USER_NAME);
    }

    public void saveUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    /**
     * The user's full name.
     */
    public String getName() {
        return getString(KEY_NAME);
    }

    public void saveName(String name) {
        putString(KEY_NAME, name);
    }

    public String getUserMobile() {
        return getString(KEY_USER_MOBILE);
    }

    public void saveUserMobile(String mobile) {
        putString(KEY_USER_MOBILE, mobile);
    }

    /**
     * The user's type as the server sends it ("3" distributor, "5" retailer ...).
     */
    public String getUserType() {
        return getString(KEY_USER_TYPE);
    }

    public void saveUserType(String type) {
        putString(KEY_USER_TYPE, type);
    }

    public String getAgentCode() {
        return getString(KEY_AGENT_CODE);
    }

    public void saveAgentCode(String agentCode) {
        putString(KEY_AGENT_CODE, agentCode);
    }

    /**
     * The user object of the login as a JSON string ("{}" when none).
     */
    public String getUserData() {
        return preferences.getString(KEY_USER_DATA, "{}");
    }

    public void saveUserData(String json) {
        putString(KEY_USER_DATA, json);
    }

    public String getSenderId(Context context) {
        return getString(KEY_SENDER_ID);
    }

    public void saveSenderId(String senderId) {
        putString(KEY_SENDER_ID, senderId);
    }

    // ---------------------------------------------------------------- wallets and limits

    public double getWalletBal() {
        // SharedPreferences has no double type, so the balance is kept as the raw 64-bit pattern
        // of the double inside a long, which round-trips exactly; for example 1234.5 is saved as
        // doubleToLongBits(1234.5) and read back as 1234.5, and the default bits of 0 decode to
        // 0.0.
        return Double.longBitsToDouble(preferences.getLong(KEY_WALLET_BAL, Double.doubleToLongBits(0)));
    }

    public void saveWalletBal(double balance) {
        // This key must keep being written with putLong: a value of another type stored under it
        // would make getLong throw ClassCastException on read.
        preferences.edit().putLong(KEY_WALLET_BAL, Double.doubleToLongBits(balance)).apply();
    }

    public double getTransWalletBal() {
        // Same bit-pattern encoding as the main wallet balance.
        return Double.longBitsToDouble(preferences.getLong(KEY_TRANS_WALLET_BAL, Double.doubleToLongBits(0)));
    }

    public void saveTransWalletBal(double balance) {
        preferences.edit().putLong(KEY_TRANS_WALLET_BAL, Double.doubleToLongBits(balance)).apply();
    }

    public int getEasyTapCaseLimit() {
        // 0 until a limit has been saved.
        return preferences.getInt(KEY_EASY_TAP_CASE_LIMIT, 0);
    }

    public void saveEasyTapCaseLimit(int limit) {
        preferences.edit().putInt(KEY_EASY_TAP_CASE_LIMIT, limit).apply();
    }

    public int getEasyTapPosLimit() {
        return preferences.getInt(KEY_EASY_TAP_POS_LIMIT, 0);
    }

    public void saveEasyTapPosLimit(int limit) {
        preferences.edit().putInt(KEY_EASY_TAP_POS_LIMIT, limit).apply();
    }

    /**
     * Hold amounts per channel; null when the login sent none.
     */
    public List<HoldWalletBalance> getHoldWalletBal() {
        // Read with a null default so that a missing value gives null, as documented above, rather
        // than an empty list.
        String json = preferences.getString(KEY_HOLD_WALLET_BAL, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the element type List<HoldWalletBalance> at run
        // time, which a plain Class object cannot express; without it Gson would not know to build
        // HoldWalletBalance items.
        return gson.fromJson(json, new TypeToken<List<HoldWalletBalance>>() {
        }.getType());
    }

    /**
     * @param json a JSON array of hold balances (an object is kept as a one-item list)
     */
    public void saveHoldWalletBal(String json) {
        // Example: {"amount":10} is stored as [{"amount":10}], so getHoldWalletBal can always
        // parse an array; text already starting with '[' is stored unchanged.
        if (json != null && json.trim().startsWith("{")) {
            json = "[" + json + "]";
        }
        // A null json removes the key, since SharedPreferences treats putString with null as a
        // removal, and getHoldWalletBal then returns null.
        putString(KEY_HOLD_WALLET_BAL, json);
    }

    public TransWalletData getTransData() {
        // Falls back to an empty TransWalletData, so this getter never returns null, unlike the
        // other JSON-object getters.
        TransWalletData data = fromJson(KEY_TRANS_DATA, TransWalletData.class);
        return data != null ? data : new TransWalletData();
    }

    public void saveTransData(String json) {
        putString(KEY_TRANS_DATA, json);
    }

    public int getCartCount() {
        return preferences.getInt(KEY_CART_COUNT, 0);
    }

    public void saveCartCount(int count) {
        preferences.edit().putInt(KEY_CART_COUNT, count).apply();
    }

    // ---------------------------------------------------------------- services the user may use

    public ExpressDmt getExpressDmtData() {
        // Null when never saved or saved as an empty string; callers must check before use.
        return fromJson(KEY_EXPRESS_DMT, ExpressDmt.class);
    }

    public void saveExpressDmtData(String json) {
        putString(KEY_EXPRESS_DMT, json);
    }

    public FastDisbursal getFastDisbursalData() {
        return fromJson(KEY_FAST_DISBURSAL, FastDisbursal.class);
    }

    public void saveFastDisbursalData(String json) {
        putString(KEY_FAST_DISBURSAL, json);
    }

    public boolean isFinoImps() {
        // Each service switch defaults to false, so a service stays off until a login stores true.
        return preferences.getBoolean(KEY_FINO_IMPS, false);
    }

    public void saveFinoImps(boolean enabled) {
        putBoolean(KEY_FINO_IMPS, enabled);
    }

    public boolean isFinoNeft() {
        return preferences.getBoolean(KEY_FINO_NEFT, false);
    }

    public void saveFinoNeft(boolean enabled) {
        putBoolean(KEY_FINO_NEFT, enabled);
    }

    public boolean isPayuBizEnable() {
        return preferences.getBoolean(KEY_PAYU_BIZ, false);
    }

    public void savePayuBizEnable(boolean enabled) {
        putBoolean(KEY_PAYU_BIZ, enabled);
    }

    public boolean isTransWalletTransfer() {
        return preferences.getBoolean(KEY_TRANS_WALLET_TRANSFER, false);
    }

    public void saveTransWalletTransfer(boolean enabled) {
        putBoolean(KEY_TRANS_WALLET_TRANSFER, enabled);
    }

    public String getCcpSenderData() {
        // Defaults to "{}" like the user data, so a JSON parser always gets an object.
        return preferences.getString(KEY_CCP_SENDER, "{}");
    }

    public void saveCcpSenderData(String json) {
        putString(KEY_CCP_SENDER, json);
    }

    public String getFinoSenderData() {
        return preferences.getString(KEY_FINO_SENDER, "{}");
    }

    public void saveFinoSenderData(String json) {
        putString(KEY_FINO_SENDER, json);
    }

    // ---------------------------------------------------------------- HP gas districts

    /**
     * @param json JSON array of districts [{_id, name, additional_info:[{_id, name, code}]}]
     */
    public void saveDistrict(String json) {
        // Stored as raw text and parsed again on every read by getDistrictArray, so malformed
        // input only shows up later as empty lists.
        putString(KEY_DISTRICT, json);
    }

    /**
     * The stored districts, the one with id {@code selectedId} marked selected.
     */
    public ArrayList<BankMasterData> getDistrict(String selectedId) {
        ArrayList<BankMasterData> list = new ArrayList<>();
        JSONArray districts = getDistrictArray();
        // One BankMasterData per stored district, in stored order; with no stored districts the
        // list is empty.
        for (int i = 0; i < districts.length(); i++) {
            list.add(toBankMasterData(districts.optJSONObject(i), selectedId));
        }
        return list;
    }

    /**
     * The distributors of the district {@code parentId}, the one with id {@code selectedId} marked
     * selected.
     */
    public ArrayList<BankMasterData> getDistributorList(String parentId, String selectedId) {
        ArrayList<BankMasterData> list = new ArrayList<>();
        JSONArray districts = getDistrictArray();
        for (int i = 0; i < districts.length(); i++) {
            JSONObject district = districts.optJSONObject(i);
            // The loop does not stop at the first match, so if two districts share this id the
            // distributors of both are listed.
            if (JSONData.getString(district, "_id").equals(parentId)) {
                // additional_info holds that district's distributors, each with _id, name and
                // code.
                JSONArray distributors = JSONData.getJSONArray(district, "additional_info");
                for (int j = 0; j < distributors.length(); j++) {
                    list.add(toBankMasterData(distributors.optJSONObject(j), selectedId));
                }
            }
        }
        return list;
    }

    private JSONArray getDistrictArray() {
        try {
            // A missing key is parsed from "[]", giving an empty array.
            return new JSONArray(preferences.getString(KEY_DISTRICT, "[]"));
        } catch (JSONException e) {
            // Unparseable stored text is treated as no districts, so both list getters return
            // empty lists instead of throwing.
            return new JSONArray();
        }
    }

    private BankMasterData toBankMasterData(JSONObject object, String selectedId) {
        BankMasterData data = new BankMasterData();
        data.setId(JSONData.getString(object, "_id"));
        data.setName(JSONData.getString(object, "name"));
        data.setCode(JSONData.getString(object, "code"));
        // Only an entry whose id equals selectedId is marked; an id that matches no entry leaves
        // all entries unselected.
        data.setSelected(data.getId().equals(selectedId));
        return data;
    }

    // ---------------------------------------------------------------- logout

    /**
     * Forgets the signed-in user and everything the login or the user's use of the app stored; the
     * version flag stays, and the master data is synced again from the start.
     */
    public void clearUserPrefs() {
        // The flag is read first because clear() removes it along with everything else.
        boolean versionUpdated = isVersionUpdated();
        // Editor.clear() is applied before the other changes in the same edit, whatever the call
        // order, so the re-put version flag survives while every other key, the token and the sync
        // date included, is removed.
        preferences.edit().clear().putBoolean(KEY_VERSION_UPDATED, versionUpdated).apply();
    }
}
