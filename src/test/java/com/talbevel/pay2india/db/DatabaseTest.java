/*
 * Exercises the app's SQLite adapters on Robolectric's application database. The tests cover
 * master-data sync rows looked up by their parent code, payments that stay pending until deleted,
 * a transaction stored from its JSON form and read back, and the schema upgrade run when an
 * adapter opens a database left at version 3. Each test opens its own adapter and closes it at the
 * end.
 */
package com.talbevel.pay2india.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talbevel.pay2india.model.MasterData;
import com.talbevel.pay2india.viewmodel.TransactionViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void masterSyncRowsAreListedUnderTheirParentCode() throws Exception {
        MasterDbAdapter adapter = new MasterDbAdapter(RuntimeEnvironment.getApplication());
        adapter.open();
        JSONArray sync = new JSONArray("[{\"_id\":\"p1\",\"code\":\"RELATION\",\"name\":\"Relation\",\"is_active\":true,\"parent\":["
                + "{\"_id\":\"c1\",\"code\":\"SPOUSE\",\"name\":\"Spouse\",\"parent_id\":\"p1\",\"created_at\":\"1\"},"
                + "{\"_id\":\"c2\",\"code\":\"SON\",\"name\":\"Son\",\"parent_id\":\"p1\",\"created_at\":\"2\"}]}]");
        // The same sync is applied twice, yet the count stays at three (one parent, two children).
        // So re-inserting rows with the same ids updates them rather than duplicating them.
        adapter.insUpdate(sync);
        adapter.insUpdate(sync);
        // Looking up by the parent code "RELATION" returns only the two child rows, with "Spouse"
        // first.
        ArrayList<MasterData> relations = adapter.getMasterData("RELATION");
        assertEquals(3, adapter.getCount());
        assertEquals(2, relations.size());
        assertEquals("Spouse", relations.get(0).getName());
        adapter.close();
    }

    @Test
    public void paymentsWaitForTheSyncUntilDeleted() throws Exception {
        PaymentDbAdapter adapter = new PaymentDbAdapter(RuntimeEnvironment.getApplication());
        adapter.open();
        adapter.insUpdate(new JSONArray().put(new JSONObject().put("id", "T1").put("type", "CARD").put("amount", 500)
                .put("status", "success").put("data", new JSONObject().put("txn", new JSONObject().put("txnId", "T1")))));
        // The one stored payment counts as unsynced until deleteRow removes id "T1". After that
        // the unsynced array is empty.
        assertEquals(1, adapter.getUnSyncPayment().length());
        adapter.deleteRow("T1");
        assertEquals(0, adapter.getUnSyncPayment().length());
        adapter.close();
    }

    @Test
    public void expressTransferListsItsAmountWithThePaise() throws Exception {
        TransactionDbAdapter adapter = new TransactionDbAdapter(RuntimeEnvironment.getApplication());
        adapter.open();
        adapter.insUpdate(new JSONArray().put(new JSONObject().put("_id", "t1").put("transaction_type", "EXPRESS_DMT")
                .put("amount", "150.75").put("reference_no", "R1").put("date", new JSONObject().put("sec", "1700000000"))
                .put("money_transfer", new JSONObject().put("_id", "m1").put("status", "SUCCESS"))), 1);
        // Reads the single stored transaction back with the arguments exactly as given here.
        ArrayList<TransactionViewModel> rows = adapter.getTransaction(1, 20, "ALL", "");
        assertEquals(1, rows.size());
        // The amount keeps its paise: "150.75" comes back unchanged, not rounded to whole rupees.
        assertEquals("150.75", rows.get(0).getAmount());
        adapter.close();
    }

    @Test
    public void updateFromVersion3AddsTheCompanyCodeAndTheServicesTable() throws Exception {
        // A database left by version 3: its company table has no code column, and no services table.
        File file = RuntimeEnvironment.getApplication().getDatabasePath(BaseDatabaseAdapter.DATABASE_NAME);
        // The databases directory may not exist before any adapter has opened a database, and
        // openOrCreateDatabase needs its parent directory.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE company (id TEXT, operator_name TEXT)");
        old.execSQL("CREATE TABLE availableTrips (id TEXT)");
        // Marking the file as version 3 makes the adapter's open see an older schema and run its
        // upgrade.
        old.setVersion(3);
        old.close();

        CompanyDbAdapter adapter = new CompanyDbAdapter(RuntimeEnvironment.getApplication());
        adapter.open();
        // Preparing a query on the code column throws SQLiteException if the upgrade did not add
        // that column, so running the query is itself the check. The cursor is closed without
        // being read.
        Cursor company = adapter.ourDatabase.rawQuery("SELECT code FROM company", null);
        company.close();
        // The services table exists after the upgrade and starts with no rows.
        Cursor services = adapter.ourDatabase.rawQuery("SELECT * FROM services", null);
        assertEquals(0, services.getCount());
        services.close();
        adapter.close();
    }
}
