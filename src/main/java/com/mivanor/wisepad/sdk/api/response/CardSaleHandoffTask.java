/*
 * Delivers a card sale response from a CardSaleRequest. When built with clearSession it blanks the
 * stored aux token. It then marks SdkConfig disabled and stamps lastUpdated with the current time,
 * hides and dismisses progress, and hands the data to the listener without logging.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;

class CardSaleHandoffTask implements Runnable {
  final CardSaleRequest owner;
  final CardSaleResponseData data;
  final boolean clearSession;
  
  CardSaleHandoffTask(CardSaleRequest owner, boolean clearSession, CardSaleResponseData data) {
    this.owner = owner;
    this.clearSession = clearSession;
    this.data = data;
  }
  
  @Override
  public void run()
  {
      if (clearSession) SdkPreferences.setAuxTokenOneValue("");

      SdkConfig.enabled=false;
      SdkConfig.lastUpdated=System.currentTimeMillis();

      this.owner.hideProgress();

      this.owner.dismissProgress();

      this.owner.listener.onReponseData(data);
  }
}
