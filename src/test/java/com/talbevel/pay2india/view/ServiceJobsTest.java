/*
 * Runs the dashboard's other service jobs under Robolectric, each from its dashboard row through
 * its screens to the host's answer. The helpers here find things the way a user does: pick lists
 * started for a result, the first shown list that has rows, a field by its hint, and a button by
 * its label. Results are forwarded between separately built screens by hand, and the main looper
 * is idled wherever a click only posts its effect. Checks cover the screens, dialogs and toasts,
 * the wallet and cart counts in preferences, and files written.
 */
package com.talbevel.pay2india.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.filepicker.FileChooser;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.BuildConfig;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.demo.FragmentConteinerActivity;
import com.talbevel.pay2india.model.MasterData;
import com.talbevel.pay2india.util.Constants;
import com.talbevel.pay2india.view.basecomponent.FragmentFilterActivity;
import com.talbevel.pay2india.view.billcomplain.BillComplainActivity;
import com.talbevel.pay2india.view.billcomplain.BillExistingComplainFragment;
import com.talbevel.pay2india.view.billcomplain.BillNewComplainFragment;
import com.talbevel.pay2india.view.checkout.CheckOutActivity;
import com.talbevel.pay2india.view.complain.ActivityComplainList;
import com.talbevel.pay2india.view.d2hconnection.view.D2HConnectionActivity;
import com.talbevel.pay2india.view.d2hconnection.view.D2HItmListActivity;
import com.talbevel.pay2india.view.d2hconnection.view.DthConfirmationActivity;
import com.talbevel.pay2india.view.d2hconnection.view.DthInstallationAddressActivity;
import com.talbevel.pay2india.view.dashboard.MainActivity;
import com.talbevel.pay2india.view.lpggas.LPGGasActivity;
import com.talbevel.pay2india.viewmodel.FilterViewModel;
import com.talbevel.pay2india.viewmodel.SelectData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static com.talbevel.pay2india.view.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's service jobs: DTH connection, LPG booking, complaints, shopping, web portals, filter and file chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAppClass.class)
public class ServiceJobsTest {
    /**
     * Checks that the intent targets this screen before building it, so a wrong navigation fails
     * showing both class names.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next pick list the activity started, waiting for it when its start follows a server call. */
    private static ShadowActivity.IntentForResult nextPicker(Activity activity) {
        // Peeks without consuming, so a start meant for another screen is not taken early. It
        // polls until the next for-result start targets the pick-list container and only then
        // consumes it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null
                && FragmentConteinerActivity.class.getName().equals(shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Waits for a list under root that shows rows and returns it. */
    private static RecyclerView filledList(Activity activity, View root) {
        // A one-slot array lets the polling lambda hand the list back.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            // Lays out on every poll, so isShown in shownList reflects views that became visible
            // after the last frame.
            layout(activity);
            return (list[0] = shownList(root)) != null;
        });
        return list[0];
    }

