/*
 * Caches the trips of a bus search in the availableTrips table and serves them to list, detail,
 * filter and count queries. insUpdate resets availableTrips and boradDropOff, then inserts one row
 * per trip in a transaction, storing the lowest fare and the fare details as text. The readers map
 * rows into BusRowModel or DemoModel, turning 1/0 flag columns into "true"/"false" strings.
 * getKeyFromFilterType and getQueryFromBusType translate numeric codes into a column name or a
 * WHERE body. getFilteredTripsList switches to boradDropOff for codes 4 and 5.
 */
package com.talbevel.pay2india.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.talbevel.pay2india.viewmodel.BusRowModel;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusDbAdapter extends BaseDatabaseAdapter {

    public BusDbAdapter(Context context) {
        super(context);
    }

    BoardDropOffDbAdapter boardAdapter;

    /**
     * Calls resetTable on both tables before inserting anything. Values bind by position to the 30
     * columns in table order. Booleans become 1 or 0, availableSeats is bound as a double, column
     * 29 holds the lowest fare from getLowestPrice, and column 30 holds the fareDetails JSON text.
     */
    public void insUpdate(JSONArray jsonArray, Context context) {
        boardAdapter = new BoardDropOffDbAdapter(context);
        resetTable("availableTrips");
        resetTable("boradDropOff");
        String mInsert = "INSERT INTO " + "availableTrips" + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
        SQLiteStatement mInsStatement = ourDatabase.compileStatement(mInsert);
        // The whole batch commits at once. A JSONException skips only its own element, but any
        // other exception from a bind or execute stops the loop, and endTransaction rolls back all
        // rows of this call.
        ourDatabase.beginTransaction();
        try {
        for (int j = 0; j < jsonArray.length(); j++) {
            mInsStatement.clearBindings();
            try {
                JSONObject new_ptObj = jsonArray.getJSONObject(j);
                mInsStatement.bindString(1, JSONData.getString(new_ptObj, "id"));
                mInsStatement.bindLong(2, JSONData.getBoolean(new_ptObj, "AC") ? 1 : 0);
                mInsStatement.bindLong(3, JSONData.getInt(new_ptObj, "arrivalTime"));
                mInsStatement.bindDouble(4, JSONData.getInt(new_ptObj, "availableSeats"));
                mInsStatement.bindLong(5, JSONData.getBoolean(new_ptObj, "bookable") ? 1 : 0);
                mInsStatement.bindString(6, JSONData.getString(new_ptObj, "busServiceId"));
                mInsStatement.bindString(7, JSONData.getString(new_ptObj, "busType"));
                mInsStatement.bindString(8, JSONData.getString(new_ptObj, "busTypeId"));
                mInsStatement.bindString(9, JSONData.getString(new_ptObj, "cancellationPolicy"));
                mInsStatement.bindLong(10, JSONData.getInt(new_ptObj, "departureTime"));
                mInsStatement.bindString(11, JSONData.getString(new_ptObj, "destination"));
                mInsStatement.bindString(12, JSONData.getString(new_ptObj, "doj"));
                mInsStatement.bindLong(13, JSONData.getBoolean(new_ptObj, "dropPointMandatory") ? 1 : 0);
                mInsStatement.bindLong(14, JSONData.getBoolean(new_ptObj, "idProofRequired") ? 1 : 0);
                mInsStatement.bindLong(15, JSONData.getBoolean(new_ptObj, "liveTrackingAvailable") ? 1 : 0);
                mInsStatement.bindLong(16, JSONData.getBoolean(new_ptObj, "nonAC") ? 1 : 0);
                mInsStatement.bindString(17, JSONData.getString(new_ptObj, "operator"));
                mInsStatement.bindLong(18, JSONData.getBoolean(new_ptObj, "partialCancellationAllowed") ? 1 : 0);
                mInsStatement.bindString(19, JSONData.getString(new_ptObj, "routeId"));
                mInsStatement.bindLong(20, JSONData.getBoolean(new_ptObj, "seater") ? 1 : 0);
                mInsStatement.bindLong(21, JSONData.getBoolean(new_ptObj, "selfInventory") ? 1 : 0);
                mInsStatement.bindLong(22, JSONData.getBoolean(new_ptObj, "sleeper") ? 1 : 0);
                mInsStatement.bindString(23, JSONData.getString(new_ptObj, "source"));
                mInsStatement.bindLong(24, JSONData.getInt(new_ptObj, "tatkalTime"));
                mInsStatement.bindString(25, JSONData.getString(new_ptObj, "travels"));
                mInsStatement.bindString(26, JSONData.getString(new_ptObj, "vehicleType"));
                mInsStatement.bindLong(27, JSONData.getInt(new_ptObj, "zeroCancellationTime"));
                mInsStatement.bindLong(28, JSONData.getBoolean(new_ptObj, "mTicketEnabled") ? 1 : 0);
                mInsStatement.bindString(29, getLowestPrice(new_ptObj));
                // fareDetails may arrive either as a single object or as an array
                if (new_ptObj.opt("fareDetails") instanceof JSONObject) {
                    mInsStatement.bindString(30, JSONData.getJSONObject(new_ptObj, "fareDetails").toString());
                } else {
                    // When fareDetails is an array, only its first object is stored. If that array
                    // is empty, getJSONObject(0) throws JSONException and the trip is skipped.
                    mInsStatement.bindString(30, JSONData.getJSONArray(new_ptObj, "fareDetails").getJSONObject(0).toString());
                }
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
     * Returns the smallest number in the fares array as a string. For fares [450, 399.5, 520]: i
     * == 0 sets 450, 399.5 is lower and replaces it, and 520 changes nothing, giving "399.5". The
     * -1 start is always replaced at i == 0. An empty array falls through to the raw fares value
     * as JSONData.getString returns it. A non-numeric entry makes getDouble throw JSONException,
     * which reaches insUpdate and skips that trip.
     */
    private String getLowestPrice(JSONObject newPtObj) throws JSONException {
        if (JSONData.getJSONArray(newPtObj, "fares").length() > 0) {
            JSONArray jsonArray = JSONData.getJSONArray(newPtObj, "fares");
            double minPrice = -1;
            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0)
                    minPrice = jsonArray.getDouble(i);
                if (minPrice > jsonArray.getDouble(i)) {
                    minPrice = jsonArray.getDouble(i);
                }
            }
            return String.valueOf(minPrice);
        } else {
            return JSONData.getString(newPtObj, "fares");
        }
    }

    /**
     * Number of cached trips, that is, the rows in availableTrips.
     */
    public int getCount() {
        String mQuery = "SELECT id FROM " + "availableTrips";
        Cursor mCur = ourDatabase.rawQuery(mQuery, null);
        int mCount = mCur.getCount();
        mCur.close();
        return mCount;
    }

    /**
     * filterQuery is appended verbatim after WHERE, and filterArgs fill its ? placeholders, so
     * their counts must match. A null or empty filterQuery lists every trip. The price comes from
     * the fare column, which insUpdate filled with the lowest fare, and the currency is always the
     * rupee sign.
     */
    public ArrayList<BusRowModel> getAvailableTripsList(String filterQuery, String[] filterArgs) {
        ArrayList<BusRowModel> rsList = new ArrayList<>();
        String mQuery = "SELECT * FROM " + "availableTrips" + ((filterQuery != null && filterQuery.length() > 0) ? " WHERE " + filterQuery : "");
        Log.d("select query", mQuery);
        Cursor mCur = ourDatabase.rawQuery(mQuery, filterArgs);
        mCur.moveToFirst();
        try {
            while (!mCur.isAfterLast()) {
                BusRowModel mData = new BusRowModel();
                mData.setId(mCur.getString(mCur.getColumnIndex("id")));
                mData.setName(mCur.getString(mCur.getColumnIndex("travels")));
                mData.setArrivalTime(mCur.getInt(mCur.getColumnIndex("arrivalTime")));
                mData.setDepartureTime(mCur.getInt(mCur.getColumnIndex("departureTime")));
                mData.setBusType(mCur.getString(mCur.getColumnIndex("busType")));
                mData.setPrice(mCur.getString(mCur.getColumnIndex("fare")));
                mData.setAvailableSeats(mCur.getInt(mCur.getColumnIndex("availableSeats")));
                mData.setCurrency("₹");
                rsList.add(mData);
                mCur.moveToNext();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        mCur.close();
        return rsList;
    }

    /**
     * Fills every field from the row with this id. Flag columns map 1 to "true" and anything else
     * to "false", and the fare column is read twice, as a string price and as a double. With no
     * matching row, the first getString throws, the exception is logged, and an unfilled model is
     * returned.
     */
    public BusRowModel getAvailableTripDetail(String id) {
        BusRowModel mData = new BusRowModel();
        String mQuery = "SELECT * FROM " + "availableTrips" + " where id= ?";
        Cursor mCur = ourDatabase.rawQuery(mQuery, new String[]{id});
        mCur.moveToFirst();
        try {
            mData.setId(mCur.getString(mCur.getColumnIndex("id")));
            mData.setName(mCur.getString(mCur.getColumnIndex("travels")));
            mData.setArrivalTime(mCur.getInt(mCur.getColumnIndex("arrivalTime")));
            mData.setDepartureTime(mCur.getInt(mCur.getColumnIndex("departureTime")));
            mData.setBusType(mCur.getString(mCur.getColumnIndex("busType")));
            mData.setPrice(mCur.getString(mCur.getColumnIndex("fare")));
            mData.setAvailableSeats(mCur.getInt(mCur.getColumnIndex("availableSeats")));
            mData.setAcType(mCur.getInt(mCur.getColumnIndex("ac")) == 1 ? "true" : "false");
            mData.setBookable(mCur.getInt(mCur.getColumnIndex("bookable")) == 1 ? "true" : "false");
            mData.setBusServiceId(mCur.getString(mCur.getColumnIndex("busServiceId")));
            mData.setBusTypeId(mCur.getString(mCur.getColumnIndex("busTypeId")));
            mData.setCancellationPolicy(mCur.getString(mCur.getColumnIndex("cancellationPolicy")));
            mData.setDestination(mCur.getString(mCur.getColumnIndex("destination")));
            mData.setDoj(mCur.getString(mCur.getColumnIndex("doj")));
            mData.setDropPointMandatory(mCur.getInt(mCur.getColumnIndex("dropPointMandatory")) == 1 ? "true" : "false");
            mData.setFares(mCur.getDouble(mCur.getColumnIndex("fare")));
            mData.setIdProofRequired(mCur.getInt(mCur.getColumnIndex("idProofRequired")) == 1 ? "true" : "false");
            mData.setLiveTrackingAvailable(mCur.getInt(mCur.getColumnIndex("liveTrackingAvailable")) == 1 ? "true" : "false");
            mData.setNonAC(mCur.getInt(mCur.getColumnIndex("nonAC")) == 1 ? "true" : "false");
            mData.setOperator(mCur.getInt(mCur.getColumnIndex("operator")));
            mData.setPartialCancellationAllowed(mCur.getInt(mCur.getColumnIndex("partialCancellationAllowed")) == 1 ? "true" : "false");
            mData.setRouteId(mCur.getString(mCur.getColumnIndex("routeId")));
            mData.setSeater(mCur.getInt(mCur.getColumnIndex("seater")) == 1 ? "true" : "false");
            mData.setSelfInventory(mCur.getInt(mCur.getColumnIndex("selfInventory")) == 1 ? "true" : "false");
            mData.setSleeper(mCur.getInt(mCur.getColumnIndex("sleeper")) == 1 ? "true" : "false");
            mData.setSource(mCur.getString(mCur.getColumnIndex("source")));
            mData.setTatkalTime(mCur.getInt(mCur.getColumnIndex("tatkalTime")));
            mData.setTravels(mCur.getString(mCur.getColumnIndex("travels")));
            mData.setVehicleType(mCur.getString(mCur.getColumnIndex("vehicleType")));
            mData.setZeroCancellationTime(mCur.getInt(mCur.getColumnIndex("zeroCancellationTime")));
            mData.setmTicketEnabled(mCur.getInt(mCur.getColumnIndex("mTicketEnabled")) == 1 ? "true" : "false");
            mData.setFareDetails(mCur.getString(mCur.getColumnIndex("fare_details")));
            mData.setCurrency("₹");
            mCur.moveToNext();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        mCur.close();
        return mData;
    }

    /**
     * Builds one DemoModel of view type 18 per distinct value of the filter column. Code 4 groups
     * the boradDropOff rows whose flag is 0 by bpName, and code 5 those whose flag is 1. Any other
     * code groups availableTrips by the column from getKeyFromFilterType; for example, 2 groups by
     * travels. With GROUP BY on SELECT *, SQLite takes id and bpId from one row of each group, so
     * they identify only one of the rows sharing that name.
     */
    public ArrayList<DemoModel> getFilteredTripsList(int filterType) {
        ArrayList<DemoModel> rsList = new ArrayList<>();
        String mQuery;
        if (filterType == 4) {
            mQuery = "SELECT * FROM " + "boradDropOff" + " WHERE isBoradingOrDropOff = '0' " + " GROUP BY " + getKeyFromFilterType(filterType);
        } else if (filterType == 5) {
            mQuery = "SELECT * FROM " + "boradDropOff" + " WHERE isBoradingOrDropOff = '1' " + " GROUP BY " + getKeyFromFilterType(filterType);
        } else {
            mQuery = "SELECT * FROM " + "availableTrips" + " GROUP BY " + getKeyFromFilterType(filterType);
        }
        Cursor mCur = ourDatabase.rawQuery(mQuery, new String[]{});
        mCur.moveToFirst();
        try {

            while (!mCur.isAfterLast()) {
                DemoModel mData = new DemoModel();
                mData.setViewType(18);
                mData.setId(mCur.getString(mCur.getColumnIndex("id")));
                if (filterType == 5 || filterType == 4) {
                    mData.setBordingPointId(mCur.getString(mCur.getColumnIndex("bpId")));
                }
                // Label and value both hold the grouped column's text.
                mData.setLabel(mCur.getString(mCur.getColumnIndex(getKeyFromFilterType(filterType))));
                mData.setValue(mCur.getString(mCur.getColumnIndex(getKeyFromFilterType(filterType))));
                rsList.add(mData);
                mCur.moveToNext();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        mCur.close();
        return rsList;
    }

    /**
     * Counts the trips matching the bus-type code. For example, isType 3 counts rows where ac =
     * '1' AND seater = '1'.
     */
    public int getBusTypeCount(int isType) {
        String mQuery = "SELECT  * FROM " + "availableTrips" +
                " WHERE " + getQueryFromBusType(isType);
        Cursor mCur = ourDatabase.rawQuery(mQuery, null);
        int mCount = mCur.getCount();
        mCur.close();
        return mCount;
    }

    /**
     * Maps a filter code to the column to group on: 2 gives travels, 4 and 5 both give bpName, and
     * any other code gives an empty string.
     */
    public String getKeyFromFilterType(int filterType) {
        String key = "";
        if (filterType == 2)
            key = "travels";
        else if (filterType == 4)
            key = "bpName";
        else if (filterType == 5) {
            key = "bpName";
        }
        return key;
    }

    /**
     * Performs the same reset as the first step of insUpdate, without inserting anything.
     */
    public void clearBusList() {
        resetTable("availableTrips");
        resetTable("boradDropOff");
    }

    /**
     * Codes 1 to 4 pair ac or nonAC with sleeper or seater: 1 is ac sleeper, 2 is nonAC sleeper, 3
     * is ac seater and 4 is nonAC seater; other codes give an empty string. The '1' literals match
     * the 1 that insUpdate binds for true.
     */
    public String getQueryFromBusType(int isType) {
        String key = "";
        if (isType == 1)
            key = "ac" + " = '1' AND "
                    + "sleeper" + " = '1' ";
        else if (isType == 2) {
            key = "nonAC" + " = '1' AND "
                    + "sleeper" + " = '1' ";
        } else if (isType == 3) {
            key = "ac" + " = '1' AND "
                    + "seater" + " = '1' ";
        } else if (isType == 4) {
            key = "nonAC" + " = '1' AND "
                    + "seater" + " = '1' ";
        }
        return key;
    }


    /**
     * Returns the stored 1 or 0 for this trip, or -1 when no row has the id. If several rows share
     * the id, the last one read wins.
     */
    public int getIsPartial(String id) {
        String mQuery = "SELECT  " + "partialCancellationAllowed" + " FROM " + "availableTrips" +
                " WHERE " + "id" + " = ?";
        Cursor mCur = ourDatabase.rawQuery(mQuery, new String[]{String.valueOf(id)});
        mCur.moveToFirst();
        int partialCancel = -1;
        while (!mCur.isAfterLast()) {
            try {
                partialCancel = mCur.getInt(0);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            mCur.moveToNext();
        }
        mCur.close();
        return partialCancel;
    }

    /**
     * Returns the trip's cancellationPolicy text, or an empty string when no row has the id. As in
     * getIsPartial, the last matching row wins.
     */
    public String getCancellation(String id) {
        String mQuery = "SELECT  " + "cancellationPolicy" + " FROM " + "availableTrips" +
                " WHERE " + "id" + " = ?";
        Cursor mCur = ourDatabase.rawQuery(mQuery, new String[]{String.valueOf(id)});
        mCur.moveToFirst();
        String cancelLl = "";
        while (!mCur.isAfterLast()) {
            try {
                cancelLl = mCur.getString(0);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            mCur.moveToNext();
        }
        mCur.close();
        return cancelLl;
    }
}
