/*
 * Covers the plans and offers screen under Robolectric. Operator and circle are each picked in a
 * list screen that this screen starts for a result, and that result is forwarded by hand. GO then
 * loads the plans for the pair into category tabs, and tapping a plan closes the screen with its
 * amount. The tests check the amount returned for two pairs, a dialog for a pair without plans,
 * and that a second GO does not duplicate the tabs.
 */
package com.talbevel.pay2india.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.view.PlanAndOffer.PlanAndOfferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plans & offers from the dashboard: operator and circle picked in the lists the screen opens, the plans of that pair,
 * one tab per category; a tapped plan returns its amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class PlansScreensTest {

    /** Taps the field, then the row of that name in the list it opens, and hands the pick back. */
    private static void pick(Activity plans, int field, String name) {
        // Builds the picker from the intent the plans screen started for a result, since
        // Robolectric never runs it on its own.
        tap(plans.findViewById(field));
        ShadowActivity.IntentForResult started = shadowOf(plans).getNextStartedActivityForResult();
        Activity list = Robolectric.buildActivity(FragmentConteinerActivity.class, started.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.operatorRecycler);
        // The rows arrive after the picker is built, so the wait covers both the adapter being set
        // and it having rows.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(list, rows, i);
            if (text(row).contains(name)) {
                // The pick finishes the picker at once, which is asserted before its result code
                // and intent are handed back to the plans screen.
                tap(row.findViewById(R.id.cardLocationRow));
                assertTrue(list.isFinishing());
                shadowOf(plans).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
                return;
            }
        }
        // When no row matches, the failure lists the text of every row.
        throw new AssertionError("no row " + name + " in " + text(rows));
    }

    /**
     * Picks the operator first and then the circle, each through pick, on a plans screen freshly
     * opened from the dashboard.
     */
    private static PlanAndOfferActivity pickPair(String operator, String circle) {
        PlanAndOfferActivity plans = Robolectric.buildActivity(PlanAndOfferActivity.class,
                openService("Mobile Plans & Offers")).setup().get();
        pick(plans, R.id.linOperator, operator);
        pick(plans, R.id.linCircle, circle);
        return plans;
    }

    /** Picks the pair, taps the first plan of the first tab and returns the amount the screen hands back. */
    private static String tappedAmount(String operator, String circle) {
        PlanAndOfferActivity plans = pickPair(operator, circle);
        tap(plans.findViewById(R.id.btnGO));
        // A one-slot array lets the polling lambda hand back the list it found.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // Lays out the screen on every poll before isShown is read, because the plan list is
            // added only after the GO tap.
            layout(plans);
            list[0] = plans.findViewById(R.id.recyclerView);
            return list[0] != null && list[0].isShown() && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        // Tapping a plan finishes the screen with RESULT_OK and the plan's amount as a string
        // extra under the amount key.
        tap(row(plans, list[0], 0));
        assertTrue(plans.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plans).getResultCode());
        return shadowOf(plans).getResultIntent().getStringExtra(str(R.string.amount));
    }

    @Test
    public void pickedOperatorAndCircleListPlansAndTheTappedAmountComesBack() throws Exception {
        // Signs in and syncs master data before any picker is opened.
        signIn();
        syncMaster();
        // The first plan's amount differs by operator, "100" against "239", which shows that the
        // plans follow the picked pair.
        assertEquals("100", tappedAmount("Airtel", "Gujarat"));
        assertEquals("239", tappedAmount("Jio", "Gujarat"));

        // This pair has no plans, so GO shows a dialog instead of tabs.
        String said = tapForDialog(pickPair("Vi", "Gujarat").findViewById(R.id.btnGO));
        assertTrue(said, said.contains("No plans found for this operator and circle"));
    }

    @Test
    public void goAgainShowsThePlanTabsOnce() throws Exception {
        signIn();
        syncMaster();
        PlanAndOfferActivity plans = pickPair("Airtel", "Gujarat");
        // GO is tapped twice on the same pair, and the tab count is 2 after each tap. A second
        // load replaces the tabs rather than adding two more to make 4.
        for (int go = 0; go < 2; go++) {
            tap(plans.findViewById(R.id.btnGO));
            waitForAnswers();
            assertEquals(2, ((TabLayout) plans.findViewById(R.id.tabLayout)).getTabCount());
        }
    }
}
