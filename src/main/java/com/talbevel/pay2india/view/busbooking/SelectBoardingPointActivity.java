/*
 * Lets the user pick a boarding point and then a dropping point in one list, with the step field
 * telling which one is being picked. load() refills the places list from BoardDropOffDbAdapter for
 * the current step, the trip id in key_id and the trimmed search text. It runs on start, on every
 * search edit and on each step change. The second pick starts PassengerDetailActivity with all of
 * this screen's extras plus both points, and a RESULT_OK from it is passed on as this screen
 * finishes.
 */
package com.talbevel.pay2india.view.busbooking;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.BusPlacesAdapter;
import com.talbevel.pay2india.databinding.ActivitySelectBusPlacesBinding;
import com.talbevel.pay2india.db.BoardDropOffDbAdapter;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.BusPlacesRowModel;

import java.util.ArrayList;

/**
 * Boarding then dropping point of a seat-seller trip (busType 1, started by BookingActivity for
 * result 51), from the points the seat call stored for the trip (extra key_id), searchable by
 * name. The dropping point opens PassengerDetailActivity; its result is handed back unchanged.
 */
public class SelectBoardingPointActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQ_PASSENGERS = 52;

    private ActivitySelectBusPlacesBinding binding;
    /**
     * One list object shared with the adapter; load() clears and refills it in place, so the
     * adapter sees the new rows after the notify.
     */
    private final ArrayList<BusPlacesRowModel> places = new ArrayList<>();
    /** 0 while the boarding point is picked, 1 for the dropping point. */
    private int step;
    /**
     * Boarding point picked in step 0 and kept while the dropping point is picked; picking again
     * after going back to step 0 replaces it.
     */
    private BusPlacesRowModel boarding;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_bus_places);
    }

    @Override
    public void setToolBar() {
        // The title follows step, so this method is called again whenever the step changes.
        binding.included.txtTitle.setText(getString(step == 0 ? R.string.boardingPoint : R.string.droppingPoint));
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new BusPlacesAdapter(this, places, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Out-of-range positions are ignored before the list is indexed.
                if (position >= 0 && position < places.size()) {
                    onPlace(places.get(position));
                }
            }
        }));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads from the database, filtered by the new text.
                load();
            }
        });
        load();
    }

    private void load() {
        places.clear();
        try {
            BoardDropOffDbAdapter db = new BoardDropOffDbAdapter(this);
            db.open();
            // The step is passed to the query along with the trip id and the search text. A
            // database error is logged and leaves the list empty, which shows the no-data text.
            places.addAll(db.getBusPlacesList(step, getIntent().getStringExtra(getString(R.string.key_id)),
                    binding.etSearch.getText().toString().trim()));
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.txtNodata.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onPlace(BusPlacesRowModel place) {
        if (step == 0) {
            boarding = place;
            step = 1;
            // The step is changed before the search text is cleared, so any reload the clear
            // triggers already queries dropping points; load() below runs once more after the
            // title changes.
            binding.etSearch.setText("");
            setToolBar();
            load();
            return;
        }
        Intent intent = new Intent(this, PassengerDetailActivity.class);
        // All incoming extras are forwarded, so the passenger screen receives everything given to
        // this screen, plus the two points.
        intent.putExtras(getIntent());
        intent.putExtra(PassengerDetailActivity.BOARDING_ID, boarding.getBpId());
        intent.putExtra(PassengerDetailActivity.BOARDING_NAME, boarding.getName());
        intent.putExtra(PassengerDetailActivity.DROPPING_ID, place.getBpId());
        intent.putExtra(PassengerDetailActivity.DROPPING_NAME, place.getName());
        intent.putExtra(PassengerDetailActivity.BOARDING_TIME, boarding.getFormattedTime());
        intent.putExtra(PassengerDetailActivity.DROPPING_TIME, place.getFormattedTime());
        startActivityForResult(intent, REQ_PASSENGERS);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A booked ticket closes this screen with RESULT_OK too, so its caller can close in turn;
        // any other result leaves the dropping list open.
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

    /** Back from the dropping list returns to the boarding list. */
    @Override
    public void onBackPressed() {
        // Back from the dropping list keeps the search text and the boarding pick; only the step,
        // title and list change.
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
            onBackPressed();
        }
    }
}
