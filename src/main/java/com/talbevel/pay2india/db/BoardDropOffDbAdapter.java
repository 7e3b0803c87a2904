/*
 * Stores and queries the boarding and drop-off points kept in the boradDropOff table, sharing the
 * ourDatabase handle from BaseDatabaseAdapter. insertData writes one row per JSON point, tagged
 * with a trip id and an int flag, inside a single transaction. getBusPlacesList and
 * getBoardingPoint read rows back into BusPlacesRowModel objects. getAvailableTripFilterQuery
 * turns a point name into an OR list of escaped trip ids.
 */
package com.talbevel.pay2india.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.talbevel.pay2india.viewmodel.BusPlacesRowModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BoardDropOffDbAdapter extends BaseDatabaseAdapter {

    public BoardDropOffDbAdapter(Context context) {
        super(context);
    }

    /**
     * Binds each element's fields by position, because the INSERT names no columns, so the ten
     * values must follow the table's column order. The id and isBoradingOrDropOff arguments are
     * copied onto every row, and prime is stored as 1 or 0.
     */
    public void insertData(String id, JSONArray jsonArray, int isBoradingOrDropOff) {

        String mInsert = "INSERT INTO " + "boradDropOff" + " VALUES (?,?,?,?,?,?,?,?,?,?);";

        SQLiteStatement mInsStatement = ourDatabase.compileStatement(mInsert);

        // One transaction around the loop commits all rows together. An exception other than
        // JSONException skips setTransactionSuccessful, so endTransaction then rolls back every
        // row of this call.
        ourDatabase.beginTransaction();
        try {
        for (int j = 0; j < jsonArray.length(); j++) {
            mInsStatement.clearBindings();
            try {
                JSONObject new_ptObj = jsonArray.getJSONObject(j);
                mInsStatement.bindString(1, id);
                mInsStatement.bindString(2, JSONData.getString(new_ptObj, "address"));
                mInsStatement.bindString(3, JSONData.getString(new_ptObj, "bpId"));
                mInsStatement.bindString(4, JSONData.getString(new_ptObj, "bpName"));
                mInsStatement.bindString(5, JSONData.getString(new_ptObj, "contactNumber"));
                mInsStatement.bindString(6, JSONData.getString(new_ptObj, "landmark"));
                mInsStatement.bindString(7, JSONData.getString(new_ptObj, "location"));
                mInsStatement.bindLong(8, JSONData.getBoolean(new_ptObj, "prime") ? 1 : 0);
                mInsStatement.bindLong(9, JSONData.getInt(new_ptObj, "time"));
                mInsStatement.bindLong(10, isBoradingOrDropOff);
                mInsStatement.execute();
            } catch (JSONException je) {
                je.printStackTrace();
            }
        }

            ourDatabase.setTransactionSuccessful();
        } finally {
            ourDatabase.endTransaction();
        }
    }

    /**
     * Counts the rows of availableTrips, not of boradDropOff.
     */
    public int getCount() {
        String mQuery = "SELECT id FROM " + "availableTrips";
        Cursor mCur = ourDatabase.rawQuery(mQuery, null);
        int mCount = mCur.getCount();
        mCur.close();
        return mCount;
    }

    public ArrayList<BusPlacesRowModel> getBusPlacesList(int isBoradingOrDropOff,String id,String textSearch) {
        ArrayList<BusPlacesRowModel> rsList = new ArrayList<>();
        // The flag is an int, so concatenating it adds only digits. The name test lowercases both
        // sides for a case-insensitive substring match: textSearch "Gate" becomes the pattern
        // "%gate%" and matches "North Gate". textSearch must not be null, and an empty string
        // gives "%%", which matches every non-null name.
        String mQuery = "SELECT * FROM " + "boradDropOff" + " WHERE isBoradingOrDropOff = '" + isBoradingOrDropOff +"' AND id = ? AND LOWER(bpName) LIKE ?";
        Cursor mCur = ourDatabase.rawQuery(mQuery, new String[]{String.valueOf(id), "%" + textSearch.toLowerCase() + "%"});
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        mCur.moveToFirst();
        try {
            while (!mCur.isAfterLast()) {
                BusPlacesRowModel mData = new BusPlacesRowModel();
                mData.setId(mCur.getString(mCur.getColumnIndex("id")));
                mData.setBpId(mCur.getString(mCur.getColumnIndex("bpId")));
                mData.setName(mCur.getString(mCur.getColumnIndex("bpName")));
                mData.setAddress(mCur.getString(mCur.getColumnIndex("address")));
                mData.setContactNO(mCur.getString(mCur.getColumnIndex("contactNumber")));
                mData.setLandMark(mCur.getString(mCur.getColumnIndex("landmark")));
                mData.setLocation(mCur.getString(mCur.getColumnIndex("location")));
                mData.setTime(mCur.getInt(mCur.getColumnIndex("time")));
                mData.setPrime(mCur.getInt(mCur.getColumnIndex("prime")));
                mData.setType(mCur.getInt(mCur.getColumnIndex("isBoradingOrDropOff")));
                rsList.add(mData);
                mCur.moveToNext();
            }
        } catch (SQLiteException sql) {
            sql.printStackTrace();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        mCur.close();
        return rsList;
    }

    /**
     * Looks up by bpId, not by trip id, and reads only the first matching row. With no match, the
     * first getString throws on the empty cursor; the exception is logged and a model with no
     * fields set is returned.
     */
    public BusPlacesRowModel getBoardingPoint(String id) {
        BusPlacesRowModel mData = new BusPlacesRowModel();
        String mQuery = "SELECT * FROM " + "boradDropOff" + " WHERE bpId = ?";
        Cursor mCur = ourDatabase.rawQuery(mQuery, new String[]{id});
        mCur.moveToFirst();
        try {
            mData.setId(mCur.getString(mCur.getColumnIndex("id")));
            mData.setBpId(mCur.getString(mCur.getColumnIndex("bpId")));
            mData.setName(mCur.getString(mCur.getColumnIndex("bpName")));
            mData.setAddress(mCur.getString(mCur.getColumnIndex("address")));
            mData.setContactNO(mCur.getString(mCur.getColumnIndex("contactNumber")));
            mData.setLandMark(mCur.getString(mCur.getColumnIndex("landmark")));
            mData.setLocation(mCur.getString(mCur.getColumnIndex("location")));
            mData.setTime(mCur.getInt(mCur.getColumnIndex("time")));
            mData.setPrime(mCur.getInt(mCur.getColumnIndex("prime")));
            mData.setType(mCur.getInt(mCur.getColumnIndex("isBoradingOrDropOff")));
            mCur.moveToNext();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        mCur.close();
        return mData;
    }

    /**
     * Collects the ids of rows whose bpName equals filterText exactly and whose flag equals
     * filterType, and joins them into a WHERE body with each id escaped by sqlEscapeString. For
     * ids a1 and b2 the result is " ( id='a1' )  or ( id='b2' ) "; with no match it is an empty
     * string.
     */
    public String getAvailableTripFilterQuery(String filterText,int filterType) {
        Cursor mCur = ourDatabase.rawQuery(" select "+ "id" +" from boradDropOff where bpName" + " = ? AND isBoradingOrDropOff = '"+filterType+"'", new String[]{String.valueOf(filterText)});
        String query = "";
        if (mCur.moveToFirst()) {
            try {
                while (mCur.isAfterLast() == false) {
                    String temp = mCur.getString(0);
                    query += query.length() > 0 ? " or ( " : " ( ";
                    query += "id" + "=" + (temp == null ? "NULL" : DatabaseUtils.sqlEscapeString(temp)) + " ) ";
                    mCur.moveToNext();
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
        mCur.close();
        return query;
    }

}
