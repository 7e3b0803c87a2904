/*
 * Mutable result holder passed between RequestManager and the tasks.
 */
package com.ralvario.finosdk.api;

import org.json.JSONObject;

public class ApiResponse {
    public boolean success;
    public String message;
    public int code;
    public JSONObject data;
}
