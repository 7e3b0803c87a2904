/*
 * Delivers a card sale response for a CardSaleRequest after clearing the global session fields and
 * closing the progress display; the aux token and SdkConfig.enabled are left untouched.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;

class CardSaleNotifyTask implements Runnable {
  final CardSaleRequest owner;
  final CardSaleResponseData data;
  
  CardSaleNotifyTask(CardSaleRequest owner, CardSaleResponseData data) {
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
