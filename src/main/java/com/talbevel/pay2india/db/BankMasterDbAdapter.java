/*
 * Keeps a local bank_master table in step with bank records that arrive as JSON, and reads them
 * back as BankMasterData lists. insUpdate upserts each array element keyed by its "_id", using
 * checkIsExist to choose between insert and update; deleteItem removes rows by id; getBankMaster
 * reads every row and marks the one matching a chosen id. All methods share the ourDatabase handle
 * inherited from BaseDatabaseAdapter.
 */
package com.talbevel.pay2india.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.pay2india.model.BankMasterData;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankMasterDbAdapter extends BaseDatabaseAdapter {

    public BankMasterDbAdapter(Context context) {
        super(context);
    }


    /**
     * Each element is handled on its own: a JSONException on one element is printed and the loop
     * goes on with the next, so one bad entry does not stop the rest.
     */
    public void insUpdate(JSONArray mBankMasterList) {
        for (int i = 0; i < mBankMasterList.length(); i++) {
            JSONObject jBankObj;
            try {
                jBankObj = mBankMasterList.getJSONObject(i);

                ContentValues newCon = new ContentValues();
                // The table's "id" column is filled from the JSON key "_id", so the server id
                // becomes the key that every lookup and delete in this class matches on.
                newCon.put("id", JSONData.getString(jBankObj, "_id"));
                newCon.put("count", JSONData.getInt(jBankObj, "count"));
                newCon.put("name", JSONData.getString(jBankObj, "name"));
                newCon.put("holder_name", JSONData.getString(jBankObj, "holder_name"));
                newCon.put("branch_name", JSONData.getString(jBankObj, "branch_name"));
                newCon.put("account_no", JSONData.getString(jBankObj, "account_no"));
                newCon.put("ifsc_code", JSONData.getString(jBankObj, "ifsc_code"));
                newCon.put("address", JSONData.getString(jBankObj, "address"));
                newCon.put("updated_at", JSONData.getString(jBankObj, "updated_at"));
                newCon.put("created_at", JSONData.getString(jBankObj, "created_at"));

                // check if Id is available.
                int isExist = 0;

                isExist = checkIsExist(JSONData.getString(jBankObj, "_id"));

                // checkIsExist returns how many rows already hold this id, so 0 means insert and
                // any positive count means update; for example an "_id" of "7" already stored once
                // gives 1, and that row is overwritten with the new values.
                if (isExist <= 0) {
                    newCon.put("id", JSONData.getString(jBankObj, "_id"));
                    ourDatabase.insert("bank_master", null, newCon);
                } else {
                    ourDatabase.update("bank_master", newCon,
                            "id = ?",
                            new String[]{JSONData.getString(jBankObj, "_id")});
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the number of rows whose id column equals the argument, 0 when none do.
     */
    public int checkIsExist(String name) {
        int exists = 0;
        Cursor mCursor = ourDatabase.rawQuery("SELECT id FROM bank_master WHERE id=?",
                new String[]{String.valueOf(name)});
        exists = mCursor.getCount();
        mCursor.close();

        return exists;
    }

    /**
     * Counts every row in bank_master, giving 0 for an empty table.
     */
    public int getCount() {
        int rowCount = 0;
        Cursor mCursor = ourDatabase.rawQuery("SELECT id FROM bank_master", null);
        rowCount = mCursor.getCount();
        mCursor.close();
        return rowCount;
    }

    /**
     * Each array element is read as an id string; an id with no matching row simply deletes
     * nothing.
     */
    public void deleteItem(JSONArray bankList) {
        for (int i = 0; i < bankList.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM bank_master WHERE id=?",
                        new Object[]{bankList.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ArrayList<BankMasterData> getBankMaster(String selectedId) {
        ArrayList<BankMasterData> bankList = new ArrayList<BankMasterData>();
        Cursor mCur = null;
        // Every row is read; selectedId does not filter the result, it only marks a row.
        mCur = ourDatabase.rawQuery("SELECT * FROM bank_master", new String[]{});
        // On an empty table the cursor is already past the end after this call, so the loop is
        // skipped and an empty list is returned.
        mCur.moveToFirst();
        try {
            while (!mCur.isAfterLast()) {
                BankMasterData bankObj = new BankMasterData();

                bankObj.setId(mCur.getString(
                        mCur.getColumnIndex("id")));
                bankObj.setCount(mCur.getInt(
                        mCur.getColumnIndex("count")));
                bankObj.setName(mCur.getString(
                        mCur.getColumnIndex("name")));
                bankObj.setHolder_name(mCur.getString(
                        mCur.getColumnIndex("holder_name")));
                bankObj.setBranch_name(mCur.getString(
                        mCur.getColumnIndex("branch_name")));
                bankObj.setAccount_no(mCur.getString(
                        mCur.getColumnIndex("account_no")));
                bankObj.setIfsc_code(mCur.getString(
                        mCur.getColumnIndex("ifsc_code")));
                bankObj.setAddress(mCur.getString(
                        mCur.getColumnIndex("address")));
                bankObj.setUpdated_at(mCur.getString(
                        mCur.getColumnIndex("updated_at")));
                bankObj.setCreated_at(mCur.getString(
                        mCur.getColumnIndex("created_at")));

                // The match ignores case, so a selectedId of "AB12" marks the row with id "ab12";
                // when selectedId is null every row is set unselected, while non-matching rows are
                // not set here.
                if(selectedId != null)
                {
                    if(selectedId.equalsIgnoreCase(bankObj.getId())) {
                        bankObj.setSelected(true);
                    }
                }else {
                    bankObj.setSelected(false);
                }

                bankList.add(bankObj);
                mCur.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCur.close();
        return bankList;
    }

}