    private static RecyclerView shownList(View view) {
        // Depth-first, testing each view before its children, it returns the first RecyclerView
        // that is shown and has at least one row, or null when there is none.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the pick list the caller started, taps the centre of the row holding that text and hands the pick back. */
    private static void pickInList(Activity caller, String name) {
        // Finds the list anywhere under the container's decor view, because its id varies between
        // pickers. It taps the whole row and hands the container's result back to the caller.
        ShadowActivity.IntentForResult started = nextPicker(caller);
        Activity container = open(FragmentConteinerActivity.class, started.intent);
        RecyclerView list = filledList(container, container.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(container, list, i);
            if (text(row).contains(name)) {
                tap(row);
                assertTrue(container.isFinishing());
                shadowOf(caller).receiveResult(started.intent, shadowOf(container).getResultCode(), shadowOf(container).getResultIntent());
                return;
            }
        }
        // When no row matches, the failure lists the text of every row.
        throw new AssertionError("no row " + name + " in " + text(list));
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as a finish or a visibility change that a
        // click only posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The edit field showing that hint. */
    private static TextView field(View view, String hint) {
        // Matches the first EditText, depth-first, whose hint equals the given text, so a field is
        // found by the label the user sees.
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The one shown view under root that reads that word, as a user finds it. */
    private static View word(View root, int id) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view under root whose text contains the string, ignoring case. Requiring
        // exactly one means the tap cannot land on another control with the same word.
        root.findViewsWithText(found, str(id), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(str(id), 1, found.size());
        return found.get(0);
    }

    private static void confirmAlert() {
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static View page(FragmentActivity activity, Class<?> fragment) {
        // Returns the view of the first fragment of that class in the support fragment manager,
        // and fails when none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + fragment.getSimpleName());
    }

    @Test
    public void dthConnectionIsBookedAndItsReceiptDownloaded() throws Exception {
        signIn();
        D2HConnectionActivity operators = open(D2HConnectionActivity.class, openService("DTH New Connection"));
        // Waits for the operators' first load before applying the region filter.
        filledList(operators, operators.getWindow().getDecorView());
        operators.findViewById(R.id.btnSouthIndia).performClick();
        RecyclerView[] boxes = new RecyclerView[1];
        // Waits until the shown list holds exactly one row naming the expected operator, so the
        // filtered list is read and not the one shown before the filter.
        waitUntil(() -> (boxes[0] = shownList(operators.getWindow().getDecorView())) != null
                && text(row(operators, boxes[0], 0)).contains("Sun Direct") && boxes[0].getAdapter().getItemCount() == 1);
        row(operators, boxes[0], 0).findViewById(R.id.btnBuyNow).performClick();

        // Buy now starts the next screen without a host call, so its intent is read at once.
        D2HItmListActivity packs = open(D2HItmListActivity.class, shadowOf(operators).getNextStartedActivity());
        RecyclerView packList = filledList(packs, packs.getWindow().getDecorView());
        row(packs, packList, 0).findViewById(R.id.btnBuyNow).performClick();

        DthInstallationAddressActivity form = open(DthInstallationAddressActivity.class, shadowOf(packs).getNextStartedActivity());
        type(form, R.id.etName, "Ravi Kumar");
        type(form, R.id.etEmail, "ravi@example.com");
        type(form, R.id.etAddress, "12 Main Road");
        type(form, R.id.etPincode, "395001");
        type(form, R.id.etCity, "Surat");
        type(form, R.id.etMobile, "9876543210");
        tap(form.findViewById(R.id.linState));
        // The state comes from the pick list that the tap on linState started.
        pickInList(form, "Gujarat");
        form.findViewById(R.id.btnSubmit).performClick();

        Intent confirmation = shadowOf(form).getNextStartedActivity();
        // A booking the server refuses keeps its message on screen until it is read.
        JSONObject badPin = new JSONObject(confirmation.getStringExtra(str(R.string.data))).put("pincode", "12");
        // Copies the booking data with the pincode set to "12" into a second confirmation screen.
        // The refused path then runs without changing the good booking's intent.
        DthConfirmationActivity refused = open(DthConfirmationActivity.class,
                new Intent(confirmation).putExtra(str(R.string.data), badPin.toString()));
        refused.findViewById(R.id.btnConfirm).performClick();
        assertTrue(waitForDialog().contains("valid pincode"));
        // A refused booking keeps its screen until the positive button is tapped. Idling then runs
        // the posted finish.
        assertFalse(refused.isFinishing());
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertTrue(refused.isFinishing());

        DthConfirmationActivity confirm = open(DthConfirmationActivity.class, confirmation);
        confirm.findViewById(R.id.btnConfirm).performClick();
        assertTrue(waitForDialog().contains("Ravi Kumar"));
        Dialog info = ShadowDialog.getLatestDialog();
        // The receipt dialog's OK starts saving the receipt, which first asks for storage
        // permission.
        info.findViewById(R.id.btnOk).performClick();
        // The receipt goes to shared storage: the user allows it when asked.
        waitUntil(() -> shadowOf(confirm).getLastRequestedPermission() != null);
        // Grants the permission on the shadow application and calls onRequestPermissionsResult by
        // hand with the recorded request code. Robolectric never answers a permission request by
        // itself.
        shadowOf(BaseAppClass.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        confirm.onRequestPermissionsResult(shadowOf(confirm).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d.findViewById(R.id.btnOpen) != null && d.findViewById(R.id.btnOpen).getVisibility() == View.VISIBLE;
        });
        // docsDir must hold exactly one receipt, and it must not be empty.
        File[] receipts = Constants.docsDir.listFiles();
        assertTrue(receipts != null && receipts.length == 1 && receipts[0].length() > 0);
    }

    @Test
    public void hpGasCylinderIsBookedForTheFetchedBill() throws Exception {
        signIn();
        syncMaster();
        // Balance recorded before booking, so that a debit can be seen afterwards.
        double before = BaseAppClass.getPreferences().getWalletBal();
        LPGGasActivity gas = open(LPGGasActivity.class, openService("LPG Gas Booking"));
        // State, district and distributor belong to HP gas only; before an operator they do not show.
        layout(gas);
        // Laid out first, so isShown is accurate for the fields that appear only with the right
        // operator.
        assertFalse(gas.findViewById(R.id.etState).isShown() || gas.findViewById(R.id.etDistributor).isShown());
        tap(gas.findViewById(R.id.linMain));
        pickInList(gas, "HP Gas");
        // Idling lets the visibility change posted by the operator pick run before the fields are
        // checked.
        idle();
        assertTrue(gas.findViewById(R.id.etState).isShown() && gas.findViewById(R.id.etDistributor).isShown());
        // For the picked operator the registered contact field stays hidden, so the bill is
        // fetched by consumer number.
        assertFalse(field(gas.getWindow().getDecorView(), str(R.string.lbl_registered_contact_number)).isShown());
        tap(gas.findViewById(R.id.linState));
        pickInList(gas, "Madhya Pradesh");
        tap(gas.findViewById(R.id.linDistrict));
        pickInList(gas, "INDORE");
        tap(gas.findViewById(R.id.linDistributor));
        pickInList(gas, "Indore HP Gas");
        // The consumer number field is found by its hint.
        field(gas.getWindow().getDecorView(), str(R.string.label_consumer_no)).setText("62861900");
        tap(gas.findViewById(R.id.btnSubmit));
        // The first submit fetches the bill and shows its name and due date, the second books it.
        waitUntil(() -> text(gas.getWindow().getDecorView()).contains("Consumer 1900"));
        // Laid out again so the due-date label added with the fetched bill counts as shown.
        layout(gas);
        assertTrue(text(gas.getWindow().getDecorView()).contains(str(R.string.label_due_date)));
        tap(gas.findViewById(R.id.btnSubmit));
        // The booking asks for confirmation in an alert, accepted here with its positive button.
        confirmAlert();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Cylinder booked with HP Gas"));
        // Only a fall in the balance is checked, not its size.
        assertTrue(BaseAppClass.getPreferences().getWalletBal() < before);
    }

    @Test
    public void complaintOnATransactionIsRaisedTrackedListedAndDeleted() throws Exception {
        BillComplainActivity complain = openComplaints();
        View raise = page(complain, BillNewComplainFragment.class);
        // A service complaint asks for whom and why; a transaction complaint for the transaction only.
        tap(raise.findViewById(R.id.rbServices));
        // Switching between the radio buttons swaps which of the two fields is shown.
        assertTrue(raise.findViewById(R.id.etComplainOf).isShown() && !raise.findViewById(R.id.etTransactionId).isShown());
        tap(raise.findViewById(R.id.rbTransaction));
        assertTrue(!raise.findViewById(R.id.etComplainOf).isShown() && raise.findViewById(R.id.etTransactionId).isShown());
        // The query part shows only once a transaction is found.
        assertFalse(raise.findViewById(R.id.btnRaiseQuery).isShown());
        ((TextView) raise.findViewById(R.id.etTransactionId)).setText("TXN1001");
        // Searching the transaction id shows a dialog with the transaction's own reference.
        // Dismissing it, idling and laying out make the query section visible.
        assertTrue(tapForDialog(raise.findViewById(R.id.btnSearch)).contains("RCG1001"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        layout(complain);
        assertTrue(raise.findViewById(R.id.btnRaiseQuery).isShown());
        tap(raise.findViewById(R.id.linSelectReason));
        // Takes the first reason from the alert's list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((TextView) raise.findViewById(R.id.etBillReason)).setText("Bill not paid");
        ((TextView) raise.findViewById(R.id.etRemark)).setText("Paid on 1 Dec");
        String registered = tapForDialog(raise.findViewById(R.id.btnRaiseQuery));
        assertTrue(registered, registered.contains("complaint id CMP"));
        // (?s) lets the dot match line breaks, so the pattern spans the whole dialog text and
        // keeps only "CMP" and its digits. For example "...complaint id CMP42 ..." gives "CMP42".
        String id = registered.replaceAll("(?s).*complaint id (CMP\\d+).*", "$1");

        View track = page(complain, BillExistingComplainFragment.class);
        ((TextView) track.findViewById(R.id.etTransactionId)).setText(id);
        track.findViewById(R.id.btnSearch).performClick();
        String status = waitForDialog();
        // Tracking by that id shows PENDING together with the original transaction id.
        assertTrue(status, status.contains("PENDING") && status.contains("TXN1001"));

        ActivityComplainList mine = open(ActivityComplainList.class, openService("My Complaints"));
        RecyclerView rows = filledList(mine, mine.getWindow().getDecorView());
        // The list holds only the complaint just raised.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(text(row(mine, rows, 0)).contains(id));
        row(mine, rows, 0).findViewById(R.id.imgDelete).performClick();
        confirmAlert();
        // The deletion is confirmed in an alert, and the row count drops to zero once the host
        // answers.
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
    }

    /** Signs in and opens the Bill Complaint screen from the dashboard. */
    private BillComplainActivity openComplaints() throws Exception {
        // Idles after opening so that the fragments exist before page looks for them.
        signIn();
        syncMaster();
        BillComplainActivity complain = open(BillComplainActivity.class, openService("Bill Complaint"));
        idle();
        return complain;
    }

    @Test
    public void serviceComplaintAsksForTheReasonAgainWhenComplainOfChanges() throws Exception {
        BillComplainActivity complain = openComplaints();
        View raise = page(complain, BillNewComplainFragment.class);
        tap(raise.findViewById(R.id.rbServices));
        tap(raise.findViewById(R.id.etComplainOf));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // agent
        tap(raise.findViewById(R.id.etReason));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // an agent's reason
        // Complain-of changes from the first option to the second after a reason was chosen for
        // the first. The search then toasts asking for a reason, which shows the earlier reason
        // was cleared.
        tap(raise.findViewById(R.id.etComplainOf));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // biller
        ((TextView) raise.findViewById(R.id.etAgentId)).setText("BILLER01");
        ((TextView) raise.findViewById(R.id.etDesc)).setText("Payment not shown");
        tap(raise.findViewById(R.id.btnSearch));
        assertEquals(str(R.string.pleaseSelect) + " " + str(R.string.reason), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productSortedAddedToCartAndOrderPlacedFromCart() throws Exception {
        signIn();
        double before = BaseAppClass.getPreferences().getWalletBal();
        FragmentConteinerActivity shop = open(FragmentConteinerActivity.class, openService("Shopping"));
        RecyclerView products = filledList(shop, shop.getWindow().getDecorView());
        // The shop lists five products.
        assertEquals(5, products.getAdapter().getItemCount());
        tap(word(shop.getWindow().getDecorView(), R.string.sort));
        // Sorting by price from low to high puts the cheapest product first. Waiting on the first
        // row's text proves the list was reordered.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // price, low to high
        waitUntil(() -> text(row(shop, products, 0)).contains("USB charger"));
        tap(word(row(shop, products, 0), R.string.add_to_cart));
        // The cart count is kept in preferences and reaches 1 once the host answers.
        waitUntil(() -> BaseAppClass.getPreferences().getCartCount() == 1);
        // Buy now adds one more and opens the checkout.
        tap(word(row(shop, products, 0), R.string.buy_now));
        assertEquals(CheckOutActivity.class.getName(), waitForStart(shop).getComponent().getClassName());

        // txtDone on the shop screen opens the cart.
        shop.findViewById(R.id.txtDone).performClick();
        FragmentConteinerActivity cart = open(FragmentConteinerActivity.class, shadowOf(shop).getNextStartedActivity());
        RecyclerView lines = filledList(cart, cart.getWindow().getDecorView());
        assertTrue(text(row(cart, lines, 0)).contains("USB charger"));
        row(cart, lines, 0).findViewById(R.id.imgPlush).performClick();
        // The plus button raises this line to 3: one from add to cart, one from buy now, one from
        // plus.
        waitUntil(() -> "3".contentEquals(((TextView) row(cart, lines, 0).findViewById(R.id.txtCartVal)).getText()));
        cart.findViewById(R.id.btnCheckOut).performClick();

        CheckOutActivity checkout = open(CheckOutActivity.class, shadowOf(cart).getNextStartedActivity());
        filledList(checkout, checkout.getWindow().getDecorView());
        checkout.findViewById(R.id.btnPlaceOrder).performClick();
        // Placing the order returns to the dashboard and empties the cart count.
        Intent home = waitForStart(checkout);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, BaseAppClass.getPreferences().getCartCount());
        // Three units at 299 take at least 897 off the wallet. The ≤ also allows charges beyond
        // the item prices.
        assertTrue(BaseAppClass.getPreferences().getWalletBal() <= before - 3 * 299);
    }

    @Test
    public void portalsOpenTheirUrlAndKeepLinksInside() throws Exception {
        signIn();
        // Each pair holds a dashboard row name and the URL it must open, taken from BuildConfig.
        String[][] portals = {{"Ezepay", BuildConfig.EZEPAY_URL}, {"AEPS Portal", BuildConfig.AEPS_URL}, {"Travel", BuildConfig.TRAVEL_URL}};
        for (String[] portal : portals) {
            Intent intent = openService(portal[0]);
            assertEquals(portal[1], intent.getStringExtra(WebViewActivity.URL));
            WebViewActivity web = open(WebViewActivity.class, intent);
            WebView page = web.findViewById(R.id.webView);
            String link = portal[1] + "/home";
            // The client returns true and loads the link in the same WebView, so links stay inside
            // the app. getLastLoadedUrl confirms the load.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
            assertEquals(link, shadowOf(page).getLastLoadedUrl());
            // With history, back navigates once inside the page and leaves the screen open. With
            // no history, the back image finishes the screen.
            shadowOf(page).setCanGoBack(true);
            web.onBackPressed();
            assertEquals(1, shadowOf(page).getGoBackInvocations());
            shadowOf(page).setCanGoBack(false);
            web.findViewById(R.id.imgBack).performClick();
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void filterReturnsTheChosenOptionAndFileChooserOpens() throws Exception {
        signIn();
        FilterViewModel status = new FilterViewModel();
        status.setName("Status");
        status.setMasterDatas(new ArrayList<>(Arrays.asList(new MasterData("o1", "OPEN", "Open"),
                new MasterData("o2", "CLOSED", "Closed"))));
        // Started by a caller with its filter list, as the README shows; the dashboard has no row for it.
        Intent intent = new Intent(BaseAppClass.getInstance(), FragmentFilterActivity.class)
                .putExtra(str(R.string.viewIdentyNo), FragmentFilterActivity.DEAL).putExtra(str(R.string.position), 4)
                .putParcelableArrayListExtra(str(R.string.filter_list), new ArrayList<>(Collections.singletonList(status)));
        // The caller's filter list holds one group with two options. The position extra of 4 must
        // come back unchanged.
        FragmentFilterActivity filter = open(FragmentFilterActivity.class, intent);
        RecyclerView groups = filledList(filter, filter.getWindow().getDecorView());
        // Tapping the group's row expands its option list, recyclerMaster.
        tap(row(filter, groups, 0).findViewById(R.id.cardLocationRow));
        RecyclerView options = row(filter, groups, 0).findViewById(R.id.recyclerMaster);
        // Option 1 is "Closed", id o2.
        row(filter, options, 1).performClick();
        filter.findViewById(R.id.btnApply).performClick();
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals(4, shadowOf(filter).getResultIntent().getIntExtra(str(R.string.position), -1));
        // The chosen option is held in the SelectData singleton, not in the result intent.
        assertEquals("o2", SelectData.getInstance().getSelectedDataArrayList().get(0).getId());

        Intent documents = new Intent(BaseAppClass.getInstance(), FileChooser.class);
        Activity chooser = Robolectric.buildActivity(FileChooser.class, documents).setup().get();
        // Back on the file chooser finishes it.
        chooser.onBackPressed();
        assertTrue(chooser.isFinishing());
    }
}
