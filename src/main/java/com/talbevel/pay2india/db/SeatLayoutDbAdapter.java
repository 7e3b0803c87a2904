/*
 * Stores seat-layout entries from a JSON array in the "seatLayout" table and reads them back as a
 * padded grid of SeatLayoutData. insUpdate writes one row per array element. getData asks
 * getColumnNo for the distinct column values, fetches each column's seats through getRow, and uses
 * getDataIndex to place them into seven row slots, filling any gaps with placeholders. All reads
 * and writes go through the inherited ourDatabase handle.
 */
package com.talbevel.pay2india.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.pay2india.model.SeatLayoutData;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeatLayoutDbAdapter extends BaseDatabaseAdapter {

    public SeatLayoutDbAdapter(Context context) {
        super(context);
    }

    /**
     * Every element is passed straight to insert; no existing row is looked up or updated here. An
     * element that cannot be read is logged and skipped, and the loop goes on with the next one.
     */
    public void insUpdate(JSONArray jsonArray) {

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("column", JSONData.getInt(jsonObject, "column"));
                contentValues.put("quota", JSONData.getString(jsonObject, "quota"));
                contentValues.put("row", JSONData.getInt(jsonObject, "row"));
                contentValues.put("seatNo", JSONData.getString(jsonObject, "seatNo"));
                contentValues.put("seatStatus", JSONData.getString(jsonObject, "seatStatus"));
                contentValues.put("type", JSONData.getString(jsonObject, "type"));
                ourDatabase.insert("seatLayout", null, contentValues);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the number of rows whose id matches, so 0 means absent. A null id goes through
     * String.valueOf(Object) and is looked up as the text "null".
     */
    public int checkIsExist(String id) {
        String query = "SELECT id FROM seatLayout WHERE id=?";
        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(id)});
        int count = mCursor.getCount();
        mCursor.close();
        return count;
    }

    /**
     * Counts every row in the table, giving 0 for an empty table.
     */
    public int getCount() {
        String query = "SELECT id FROM seatLayout";
        Cursor mCursor = ourDatabase.rawQuery(query, null);
        int count = mCursor.getCount();
        mCursor.close();

        return count;
    }

    /**
     * Each array element is read as a string and bound as the id of its own DELETE. An element
     * that fails to read is logged, and the remaining ids are still deleted.
     */
    public void deleteItem(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM seatLayout " + "WHERE id=?", new Object[]{jsonArray.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // to get all the seats
    public ArrayList<SeatLayoutData> getData(int seatType) {
        // Builds a flat, column-major list with seven entries per column: slot j holds the seat
        // whose row is j, or a SeatLayoutData(0) placeholder. For example, a column with seats at
        // rows 0 and 2 gives [seat0, placeholder, seat2, placeholder, placeholder, placeholder,
        // placeholder]. A seat whose row lies outside 0–6 is left out, and two columns give 14
        // entries.
        ArrayList<SeatLayoutData> mainData = new ArrayList<>();
        ArrayList<Integer> columns = getColumnNo(seatType);
        for (int i = 0; i < columns.size(); i++) {
            ArrayList<SeatLayoutData> seatLayoutDatas = getRow(columns.get(i));
            ArrayList<SeatLayoutData> temp = new ArrayList<>();
            for (int j = 0; j < 7; j++) {

                if (getDataIndex(seatLayoutDatas, j) != null) {
                    temp.add(getDataIndex(seatLayoutDatas, j));
                } else {
                    temp.add(new SeatLayoutData(0));
                }
            }
            mainData.addAll(temp);
        }
        return mainData;
    }

    /**
     * Returns the first seat in the list whose row equals index, or null when none matches. A null
     * list throws inside the loop; the exception is caught, and that case also yields null.
     */
    public SeatLayoutData getDataIndex(ArrayList<SeatLayoutData> seatLayoutDatas, int index) {
        try {
            for (SeatLayoutData seatLayoutData : seatLayoutDatas) {
                if (seatLayoutData.getRow() == index)
                    return seatLayoutData;
            }
        } catch (Exception e) {
        }

        return null;
    }

    // get list of column no
    public ArrayList<Integer> getColumnNo(int seatType) {
        ArrayList<Integer> columnNo = new ArrayList<Integer>();
        // GROUP BY column returns one result row per distinct column value, so each column number
        // is added once.
        String query = "SELECT * FROM seatLayout group by column ";
        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{});
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop does
        // not run and an empty list is returned.
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {
            columnNo.add(mCursor.getInt(mCursor.getColumnIndex("column")));
            mCursor.moveToNext();
        }
        mCursor.close();
        return columnNo;
    }

    // to get data of each column to make rows
    public ArrayList<SeatLayoutData> getRow(int column) {
        ArrayList<SeatLayoutData> seatLayoutDatas = new ArrayList<>();
        // The column number is joined into the SQL text, and "order by row" returns the column's
        // seats in ascending row order.
        String query = "SELECT * FROM seatLayout WHERE column=" + column + " order by row";

        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{});
        mCursor.moveToFirst();
        try {
            while (!mCursor.isAfterLast()) {
                // Seats read from the table are built with the argument 1, while the padding that
                // getData adds uses 0.
                SeatLayoutData seatLayoutData = new SeatLayoutData(1);
                seatLayoutData.setColumn(mCursor.getInt(mCursor.getColumnIndex("column")));
                seatLayoutData.setQuota(mCursor.getString(mCursor.getColumnIndex("quota")));
                seatLayoutData.setRow(mCursor.getInt(mCursor.getColumnIndex("row")));
                seatLayoutData.setSeatNo(mCursor.getInt(mCursor.getColumnIndex("seatNo")));
                seatLayoutData.setSeatStatus(mCursor.getString(mCursor.getColumnIndex("seatStatus")));
                seatLayoutData.setType(mCursor.getString(mCursor.getColumnIndex("type")));
                seatLayoutDatas.add(seatLayoutData);
                mCursor.moveToNext();
            }

        } catch (Exception e) {
            // If reading a field throws, the seats read so far are kept, and the cursor is still
            // closed below.
            e.printStackTrace();

        }
        mCursor.close();
        return seatLayoutDatas;
    }
}
