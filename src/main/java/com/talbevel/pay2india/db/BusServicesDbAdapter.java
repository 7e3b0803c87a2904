/*
 * Stores a JSON list of bus services in the local SQLite table availableServices and reads it back
 * as row models for display and filtering. insUpdate binds 24 fields of each service, in column
 * order, to one compiled INSERT inside a single transaction. getAvailableServicesList maps each
 * row of that table to a BusRowModel, optionally narrowed by a raw WHERE condition such as the one
 * getQueryFromBusType builds. getFilteredTripsList groups the availableTrips or boradDropOff table
 * by the column getKeyFromFilterType picks, giving one label per distinct value. Every query goes
 * through the ourDatabase handle inherited from BaseDatabaseAdapter.
 */
package com.talbevel.pay2india.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.viewmodel.BusRowModel;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusServicesDbAdapter extends BaseDatabaseAdapter {

    public BusServicesDbAdapter(Context context) {
        super(context);
    }


    /**
     * Binds each service's fields by position: an INSERT with no column list must supply exactly
     * one value per column, so these 24 bindings must follow the table's column order. The two
     * times pass through AppConstant.getIntTime and are stored as integers, as are fare,
     * journeyHours, maxSeatsAllowed and seatsAvailable. A service whose JSON cannot be read is
     * logged and skipped, and the rest still commit.
     */
    public void insUpdate(JSONArray availableServices, Context context) {

        resetTable("availableTrips");
        resetTable("boradDropOff");

        String sql = "INSERT INTO availableServices VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";

        // The statement is compiled once and reused for every element of the array, with only its
        // bound values changing per row.
        SQLiteStatement statement = ourDatabase.compileStatement(sql);

        // A single transaction commits the whole batch together. If setTransactionSuccessful is
        // not reached, endTransaction in the finally block rolls everything back.
        ourDatabase.beginTransaction();
        try {
        for (int i = 0; i < availableServices.length(); i++) {
            // Resets every placeholder to NULL before this row's values are bound.
            statement.clearBindings();
            try {
                JSONObject station = availableServices.getJSONObject(i);

                statement.bindString(1, JSONData.getString(station, "arrivalDate"));
                statement.bindLong(2, AppConstant.getIntTime(JSONData.getString(station, "arrivalTime")));
                statement.bindString(3, JSONData.getString(station, "biFromPlace"));
                statement.bindString(4, JSONData.getString(station, "biToPlace"));
                statement.bindString(5, JSONData.getString(station, "classID"));
                statement.bindString(6, JSONData.getString(station, "classLayoutID"));
                statement.bindString(7, JSONData.getString(station, "className"));
                statement.bindString(8, JSONData.getString(station, "corpCode"));
                statement.bindString(9, JSONData.getString(station, "destination"));
                statement.bindLong(10, AppConstant.getIntTime(JSONData.getString(station, "departureTime")));
                statement.bindLong(11, JSONData.getInt(station, "fare"));
                statement.bindString(12, JSONData.getString(station, "journeyDate"));
                statement.bindLong(13, JSONData.getInt(station, "journeyHours"));
                statement.bindLong(14, JSONData.getInt(station, "maxSeatsAllowed"));
                statement.bindString(15, JSONData.getString(station, "origin"));
                statement.bindString(16, JSONData.getString(station, "refundStatus"));
                statement.bindString(17, JSONData.getString(station, "routeNo"));
                statement.bindString(18, JSONData.getString(station, "seatStatus"));
                statement.bindLong(19, JSONData.getInt(station, "seatsAvailable"));
                statement.bindString(20, JSONData.getString(station, "serviceID"));
                statement.bindString(21, JSONData.getString(station, "startPoint"));
                statement.bindString(22, JSONData.getString(station, "stuID"));

                statement.bindString(23, JSONData.getString(station, "tripCode"));

                statement.bindString(24, JSONData.getString(station, "viaPlaces"));

                statement.execute();

            } catch (JSONException e) {
                // Only JSON errors are caught here. A SQLiteException from execute leaves the loop
                // and skips setTransactionSuccessful, so the finally block rolls back the whole
                // batch.
                e.printStackTrace();
            }
        }
        ourDatabase.setTransactionSuccessful();
        } finally {
            ourDatabase.endTransaction();
        }

    }

    private String getLowestPrice(JSONObject station) throws JSONException {
        if (JSONData.getJSONArray(station, "fares").length() > 0) {
            double minValue = -1;
            JSONArray fares = JSONData.getJSONArray(station, "fares");
            for (int i = 0; i < fares.length(); i++) {
                if (i == 0) {
                    minValue = fares.getDouble(i);
                }
                if (minValue > fares.getDouble(i)) {
                    minValue = fares.getDouble(i);
                }
            }
            return String.valueOf(minValue);
        } else {
            return JSONData.getString(station, "fares");
        }
    }

    /**
     * Counts rows by selecting only the id column and reading the cursor's row count. Returns 0
     * for an empty table.
     */
    public int getCount() {
        int count = 0;
        Cursor mCursorBasic = ourDatabase.rawQuery("SELECT id FROM availableServices", null);
        count = mCursorBasic.getCount();
        mCursorBasic.close();
        return count;
    }

    /**
     * filterQuery is appended as raw SQL after WHERE, so it must be a complete condition. For
     * example, "classID = 41" from getQueryFromBusType gives SELECT * FROM availableServices WHERE
     * classID = 41. A null or empty filter selects every row.
     */
    public ArrayList<BusRowModel> getAvailableServicesList(String filterQuery) {
        ArrayList<BusRowModel> busesList = new ArrayList<BusRowModel>();

        String selectQuery = "SELECT * FROM availableServices" + (filterQuery != null && filterQuery.length() > 0 ? " WHERE " + filterQuery : "");
        Log.d("select query", selectQuery);
        Cursor mCursorBasic = ourDatabase.rawQuery(selectQuery, new String[]{});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop never
        // runs and an empty list is returned.
        mCursorBasic.moveToFirst();
        try {
            while (!mCursorBasic.isAfterLast()) {
                BusRowModel temp = new BusRowModel();
                temp.setId(mCursorBasic.getString(mCursorBasic.getColumnIndex("classID")));
                // The display name joins corp code and service ID; corpCode "AB" with serviceID
                // "101" gives "AB - 101".
                temp.setName(mCursorBasic.getString(mCursorBasic.getColumnIndex("corpCode")) + " - " + mCursorBasic.getString(mCursorBasic.getColumnIndex("serviceID")));
                // Times come back as the integers insUpdate stored through getIntTime.
                temp.setArrivalTime(mCursorBasic.getInt(mCursorBasic.getColumnIndex("arrivalTime")));
                temp.setDepartureTime(mCursorBasic.getInt(mCursorBasic.getColumnIndex("departureTime")));
                temp.setBusType(mCursorBasic.getString(mCursorBasic.getColumnIndex("className")));
                temp.setPrice(mCursorBasic.getString(mCursorBasic.getColumnIndex("fare")));
                temp.setAvailableSeats(mCursorBasic.getInt(mCursorBasic.getColumnIndex("seatsAvailable")));
                temp.setClassId(mCursorBasic.getString(mCursorBasic.getColumnIndex("classID")));
                temp.setServiceId(mCursorBasic.getString(mCursorBasic.getColumnIndex("serviceID")));

                temp.setClassLayoutId(mCursorBasic.getString(mCursorBasic.getColumnIndex("classLayoutID")));
                temp.setStudId(mCursorBasic.getString(mCursorBasic.getColumnIndex("stuID")));

                temp.setDestination(mCursorBasic.getString(mCursorBasic.getColumnIndex("destination")));
                temp.setArrivalDate(mCursorBasic.getString(mCursorBasic.getColumnIndex("arrivalDate")));
                temp.setBiFromPlace(mCursorBasic.getString(mCursorBasic.getColumnIndex("biFromPlace")));
                temp.setBiToPlace(mCursorBasic.getString(mCursorBasic.getColumnIndex("biToPlace")));
                temp.setClassName(mCursorBasic.getString(mCursorBasic.getColumnIndex("className")));
                temp.setCorpCode(mCursorBasic.getString(mCursorBasic.getColumnIndex("corpCode")));
                temp.setJourneyDate(mCursorBasic.getString(mCursorBasic.getColumnIndex("journeyDate")));
                // journeyHours and seatsAvailable were bound as integers but are read here as
                // strings, which SQLite converts. seatsAvailable is also set above as an int.
                temp.setJourneyHours(mCursorBasic.getString(mCursorBasic.getColumnIndex("journeyHours")));
                temp.setOrigin(mCursorBasic.getString(mCursorBasic.getColumnIndex("origin")));
                temp.setRefundStatus(mCursorBasic.getString(mCursorBasic.getColumnIndex("refundStatus")));
                temp.setRouteNo(mCursorBasic.getString(mCursorBasic.getColumnIndex("routeNo")));
                temp.setSeatStatus(mCursorBasic.getString(mCursorBasic.getColumnIndex("seatStatus")));
                temp.setSeatsAvailable(mCursorBasic.getString(mCursorBasic.getColumnIndex("seatsAvailable")));
                temp.setStartPoint(mCursorBasic.getString(mCursorBasic.getColumnIndex("startPoint")));
                temp.setStuID(mCursorBasic.getString(mCursorBasic.getColumnIndex("stuID")));
                temp.setTripCode(mCursorBasic.getString(mCursorBasic.getColumnIndex("tripCode")));
                temp.setViaPlaces(mCursorBasic.getString(mCursorBasic.getColumnIndex("viaPlaces")));

                // Every row gets the rupee sign as its currency; it is not read from the table.
                temp.setCurrency("\u20b9");
                busesList.add(temp);
                mCursorBasic.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCursorBasic.close();

        return busesList;
    }

    /**
     * Returns one item per distinct value of the grouping column. Type 4 reads boradDropOff rows
     * with isBoradingOrDropOff '0' and type 5 those with '1', both grouped by bpName. Any other
     * type reads availableTrips grouped by the column from getKeyFromFilterType; for example, type
     * 2 groups by travels. With SELECT * and GROUP BY, SQLite takes id and bpId from one row of
     * each group.
     */
    public ArrayList<DemoModel> getFilteredTripsList(int filterType) {
        ArrayList<DemoModel> busesList = new ArrayList<DemoModel>();
        String selectQuery = "";

        if (filterType == 4) {
            selectQuery = "SELECT * FROM boradDropOff WHERE isBoradingOrDropOff = '0' " + " GROUP BY " + getKeyFromFilterType(filterType);

        } else if (filterType == 5) {
            selectQuery = "SELECT * FROM boradDropOff WHERE isBoradingOrDropOff = '1' " + " GROUP BY " + getKeyFromFilterType(filterType);

        } else {
            selectQuery = "SELECT * FROM availableTrips" + " GROUP BY " + getKeyFromFilterType(filterType);
        }
        Cursor mCursorBasic = ourDatabase.rawQuery(selectQuery, new String[]{});
        mCursorBasic.moveToFirst();
        try {

            while (!mCursorBasic.isAfterLast()) {

                DemoModel temp = new DemoModel();
                temp.setViewType(18);
                temp.setId(mCursorBasic.getString(mCursorBasic.getColumnIndex("id")));

                // Only types 4 and 5 read bpId, because only their rows come from boradDropOff.
                if (filterType == 5 || filterType == 4) {
                    temp.setBordingPointId(mCursorBasic.getString(mCursorBasic.getColumnIndex("bpId")));
                }
                temp.setLabel(mCursorBasic.getString(mCursorBasic.getColumnIndex(getKeyFromFilterType(filterType))));
                busesList.add(temp);
                mCursorBasic.moveToNext();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCursorBasic.close();

        return busesList;
    }

    /**
     * The number is bound as a string parameter. Returns how many services have that classID, or 0
     * when none do.
     */
    public int getBusTypeCount(int BusTypeNo) {
        int count = 0;
        Cursor mCursorBasic = ourDatabase.rawQuery("SELECT  * FROM availableServices WHERE classID=?", new String[]{String.valueOf(BusTypeNo)});
        count = mCursorBasic.getCount();
        mCursorBasic.close();
        return count;
    }


    /**
     * Calls resetTable on the same two tables that insUpdate resets first.
     */
    public void clearBusList() {

        resetTable("availableTrips");
        resetTable("boradDropOff");
    }

    /**
     * Maps a filter type to the column used both for GROUP BY and for the label. Type 2 maps to
     * travels, and types 4 and 5 map to bpName. Any other type yields an empty string.
     */
    public String getKeyFromFilterType(int filterType) {
        switch (filterType) {
            case 2:
                return "travels";

            case 4:
                return "bpName";
            case 5:
                return "bpName";

            default:
                break;
        }


        return "";
    }

    /**
     * Turns a bus type into a WHERE condition for getAvailableServicesList. Only 1, 2 and 41 are
     * mapped; any other value gives an empty string, which that method treats as no filter.
     */
    public String getQueryFromBusType(int busType) {

        switch (busType) {

            case 1:
                return "classID = 1";
            case 2:
                return "classID = 2";
            case 41:
                return "classID = 41";

        }
        return "";
    }


}
