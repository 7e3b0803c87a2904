/*
 * Runnable that clears SdkConfig.enabled and stamps lastUpdated, then passes CardTypeHandler's
 * cardTypeData, read when it runs, to that handler's listener.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.wisepad.sdk.data.SdkConfig;

class ResponseNotifier implements Runnable
{

    final CardTypeHandler owner;

    ResponseNotifier(CardTypeHandler e1)
    {
        owner = e1;
    }

    @Override
    public void run()
    {
        SdkConfig.enabled = false;
        SdkConfig.lastUpdated = System.currentTimeMillis();
        owner.listener.onReponseData(owner.cardTypeData);
    }
}
