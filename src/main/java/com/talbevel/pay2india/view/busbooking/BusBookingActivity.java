/*
 * Lets the user choose a departure city, a destination city and a travel date for a bus search,
 * then opens one of two result screens depending on the busType intent extra. Picking a city hides
 * the search card and shows a city card with a RecyclerView. An empty query shows top cities from
 * the API in a two-column grid. Typed text requests paged search results, shown in a one-column
 * list that fetches more rows as the user scrolls. CityModel holds the displayed list, page, total
 * count, in-flight flag and selections, while selectedList caches the top cities so the picker can
 * reopen without a network call.
 */
package com.talbevel.pay2india.view.busbooking;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.CityAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityBusBookingBinding;
import com.talbevel.pay2india.db.BusDbAdapter;
import com.talbevel.pay2india.db.CitiesDbAdapter;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.CityModel;
import com.talbevel.pay2india.viewmodel.CityRowModel;
import com.example.user.customwidgets.calView.RobotoCalendarView;
import com.example.user.customwidgets.util.JSONData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusBookingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the bus_booking string resource and serves as both the screen title and the log tag.
     */
    public String TAG;
    private ActivityBusBookingBinding binding;
    private CityModel model;
    /**
     * Cache of top cities. fillArrayList refills it on a top-cities response, and setTopCitiesList
     * refills it from the local database. search() overwrites it with filtered rows. setTopCity
     * and searchCityList copy it into the displayed list when it is non-empty.
     */
    private ArrayList<CityRowModel> selectedList;
    /**
     * Records which field the open picker fills. setTopCity sets it, and both the item click and
     * the close icon read it to route the choice to the right field.
     */
    private boolean isLeavingFrom = false;

    CitiesDbAdapter dbAdapter;
    BusDbAdapter dbAdapterBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        // The model and the cache are created before anything else uses them, because initViews
        // and its helpers dereference both without null checks.
        model = new CityModel();
        selectedList = new ArrayList<>();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_booking);
        binding.setCityModel(model);
        TAG = getResources().getString(R.string.bus_booking);
    }

    @Override
    public void setToolBar() {

    }

    /**
     * A null title is shown as an empty string rather than passed through to setText.
     */
    private void setTitle(String _title) {
        binding.included.txtTitle.setText(_title == null ? "" : _title);
    }

    @Override
    public void initViews() {
        setTitle(TAG);
        setOnclick();

        dbAdapter = new CitiesDbAdapter(this);
        dbAdapterBus = new BusDbAdapter(this);

        // The adapter keeps a reference to this list, so the list must exist before initRecycler.
        // All later code mutates this same list in place rather than replacing it, which is why
        // notifyDataSetChanged is enough to refresh the view.
        model.setArrayList(new ArrayList<>());
        initRecycler();
        setCitySearch();
        // Fetches top cities as soon as the screen opens, so selectedList is usually filled before
        // the picker is first shown and setTopCity can skip a second request.
        callCitiesListApi(null, true, false);
    }

    private void setOnclick() {
        // The departure date defaults to today before any listener is attached.
        setDateToEditText(AppConstant.getCurrentDateTime());
        binding.included.txtDone.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.tvToday.setOnClickListener(this);
        binding.tvTomorrow.setOnClickListener(this);
        binding.etDeparture.setOnClickListener(this);
        binding.etLeavingFrom.setOnClickListener(this);
        binding.etGoingTo.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        // Back navigation first closes an open city picker and returns to the search card; only a
        // second back press finishes the activity.
        if (binding.cityCardView.getVisibility() == View.VISIBLE) {
            binding.cityCardView.setVisibility(View.GONE);
            binding.searchCardView.setVisibility(View.VISIBLE);
        } else {
            finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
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
            case R.id.btnSearch:
                checkValidation();
                break;
            case R.id.etDeparture:
                showDatePicker();
                break;
            case R.id.etGoingTo:
                setTopCity(false);
                break;
            case R.id.etLeavingFrom:
                setTopCity(true);
                break;
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.imgClose:
                // Clearing the field fires afterTextChanged with empty text, which switches back
                // to the grid. setTopCity then restores the top-city list for whichever field was
                // being edited.
                binding.etCities.setText("");
                model.setSearch("");
                setTopCity(isLeavingFrom);
                break;
            case R.id.tvToday:
                setDateToEditText(AppConstant.getCurrentDateTime());
                break;
            case R.id.tvTomorrow:
                setDateToEditText(AppConstant.getTomorrowDateTime());
                break;
            default:
                break;
        }
    }

    /**
     * Opens the picker for the given field and resets the query. The cached top cities are reused
     * when present. Otherwise the displayed list stays empty until the API response arrives and
     * fillArrayList refills it.
     */
    private void setTopCity(boolean isLeavingFrom) {
        this.isLeavingFrom = isLeavingFrom;
        binding.cityCardView.setVisibility(View.VISIBLE);
        binding.searchCardView.setVisibility(View.GONE);
        model.setSearch("");
        model.getArrayList().clear();
        if (selectedList != null && selectedList.size() > 0) {
            model.getArrayList().addAll(selectedList);
        } else {
            callCitiesListApi(null, true, false);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showDatePicker() {
        showDateDialog();
    }

    private void setDateToEditText(String date) {
        // The field shows the date formatted with sdfFormateDate, while the raw ISO string is kept
        // in the model and later passed to the results screen.
        binding.etDeparture.setText(AppConstant.getDate(date, AppConstant.sdfFormateDate));
        model.setSelectDateIso(date);
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The search text is empty at start-up, so this starts in grid mode.
        setLayoutManager(model.getSearch() != null && model.getSearch().length() > 0);
        binding.recyclerView.setAdapter(new CityAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int tag) {
                // Only tag 0 selects a city; taps with any other tag are ignored here.
                if (tag == 0) {

                    binding.cityCardView.setVisibility(View.GONE);
                    binding.searchCardView.setVisibility(View.VISIBLE);

                    if (isLeavingFrom) {
                        binding.etLeavingFrom.setText(model.getArrayList().get(pos).getName());
                        model.setSelectedFromCode(model.getArrayList().get(pos).getCode());
                        // The busType extra decides which id identifies the city. A value of 1,
                        // which is also the value used when the extra is missing here, uses the
                        // seat seller id; any other value uses the bus India id.
                        model.setSelectedGoingFromId(getIntent().getIntExtra(getString(R.string.busType), 1) == 1 ? model.getArrayList().get(pos).getSeatSellerId() : model.getArrayList().get(pos).getBusIndiaId());
                        model.setSelectedGoingFromName(model.getArrayList().get(pos).getName());
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    } else {
                        binding.etGoingTo.setText(model.getArrayList().get(pos).getName());
                        model.setSelectedGoingToId(getIntent().getIntExtra(getString(R.string.busType), 1) == 1 ? model.getArrayList().get(pos).getSeatSellerId() : model.getArrayList().get(pos).getBusIndiaId());
                        model.setSelectedGoingToName(model.getArrayList().get(pos).getName());
                        model.setSelectedToCode(model.getArrayList().get(pos).getCode());
                    }
                    // Clearing the query fires afterTextChanged with an empty string, which
                    // restores the grid layout without starting a search, because the length is
                    // not above two.
                    binding.etCities.setText("");
                }
            }
        }));

        // Loads the next page when the list is scrolled to its end. GridLayoutManager extends
        // LinearLayoutManager, so the grid also passes this check. However, top-city responses set
        // the count to 0, which makes the count test fail, so only search results page. Example:
        // 10 children plus first visible position 40 gives 50 >= 50 items; with a count of 120 and
        // no call in flight, the next page is requested.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    if ((((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) >= recyclerView.getLayoutManager().getItemCount() &&
                            model.getCount() > model.getArrayList().size() &&
                            !model.isApiCallActive()) {
                        callCitiesListApi(model.getSearch(), false, true);
                    }
                }
            }
        });
    }

    /**
     * Replaces the top-city cache with rows from the local cities database. The database is opened
     * and closed around the read, and any failure is logged and leaves the cache empty.
     */
    public void setTopCitiesList() {
        try {
            selectedList.clear();
            dbAdapter.open();
            selectedList.addAll(dbAdapter.getTopCities());
            dbAdapter.close();
        } catch (Exception e) {
            Log.d(TAG, "setTopCitiesList: " + e.toString());
            e.printStackTrace();
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setCitySearch() {

        binding.etCities.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit. Any non-blank text switches to the one-column list and shows
                // the close icon, while blank text returns to the two-column top-city grid.
                setLayoutManager(editable.toString().trim().length() > 0);

                // Searches automatically only once more than two characters are typed. For
                // example, "Pu" does nothing and "Pun" triggers a request. The Done key in the
                // listener below searches at any length.
                if (editable.toString().trim().length() > 2) {
                    searchCityList();
                }
            }
        });

        binding.etCities.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchCityList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * A non-blank query restarts paging at page 0 and stores the query so scroll-loading can reuse
     * it. A blank query restores the cached top cities, or fetches them if the cache is empty.
     */
    private void searchCityList() {
        if (binding.etCities.getText().toString().trim() != null && binding.etCities.getText().toString().trim().length() > 0) {
            model.setPage(0);
            model.setSearch(binding.etCities.getText().toString().trim());
            callCitiesListApi(binding.etCities.getText().toString().trim(), false, false);
        } else {
            model.setPage(0);
            if (selectedList != null && selectedList.size() > 0) {
                model.getArrayList().clear();
                model.getArrayList().addAll(selectedList);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                callCitiesListApi(null, true, false);
            }
        }
    }

    /**
     * Filters the displayed list into selectedList by case-insensitive substring match on the city
     * name, leaving the displayed list itself unchanged.
     */
    private void search(String query) {
        selectedList.clear();

        for (CityRowModel row : model.getArrayList()) {
            if (row.getName().toLowerCase(Locale.ENGLISH).contains(query.toLowerCase())) {
                selectedList.add(row);
            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Offline, this only shows a toast and leaves all state untouched. The request always carries
     * a type derived from busType. Top-city mode adds is_top and resets the page. Search mode adds
     * the query, the current page and a limit of 50. With neither, only the type is sent.
     */
    private void callCitiesListApi(final String search, final boolean isTopCities, final boolean isScroll) {
        if (AppConstant.isOnline(this)) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", getIntent().getIntExtra(getString(R.string.busType), 1) == 1 ? getString(R.string.seatSealerId) : getString(R.string.busIndiaId));
                if (isTopCities) {
                    jsonObject.put("is_top", true);
                    model.setPage(0);
                } else if (search != null && search.length() > 0) {
                    jsonObject.put("search", search);
                    jsonObject.put("page", model.getPage());
                    jsonObject.put("limit", 50);
                }
                // The in-flight flag stops the scroll listener from firing duplicate page requests
                // while this one is pending; both onSuccess and onError clear it.
                model.setApiCallActive(true);
                binding.progressBarBottom.setVisibility(isScroll ? View.VISIBLE : View.GONE);
                ApiCalls.getInstance().getCitiesList(this, isTopCities, jsonObject, new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            fillArrayList(JSONData.getJSONArray(jsonObject, "list"), isTopCities, isScroll);
                            if (!isTopCities) {
                                // The total count is read only from the first page, and every
                                // search response advances the page by one. Example: the first
                                // response sets the page to 1, and a scroll request then asks for
                                // page 1.
                                if (model.getPage() == 0)
                                    model.setCount(JSONData.getInt(jsonObject, "count"));
                                model.setPage(model.getPage() + 1);
                            } else {
                                // A zero count makes the scroll listener's count test fail, so
                                // top-city lists never page.
                                model.setCount(0);
                            }
                            model.setApiCallActive(false);
                            binding.progressBarBottom.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        model.setApiCallActive(false);
                        binding.progressBarBottom.setVisibility(View.GONE);
                    }


                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            Toast.makeText(BusBookingActivity.this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
    }

    /**
     * Merges a response into the displayed list. A new query or top-city load has isScroll false,
     * so the page resets to 0 and the list is cleared. A scroll load keeps the current page of 1
     * or more and appends. Example: page 0 shows 50 rows, then a scroll at page 1 appends 50 more,
     * giving 100.
     */
    private void fillArrayList(JSONArray jsonArray, boolean isTopCities, boolean isScroll) {
        if (!isScroll)
            model.setPage(0);

        if (model.getPage() == 0)
            model.getArrayList().clear();

        // Top-city loads also rebuild the cache in step with the displayed list.
        if (isTopCities)
            selectedList.clear();

        for (int i = 0; i < jsonArray.length(); i++) {

            // Each entry is parsed in its own try block, so one malformed entry is skipped without
            // dropping the rest of the page.
            try {
                JSONObject object = jsonArray.getJSONObject(i);
                CityRowModel cityRowModel = new CityRowModel();
                cityRowModel.setId(JSONData.getString(object, "_id"));
                cityRowModel.setName(JSONData.getString(object, "name"));
                cityRowModel.setCode(JSONData.getString(object, "code"));
                cityRowModel.setBusIndiaId(JSONData.getString(object, "bus_india_id"));
                cityRowModel.setSeatSellerId(JSONData.getString(object, "seat_seller_id"));
                cityRowModel.setIs_top(JSONData.getBoolean(object, "is_top"));
                model.getArrayList().add(cityRowModel);
                if (isTopCities)
                    selectedList.add(cityRowModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds a request object holding the given value under source_id; a JSON error is printed and
     * an empty object is returned.
     */
    private JSONObject getReq(String search) {
        JSONObject object = new JSONObject();
        try {
            object.put("source_id", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Replaces the given list with the database rows for the key and then refreshes the adapter.
     * Errors are printed, and the list may be left empty.
     */
    private void fillArrayListFromDb(ArrayList<CityRowModel> arrayList, String key) {
        try {
            arrayList.clear();
            dbAdapter.open();
            arrayList.addAll(dbAdapter.getCitiesList(key));
            dbAdapter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The list layout is search mode: a close icon to clear the query and no top-cities heading.
     * The two-column grid is top-city mode. The null check is needed because initRecycler calls
     * this before it sets the adapter.
     */
    private void setLayoutManager(boolean isLinear) {
        if (isLinear) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.imgClose.setVisibility(View.VISIBLE);
            binding.topCities.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            binding.imgClose.setVisibility(View.GONE);
            binding.topCities.setVisibility(View.VISIBLE);
        }

        if (binding.recyclerView.getAdapter() != null)
            binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Checks are applied in order and stop at the first failure: an empty origin, an empty
     * destination, then identical names, compared as exact visible text. busType 1 opens the
     * booking screen and 2 opens the services screen. Here a missing extra reads as 0, so neither
     * screen opens.
     */
    private void checkValidation() {
        AppConstant.hideKeyboard(this, binding.etGoingTo);
        if (binding.etLeavingFrom.getText().toString().trim().isEmpty()) {
            Validation.getInstance(BusBookingActivity.this).
                    showMessageAndSetCursor(binding.etLeavingFrom, "Please select leaving from City ");
        } else if (binding.etGoingTo.getText().toString().trim().isEmpty()) {
            Validation.getInstance(BusBookingActivity.this).
                    showMessageAndSetCursor(binding.etGoingTo, "Please select going to City ");
        } else if (binding.etGoingTo.getText().toString().equals(binding.etLeavingFrom.getText().toString())) {
            Validation.getInstance(BusBookingActivity.this).
                    showMessageAndSetCursor(binding.etGoingTo, "Please select another City");
        } else if (getIntent().getIntExtra(getString(R.string.busType), 0) == 1) {
            openAvailableBookingActivity();
        } else if (getIntent().getIntExtra(getString(R.string.busType), 0) == 2) {
            openAvailableServicesActivity();
        }
    }

    /**
     * Sends the ISO date plus the id and name of each city. The stored bus list is emptied before
     * the new screen starts.
     */
    private void openAvailableBookingActivity() {
        clearBusList();
        Intent intent = new Intent(BusBookingActivity.this, AvailableBookingActivity.class);
        intent.putExtra(getString(R.string.key_selectedDateIso), model.getSelectDateIso());
        intent.putExtra(getString(R.string.key_selectedGoingFromId), model.getSelectedGoingFromId());
        intent.putExtra(getString(R.string.key_selectedGoingFromName), model.getSelectedGoingFromName());
        intent.putExtra(getString(R.string.key_selectedGoingToId), model.getSelectedGoingToId());
        intent.putExtra(getString(R.string.key_selectedGoingToName), model.getSelectedGoingToName());
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Like the booking path, but it also passes both city codes, which only this screen receives.
     */
    private void openAvailableServicesActivity() {
        clearBusList();
        Intent intent = new Intent(BusBookingActivity.this, AvailableServicesActivity.class);
        intent.putExtra(getString(R.string.key_selectedFromCode), model.getSelectedFromCode());
        intent.putExtra(getString(R.string.key_selectedGoingFromId), model.getSelectedGoingFromId());
        intent.putExtra(getString(R.string.key_selectedGoingFromName), model.getSelectedGoingFromName());
        intent.putExtra(getString(R.string.key_selectedToCode), model.getSelectedToCode());
        intent.putExtra(getString(R.string.key_selectedGoingToId), model.getSelectedGoingToId());
        intent.putExtra(getString(R.string.key_selectedGoingToName), model.getSelectedGoingToName());
        intent.putExtra(getString(R.string.key_selectedDateIso), model.getSelectDateIso());

        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Exceptions are printed and swallowed, so a database failure does not block opening the
     * results screen.
     */
    private void clearBusList() {
        try {
            dbAdapterBus.open();
            dbAdapterBus.clearBusList();
            dbAdapterBus.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Date Picker
    private Dialog alertPopup;
    private RobotoCalendarView robotoCalendarView;

    /**
     * Builds a full-screen dialog with a transparent background and no title. requestWindowFeature
     * must come before setContentView, because Android rejects feature requests once content has
     * been added. The today row, the tomorrow row and a calendar day each set the date and then
     * dismiss the dialog.
     */
    public void intiDateDialog() {
        alertPopup = new Dialog(this, R.style.MyDialogTheme);
        alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertPopup.setContentView(R.layout.date_time_popup_new);
        alertPopup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alertPopup.setCancelable(true);
        TextView today = (TextView) alertPopup.findViewById(R.id.tvTodayDate);
        TextView tomorrow = (TextView) alertPopup.findViewById(R.id.tvTomorrowDate);
        today.setText(AppConstant.getDate(AppConstant.getCurrentDateTime(), AppConstant.sdfFormateDate));
        tomorrow.setText(AppConstant.getDate(AppConstant.getTomorrowDateTime(), AppConstant.sdfFormateDate));
        LinearLayout todayView = (LinearLayout) alertPopup.findViewById(R.id.linToday);
        LinearLayout tomorrowView = (LinearLayout) alertPopup.findViewById(R.id.linTomorrow);
        todayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateToEditText(AppConstant.getCurrentDateTime());
                hideDateDialog();
            }
        });
        tomorrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateToEditText(AppConstant.getTomorrowDateTime());
                hideDateDialog();
            }
        });
        robotoCalendarView = (RobotoCalendarView) alertPopup.findViewById(R.id.robotoCal);
        robotoCalendarView.setRobotoCalendarListener(new RobotoCalendarView.RobotoCalendarListener() {
            @Override
            public void onDaySelected(Calendar calendar) {
                // The picked day is converted to an ISO string, so it is stored in the same form
                // as the today and tomorrow values.
                setDateToEditText(AppConstant.getISOTime(calendar.getTimeInMillis()));
                hideDateDialog();
            }

            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {
            }
        });
        // Full weekday names are shown and the date title is enabled on the calendar header.
        robotoCalendarView.setShortWeekDays(false);
        robotoCalendarView.showDateTitle(true);

    }

    /**
     * The dialog is built on first use and reused afterwards, so its listeners are attached only
     * once.
     */
    private void showDateDialog() {
        if (alertPopup == null) {
            intiDateDialog();
        }
        alertPopup.show();
    }

    /**
     * The null check makes dismissing harmless if the dialog was never built.
     */
    private void hideDateDialog() {
        if (alertPopup != null) {
            alertPopup.dismiss();
        }
    }


}
