/*
 * Caches seat records from JSON arrays in the "seats" table and returns them as SeatData lists.
 * insUpdate and deleteItem write rows keyed on the server id, and the reads filter on zIndex,
 * whose distinct values getZindex lists. getData lays one zIndex's seats out column by column in
 * five row slots, and getDataColumn lays them out row by row. Both fill gaps with SeatData(4)
 * entries and put row 4 first. setHeight and setWidth turn a list's length and width values into a
 * span of 1 or 2.
 */
package com.talbevel.pay2india.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.pay2india.model.SeatData;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeatMasterDbAdapter extends BaseDatabaseAdapter {

    public SeatMasterDbAdapter(Context context) {
        super(context);
    }

    /**
     * The existence check, the insert and the update all key on the server "_id". A failed
     * element is logged and skipped.
     */
    public void insUpdate(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", JSONData.getString(jsonObject, "_id"));
                contentValues.put("available", JSONData.getString(jsonObject, "available"));
                // The charge and fare amounts are stored with getDouble, but "fare" is stored with
                // getInt. It is also read back with getInt in getSeats, getRow and getColumn, so
                // it stays an int throughout.
                contentValues.put("bankTrexAmt", JSONData.getDouble(jsonObject, "bankTrexAmt"));
                contentValues.put("baseFare", JSONData.getDouble(jsonObject, "baseFare"));
                contentValues.put("childFare", JSONData.getDouble(jsonObject, "childFare"));
                // column, row, length, width and zIndex are the integers that the grid and span
                // methods below read back: the grouping and ordering use column, row and zIndex,
                // while length and width feed setHeight and setWidth.
                contentValues.put("column", JSONData.getInt(jsonObject, "column"));
                contentValues.put("fare", JSONData.getInt(jsonObject, "fare"));
                contentValues.put("ladiesSeat", JSONData.getString(jsonObject, "ladiesSeat"));
                contentValues.put("length", JSONData.getInt(jsonObject, "length"));
                contentValues.put("levyFare", JSONData.getDouble(jsonObject, "levyFare"));
                contentValues.put("markupFareAbsolute", JSONData.getDouble(jsonObject, "markupFareAbsolute"));
                contentValues.put("markupFarePercentage", JSONData.getDouble(jsonObject, "markupFarePercentage"));
                contentValues.put("name", JSONData.getString(jsonObject, "name"));
                contentValues.put("operatorServiceChargeAbsolute", JSONData.getDouble(jsonObject, "operatorServiceChargeAbsolute"));
                contentValues.put("operatorServiceChargePercent", JSONData.getDouble(jsonObject, "operatorServiceChargePercent"));
                contentValues.put("row", JSONData.getInt(jsonObject, "row"));
                contentValues.put("serviceTaxAbsolute", JSONData.getDouble(jsonObject, "serviceTaxAbsolute"));
                contentValues.put("serviceTaxPercentage", JSONData.getDouble(jsonObject, "serviceTaxPercentage"));
                contentValues.put("srtFee", JSONData.getDouble(jsonObject, "srtFee"));
                contentValues.put("tollFee", JSONData.getDouble(jsonObject, "tollFee"));
                contentValues.put("width", JSONData.getInt(jsonObject, "width"));
                contentValues.put("zIndex", JSONData.getInt(jsonObject, "zIndex"));
                // A count of 0 inserts a new row. Any positive count updates every row carrying
                // that id, rewriting all columns, including id, which is set to the value it
                // already holds.
                if (checkIsExist(JSONData.getString(jsonObject, "_id")) <= 0) {
                    // On insert the stored id is the server "_id".
                    contentValues.put("id", JSONData.getString(jsonObject, "_id"));
                    ourDatabase.insert("seats", null, contentValues);
                } else
                    ourDatabase.update("seats", contentValues,
                            "id = ?", new String[]{JSONData.getString(jsonObject, "_id")});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns how many seats carry this id, so 0 means absent and insUpdate inserts. A null id is
     * looked up as the text "null" through String.valueOf(Object).
     */
    public int checkIsExist(String id) {
        String query = "SELECT id FROM seats WHERE id=?";
        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{String.valueOf(id)});
        int count = mCursor.getCount();
        mCursor.close();
        return count;
    }

    /**
     * Counts every cached seat across all zIndex values; an empty table gives 0.
     */
    public int getCount() {
        String query = "SELECT id FROM seats";
        Cursor mCursor = ourDatabase.rawQuery(query, null);
        int count = mCursor.getCount();
        mCursor.close();

        return count;
    }

    /**
     * Each element is read as a string and bound as the id in its own DELETE. An element that
     * fails to read is logged, and the rest are still deleted.
     */
    public void deleteItem(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM seats " + "WHERE id=?", new Object[]{jsonArray.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * seats ready for view
     */
    public ArrayList<SeatData> getSeats(int mPosition) {
        // Returns every seat of one zIndex with no padding, ordered by column, then name, then
        // row. Each cursor row is copied field by field into a new SeatData. The table's levyFare
        // feeds setLeavyFare and ladiesSeat feeds setLadiesSeats.
        ArrayList<SeatData> SeatDetail = new ArrayList<>();
        String query = "SELECT * FROM seats WHERE zIndex=" + mPosition + " order by column,name,row";
        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{});
        mCursor.moveToFirst();
        try {
            while (!mCursor.isAfterLast()) {
                SeatData seatData = new SeatData();
                seatData.setId(mCursor.getString(mCursor.getColumnIndex("id")));
                seatData.setAvailable(mCursor.getString(mCursor.getColumnIndex("available")));
                seatData.setBankTrexAmt(mCursor.getDouble(mCursor.getColumnIndex("bankTrexAmt")));
                seatData.setBaseFare(mCursor.getDouble(mCursor.getColumnIndex("baseFare")));
                seatData.setChildFare(mCursor.getDouble(mCursor.getColumnIndex("childFare")));
                seatData.setColumn(mCursor.getInt(mCursor.getColumnIndex("column")));
                seatData.setFare(mCursor.getInt(mCursor.getColumnIndex("fare")));
                seatData.setLadiesSeats(mCursor.getString(mCursor.getColumnIndex("ladiesSeat")));
                seatData.setLength(mCursor.getInt(mCursor.getColumnIndex("length")));
                seatData.setLeavyFare(mCursor.getDouble(mCursor.getColumnIndex("levyFare")));
                seatData.setMarkUpFareAbsolute(mCursor.getDouble(mCursor.getColumnIndex("markupFareAbsolute")));
                seatData.setMarkUpFarePercent(mCursor.getDouble(mCursor.getColumnIndex("markupFarePercentage")));
                seatData.setName(mCursor.getString(mCursor.getColumnIndex("name")));
                seatData.setOperatorServiceChargeAbsolute(mCursor.getDouble(mCursor.getColumnIndex("operatorServiceChargeAbsolute")));
                seatData.setOperatorServiceChargePercent(mCursor.getDouble(mCursor.getColumnIndex("operatorServiceChargePercent")));
                seatData.setRow(mCursor.getInt(mCursor.getColumnIndex("row")));
                seatData.setServiceTaxAbsolute(mCursor.getDouble(mCursor.getColumnIndex("serviceTaxAbsolute")));
                seatData.setServiceTaxPercentage(mCursor.getDouble(mCursor.getColumnIndex("serviceTaxPercentage")));
                seatData.setSrtFee(mCursor.getDouble(mCursor.getColumnIndex("srtFee")));
                seatData.setTollFee(mCursor.getDouble(mCursor.getColumnIndex("tollFee")));
                seatData.setWidth(mCursor.getInt(mCursor.getColumnIndex("width")));
                seatData.setZindex(mCursor.getInt(mCursor.getColumnIndex("zIndex")));
                SeatDetail.add(seatData);
                mCursor.moveToNext();
            }

        } catch (Exception e) {
            // If reading a field throws, the seats built so far are returned, and the cursor is
            // still closed below.
            e.printStackTrace();
        }
        mCursor.close();
        return SeatDetail;
    }

    /**
     * to get all the seats
     */
    public ArrayList<SeatData> getData(int seatType) {
        // Produces a flat list with five entries per column. Before reversal, slot j holds the
        // seat whose row is j, or a SeatData(4) placeholder. Seats with a row outside 0–4 are
        // dropped, and getDataIndex keeps only the first seat per row.
        ArrayList<SeatData> mainData = new ArrayList<>();

        ArrayList<Integer> columns = getColumnNo(seatType);

        for (int i = 0; i < columns.size(); i++) {
            ArrayList<SeatData> seatDatas = getRow(seatType, columns.get(i));
            ArrayList<SeatData> temp = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                if (getDataIndex(seatDatas, j) != null) {
                    temp.add(getDataIndex(seatDatas, j));
                } else {
                    temp.add(new SeatData(4));
                }
            }
            // Example: a column with seats at rows 0 and 3 first gives [s0, ph, ph, s3, ph]. After
            // reversal it becomes [ph, s3, ph, ph, s0], and those five entries are appended before
            // the next column's.
            Collections.reverse(temp);
            mainData.addAll(temp);
        }

        return mainData;
    }

    // to get the seats grouped by row
    public ArrayList<ArrayList<SeatData>> getDataColumn(int seatType) {
        // Returns exactly five lists, one for each seat row from 4 down to 0. A row that has seats
        // gets getColumn's list, ordered by column and only as long as that row's seat count, so
        // the lists may differ in length.
        ArrayList<ArrayList<SeatData>> mainData = new ArrayList<>();
        ArrayList<Integer> rows = getRowNo(seatType);
        Collections.reverse(rows);
        for (int i = 0; i < 5; i++) {
            // Grid row i holds seat row 4 - i, so row 4 comes first as in getData.
            if (checkRow(seatType, 4 - i) > 0) {
                mainData.add(getColumn(seatType, 4 - i));
            } else {
                ArrayList<SeatData> temp = new ArrayList<>();
                // Example: with 3 distinct columns in the zIndex and no seat in row 2, grid row 2
                // becomes three SeatData(4) entries. If the zIndex has no seats at all,
                // getColumnCount is 0 and every filler list is empty.
                for (int j = 0; j < getColumnCount(seatType); j++) {
                    temp.add(new SeatData(4));
                }
                mainData.add(temp);
            }
        }

        return mainData;
    }

    /**
     * Returns how many seats of this zIndex sit in rowNumber. getDataColumn only tests whether the
     * count is above 0.
     */
    public int checkRow(int seatType, int rowNumber) {
        String query = "SELECT * FROM seats WHERE zIndex=" + seatType + " and row=" + rowNumber;

        Cursor mCursor = ourDatabase.rawQuery(query, null);
        int count = mCursor.getCount();
        mCursor.close();
        return count;
    }

    /**
     * Returns 2 as soon as any seat has a length above 1, otherwise 1. For example, lengths [1, 2,
     * 1] give 2, [1, 1] give 1, and an empty list gives 1.
     */
    public int setHeight(ArrayList<SeatData> seatDatas) {

        for (SeatData SeatData : seatDatas) {
            if (SeatData.getLength() > 1) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Works the same way on width: 2 if any seat's width is above 1, otherwise 1, including for an
     * empty list.
     */
    public int setWidth(ArrayList<SeatData> seatDatas) {
        for (SeatData SeatData : seatDatas) {
            if (SeatData.getWidth() > 1) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Returns the first seat whose row equals index, or null. getData calls it with index 0 to 4
     * on one column's seats. A null list ends in the catch and also yields null.
     */
    public SeatData getDataIndex(ArrayList<SeatData> seatDatas, int index) {
        try {
            for (SeatData seatData : seatDatas) {
                if (seatData.getRow() == index)
                    return seatData;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Matches on column rather than row and returns the first hit or null, with the same catch-all
     * for a null list.
     */
    public SeatData getDataIndexColumn(ArrayList<SeatData> seatDatas, int index) {
        try {
            for (SeatData seatData : seatDatas) {
                if (seatData.getColumn() == index)
                    return seatData;
            }
        } catch (Exception e) {
        }
        return null;
    }

    // get list of column no
    public ArrayList<Integer> getColumnNo(int seatType) {
        // Collects one entry per distinct column value within the given zIndex. getData walks
        // these columns in the order the grouped query returns them, and an empty zIndex gives an
        // empty list.
        ArrayList<Integer> columnNo = new ArrayList<>();
        String query = "SELECT * FROM seats WHERE zIndex=" + seatType + " group by column ";
        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{});
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {
            columnNo.add(mCursor.getInt(mCursor.getColumnIndex("column")));
            mCursor.moveToNext();
        }
        mCursor.close();
        return columnNo;
    }

    // to get data of each column to make rows
    public ArrayList<SeatData> getRow(int seatType, int column) {
        // Loads one column of one zIndex in ascending row order. getData then picks from this list
        // by row number to fill its five slots.
        ArrayList<SeatData> seatData = new ArrayList<>();
        String query = "SELECT * FROM seats WHERE zIndex=" + seatType + " and column=" + column + " order by row";

        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{});
        mCursor.moveToFirst();
        try {
            while (!mCursor.isAfterLast()) {
                SeatData data = new SeatData();
                data.setId(mCursor.getString(mCursor.getColumnIndex("id")));
                data.setAvailable(mCursor.getString(mCursor.getColumnIndex("available")));
                data.setBankTrexAmt(mCursor.getDouble(mCursor.getColumnIndex("bankTrexAmt")));
                data.setBaseFare(mCursor.getDouble(mCursor.getColumnIndex("baseFare")));
                data.setChildFare(mCursor.getDouble(mCursor.getColumnIndex("childFare")));
                data.setColumn(mCursor.getInt(mCursor.getColumnIndex("column")));
                data.setFare(mCursor.getInt(mCursor.getColumnIndex("fare")));
                data.setLadiesSeats(mCursor.getString(mCursor.getColumnIndex("ladiesSeat")));
                data.setLength(mCursor.getInt(mCursor.getColumnIndex("length")));
                data.setLeavyFare(mCursor.getDouble(mCursor.getColumnIndex("levyFare")));
                data.setMarkUpFareAbsolute(mCursor.getDouble(mCursor.getColumnIndex("markupFareAbsolute")));
                data.setMarkUpFarePercent(mCursor.getDouble(mCursor.getColumnIndex("markupFarePercentage")));
                data.setName(mCursor.getString(mCursor.getColumnIndex("name")));
                data.setOperatorServiceChargeAbsolute(mCursor.getDouble(mCursor.getColumnIndex("operatorServiceChargeAbsolute")));
                data.setOperatorServiceChargePercent(mCursor.getDouble(mCursor.getColumnIndex("operatorServiceChargePercent")));
                data.setRow(mCursor.getInt(mCursor.getColumnIndex("row")));
                data.setServiceTaxAbsolute(mCursor.getDouble(mCursor.getColumnIndex("serviceTaxAbsolute")));
                data.setServiceTaxPercentage(mCursor.getDouble(mCursor.getColumnIndex("serviceTaxPercentage")));
                data.setSrtFee(mCursor.getDouble(mCursor.getColumnIndex("srtFee")));
                data.setTollFee(mCursor.getDouble(mCursor.getColumnIndex("tollFee")));
                data.setWidth(mCursor.getInt(mCursor.getColumnIndex("width")));
                data.setZindex(mCursor.getInt(mCursor.getColumnIndex("zIndex")));
                seatData.add(data);
                mCursor.moveToNext();
            }

        } catch (Exception e) {
            // A failure while reading keeps the seats built so far, and the cursor is still
            // closed.
            e.printStackTrace();

        }
        mCursor.close();
        return seatData;
    }

    // get list of row no
    public ArrayList<Integer> getRowNo(int seatType) {
        // Collects one entry per distinct row value within the given zIndex; an empty zIndex gives
        // an empty list.
        ArrayList<Integer> columnNo = new ArrayList<Integer>();
        String query = "SELECT * FROM seats WHERE zIndex=" + seatType + " group by row ";
        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{});
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast()) {
            columnNo.add(mCursor.getInt(mCursor.getColumnIndex("row")));
            mCursor.moveToNext();
        }
        mCursor.close();
        return columnNo;
    }

    public int getColumnCount(int seatType) {
        // Counts the result rows of the grouped query, which is the number of distinct columns in
        // this zIndex. getDataColumn uses it as the width of a filler row.
        String query = "SELECT * FROM seats WHERE zIndex=" + seatType + " group by column ";
        Cursor mCursor = ourDatabase.rawQuery(query, null);
        int count = mCursor.getCount();
        mCursor.close();
        return count;
    }

    // to get data of each row to make column
    public ArrayList<SeatData> getColumn(int seatType, int row) {
        // Loads one row of one zIndex ordered by column, without padding. getDataColumn uses this
        // list as is for a row that has seats.
        ArrayList<SeatData> seatData = new ArrayList<SeatData>();
        String query = "SELECT * FROM seats WHERE zIndex=" + seatType + " and row=" + row + " order by column";

        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{});
        mCursor.moveToFirst();
        try {
            while (!mCursor.isAfterLast()) {
                SeatData data = new SeatData();
                data.setId(mCursor.getString(mCursor.getColumnIndex("id")));
                data.setAvailable(mCursor.getString(mCursor.getColumnIndex("available")));
                data.setBankTrexAmt(mCursor.getDouble(mCursor.getColumnIndex("bankTrexAmt")));
                data.setBaseFare(mCursor.getDouble(mCursor.getColumnIndex("baseFare")));
                data.setChildFare(mCursor.getDouble(mCursor.getColumnIndex("childFare")));
                data.setColumn(mCursor.getInt(mCursor.getColumnIndex("column")));
                data.setFare(mCursor.getInt(mCursor.getColumnIndex("fare")));
                data.setLadiesSeats(mCursor.getString(mCursor.getColumnIndex("ladiesSeat")));
                data.setLength(mCursor.getInt(mCursor.getColumnIndex("length")));
                data.setLeavyFare(mCursor.getDouble(mCursor.getColumnIndex("levyFare")));
                data.setMarkUpFareAbsolute(mCursor.getDouble(mCursor.getColumnIndex("markupFareAbsolute")));
                data.setMarkUpFarePercent(mCursor.getDouble(mCursor.getColumnIndex("markupFarePercentage")));
                data.setName(mCursor.getString(mCursor.getColumnIndex("name")));
                data.setOperatorServiceChargeAbsolute(mCursor.getDouble(mCursor.getColumnIndex("operatorServiceChargeAbsolute")));
                data.setOperatorServiceChargePercent(mCursor.getDouble(mCursor.getColumnIndex("operatorServiceChargePercent")));
                data.setRow(mCursor.getInt(mCursor.getColumnIndex("row")));
                data.setServiceTaxAbsolute(mCursor.getDouble(mCursor.getColumnIndex("serviceTaxAbsolute")));
                data.setServiceTaxPercentage(mCursor.getDouble(mCursor.getColumnIndex("serviceTaxPercentage")));
                data.setSrtFee(mCursor.getDouble(mCursor.getColumnIndex("srtFee")));
                data.setTollFee(mCursor.getDouble(mCursor.getColumnIndex("tollFee")));
                data.setWidth(mCursor.getInt(mCursor.getColumnIndex("width")));
                data.setZindex(mCursor.getInt(mCursor.getColumnIndex("zIndex")));
                seatData.add(data);
                mCursor.moveToNext();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        mCursor.close();
        return seatData;
    }

    public ArrayList<Integer> getZindex() {
        ArrayList<Integer> zIndex = new ArrayList<>();

        // Lists each zIndex value present once. Each value can be passed as seatType or mPosition
        // to the read methods above, and an empty table gives an empty list.
        String query = "SELECT zIndex FROM seats GROUP BY zIndex";
        Cursor mCursor = ourDatabase.rawQuery(query, new String[]{});
        mCursor.moveToFirst();
        try {
            while (!mCursor.isAfterLast()) {
                zIndex.add(mCursor.getInt(mCursor.getColumnIndex("zIndex")));
                mCursor.moveToNext();
            }

        } catch (Exception e) {
            // On a read failure the values collected so far are returned, and the cursor is still
            // closed.
            e.printStackTrace();
        }
        mCursor.close();
        return zIndex;
    }


}
