/*
 * Starts StubServer and points evretec.upay.url at it through a system property. It then checks
 * that abcHttpSend returns the gateway's JSON answer for a valid and for an invalid card package.
 */
package com.evretec.utils;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** Job 44: abcHttpSend posts a card package to the gateway the setting names and returns its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HTTPRequestUtilTest {

    @Test
    public void packageReachesTheGatewayAndItsAnswerComesBack() throws Exception {
        StubServer.start();
        // The port comes from stubserver.http.port and falls back to 80 when that property is
        // unset.
        System.setProperty("evretec.upay.url",
                "http://upay.example:" + System.getProperty("stubserver.http.port", "80") + "/upay/UPTP.ebf");
        JSONObject ok = new JSONObject(new HTTPRequestUtil().abcHttpSend(new byte[]{0x02, 0x00, 0x30}, "4761739001010010"));
        assertEquals("00", ok.getString("respCode"));
        // The answer masks the card number down to its first 6 and last 4 digits and reports the
        // package length, which is 3 bytes here.
        assertEquals("476173******0010", ok.getString("cardNO"));
        assertEquals(3, ok.getInt("packageLength"));
        JSONObject bad = new JSONObject(new HTTPRequestUtil().abcHttpSend(new byte[]{1}, "12AB"));
        assertEquals("30", bad.getString("respCode"));
    }
}
