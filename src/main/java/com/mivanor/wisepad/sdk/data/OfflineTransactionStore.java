/*
 * Persists card transactions in a local SQLite table so they can be stored, read back, re-marked
 * and removed. saveTransaction inserts one row, and hasPendingTransactions and
 * getPendingTransactions find rows whose status is 'pending'. getTransactionDetails fetches three
 * data columns of one row by trx_id, and updateStatus and the delete methods change rows by
 * trx_id. Most columns pass through ErrorMessages.encode on the way in and ErrorMessages.decode on
 * the way out, so each column must be read back the same way it was written. Each method after the
 * constructor fetches a writable database from the shared helper into the database field and
 * catches its own exceptions.
 */
package com.mivanor.wisepad.sdk.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivanor.wisepad.sdk.util.ErrorMessages;
import com.mivanor.wisepad.sdk.util.ExceptionLogger;

import java.util.ArrayList;

public class OfflineTransactionStore {
	/**
	 * Every query in this class uses this table name.
	 */
	public final String tableName = "offlinetrxdetails";
	Context context = null;
	/**
	 * Each method overwrites this with the helper's writable database, so it carries nothing
	 * between calls beyond the last handle fetched.
	 */
	SQLiteDatabase database = null;

	UploadInfoThread dbHelper = null;

	public OfflineTransactionStore(Context con) {
		context = con;
		// The object returned by UploadInfoThread.getInstance supplies the writable database for
		// every later call.
		dbHelper = UploadInfoThread.getInstance(context);
	}

	public boolean saveTransaction(String referenceId, String sessionToken,
			String status, String statusmessage, String trxtype,
			String totalamount, String cardtype, String trxdate,
			String firstSixDigits, String lastFourdigits, String ptData,
			String pnData, String tvData,String extra1, String extra2, String extra3,
								   String extra4, String extra5, String extra6, String extra7, String extra8,
								   String extra9, String extra10) {
		// This starts at -1, the value SQLiteDatabase.insert returns on failure, so an exception
		// thrown before the insert also makes the method return false.
		long rowid = -1;
		try {
			database = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("referenceId", ErrorMessages.encode(referenceId));
			contentValues.put("sessiontoken", ErrorMessages.encode(sessionToken));
			// The five columns from status through card_type are stored as given, without
			// encoding, and getPendingTransactions reads them back without decoding.
			contentValues.put("status", status);
			contentValues.put("status_message", statusmessage);
			contentValues.put("trx_type", trxtype);
			contentValues.put("total_amount", totalamount);
			contentValues.put("card_type", cardtype);
			contentValues.put("trx_date", ErrorMessages.encode(trxdate));
			contentValues.put("first_six_digits", ErrorMessages.encode(firstSixDigits));
			contentValues.put("last_four_digits", ErrorMessages.encode(lastFourdigits));
			contentValues.put("pt_data", ErrorMessages.encode(ptData));
			contentValues.put("pn_data", ErrorMessages.encode(pnData));
			contentValues.put("tv_data", ErrorMessages.encode(tvData));
			contentValues.put("extraa", ErrorMessages.encode(extra1));
			contentValues.put("extrab", ErrorMessages.encode(extra2));
			contentValues.put("extrac", ErrorMessages.encode(extra3));
			contentValues.put("extrad", ErrorMessages.encode(extra4));
			contentValues.put("extrae", ErrorMessages.encode(extra5));
			contentValues.put("extraf", ErrorMessages.encode(extra6));
			contentValues.put("extrag", ErrorMessages.encode(extra7));
			contentValues.put("extrah", ErrorMessages.encode(extra8));
			contentValues.put("extrai", ErrorMessages.encode(extra9));
			contentValues.put("extraj", ErrorMessages.encode(extra10));
			rowid = database.insert(tableName, null, contentValues);
		} catch (Exception ex) {
			ExceptionLogger.log("com.mivanor.wisepad.sdk",ex,true,true);
			ex.printStackTrace();
		}
		return rowid != -1;
	}


