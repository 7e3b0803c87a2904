/*
 * Builds the skeleton JSON that every task extends with its own fields before RequestManager
 * prepares it.
 */
package com.ralvario.finosdk.controllers;

import android.content.Context;

import com.ralvario.finosdk.helpers.SdkConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {
    public static JSONObject buildBaseRequest(Context context, Integer methodId, boolean hasPayload) {

        //Build Base Init request payload
        JSONObject baseRequest = new JSONObject();
        try {
            baseRequest.put("MethodId", methodId);
            // The flag is read from SdkConstants on every call.
            baseRequest.put("IsEncrypt", SdkConstants.IS_ENCRYPTION_ENABLED ? true : false);
            baseRequest.put("ChannelID", SdkConstants.CHANNEL_ID);
            // JSONObject.NULL keeps ProductCode and Amount present as JSON null instead of
            // omitting them.
            baseRequest.put("ProductCode", JSONObject.NULL);
            baseRequest.put("Amount", JSONObject.NULL);
        } catch (JSONException e) {
            // On failure the partly filled object is still returned.
            e.printStackTrace();
        }

        return baseRequest;
    }
}
