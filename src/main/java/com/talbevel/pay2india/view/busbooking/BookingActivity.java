/*
 * Shows the seat layout of one bus service and lets the user pick seats before choosing a boarding
 * point. initViews requests the seats for the service id from the intent. Only on success does it
 * build one BookingFragment page per deck level read from SeatMasterDbAdapter. Selected seats live
 * in the SelectedData singleton, which setModelAndBinding clears, and the OpenFragment callback
 * selectedData refreshes the summary and total from it. Submit checks the wallet balance, then
 * opens SelectBoardingPointActivity for a result that closes this screen.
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
import com.talbevel.pay2india.db.SeatMasterDbAdapter;
import com.talbevel.pay2india.model.SeatData;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.util.Constants;
import com.talbevel.pay2india.util.OpenFragment;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.BookingModel;
import com.talbevel.pay2india.viewmodel.BusRowModel;
import com.example.user.customwidgets.SelectedData;
import com.example.user.customwidgets.SelectedItemModel;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingActivity extends BaseActivity implements View.OnClickListener, OpenFragment {
    private static final int COLUMNS = 5;
    public String TAG;
    private ActivityBookingSeatsBinding binding;
    private BookingModel model;
    private ArrayList<SeatData> selectedList = new ArrayList<>();
    private ArrayList<SeatData> updatedList = new ArrayList<>();
    private String selectedDateIso = "";
    private String extraSelectedIsoDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // A cancelled or OK result closes this screen whatever the request code; OK is also passed
        // back to the caller.
        if (resultCode == RESULT_CANCELED) {
            finish();
        } else if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setModelAndBinding() {
        model = new BookingModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_seats);
        binding.setBookingModel(model);
        // Clearing here keeps seats picked on an earlier visit out of the summary, the total and
        // the wallet check.
        SelectedData.getInstance().clearList();
        TAG = getResources().getString(R.string.bus_booking);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());


        // One page per z-index, in the order the database returns them, each given its z-index
        // under the key string. Constants.LOWER is titled Lower and any other value Upper.
        for (int zIndex : getZindex()) {

            BookingFragment bookingfragment = new BookingFragment();
            Bundle bundle = new Bundle();

            bundle.putInt(getString(R.string.key), zIndex);
            bookingfragment.setArguments(bundle);

            String titleString = "";
            if (zIndex == Constants.LOWER)
                titleString = "Lower";
            else
                titleString = "Upper";

            adapter.addFragment(bookingfragment, titleString);
        }
        viewPager.setAdapter(adapter);
    }

    public ArrayList<Integer> getZindex() {

        // If the query throws SQLException, the empty list is returned and the pager gets no
        // pages.
        ArrayList<Integer> zIndexArrayList = new ArrayList<>();
        SeatMasterDbAdapter dbAdapter = new SeatMasterDbAdapter(this);

        try {
            dbAdapter.open();
            zIndexArrayList = dbAdapter.getZindex();
            dbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return zIndexArrayList;
    }

    @Override
    public void setToolBar() {
    }

    private void setTitle(String title) {
        binding.included.txtTitle.setText(title == null ? "" : title);
        binding.included.txtTitle.setGravity(Gravity.CENTER);
        binding.included.toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar));
        binding.included.txtReset.setVisibility(View.VISIBLE);
        // The reset button is relabelled Details and, in onClick, opens the cancellation details
        // screen.
        binding.included.txtReset.setText(R.string.Details);
    }

    @Override
    public void initViews() {
        binding.included.toolbar.setBackground(getResources().getDrawable(R.drawable.background_toolbar_white));
        setTitle(TAG);
        setOnclick();
        // The service id comes from the key_id intent extra and is sent as the request's only
        // field.
        callSeatBookingApi(getIntent().getStringExtra(getString(R.string.key_id)));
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
            case R.id.txtSubmit:
                BusRowModel busRowModel = getIntent().getParcelableExtra(getString(R.string.busRowModel));
                // Cost is taken as seat count times the row's single price, not the per-seat fares
                // summed by getAmount. For example, 3 seats at price 450 make 1350, which is
                // refused with a balance of 1000. The price string must parse as a number.
                if ((double) SelectedData.getInstance().getSelectedDataList().size() * Double.parseDouble(busRowModel.getPrice()) > BaseAppClass.getPreferences().getWalletBal()) {
                    AlertDialogAndIntents.showShortToast(this, getString(R.string.lowWalletBalance));
                    return;
                }
                // With no seats selected the cost is 0, so the check above passes and this test
                // keeps Submit from doing anything.
                if (SelectedData.getInstance().getSelectedDataList().size() > 0) {
                    // Every extra this screen received is forwarded, and the result under code 51
                    // is handled in onActivityResult.
                    Intent intent = new Intent(this, SelectBoardingPointActivity.class);
                    intent.putExtra(getString(R.string.key_id), getIntent().getStringExtra(getString(R.string.key_id)));
                    intent.putExtra(getString(R.string.busType), getIntent().getIntExtra(getString(R.string.busType), 0));
                    intent.putExtra(getString(R.string.key_selectedDateIso), getIntent().getStringExtra(getString(R.string.key_selectedDateIso)));
                    intent.putExtra(getString(R.string.key_selectedGoingFromId), getIntent().getStringExtra(getString(R.string.key_selectedGoingFromId)));
                    intent.putExtra(getString(R.string.key_selectedGoingFromName), getIntent().getStringExtra(getString(R.string.key_selectedGoingFromName)));
                    intent.putExtra(getString(R.string.key_selectedGoingToId), getIntent().getStringExtra(getString(R.string.key_selectedGoingToId)));
                    intent.putExtra(getString(R.string.key_selectedGoingToName), getIntent().getStringExtra(getString(R.string.key_selectedGoingToName)));
                    intent.putExtra(getString(R.string.key_selectedTravelerName), getIntent().getStringExtra(getString(R.string.key_selectedTravelerName)));
                    intent.putExtra(getString(R.string.key_selectedBusTypeName), getIntent().getStringExtra(getString(R.string.key_selectedBusTypeName)));
                    intent.putExtra(getString(R.string.busRowModel), (Parcelable) getIntent().getParcelableExtra(getString(R.string.busRowModel)));

                    startActivityForResult(intent, 51);
                    overridePendingTransition(R.anim.animation, R.anim.animation2);
                }

                break;

            case R.id.txtReset:
                openDetailsActivity();
                break;

            default:
                break;
        }
    }

    /**
     * Runs only after the seat call succeeds, so the pager and its tabs stay empty when the call
     * fails or the device is offline.
     */
    private void fillArrayList() {
        // Set up the ViewPager with the sections adapter.

        setupViewPager(binding.viewpager);
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    //Send request to server to get booking
    private void callSeatBookingApi(String id) {
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();

            return;
        }
        try {
            ApiCalls.getInstance().getBookingSeats(this, getReq(id), new OnApiCalled() {
                @Override
                public void onSuccess(String result) {
                    // The result string is ignored; pages are built from the deck levels stored in
                    // SeatMasterDbAdapter.
                    fillArrayList();
                }

                @Override
                public void onError(String msg) {
                    // On error only a toast is shown; no pages are built and the screen stays
                    // open.
                    AlertDialogAndIntents.showShortToast(BookingActivity.this, msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject getReq(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void selectedData() {
        // Both summary and total are recomputed from SelectedData on each call, so removals show
        // up as well as additions.
        model.setValue(getSelectedString());
        model.setAmt(getAmount());
    }

    public String getSelectedString() {

        ArrayList<SelectedItemModel> dataList = SelectedData.getInstance().getSelectedDataList();
        ArrayList<String> selectedData = new ArrayList<>();

        for (SelectedItemModel selectedItemModel : dataList) {
            selectedData.add(selectedItemModel.getName());
        }

        // For example, seats named L1 and L2 give 2 (L1,L2) with a trailing space, and no seats
        // give 0 () with one.
        return dataList.size() + " (" + TextUtils.join(",", selectedData) + ") ";
    }

    public String getAmount() {
        // Fares are summed into an int and returned as text; seats with fares 450 and 500 give
        // 950.
        int amt = 0;
        for (SelectedItemModel selectedItemModel : SelectedData.getInstance().getSelectedDataList()) {
            amt += selectedItemModel.getFare();
        }
        return String.valueOf(amt);
    }

    private void openDetailsActivity() {
        // Only the service id and bus type name are passed to the details screen.
        Intent intent = new Intent(this, CancellationDetailActivity.class);
        intent.putExtra(getString(R.string.key_id), getIntent().getStringExtra(getString(R.string.key_id)));
        intent.putExtra(getString(R.string.key_selectedBusTypeName), getIntent().getStringExtra(getString(R.string.key_selectedBusTypeName)));
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * These OpenFragment methods do nothing here: the toolbar is set by initViews and setTitle,
     * and no fragment is added through addNewFragment.
     */
    @Override
    public void addNewFragment(Fragment nextFrag, Fragment currentFrag, String str) {

    }

    @Override
    public void setTitleAndToolbar(String title, boolean showBack, boolean showMenu, boolean showSearch, boolean showFilter,
            boolean showDone, boolean showReset, boolean showEdit, String subTitle, boolean showLogo, boolean showNotification,
            boolean showSettings) {
    }

    @Override
    public void setToolbarHeight(int height) {
    }

    @Override
    public void setToolbarMenuIcon(int icon) {
    }

}
