/*
 * Lists the bus services for a chosen route and date, and lets the user filter them, move the date
 * by a day and pick a service. Route and date arrive as intent extras into a BusModel. The server
 * call only triggers a refresh: on success the rows are read from BusServicesDbAdapter using a SQL
 * condition built from the current filter selections. The filter screen returns its groups through
 * onActivityResult, which rebuilds that condition and reads the database again. setModelAndBinding
 * must run before initViews, because every later step uses the binding, model and dbAdapter it
 * creates.
 */
package com.talbevel.pay2india.view.busbooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.DestinationsAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityAvailableBookingBinding;
import com.talbevel.pay2india.db.BusServicesDbAdapter;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.BusModel;
import com.talbevel.pay2india.viewmodel.BusRowModel;
import com.talbevel.pay2india.viewmodel.DemoModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AvailableServicesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Opened and closed around each single read in getKeyFromBusType and fillArrayList rather than
     * held open.
     */
    BusServicesDbAdapter dbAdapter;
    public String TAG;
    private ActivityAvailableBookingBinding binding;
    private BusModel model;

    /**
     * Filter groups as last returned by the filter screen. It stays null until the first result;
     * getApplyFilterQuery treats null as no filter, and openFilterActivity passes it on as it is.
     */
    private ArrayList<DemoModel> filterArrayList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with request code 25, the code openFilterActivity uses, is handled; a
        // cancelled filter screen leaves the previous filters and list untouched.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // result of the filter screen
                    case 25:
                        if (filterArrayList == null) {
                            filterArrayList = new ArrayList<>();
                        }
                        // The returned groups replace the old ones wholesale, while clear and
                        // addAll keep the same list object.
                        ArrayList<DemoModel> list = data.getParcelableArrayListExtra(getString(R.string.key_arrayList));
                        filterArrayList.clear();
                        filterArrayList.addAll(list);

                        // Only the local rows are filtered again; a filter change makes no new
                        // server call.
                        fillArrayList(getApplyFilterQuery());

                        break;
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Filter groups: 1 bus type, 2 travels, 3 departure time, 4 boarding point, 5 dropping point
    private String getApplyFilterQuery() {
        // Builds a WHERE-style condition: checked items inside one group are joined with or, and
        // each non-empty group is wrapped in parentheses and joined to the others with AND. For
        // example, travels items abc and x'y plus departure slot 2 give roughly ( LOWER(travels)
        // LIKE 'abc' or LOWER(travels) LIKE 'x''y') AND ( departureTime >= 361 AND departureTime
        // <= 720). With no list, or nothing checked, the result is the empty string.
        String query = "";
        for (int i = 0; filterArrayList != null && i < filterArrayList.size(); i++) {
            String headerQuery = "";
            for (int j = 0; filterArrayList.get(i).getArrayList() != null && j < filterArrayList.get(i).getArrayList().size(); j++) {
                // Unchecked items add nothing. The group picks what each item contributes: its
                // constant position in groups 1 and 3, its label in group 2, and its boarding
                // point id in groups 4 and 5.
                if (((DemoModel) filterArrayList.get(i).getArrayList().get(j)).isChecked()) {

                    if (filterArrayList.get(i).getConstantPosition() == 1) {
                        // The bus type clause text comes whole from BusServicesDbAdapter; if that
                        // lookup throws, an empty string is appended.
                        headerQuery = headerQuery + (headerQuery.length() > 0 ? " or " : " ") + getKeyFromBusType(((DemoModel) filterArrayList.get(i).getArrayList().get(j)).getConstantPosition());
                    } else if (filterArrayList.get(i).getConstantPosition() == 2) {
                        // Matches the travels name case-insensitively as a LIKE pattern. Single
                        // quotes in the label are doubled so they stay inside the SQL string
                        // literal.
                        headerQuery = headerQuery + (headerQuery.length() > 0 ? " or " : " ") + "LOWER(" + "travels" + ") LIKE '" + ((DemoModel) filterArrayList.get(i).getArrayList().get(j)).getLabel().toLowerCase().replace("'", "''") + "'";
                    } else if (filterArrayList.get(i).getConstantPosition() == 3) {
                        headerQuery = headerQuery + (headerQuery.length() > 0 ? " or " : " ") + getQueryFromDepartureType(((DemoModel) filterArrayList.get(i).getArrayList().get(j)).getConstantPosition());
                    } else if (filterArrayList.get(i).getConstantPosition() == 4) {
                        // Keeps services that have a boradDropOff row for this point with flag 0;
                        // group 5 uses the same shape with flag 1.
                        headerQuery = headerQuery + (headerQuery.length() > 0 ? " or " : " ") + "id" + " IN ( select " + "id" + " from " + "boradDropOff" + " where " + "bpId" + " = " + ((DemoModel) filterArrayList.get(i).getArrayList().get(j)).getBordingPointId() + " AND " + "isBoradingOrDropOff" + " = '" + 0 + "') ";
                    } else if (filterArrayList.get(i).getConstantPosition() == 5) {
                        headerQuery = headerQuery + (headerQuery.length() > 0 ? " or " : " ") + "id" + " IN ( select " + "id" + " from " + "boradDropOff" + " where " + "bpId" + " = " + ((DemoModel) filterArrayList.get(i).getArrayList().get(j)).getBordingPointId() + " AND " + "isBoradingOrDropOff" + " = '" + 1 + "') ";
                    }
                }
            }

            // AND is added only between two non-empty groups, so a group with nothing checked
            // leaves no dangling connector.
            if (query.length() > 0 && headerQuery.length() > 0) {
                query = query + " AND ";
            }

            if (headerQuery.length() > 0) {
                query = query + "( " + headerQuery + ")";
            }
        }
        return query;
    }


    /**
     * Returns the empty string when opening or querying the database throws.
     */
    private String getKeyFromBusType(int type) {
        String query = "";
        try {
            dbAdapter.open();
            query = dbAdapter.getQueryFromBusType(type);
            dbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return query;
    }

    @Override
    public void setModelAndBinding() {
        dbAdapter = new BusServicesDbAdapter(this);
        model = new BusModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_available_booking);
        // The list starts empty and is later filled in place; the adapter built in initRecycler is
        // given this same list object.
        model.setArrayList(new ArrayList<>());
        model.setNoData(getString(R.string.no_data_found));
        binding.setDestinationModel(model);
        TAG = getResources().getString(R.string.bus_booking);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setToolBar() {
    }

    private void setTitle(String title) {
        // A null title is shown as empty text, and the filter icon is made visible here.
        binding.included.txtTitle.setText(title == null ? "" : title);
        binding.included.txtTitle.setGravity(Gravity.CENTER);
        binding.included.toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar));
        binding.included.imgFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {

        // Order matters here. The model must hold route and date before the request is built. The
        // adapter must be attached before any callback reaches notifyRecycler, which dereferences
        // it.
        getIntentData();
        setOnclick();
        initRecycler();
        callAvailableServicesListApi();
    }

    private void getIntentData() {
        // The ISO date extra acts as the gate: without it no route field is read, no title is set,
        // and the request is built from the model's unset fields.
        if (getIntent().hasExtra(getString(R.string.key_selectedDateIso))) {
            model.setSelectedDateIso(getIntent().getStringExtra(getString(R.string.key_selectedDateIso)));
            model.setSelectedGoingFromId(getIntent().getStringExtra(getString(R.string.key_selectedGoingFromId)));
            model.setSelectedGoingToId(getIntent().getStringExtra(getString(R.string.key_selectedGoingToId)));
            model.setSelectedGoingFromName(getIntent().getStringExtra(getString(R.string.key_selectedGoingFromName)));
            model.setSelectedGoingToName(getIntent().getStringExtra(getString(R.string.key_selectedGoingToName)));
            model.setSelectedFromCode(getIntent().getStringExtra(getString(R.string.key_selectedFromCode)));
            model.setSelectedToCode(getIntent().getStringExtra(getString(R.string.key_selectedToCode)));

            // For example, from A and to B gives the title A To B.
            setTitle(model.getSelectedGoingFromName() + " "+"To" + " " + model.getSelectedGoingToName());
        }
    }

    private void setOnclick() {
        binding.included.txtDone.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.included.imgFilter.setOnClickListener(this);
        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.imgFilter:
                openFilterActivity();
                break;
            case R.id.leftButton:
                // Stepping back a day is allowed only while the current time stamp is less than
                // the selected date's stamp, both as AppConstant computes them; otherwise the
                // press does nothing.
                if (AppConstant.getCurrentTimeStamp() < AppConstant.getTimeStamp(model.getSelectedDateIso())) {
                    model.setSelectedDateIso(AppConstant.getNextOrPreviousDateTime(model.getSelectedDateIso(), -1));
                    callAvailableServicesListApi();
                }
                break;
            case R.id.rightButton:
                // Moving forward has no limit. Each step fetches again and keeps the current
                // filters, because the success path reapplies them.
                model.setSelectedDateIso(AppConstant.getNextOrPreviousDateTime(model.getSelectedDateIso(), 1));
                callAvailableServicesListApi();
                break;
            default:
                break;
        }
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener reads the model's list at click time, so it sees the current rows after any
        // refill; only button number 0 opens the seat screen.
        binding.recyclerView.setAdapter(new DestinationsAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int buttonNo) {
                if (0 == buttonNo) {
                    openPlacesActivity(position, (BusRowModel) model.getArrayList().get(position));
                }

            }
        }));
    }

    private void callAvailableServicesListApi() {
        // When offline a toast is shown and the list is left as it was, though a date button has
        // already changed the model's date.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            ApiCalls.getInstance().getAvailableServicesList(this, getReq(), new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    // The result string is not read; rows come from the local database, filtered
                    // by the current selections.
                    fillArrayList(getApplyFilterQuery());
                }

                @Override
                public void onError(String msg) {
                    // On error the list is emptied so the no-data text replaces the previous rows.
                    model.getArrayList().clear();
                    notifyRecycler();
                    AlertDialogAndIntents.showShortToast(AvailableServicesActivity.this, msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject getReq() {
        // Request shape: from and to objects, each with placeCode, placeID and placeName, plus the
        // selected date formatted with AppConstant.DF_DDMMYY.
        JSONObject obj = new JSONObject();
        JSONObject objFrom = new JSONObject();
        JSONObject objTo = new JSONObject();
        try {
            objFrom.put("placeCode", model.getSelectedFromCode());
            objFrom.put("placeID", model.getSelectedGoingFromId());
            objFrom.put("placeName", model.getSelectedGoingFromName());
            obj.put("from", objFrom);

            objTo.put("placeCode", model.getSelectedToCode());
            objTo.put("placeID", model.getSelectedGoingToId());
            objTo.put("placeName", model.getSelectedGoingToName());
            obj.put("to", objTo);

            obj.put("date", AppConstant.getDate(model.getSelectedDateIso(), AppConstant.DF_DDMMYY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    private void fillArrayList(String query) {
        try {
            // The list is cleared before the read. If opening or reading the database throws, the
            // screen ends up empty and notifyRecycler shows the no-data text.
            model.getArrayList().clear();
            dbAdapter.open();
            model.getArrayList().addAll(dbAdapter.getAvailableServicesList(query));
            dbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyRecycler();
    }


    private void notifyRecycler() {
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // The no-data text is shown exactly when the list is empty.
        if (model.getArrayList().size() > 0) {
            binding.txtNodata.setVisibility(View.GONE);
        } else {
            binding.txtNodata.setVisibility(View.VISIBLE);
        }
    }

    private void openFilterActivity() {
        Intent intent = new Intent(this, FilterActivity.class);
        // busType 2 is also passed to the seat screen. The current groups, possibly null, go out
        // with the intent and come back under request code 25.
        intent.putExtra(getString(R.string.busType), 2);
        intent.putExtra(getString(R.string.key_selectedDateIso), model.getSelectedDateIso());
        intent.putExtra(getString(R.string.key_selectedGoingFromId), model.getSelectedGoingFromId());
        intent.putExtra(getString(R.string.key_selectedGoingToId), model.getSelectedGoingToId());
        intent.putParcelableArrayListExtra(getString(R.string.key_arrayList), filterArrayList);
        startActivityForResult(intent, 25);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * id is the row position. The row reaches the intent twice: once read from the list, and once
     * through busRowModel for its id, name and bus type.
     */
    private void openPlacesActivity(int id, BusRowModel busRowModel) {
        Intent intent = new Intent(this, SeatBookingActivity.class);
        intent.putExtra(getString(R.string.key_index), id);
        intent.putExtra(getString(R.string.busType), 2);
        intent.putExtra(getString(R.string.busModel), model);
        intent.putExtra(getString(R.string.busRowModel), (Parcelable) model.getArrayList().get(id));
        intent.putExtra(getString(R.string.key_id), busRowModel.getId());
        // This extra carries the model's formatted date rather than the ISO string that the key
        // name suggests.
        intent.putExtra(getString(R.string.key_selectedDateIso), model.getFormattedDate());
        intent.putExtra(getString(R.string.key_selectedGoingFromId), model.getSelectedGoingFromId());
        intent.putExtra(getString(R.string.key_selectedGoingFromName), model.getSelectedGoingFromName());
        intent.putExtra(getString(R.string.key_selectedGoingToId), model.getSelectedGoingToId());
        intent.putExtra(getString(R.string.key_selectedGoingToName), model.getSelectedGoingToName());
        intent.putExtra(getString(R.string.key_selectedTravelerName), busRowModel.getName());
        intent.putExtra(getString(R.string.key_selectedBusTypeName), busRowModel.getBusType());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }


    // Departure slots in minutes of the day
    public String getQueryFromDepartureType(int id) {
        // For example, a departureTime of 450 falls in slot 2 and 1200 in slot 4; an id outside 1
        // to 4 returns the empty string.
        String query = "";
        if (id == 1) {
            query = "departureTime" + " >= 0 AND " + "departureTime" + " <= 360";
        } else if (id == 2) {
            query = "departureTime" + " >= 361 AND " + "departureTime" + " <= 720";
        } else if (id == 3) {
            query = "departureTime" + " >= 721 AND " + "departureTime" + " <= 1080";
        } else if (id == 4) {
            query = "departureTime" + " >= 1081 AND " + "departureTime" + " <= 1440";
        }
        return query;
    }
}
