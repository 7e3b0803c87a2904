/*
 * Checks that the JSONData getters fall back to defaults instead of throwing. A missing key, a
 * JSON null, a null object or a value of the wrong type gives an empty string, 0, false, or an
 * empty object or array, and the DefNull variants give null.
 */
package com.example.user.customwidgets.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class JSONDataTest {

    private final JSONObject json = new JSONObject("{\"s\":\"text\",\"n\":12.5,\"ns\":\" 7 \",\"b\":true,\"bs\":\"TRUE\","
            + "\"nul\":null,\"blank\":\" \",\"o\":{\"k\":1},\"a\":[1,2]}");

    /**
     * The field initializer calls the JSONObject constructor, which throws a checked
     * JSONException, so the constructor has to declare it.
     */
    public JSONDataTest() throws Exception {
    }

    @Test
    public void stringsGiveTextOrTheirDefault() {
        assertEquals("text", JSONData.getString(json, "s"));
        assertEquals("12.5", JSONData.getString(json, "n"));
        assertEquals("", JSONData.getString(json, "missing"));
        assertEquals("", JSONData.getString(json, "nul"));
        assertEquals("", JSONData.getString(null, "s"));
        assertNull(JSONData.getStringDefNull(json, "nul"));
        assertEquals("-", JSONData.getStringDefDash(json, "blank"));
        assertEquals("text", JSONData.getStringDefDash(json, "s"));
    }

    @Test
    public void numbersAndBooleansAcceptTextAndDefaultToZeroOrFalse() {
        assertEquals(12, JSONData.getInt(json, "n"));
        // A number stored as text, such as " 7 " with its spaces, gives 7, and 12.5 is cut to 12.
        // Text that is not a number gives 0.
        assertEquals(7, JSONData.getInt(json, "ns"));
        assertEquals(0, JSONData.getInt(json, "s"));
        assertEquals(0.0, JSONData.getDouble(null, "n"), 0);
        assertTrue(JSONData.getBoolean(json, "b"));
        assertTrue(JSONData.getBoolean(json, "bs"));
        assertFalse(JSONData.getBoolean(json, "s"));
    }

    @Test
    public void objectsAndArraysAreNeverNullExceptDefNull() {
        assertEquals(1, JSONData.getJSONObject(json, "o").optInt("k"));
        // Asking for an object where the value is an array gives an empty object, not null.
        assertEquals(0, JSONData.getJSONObject(json, "a").length());
        assertEquals(2, JSONData.getJSONArray(json, "a").length());
        assertEquals(0, JSONData.getJSONArray(null, "a").length());
        assertNull(JSONData.getJSONObjectDefNull(json, "s"));
    }
}
