/*
 * Robolectric tests of AppPreferences. The first test saves login values through the application's
 * shared instance and reads them through a new instance over the same application, so it checks
 * what is stored and not what one object holds. It then checks what clearUserPrefs removes and
 * keeps. The second test stores a JSON list of districts and reads it back with selection flags
 * set from given ids.
 */
package com.talbevel.pay2india.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.model.BankMasterData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void loginValuesSurviveARestartAndALogoutClearsThem() {
        AppPreferences prefs = BaseAppClass.getPreferences();
        prefs.saveVersionUpdated(true);
        prefs.saveUserLoggedIn(true);
        prefs.saveToken("tok");
        prefs.saveUserType("5");
        prefs.saveWalletBal(1520.75);
        prefs.saveHoldWalletBal("{\"aeps\":true,\"aepsHoldBalance\":25}");
        prefs.saveFastDisbursalData("{\"imps_enable\":true,\"neft_enable\":false}");
        prefs.saveTransData("{\"is_percentage_apply\":true,\"charge\":2}");

        // A fresh instance can only see these values if they were written to storage.
        AppPreferences again = new AppPreferences(RuntimeEnvironment.getApplication());
        assertTrue(again.isUserLoggedIn());
        assertEquals("tok", again.getToken());
        assertEquals("5", again.getUserType());
        assertEquals(1520.75, again.getWalletBal(), 0);
        // The stored hold balance is one JSON object and comes back as a list whose first entry
        // holds the 25.
        assertEquals(25, again.getHoldWalletBal().get(0).getAepsHoldBalance(), 0);
        assertTrue(again.getFastDisbursalData().isImpsEnable());
        assertFalse(again.getFastDisbursalData().isNeftEnable());
        assertTrue(again.getTransData().isPercentageApply());

        // Clearing through one instance and reading through the other shows both use the same
        // storage.
        again.clearUserPrefs();
        assertFalse(prefs.isUserLoggedIn());
        assertEquals("", prefs.getToken());
        // Values stored as JSON read back as null after the clear, not as empty objects.
        assertNull(prefs.getHoldWalletBal());
        assertNull(prefs.getFastDisbursalData());
        // The last master sync date falls back to EPOCH_DATE, so a later sync starts from the
        // beginning.
        assertEquals(AppPreferences.EPOCH_DATE, prefs.getMasterLastSyncDate());
        // The version-updated flag survives a logout.
        assertTrue(prefs.isVersionUpdated());
    }

    @Test
    public void districtsAndTheirDistributorsComeFromTheStoredList() {
        AppPreferences prefs = BaseAppClass.getPreferences();
        prefs.saveDistrict("[{\"_id\":\"d1\",\"name\":\"SAGAR\",\"additional_info\":[{\"_id\":\"x1\",\"name\":\"A GAS\",\"code\":11023710},"
                + "{\"_id\":\"x2\",\"name\":\"B GAS\",\"code\":11023740}]},{\"_id\":\"d2\",\"name\":\"REWA\",\"additional_info\":[]}]");
        // Every district comes back, and only the one whose id matches is marked selected.
        List<BankMasterData> districts = prefs.getDistrict("d2");
        assertEquals(2, districts.size());
        assertFalse(districts.get(0).isSelected());
        assertTrue(districts.get(1).isSelected());
        List<BankMasterData> distributors = prefs.getDistributorList("d1", "x2");
        assertEquals(2, distributors.size());
        // The numeric code in the JSON is returned as the string "11023710".
        assertEquals("11023710", distributors.get(0).getCode());
        assertTrue(distributors.get(1).isSelected());
        // A district whose additional_info is empty gives an empty list, not null.
        assertEquals(0, prefs.getDistributorList("d2", "").size());
    }
}
