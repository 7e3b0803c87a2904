package com.example.user.customwidgets.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads values out of a JSON object without checked exceptions: a missing key, a JSON null or a
 * null object gives a default instead ("" for strings, 0, false, an empty array or object).
 * The DefNull variants give null and {@link #getStringDefDash} gives "-".
 */
public class JSONData {

    private JSONData() {
    }

    private static Object get(JSONObject object, String key) {
        // isNull is true both for a missing key and for JSON null, so both give the caller's
        // default.
        if (object == null || key == null || object.isNull(key)) {
            return null;
        }
        return object.opt(key);
    }

    /**
     * The value as text; numbers, booleans, objects and arrays give their JSON text.
     */
    public static String getString(JSONObject object, String key) {
        Object value = get(object, key);
        return value == null ? "" : value.toString();
    }

    public static String getStringDefNull(JSONObject object, String key) {
        Object value = get(object, key);
        return value == null ? null : value.toString();
    }

    public static String getStringDefDash(JSONObject object, String key) {
        String value = getString(object, key);
        // Blank or whitespace-only values also give "-"; any other value is returned untrimmed.
        return value.trim().isEmpty() ? "-" : value;
    }

    /**
     * A number, or a numeric string; 0 for anything else.
     */
    public static int getInt(JSONObject object, String key) {
        // Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2; values outside the int range
        // clamp to its bounds.
        return (int) getDouble(object, key);
    }

    public static double getDouble(JSONObject object, String key) {
        Object value = get(object, key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                // For example, " 12.5 " gives 12.5 and "abc" gives 0.
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * true for JSON true and the string "true" (any case); false otherwise.
     */
    public static boolean getBoolean(JSONObject object, String key) {
        Object value = get(object, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Any other string and any other type, numbers included, give false.
        return value instanceof String && ((String) value).equalsIgnoreCase("true");
    }

    public static JSONArray getJSONArray(JSONObject object, String key) {
        Object value = get(object, key);
        // A value of any other type gives an empty array, including a string that holds JSON array
        // text.
        return value instanceof JSONArray ? (JSONArray) value : new JSONArray();
    }

    public static JSONObject getJSONObject(JSONObject object, String key) {
        JSONObject value = getJSONObjectDefNull(object, key);
        // A new empty object on each call; it is not added to the parent.
        return value == null ? new JSONObject() : value;
    }

    public static JSONObject getJSONObjectDefNull(JSONObject object, String key) {
        Object value = get(object, key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }
}
