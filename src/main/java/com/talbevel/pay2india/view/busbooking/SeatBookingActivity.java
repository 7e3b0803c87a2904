/*
 * Shows the seat map for one bus service and sends the chosen seats on to boarding-point
 * selection. setModelAndBinding clears the shared SelectedData singleton and reads the BusRowModel
 * extra, and initViews relies on both, so it must run afterwards. initViews requests the seat
 * layout over the network and, only on success, builds a pager holding one SeatBookingFragment.
 * That fragment writes seat taps into SelectedData and then calls selectedData through the
 * OpenFragment interface this activity implements, which refreshes the seat count, names and total
 * on the bound BookingModel. On submit the total is checked against the wallet balance before
 * SelectPointActivity is started with the incoming extras plus the request JSON from getReq.
 */
package com.talbevel.pay2india.view.busbooking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.ViewPagerAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityBookingSeatsBinding;
import com.talbevel.pay2india.model.SeatData;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Constants;
import com.talbevel.pay2india.util.OpenFragment;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.BookingModel;
import com.talbevel.pay2india.viewmodel.BusModel;
import com.talbevel.pay2india.viewmodel.BusRowModel;
import com.example.user.customwidgets.SelectedData;
import com.example.user.customwidgets.SelectedItemModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SeatBookingActivity extends BaseActivity implements View.OnClickListener, OpenFragment {

    private static final int COLUMNS = 5;
    /**
     * Holds the localized bus booking text, set in setModelAndBinding and used as the toolbar
     * title by initViews.
     */
    public String TAG;
    private ActivityBookingSeatsBinding binding;
    private BookingModel model;
    /**
     * The selected bus service from the launching intent; its price string becomes the fragment's
     * per-seat fare, and its ids, times and fares fill the layout request.
     */
    BusRowModel busRowModel;
    private ArrayList<SeatData> selectedList = new ArrayList<>();
    private ArrayList<SeatData> updatedList = new ArrayList<>();
    private String selectedDateIso = "";
    private String extraSelectedIsoDate = "";
    /**
     * Search criteria (places and travel date), read again from the intent on every getReq call.
     */
    private BusModel requestModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setModelAndBinding() {
        model = new BookingModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_seats);
        binding.setBookingModel(model);
        // The selection is a process-wide singleton, so it is emptied here; otherwise seats picked
        // on an earlier visit would still count toward the summary and the wallet check.
        SelectedData.getInstance().clearList();
        busRowModel = getIntent().getParcelableExtra(getString(R.string.busRowModel));
        TAG = getResources().getString(R.string.bus_booking);
    }

    /**
     * Builds a pager with exactly one fragment, passing Constants.UPPER as the layout type the
     * fragment loads from its local table and the bus price as the per-seat fare.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        SeatBookingFragment fragment = new SeatBookingFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(getString(R.string.key), Constants.UPPER);
        arguments.putString(getString(R.string.key_fare), busRowModel.getPrice());
        fragment.setArguments(arguments);
        adapter.addFragment(fragment, "Lower");
        viewPager.setAdapter(adapter);
    }

    /**
     * A null title is shown as empty text. Besides the text, this centres the title, recolours the
     * toolbar and turns the reset text into a visible Details button, which onClick routes to
     * openDetailsActivity.
     */
    private void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        binding.included.txtTitle.setText(title);
        binding.included.txtTitle.setGravity(Gravity.CENTER);
        binding.included.toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar));
        binding.included.txtReset.setVisibility(View.VISIBLE);
        binding.included.txtReset.setText(R.string.Details);
    }

    @Override
    public void initViews() {
        binding.included.toolbar.setBackground(getResources().getDrawable(R.drawable.background_toolbar_white));
        setTitle(TAG);
        setOnclick();
        // The pager is only built in the success callback, so with no network or a failed call the
        // screen shows no seats, only a toast.
        callSeatBookingApi();

    }

    private void setOnclick() {
        binding.included.txtDone.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.txtSubmit.setOnClickListener(this);
        binding.included.txtReset.setOnClickListener(this);
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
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

            case R.id.txtReset:
                openDetailsActivity();
                break;

            // The submit path reads the bus row again from the intent into a local that shadows
            // the field of the same name.
            case R.id.txtSubmit:
                BusRowModel busRowModel = getIntent().getParcelableExtra(getString(R.string.busRowModel));
                // Wallet check on seat count times per-seat price; for example 3 seats at "450"
                // give 1350.0, which exceeds a balance of 1000 and stops with a toast. An empty
                // selection gives 0, passes this check, and then fails the size test below, so
                // nothing happens.
                if (SelectedData.getInstance().getSelectedDataList().size()
                        * Double.parseDouble(busRowModel.getPrice()) > BaseAppClass.getPreferences().getWalletBal()) {
                    AlertDialogAndIntents.showShortToast(SeatBookingActivity.this, getString(R.string.lowWalletBalance));
                    break;
                }
                if (SelectedData.getInstance().getSelectedDataList().size() > 0) {
                    // Forwards the search extras unchanged, adds the same request JSON that was
                    // sent for the seat layout as a string, and starts the next screen for a
                    // result under request code 9909.
                    Intent intent1 = new Intent(this, SelectPointActivity.class);
                    intent1.putExtra(getString(R.string.key_id), getIntent().getStringExtra(getString(R.string.key_id)));
                    intent1.putExtra(getString(R.string.key_index), getIntent().getStringExtra(getString(R.string.key_index)));
                    intent1.putExtra(getString(R.string.busType), getIntent().getIntExtra(getString(R.string.busType), 0));
                    intent1.putExtra(getString(R.string.key_selectedDateIso), getIntent().getStringExtra(getString(R.string.key_selectedDateIso)));
                    intent1.putExtra(getString(R.string.key_selectedGoingFromId), getIntent().getStringExtra(getString(R.string.key_selectedGoingFromId)));
                    intent1.putExtra(getString(R.string.key_selectedGoingFromName), getIntent().getStringExtra(getString(R.string.key_selectedGoingFromName)));
                    intent1.putExtra(getString(R.string.key_selectedGoingToId), getIntent().getStringExtra(getString(R.string.key_selectedGoingToId)));
                    intent1.putExtra(getString(R.string.key_selectedGoingToName), getIntent().getStringExtra(getString(R.string.key_selectedGoingToName)));
                    intent1.putExtra(getString(R.string.key_selectedTravelerName), getIntent().getStringExtra(getString(R.string.key_selectedTravelerName)));
                    intent1.putExtra(getString(R.string.key_selectedBusTypeName), getIntent().getStringExtra(getString(R.string.key_selectedBusTypeName)));
                    intent1.putExtra(getString(R.string.busRowModel), (Parcelable) getIntent().getParcelableExtra(getString(R.string.busRowModel)));
                    intent1.putExtra(getString(R.string.key_request), getReq().toString());
                    startActivityForResult(intent1, 9909);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                    break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Runs only from the API success callback; the tab strip is bound after the pager's adapter is
     * set so that tabs are created from the adapter's pages.
     */
    private void fillArrayList() {
        setupViewPager(binding.viewpager);
        binding.tabs.setupWithViewPager(binding.viewpager);
    }


    /**
     * Requests the seat layout and fills the pager on success
     */
    private void callSeatBookingApi() {
        // Returns before any request when offline, leaving the pager unset.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        try {
            // The response string is not read in this callback; the fragment takes its seats from
            // the local seat layout table instead.
            ApiCalls.getInstance().getSeatLayout(this, getReq(), new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    fillArrayList();
                }

                @Override
                public void onError(String msg) {
                    AlertDialogAndIntents.showShortToast(SeatBookingActivity.this, msg);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the call are only logged, with no message to the
            // user.
            e.printStackTrace();
        }
    }

    /**
     * Builds the seat-layout request from two sources: the BusModel search extra for places and
     * date, and the busRowModel field for service details. The same from_place and to_place
     * objects are reused under stu_from_place and stu_to_place, and the date is formatted with
     * DF_DDMMYY under both journey_date and journeyDate. Keys with no source get empty strings. A
     * JSONException is logged and the object built so far is returned, so later keys may be
     * absent.
     */
    private JSONObject getReq() {
        requestModel = getIntent().getParcelableExtra(getString(R.string.busModel));
        JSONObject req = new JSONObject();

        JSONObject from_place = new JSONObject();
        JSONObject to_palce = new JSONObject();
        try {
            from_place.put("placeCode", requestModel.getSelectedFromCode());
            from_place.put("placeID", requestModel.getSelectedGoingFromId());
            from_place.put("placeName", requestModel.getSelectedGoingFromName());
            req.put("from_place", from_place);

            to_palce.put("placeCode", requestModel.getSelectedToCode());
            to_palce.put("placeID", requestModel.getSelectedGoingToId());
            to_palce.put("placeName", requestModel.getSelectedGoingToName());
            req.put("to_place", to_palce);

            req.put("journey_date", AppConstant.getDate(requestModel.getSelectedDateIso(), AppConstant.DF_DDMMYY));
            req.put("class_id", busRowModel.getClassId());
            req.put("service_id", busRowModel.getServiceId());
            req.put("class_layout_id", busRowModel.getClassLayoutId());
            req.put("stu_id", busRowModel.getStudId());
            req.put("stu_from_place", from_place);
            req.put("stu_to_place", to_palce);
            req.put("arrivalDate", busRowModel.getFormattedArrivalTime());

            req.put("arrivalTime", busRowModel.getArrivalTime());
            req.put("className", busRowModel.getBusType());
            req.put("corpCode", "");
            req.put("departureTime", busRowModel.getDepartureTime());
            req.put("destination", busRowModel.getDestination());
            req.put("fare", busRowModel.getTotalFare());

            req.put("journeyDate", AppConstant.getDate(requestModel.getSelectedDateIso(), AppConstant.DF_DDMMYY));
            req.put("journeyHours", "");
            req.put("origin", "");
            req.put("refundStatus", "");
            req.put("routeNo", "");
            req.put("seatStatus", "");
            req.put("seatsAvailable", busRowModel.getAvailableSeats());
            req.put("serviceID", busRowModel.getServiceId());
            req.put("startPoint", "");
            req.put("tripCode", "");
            req.put("viaPlaces", "");
            req.put("journey_hours", "");

            req.put("cancellation_policy", busRowModel.getCancellationPolicy());
            req.put("index", "");
            req.put("totalFare", busRowModel.getTotalFare());
            req.put("totalPassengers", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return req;
    }

    @Override
    public void selectedData() {
        model.setValue(getSelectedString());
        model.setAmt(getAmount());
    }

    /**
     * Formats the shared selection as the count, then the names; for example, seats 12 and 14 give
     * "2 (12,14) " and no seats give "0 () ". The trailing space is part of the result.
     */
    public String getSelectedString() {
        ArrayList<SelectedItemModel> selectedDataList = SelectedData.getInstance().getSelectedDataList();
        ArrayList<String> seatList = new ArrayList<>();
        for (SelectedItemModel seat : selectedDataList) {
            seatList.add(seat.getName());
        }
        return selectedDataList.size() + " (" + TextUtils.join(",", seatList) + ") ";
    }

    /**
     * Sums each selected seat's integer fare, which the fragment set from the bus price; for
     * example, two seats at 450 give "900", and an empty selection gives "0".
     */
    public String getAmount() {
        int amount = 0;
        for (SelectedItemModel seat : SelectedData.getInstance().getSelectedDataList()) {
            amount += seat.getFare();
        }
        return String.valueOf(amount);
    }

    /**
     * Opens the cancellation details screen with only the id and bus type name extras; no result
     * is awaited.
     */
    private void openDetailsActivity() {
        Intent intent1 = new Intent(this, CancellationDetailActivity.class);
        intent1.putExtra(getString(R.string.key_id), getIntent().getStringExtra(getString(R.string.key_id)));
        intent1.putExtra(getString(R.string.key_selectedBusTypeName), getIntent().getStringExtra(getString(R.string.key_selectedBusTypeName)));
        startActivity(intent1);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * This hook and the toolbar hooks below have empty bodies, so calls to them change nothing on
     * this screen; the toolbar is set up by initViews and setTitle instead.
     */
    @Override
    public void addNewFragment(Fragment fragment, Fragment frag, String title) {

    }

    @Override
    public void setTitleAndToolbar(String title, boolean isHome, boolean isBack, boolean isMode, boolean isNotification, boolean visibility, boolean isBus, boolean isButton, String button, boolean show, boolean showToolbar, boolean isCutom) {

    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void setToolbarHeight(int height) {

    }

    @Override
    public void setToolbarMenuIcon(int id) {

    }
}
