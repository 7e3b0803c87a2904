/*
 * Robolectric tests of the Surat Money and smart-city card screens, each starting after signIn. A
 * test clicks through a menu, takes the intent it started, builds the next activity from that
 * intent and fills recycler-view form rows by their position through ScreenTestSupport's helpers.
 * Local validation is checked through toasts, and the server's answers through the text of the
 * dialog that follows. The local pick helper answers a picker screen by putting one pick into the
 * SelectData singleton and returning the row position the request carried.
 */
package com.talbevel.pay2india.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.smartcity.SmartCityActivity;
import com.talbevel.pay2india.view.smartcity.SmartEnrollByReferenceActivity;
import com.talbevel.pay2india.view.smartcity.SmartReferenceAndOtpActivity;
import com.talbevel.pay2india.view.suratmoney.CardReplacementActivity;
import com.talbevel.pay2india.view.suratmoney.EnrollmentActivity;
import com.talbevel.pay2india.view.suratmoney.ReferenceAndOtpActivity;
import com.talbevel.pay2india.view.suratmoney.SuratMoneyActivity;
import com.talbevel.pay2india.viewmodel.SelectData;
import com.talbevel.pay2india.viewmodel.SelectedDataModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Card programmes: Surat money cards by e-form, by reference and replaced; a smart-city card found by its reference. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class CardScreensTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    /** Answers the picker a form row opened with one picked row. */
    private static void pick(Activity form, String id, String name) {
        // The picker the row just opened is the next activity the form started.
        Intent picker = shadowOf(form).getNextStartedActivity();
        SelectedDataModel picked = new SelectedDataModel();
        picked.setId(id);
        picked.setName(name);
        ArrayList<SelectedDataModel> list = new ArrayList<>();
        list.add(picked);
        // The form reads the pick from the SelectData singleton, not from the result intent.
        SelectData.getInstance().setSelectedDataArrayList(list);
        // The position extra is echoed from the request, or -1 if it is missing, so the form knows
        // which row to fill.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(str(R.string.position), picker.getIntExtra(str(R.string.position), -1)));
    }

    @Test
    public void newEnrollmentIssuesTheCard() {
        Activity menu = Robolectric.buildActivity(SuratMoneyActivity.class).setup().get();
        menu.findViewById(R.id.btnNewEnrollment).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(EnrollmentActivity.class, next).setup().get();
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        // Row numbers follow the form's field order, so inserting a field shifts every index used
        // below.
        row(form, rows, 1).findViewById(R.id.editText).performClick();
        pick(form, "Mr", "Mr");
        fill(form, rows, 2, "Kiran");
        fill(form, rows, 4, "SM000777");
        row(form, rows, 5).findViewById(R.id.editText).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date callback's work is posted, so the main looper is idled before the next row is
        // used.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        row(form, rows, 6).findViewById(R.id.editText).performClick();
        pick(form, "1", "Aadhaar Card");
        fill(form, rows, 7, "123412341234");
        fill(form, rows, 9, "12 Ring Road");
        row(form, rows, 11).findViewById(R.id.editText).performClick();
        pick(form, "s1", "Gujarat");
        row(form, rows, 12).findViewById(R.id.editText).performClick();
        pick(form, "ct1", "Surat");
        fill(form, rows, 13, "395001");
        fill(form, rows, 15, "98980007");
        form.findViewById(R.id.btnSubmit).performClick();
        // An 8-digit mobile is refused locally with a toast before any request is sent.
        assertEquals(str(R.string.invalid_mobile), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        fill(form, rows, 15, "9898000777");
        form.findViewById(R.id.btnSubmit).performClick();
        // The valid form is submitted, and the dialog the server's answer opens must name the card
        // reference and the holder.
        String answer = waitForDialog();
        assertTrue(answer, answer.contains("SM000777") && answer.contains("Kiran"));
    }

    @Test
    public void smartCityReferenceOpensTheCardForLinking() throws Exception {
        // SmartCityActivity reads its channel and permission from the JSON in the data extra.
        Intent city = new Intent(BaseAppClass.getInstance(), SmartCityActivity.class)
                .putExtra(str(R.string.data), new JSONObject().put("channel_id", "101").put("name", "Surat Smart City")
                        .put("is_city_permission", true).toString());
        Activity menu = Robolectric.buildActivity(SmartCityActivity.class, city).setup().get();
        menu.findViewById(R.id.btnEnrollmentByReference).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        Activity reference = Robolectric.buildActivity(SmartReferenceAndOtpActivity.class, next).setup().get();
        ((TextView) reference.findViewById(R.id.etNumber)).setText("SC000201");
        reference.findViewById(R.id.btnProcced).performClick();
        // The reference lookup is asynchronous, so the test waits for the next screen to start.
        Intent linking = waitForStart(reference);
        assertEquals(SmartEnrollByReferenceActivity.class.getName(), linking.getComponent().getClassName());
        assertEquals("101", linking.getStringExtra(str(R.string.channel_id)));
        // The holder data from the lookup travels to the linking screen as JSON in the data extra.
        assertEquals("Nita", new JSONObject(linking.getStringExtra(str(R.string.data))).getString("first_name"));
    }

    /**
     * Taps the button, waits for the started intent, checks that it targets the expected screen,
     * then builds and sets up that screen from the intent.
     */
    private static Activity open(Activity from, int button, Class<? extends Activity> screen) {
        tap(from.findViewById(button));
        Intent next = waitForStart(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void suratReferenceOpensTheCardForEnrollmentAndLinksIt() {
        Activity menu = Robolectric.buildActivity(SuratMoneyActivity.class, openService("Surat Money")).setup().get();
        Activity reference = open(menu, R.id.btnEnrollmentByReference, ReferenceAndOtpActivity.class);
        ((TextView) reference.findViewById(R.id.etNumber)).setText("SM000999");
        // An unknown reference ends in a dialog and does not open a screen.
        assertTrue(tapForDialog(reference.findViewById(R.id.btnProcced)).contains("No card found"));

        ((TextView) reference.findViewById(R.id.etNumber)).setText("SM000101");
        // The Surat path uses the same SmartEnrollByReferenceActivity screen as the smart-city
        // path.
        Activity form = open(reference, R.id.btnProcced, SmartEnrollByReferenceActivity.class);
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        fill(form, rows, 4, "SM000101");
        tap(form.findViewById(R.id.btnSubmit));
        // Submitting first shows a popup with the holder's details; linking happens only on its
        // confirm button.
        Dialog popup = ShadowDialog.getLatestDialog();
        String details = text(popup.getWindow().getDecorView());
        assertTrue(details, details.contains("14 Ghod Dod Road, Athwa, Surat, Gujarat-395007") && details.contains("PAN NUMBER"));
        assertTrue(tapForDialog(popup.findViewById(R.id.btnConfirm)).contains("SM000101 is linked to Mahesh"));
    }

    @Test
    public void suratOtpIsSentToTheCardHolder() {
        Activity menu = Robolectric.buildActivity(SuratMoneyActivity.class, openService("Surat Money")).setup().get();
        Activity otp = open(menu, R.id.btnResendOtp, ReferenceAndOtpActivity.class);
        ((TextView) otp.findViewById(R.id.etNumber)).setText("6071000000000101");
        // The OTP request takes a 16-digit card number, and the answer names the last four digits
        // of the holder's mobile.
        assertTrue(tapForDialog(otp.findViewById(R.id.btnProcced)).contains("OTP sent to the card holder's mobile ending 0101"));
    }

    @Test
    public void suratCardIsReplacedAndItsHolderFoundByBirthDate() {
        Activity menu = Robolectric.buildActivity(SuratMoneyActivity.class, openService("Surat Money")).setup().get();
        Activity replace = open(menu, R.id.btnCardReplacement, CardReplacementActivity.class);
        // The card-number mode is chosen before its fields are filled.
        tap(replace.findViewById(R.id.btnCardNumber));
        ((TextView) replace.findViewById(R.id.etOldCardReference)).setText("SM000101");
        ((TextView) replace.findViewById(R.id.etNewReferenceNo)).setText("SM00010");
        tap(replace.findViewById(R.id.btnProcced));
        assertEquals(str(R.string.invalid_old_reference_no), ShadowToast.getTextOfLatestToast());

        ((TextView) replace.findViewById(R.id.etNewReferenceNo)).setText("SM0001010002");
        assertTrue(tapForDialog(replace.findViewById(R.id.btnProcced)).contains("SM000101 is replaced by SM0001010002"));

        // The second lookup switches to the date-of-birth mode.
        tap(replace.findViewById(R.id.btnDob));
        ((TextView) replace.findViewById(R.id.etFirstName)).setText("Mahesh");
        ((TextView) replace.findViewById(R.id.etMobileNo)).setText("9898000101");
        tap(replace.findViewById(R.id.linDate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 3 is April, giving 12 April 1985.
        picker.updateDate(1985, 3, 12);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(tapForDialog(replace.findViewById(R.id.btnProcced)).contains("SM0001010002 is registered to Mahesh Desai"));
    }
}
