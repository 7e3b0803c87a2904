package com.mivanor.sdk.network;

import android.content.Context;

/**
 * A JSON request to the card-data API: fields {@code postRequest}, {@code jsonContent},
 * {@code requestBody}, {@code requestUrl}; answer in {@code onResponseReceived}.
 */
public abstract class JsonApiRequest extends NetworkRequest {

    public enum ApiType { MSWIPEAPI }

    public boolean jsonContent = false;
    public ApiType apiType = ApiType.MSWIPEAPI;

    public JsonApiRequest(Context context) {
        super(context);
    }

    @Override
    public void start() {
        // jsonContent is this subclass's name for the JSON flag; it is folded in before the worker
        // thread reads the fields.
        jsonRequest = jsonRequest || jsonContent;
        super.start();
    }
}
