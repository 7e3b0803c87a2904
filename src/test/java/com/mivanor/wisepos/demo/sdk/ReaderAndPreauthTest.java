/*
 * Drives the demo app's screens under Robolectric against a stubbed card-reader host. One test
 * checks the device info fields once the reader has answered. Another runs the pre-auth completion
 * flow: a search, a refused over-limit amount, then a completion that the host records, plus a
 * search that finds two matches and shows a list. Each test starts from the menu built in setUp,
 * and its assertions read both the screens and the host's transactions list.
 */
package com.mivanor.wisepos.demo.sdk;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.view.MenuView;
import com.mivanor.wisepos.demo.sdk.view.deviceinfo.DeviceInfoActivity;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.PreauthCompletionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.wisepad.WisepadHost;

import static com.mivanor.wisepos.demo.sdk.MposScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 26 and 28: the device info the paired WisePad reports; a pre-auth sale found by amount and
 * card digits and completed for a lower amount (one match goes straight to its details, several
 * to a list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderAndPreauthTest {

    /**
     * Stub reader host returned by MposScreens.setUp. Its transactions list is read in arrival
     * order, so the newest entry is the last one and the seeded pre-auth is at index 0.
     */
    private WisepadHost gateway;
    private MenuView menu;

    @Before
    public void setUp() throws Exception {
        gateway = MposScreens.setUp();
        menu = menu();
    }

    /**
     * Casts the found view to TextView, so an id that is absent from the current layout fails with
     * a NullPointerException rather than reading as empty text.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void deviceInfoShowsTheReadersKsnBatteryAndFirmware() {
        DeviceInfoActivity info = open(menu, R.id.menu_BTN_deviceinfo, DeviceInfoActivity.class);
        // The reader answers asynchronously, so the test polls until the firmware field is filled
        // before it reads any of the fields.
        waitFor("device info", () -> !text(info, R.id.deviceinfo_TXT_firmware).isEmpty());
        assertEquals("WP2.1.05", text(info, R.id.deviceinfo_TXT_firmware));
        assertEquals("87%", text(info, R.id.deviceinfo_TXT_battery_level));
        // Checks only that the value has 14 characters, not what the characters are.
        assertEquals(14, text(info, R.id.deviceinfo_TXT_emv_ksn).length());
        assertTrue(text(info, R.id.deviceinfo_TXT_track_ksn).startsWith("DFFFF"));
        assertEquals(info.getString(R.string.device_connected), text(info, R.id.deviceinfo_TXT_progress_msg));
    }

    /**
     * Idles the main looper so work posted while the screen was created runs before any typing.
     * The method returns right after the tap, so each caller waits for whichever screen the search
     * brings up: details for one match, a list for several.
     */
    private PreauthCompletionActivity search(String amount, String last4) {
        PreauthCompletionActivity pre = open(menu, R.id.menu_BTN_preauth, PreauthCompletionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        type(pre, R.id.preauthcompletion_inputdetailsview_TXT_amount, amount);
        type(pre, R.id.preauthcompletion_inputdetailsview_TXT_last4digits, last4);
        pre.findViewById(R.id.preauthcompletion_inputdetailsview_BTN_next).performClick();
        return pre;
    }

    @Test
    public void preauthIsFoundAndCompleted() throws Exception {
        signIn(menu, MERCHANT, PASSWORD);
        // Accepts the dialog shown after sign-in, then clears Robolectric's dialog record so that
        // later dialogText calls see only dialogs raised by the pre-auth flow.
        click(dialog(), R.id.customdlg_BTN_yes);
        ShadowDialog.reset();

        // Exactly one pre-auth matches 1500 on the card ending 1111, so the details screen opens
        // directly with no list in between.
        PreauthCompletionActivity pre = search("1500", "1111");
        waitFor("pre-auth details", () -> pre.findViewById(R.id.preauthcompletiontxtdetails_TXT_amount) != null);
        assertTrue(text(pre, R.id.preauthcompletiontxtdetails_LBL_last4digits).contains("1111"));
        // 1600 is above the 1500 that was authorised, which brings up the "cannot exceed" dialog.
        // The later 1200 stays under that limit and goes through.
        type(pre, R.id.preauthcompletiontxtdetails_TXT_amount, "1600");
        pre.findViewById(R.id.preauthcompletiontxtdetails_BTN_next).performClick();
        assertTrue(dialogText().contains("cannot exceed"));

        Thread.sleep(2100);   // the details screen ignores a second tap within two seconds
        type(pre, R.id.preauthcompletiontxtdetails_TXT_amount, "1200");
        pre.findViewById(R.id.preauthcompletiontxtdetails_BTN_next).performClick();
        waitFor("completion", () -> pre.findViewById(R.id.preauthcompletion_approvalview_BTN_next) != null);
        // The newest transaction is the completion. Its amount has two decimals, so the typed 1200
        // is recorded as "1200.00".
        WisepadHost.Trx done = gateway.transactions.get(gateway.transactions.size() - 1);
        assertEquals("PREAUTHCOMPLETION", done.type);
        assertEquals("1200.00", done.amount);
        // Index 0 holds the original pre-auth, which the completion has marked as completed.
        assertTrue(gateway.transactions.get(0).completed);

        // Two pre-auths of 2500 on the card ending 4444: the list comes first.
        PreauthCompletionActivity two = search("2500", "4444");
        // Two pre-auths share 2500 and the last digits 4444, so the list view appears instead of
        // the details.
        waitFor("pre-auth list", () -> two.findViewById(R.id.preauthcompletion_listdataview_LST_data) != null);
        ListView list = two.findViewById(R.id.preauthcompletion_listdataview_LST_data);
        assertEquals(2, list.getAdapter().getCount());
        // Tapping position 1, the second match, must open the same details view that a single
        // match opens.
        shadowOf(list).performItemClick(1);
        waitFor("details of the second", () -> two.findViewById(R.id.preauthcompletiontxtdetails_TXT_amount) != null);
    }

    @Test
    public void amountTypedFromItsDecimalPointIsChecked() {
        PreauthCompletionActivity pre = open(menu, R.id.menu_BTN_preauth, PreauthCompletionActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Types "." alone first, the text the field holds after the first key of ".50", before
        // setting the full text. The amount 0.50 then falls below the minimum, so the next tap
        // raises the minimum-amount dialog.
        type(pre, R.id.preauthcompletion_inputdetailsview_TXT_amount, ".");     // the first key of ".50"
        type(pre, R.id.preauthcompletion_inputdetailsview_TXT_amount, ".50");
        type(pre, R.id.preauthcompletion_inputdetailsview_TXT_last4digits, "1111");
        pre.findViewById(R.id.preauthcompletion_inputdetailsview_BTN_next).performClick();
        assertTrue(dialogText(), dialogText().contains("minimum amount"));
    }

}
