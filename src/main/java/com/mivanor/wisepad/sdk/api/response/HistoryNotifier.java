/*
 * Runnable that clears SdkConfig.enabled, stamps lastUpdated with the current time, and then
 * passes the given CardHistoryDetailsResponseData to the listener of its CardHistoryRequest.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.wisepad.sdk.data.CardHistoryDetailsResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;

class HistoryNotifier implements Runnable
{

    final CardHistoryRequest handler;
    final CardHistoryDetailsResponseData data;

    HistoryNotifier(CardHistoryRequest e1, CardHistoryDetailsResponseData data)
    {
        handler = e1;
        this.data = data;
    }

    @Override
    public void run()
    {
        SdkConfig.enabled = false;
        SdkConfig.lastUpdated = System.currentTimeMillis();
        handler.listener.onReponseData(data);
    }
}
