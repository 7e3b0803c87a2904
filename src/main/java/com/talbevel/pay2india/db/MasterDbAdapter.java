/*
 * Mirrors a server tree of master records into a local master table and reads back the children of
 * one record. insUpdate stores each node, writing the nodes nested under its parent key before it,
 * and links them through the parentId column. The three readers share one lookup, rows whose
 * parentId is the id of the record with a given code ordered by createdAt, and differ only in the
 * item type they build and whether one id is marked selected.
 */
package com.talbevel.pay2india.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.pay2india.model.BankMasterData;
import com.talbevel.pay2india.model.MasterData;
import com.talbevel.pay2india.viewmodel.PopUpListModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterDbAdapter extends BaseDatabaseAdapter {

	public MasterDbAdapter(Context context) {
		super(context);
	}

	/**
	 * Upserts by _id, walking nested arrays depth-first so children are written before their
	 * parent. is_active is stored as 1 or 0. A JSONException skips only the rest of the element it
	 * hits, and the loop carries on with the next one.
	 */
	public void insUpdate(JSONArray jsonArray) {
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject js = jsonArray.getJSONObject(i);
				ContentValues cv = new ContentValues();
				cv.put("id", JSONData.getString(js, "_id"));
				cv.put("name", JSONData.getString(js,"name"));
				cv.put("code", JSONData.getString(js,"code"));
				cv.put("slug", JSONData.getString(js,"slug"));
				cv.put("parentId", JSONData.getString(js, "parent_id"));
				cv.put("createdAt", JSONData.getString(js, "created_at"));
				cv.put("updatedAt", JSONData.getString(js,"updated_at"));
				cv.put("device_id", JSONData.getString(js,"dev_code"));
				cv.put("is_active", JSONData.getBoolean(js,"is_active") ? 1 : 0);

				// nested children are stored first, recursively
				JSONArray childArray = JSONData.getJSONArray(js, "parent");
				// Recursion stops at nodes whose parent array is missing or empty; each level of
				// nesting adds one stack frame.
				if(childArray != null && childArray.length() >0) insUpdate(childArray);

				if(checkIsExist(JSONData.getString(js, "_id")) >0 ){
					ourDatabase.update("master", cv, "id = ?", new String[] { String.valueOf(JSONData.getString(js, "_id")) });
				}else{
					cv.put("id", JSONData.getString(js, "_id"));
					ourDatabase.insert("master", null, cv);
					
				}
				
				
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Counts rows with this id; insUpdate updates when the count is positive and inserts
	 * otherwise.
	 */
	public int checkIsExist(String id) {
		Cursor cursor;
		int count = 0;
		cursor = ourDatabase
				.rawQuery(
						"SELECT id FROM master WHERE id=?",
						new String[] { String.valueOf(id) });
		

		count = cursor.getCount();
		cursor.close();
		return count;
	}

	public int getCount() {
		Cursor cursor;
		cursor = ourDatabase
				.rawQuery(
						"SELECT id FROM master",
						null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	public void deleteItem(JSONArray jsonArray) {
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				ourDatabase.execSQL("DELETE FROM master WHERE id=?",
						new Object[] { jsonArray.getString(i) });
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * The inner select finds the id of the record whose code is tagName; if none exists it yields
	 * NULL, parentId = NULL matches nothing, and an empty list is returned. Columns are read by
	 * position, 0 id, 1 code, 2 name, following the select list.
	 */
	public ArrayList<MasterData> getMasterData(String tagName) {
		Cursor cursor;
		ArrayList<MasterData> data = new ArrayList<MasterData>();
		String selectQuery = "Select id,code,name from master where parentId = (Select id from "
								+ "master where code=?) order by createdAt ";
		cursor = ourDatabase
				.rawQuery(selectQuery, new String[] { String.valueOf(tagName) });
		if(cursor.getCount() >0){
			cursor.moveToFirst();
			while(!cursor.isAfterLast()){
				data.add(new MasterData(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
				cursor.moveToNext();
			}
		}
		
		cursor.close();		
		return data;
	}
	/**
	 * Same child lookup as getMasterData, mapped to BankMasterData; an item is selected when its
	 * id equals oldId, so a null oldId selects nothing.
	 */
	public ArrayList<BankMasterData> getData(String tagName, String oldId) {
		Cursor cursor;
		ArrayList<BankMasterData> data = new ArrayList<>();
		String selectQuery = "Select *from master where parentId = (Select id from "
				+ "master where code=?) order by createdAt ";
		cursor = ourDatabase
				.rawQuery(selectQuery, new String[] { String.valueOf(tagName) });
		if(cursor.getCount() >0){
			cursor.moveToFirst();
			while(!cursor.isAfterLast()){
				BankMasterData bankMasterData = new BankMasterData();
				bankMasterData.setId(cursor.getString(cursor.getColumnIndex("id")));
				bankMasterData.setCode(cursor.getString(cursor.getColumnIndex("code")));
				bankMasterData.setName(cursor.getString(cursor.getColumnIndex("name")));
				bankMasterData.setSelected(bankMasterData.getId().equals(oldId));
				data.add(bankMasterData);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return data;
	}
	/**
	 * Same lookup again, producing PopUpListModel items with the same rule, e.g. oldId "12" marks
	 * only the child whose id is "12".
	 */
	public ArrayList<PopUpListModel> getListData(String tagName, String oldId) {
		Cursor cursor;
		ArrayList<PopUpListModel> popUpListModelArrayList = new ArrayList<>();
		String selectQuery = "Select *from master where parentId = (Select id from "
				+ "master where code=?) order by createdAt ";
		cursor = ourDatabase
				.rawQuery(selectQuery, new String[] { String.valueOf(tagName) });
		if(cursor.getCount() >0){
			cursor.moveToFirst();
			while(!cursor.isAfterLast()){

				PopUpListModel popUpListModel = new PopUpListModel();
				popUpListModel.setId(cursor.getString(cursor.getColumnIndex("id")));
				popUpListModel.setCode(cursor.getString(cursor.getColumnIndex("code")));
				popUpListModel.setName(cursor.getString(cursor.getColumnIndex("name")));
				popUpListModel.setSelected(popUpListModel.getId().equals(oldId));
				popUpListModelArrayList.add(popUpListModel);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return popUpListModelArrayList;
	}
}
