package com.talbevel.pay2india.view;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.PlanAndOffer.PlanAndOfferActivity;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Plans of an operator and circle, one tab per category; a tapped plan returns its amount to the recharge screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class PlansScreensTest {

    private static void pick(Activity activity, int field, String code) {
        activity.findViewById(field).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        SelectedDataModel picked = new SelectedDataModel();
        picked.setId(code);
        picked.setCode(code);
        picked.setName(code);
        ArrayList<SelectedDataModel> list = new ArrayList<>();
        list.add(picked);
        SelectData.getInstance().setSelectedDataArrayList(list);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void tappedPlanReturnsItsAmount() throws Exception {
        signIn();
        Intent intent = new Intent(BaseAppClass.getInstance(), PlanAndOfferActivity.class)
                .putExtra(str(R.string.name), "Plans").putExtra(str(R.string.isOfferPlan), false);
        Activity plans = Robolectric.buildActivity(PlanAndOfferActivity.class, intent).setup().get();
        pick(plans, R.id.linOperator, "m601");
        pick(plans, R.id.linCircle, "m701");
        plans.findViewById(R.id.btnGO).performClick();
        waitUntil(() -> {
            layout(plans);
            RecyclerView list = plans.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        row(plans, list, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(plans).getResultCode());
        String amount = shadowOf(plans).getResultIntent().getStringExtra(str(R.string.amount));
        assertEquals(true, amount.equals("100") || amount.equals("299"));
    }
}
