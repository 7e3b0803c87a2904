package com.talbevel.pay2india.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.insurance.ActivityInsurance;
import com.talbevel.pay2india.view.insurance.ActivityInsuranceTwoTable;
import com.talbevel.pay2india.view.insurance.ProposelSummaryActivity;
import com.talbevel.pay2india.view.insurance.ProposerDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Health insurance: a premium picked in the table, the policy screen, and the purchase from the summary. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class InsuranceScreensTest {

    @Test
    public void tablePickCarriesThePolicyToTheProposerForm() {
        Activity table = Robolectric.buildActivity(ActivityInsuranceTwoTable.class).setup().get();
        RecyclerView twoLakh = table.findViewById(R.id.recyclerView);
        // Row 5 is the 2 adults + 1 child group, column two the 36-45 age band.
        row(table, twoLakh, 5).findViewById(R.id.txtTwo).performClick();
        Intent next = shadowOf(table).getNextStartedActivity();
        assertEquals("2A1C", next.getStringExtra("name"));
        assertEquals("36-45", next.getStringExtra("age"));

        Activity policy = Robolectric.buildActivity(ActivityInsurance.class, next).setup().get();
        ((TextView) policy.findViewById(R.id.etEmailorMobile)).setText("9876543211");
        policy.findViewById(R.id.btnBuy).performClick();
        Intent proposer = shadowOf(policy).getNextStartedActivity();
        assertEquals(ProposerDetailActivity.class.getName(), proposer.getComponent().getClassName());
        assertEquals(2, proposer.getIntExtra("insuredCount", -1));
        assertEquals("200000", proposer.getStringExtra("policyamount"));
        assertEquals(next.getStringExtra("premium"), proposer.getStringExtra("premiumamount"));

        // A family floater of one adult and no child is not sold.
        ((android.widget.Spinner) policy.findViewById(R.id.spinnerAdult)).setSelection(0);
        ((android.widget.Spinner) policy.findViewById(R.id.spinnerChildren)).setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        policy.findViewById(R.id.btnBuy).performClick();
        assertEquals(str(R.string.planNotAvailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void summaryBuysThePolicyFromTheWallet() throws Exception {
        signIn();
        Intent intent = new Intent(BaseAppClass.getInstance(), ProposelSummaryActivity.class)
                .putExtra("basicDetail", new JSONObject().put("first_name", "Ravi").put("last_name", "Kumar").toString())
                .putExtra("insuredDetail", new JSONArray().put(new JSONObject().put("first_name", "Meena")).toString())
                .putExtra("policyamount", "200000").putExtra("policytenure", "1").putExtra("premiumamount", "4420");
        Activity summary = Robolectric.buildActivity(ProposelSummaryActivity.class, intent).setup().get();
        summary.findViewById(R.id.btnSubmit).performClick();
        assertEquals(str(R.string.acceptDeclarations), ShadowToast.getTextOfLatestToast());

        for (int id : new int[]{R.id.checkOne, R.id.checkTwo, R.id.checkThree}) {
            ((CheckBox) summary.findViewById(id)).setChecked(true);
        }
        summary.findViewById(R.id.btnSubmit).performClick();
        String answer = waitForDialog();
        assertTrue(answer, answer.contains("POL"));
        assertEquals(5000 - 4420, BaseAppClass.getPreferences().getWalletBal(), 0.001);
    }
}
