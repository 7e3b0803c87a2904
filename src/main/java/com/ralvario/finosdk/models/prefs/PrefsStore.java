/*
 * Wraps Android SharedPreferences in two independent ways. The static readPref and writePref open
 * the file named by PREFS_NAME on each call and take plain string keys. The singleton works on a
 * separate "default_settings" file, keyed by the names of PrefKey constants. getInstance2 must
 * create the singleton before getInstance3 can return it, and instance writes commit
 * synchronously, one at a time.
 */
package com.ralvario.finosdk.models.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {


    /**
     * Public and non-final, so any code can change which file the static methods use. Values
     * written under one name are not seen under another.
     */
    public static String PREFS_NAME = "SPREF";
    static SharedPreferences sharedPrefs;
	

    /**
     * These are plain strings, usable as keys for readPref and writePref. The instance methods
     * take PrefKey instead.
     */
    public static String KEY_SPREFS_LAST_TXN_ID = "SPrefs.LAST_TXN_ID";
    public static String KEY_LAST_TXN_ID_GRT = "LAST_TXN_ID_GRT";
    public static String KEY_LAST_TXN_ID_RECGT = "LAST_TXN_ID_RECGT";
    public static String KEY_SPREFS_PREVIOUS_AGENT_NAME = "SPrefs.PREVIOUS_AGENT_NAME";
    public static String KEY_LAST_TXN_ID_SOLAR = "LAST_TXN_ID_SOLAR";
    public static String KEY_PREVIOUS_AGENT_NAME_SOLAR = "PREVIOUS_AGENT_NAME_SOLAR";
    public static String KEY_PREVIOUS_AGENT_NAME_HOUSEHOLD = "PREVIOUS_AGENT_NAME_HOUSEHOLD";
    public static String KEY_PREVIOUS_AGENT_NAME_RECGT = "PREVIOUS_AGENT_NAME_RECGT";
    public static String KEY_PREVIOUS_AGENT_NAME_GRT = "PREVIOUS_AGENT_NAME_GRT";
    public static String KEY_LAST_TXN_ID_HOUSEHOLD = "LAST_TXN_ID_HOUSEHOLD";
    public static String KEY_AGENT_MITRA = "AGENT_MITRA";
    public static String KEY_DOWNLOAD_DATE_MITRA = "DOWNLOAD_DATE_MITRA";
    public static String KEY_SET_LOGIN_APPID = "SET_LOGIN_APPID";
    public static String KEY_SPREFS_REGULAR_LAST_TXN_ID = "SPrefs.REGULAR_LAST_TXN_ID";
    public static String KEY_SPREFS_MATURITY_LAST_TXN_ID = "SPrefs.MATURITY_LAST_TXN_ID";
    public static String KEY_SPREFS_HOLIDAY_LAST_TXN_ID = "SPrefs.HOLIDAY_LAST_TXN_ID";
    public static String KEY_SPREFS_ENROLMENT_LAST_TXN_ID = "SPrefs.ENROLMENT_LAST_TXN_ID";
    public static String KEY_MORPHO_SL_NO = "MORPHO_SL_NO";
    public static String KEY_MANTRA_SL_NO = "MANTRA_SL_NO";


    private SharedPreferences prefs;
    /**
     * Shared by beginEdit and commitEdit, and null whenever no edit is open.
     */
    private SharedPreferences.Editor editor;

    /**
     * Never set to true in this class, so every put commits at once.
     */
    private boolean batchMode = false;

    private static PrefsStore instance;

    private PrefsStore(Context context){
        // Uses its own file, not PREFS_NAME, so values written through writePref are not visible
        // here.
        prefs = context.getSharedPreferences("default_settings", Context.MODE_PRIVATE);
    }

    /**
     * Throws IllegalArgumentException until getInstance2 has created the singleton.
     */
    public static PrefsStore getInstance3(){
        if(instance == null)
            throw new IllegalArgumentException("Should use getInstance(Context) at least once before using this method.");

        return instance;
    }
    public static PrefsStore getInstance2(Context context){
        if(instance == null){
            // Keeps the application context so the singleton does not hold a short-lived context.
            // Later calls ignore their argument.
            instance = new PrefsStore(context.getApplicationContext());
        }

        return instance;
    }

    public static String readPref(Context ctx, String key) {
        try {
            // Returns null both for a missing key and when reading fails, so callers cannot tell
            // the two apart.
            sharedPrefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            return sharedPrefs.getString(key, null);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean writePref(Context ctx, String key, String value) {
        try {
            sharedPrefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString(key, value);
            // commit() writes synchronously and returns false if the write fails. An exception
            // also yields false.
            return editor.commit();
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Values are stored under name(), so renaming or removing a constant leaves data written under
     * the old name unreachable. Reordering constants is harmless.
     */
    public enum PrefKey{
        TellerMobileNo,
        KYC_CERTIFICATE,
        KYC_CERT_EXP_DATE,
        LEDGERBALANCE,
        FundTransferCharges,
        EncryptionKey,

        UserId,
        OldUserId,
        SERVICE_DETAILS_DOWNLOADED,
        mobilePhoneNumber_customer,
        CASH_WITHDRAWAL_CHARGES_STR, DEPOSIT_WITHDRAWAL_AMOUNT_STR, DEPOSIT_WITHDRAWAL_REMARK_STR ,
        MAX_CREDIT_AMOUNT_PERMONTH, REMIT_AMOUNT_CURRMONTH,  REMIT_AMOUNT_CURRMONTH_SUVIDHA_DMT,
        DEBIT_AMOUNT_CURRMONTH, MONTHLY_AVG_BALANCE, SELECTED_PINPAD_DEVICE, BUCKET1_BALANCE,
        TXN_REFERENCE_NO, PREV_TXN_DATE, CLIENT_ID, WalkInMaxDailyLimit, WalkInCurrMonthAmount, IS_DownloadProductTrans, IS_DownloadIMPSMAPPING,LoginUserClassCode,
        PREVIOUS_USER_TYPE_ID,ismstAEPSTerminalDownloaded,TerminalId,CardAcceptorID,CardAcceptorNnamelocation,LoanRepaymentMasterdwnDate,LoanDisbursmentMasterDwnDate,
        probableCenterDownloadDate,LAST_TXN_ID,LoanRepayLastUser,LoanDisbursmentLastUser,ConfigSelection,REGULAR_LAST_TXN_ID,MATURITY_LAST_TXN_ID,HOLIDAY_LAST_TXN_ID,
        ENROLMENT_LAST_TXN_ID,
        PREVIOUS_BRANCH_DESC,AEPS_TXN_REFERENCE_NO,AEPS_PREV_TXN_DATE,PINPAD_HW_NUMBER,IS_PINPAD_LOGNON,USERID_HW_NUMBER,
        BT_RESET_FLAG,
        SELECTED_FP_DEVICE,LOGON_DATE,
        SELECTED_PRINTER_DEVICE,
        CACHE_MASTER_DOWNLOAD,
        CURRENT_VERSION, RUPAY_TXN_PREV_TIME, AEPS_TXN_TXNTYPE, AEPS_TXN_TXNTYPE_DESC, AEPS_TXN_MASK_AADHAR, AEPS_TXN_AMOUNT, AEPS_TXN_BANK_NAME,
        EVOLUTE_RD_SL, MORPHO_RD_SL, AEPS_TXN_REQUEST_ID, MICRO_ATM_REQUEST_ID,
        MICRO_TXN_REFERENCE_NO, MICRO_PREV_TXN_DATE,MICRO_TXN_AMOUNT, MICRO_TXN_TXNTYPE, IS_DB_COPIED, IS_CACHE_MASTER_SAVED_1, MANTRA_RD_SL,
        SGST,
        CGST,
        IGST,
        UGST,

        CHGIMPS,CHGIMPSC

        ;
    }




    public String getString(PrefKey key){
        return prefs.getString(key.name(), null);
    }

    public void putInt(PrefKey key, int value){
        beginEdit();
        editor.putInt(key.name(), value);
        commitEdit();
    }

    public void putString(PrefKey key, String value){
        beginEdit();
        editor.putString(key.name(), value);
        commitEdit();
    }

    public void putBoolean(PrefKey key, boolean value){
        beginEdit();
        editor.putBoolean(key.name(), value);
        commitEdit();
    }

    public int getInt(PrefKey key, int defValue){
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // rather than returning defValue.
        return prefs.getInt(key.name(), defValue);
    }

    public String getString(PrefKey key, String defValue){
        return prefs.getString(key.name(), defValue);
    }

    public boolean getBoolean(PrefKey key, boolean defValue){
        return prefs.getBoolean(key.name(), defValue);
    }

    // internal methods
    private void beginEdit(){
        // Reuses an editor that is already open. With batchMode off, commitEdit always closes it,
        // so each put gets a fresh one.
        if(!batchMode){
            if(editor == null)
                editor = prefs.edit();
        }
    }

    private void commitEdit(){
        if(!batchMode){
            if(editor != null){
                // Writes synchronously on the calling thread, then drops the editor so the next
                // beginEdit opens a new one.
                editor.commit();
                editor = null;
            }
        }
    }
}
