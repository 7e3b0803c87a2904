/*
 * Shows the choices of one bus filter category as check rows and returns them to the caller.
 * initViews reuses the rows in key_arrayList when the caller sent any, so earlier checks survive;
 * otherwise choices() builds fresh rows for key_filterType. A row click toggles its check, and in
 * single mode every other row is unchecked first. Reset unchecks all rows. Apply returns the whole
 * row list with the caller's position extra, while Back and the back arrow close with no result.
 */
package com.talbevel.pay2india.view.busbooking;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.DemoAdapter;
import com.talbevel.pay2india.databinding.ActivityFilterBinding;
import com.talbevel.pay2india.db.BusDbAdapter;
import com.talbevel.pay2india.db.BusServicesDbAdapter;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.BusRowModel;
import com.talbevel.pay2india.viewmodel.DemoModel;

import java.util.ArrayList;

/**
 * The choices of one filter category of FilterActivity (extra key_filterType: 1 bus type,
 * 2 operator, 3 departure time, 4 boarding point, 5 dropping point), as check rows. Operators and
 * points come from the stored search result (busType 1: trips, 2: services), and so do the bus
 * types of busType 2 (the classes of the services). The list in
 * key_arrayList keeps earlier choices; Apply returns it (key_arrayList) with the row's position.
 */
public class FilterApplyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Fixed labels for filter types 1 and 3; a row's constant position is its index plus one, so
     * "AC Seater" gets 3 and "After 6 PM" gets 4.
     */
    private static final String[] BUS_TYPES = {"AC Sleeper", "Non AC Sleeper", "AC Seater", "Non AC Seater"};
    private static final String[] DEPARTURES = {"Before 6 AM", "6 AM - 12 PM", "12 PM - 6 PM", "After 6 PM"};

    private ActivityFilterBinding binding;
    private DemoModel model;
    /**
     * Read from key_is_filter_multiple with a default of true, so rows check independently unless
     * the caller asks for single choice.
     */
    private boolean isMultiple;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        model = new DemoModel();
        model.setArrayList(new ArrayList<DemoModel>());
        binding.setDemoModel(model);
    }

    @Override
    public void setToolBar() {
        String name = getIntent().getStringExtra(getString(R.string.key_filter_name));
        binding.included.txtTitle.setText(name == null ? "" : name);
        binding.included.txtTitle.setGravity(Gravity.CENTER);
        binding.included.txtReset.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        isMultiple = getIntent().getBooleanExtra(getString(R.string.key_is_filter_multiple), true);
        ArrayList<DemoModel> earlier = getIntent().getParcelableArrayListExtra(getString(R.string.key_arrayList));
        // A non-empty earlier list wins over the database, so the rows and checks the caller
        // passes back are shown as they were.
        if (earlier != null && !earlier.isEmpty()) {
            model.getArrayList().addAll(earlier);
        } else {
            model.getArrayList().addAll(choices(getIntent().getIntExtra(getString(R.string.key_filterType), 0)));
        }
        binding.included.imgBack.setOnClickListener(this);
        binding.included.txtReset.setOnClickListener(this);
        binding.btnApplyFilter.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new DemoAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int action) {
                // A negative position is ignored before the list is indexed.
                if (position < 0) {
                    return;
                }
                // The new state is read before any clearing, so in single mode clicking the
                // checked row leaves no row checked, and clicking another row checks only that
                // one.
                boolean checked = !model.getArrayList().get(position).isChecked();
                if (!isMultiple) {
                    for (DemoModel row : model.getArrayList()) {
                        row.setChecked(false);
                    }
                }
                model.getArrayList().get(position).setChecked(checked);
                // The whole list is redrawn because single mode may change rows other than the
                // clicked one.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }));
    }

    /**
     * Builds rows for one category: service classes from the database for type 1 when busType is
     * 2, fixed labels for types 1 and 3, stored trip values for other positive types, and an empty
     * list for 0 or less. A database or parse error is logged and keeps only the rows built before
     * it.
     */
    private ArrayList<DemoModel> choices(int filterType) {
        ArrayList<DemoModel> list = new ArrayList<>();
        if (filterType == 1 && getIntent().getIntExtra(getString(R.string.busType), 0) == 2) {
            // A state-transport bus type is a class of the services found; its query matches the classID.
            try {
                BusServicesDbAdapter db = new BusServicesDbAdapter(this);
                db.open();
                ArrayList<String> classIds = new ArrayList<>();
                // Rows are de-duplicated by class id in the order the services come back; services
                // with classes 4, 7, 4 give two rows, 4 then 7.
                for (BusRowModel service : db.getAvailableServicesList(null)) {
                    if (!classIds.contains(service.getClassId())) {
                        classIds.add(service.getClassId());
                        DemoModel row = new DemoModel();
                        row.setViewType(18);
                        // The class id must be numeric, since Integer.parseInt throws otherwise
                        // and the catch below ends the loop.
                        row.setConstantPosition(Integer.parseInt(service.getClassId()));
                        row.setLabel(service.getClassName());
                        row.setValue(service.getClassName());
                        list.add(row);
                    }
                }
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (filterType == 1 || filterType == 3) {
            String[] labels = filterType == 1 ? BUS_TYPES : DEPARTURES;
            for (int i = 0; i < labels.length; i++) {
                DemoModel row = new DemoModel();
                row.setViewType(18);
                row.setConstantPosition(i + 1);
                row.setLabel(labels[i]);
                row.setValue(labels[i]);
                list.add(row);
            }
        } else if (filterType > 0) {
            try {
                // Trips and services are read through different adapters, chosen by the busType
                // extra; both get the filter type and return finished rows.
                if (getIntent().getIntExtra(getString(R.string.busType), 0) == 2) {
                    BusServicesDbAdapter db = new BusServicesDbAdapter(this);
                    db.open();
                    list.addAll(db.getFilteredTripsList(filterType));
                    db.close();
                } else {
                    BusDbAdapter db = new BusDbAdapter(this);
                    db.open();
                    list.addAll(db.getFilteredTripsList(filterType));
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            closeActivity();
        } else if (id == R.id.txtReset) {
            for (DemoModel row : model.getArrayList()) {
                row.setChecked(false);
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else if (id == R.id.btnApplyFilter) {
            Intent intent = new Intent();
            // Every row goes back with its check state, not only the checked ones, so the caller
            // can pass the list in again next time; the position extra is echoed, or -1 if the
            // caller gave none.
            intent.putParcelableArrayListExtra(getString(R.string.key_arrayList), model.getArrayList());
            intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), -1));
            setResult(Activity.RESULT_OK, intent);
            closeActivity();
        }
    }
}
