package com.talbevel.pay2india.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.user.customwidgets.SelectedData;
import com.example.user.customwidgets.SelectedItemModel;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.busbooking.AvailableBookingActivity;
import com.talbevel.pay2india.view.busbooking.BookingActivity;
import com.talbevel.pay2india.view.busbooking.FilterActivity;
import com.talbevel.pay2india.view.busbooking.FilterApplyActivity;
import com.talbevel.pay2india.view.busbooking.PassengerDetailActivity;
import com.talbevel.pay2india.view.busbooking.SelectBoardingPointActivity;
import com.talbevel.pay2india.view.busbooking.SelectPointActivity;

import org.json.JSONObject;
import com.talbevel.pay2india.viewmodel.DemoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bus booking on the seat-seller back-end: trips of a route, an operator filter, points, passengers and the ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class BusScreensTest {

    private Activity trips;
    private RecyclerView tripList;

    /** The trip list as BusBookingActivity opens it for Surat -> Ahmedabad tomorrow. */
    @Before
    public void searchTrips() throws Exception {
        signIn();
        Intent search = new Intent(BaseAppClass.getInstance(), AvailableBookingActivity.class)
                .putExtra(str(R.string.key_selectedDateIso), AppConstant.getTomorrowDateTime())
                .putExtra(str(R.string.key_selectedGoingFromId), "1001").putExtra(str(R.string.key_selectedGoingFromName), "Surat")
                .putExtra(str(R.string.key_selectedGoingToId), "1002").putExtra(str(R.string.key_selectedGoingToName), "Ahmedabad");
        trips = Robolectric.buildActivity(AvailableBookingActivity.class, search).setup().get();
        tripList = trips.findViewById(R.id.recyclerView);
        waitUntil(() -> tripList.getAdapter().getItemCount() > 0);
    }

    @Test
    public void operatorFilterListsTheOperatorsOfTheTrips() {
        trips.findViewById(R.id.imgFilter).performClick();
        Intent filter = shadowOf(trips).getNextStartedActivity();
        Activity categories = Robolectric.buildActivity(FilterActivity.class, filter).setup().get();
        RecyclerView rows = categories.findViewById(R.id.recyclerView);
        row(categories, rows, 1).findViewById(R.id.linMain).performClick();
        Intent apply = shadowOf(categories).getNextStartedActivity();
        assertEquals(FilterApplyActivity.class.getName(), apply.getComponent().getClassName());

        Activity operators = Robolectric.buildActivity(FilterApplyActivity.class, apply).setup().get();
        RecyclerView choices = operators.findViewById(R.id.recyclerView);
        assertTrue(choices.getAdapter().getItemCount() > 0);
        row(operators, choices, 0).findViewById(R.id.linMain).performClick();
        operators.findViewById(R.id.btnApplyFilter).performClick();
        Intent result = shadowOf(operators).getResultIntent();
        ArrayList<DemoModel> picked = result.getParcelableArrayListExtra(str(R.string.key_arrayList));
        assertTrue(picked.get(0).isChecked());
        assertEquals(1, result.getIntExtra(str(R.string.position), -1));
    }

    @Test
    public void pointsAndPassengersBookTheTicket() {
        row(trips, tripList, 0).findViewById(R.id.linMain).performClick();
        Intent seatsIntent = shadowOf(trips).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), seatsIntent.getComponent().getClassName());
        Activity seats = Robolectric.buildActivity(BookingActivity.class, seatsIntent).setup().get();
        waitUntil(() -> seats.findViewById(R.id.viewpager) != null
                && ((androidx.viewpager.widget.ViewPager) seats.findViewById(R.id.viewpager)).getAdapter() != null);
        SelectedItemModel seat = new SelectedItemModel();
        seat.setName("L3");
        seat.setFare(450);
        SelectedData.getInstance().getSelectedDataList().add(seat);

        Intent pointsIntent = new Intent(seatsIntent).setClass(BaseAppClass.getInstance(), SelectBoardingPointActivity.class);
        Activity points = Robolectric.buildActivity(SelectBoardingPointActivity.class, pointsIntent).setup().get();
        RecyclerView places = points.findViewById(R.id.recyclerView);
        assertTrue(places.getAdapter().getItemCount() > 0);
        row(points, places, 0).findViewById(R.id.linMain).performClick();
        row(points, places, 0).findViewById(R.id.linMain).performClick();
        Intent passengersIntent = shadowOf(points).getNextStartedActivity();
        assertEquals(PassengerDetailActivity.class.getName(), passengersIntent.getComponent().getClassName());

        Activity passengers = Robolectric.buildActivity(PassengerDetailActivity.class, passengersIntent).setup().get();
        RecyclerView form = passengers.findViewById(R.id.recyclerView);
        RecyclerView seatRows = row(passengers, form, 0).findViewById(R.id.recyclerView);
        ((TextView) row(passengers, seatRows, 0).findViewById(R.id.etDemoTextView)).setText("Ravi Kumar");
        ((TextView) row(passengers, seatRows, 0).findViewById(R.id.etDemoTextView2)).setText("34");
        row(passengers, form, 2).findViewById(R.id.btnProcess).performClick();
        String answer = waitForDialog();
        assertTrue(answer, answer.contains("PNR"));
        assertEquals(5000 - 450, BaseAppClass.getPreferences().getWalletBal(), 0.001);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(passengers::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(passengers).getResultCode());
    }

    /** A state-transport service (busType 2) boards at its origin and drops at its destination, as its seat request names them. */
    @Test
    public void serviceBoardsAtItsOriginAndDropsAtItsDestination() throws Exception {
        JSONObject request = new JSONObject()
                .put("from_place", new JSONObject().put("placeID", "2001").put("placeName", "Surat"))
                .put("to_place", new JSONObject().put("placeID", "2002").put("placeName", "Ahmedabad"))
                .put("departureTime", "06:30").put("arrivalTime", "11:30");
        Intent intent = new Intent(BaseAppClass.getInstance(), SelectPointActivity.class)
                .putExtra(str(R.string.busType), 2).putExtra(str(R.string.key_id), "svc1")
                .putExtra(str(R.string.key_request), request.toString());
        Activity points = Robolectric.buildActivity(SelectPointActivity.class, intent).setup().get();
        RecyclerView list = points.findViewById(R.id.recyclerView);
        assertTrue(text(row(points, list, 0)).contains("Surat"));
        row(points, list, 0).findViewById(R.id.linMain).performClick();
        assertTrue(text(row(points, list, 0)).contains("Ahmedabad"));
        row(points, list, 0).findViewById(R.id.linMain).performClick();
        Intent passengers = shadowOf(points).getNextStartedActivity();
        assertEquals("2001", passengers.getStringExtra(PassengerDetailActivity.BOARDING_ID));
        assertEquals("Ahmedabad", passengers.getStringExtra(PassengerDetailActivity.DROPPING_NAME));
        assertEquals(2, passengers.getIntExtra(str(R.string.busType), 0));
    }
}
