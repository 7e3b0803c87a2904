package com.talbevel.pay2india.db;

import static org.junit.Assert.assertEquals;

import com.talbevel.pay2india.model.MasterData;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // Inserted twice; the count below proves rows are updated by _id and not duplicated.
        adapter.insUpdate(sync);
        adapter.insUpdate(sync);
        ArrayList<MasterData> relations = adapter.getMasterData("RELATION");
        // One parent row plus its two child rows.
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
        // A stored payment stays in the unsynced list until its row is deleted by id.
        assertEquals(1, adapter.getUnSyncPayment().length());
        adapter.deleteRow("T1");
        assertEquals(0, adapter.getUnSyncPayment().length());
        adapter.close();
    }
}
