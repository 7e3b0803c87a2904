/*
 * Mirrors transaction records received as JSON into a local SQLite table, myTransaction, and reads
 * them back as TransactionViewModel objects for a paged, filterable list. insUpdate upserts each
 * record by its _id, storing some fields as columns plus the full JSON text in key_data, with a
 * derived type for bus bookings. getTransaction selects a page by type and search text, then fills
 * most model fields from key_data, asking getRechargeData which nested object holds a type's
 * details. Type strings must therefore agree across getTransactionType, getTransaction and
 * getRechargeData. Other helpers delete rows by id or by type, and getName reads operator names
 * from a company table.
 */
package com.talbevel.pay2india.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.viewmodel.TransactionViewModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every query and write here goes through ourDatabase, inherited from BaseDatabaseAdapter, and the
 * constructor does nothing but hand the Context to that base class, so the handle must be usable
 * before any method below is called.
 */
public class TransactionDbAdapter extends BaseDatabaseAdapter {
    /**
     * Lists the fourteen columns of myTransaction, the same fourteen keys that insUpdate puts into
     * its ContentValues; key_data holds the whole record as JSON text, and most reads in
     * getTransaction parse it rather than the separate columns.
     */
    static final String[] column = {"id", "count", "amount", "balance", "user_id",
            "amount_type", "transaction_type", "own_reference_id", "reference_no", "date",
            "transaction_id", "updated_at", "created_at", "key_data"};

    public TransactionDbAdapter(Context context) {
        super(context);
    }

