/*
 * Builds the passenger form from the seats held in the SelectedData singleton and books them.
 * initViews copies the trip text from the intent into the PassengerModel and makes three
 * FillDetail rows for the adapter: seats (view type 0) with one child per seat, contact (1)
 * starting with the stored mobile, and fare (2) holding the summed fare. An adapter click of type
 * 2 runs isValid and then book, which sends getRequest's JSON through ApiCalls. On success the
 * seat selection is cleared and either dialog button sets RESULT_OK and closes the screen. On
 * error only a dialog is shown and the form stays filled.
 */
package com.talbevel.pay2india.view.busbooking;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.user.customwidgets.SelectedData;
import com.example.user.customwidgets.SelectedItemModel;
import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.adapter.FillDetailAdapter;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.databinding.ActivityPassengersDetailBinding;
import com.talbevel.pay2india.util.AlertDialogAndIntents;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.util.TwoButtonListener;
import com.talbevel.pay2india.util.Validation;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.FillDetail;
import com.talbevel.pay2india.viewmodel.PassengerModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Passenger details of a bus booking, after the point screens: one name / age / gender row per
 * seat chosen on the seat map (SelectedData), the contact mobile and e-mail, and the fare total
 * whose button books the ticket from the wallet. A booked ticket ends with RESULT_OK, which closes
 * the point and seat screens too.
 */
