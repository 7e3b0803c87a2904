package com.mivanor.wisepad.sdk.api.response;

import android.content.Context;

import com.mivanor.sdk.network.NetworkRequest;
import com.mivanor.wisepad.sdk.data.SdkPreferences;
import com.mivanor.wisepad.sdk.security.ErrorMessages;

import org.json.JSONObject;

/**
 * One call of the gateway's JSON API ({@code SdkPreferences.getBaseUrl() + operation}): the
 * request fields travel encrypted in the "aa" field, and so does the answer, whose "status" is
 * "true" on success with "responsemessage" telling why not otherwise.
 */
public class GatewayCall extends NetworkRequest {

    /** Receives the decrypted answer (null when none came) and the error text ("" on success). */
    public interface Result {
        void onResult(JSONObject answer, String errorMessage);
    }

    private final Result result;

    public GatewayCall(Context context, Result result) {
        super(context);
        this.result = result;
    }

    /**
     * Builds an encrypted JSON POST and starts it; the answer arrives in onResponse. Anything
     * thrown while encrypting or building the body propagates before start() runs.
     */
    public void call(String operation, JSONObject fields) throws Exception {
        JSONObject body = new JSONObject();
        body.put("aa", ErrorMessages.encrypt(fields.toString()));
        isPostRequest = true;
        isJsonRequest = true;
        requestBody = body.toString();
        requestUrl = SdkPreferences.getBaseUrl() + operation;
        start();
    }

    @Override
    public void onResponse(String data, String errorMessage, String errorCode) {
        // A transport error wins: the body is not read and the listener gets no answer object.
        if (errorMessage.length() > 0) {
            result.onResult(null, errorMessage);
            return;
        }
        try {
            // A body without "aa", text that does not decrypt, or non-JSON all end in the catch
            // below.
            JSONObject answer = new JSONObject(ErrorMessages.decrypt(new JSONObject(data).getString("aa")));
            // A status other than "true" (case ignored), including a missing one, counts as
            // failure. The answer is still passed on.
            if ("true".equalsIgnoreCase(answer.optString("status"))) {
                result.onResult(answer, "");
            } else {
                String msg = answer.optString("responsemessage");
                // An empty responsemessage falls back to a fixed text, so errorMessage is empty
                // exactly when the call succeeded.
                result.onResult(answer, msg.length() > 0 ? msg : ErrorMessages.getMessage(context, 20005));
            }
        } catch (Exception e) {
            result.onResult(null, ErrorMessages.getMessage(context, 20005));
        }
    }
}