    /**
     * Writes each element of the array as one row, replacing any existing row with the same id
     * instead of adding a second one. The same count value is stamped on every row written by one
     * call. Each element gets its own existence check and its own insert or update, so a
     * JSONException on one element is printed and only that element is skipped while the loop
     * carries on with the rest.
     */
    public void insUpdate(JSONArray array, int count) {
        for (int i = 0; i < array.length(); i++) {
            try {
                // getJSONObject throws JSONException when element i is not a JSON object, which
                // sends control to the catch below for this element only.
                JSONObject object = array.getJSONObject(i);
                ContentValues values = new ContentValues();
                // The row id is the record's _id field; the same value drives the existence check
                // and the update's where clause below, which is what keeps one row per id.
                values.put("id", JSONData.getString(object, "_id"));
                // count is not read from the record but passed in by the caller, so every row in
                // this batch gets the same value.
                values.put("count", count);
                values.put("amount", JSONData.getString(object, "amount"));
                // balance is put as a double while amount stays a string, and getTransaction reads
                // them back the same way, with getDouble and getString.
                values.put("balance", JSONData.getDouble(object, "balance"));
                values.put("amount_type", JSONData.getString(object, "amount_type"));
                getTransactionType(object);
                // The stored type is derived rather than copied: a bus booking is saved under the
                // label chosen by getTransactionType, so any filter in getTransaction or
                // deleteTypeData must use that derived label, not the type the server sent.
                values.put("transaction_type", getTransactionType(object));
                values.put("own_reference_id", JSONData.getString(object, "own_reference_id"));
                values.put("reference_no", JSONData.getString(object, "reference_no"));
                values.put("user_id", JSONData.getString(object, "user_id"));
                // The date field is stored as text; getTransaction later parses this column as
                // JSON and reads its sec field, so it is expected to hold a JSON object.
                values.put("date", JSONData.getString(object, "date"));
                values.put("transaction_id", JSONData.getString(object, "transaction_id"));
                values.put("created_at", JSONData.getString(object, "created_at"));
                values.put("updated_at", JSONData.getString(object, "updated_at"));
                // key_data keeps the full record as JSON text; getTransaction parses it for nearly
                // every display field and runs its search against it, so any field of the record
                // can be matched.
                values.put("key_data", object.toString());
                // A count of zero means no row with this id exists yet, so the row is inserted;
                // any positive count means update. Example: if the same _id appears twice in one
                // array, the first pass inserts it, the second pass sees a count of 1 and
                // overwrites it with the later copy.
                if (checkIsExist(JSONData.getString(object, "_id")) <= 0) {
                    values.put("id", JSONData.getString(object, "_id"));
                    ourDatabase.insert("myTransaction", null, values);
                } else {
                    // The update rewrites every column, count and key_data included, so the newest
                    // copy of a record fully replaces the old one; the id is bound as a parameter.
                    ourDatabase.update("myTransaction", values,
                            "id = ?", new String[]{String.valueOf(JSONData.getString(object, "_id"))});
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Bus bookings are stored as GSRTC or LUXURY depending on which booking object is present.
    private String getTransactionType(JSONObject object) {
        // Only records whose type is BUS_BOOKING are relabelled. bus_india is tested before
        // ss_bus, so a record carrying both gets the first label, and a record carrying neither is
        // stored with an empty type.
        if(JSONData.getString(object, "transaction_type").equals("BUS_BOOKING")) {


        // optJSONObject yields null both when the key is absent and when its value is not a JSON
        // object, so only an object under bus_india or ss_bus counts here.
        if (object.optJSONObject("bus_india") != null) {
            return "GSRTC";
        } else if (object.optJSONObject("ss_bus") != null) {
            return "LUXURY";
        } else {
            return "";
        }
        }
        else {
            // Every other type is stored exactly as the record gives it.
            return JSONData.getString(object, "transaction_type");
        }
    }

    /**
     * Returns how many rows carry this id, 0 when none; insUpdate only compares it with zero. The
     * cursor is closed before returning, so calling this once per element in insUpdate's loop
     * leaves no cursors open.
     */
    public int checkIsExist(String id) {
        int flag = 0;
        String sql = "SELECT id FROM myTransaction WHERE id=?";
        // The id is bound as a query argument rather than joined into the SQL text.
        final Cursor check = ourDatabase.rawQuery(sql, new String[]{String.valueOf(id)});
        flag = check.getCount();
        check.close();
        return flag;
    }

    /**
     * Counts every row in the table, whatever its type, by fetching all ids and taking the
     * cursor's row count.
     */
    public int getCount() {
        int flag = 0;
        String sql = "SELECT id FROM myTransaction";
        final Cursor check = ourDatabase.rawQuery(sql, null);
        flag = check.getCount();
        check.close();
        return flag;
    }

    /**
     * Deletes one row per id in the array, each as its own statement; an id with no matching row
     * deletes nothing, and an element that cannot be read as a string is printed and skipped while
     * the rest are still deleted.
     */
    public void deleteItem(JSONArray objectId) {
        for (int i = 0; i < objectId.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM myTransaction WHERE id=?",
                        new Object[]{objectId.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns one page of rows as view models, filtered by type and by search text. pageNo counts
     * from 1. filterString ALL turns the type filter off, and a name of length zero turns the
     * search off; name must not be null since its length is read. The page can hold fewer items
     * than pageDataSize because rows that fail to parse are dropped.
     */
    public ArrayList<TransactionViewModel> getTransaction(int pageNo, int pageDataSize, String filterString, String name) {
        ArrayList<TransactionViewModel> itms = new ArrayList<>();
        ArrayList<String> args = new ArrayList<>();
        String sql = "SELECT * FROM myTransaction";

        // Any value other than ALL, even an empty string, becomes an exact match on
        // transaction_type; an empty filter therefore selects the rows stored with an empty type.
        if (!"ALL".equals(filterString)) {
            sql = "SELECT * FROM myTransaction WHERE transaction_type=?";
            args.add(String.valueOf(filterString));
        }

        // The search text is wrapped in % on both sides and matched with LIKE against the raw JSON
        // in key_data, so it can hit field names as well as values. Example: name 98 matches any
        // row whose JSON text contains 98 anywhere. Its argument is added after the type argument,
        // matching the order of the placeholders.
        if (name.length() > 0) {
            String searchField = "key_data" + " LIKE ?";
            args.add("%" + name + "%");
            // The WHERE check decides between AND and WHERE; the only WHERE the SQL can hold at
            // this point is the one added by the type filter above.
            if (sql.contains("WHERE")) {
                sql += " AND " + searchField;
            } else {
                sql += " WHERE " + searchField;
            }
        }

        // Converts the 1-based page number to a row offset. Example: pageNo 3 with pageDataSize 20
        // gives offset 40, so the query skips 40 rows and returns up to the next 20, in whatever
        // order SQLite yields them since there is no ORDER BY.
        int page = (pageNo - 1) * pageDataSize;

        sql += " LIMIT  " + pageDataSize + " OFFSET  " + page;

        // args holds zero, one or two strings, in the order their placeholders appear in the SQL.
        final Cursor cursor = ourDatabase.rawQuery(sql, args.toArray(new String[0]));
        // Each row is built inside its own try block: a JSONException while reading it, for
        // example a date column that is not valid JSON, prints the trace and leaves that row out
        // of the result instead of ending the whole page.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            TransactionViewModel model;
            try {
                model = new TransactionViewModel();
                // The columns read directly from the row come first; most fields after them are
                // pulled out of key_data according to the stored type.
                model.setId(cursor.getString(cursor
                        .getColumnIndex("id")));

                // The tab type is the filter the caller asked for, ALL included, not the row's own
                // stored type.
                model.setTabType(filterString);
                model.setCount(cursor.getInt(cursor
                        .getColumnIndex("count")));
                model.setBalance(cursor.getDouble(cursor
                        .getColumnIndex("balance")));
                model.setAmount_type(cursor
                        .getString(cursor
                                .getColumnIndex("amount_type")));
                model.setTransaction_type(cursor
                        .getString(cursor
                                .getColumnIndex("transaction_type")));
                model.setOwn_reference_id(cursor
                        .getString(cursor
                                .getColumnIndex("own_reference_id")));
                model.setReference_no(cursor.getString(cursor
                        .getColumnIndex("reference_no")));

                model.setUser_id(cursor
                        .getString(cursor.getColumnIndex("user_id")));
                // remark is read from the top level of key_data, not from a nested object, via
                // getDataUsingKey, which gives null when key_data does not parse.
                model.setRemark(getDataUsingKey(cursor.getString(cursor.getColumnIndex("key_data")).toString(), "remark"));
             // The date column holds JSON text whose sec field is handed to
             // AppConstant.getDateUsingTimeStamp with the TRANS_DATE format; when the text read
             // from sec has length zero the model's date is simply left unset.
             String newDate=JSONData.getString(new JSONObject(  cursor.getString(cursor.getColumnIndex("date"))),"sec");
             if(newDate.length()>0){
             if(!newDate.equals("")) {
                 model.setDate(AppConstant.getDateUsingTimeStamp(
                         newDate, AppConstant.TRANS_DATE));
             }

             }
                model.setTransaction_id(cursor
                        .getString(cursor
                                .getColumnIndex("transaction_id")));
                model.setUpdated_at(cursor
                        .getString(cursor
                                .getColumnIndex("updated_at")));
                model.setCreated_at(cursor
                        .getString(cursor
                                .getColumnIndex("created_at")));

                // actual_amount is read for every type from the place getRechargeData picks for
                // it, so types with no case there get null; one card credit branch further down
                // replaces this value with total_amount.
                model.setActualAmt(getRechargeData(model.getTransaction_type(),
                        cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                        "actual_amount"));
                // From here each stored type decides which key_data field becomes rechargeData,
                // the reference shown for the row, and which gives the amount; type strings must
                // match exactly, case included. REVERT is one of getRechargeData's flat types, so
                // its transaction_id and amount come from the top level of key_data, and its
                // commission values are cleared.
                if (model.getTransaction_type().equals("REVERT")) {
                    model.setCommission(null);
                    model.setCommissionPer(null);
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "transaction_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                    model.getAmount();

                } else if (model.getTransaction_type().equals("PAYMENT_DIRECT")) {
                    // Both values come from the payment_request object inside key_data, with the
                    // payment request id as the reference.
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "payment_request_id"));


                } else if (model.getTransaction_type().equals("DTH_RECHARGE")) {
                    // Reads from the recharge object: the dth_no as reference, total_amount as
                    // amount, recharge_operator_id kept as operatorId, and the operator name
                    // looked up in the company table by the separate operator_id field.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "dth_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    model.setOperatorId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "recharge_operator_id"));
                    model.setOperatorName(getName(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(), "operator_id")));
                    model.setRechargeId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(), "_id"));
                    model.setApiId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(), "api_id"));

                } else if (model.getTransaction_type().equals("MOBILE_RECHARGE")) {
                    // Uses the same recharge object as the branch above, with the mobile number as
                    // reference; operator_id is read once into a local and used only for the
                    // company name lookup, while recharge_type, the recharge _id and api_id are
                    // copied as they are.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "mobile"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    String operatorId = getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(), "operator_id");
                    model.setOperatorId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "recharge_operator_id"));
                    model.setOperatorName(getName(operatorId));
                    model.setRechargeType(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "recharge_type"));
                    model.setRechargeId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "_id"));
                    model.setApiId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "api_id"));


                } else if (model.getTransaction_type().equals("MONEY_TRANSFER")) {
                    // Reads from the money_transfer object: its money_transfer_id as reference,
                    // total_amount as amount, and remittance_type.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    model.setRemittance_type(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "remittance_type"));
                } else if (model.getTransaction_type().equals("BOOK_MY_SHOW")) {
                    // This branch and the three after it read exactly the same three
                    // money_transfer keys as the branch above, because getRechargeData sends all
                    // of these types to the money_transfer object.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    model.setRemittance_type(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "remittance_type"));
                } else if (model.getTransaction_type().equals("WALLET_UDIO")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    model.setRemittance_type(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "remittance_type"));
                } else if (model.getTransaction_type().equals("MOBIKWIKWALLET")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    model.setRemittance_type(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "remittance_type"));
                } else if (model.getTransaction_type().equals("BHARAT_GAS_BILL")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    model.setRemittance_type(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "remittance_type"));
                } else if (model.getTransaction_type().equals("API_CHARGE")) {
                    // The reference is the name field of the mt_registration object, while the
                    // amount comes from the row's amount column rather than from key_data.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "name"));
                    model.setAmount(cursor.getString(cursor.getColumnIndex("amount")));
                } else if (model.getTransaction_type().equals("PAYMENT_REQUEST")) {
                    // Takes the reference and amount from the row's own columns; only the actual
                    // amount above and the status below are still read from the payment_request
                    // object.
                    model.setRechargeData(cursor.getString(cursor.getColumnIndex("reference_no")));
                    model.setAmount(cursor.getString(cursor.getColumnIndex("amount")));
                } else if (model.getTransaction_type().equals("LUXURY") ||
                        model.getTransaction_type().equals("GSRTC")) {
                    // isBusbooking tells the two bus record shapes apart by whether ss_bus has a
                    // total_fare value: with it, travels and total_fare are read; without it,
                    // className and totalFare. In both cases getRechargeData reads from ss_bus or
                    // bus_india according to the stored label, not according to which shape was
                    // detected.
                    if (isBusbooking(cursor.getString(cursor.getColumnIndex("key_data")),
                            "total_fare")) {
                        model.setRechargeData(getRechargeData(model.getTransaction_type(),
                                cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                                "travels"));
                        model.setAmount(getRechargeData(model.getTransaction_type(),
                                cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                                "total_fare"));
                    } else {
                        model.setRechargeData(getRechargeData(model.getTransaction_type(),
                                cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                                "className"));
                        model.setAmount(getRechargeData(model.getTransaction_type(),
                                cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                                "totalFare"));
                    }

                    // The journey date key differs by object, date_journey inside bus_india and
                    // journey_date inside ss_bus, and the boolean argument picks which object is
                    // searched.
                    model.setJourneyDate(getJourneyDate(
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            model.getTransaction_type().equals("GSRTC") ? "date_journey" : "journey_date",
                            model.getTransaction_type().equals("GSRTC")));
                    // The booking counts as cancelled only when the chosen bus object's status
                    // equals CANCEL; a parse failure or a missing status gives false.
                    model.setBookingCancel(isBusBookingCancelled(
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "status",
                            model.getTransaction_type().equals("GSRTC")));
                    model.setBusId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "_id"));
                    // Bus rows are the only ones that get the full key_data text stored on the
                    // model.
                    model.setData(cursor.getString(cursor.getColumnIndex("key_data")));

                } else if (model.getTransaction_type().equals("TAX")) {
                    // TAX reads travels and total_fare, the same keys as the ss_bus shape above,
                    // since getRechargeData reads TAX from the ss_bus object.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "travels"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_fare"));
                } else if (model.getTransaction_type().equals("DIRECT")) {
                    // DIRECT is one of getRechargeData's top-level types, so transaction_id and
                    // amount come straight from key_data without stepping into a child object.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "transaction_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("EZETAP_POS_CREDIT")) {
                    // This card credit type reads its amount from money_transfer and then replaces
                    // the actual amount set before the branches with total_amount from the same
                    // object.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                    model.setActualAmt(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                } else if (model.getTransaction_type().equals("EZETAP_POS_VISA")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("DIRECT_DEDUCTION")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "transaction_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("EZETAP_CASH")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("INSURANCE")) {
                    // Reads from the insurance object, with the cover type as reference and
                    // total_amount as amount, and clears commission values the same way the REVERT
                    // branch does.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "cover_type"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));

                    model.setCommission(null);
                    model.setCommissionPer(null);
                } else if (model.getTransaction_type().equals("AADHAR_ENABLE_PAYMENT_SYSTEM")) {
                    // Reads from money_transfer like the transfer types above, but takes amount
                    // rather than total_amount.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("RECHARGE_MOBIKWIK")) {
                    // Reads from the recharge object like the mobile branch above, but only sets
                    // the reference, the amount and the operator name.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "mobile"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    String operatorId = getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(), "operator_id");
                    model.setOperatorName(getName(operatorId));
                } else if (model.getTransaction_type().equals("ELECTRICITY_BILL")) {
                    // The reference here is the recharge_id field of the recharge object, and the
                    // operator name comes from the company table.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "recharge_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    String operatorId = getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(), "operator_id");
                    model.setOperatorName(getName(operatorId));
                } else if (model.getTransaction_type().equals("GAS_BILL")) {
                    // Gas bills read the mobile field as reference, also from the recharge object.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "mobile"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    String operatorId = getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(), "operator_id");
                    model.setOperatorName(getName(operatorId));
                } else if (model.getTransaction_type().equals("EVERY_MONTH_CHARGE")) {
                    // EVERY_MONTH_CHARGE is flat in getRechargeData, so reference_no and amount
                    // come from the top level of key_data.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("SHOPPING")) {
                    // This branch and the three point-of-sale and commission branches after it
                    // read transaction_id and amount from the top level of key_data.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "transaction_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("MPOS_CASH")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "transaction_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("MPOS_VISA")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "transaction_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("MPOS_CREDIT")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "transaction_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("COMMISSION")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "transaction_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("YESBANK_MONEY_TRANSFER")) {
                    // Besides the money_transfer fields, the order id is copied and the customer
                    // mobile is taken from money_transfer.request.DATA.CUSTOMER_MOBILE, but only
                    // when request exists and has at least one key; otherwise mobileNumber stays
                    // unset.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setMoneyTrnsferId(getRechargeData(model.getTransaction_type(), cursor.getString(cursor.getColumnIndex("key_data")).toString(), "_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    model.setOrderId( getRechargeData(model.getTransaction_type(), cursor.getString(cursor.getColumnIndex("key_data")).toString(), "order_id"));

                    // key_data is parsed again here because request lies deeper than the single
                    // level of nesting getRechargeData can reach.
                    JSONObject jsonObject = new JSONObject(cursor.getString(cursor.getColumnIndex("key_data")).toString());
                    jsonObject = JSONData.getJSONObject(jsonObject, "money_transfer");
                    if (jsonObject.has("request")) if (jsonObject.getJSONObject("request").keys().hasNext()) {
                        jsonObject = JSONData.getJSONObject(jsonObject.getJSONObject("request"), "DATA");
                        model.setMobileNumber(JSONData.getString(jsonObject, "CUSTOMER_MOBILE"));
                    }
                } else if (model.getTransaction_type().equals("NEW_YESBANK_MONEY_TRANSFER")) {
                    // Builds the same fields as the branch above except that the amount comes from
                    // the row's amount column instead of total_amount in key_data.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    model.setMoneyTrnsferId(getRechargeData(model.getTransaction_type(), cursor.getString(cursor.getColumnIndex("key_data")).toString(), "_id"));
                    model.setAmount(cursor.getString(cursor.getColumnIndex("amount")));
                    model.setOrderId( getRechargeData(model.getTransaction_type(), cursor.getString(cursor.getColumnIndex("key_data")).toString(), "order_id"));
                    JSONObject jsonObject = new JSONObject(cursor.getString(cursor.getColumnIndex("key_data")).toString());
                    jsonObject = JSONData.getJSONObject(jsonObject, "money_transfer");
                    if (jsonObject.has("request")) if (jsonObject.getJSONObject("request").keys().hasNext()) {
                        jsonObject = JSONData.getJSONObject(jsonObject.getJSONObject("request"), "DATA");
                        model.setMobileNumber(JSONData.getString(jsonObject, "CUSTOMER_MOBILE"));
                    }
                }
                else if (model.getTransaction_type().equals("WATER_BILL")) {
                    // This bill type and the bill, payment and release types that follow are flat
                    // in getRechargeData, so reference_no and amount come straight from the top
                    // level of key_data.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("INSURANCE_BILL")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("BROADBAND_BILL")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("EMI_PAYMENT")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("MPOS_WALLET_RELEASE")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("EZETAP_WALLET_RELEASE")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("AEPS_WALLET_RELEASE")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("LANDLINE_BILL")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("EVERY_MONTH_CHARGE_MPOS")) {
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("FINO_BANK")) {
                    // The reference, money transfer id and sender come from the money_transfer
                    // object, but the amount is read from the top level of key_data, parsed here
                    // directly instead of through getRechargeData.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "money_transfer_id"));
                    JSONObject jsonObject = new JSONObject(cursor.getString(cursor.getColumnIndex("key_data")));
                    model.setAmount(JSONData.getString(jsonObject, "amount"));
                    model.setMoneyTrnsferId(getRechargeData(model.getTransaction_type(), cursor.getString(cursor.getColumnIndex("key_data")).toString(), "_id"));
                    model.setSender(getRechargeData(model.getTransaction_type(), cursor.getString(cursor.getColumnIndex("key_data")).toString(), "sender_mobile"));
                } else if (model.getTransaction_type().equals("AEPS_YES_MONEY")) {
                    // Flat in getRechargeData, so reference_no and amount come from the top level
                    // of key_data.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "reference_no"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "amount"));
                } else if (model.getTransaction_type().equals("GENERAL_INSURANCE")) {
                    // Reads from the insurance object like INSURANCE, with insurance_id as
                    // reference, but leaves commission values as they are.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "insurance_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                } else if (model.getTransaction_type().equals("EXPRESS_DMT")) {
                    // The amount column is read as a string, so a fractional amount such as
                    // 150.75 is kept.
                    model.setAmount(cursor.getString(cursor.getColumnIndex("amount")));
                    // The money transfer id, global order id and sender mobile come from the
                    // money_transfer object, while the reference is the row's reference_no column.
                    model.setMoneyTrnsferId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "_id"));
                    model.setRechargeData(cursor.getString(cursor.getColumnIndex("reference_no")));
                    model.setGlobalOrderId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "global_order_id"));
                    model.setSender(getRechargeData(model.getTransaction_type(), cursor.getString(cursor.getColumnIndex("key_data")).toString(), "sender_mobile"));
                } else if (model.getTransaction_type().equals("FAST_DISBURSAL")) {
                    // Builds the model from the same sources as the branch above: amount and
                    // reference from the row's columns, the other three fields from
                    // money_transfer.
                    model.setAmount(cursor.getString(cursor.getColumnIndex("amount")));
                    model.setMoneyTrnsferId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "_id"));
                    model.setRechargeData( cursor.getString(cursor.getColumnIndex("reference_no")));
                    model.setGlobalOrderId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "global_order_id"));
                    model.setSender(getRechargeData(model.getTransaction_type(), cursor.getString(cursor.getColumnIndex("key_data")).toString(), "sender_mobile"));
                }
                else if (model.getTransaction_type().equals("NEW_DTH_CONNECTION")) {
                    // Reads from the new_dth_connection object; client_txn_id overwrites the
                    // transaction id taken from the column earlier, and the order id is copied as
                    // well.
                    model.setRechargeData(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "service_id"));
                    model.setAmount(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "total_amount"));
                    model.setTransaction_id(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "client_txn_id"));
                    model.setOrderId(getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                            "order_id"));
                    getRechargeData(model.getTransaction_type(),
                            cursor.getString(cursor.getColumnIndex("key_data")).toString(), "operator_id");

                } else {
                    // Fallback for any other type, including an empty one: amount is read as a
                    // string, so fractions are kept, and the reference comes from reference_no.
                    model.setAmount(cursor.getString(cursor.getColumnIndex("amount")));
                    model.setRechargeData(cursor.getString(cursor.getColumnIndex("reference_no")));
                }
                // status is looked up for every row through getRechargeData, so any type that has
                // no case there ends with a null status.
                model.setStatus(getRechargeData(model.getTransaction_type(),
                        cursor.getString(cursor.getColumnIndex("key_data")).toString(),
                        "status"));
                // Only rows that got through every step above without a JSONException reach the
                // list.
                itms.add(model);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        cursor.close();
        return itms;
    }

    /**
     * Formats the journey date of a bus booking: the boolean picks bus_india or ss_bus, the key
     * names a JSON object inside it, and that object's sec value is formatted with the TRANS_DATE
     * pattern. The result is an empty string when the helper reports no object under the key, when
     * formatting yields null, or when the text does not parse.
     */
    private String getJourneyDate(String jsonObj, String key, boolean isGSRTC) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            if (isGSRTC) {
                jsonObject = JSONData.getJSONObject(jsonObject, "bus_india");
                if (JSONData.getJSONObject(jsonObject,key) != null) {
                    // The date path is read from a fresh parse of jsonObj, reaching the same
                    // object that the check above looked at.
                    String date = AppConstant.getDateUsingTimeStamp(JSONData.getString(JSONData.getJSONObject(JSONData.getJSONObject(new JSONObject(jsonObj), "bus_india"), key), "sec"), AppConstant.TRANS_DATE);
                    return date == null ? "" : date;
                }
            } else {
                jsonObject = JSONData.getJSONObject(jsonObject, "ss_bus");
                if (JSONData.getJSONObject(jsonObject,key) != null) {
                    String date = AppConstant.getDateUsingTimeStamp(JSONData.getString(JSONData.getJSONObject(JSONData.getJSONObject(new JSONObject(jsonObj), "ss_bus"), key), "sec"), AppConstant.TRANS_DATE);
                    return date == null ? "" : date;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns true only when the chosen bus object's entry under key, read as a string, equals
     * CANCEL exactly. The comparison runs only when getJSONObject reports a non-null value under
     * that key; in every other case, and when the text does not parse, the result is false.
     */
    private boolean isBusBookingCancelled(String jsonObj, String key, boolean isGSRTC) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObj);
            if (isGSRTC) {
                jsonObject = JSONData.getJSONObject(jsonObject, "bus_india");
                if (JSONData.getJSONObject(jsonObject,key) != null) {
                    return JSONData.getString(JSONData.getJSONObject(new JSONObject(jsonObj), "bus_india"), key).equals("CANCEL");
                }
            } else {
                jsonObject = JSONData.getJSONObject(jsonObject, "ss_bus");
                if (JSONData.getJSONObject(jsonObject,key) != null) {
                    return JSONData.getString(JSONData.getJSONObject(new JSONObject(jsonObj), "ss_bus"), key).equals("CANCEL");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the operator_name of the company row whose id matches, or null when no row does; if
     * more than one row matches, the loop leaves the last one's name. An exception while reading
     * is printed and the value found so far is returned, and the cursor is closed after the loop
     * either way.
     */
    public String getName(String id) {
        String operatorName = null;
        String sql = "SELECT operator_name FROM company WHERE id=?";
        final Cursor cursor = ourDatabase.rawQuery(sql, new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        try {
            while (!cursor.isAfterLast()) {

                operatorName = (cursor.getString(cursor.getColumnIndex("operator_name")));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return operatorName;

    }

    /**
     * Maps a stored type to where its fields sit in key_data and returns the string under the
     * field named by the third argument, for example amount or status. Flat types read the top
     * level; the others first step into one child object such as money_transfer, recharge,
     * insurance or payment_request. A type with no case, or key_data that does not parse, gives
     * null, so a new type handled in getTransaction needs a case here as well.
     */
    private String getRechargeData(String type, String key_data, String operatorId) {
        try {
            JSONObject jsonObj = new JSONObject(key_data);
            // Example: type DTH_RECHARGE with field dth_no returns the dth_no inside recharge,
            // while type DIRECT with field amount returns the top-level amount.
            switch (type) {
                case "MPOS_CASH":
                case "MPOS_CREDIT":
                case "MPOS_VISA":
                case "EVERY_MONTH_CHARGE":
                case "COMMISSION":
                case "MPOS_WALLET_RELEASE":
                case "WATER_BILL":
                case "BROADBAND_BILL":
                case "LANDLINE_BILL":
                case "INSURANCE_BILL":
                case "EVERY_MONTH_CHARGE_MPOS":
                case "AEPS_WALLET_RELEASE":
                case "EMI_PAYMENT":
                case "EZETAP_WALLET_RELEASE":
                case "AEPS_YES_MONEY":
                case "REVERT":
                case "DIRECT_DEDUCTION": {
                    return JSONData.getString(jsonObj, operatorId);
                }
                // SHOPPING and DIRECT read the top level exactly as the grouped cases above do;
                // they only sit in separate cases.
                case "SHOPPING": {
                    return JSONData.getString(jsonObj, operatorId);
                }
                case "DIRECT":
                    return JSONData.getString(jsonObj, operatorId);
                case "TAX":
                    // jsonObject is declared in this case and assigned again by the cases below,
                    // which the language allows because all cases of a switch share one scope.
                    JSONObject jsonObject = JSONData.getJSONObject(jsonObj,"ss_bus");
                    return JSONData.getString(jsonObject, operatorId);
                // Both payment types read from the payment_request object.
                case "PAYMENT_DIRECT":
                case "PAYMENT_REQUEST":
                    jsonObject = JSONData.getJSONObject(jsonObj,"payment_request");
                    return JSONData.getString(jsonObject, operatorId);
                // Every transfer, wallet, card and disbursal type in this group reads from the
                // money_transfer object.
                case "MONEY_TRANSFER":
                case "YESBANK_MONEY_TRANSFER":
                case "NEW_YESBANK_MONEY_TRANSFER":
                case "FINO_BANK":
                case "BOOK_MY_SHOW":
                case "WALLET_UDIO":
                case "MOBIKWIKWALLET":
                case "BHARAT_GAS_BILL":
                case "AADHAR_ENABLE_PAYMENT_SYSTEM":
                case "EZETAP_CASH":
                case "EZETAP_POS_CREDIT":
                case "EZETAP_POS_VISA":
                case "EXPRESS_DMT":
                case "FAST_DISBURSAL": {
                    jsonObject = JSONData.getJSONObject(jsonObj,"money_transfer");
                    return JSONData.getString(jsonObject,operatorId);
                }
                // Both insurance types read from the insurance object.
                case "INSURANCE":
                case "GENERAL_INSURANCE": {
                    jsonObject = JSONData.getJSONObject(jsonObj,"insurance");
                    return JSONData.getString(jsonObject, operatorId);
                }
                // Recharge and utility bill types read from the recharge object.
                case "DTH_RECHARGE":
                case "MOBILE_RECHARGE":
                case "RECHARGE_MOBIKWIK":
                case "ELECTRICITY_BILL":
                case "GAS_BILL": {
                    jsonObject = JSONData.getJSONObject(jsonObj,"recharge");
                    return JSONData.getString(jsonObject, operatorId);

                }
                // API_CHARGE reads from the mt_registration object.
                case "API_CHARGE": {
                    jsonObject = JSONData.getJSONObject(jsonObj,"mt_registration");
                    return JSONData.getString(jsonObject, operatorId);
                }
                // The two bus labels read from different objects, ss_bus here and bus_india below,
                // so the label chosen by getTransactionType at write time decides where every bus
                // field is read from.
                case "LUXURY": {
                    JSONObject objectOptJSON = JSONData.getJSONObject(jsonObj,"ss_bus");
                    return JSONData.getString(objectOptJSON, operatorId);
                }
                case "GSRTC": {
                    JSONObject objectOptJSON = JSONData.getJSONObject(jsonObj,"bus_india");
                    return JSONData.getString(objectOptJSON, operatorId);
                }
                case "NEW_DTH_CONNECTION":{
                    // This case reassigns jsonObj itself to the child object before reading the
                    // field.
                    jsonObj = JSONData.getJSONObject(jsonObj,"new_dth_connection");
                    return JSONData.getString(jsonObj, operatorId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached for any type without a case and after a parse failure.
        return null;
    }

    /**
     * ALL empties the whole table through the base class's resetTable; any other value deletes
     * only rows whose stored type matches exactly and writes the number of deleted rows to the
     * debug log. Since bus bookings are stored under their derived labels, deleting BUS_BOOKING
     * removes nothing.
     */
    public void deleteTypeData(String type) {
        if (type.equals("ALL")) {
            resetTable("myTransaction");
        } else {
            Log.d("TransactionDbAdapter", "l:" + ourDatabase.delete("myTransaction", "transaction_type=?", new String[]{type}));
        }
    }

    /**
     * Parses the JSON text and reads one top-level key through getStringDefNull; text that does
     * not parse yields null.
     */
    private String getDataUsingKey(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return JSONData.getStringDefNull(jsonObject, key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Answers true when getStringDefNull returns a non-null value for key inside the ss_bus
     * object, and false otherwise or when json does not parse; getTransaction calls it with
     * total_fare to choose between the two bus record shapes.
     */
    private boolean isBusbooking(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            jsonObject = JSONData.getJSONObject(jsonObject, "ss_bus");
            return JSONData.getStringDefNull(jsonObject, key) != null;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
