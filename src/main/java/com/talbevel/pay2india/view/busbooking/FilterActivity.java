/*
 * Lets the user build a bus search filter from category rows (bus type, operators, departure time,
 * boarding and dropping points), each showing its current selection. Rows come from the launching
 * intent when it carries a non-empty list, otherwise defaults are built. Tapping a row starts
 * FilterApplyActivity with request code 8, and its result writes the chosen options and a summary
 * value back into that row. Apply returns the whole row list and the model's filter query with
 * RESULT_OK, and reset rebuilds the defaults. Each change is made in place on
 * model.getArrayList(), the list DemoAdapter was given, and is followed by notifyDataSetChanged.
 */
package com.talbevel.pay2india.view.busbooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.DemoAdapter;
import com.talbevel.pay2india.databinding.ActivityFilterBinding;
import com.talbevel.pay2india.db.BusDbAdapter;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.DemoModel;

import java.util.ArrayList;

public class FilterActivity extends BaseActivity implements View.OnClickListener {
    
    private ActivityFilterBinding binding;
    private DemoModel model;
    public String TAG;
    private BusDbAdapter dbAdapter;
    
    /**
     * Any result other than RESULT_OK returns at once, before super is called. For request 8 the
     * returned options replace the options of the row at the returned position, and the row's
     * value becomes the checked labels joined by commas, e.g. "AC,Sleeper"; when none is checked
     * it falls back to the row's default, such as "All Bus Type".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 8:
                        ArrayList<DemoModel> arrayList = data.getParcelableArrayListExtra(getString(R.string.key_arrayList));
                        // Position defaults to -1 when absent, so a result with no position or no
                        // list changes no row but still redraws.
                        if (data.getIntExtra(getString(R.string.position), -1) >= 0 && arrayList != null) {
                            model.getArrayList().get(data.getIntExtra(getString(R.string.position), -1)).setArrayList(arrayList);
                            String selectedData = "";
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (arrayList.get(i).isChecked()) {
                                    if (selectedData.length() > 0) selectedData += ",";
                                    selectedData += arrayList.get(i).getLabel();
                                }
                            }
                            // A value made only of spaces counts as empty here and also falls back
                            // to the default.
                            model.getArrayList().get(data.getIntExtra(getString(R.string.position), -1)).setValue(selectedData.trim().length() > 0 ? selectedData : model.getArrayList().get(data.getIntExtra(getString(R.string.position), -1)).getDefaultValue());
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        break;
                }
                break;
            default:
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setModelAndBinding() {
        dbAdapter = new BusDbAdapter(this);
        model = new DemoModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        model.setArrayList(new ArrayList<>());
        binding.setDemoModel(model);
        TAG = " Filter by ";
    }

    @Override
    public void setToolBar() {
    }

    private void setTitle(String title) {
        binding.included.txtTitle.setText(title == null ? "" : title);
        binding.included.txtTitle.setGravity(Gravity.CENTER);
        binding.included.toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar));
        binding.included.txtReset.setVisibility(View.VISIBLE);
        binding.included.imgBack.setImageResource(R.drawable.ic_clear_white);
        binding.included.imgBack.setColorFilter(getResources().getColor(R.color.white));
    }
    @Override
    public void initViews() {
        // The title is set here, since setToolBar does nothing in this screen.
        setTitle(TAG);
        setOnclick();
        // Uses rows from the intent only when the list extra is present, non-null and non-empty;
        // anything else builds the default rows.
        if (getIntent().hasExtra(getString(R.string.key_arrayList)) && getIntent()
                .getParcelableArrayListExtra(getString(R.string.key_arrayList)) != null && getIntent()
                .getParcelableArrayListExtra(getString(R.string.key_arrayList))
                .size() > 0) {
            ArrayList<DemoModel> arr = getIntent().getParcelableArrayListExtra(getString(R.string.key_arrayList));
            // Cleared and refilled in place so the model keeps the same list object that
            // initRecycler then hands to the adapter.
            model.getArrayList().clear();
            model.getArrayList().addAll(arr);
        } else {
            setArrayList();
        }
        initRecycler();
    }
    
    private void setOnclick() {
        binding.included.txtDone.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.btnApplyFilter.setOnClickListener(this);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.txtReset:
                resetFilter();
                break;
            case R.id.btnApplyFilter:
                applyFilter();
                break;
        }
    }
    
    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new DemoAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int action) {
                // Only action 0 is handled; constant positions 1 to 5 each pass that same number
                // on as the filter type, and any other value does nothing.
                switch (action) {
                    case 0:
                        switch (model.getArrayList().get(position).getConstantPosition()) {
                            case 1:
                                openActivityForFilter(1, position, model.getArrayList().get(position).getArrayList());
                                break;
                            case 2:
                                openActivityForFilter(2, position, model.getArrayList().get(position).getArrayList());
                                break;
                            case 3:
                                openActivityForFilter(3, position, model.getArrayList().get(position).getArrayList());
                                break;
                            case 4:
                                openActivityForFilter(4, position, model.getArrayList().get(position).getArrayList());
                                break;
                            case 5:
                                openActivityForFilter(5, position, model.getArrayList().get(position).getArrayList());
                                break;
                        }
                        break;
                }
            }
        }));
    }
    
    public void setArrayList() {
        // Bus type 2 gets only the bus type and departure time rows; any other value, including a
        // missing extra read as 0, gets all five. The constantPosition numbers 1 to 5 are what the
        // click handler forwards as filter types.
        if(getIntent().getIntExtra(getString(R.string.busType), 0) ==2){
            addViewDestinationRow(1, "", "Bus Type", "All Bus Type");
            addViewDestinationRow(3, "", "Departure Time", "All Departure Time");
        }else{
            addViewDestinationRow(1, "", "Bus Type", "All Bus Type");
            addViewDestinationRow(2, "", "Operators", "All Operators");
            addViewDestinationRow(3, "", "Departure Time", "All Departure Time");
            addViewDestinationRow(4, "", "Boarding Points", "All Boarding Points");
            addViewDestinationRow(5, "", "Dropping Points", "All Dropping Points");
        }

    }
    /**
     * value and defaultValue start equal; defaultValue is what onActivityResult falls back to when
     * the user checks no option.
     */
    public void addViewDestinationRow(int constantPosition, String id, String label, String value) {
        DemoModel customSendMoneyRowForm = new DemoModel();
        customSendMoneyRowForm.setViewType(17);
        customSendMoneyRowForm.setConstantPosition(constantPosition);
        customSendMoneyRowForm.setId(id);
        customSendMoneyRowForm.setLabel(label);
        customSendMoneyRowForm.setValue(value);
        customSendMoneyRowForm.setDefaultValue(value);
        model.getArrayList().add(customSendMoneyRowForm);
    }
    
