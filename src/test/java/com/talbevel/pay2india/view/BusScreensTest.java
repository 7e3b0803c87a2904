/*
 * Books buses through the app's screens, each test starting from the signed-in dashboard. Each
 * screen is built by hand from the Intent its predecessor started, through next, and the result a
 * finishing screen sets is delivered to its caller with receiveResult, so the steps follow the
 * user's path: search, filter, seat map, points, passengers, payment. Views are found by walking
 * the view tree, by row text in a RecyclerView or by a seat's label after layout, and a seat's
 * state is told by its background colour. The state-transport test also checks the wallet is
 * charged for each booked seat, and the seat-seller tests check the boarding filter, seat map
 * text, point times and refund figures.
 */
package com.talbevel.pay2india.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.busbooking.AvailableBookingActivity;
import com.talbevel.pay2india.view.busbooking.AvailableServicesActivity;
import com.talbevel.pay2india.view.busbooking.BookingActivity;
import com.talbevel.pay2india.view.busbooking.BusBookingActivity;
import com.talbevel.pay2india.view.busbooking.CancellationDetailActivity;
import com.talbevel.pay2india.view.busbooking.FilterActivity;
import com.talbevel.pay2india.view.busbooking.FilterApplyActivity;
import com.talbevel.pay2india.view.busbooking.PassengerDetailActivity;
import com.talbevel.pay2india.view.busbooking.SeatBookingActivity;
import com.talbevel.pay2india.view.busbooking.SelectBoardingPointActivity;
import com.talbevel.pay2india.view.busbooking.SelectPointActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bus booking from the dashboard as a user goes through it: the search, the filter, the seat map,
 * the points, the passengers and the payment; state transport (busType 2) and seat seller (1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class BusScreensTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    /** Two state-transport searches, each filtered by class and departure, each booking two seats that then show booked. */
    @Test
    public void stuSearchesFilterAndBookTwoSeatsEach() {
        Activity services = search("Bus Booking (STU)", AvailableServicesActivity.class, "Surat", "Ahmedabad");
        filter(services, "GURJARNAGARI", "6 AM - 12 PM");
        book(services, "06:30 AM", "Surat", "11:30 AM", "Ahmedabad", "5", "6");
        // A starting balance of 5000 less two seats at 350 leaves 4300; the second booking takes
        // two at 880 more, leaving 2540.
        assertEquals(5000 - 2 * 350, BaseAppClass.getPreferences().getWalletBal(), 0.001);

        services = search("Bus Booking (STU)", AvailableServicesActivity.class, "Surat", "Mumbai");
        filter(services, "AC SLEEPER", "After 6 PM");
        book(services, "10:15 PM", "Surat", "04:15 AM", "Mumbai", "7", "8");
        assertEquals(5000 - 2 * 350 - 2 * 880, BaseAppClass.getPreferences().getWalletBal(), 0.001);
    }

    /** A seat-seller search filtered by boarding point lists the trip boarding there; its seat map and passenger screen. */
    @Test
    public void seatSellerBoardingFilterSeatMapAndPointTimes() {
        Activity trips = search("Bus Booking", AvailableBookingActivity.class, "Surat", "Ahmedabad");
        RecyclerView list = trips.findViewById(R.id.recyclerView);
        // Two trips before the filter, one after filtering category 3 by boarding point.
        assertEquals(2, list.getAdapter().getItemCount());
        Activity filter = next(trips, FilterActivity.class, () -> tap(trips.findViewById(R.id.imgFilter)));
        pick(filter, 3, "Highway circle");
        Intent applied = apply(filter);
        // Robolectric does not return a finishing screen's result to its caller, so it is
        // delivered by hand.
        shadowOf(trips).receiveResult(new Intent(trips, FilterActivity.class), Activity.RESULT_OK, applied);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(row(trips, list, 0)).contains("Patel Tours"));

        Activity seats = next(trips, BookingActivity.class, () -> tap(row(trips, list, 0).findViewById(R.id.linMain)));
        View seat = seat(seats, "L4");
        // No cell of the drawn map may show the text null.
        assertFalse("an empty cell shows text", visibleText(seats.getWindow().getDecorView()).contains("null"));
        tap(seat);
        Activity points = next(seats, SelectBoardingPointActivity.class, () -> tap(seats.findViewById(R.id.txtSubmit)));
        RecyclerView places = points.findViewById(R.id.recyclerView);
        assertEquals(2, places.getAdapter().getItemCount());
        // As in book, the first tap on row 0 picks the boarding point; the tap inside next picks
        // the row then shown and opens the passenger screen.
        tap(row(points, places, 0).findViewById(R.id.linMain));
        Activity passengers = next(points, PassengerDetailActivity.class,
                () -> tap(row(points, places, 0).findViewById(R.id.linMain)));
        String shown = visibleText(passengers.getWindow().getDecorView());
        // Both point times appear followed by the point's name.
        assertTrue(shown, shown.contains("07:00 AM Highway circle") && shown.contains("12:00 PM Highway circle"));
    }

    /** A seat-seller trip's cancellation details figure each refund on the trip's fare. */
    @Test
    public void seatSellerCancellationDetailsOnTheTripFare() {
        Activity trips = search("Bus Booking", AvailableBookingActivity.class, "Surat", "Ahmedabad");
        RecyclerView list = trips.findViewById(R.id.recyclerView);
        // The fare is the fifth newline-separated line of the first trip's text, cut to whole
        // units.
        int fare = (int) Double.parseDouble(text(row(trips, list, 0)).split("\n")[4].trim());
        Activity seats = next(trips, BookingActivity.class, () -> tap(row(trips, list, 0).findViewById(R.id.linMain)));
        // txtReset on the seat map opens the cancellation details.
        Activity details = next(seats, CancellationDetailActivity.class, () -> tap(seats.findViewById(R.id.txtReset)));
        RecyclerView rows = details.findViewById(R.id.recyclerView);
        String shown = text(row(details, rows, 0));
        // The 50 % refund uses integer division: a fare of 700 gives "350 (50 %)", one of 699
        // gives 349.
        assertTrue(shown, shown.contains(fare * 50 / 100 + " (50 %)"));
    }

    // ------------------------------------------------------------------ steps

    private interface Step {
        /**
         * A no-argument action run before the next screen is awaited.
         */
        void run();
    }

    /** Runs the step on from and opens the screen it starts. */
    private static <T extends Activity> T next(Activity from, Class<T> screen, Step step) {
        step.run();
        // waitForStart returns the Intent from has started; the screen is then built from it with
        // setup, since Robolectric launches no activity on its own.
        Intent intent = waitForStart(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** From the dashboard's service row: cities picked from the top cities, tomorrow, Search. */
    private static <T extends Activity> T search(String service, Class<T> result, String from, String to) {
        Intent opened = openService(service);
        assertEquals(BusBookingActivity.class.getName(), opened.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(BusBookingActivity.class, opened).setup().get();
        RecyclerView cities = search.findViewById(R.id.recyclerView);
        // Cities load after the screen opens, so rows are awaited before tapping.
        waitUntil(() -> cities.getAdapter().getItemCount() > 0);
        // Each field is tapped before its city row so that row fills the field just tapped.
        tap(search.findViewById(R.id.etLeavingFrom));
        tap(rowWith(search, cities, from).findViewById(R.id.linMain));
        tap(search.findViewById(R.id.etGoingTo));
        tap(rowWith(search, cities, to).findViewById(R.id.linMain));
        tap(search.findViewById(R.id.tvTomorrow));
        T found = next(search, result, () -> tap(search.findViewById(R.id.btnSearch)));
        RecyclerView list = found.findViewById(R.id.recyclerView);
        // The result list likewise fills after the screen opens.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return found;
    }

    private static View rowWith(Activity activity, RecyclerView list, String text) {
        // Rows are checked in adapter order and matched by substring, so the first row containing
        // text wins.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(activity, list, i);
            if (text(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Filters the state-transport list by a bus type (class) and a departure slot; one service is left. */
    private static void filter(Activity services, String busType, String departure) {
        Activity filter = next(services, FilterActivity.class, () -> tap(services.findViewById(R.id.imgFilter)));
        // Category 0 is the bus type and 1 the departure slot in this list.
        pick(filter, 0, busType);
        pick(filter, 1, departure);
        Intent applied = apply(filter);
        // The list must then hold one service whose row shows the chosen type.
        shadowOf(services).receiveResult(new Intent(services, FilterActivity.class), Activity.RESULT_OK, applied);
        RecyclerView list = services.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(row(services, list, 0)).contains(busType));
    }

    /** Opens the filter category at position and checks the choice labelled choice. */
    private static void pick(Activity filter, int position, String choice) {
        RecyclerView categories = filter.findViewById(R.id.recyclerView);
        // Only the request Intent paired with the result; the choices screen itself is opened by
        // the row tap.
        Intent opened = new Intent(filter, FilterApplyActivity.class);
        Activity choices = next(filter, FilterApplyActivity.class,
                () -> tap(row(filter, categories, position).findViewById(R.id.linMain)));
        RecyclerView rows = choices.findViewById(R.id.recyclerView);
        tap(rowWith(choices, rows, choice).findViewById(R.id.linMain));
        // The choice goes back to the filter screen, whose category row must then show it.
        shadowOf(filter).receiveResult(opened, Activity.RESULT_OK, apply(choices));
        assertTrue(text(row(filter, categories, position)).contains(choice));
    }

    private static Intent apply(Activity screen) {
        // Apply must finish the screen; the result Intent it set is handed to the caller.
        tap(screen.findViewById(R.id.btnApplyFilter));
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent();
    }

    /** The seat cell of the seat map showing name, found after the map is drawn. */
    private static View seat(Activity seats, String name) {
        View[] found = new View[1];
        // The map is drawn only after layout, so each try lays the window out and searches again
        // until the label is found.
        waitUntil(() -> {
            layout(seats);
            found[0] = find(seats.getWindow().getDecorView(), name);
            return found[0] != null;
        });
        return found[0];
    }

    private static View find(View view, String name) {
        // A cell matches by id txtView, being shown and trimmed text equal to name; the search is
        // depth-first and returns the first match.
        if (view.getId() == R.id.txtView && view.isShown() && ((TextView) view).getText().toString().trim().equals(name)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String visibleText(View view) {
        // Hidden subtrees add nothing; each shown TextView adds its text and a newline, in
        // depth-first order.
        if (!view.isShown()) {
            return "";
        }
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static int colour(View view) {
        // Requires a GradientDrawable background; its default colour tells free seats from booked
        // ones.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Opens the only service listed, takes two seats, the points the service names with their
     * times, and books; the passengers' form is first sent with an age missing. Opened again, the
     * seats show booked and can't be taken.
     */
    private static void book(Activity services, String departs, String from, String arrives, String to, String... picks) {
        RecyclerView list = services.findViewById(R.id.recyclerView);
        Activity seats = next(services, SeatBookingActivity.class, () -> tap(row(services, list, 0).findViewById(R.id.linMain)));
        // The first seat's colour before any tap serves as the free colour; picks needs at least
        // two labels, as the summary check joins picks[0] and picks[1], as in "5,6".
        int free = colour(seat(seats, picks[0]));
        for (String pick : picks) {
            tap(seat(seats, pick));
        }
        assertTrue(visibleText(seats.getWindow().getDecorView()).contains(picks[0] + "," + picks[1]));

        Activity points = next(seats, SelectPointActivity.class, () -> tap(seats.findViewById(R.id.txtSubmit)));
        RecyclerView places = points.findViewById(R.id.recyclerView);
        // The list first shows boarding points with the departure time; after the tap it shows
        // drop points, checked by to.
        assertTrue(text(row(points, places, 0)).contains(departs));
        tap(row(points, places, 0).findViewById(R.id.linMain));
        assertTrue(text(row(points, places, 0)).contains(to));
        Activity passengers = next(points, PassengerDetailActivity.class,
                () -> tap(row(points, places, 0).findViewById(R.id.linMain)));
        String shown = visibleText(passengers.getWindow().getDecorView());
        assertTrue(shown, shown.contains(departs + " " + from) && shown.contains(arrives + " " + to));

        RecyclerView form = passengers.findViewById(R.id.recyclerView);
        // Passengers sit in a list nested in row 0 of the form; row 2 holds the process button.
        RecyclerView travellers = row(passengers, form, 0).findViewById(R.id.recyclerView);
        ((TextView) row(passengers, travellers, 0).findViewById(R.id.etDemoTextView)).setText("Ravi Kumar");
        ((TextView) row(passengers, travellers, 0).findViewById(R.id.etDemoTextView2)).setText("34");
        ((TextView) row(passengers, travellers, 1).findViewById(R.id.etDemoTextView)).setText("Sita Kumar");
        // The second traveller's age is still blank, so processing is refused with a toast ending
        // in that traveller's seat.
        tap(row(passengers, form, 2).findViewById(R.id.btnProcess));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(str(R.string.seat) + " " + picks[1]));
        ((TextView) row(passengers, travellers, 1).findViewById(R.id.etDemoTextView2)).setText("31");
        // With both ages set, processing yields a dialog whose text must carry a PNR.
        String answer = tapForDialog(row(passengers, form, 2).findViewById(R.id.btnProcess));
        assertTrue(answer, answer.contains("PNR"));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(passengers::isFinishing);
        // The passenger screen's result is delivered to the points screen, which must then finish.
        shadowOf(points).receiveResult(new Intent(points, PassengerDetailActivity.class), Activity.RESULT_OK, null);
        assertTrue(points.isFinishing());

        // Opened again, each picked seat must show a colour other than free, and tapping them and
        // submitting must start no screen.
        Activity again = next(services, SeatBookingActivity.class, () -> tap(row(services, list, 0).findViewById(R.id.linMain)));
        for (String pick : picks) {
            View booked = seat(again, pick);
            assertTrue("seat " + pick + " shows free", colour(booked) != free);
            tap(booked);
        }
        tap(again.findViewById(R.id.txtSubmit));
        assertNull("a booked seat was taken", shadowOf(again).getNextStartedActivity());
    }
}
