/*
 * Keeps one SQLite helper per process for the SDK database. When the database file is first
 * created, it builds the offline transaction table and the EMI offer table, each with an
 * auto-increment key and text columns for amounts and dates.
 */
package com.mivanor.wisepad.sdk.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's SQLite database of offline transactions (table offlinetrxdetails) and EMI offers
 * (table emibanks).
 */
public class UploadInfoThread extends SQLiteOpenHelper {

    private static UploadInfoThread instance;

    /**
     * Synchronized so that two threads calling at once cannot each build a helper; every later
     * call returns the first one.
     */
    public static synchronized UploadInfoThread getInstance(Context context) {
        if (instance == null) {
            // Using the application context keeps the long-lived instance from holding the
            // caller's activity.
            instance = new UploadInfoThread(context.getApplicationContext());
        }
        return instance;
    }

    private UploadInfoThread(Context context) {
        super(context, "mswisepadsdk.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE offlinetrxdetails (trx_id INTEGER PRIMARY KEY AUTOINCREMENT, referenceId TEXT,"
                + " sessiontoken TEXT, status TEXT, status_message TEXT, trx_type TEXT, total_amount TEXT,"
                + " card_type TEXT, trx_date TEXT, first_six_digits TEXT, last_four_digits TEXT, pt_data TEXT,"
                + " pn_data TEXT, tv_data TEXT, extraa TEXT, extrab TEXT, extrac TEXT, extrad TEXT, extrae TEXT,"
                + " extraf TEXT, extrag TEXT, extrah TEXT, extrai TEXT, extraj TEXT)");
        db.execSQL("CREATE TABLE emibanks (id INTEGER PRIMARY KEY AUTOINCREMENT, tenure INTEGER, bank_name TEXT,"
                + " bank_emi_code TEXT, emi_rate TEXT, payable_amount TEXT, emi_amount TEXT, cashback_rate TEXT,"
                + " cashback_amount TEXT, item_file_name TEXT, min_amount TEXT, max_amount TEXT, terms TEXT)");
    }

    /**
     * Runs only when the version passed to the constructor is higher than the stored one. Because
     * it does nothing, schema changes made in onCreate reach only newly created databases.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
