/*
 * Ends a card transaction for a CardTransactionController. It optionally blanks the stored aux
 * token, marks SdkConfig disabled with the current time in lastUpdated, and closes the progress
 * display. It then logs the outcome tagged reponsedata0 and gives the data to the listener.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.sdk.network.logging.NetworkLogger;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;

class CardSaleResponseTask implements Runnable {
  final CardTransactionController owner;
  final CardSaleResponseData data;
  final boolean clearSession;
  
  CardSaleResponseTask(CardTransactionController owner, boolean clearSession, CardSaleResponseData data) {
    this.owner = owner;
    this.clearSession = clearSession;
    this.data = data;
  }
  
  @Override
  public void run()
  {
      // clearSession is fixed when the task is built, unlike the completion tasks that read the
      // owner's flag at run time.
      if (clearSession) SdkPreferences.setAuxTokenOneValue("");

      SdkConfig.enabled=false;
      SdkConfig.lastUpdated=System.currentTimeMillis();

      this.owner.hideProgress();

      this.owner.dismissProgress();

      if (data.getResponseStatus()) {
          NetworkLogger.log("reponsedata0: " + data.getErrorNo() + " : " + data.getResponseSuccessMessage(), true, true);
      } else {
          NetworkLogger.log("reponsedata0: " + data.getErrorNo() + " : " + data.getResponseFailureReason(), true, true);
      }

      this.owner.listener.onReponseData(data);
  }
}
