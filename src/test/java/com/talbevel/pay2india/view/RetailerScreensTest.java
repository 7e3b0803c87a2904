/*
 * Robolectric tests that drive AddRetailerActivity as a signed-in user, filling its fields,
 * answering its location pickers and ticking rows on its services page. Picker answers travel
 * through the SelectData singleton, not through the result intent. The first test checks the
 * password mismatch toast, adds the distributor, then signs in as that user through ApiCalls to
 * read back the stored service types. The second test recreates the activity once the services
 * page exists and waits for its five rows to be listed again.
 */
package com.talbevel.pay2india.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.view.addretailer.AddRetailerActivity;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A distributor added from the dashboard through the basic-details page (with its location pickers) and the services page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class RetailerScreensTest {

    /**
     * Casts whatever the id finds to TextView, so the id must name a TextView or a subclass such
     * as EditText, or a ClassCastException fails the test.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The activity's Next / Submit button (the pages hold buttons of the same id). */
    private static void submit(Activity activity) {
        // Only direct children of the ViewPager's parent are searched, so same-id buttons inside
        // the pages are never clicked; every matching child there is clicked.
        android.view.ViewGroup parent = (android.view.ViewGroup) activity.findViewById(R.id.viewPager).getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getId() == R.id.btnSubmit) {
                parent.getChildAt(i).performClick();
            }
        }
    }

    /**
     * The click starts the picker, and its intent is captured so the result can be matched to that
     * request.
     */
    private static void pick(Activity activity, int field, String id, String name) {
        activity.findViewById(field).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        SelectedDataModel picked = new SelectedDataModel();
        picked.setId(id);
        picked.setName(name);
        ArrayList<SelectedDataModel> list = new ArrayList<>();
        list.add(picked);
        // The result intent below is empty, so the chosen item reaches the activity only through
        // this singleton, and it must be set before the result is delivered.
        SelectData.getInstance().setSelectedDataArrayList(list);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void basicDetailsAreCheckedThenTheDistributorIsAdded() throws Exception {
        signIn();
        // setup() takes the activity through create, start and resume with the launch intent that
        // openService builds.
        Activity add = Robolectric.buildActivity(AddRetailerActivity.class, openService("Add Distributor")).setup().get();
        layout(add);
        type(add, R.id.etFirstName, "Neha");
        type(add, R.id.etLastName, "Shah");
        type(add, R.id.etUserName, "nehashah");
        type(add, R.id.etMobileNo, "9812345670");
        type(add, R.id.etEmail, "neha@example.com");
        type(add, R.id.etPassword, "Neha@123");
        // The confirmation differs from the password in its last character, so the first submit
        // must raise the mismatch toast and stay on the page.
        type(add, R.id.etConfirmPassword, "Neha@124");
        type(add, R.id.etTransPassword, "1234");
        type(add, R.id.etTransConfirmPassword, "1234");
        submit(add);
        assertEquals(str(R.string.missmatch), ShadowToast.getTextOfLatestToast());

        // Country, state and city are picked in that order, each as a single-item list.
        type(add, R.id.etConfirmPassword, "Neha@123");
        pick(add, R.id.etCountry, "c1", "India");
        pick(add, R.id.etState, "s1", "Gujarat");
        pick(add, R.id.etCity, "ct1", "Surat");
        type(add, R.id.etPincode, "395001");
        type(add, R.id.etAddress, "12 Ring Road");
        type(add, R.id.etLgTransPwd, "1234");
        submit(add);
        layout(add);
        waitUntil(() -> add.findViewById(R.id.all) != null);
        // The services list is found as a sibling of the view with id all, under that view's
        // parent.
        RecyclerView services = ((View) add.findViewById(R.id.all).getParent()).findViewById(R.id.recyclerView);
        waitUntil(() -> services.getAdapter().getItemCount() == 5);
        androidx.viewpager.widget.ViewPager pager = add.findViewById(R.id.viewPager);
        waitUntil(() -> {                                          // the services page slides in as frames are drawn
            pager.computeScroll();
            return pager.getScrollX() == pager.getWidth();
        });
        tap(row(add, services, 2).findViewById(R.id.imgLeft));   // Money transfer, by its box
        tap(row(add, services, 3));                              // AEPS, by its row
        tap(row(add, services, 4));                              // Bus booking on, then off again
        // Row 4 tapped twice ends unticked, which is why BUS does not appear in the final answer.
        tap(row(add, services, 4));
        // Row 3 was tapped on the row, not on its box, yet the box must end up checked.
        assertTrue(((CheckBox) row(add, services, 3).findViewById(R.id.imgLeft)).isChecked());
        submit(add);
        waitUntil(add::isFinishing);
        // The activity must finish with RESULT_OK after the final submit.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Signed in, the new distributor's account holds the ticked services and the default ones.
        String[] answer = new String[1];
        // A one-slot array lets the anonymous callback store the answer, since a local it captures
        // must be effectively final.
        ApiCalls.getInstance().loginCall(BaseAppClass.getInstance(),
                new JSONObject().put("username", "nehashah").put("password", "Neha@123"), new OnApiCalled() {
                    @Override
                    public void onSuccess(String response) {
                        answer[0] = response;
                    }

                    @Override
                    public void onError(String message) {
                        // Any sign-in error fails the test with the server's message.
                        throw new AssertionError(message);
                    }
                });
        waitUntil(() -> answer[0] != null);
        // Order matters: the list is compared in the order the answer holds it.
        assertEquals("[MOBILE_RECHARGE, DTH_RECHARGE, MONEY_TRANSFER, AEPS]", types(answer[0]));
    }

    @Test
    public void servicesPageIsListedAgainAfterTheScreenIsTurned() throws Exception {
        signIn();
        org.robolectric.android.controller.ActivityController<AddRetailerActivity> turned =
                Robolectric.buildActivity(AddRetailerActivity.class, openService("Add Distributor")).setup();
        // The services page must exist before recreate(), so the test covers rebuilding it after a
        // configuration change.
        layout(turned.get());
        waitUntil(() -> turned.get().findViewById(R.id.all) != null);
        turned.recreate();
        Activity add = turned.get();
        layout(add);
        waitUntil(() -> add.findViewById(R.id.all) != null);
        RecyclerView services = ((View) add.findViewById(R.id.all).getParent()).findViewById(R.id.recyclerView);
        waitUntil(() -> services.getAdapter().getItemCount() == 5);
    }

    /** The service types of the user in a sign-in answer, in order. */
    private static String types(String answer) throws Exception {
        // Each of these lookups throws JSONException when its key is missing, which fails the
        // calling test.
        JSONArray services = new JSONObject(answer).getJSONObject("data").getJSONObject("user").getJSONArray("services");
        ArrayList<String> types = new ArrayList<>();
        for (int i = 0; i < services.length(); i++) {
            types.add(services.getJSONObject(i).getString("type"));
        }
        // ArrayList.toString gives the bracketed, comma-and-space form the assertion compares
        // against.
        return types.toString();
    }
}
