/*
 * Stores payment results in a local payment table marked unsynced and rebuilds the unsynced rows
 * as JSON. insUpdate writes each incoming result with is_sync 0, getUnSyncPayment turns those rows
 * into a JSON array of payment objects, and deleteRow removes a row by id. Nothing in this class
 * sets is_sync to 1, so a row stays in the unsynced set until deleteRow removes it.
 */
package com.talbevel.pay2india.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.example.user.customwidgets.util.JSONData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentDbAdapter extends BaseDatabaseAdapter {

	public PaymentDbAdapter(Context context) {
		super(context);
	}

	/**
	 * Inserts every element with no existence check, so whether a repeated id adds a row or is
	 * rejected depends on the table's constraints; insert reports failure through its return
	 * value, which is not read. The data column keeps the raw payload text that getUnSyncPayment
	 * parses later.
	 */
	public void insUpdate(JSONArray jsonArray) {
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject js = jsonArray.getJSONObject(i);
				ContentValues cv = new ContentValues();
				cv.put("id", JSONData.getString(js, "id"));
				cv.put("data", JSONData.getString(js,"data"));
				cv.put("type", JSONData.getString(js,"type"));
				cv.put("status", JSONData.getString(js,"status"));
				cv.put("amount", JSONData.getInt(js, "amount"));
				cv.put("is_sync", 0);
				ourDatabase.insert("payment", null, cv);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * For each unsynced row builds one object: status becomes APPROVE only when the stored status
	 * is success and is left out otherwise; type CASH_OUT and CHARGE map to two fixed labels, and
	 * any other type is left out. The stored data text is parsed to copy the txn fields, the
	 * merchant name, the customer mobile and name, and the receipt, cardDetails and references
	 * objects.
	 */
	public JSONArray getUnSyncPayment() {
		Cursor cursor;
		JSONArray array = new JSONArray();
		String selectQuery = "SELECT * FROM payment WHERE is_sync =?";
		cursor = ourDatabase
				.rawQuery(selectQuery , new String[]{String.valueOf(0)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			try {
				JSONObject object = new JSONObject();
				object.put("transaction_id" , cursor.getString(cursor.getColumnIndex("id")));
				if(cursor.getString(cursor.getColumnIndex("status")).equals("success"))
					object.put("status" , "APPROVE");
				if(cursor.getString(cursor.getColumnIndex("type")).equals("CASH_OUT"))
					object.put("type" , "EZETAP_CASH");
				else if (cursor.getString(cursor.getColumnIndex("type")).equals("CHARGE"))
					object.put("type" , "EZETAP_POS");
				String data = cursor.getString(cursor.getColumnIndex("data"));
				JSONObject jsonObject = new JSONObject(data);
				object.put("tid" ,JSONData.getString(JSONData.getJSONObject(jsonObject , "txn") , "tid"));
				object.put("txnDate" ,JSONData.getString(JSONData.getJSONObject(jsonObject , "txn") , "txnDate"));
				object.put("authCode" ,JSONData.getString(JSONData.getJSONObject(jsonObject , "txn") , "authCode"));
				object.put("deviceSerial" ,JSONData.getString(JSONData.getJSONObject(jsonObject , "txn") , "deviceSerial"));
				object.put("mid" ,JSONData.getString(JSONData.getJSONObject(jsonObject , "txn") , "mid"));
				object.put("invoiceNumber" ,JSONData.getString(JSONData.getJSONObject(jsonObject , "txn") , "invoiceNumber"));
				JSONObject object2 = new JSONObject();
				object2.put("merchantName", JSONData.getString(JSONData.getJSONObject(jsonObject , "merchant") , "merchantName"));
				object.put("merchant",object2);
				JSONObject object3 = new JSONObject();
				object3.put("mobileNo",JSONData.getString(JSONData.getJSONObject(jsonObject , "customer") , "mobileNo"));
				object3.put("name",JSONData.getString(JSONData.getJSONObject(jsonObject , "customer") , "name"));
				object.put("customer" , object3);
				object.put("receipt" , JSONData.getJSONObject(jsonObject , "receipt"));
				object.put("cardDetails" , JSONData.getJSONObject(jsonObject , "cardDetails"));
				object.put("references" , JSONData.getJSONObject(jsonObject , "references"));
				object.put("amount" , cursor.getInt(cursor.getColumnIndex("amount")));

				Log.i("datattat", "getUnSyncPayment: ===========" + cursor.getString(cursor.getColumnIndex("id")) + cursor.getColumnIndex("type")  + JSONData.getString(JSONData.getJSONObject(jsonObject , "txn") , "tid"));
				array.put(object);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Advancing outside the try means a row whose data fails to parse is dropped from the
			// array and the loop still moves on instead of retrying it.
			cursor.moveToNext();
		}
		return array;
	}

	/**
	 * Deletes the payment row with this id; an id with no row deletes nothing.
	 */
	public void deleteRow(String id) {
		ContentValues cv = new ContentValues();
		ourDatabase.delete("payment",
				"id =?",
				new String[] { String.valueOf(id) });
	}

}
