/*
 * Keeps a local cities table of id and name in step with JSON input and reads it back as
 * CityRowModel lists. insUpdate upserts each city by asking checkIsExist, then updating or
 * inserting, and deleteItem removes cities by id. getCitiesList returns all cities, optionally
 * excluding one id. getTopCities returns the cities whose names match the R.array.cities resource,
 * using the LIKE clauses built by createTopCitiesFilterQuery.
 */
package com.talbevel.pay2india.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.CityRowModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CitiesDbAdapter extends BaseDatabaseAdapter {

    public CitiesDbAdapter(Context context) {
        super(context);
    }

    /**
     * Each city is written on its own with no transaction, so a JSON error skips only that city
     * and earlier rows stay written. Existing ids are updated in place and new ones are inserted.
     * Ids are stored as strings.
     */
    public void insUpdate(JSONArray cities) {
        for (int i = 0; i < cities.length(); i++) {

            try {
                JSONObject city = cities.getJSONObject(i);

                ContentValues cv = new ContentValues();
                cv.put("id", JSONData.getString(city, "id"));
                cv.put("name", JSONData.getString(city, "name"));

                if (checkIsExist(JSONData.getString(city, "id")) > 0) {
                    ourDatabase.update(
                            "cities",
                            cv,
                            "id = ?",
                            new String[]{JSONData.getString(city, "id")});
                } else {

                    cv.put("id", JSONData.getString(city, "id"));
                    ourDatabase.insert("cities", null, cv);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Returns the number of rows with this id, so 0 means absent. insUpdate treats any positive
     * value as present.
     */
    public int checkIsExist(String id) {
        Cursor mCursorBasic = ourDatabase.rawQuery("SELECT id FROM cities WHERE id=?", new String[]{String.valueOf(id)});
        int count = mCursorBasic.getCount();
        mCursorBasic.close();
        return count;

    }

    public int getCount() {
        int count = 0;
        Cursor mCursorBasic = ourDatabase.rawQuery("SELECT id FROM cities", null);
        count = mCursorBasic.getCount();
        mCursorBasic.close();
        return count;
    }



    /**
     * Deletes one id per statement. An unreadable entry is logged and the remaining ids are still
     * deleted.
     */
    public void deleteItem(JSONArray ids) {
        for (int i = 0; i < ids.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM cities WHERE id=?", new Object[]{ids.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * A non-null filterQuery is appended unquoted after id !=, so it must be a valid SQL value
     * such as a numeric id. For example, "5" gives SELECT * FROM cities where id != 5. A null
     * filter returns every city.
     */
    public ArrayList<CityRowModel> getCitiesList(String filterQuery) {
        ArrayList<CityRowModel> cityList = new ArrayList<CityRowModel>();

        String selectQuery = "SELECT * FROM cities";

        if (filterQuery != null) {
            selectQuery = selectQuery + " where id != " + filterQuery;
        }

        Cursor mCursorBasic = ourDatabase.rawQuery(selectQuery, new String[]{});
        mCursorBasic.moveToFirst();
        try {

            while (!mCursorBasic.isAfterLast()) {

                CityRowModel temp = new CityRowModel();
                temp.setId(mCursorBasic.getString(mCursorBasic.getColumnIndex("id")));
                temp.setName(mCursorBasic.getString(mCursorBasic.getColumnIndex("name")));
                cityList.add(temp);
                mCursorBasic.moveToNext();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCursorBasic.close();

        return cityList;
    }

    /**
     * The WHERE keyword is always added, so this relies on createTopCitiesFilterQuery returning a
     * non-empty condition, which needs at least one name in R.array.cities.
     */
    public ArrayList<CityRowModel> getTopCities() {
        ArrayList<CityRowModel> cityList = new ArrayList<CityRowModel>();

        String selectQuery = "SELECT * FROM cities where "+createTopCitiesFilterQuery();

        Cursor mCursorBasic = ourDatabase.rawQuery(selectQuery, new String[]{});
        mCursorBasic.moveToFirst();
        try {

            while (!mCursorBasic.isAfterLast()) {

                CityRowModel temp = new CityRowModel();
                temp.setId(mCursorBasic.getString(mCursorBasic.getColumnIndex("id")));
                temp.setName(mCursorBasic.getString(mCursorBasic.getColumnIndex("name")));
                cityList.add(temp);
                mCursorBasic.moveToNext();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCursorBasic.close();

        return cityList;
    }

    /**
     * Builds one case-insensitive match per resource name, joined with or. For names "Delhi" and
     * "Goa" it yields " LOWER(name) LIKE 'delhi' or LOWER(name) LIKE 'goa'". Names go between
     * single quotes unchanged, so a quote or a LIKE wildcard (% or _) inside a name changes the
     * pattern.
     */
    public String createTopCitiesFilterQuery() {

        String[] cityNamesArray = BaseAppClass.getInstance().getResources().getStringArray(R.array.cities);

        String topCityquery = "";

        for (int i = 0; i < cityNamesArray.length; i++) {
            topCityquery += (topCityquery.length() > 0 ? " or " : " ")+"LOWER("+"name"+") LIKE '" + cityNamesArray[i].toLowerCase() + "'"  ;
        }

        return topCityquery;
    }
}
