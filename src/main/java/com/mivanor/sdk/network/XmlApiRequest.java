package com.mivanor.sdk.network;

import android.content.Context;

/**
 * An XML gateway request sent with {@code sendRequest(xml)}; answer in {@code onResponseReceived}.
 */
public abstract class XmlApiRequest extends NetworkRequest {

    public XmlApiRequest(Context context) {
        super(context);
    }
}