public class PassengerDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra names that SelectBoardingPointActivity fills; the two point ids are also used as keys
     * of the booking request.
     */
    public static final String BOARDING_ID = "boarding_point_id", BOARDING_NAME = "boarding_point_name",
            DROPPING_ID = "dropping_point_id", DROPPING_NAME = "dropping_point_name",
            BOARDING_TIME = "boarding_point_time", DROPPING_TIME = "dropping_point_time";

    private ActivityPassengersDetailBinding binding;
    private PassengerModel model;
    /**
     * The three rows of the adapter list, kept as fields so isValid and getRequest can read them
     * without searching the list.
     */
    private FillDetail seats, contact, fare;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passengers_detail);
        model = new PassengerModel();
        model.setFillDetailArrayList(new ArrayList<FillDetail>());
        binding.setPassengerModel(model);
    }

    @Override
    public void setToolBar() {
        binding.included.txtTitle.setText(getString(R.string.passenger));
    }

    @Override
    public void initViews() {
        model.setFrom(getIntent().getStringExtra(getString(R.string.key_selectedGoingFromName)));
        model.setTo(getIntent().getStringExtra(getString(R.string.key_selectedGoingToName)));
        model.setTravellerName(getIntent().getStringExtra(getString(R.string.key_selectedTravelerName)));
        model.setType(getIntent().getStringExtra(getString(R.string.key_selectedBusTypeName)));
        model.setBoardingPoint(getIntent().getStringExtra(BOARDING_NAME));
        model.setDropingPoint(getIntent().getStringExtra(DROPPING_NAME));
        model.setBoardingTime(getIntent().getStringExtra(BOARDING_TIME));
        model.setDropingTime(getIntent().getStringExtra(DROPPING_TIME));

        seats = new FillDetail();
        seats.setViewType(0);
        seats.setFillDetailArrayList(new ArrayList<FillDetail>());
        // The total is the plain sum of the seat fares: seats of 450 and 520 give 970, shown on
        // the fare row and sent as total_fare.
        int total = 0;
        for (SelectedItemModel item : SelectedData.getInstance().getSelectedDataList()) {
            FillDetail seat = new FillDetail();
            seat.setSeatName(item.getName());
            seat.setFare(item.getFare());
            // Any ladies flag other than exactly "true", null included, is stored as "false".
            seat.setIsLadies("true".equals(item.getIsLadies()) ? "true" : "false");
            seats.getFillDetailArrayList().add(seat);
            total += item.getFare();
        }
        contact = new FillDetail();
        contact.setViewType(1);
        // The contact row starts with the mobile stored in preferences.
        contact.setMobileNo(BaseAppClass.getPreferences().getUserMobile());
        fare = new FillDetail();
        fare.setViewType(2);
        fare.setTotal(total);
        model.getFillDetailArrayList().add(seats);
        model.getFillDetailArrayList().add(contact);
        model.getFillDetailArrayList().add(fare);
        binding.setPassengerModel(model);

        binding.included.imgBack.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new FillDetailAdapter(this, model.getFillDetailArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Only a click of type 2 books; clicks of any other type are ignored.
                if (type == 2 && isValid()) {
                    book();
                }
            }
        }));
    }

    /**
     * Stops at the first problem. Each seat needs a name and an age from 1 to 120, and an empty or
     * non-numeric age counts as 0, so "0", "abc" and "121" all fail with the seat's name in the
     * message. The mobile must be valid, an e-mail is checked only when given, and the total must
     * not exceed the wallet balance. A passing seat always has a non-null age, which getRequest
     * trims.
     */
    private boolean isValid() {
        Validation validation = Validation.getInstance(this);
        for (FillDetail seat : seats.getFillDetailArrayList()) {
            int age;
            try {
                age = Integer.parseInt(seat.getAge() == null ? "" : seat.getAge().trim());
            } catch (NumberFormatException e) {
                age = 0;
            }
            if (Validation.isStringEmpty(seat.getName()) || age < 1 || age > 120) {
                validation.showMessage(getString(R.string.requireFieldMessage) + " " + getString(R.string.seat) + " " + seat.getSeatName());
                return false;
            }
        }
        if (!validation.isMobileValid(contact.getMobileNo() == null ? "" : contact.getMobileNo().trim())) {
            validation.showMessage(getString(R.string.invalid_mobile));
            return false;
        }
        if (!Validation.isStringEmpty(contact.getEmail()) && !validation.isEmailValid(contact.getEmail().trim())) {
            validation.showMessage(getString(R.string.invalid_email));
            return false;
        }
        // Compares against the balance stored in preferences; a total equal to it passes.
        if (fare.getTotal() > BaseAppClass.getPreferences().getWalletBal()) {
            AlertDialogAndIntents.singleButtonAlertDialog(this, getString(R.string.app_name), getString(R.string.lowWalletBalance));
            return false;
        }
        return true;
    }

    /**
     * busType defaults to 1 when absent. The id is key_id unless busType is 2 and a key_request
     * service is present, in which case the service's service_id replaces it. That service JSON is
     * sent whole under "service" whenever it is present, whatever the busType.
     */
    private JSONObject getRequest() throws JSONException {
        int busType = getIntent().getIntExtra(getString(R.string.busType), 1);
        JSONObject request = new JSONObject();
        request.put("bus_type", busType);
        request.put("id", getIntent().getStringExtra(getString(R.string.key_id)));
        JSONObject service = null;
        if (getIntent().hasExtra(getString(R.string.key_request))) {
            // key_request must hold JSON text; a malformed string throws JSONException, which
            // book() catches and logs, and then nothing is sent.
            service = new JSONObject(getIntent().getStringExtra(getString(R.string.key_request)));
            if (busType == 2) {
                // key_id of a state-transport service is its class id; its seats are booked under its own id.
                request.put("id", JSONData.getString(service, "service_id"));
            }
        }
        request.put(BOARDING_ID, getIntent().getStringExtra(BOARDING_ID));
        request.put(DROPPING_ID, getIntent().getStringExtra(DROPPING_ID));
        request.put("mobile", contact.getMobileNo().trim());
        request.put("email", contact.getEmail() == null ? "" : contact.getEmail().trim());
        request.put("total_fare", fare.getTotal());
        JSONArray list = new JSONArray();
        for (FillDetail seat : seats.getFillDetailArrayList()) {
            // One entry per seat in seat-map order, with the passenger's name and age trimmed and
            // the seat's own fare.
            list.put(new JSONObject().put("seat_name", seat.getSeatName()).put("fare", seat.getFare())
                    .put("name", seat.getName().trim()).put("age", seat.getAge().trim()).put("gender", seat.getGender()));
        }
        request.put("seats", list);
        if (service != null) {
            request.put("service", service);
        }
        return request;
    }

    private void book() {
        JSONObject request;
        try {
            request = getRequest();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        ApiCalls.getInstance().busBookTicket(this, request, new OnApiCalled() {
            @Override
            public void onSuccess(String result) {
                JSONObject answer;
                try {
                    answer = new JSONObject(result);
                } catch (JSONException e) {
                    answer = new JSONObject();
                }
                String message = JSONData.getString(answer, getString(R.string.message)) + "\nPNR : "
                        + JSONData.getString(JSONData.getJSONObject(answer, "data"), "pnr");
                // The seat selection is cleared as soon as the booking succeeds, before the dialog
                // is answered.
                SelectedData.getInstance().clearList();
                AlertDialogAndIntents.showSingBtnClick(PassengerDetailActivity.this, message, new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        // RESULT_OK is what makes SelectBoardingPointActivity close too; both
                        // buttons return it because the ticket is already booked.
                        setResult(RESULT_OK);
                        closeActivity();
                    }

                    @Override
                    public void negativeClick() {
                        setResult(RESULT_OK);
                        closeActivity();
                    }
                }, getString(R.string.ok), "");
            }

            @Override
            public void onError(String error) {
                AlertDialogAndIntents.singleButtonAlertDialog(PassengerDetailActivity.this, getString(R.string.app_name), error);
            }
        });
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            closeActivity();
        }
    }
}
