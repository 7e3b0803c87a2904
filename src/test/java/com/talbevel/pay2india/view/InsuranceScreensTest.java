/*
 * Robolectric tests of the health-insurance screens. A tap in the premium table starts the policy
 * screen with the group, age band and premium, and the policy screen passes the count, sum and
 * premium on to the proposer form. The summary will not buy until all three declarations are
 * checked, and a purchase debits the wallet. The longest test signs in, syncs master data, fills
 * the proposer and insured forms through list pickers opened in FragmentConteinerActivity and
 * checks the insured JSON handed to the summary. The first test runs without signing in.
 */
package com.talbevel.pay2india.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.view.insurance.ActivityInsurance;
import com.talbevel.pay2india.view.insurance.ActivityInsuranceTwoTable;
import com.talbevel.pay2india.view.insurance.InsuredDetailActivity;
import com.talbevel.pay2india.view.insurance.ProposelSummaryActivity;
import com.talbevel.pay2india.view.insurance.ProposerDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Health insurance: a premium picked in the table, the policy screen, the proposer and insured forms, and the purchase from the summary. */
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
        // The group code and age band travel as the name and age extras.
        assertEquals("2A1C", next.getStringExtra("name"));
        assertEquals("36-45", next.getStringExtra("age"));

        Activity policy = Robolectric.buildActivity(ActivityInsurance.class, next).setup().get();
        ((TextView) policy.findViewById(R.id.etEmailorMobile)).setText("9876543211");
        policy.findViewById(R.id.btnBuy).performClick();
        Intent proposer = shadowOf(policy).getNextStartedActivity();
        assertEquals(ProposerDetailActivity.class.getName(), proposer.getComponent().getClassName());
        assertEquals(2, proposer.getIntExtra("insuredCount", -1));
        // Every pick in this table carries a sum insured of 200000.
        assertEquals("200000", proposer.getStringExtra("policyamount"));
        // The premium from the table reaches the proposer form unchanged.
        assertEquals(next.getStringExtra("premium"), proposer.getStringExtra("premiumamount"));

        // A family floater of one adult and no child is not sold.
        ((android.widget.Spinner) policy.findViewById(R.id.spinnerAdult)).setSelection(0);
        ((android.widget.Spinner) policy.findViewById(R.id.spinnerChildren)).setSelection(0);
        // Spinner selection callbacks are posted, so the looper is idled before Buy reads the new
        // counts.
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
        // Without the declarations a toast is shown and no purchase is made.
        assertEquals(str(R.string.acceptDeclarations), ShadowToast.getTextOfLatestToast());

        for (int id : new int[]{R.id.checkOne, R.id.checkTwo, R.id.checkThree}) {
            ((CheckBox) summary.findViewById(id)).setChecked(true);
        }
        summary.findViewById(R.id.btnSubmit).performClick();
        String answer = waitForDialog();
        assertTrue(answer, answer.contains("POL"));
        // The expected balance is the 5000 left after sign-in, less the 4420 premium.
        assertEquals(5000 - 4420, BaseAppClass.getPreferences().getWalletBal(), 0.001);
    }

    /** Taps the field, picks the row of that name in the list it opens and hands the pick back. */
    private static void pick(Activity caller, View field, String name) {
        tap(field);
        ShadowActivity.IntentForResult started;
        do {   // past the screens started before (the record of starts for a result holds them too)
            started = shadowOf(caller).getNextStartedActivityForResult();
        } while (!FragmentConteinerActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        Activity list = Robolectric.buildActivity(FragmentConteinerActivity.class, started.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.operatorRecycler);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(list, rows, i);
            // Matching is by substring and the first match wins, so a name contained in an earlier
            // row's text picks that row.
            if (text(row).contains(name)) {
                tap(row.findViewById(R.id.cardLocationRow));
                // The list screen's own result code and intent are passed back, so the caller sees
                // exactly what a real pick returns.
                shadowOf(caller).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
                return;
            }
        }
        // The failure message lists all row text so the missing name can be compared against what
        // the list offered.
        throw new AssertionError("no " + name + " in " + text(rows));
    }

    /** The start of that screen, past the pick lists opened before. */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent next;
        do {
            // Pick lists opened for a result are also recorded as started activities, so they are
            // skipped until the wanted screen appears.
            next = shadowOf(activity).getNextStartedActivity();
        } while (!screen.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** Taps the date field and takes the day the picker offers. */
    private static void pickDate(View field) {
        tap(field);
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void insuredEntriesCarryTheRelationPickedWhateverTheTitle() throws Exception {
        signIn();
        // Master data is synced before the forms open, ahead of the pick lists they show.
        syncMaster();
        Activity table = Robolectric.buildActivity(ActivityInsuranceTwoTable.class, openService("Insurance")).setup().get();
        tap(row(table, table.findViewById(R.id.recyclerView), 5).findViewById(R.id.txtTwo));
        Activity policy = Robolectric.buildActivity(ActivityInsurance.class, shadowOf(table).getNextStartedActivity()).setup().get();
        ((TextView) policy.findViewById(R.id.etEmailorMobile)).setText("9876543211");
        tap(policy.findViewById(R.id.btnBuy));
        Activity proposer = Robolectric.buildActivity(ProposerDetailActivity.class, shadowOf(policy).getNextStartedActivity()).setup().get();
        RecyclerView form = proposer.findViewById(R.id.recyclerView);
        // Each pair is a row index of the proposer form and the text typed into that row.
        String[][] typed = {{"1", "Ravi"}, {"2", "Kumar"}, {"4", "9876543210"}, {"6", "ravi@example.com"}, {"7", "12 Ring Road"},
                {"9", "Near the park"}, {"10", "395001"}, {"13", "Meena Kumar"}};
        for (String[] field : typed) {
            fill(proposer, form, Integer.parseInt(field[0]), field[1]);
        }
        pick(proposer, row(proposer, form, 3).findViewById(R.id.editText), "Male");
        pickDate(row(proposer, form, 5).findViewById(R.id.editText));
        pick(proposer, row(proposer, form, 14).findViewById(R.id.editText), "Spouse");
        pickDate(row(proposer, form, 15).findViewById(R.id.editText));
        tap(proposer.findViewById(R.id.btnNext));

        Activity insured = Robolectric.buildActivity(InsuredDetailActivity.class, next(proposer, InsuredDetailActivity.class)).setup().get();
        RecyclerView people = insured.findViewById(R.id.recyclerView);
        // Each entry gives the relation, the title and the first name for one insured row, and the
        // first entry pairs Spouse with the title MISS.
        String[][] entries = {{"Spouse", "MISS", "Meena"}, {"Son", "MR", "Arjun"}};
        for (int i = 0; i < entries.length; i++) {
            // llMian opens the relation list and llTitle opens the title list, each answered
            // through pick.
            pick(insured, row(insured, people, i).findViewById(R.id.llMian), entries[i][0]);
            pick(insured, row(insured, people, i).findViewById(R.id.llTitle), entries[i][1]);
            ((TextView) row(insured, people, i).findViewById(R.id.etFName)).setText(entries[i][2]);
            ((TextView) row(insured, people, i).findViewById(R.id.etLname)).setText("Kumar");
            pickDate(row(insured, people, i).findViewById(R.id.llDob));
        }
        tap(insured.findViewById(R.id.btnNext));
        Intent summary = next(insured, ProposelSummaryActivity.class);
        JSONArray sent = new JSONArray(summary.getStringExtra("insuredDetail"));
        // The relation ids come from the relation picks, and the title stays as picked,
        // independent of the relation.
        assertEquals("m201", sent.getJSONObject(0).getString("relation_id"));
        assertEquals("MISS", sent.getJSONObject(0).getString("title"));
        assertEquals("m202", sent.getJSONObject(1).getString("relation_id"));
    }
}
