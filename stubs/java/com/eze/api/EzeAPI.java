/*
 * Stand-in for Ezetap's EzeAPI (the card reader payment SDK): it starts its own screen,
 * EzeAPIActivity, for the transaction, and the result comes back to the caller's
 * onActivityResult with a "response" extra, as the SDK does. No reader or Ezetap server is reached.
 */
package com.eze.api;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class EzeAPI {

    static final String EXTRA_REQUEST = "request";
    static final String EXTRA_MODE = "mode";

    private EzeAPI() {
    }

    /**
     * A card sale (mode SALE) or a sale with cash back (mode CASH@POS, options.amountCashback).
     */
    public static void cardTransaction(Activity activity, int requestCode, JSONObject request) {
        start(activity, requestCode, request, "CARD");
    }

    /**
     * A cash sale recorded on the terminal.
     */
    public static void cashTransaction(Activity activity, int requestCode, JSONObject request) {
        start(activity, requestCode, request, "CASH");
    }

    private static void start(Activity activity, int requestCode, JSONObject request, String mode) {
        Intent intent = new Intent(activity, EzeAPIActivity.class);
        intent.putExtra(EXTRA_REQUEST, request.toString());
        intent.putExtra(EXTRA_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }
}
