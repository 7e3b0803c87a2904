/*
 * Passes receipt data to the ReceiptController's listener after marking SdkConfig disabled and
 * stamping lastUpdated with the current time in milliseconds; no progress display is touched.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;

class CardSaleReceiptTask implements Runnable {
  final ReceiptController owner;
  final CardSaleReceiptResponseData data;
  
  CardSaleReceiptTask(ReceiptController owner, CardSaleReceiptResponseData data) {
    this.owner = owner;
    this.data = data;
  }
  
  @Override
  public void run()
  {
      SdkConfig.enabled=false;
      SdkConfig.lastUpdated=System.currentTimeMillis();
      this.owner.listener.onReponseData(data);
  }
}