    /**
     * Forwards the bus type, the row's label, the filter type, the row's position and its current
     * options; the position comes back in the result so onActivityResult knows which row to
     * update.
     */
    public void openActivityForFilter(int constantFilterType, int position, ArrayList<DemoModel> arrayList) {
        Intent intent = new Intent(FilterActivity.this, FilterApplyActivity.class);
        intent.putExtra(getString(R.string.busType), getIntent().getIntExtra(getString(R.string.busType), 0));
        intent.putExtra(getString(R.string.key_filter_name), model.getArrayList().get(position).getLabel());
        intent.putExtra(getString(R.string.key_filterType), constantFilterType);
        intent.putExtra(getString(R.string.key_is_filter_multiple), true);
        intent.putExtra(getString(R.string.key_arrayList), false);
        intent.putExtra(getString(R.string.position), position);
        // Put after the boolean under the same key, so the list is the value sent, and it is read
        // back under this key in onActivityResult.
        intent.putParcelableArrayListExtra(getString(R.string.key_arrayList), arrayList);
        startActivityForResult(intent, 8);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
    
    /**
     * Hands the caller the full row list, each row carrying its selections, together with the
     * model's filter query.
     */
    private void applyFilter() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(getString(R.string.key_arrayList), model.getArrayList());
        intent.putExtra(getString(R.string.key_filter_query), model.getFilterQuery());
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
    
    /**
     * Rebuilds the default rows, chosen by the same bus type extra, dropping every selection; the
     * list is cleared in place so the adapter still sees it.
     */
    private void resetFilter() {
        model.getArrayList().clear();
        setArrayList();
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
