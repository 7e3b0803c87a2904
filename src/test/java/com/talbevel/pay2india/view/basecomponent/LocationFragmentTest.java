/*
 * Checks the multi-selection pick list together with its search: the user signs in, the container
 * activity is opened with a two-row list, and a row is picked while a search filters the list.
 * After the search is cleared, the same row is tapped again and the shared selection must end
 * empty. That shows the row was unpicked and no other row was picked in its place. Rows are found
 * among the RecyclerView's laid-out children by their text and clicked directly. A local polling
 * helper waits for the server answers.
 */
package com.talbevel.pay2india.view.basecomponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.viewmodel.SelectData;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.app.StoreApiHost;

/**
 * A multi-selection pick list used with its search: a row picked while searching can be unpicked
 * once the search is cleared, and no other row gets picked on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; the test itself resets the server's data.
        StubServer.start();
    }

    @Test
    public void rowPickedWhileSearchingIsUnpickedAfterTheSearch() throws Exception {
        StubServer.host(StoreApiHost.class).reset();
        // The one-element array lets the anonymous callback set a flag the waiting lambda can
        // read.
        boolean[] signedIn = new boolean[1];
        ApiCalls.getInstance().loginCall(BaseAppClass.getInstance(), new JSONObject().put("username", "agent01").put("password", "Agent@123"),
                new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        signedIn[0] = true;
                    }

                    @Override
                    public void onError(String message) {
                        throw new AssertionError(message);
                    }
                });
        waitUntil(() -> signedIn[0]);
        // Opens the container with view number 4 and multi-selection on; the test then expects
        // exactly two rows.
        Intent intent = new Intent(BaseAppClass.getInstance(), FragmentConteinerActivity.class)
                .putExtra(BaseAppClass.getInstance().getString(R.string.viewIdentyNo), 4)
                .putExtra(BaseAppClass.getInstance().getString(R.string.isMultiSelection), true);
        Activity countries = Robolectric.buildActivity(FragmentConteinerActivity.class, intent).setup().get();
        RecyclerView list = countries.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        ((TextView) countries.findViewById(R.id.edtSearch)).setText("Nep");
        // With the search at "Nep", the row is found among the filtered rows and picked.
        tapRow(countries, list, "Nepal");
        assertEquals(1, SelectData.getInstance().getSelectedDataArrayList().size());
        assertEquals("Nepal", SelectData.getInstance().getSelectedDataArrayList().get(0).getName());

        ((TextView) countries.findViewById(R.id.edtSearch)).setText("");
        tapRow(countries, list, "Nepal");
        // An empty selection list proves both that Nepal was unpicked and that no other row was
        // picked by the second tap.
        assertEquals(0, SelectData.getInstance().getSelectedDataArrayList().size());
    }

    private static void tapRow(Activity activity, RecyclerView list, String name) {
        View root = activity.getWindow().getDecorView();
        // Without a measure and layout pass the RecyclerView has no children to search; the fixed
        // 1080 by 1920 size keeps both rows attached.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Runs pending posts so rows bound after a search change are in place before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.customTextLocation)).getText().toString())) {
                // The click goes to the card inside the row, not the row view, and is sent by
                // performClick rather than by touch.
                row.findViewById(R.id.cardLocationRow).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Only rows attached at this moment are searched, so a row scrolled off screen also ends
        // here.
        throw new AssertionError("no row " + name);
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Up to 400 rounds of an idle and a 25 ms sleep, about ten seconds; idle runs only tasks
        // already due and does not move the clock.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
