/*
 * Shows the cancellation policy of the trip whose id arrives in the launching intent, as rows that
 * pair a time window before travel with a share of the fare. setModelAndBinding creates the
 * binding, the model's row list and the database adapter, and initViews then wires clicks,
 * attaches the adapter to that list and reads the intent. The policy string and fare are read
 * through BusDbAdapter, parsed into rows appended to the model's list, and the adapter is then
 * told to redraw. The binding must exist before setToolBar or initViews run, since both reach
 * through it.
 */
package com.talbevel.pay2india.view.busbooking;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.CancellationPolicyAdapter;
import com.talbevel.pay2india.databinding.ActivityCancellationDetailBinding;
import com.talbevel.pay2india.db.BusDbAdapter;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.CancellationPolicyModel;
import com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public class CancellationDetailActivity extends BaseActivity implements View.OnClickListener {
    
    private ActivityCancellationDetailBinding binding;
    private CancellationPolicyModel model;
    public String TAG;
    /**
     * Holds the parsed rows apart from the displayed list; it is sorted by percentage once parsing
     * ends.
     */
    ArrayList<CancellationPolicyRowModel> dataList;
    BusDbAdapter dbAdapter;
    /**
     * Trip fare cut to a whole number, filled by getCancellationPolicy and read by every price
     * computation; it stays 0 if the lookup fails.
     */
    int fare;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setModelAndBinding() {
        dataList = new ArrayList<>();
        dbAdapter = new BusDbAdapter(this);
        model = new CancellationPolicyModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancellation_detail);
        // The adapter built in initRecycler is given this list object, so later rows are added to
        // it in place rather than replacing it.
        model.setArrayList(new ArrayList<>());
        binding.setCancellationPolicyModel(model);
        TAG = "Cancellation policy";
    }
    

    @Override
    public void setToolBar() {
        setTitle(TAG);
    }
    
    private void setTitle(String title) {
        binding.included.txtTitle.setText(title == null ? "" : title);
        binding.included.txtTitle.setGravity(Gravity.CENTER);
        binding.included.toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar));
        binding.included.imgFilter.setVisibility(View.INVISIBLE);
    }
    
    
    
    
    @Override
    public void initViews() {
        setOnclick();
        initRecycler();
        getIntentData();
    }

    private void getIntentData() {
        // Without the trip id extra nothing is loaded and the list stays empty.
        if(getIntent().hasExtra(getString(R.string.key_id))){
            binding.tvBusType.setText(getIntent().getStringExtra(getString(R.string.key_selectedBusTypeName)));
            setIsPartial(getIntent().getStringExtra(getString(R.string.key_id)));
            // getCancellationPolicy runs as the argument, so fare is already set when
            // setCancellationPolicy computes prices.
            setCancellationPolicy(getCancellationPolicy(getIntent().getStringExtra(getString(R.string.key_id))));
        }
    }

    private void setIsPartial(String id) {
        // Starts at -1 so a failed lookup leaves the partial-cancellation label as the layout has
        // it; only a stored 0 shows it.
        int isPartial = -1;
        try{
            dbAdapter.open();
            isPartial = dbAdapter.getIsPartial(id);
            dbAdapter.close();
        }catch(Exception e){e.printStackTrace();}
        if(isPartial ==0) {
            binding.tvPartial.setVisibility(View.VISIBLE);
            binding.tvPartial.setText(getString(R.string.partial_cancellation));
        }
    }

    private String getCancellationPolicy(String id) {
        String strPolicy = "";
        try{
            dbAdapter.open();
            strPolicy = dbAdapter.getCancellation(id);
            fare = (int) dbAdapter.getAvailableTripDetail(id).getFares();
            dbAdapter.close();
        }catch(Exception e){e.printStackTrace();}
        return strPolicy;
    }

    /**
     * Rows are separated by ';' and fields by ':': field 0 is hours before travel, field 1 the
     * hours of the final window, field 2 the percentage. With fare 1000, "48:0:25" gives "2
     * days(s) before travel" and "250 (25 %)", and "0:12:100" gives "Last 12 hours(s) before
     * travel" and "1000 (100 %)". A non-numeric or missing field throws, is caught, stops parsing
     * and skips the redraw, leaving earlier rows in the list; an empty policy fails on its first
     * parse.
     */
    private void setCancellationPolicy(String policy) {
        try{
            String[] policyrow = policy.split(";");
            for(int i=0; i< policyrow.length; i++){
                String[] policyfield = policyrow[i].split(":");
                CancellationPolicyRowModel customCancellationPolicyRow = null;
                for(int j=0; j< policyfield.length; j++){
                    customCancellationPolicyRow = new CancellationPolicyRowModel();
                    // Hours above 23 are shown as whole days, truncated: 30 hours becomes 1 day.
                    if(Integer.parseInt(policyfield[0].toString())>23) {
                        customCancellationPolicyRow.setMessage(getDay(Integer.parseInt(policyfield[0].toString())) + " days(s) before travel");
                    }else if(Integer.parseInt(policyfield[0].toString())==0){
                        customCancellationPolicyRow.setMessage("Last "+Integer.parseInt(policyfield[1].toString()) + " hours(s) before travel");
                    }else if(Integer.parseInt(policyfield[0].toString())!=0){
                        customCancellationPolicyRow.setMessage(Integer.parseInt(policyfield[0].toString()) + " hours(s) before travel");
                    }
                    customCancellationPolicyRow.setPercentage(Integer.parseInt(policyfield[2].toString()));
                    // Prices are figured on the trip's fare, read with the policy.
                    customCancellationPolicyRow.setPrice(getPrice(fare, customCancellationPolicyRow.getPercentage()));
                }
                // This is the row that appears on screen, since it goes into the model list the
                // adapter was given.
                addViewDestinationRow("", customCancellationPolicyRow.getMessage(), getPrice(fare, Integer.parseInt(policyfield[2].toString())));
                if(customCancellationPolicyRow != null)
                    dataList.add(customCancellationPolicyRow);
            }
            // Orders only dataList by ascending percentage; the displayed model list keeps the
            // order of the policy string.
            Collections.sort(dataList, new CancellationComparator());
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Integer arithmetic truncates: fare 999 at 25 gives 24975 / 100 = 249, returned as "249 (25
     * %)".
     */
    private String getPrice(int amount, int percentage) {
        int price = 0;
        price =  amount * percentage;
        price = price/100;
        return price+" ("+percentage +" %)";
    }

    private int getDay(int hours) {
        return (int)TimeUnit.HOURS.toDays(hours);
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
        }
    }
    
    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new CancellationPolicyAdapter(this, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int action) {
                // Nothing here
            }
        }));
    }
    
    private void setOnclick() {
        binding.included.txtDone.setOnClickListener(this);
        binding.included.imgBack.setOnClickListener(this);
        binding.included.imgFilter.setOnClickListener(this);
    }

    /**
     * Orders rows by ascending percentage, comparing the values widened to Long.
     */
    public class CancellationComparator implements Comparator<CancellationPolicyRowModel> {
        @Override
        public int compare(CancellationPolicyRowModel b1, CancellationPolicyRowModel b2) {
            return Long.valueOf(b1.getPercentage()).compareTo(Long.valueOf(b2.getPercentage()));
        }
    }
    /**
     * Builds a display row holding only the message and price text; its percentage is left unset.
     */
    public void addViewDestinationRow(String id, String name, String serviceType) {
        CancellationPolicyRowModel customSendMoneyRowForm =  new CancellationPolicyRowModel();
        customSendMoneyRowForm.setMessage(name);
        customSendMoneyRowForm.setPrice(serviceType);
        model.getArrayList().add(customSendMoneyRowForm);
    }
}
