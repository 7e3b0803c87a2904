/*
 * Takes the user through two steps on one list. At step 0 the service's origin is offered as the
 * boarding point, and at step 1 its destination as the dropping point. Each step's row is read
 * from the seat request, and load builds at most one row. A tap at step 0 records the boarding
 * name and time and moves on. A tap at step 1 starts the passenger screen with all incoming extras
 * plus both points, and a successful result there closes this screen with RESULT_OK.
 */
package com.talbevel.pay2india.view.busbooking;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.BoardPointAdapter;
import com.talbevel.pay2india.databinding.ActivitySelectBusPlacesBinding;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.BoardPointModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Boarding and dropping point of a state-transport service (busType 2, started by
 * SeatBookingActivity for result 9909). Such a service boards at its origin and drops at its
 * destination, which the seat request (extra key_request) names with its times; both are
 * confirmed here, then PassengerDetailActivity books. Its result is handed back.
 */
public class SelectPointActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the passenger screen; onActivityResult acts only on results that carry it.
     */
    private static final int REQ_PASSENGERS = 53;

    private ActivitySelectBusPlacesBinding binding;
    private final ArrayList<BoardPointModel> points = new ArrayList<>();
    private JSONObject request;
    /**
     * 0 while the boarding point is picked, 1 while the dropping point is picked; it starts at 0
     * and selects both the toolbar title and the request keys that load reads.
     */
    private int step;
    /**
     * Hold the step-0 choice until the step-1 tap sends it on; going back does not clear them, and
     * the next boarding tap overwrites them.
     */
    private String boardingName, boardingTime;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_bus_places);
    }

    @Override
    public void setToolBar() {
        // Reads binding, so it can run only after setModelAndBinding; onPoint and onBackPressed
        // call it again whenever step changes.
        binding.included.txtTitle.setText(getString(step == 0 ? R.string.boardingPoint : R.string.droppingPoint));
    }

    @Override
    public void initViews() {
        try {
            request = new JSONObject(getIntent().getStringExtra(getString(R.string.key_request)));
        } catch (JSONException | NullPointerException e) {
            request = new JSONObject();
        }
        // Search is hidden because each step lists at most one point.
        binding.etSearch.setVisibility(View.GONE);
        binding.included.imgBack.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new BoardPointAdapter(this, points, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Guards against a position outside the list, such as a tap that arrives after
                // load has emptied it.
                if (position >= 0 && position < points.size()) {
                    onPoint(points.get(position));
                }
            }
        }));
        load();
    }

    private void load() {
        // The list is rebuilt on every step change, so no row from the other step stays behind.
        points.clear();
        BoardPointModel point = new BoardPointModel();
        point.setPointName(JSONData.getString(JSONData.getJSONObject(request, step == 0 ? "from_place" : "to_place"), "placeName"));
        // The seat request carries the service's times in minutes of the day, shown as the seat-seller points show theirs.
        point.setTime(AppConstant.getTime(JSONData.getInt(request, step == 0 ? "departureTime" : "arrivalTime")));
        // A point with an empty name is not listed, which leaves the list empty and shows the
        // no-data text.
        if (!point.getPointName().isEmpty()) {
            points.add(point);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.txtNodata.setVisibility(points.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onPoint(BoardPointModel point) {
        if (step == 0) {
            boardingName = point.getPointName();
            boardingTime = point.getTime();
            step = 1;
            setToolBar();
            load();
            return;
        }
        Intent intent = new Intent(this, PassengerDetailActivity.class);
        // Copies every incoming extra, so the passenger screen also gets the seat request and
        // everything else the caller sent.
        intent.putExtras(getIntent());
        // The point IDs come straight from the request's places, while the names and times come
        // from the picked rows; the dropping values are those of the row just tapped.
        intent.putExtra(PassengerDetailActivity.BOARDING_ID, JSONData.getString(JSONData.getJSONObject(request, "from_place"), "placeID"));
        intent.putExtra(PassengerDetailActivity.BOARDING_NAME, boardingName);
        intent.putExtra(PassengerDetailActivity.DROPPING_ID, JSONData.getString(JSONData.getJSONObject(request, "to_place"), "placeID"));
        intent.putExtra(PassengerDetailActivity.DROPPING_NAME, point.getPointName());
        intent.putExtra(PassengerDetailActivity.BOARDING_TIME, boardingTime);
        intent.putExtra(PassengerDetailActivity.DROPPING_TIME, point.getTime());
        startActivityForResult(intent, REQ_PASSENGERS);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful booking passes RESULT_OK back and closes this screen; a cancelled
        // passenger screen leaves the user on the dropping step.
        if (requestCode == REQ_PASSENGERS && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onBackPressed() {
        // From the dropping step, back returns to the boarding step instead of leaving.
        if (step == 1) {
            step = 0;
            setToolBar();
            load();
        } else {
            closeActivity();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            // The toolbar arrow goes through onBackPressed, so it follows the same step rules.
            onBackPressed();
        }
    }
}
