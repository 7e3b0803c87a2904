package com.ralvario.finosdk.api;

import android.app.AlertDialog;
import android.content.Context;

import com.ralvario.finosdk.R;
import com.ralvario.finosdk.helpers.AppLog;
import com.ralvario.finosdk.helpers.SdkConstants;
import com.ralvario.finosdk.models.ErrorSingletone;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Puts each task's payload into the request envelope, reads the server's reply, and, when no
 * usable reply came, shows the error dialog that hands the error back to the host app.
 */
public class RequestManager {

    /** ApiResponse.code when the server sent nothing (no connection or an HTTP error). */
    public static final int NO_RESPONSE = 5000;
    /** ApiResponse.code when the reply was not JSON. */
    public static final int INVALID_RESPONSE = 5001;

    private static RequestManager instance;

    /** Details of the request in hand; the tasks fill the Aadhaar number, amount and NBIN. */
    private String[] details = new String[8];

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * Starts a new request: keeps its details (2nd Aadhaar number, 3rd amount, 4th bank NBIN) and
     * clears the error of the previous one.
     */
    public void setRequestDetails(String detail1, String aadharNo, String amount, String nbin, String detail5,
                                  String detail6, String detail7, String detail8) {
        details = new String[]{detail1, aadharNo, amount, nbin, detail5, detail6, detail7, detail8};
        ErrorSingletone.getInstance().setErrorMessage("");
        ErrorSingletone.getInstance().setErrorDtlsMessage("");
    }

    /**
     * Builds the request to post: the base envelope with the payload's fields. A JSONObject payload
     * is merged key by key; a String payload (a JSON text) travels as "RequestData". The amount
     * given in setRequestDetails fills the envelope's "Amount".
     */
    public ApiResult prepareRequest(int requestType, JSONObject baseRequest, Object payload, int requestMode) {
        ApiResult result = new ApiResult();
        try {
            JSONObject request = new JSONObject(baseRequest.toString());
            if (payload instanceof JSONObject) {
                JSONObject fields = (JSONObject) payload;
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    request.put(key, fields.get(key));
                }
            } else if (payload != null) {
                request.put("RequestData", new JSONObject(payload.toString()).toString());
            }
            if (details[2] != null && details[2].length() > 0) {
                request.put("Amount", details[2]);
            }
            AppLog.log("prepareRequest type " + requestType + " mode " + requestMode);
            result.data = request;
            result.success = true;
        } catch (JSONException e) {
            result.message = SdkConstants.GENERIC_ERROR_MESSAGE;
            ErrorSingletone.getInstance().setErrorMessage(result.message);
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
        }
        return result;
    }

    /**
     * Reads the reply into ApiResponse.data. With no reply or an unreadable one, data is an empty
     * object, code says which, and ErrorSingletone holds the error.
     */
    public ApiResponse decodeResponse(String jsonResponse) {
        ApiResponse response = new ApiResponse();
        response.data = new JSONObject();
        if (jsonResponse == null || jsonResponse.trim().length() == 0) {
            // HttpService has put the reason into the error details.
            response.code = NO_RESPONSE;
            fail(response);
            return response;
        }
        try {
            response.data = new JSONObject(jsonResponse);
            response.success = true;
        } catch (JSONException e) {
            response.code = INVALID_RESPONSE;
            fail(response);
            ErrorSingletone.getInstance().setErrorDtlsMessage(e.toString());
        }
        return response;
    }

    private void fail(ApiResponse response) {
        response.message = SdkConstants.GENERIC_ERROR_MESSAGE;
        ErrorSingletone.getInstance().setErrorMessage(response.message);
    }

    /** A response the task can report through its handler: a reply came, and it has a status. */
    public boolean isValidResponse(ApiResponse response) {
        return response != null && response.message != null
                && response.code != NO_RESPONSE && response.code != INVALID_RESPONSE;
    }

    /** Shows the error; its OK button closes the SDK screen and returns the error to the host. */
    public void showErrorDialog(Context context, ApiResponse response) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.STR_INFO))
                .setMessage(ErrorSingletone.getInstance().getErrorMessage())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new ErrorDialogListener(this, response, context))
                .show();
    }
}
