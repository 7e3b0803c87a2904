/*
 * Outcome of preparing a request, holding the body that gets posted.
 */
package com.ralvario.finosdk.api;

import org.json.JSONObject;

public class ApiResult {
    public boolean success;
    public String message;
    public JSONObject data;
}
