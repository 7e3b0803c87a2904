/*
 * Keeps a local company table of operators in step with server JSON and answers the lookups
 * screens make against it. insUpdate upserts each JSON object by its _id, takes the code column
 * from the nested apimaster object, and stores the circle array as JSON text; deleteItem removes
 * rows by id. The query methods filter on service_type, type and code, turn cursor rows into
 * CompanyData lists, or parse the stored circle text back into PopUpListModel or BankMasterData
 * entries. Every method reads or writes through the ourDatabase handle inherited from
 * BaseDatabaseAdapter.
 */
package com.talbevel.pay2india.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.pay2india.model.BankMasterData;
import com.talbevel.pay2india.model.CompanyData;
import com.talbevel.pay2india.viewmodel.PopUpListModel;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyDbAdapter extends BaseDatabaseAdapter {

    /**
     * Operator codes that getCompany leaves out of its results; getOperator, getCircleData and
     * getBankCircleData do not exclude them.
     */
    private static final String MOBIKWIK_ELECTRICITY = "MOBIKWIK_ELECTRICITY";
    private static final String MOBIKWIK_GAS = "MOBIKWIK_GAS";
    private static final String MOBIKWIK_RECHARGE = "MOBIKWIK_RECHARGE";
    private static final String MOBIKWIK_DTH_RECHARGE = "MOBIKWIK_DTH_RECHARGE";

    public CompanyDbAdapter(Context context) {
        super(context);
    }

    /**
     * Upserts each array element into the company table keyed by its _id. The values are built
     * once and used by both branches, so an update overwrites every listed column, code and circle
     * included. A JSONException on one element is printed and that element skipped; the loop then
     * goes on, so one bad entry does not stop the batch.
     */
    public void insUpdate(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject js = jsonArray.getJSONObject(i);
                ContentValues cvCompany = new ContentValues();
                cvCompany.put("id", JSONData.getString(js, "_id"));
                cvCompany.put("count", JSONData.getInt(js, "count"));
                cvCompany.put("api2_provider", JSONData.getString(js, "api2_provider"));
                cvCompany.put("type", JSONData.getString(js, "type"));
                cvCompany.put("commision_type", JSONData.getString(js, "commision_type"));
                cvCompany.put("operator_name", JSONData.getString(js, "operator_name"));
                cvCompany.put("long_code_format", JSONData.getString(js, "long_code_format"));
                cvCompany.put("long_code_no", JSONData.getString(js, "long_code_no"));
                cvCompany.put("service_type", JSONData.getString(js, "service_type"));
                cvCompany.put("used_api_id", JSONData.getString(js, "used_api_id"));
                cvCompany.put("commision", JSONData.getString(js, "commision"));
                cvCompany.put("operator_logo", JSONData.getString(js, "operator_logo"));
                // The code column comes from the nested apimaster object's code field, not a
                // top-level key; getCode, getCompany, getOperator and both circle queries match on
                // this value.
                cvCompany.put("code", JSONData.getString(new JSONObject(JSONData.getJSONObject(js, "apimaster").toString()), "code").toString());
                // The circle array is kept as its JSON text; getCircleData and getBankCircleData
                // rebuild it with new JSONArray.
                cvCompany.put("circle", JSONData.getJSONArray(js, "circle").toString());
                cvCompany.put("created_at", JSONData.getString(js, "created_at"));
                cvCompany.put("updated_at", JSONData.getString(js, "updated_at"));

                // checkIsExist counts rows with this id, so zero means insert and any positive
                // count means update every row carrying that id.
                if (checkIsExist(JSONData.getString(js, "_id")) <= 0) {
                    cvCompany.put("id", JSONData.getString(js, "_id"));
                    ourDatabase.insert("company", null, cvCompany);
                } else {
                    ourDatabase.update("company", cvCompany, "id = ?", new String[]{String.valueOf(JSONData.getString(js, "_id"))});
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns how many company rows have exactly this id; insUpdate uses it only as a yes/no test.
     */
    public int checkIsExist(String id) {
        Cursor cursor;
        cursor = ourDatabase
                .rawQuery(
                        "SELECT id FROM company WHERE id=?",
                        new String[]{String.valueOf(id)});

        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Walks every row with this id and keeps the last operator_name read, so it returns null when
     * no row matches. An exception while reading is printed and the name read so far is returned.
     */
    public String getName(String id) {
        String name = null;
        Cursor cursor = ourDatabase
                .rawQuery(
                        "SELECT operator_name FROM company WHERE id=?",
                        new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        try {
            while (!cursor.isAfterLast()) {
                name = cursor.getString(cursor.getColumnIndex("operator_name"));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return name;
    }

    /**
     * Looks up by used_api_id rather than id and returns the code of the last matching row, or
     * null when none matches.
     */
    public String getCode(String usedApiId) {
        String code = null;
        Cursor cursor = ourDatabase
                .rawQuery(
                        "SELECT code FROM company WHERE used_api_id=?",
                        new String[]{String.valueOf(usedApiId)});
        cursor.moveToFirst();
        try {
            while (!cursor.isAfterLast()) {
                code = cursor.getString(cursor.getColumnIndex("code"));
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return code;
    }

    /**
     * Counts all company rows by fetching their ids and reading the cursor size.
     */
    public int getCount() {
        Cursor cursor;
        cursor = ourDatabase.rawQuery("SELECT id FROM company", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Deletes one id per statement; an id with no row deletes nothing, and an element whose read
     * throws JSONException is printed and skipped while the rest still run.
     */
    public void deleteItem(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM company WHERE id=?", new Object[]{jsonArray.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists operators for a picker: serviceCode is bound to the service_type column and the int
     * serviceType to the type column. Rows whose code is one of the four excluded constants never
     * appear, results are sorted by operator name, and every entry comes back unselected. On a
     * read error the entries built so far are returned.
     */
    public ArrayList<CompanyData> getCompany(String serviceCode, int serviceType, String searchCode) {
        ArrayList<CompanyData> arrayList = new ArrayList<>();
        String selectQuery;

        // types 5 and 4 ignore the code filter
        if (serviceType == 5 || serviceType == 4) {
            searchCode = "";
        }
        // The excluded codes are spliced in as literal text, so only service_type, code and type
        // are bound parameters.
        selectQuery = "SELECT * FROM company where service_type=?" +
                " AND code != '" + MOBIKWIK_ELECTRICITY + "'" + " AND code != '" + MOBIKWIK_GAS + "'" +
                " AND code != '" + MOBIKWIK_RECHARGE + "'" + " AND code != '" + MOBIKWIK_DTH_RECHARGE + "'";
        // A non-empty searchCode adds the code filter; a null searchCode would throw here unless
        // serviceType is 4 or 5, where it was already replaced by an empty string.
        if (searchCode.length() > 0) {
            selectQuery += " AND code=?";
        }
        // LOWER makes the sort ignore letter case, e.g. "abc" sorts before "Bcd".
        selectQuery += " AND type=?" + "ORDER BY LOWER(operator_name) ASC";

        Cursor cursor;
        // Placeholders run service_type, code, type, so each argument array must list serviceCode,
        // searchCode, serviceType in that order. Example: getCompany("S", 2, "AB") binds {"S",
        // "AB", "2"}, while getCompany("S", 4, "AB") clears the code and binds {"S", "4"}.
        if (searchCode.length() > 0) {
            cursor = ourDatabase
                    .rawQuery(
                            selectQuery,
                            new String[]{serviceCode, searchCode, String.valueOf(serviceType)});

        } else {
            cursor = ourDatabase
                    .rawQuery(
                            selectQuery,
                            new String[]{serviceCode, String.valueOf(serviceType)});
        }
        // On an empty result moveToFirst fails, the cursor sits after the last row, and the loop
        // never runs, giving an empty list.
        cursor.moveToFirst();
        try {
            while (!cursor.isAfterLast()) {
                CompanyData company = new CompanyData();
                company.setId(cursor.getString(cursor.getColumnIndex("id")));
                company.setCount(cursor.getInt(cursor.getColumnIndex("count")));
                company.setApi2_provider(cursor.getString(cursor.getColumnIndex("api2_provider")));
                company.setType(cursor.getString(cursor.getColumnIndex("type")));
                company.setCommision_type(cursor.getString(cursor.getColumnIndex("commision_type")));
                company.setOperator_name(cursor.getString(cursor.getColumnIndex("operator_name")));
                company.setLong_code_format(cursor.getString(cursor.getColumnIndex("long_code_format")));
                company.setLong_code_no(cursor.getString(cursor.getColumnIndex("long_code_no")));
                company.setService_type(cursor.getString(cursor.getColumnIndex("service_type")));
                company.setUsed_api_id(cursor.getString(cursor.getColumnIndex("used_api_id")));
                company.setCommision(cursor.getInt(cursor.getColumnIndex("commision")));
                company.setOperator_logo(cursor.getString(cursor.getColumnIndex("operator_logo")));
                company.setCode(cursor.getString(cursor.getColumnIndex("code")));
                company.setUpdated_at(cursor.getString(cursor.getColumnIndex("updated_at")));
                company.setCreated_at(cursor.getString(cursor.getColumnIndex("created_at")));
                // Selection state is not stored in the table, so each entry starts unselected and
                // the caller marks one.
                company.setSelected(false);
                arrayList.add(company);
                cursor.moveToNext();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Returns the circles stored for one company id, parsed from the circle JSON text into
     * unselected PopUpListModel items. Arguments bind in the order service_type, id, optional
     * code, type. The list is only created inside the row loop, so the result is null, not empty,
     * when no row matches.
     */
    public ArrayList<PopUpListModel> getCircleData(String serviceType, int companyType, String code, String compId) {
        ArrayList<PopUpListModel> popUpListModelArrayList = null;

        String selectQuery = null;
        selectQuery = "SELECT circle FROM company where service_type=?" + " AND "
                + "id=?";

        // An empty code drops both the filter and its argument, e.g. code "" with companyType 2
        // binds {serviceType, compId, "2"}.
        if (code.length() > 0) {
            selectQuery += " AND code=?";
        }
        selectQuery += " AND type=?";

        Cursor cursor;
        if (code.length() > 0) {
            cursor = ourDatabase
                    .rawQuery(
                            selectQuery,
                            new String[]{serviceType, compId, code, String.valueOf(companyType)});
        } else {
            cursor = ourDatabase
                    .rawQuery(
                            selectQuery,
                            new String[]{serviceType, compId, String.valueOf(companyType)});
        }
        cursor.moveToFirst();
        try {
            while (!cursor.isAfterLast()) {
                JSONArray jsonArray;
                JSONObject object;
                popUpListModelArrayList = new ArrayList<>();
                jsonArray = new JSONArray(cursor.getString(cursor.getColumnIndex("circle")));
                for (int i = 0; i < jsonArray.length(); i++) {
                    PopUpListModel popUpListModel = new PopUpListModel();
                    object = jsonArray.getJSONObject(i);
                    popUpListModel.setCode(JSONData.getString(object, "code"));
                    popUpListModel.setId(JSONData.getString(object, "_id"));
                    popUpListModel.setName(JSONData.getString(object, "name"));
                    popUpListModel.setSelected(false);
                    popUpListModelArrayList.add(popUpListModel);
                }
                cursor.moveToNext();
            }
        } catch (Exception e) {
            // A parse error in the stored circle text is printed and whatever items were already
            // built are returned.
            e.printStackTrace();
        }

        cursor.close();
        return popUpListModelArrayList;
    }

    /**
     * Like getCompany but with code always required and without the four code exclusions, so it
     * also returns operators carrying those codes; arguments bind to service_type, code and type
     * in that order.
     */
    public ArrayList<CompanyData> getOperator(String serviceCode, int serviceType, String company_code) {
        ArrayList<CompanyData> arrayList = new ArrayList<>();

        String selectQuery = "SELECT * FROM company where service_type=?" +
                " AND code=?" + " AND type=?" + "ORDER BY LOWER("
                + "operator_name" + ") ASC";

        Cursor cursor = ourDatabase
                .rawQuery(
                        selectQuery,
                        new String[]{serviceCode, company_code, String.valueOf(serviceType)});
        cursor.moveToFirst();
        try {
            while (!cursor.isAfterLast()) {
                CompanyData company = new CompanyData();
                company.setId(cursor.getString(cursor.getColumnIndex("id")));
                company.setCount(cursor.getInt(cursor.getColumnIndex("count")));
                company.setApi2_provider(cursor.getString(cursor.getColumnIndex("api2_provider")));
                company.setType(cursor.getString(cursor.getColumnIndex("type")));
                company.setCommision_type(cursor.getString(cursor.getColumnIndex("commision_type")));
                company.setOperator_name(cursor.getString(cursor.getColumnIndex("operator_name")));
                company.setLong_code_format(cursor.getString(cursor.getColumnIndex("long_code_format")));
                company.setLong_code_no(cursor.getString(cursor.getColumnIndex("long_code_no")));
                company.setService_type(cursor.getString(cursor.getColumnIndex("service_type")));
                company.setUsed_api_id(cursor.getString(cursor.getColumnIndex("used_api_id")));
                company.setCommision(cursor.getInt(cursor.getColumnIndex("commision")));
                company.setOperator_logo(cursor.getString(cursor.getColumnIndex("operator_logo")));
                company.setCode(cursor.getString(cursor.getColumnIndex("code")));
                company.setUpdated_at(cursor.getString(cursor.getColumnIndex("updated_at")));
                company.setCreated_at(cursor.getString(cursor.getColumnIndex("created_at")));
                company.setSelected(false);
                arrayList.add(company);
                cursor.moveToNext();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Collects circles from every row matching service_type, code and type into one flat list,
     * appending each row's array in turn. Unlike getCircleData it returns an empty list, not null,
     * when nothing matches, and it never filters on a company id.
     */
    public ArrayList<BankMasterData> getBankCircleData(String serviceType, int companyType, String code, String selectedId) {
        // The circles of every matching row, e.g. of all LPG operators of one API.
        ArrayList<BankMasterData> bankMasterDataArrayList = new ArrayList<>();

        String selectQuery = null;
        selectQuery = "SELECT circle FROM company where service_type=?" + " AND "
                + "code=?";
        selectQuery += " AND type=?";

        Cursor cursor = ourDatabase
                .rawQuery(
                        selectQuery,
                        new String[]{serviceType, code, String.valueOf(companyType)});
        cursor.moveToFirst();
        try {
            while (!cursor.isAfterLast()) {
                JSONArray jsonArray;
                JSONObject object;
                jsonArray = new JSONArray(cursor.getString(cursor.getColumnIndex("circle")));
                for (int i = 0; i < jsonArray.length(); i++) {
                    BankMasterData bankMasterData = new BankMasterData();
                    object = jsonArray.getJSONObject(i);
                    bankMasterData.setCode(JSONData.getString(object, "code"));
                    bankMasterData.setId(JSONData.getString(object, "_id"));
                    bankMasterData.setName(JSONData.getString(object, "name"));


                    // An entry is selected when its _id equals selectedId, e.g. "7" marks each
                    // circle whose _id is "7"; a null or empty selectedId leaves all unselected.
                    if (selectedId != null && selectedId.length() > 0)
                        bankMasterData.setSelected(selectedId.equals(bankMasterData.getId()));
                    else
                        bankMasterData.setSelected(false);

                    bankMasterDataArrayList.add(bankMasterData);
                }
                cursor.moveToNext();
            }
        } catch (Exception e) {
            // A parse error is printed and the circles collected from earlier rows are still
            // returned.
            e.printStackTrace();
        }

        cursor.close();
        return bankMasterDataArrayList;
    }
}
