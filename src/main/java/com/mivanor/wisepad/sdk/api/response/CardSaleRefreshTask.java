/*
 * Clears the global session fields, hides and then dismisses the owner's progress display, and
 * passes the sale data to the owner's listener, so the listener runs after the session is already
 * cleared.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;

class CardSaleRefreshTask implements Runnable {
  final CardSaleRequest owner;
  final CardSaleResponseData data;
  
  CardSaleRefreshTask(CardSaleRequest owner, CardSaleResponseData data) {
    this.owner = owner;
    this.data = data;
  }
  
  @Override
  public void run()
  {
      SdkConfig.clearSessionFields();
      this.owner.hideProgress();
      this.owner.dismissProgress();
      this.owner.listener.onReponseData(data);
  }
}
