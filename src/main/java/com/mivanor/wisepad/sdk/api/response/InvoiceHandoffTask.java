/*
 * Delivers invoice transaction data from a CardSaleRequest. With clearSession set it first blanks
 * the stored aux token; it then marks SdkConfig disabled, stamps lastUpdated, closes the progress
 * display and hands the data to the listener, with no logging.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.wisepad.sdk.data.InvoiceTrxData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;

class InvoiceHandoffTask implements Runnable {
  final CardSaleRequest owner;
  final InvoiceTrxData data;
  final boolean clearSession;
  
  InvoiceHandoffTask(CardSaleRequest owner, boolean clearSession, InvoiceTrxData data) {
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