	public boolean hasPendingTransactions() {
		int cnt = 0;

		try{
			database = dbHelper.getWritableDatabase();
			Cursor cursor = database
					.rawQuery(
							"SELECT * FROM "
									+ tableName
									+ " where status = 'pending'",
							null);


			if (cursor != null) {
				// Only the row count matters here. A query error is caught below and leaves cnt at
				// 0, so a failure reports no pending rows.
				cnt = cursor.getCount();
				cursor.close();
			} else {
				cnt = 0;
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return cnt != 0;
	}


	public TransactionPayload getTransactionDetails(int id) {
		TransactionPayload mTrxPayload = new TransactionPayload();

		try{
			database = dbHelper.getWritableDatabase();
			Cursor cursor = database
					.rawQuery(
							"SELECT * FROM "
									+ tableName
									+ " where trx_id = "+id,
							null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						// If several rows share the id, each pass overwrites the payload and the
						// last row's values win. If no row matches, the payload keeps its
						// empty-string defaults.
						mTrxPayload.setPtData((ErrorMessages.decode(cursor.getString(cursor.getColumnIndex("pt_data")))));
						mTrxPayload.setPnData((ErrorMessages.decode(cursor.getString(cursor.getColumnIndex("pn_data")))));
						mTrxPayload.setTvData((ErrorMessages.decode(cursor.getString(cursor.getColumnIndex("tv_data")))));

					} while (cursor.moveToNext());
					cursor.close();
				}
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return mTrxPayload;
	}


	public ArrayList<OfflineTransationData> getPendingTransactions() {
		ArrayList<OfflineTransationData> transationDataArrayList = new ArrayList<OfflineTransationData>();
		try{
			database = dbHelper.getWritableDatabase();
			Cursor cursor = database
					.rawQuery(
							"SELECT * FROM "
									+ tableName
									+ " where status = 'pending'",
							null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						OfflineTransationData mData = new OfflineTransationData();
						// trx_id is read as an int. updateStatus, getTransactionDetails and the
						// delete methods all match rows on this same key.
						mData.trxid = cursor.getInt(cursor.getColumnIndex("trx_id"));
						mData.referenceId = ErrorMessages.decode(cursor
								.getString(cursor.getColumnIndex("referenceId")));
						mData.sessionToken = ErrorMessages.decode(cursor
								.getString(cursor.getColumnIndex("sessiontoken")));
						mData.status = cursor.getString(cursor
								.getColumnIndex("status"));
						mData.statusmessage = cursor.getString(cursor
								.getColumnIndex("status_message"));
						mData.trxtype = cursor.getString(cursor
								.getColumnIndex("trx_type"));
						mData.totalamount = cursor.getString(cursor
								.getColumnIndex("total_amount"));
						mData.cardtype = cursor.getString(cursor
								.getColumnIndex("card_type"));
						mData.trxdate = ErrorMessages.decode(cursor.getString(cursor
                            .getColumnIndex("trx_date")));
						mData.firstsixdigits = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("first_six_digits")));
						mData.lastfourdigits = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("last_four_digits")));
						mData.extra1 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extraa")));
						mData.extra2 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extrab")));
						mData.extra3 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extrac")));
						mData.extra4 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extrad")));
						mData.extra5 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extrae")));
						mData.extra6 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extraf")));
						mData.extra7 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extrag")));
						mData.extra8 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extrah")));
						mData.extra9 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extrai")));
						mData.extra10 = ErrorMessages.decode(cursor.getString(cursor
								.getColumnIndex("extraj")));


						// Inserting at index 0 reverses the cursor order: rows returned as A, B, C
						// end up in the list as C, B, A.
						transationDataArrayList.add(0, mData);

					} while (cursor.moveToNext());
					cursor.close();
				}
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		// If an error occurs partway through, the method returns the rows gathered so far, which
		// may be none.
		return transationDataArrayList;
	}


	public void updateStatus(int trxId, String status, String msg) {
		try{
			database = dbHelper.getWritableDatabase();
			// status and msg are bound as parameters, while trxId is appended to the SQL text as a
			// number.
			database.execSQL("UPDATE " + tableName + " SET status = ?, status_message = ?"
					+ " WHERE trx_id = " + (trxId), new Object[]{status, msg});
		}catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public void deleteTransaction(int id) {
		try{
			database = dbHelper.getWritableDatabase();
			// Deleting an id that has no row changes nothing and raises no error.
			database.execSQL(String.format("DELETE FROM " + tableName
					+ " WHERE trx_id = " + id));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


	public void deleteTransactions(String ids) {
		try{
			database = dbHelper.getWritableDatabase();
			// ids is placed verbatim inside the IN list, so it must be a comma-separated list of
			// ids. For example, "3,7,9" deletes the rows with those three trx_id values.
			database.execSQL(String.format("DELETE FROM " + tableName
					+ " WHERE (trx_id) IN (" + ids + ")"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
