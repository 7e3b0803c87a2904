/*
 * Keeps EMI offers in the emibanks table of the database reached through
 * UploadInfoThread.getInstance. clear removes every row, add inserts one offer, and getAll reads
 * all rows back as EmiBank objects sorted by bank and tenure. Calling clear before adding a new
 * list keeps old offers from mixing in.
 */
package com.mivanor.wisepad.sdk.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Keeps the EMI offers of the last EMI bank list request in the SDK database.
 */
public class EmiStore {

    private final UploadInfoThread helper;

    public EmiStore(Context context) {
        helper = UploadInfoThread.getInstance(context);
    }

    public void clear() {
        // A null where clause deletes every row in the table.
        helper.getWritableDatabase().delete("emibanks", null, null);
    }

    public void add(int tenure, String bankName, String bankEmiCode, String emiRate, String payAmount, String emiAmount,
                    String cashbackRate, String cashbackAmount, String itemFileName, String minAmount, String maxAmount,
                    String termsConditions) {
        ContentValues v = new ContentValues();
        // Tenure is the only number stored. Every other value goes in as a string, and a null
        // string is stored as SQL NULL.
        v.put("tenure", tenure);
        v.put("bank_name", bankName);
        v.put("bank_emi_code", bankEmiCode);
        v.put("emi_rate", emiRate);
        v.put("payable_amount", payAmount);
        v.put("emi_amount", emiAmount);
        v.put("cashback_rate", cashbackRate);
        v.put("cashback_amount", cashbackAmount);
        v.put("item_file_name", itemFileName);
        v.put("min_amount", minAmount);
        v.put("max_amount", maxAmount);
        v.put("terms", termsConditions);
        helper.getWritableDatabase().insert("emibanks", null, v);
    }

    /** The stored offers, ordered by bank and tenure. */
    public ArrayList<EmiBank> getAll() {
        ArrayList<EmiBank> list = new ArrayList<EmiBank>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // Sorts by bank_name, then tenure, so one bank's offers come together. An empty table
        // gives an empty list, not null.
        Cursor c = db.query("emibanks", null, null, null, null, null, "bank_name, tenure");
        while (c.moveToNext()) {
            EmiBank b = new EmiBank();
            // getInt then String.valueOf turns a stored 12 back into "12". Columns left NULL come
            // back from getString as null, not "", replacing EmiBank's empty defaults.
            b.tenure = String.valueOf(c.getInt(c.getColumnIndexOrThrow("tenure")));
            b.bankName = c.getString(c.getColumnIndexOrThrow("bank_name"));
            b.bankEmiCode = c.getString(c.getColumnIndexOrThrow("bank_emi_code"));
            b.emiRate = c.getString(c.getColumnIndexOrThrow("emi_rate"));
            b.payAmount = c.getString(c.getColumnIndexOrThrow("payable_amount"));
            b.emiAmount = c.getString(c.getColumnIndexOrThrow("emi_amount"));
            b.cashbackRate = c.getString(c.getColumnIndexOrThrow("cashback_rate"));
            b.cashbackAmount = c.getString(c.getColumnIndexOrThrow("cashback_amount"));
            b.itemFileName = c.getString(c.getColumnIndexOrThrow("item_file_name"));
            b.minAmount = c.getString(c.getColumnIndexOrThrow("min_amount"));
            b.maxAmount = c.getString(c.getColumnIndexOrThrow("max_amount"));
            b.termsConditions = c.getString(c.getColumnIndexOrThrow("terms"));
            list.add(b);
        }
        c.close();
        return list;
    }
}
