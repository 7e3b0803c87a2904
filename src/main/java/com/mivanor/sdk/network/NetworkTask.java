package com.mivanor.sdk.network;

import android.content.Context;

/**
 * A JSON gateway request (pay-by-link): fields {@code isRequestJson}, {@code requestData},
 * {@code requestUrl}, answer in {@code onRequestComplete}.
 */
public abstract class NetworkTask extends NetworkRequest {

    public NetworkTask(Context context) {
        super(context);
    }
}
