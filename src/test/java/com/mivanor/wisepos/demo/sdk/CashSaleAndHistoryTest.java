/*
 * Walks one cash sale from entry to the history. An amount over the cash-sale limit is refused
 * without a CASH record at the gateway, and a smaller one is confirmed and recorded. The signature
 * screen then links to the paired device, which MposScreens.BlePrinter takes over so the printed
 * bytes can be inspected. After the receipt is signed, printed and uploaded, the bank history is
 * refreshed and its first row is opened to check that it shows the new sale.
 */
package com.mivanor.wisepos.demo.sdk;

import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.view.MenuView;
import com.mivanor.wisepos.demo.sdk.view.cashorbanksale.CashSaleSignatureView;
import com.mivanor.wisepos.demo.sdk.view.cashorbanksale.CashSaleView;
import com.mivanor.wisepos.demo.sdk.view.history.BankHistory;
import com.mivanor.wisepos.demo.sdk.view.history.BankHistoryList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.wisepad.WisepadHost;

import static com.mivanor.wisepos.demo.sdk.MposScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 25, 29 and 27: a cash sale is recorded, its signed receipt printed on the Bluetooth printer
 * and uploaded; the bank history lists
 * what the gateway recorded, newest first, and opens a record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashSaleAndHistoryTest {

    private WisepadHost gateway;
    private MenuView menu;

    @Before
    public void setUp() throws Exception {
        // Resets the gateway, pairs the WisePad, binds the services and signs in, clearing the
        // login dialog so later dialog checks see only this test's dialogs.
        gateway = MposScreens.setUp();
        menu = menu();
        signIn(menu, MERCHANT, PASSWORD);
        click(dialog(), R.id.customdlg_BTN_yes);
        ShadowDialog.reset();
    }

    @Test
    public void cashSaleIsRecordedSignedAndListedInTheHistory() {
        CashSaleView cash = open(menu, R.id.menu_BTN_cashsale, CashSaleView.class);
        type(cash, R.id.cashsale_TXT_amount, "300000");      // typed as paise: 3000.00
        type(cash, R.id.cashsale_TXT_mobileno, "9812345678");
        type(cash, R.id.cashsale_TXT_receipt, "INV-77");
        cash.findViewById(R.id.cashsale_BTN_submit).performClick();
        assertTrue(dialogText(), dialogText().contains("limit"));   // above the 2000 cash sale limit
        // The refused amount must not have reached the gateway as a cash transaction.
        assertTrue(gateway.transactions.stream().noneMatch(t -> t.type.equals("CASH")));

        // By the same paise reading, 125000 is 1250.00, the amount the gateway record must show
        // below.
        type(cash, R.id.cashsale_TXT_amount, "125000");
        // Clears the limit message so the dialog clicked next is the confirmation opened by this
        // submit.
        ShadowDialog.reset();
        cash.findViewById(R.id.cashsale_BTN_submit).performClick();
        click(dialog(), R.id.customdlg_BTN_yes);                  // confirm the amount
        waitFor("cash sale", () -> shadowOf(cash).peekNextStartedActivity() != null);
        CashSaleSignatureView signature = next(cash, CashSaleSignatureView.class);
        // The screen connects the paired printer as it opens (job 29).
        waitFor("printer link", () -> !shadowOf(pairedDevice()).getBluetoothGatts().isEmpty());
        // BlePrinter takes over the GATT link the screen opened. linked becomes true only after
        // the app has written the notify descriptor.
        MposScreens.BlePrinter printer = new MposScreens.BlePrinter(pairedDevice());
        waitFor("printer connected", () -> printer.linked);
        WisepadHost.Trx trx = gateway.transactions.get(gateway.transactions.size() - 1);
        assertEquals("CASH", trx.type);
        assertEquals("1250.00", trx.amount);
        assertEquals("INV-77", trx.invoice);

        sign(signature.findViewById(R.id.cashsalereceiptview_CSRV_receipt));

        signature.findViewById(R.id.creditsale_REL_print_action).performClick();
        // Printing is complete once some bytes were printed and receiptsLeft has counted down to
        // zero, which is also when BlePrinter sends its closing packet.
        waitFor("printed receipt", () -> printer.printed.size() > 0 && printer.receiptsLeft == 0);
        // ISO-8859-1 maps each byte to one char, so binary printer commands stay intact and the
        // receipt text can be searched.
        String printed = new String(printer.printed.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(printed, printed.contains("CASH SALE") && printed.contains("1250.00") && printed.contains(trx.voucher)
                && printed.contains("INVOICE: INV-77"));
        assertTrue("signature raster", printed.contains("\u001Dv0"));
        // Clears earlier dialogs so dialogText becomes non-empty only from the dialog shown after
        // the upload.
        ShadowDialog.reset();
        signature.findViewById(R.id.creditsale_BTN_submitsignature).performClick();
        waitFor("receipt upload", () -> !trx.signature.isEmpty() && !dialogText().isEmpty());

        BankHistoryList history = open(menu, R.id.menu_BTN_history, BankHistoryList.class);
        history.findViewById(R.id.cardhistorylist_BTN_refresh).performClick();
        // The refresh asks for confirmation, which is accepted before the list loads.
        click(dialog(), R.id.customdlg_BTN_yes);
        ListView list = history.findViewById(R.id.cardhistory_LST_cardhistory);
        waitFor("history", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The three seeded pre-auths and the cash sale, newest first.
        assertEquals(4, list.getAdapter().getCount());
        // Row 0 is the newest record, so the opened record must show the cash sale's amount and
        // voucher.
        shadowOf(list).performItemClick(0);
        BankHistory record = next(history, BankHistory.class);
        assertEquals("1250.00", ((TextView) record.findViewById(R.id.bankhistory_TXT_amount)).getText().toString());
        assertEquals(trx.voucher, ((TextView) record.findViewById(R.id.bankhistory_TXT_voucher)).getText().toString());
        assertFalse(((TextView) record.findViewById(R.id.bankhistory_TXT_type)).getText().toString().isEmpty());
    }
}
