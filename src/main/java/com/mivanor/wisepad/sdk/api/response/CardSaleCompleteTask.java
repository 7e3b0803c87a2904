/*
 * Finishes a card sale for a CardTransactionController. It resets the owner's session if the
 * owner's flag asks for it, clears the global session fields, hides and dismisses progress, logs
 * the outcome tagged reponsedata3, and finally hands the data to the owner's listener.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.sdk.network.logging.NetworkLogger;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;

class CardSaleCompleteTask implements Runnable {
  final CardTransactionController owner;
  final CardSaleResponseData data;
  
  CardSaleCompleteTask(CardTransactionController owner, CardSaleResponseData data) {
    this.owner = owner;
    this.data = data;
  }
  
  @Override
  public void run()
  {
      // The owner's clearSession is read when the task runs, not when it is built.
      if (this.owner.clearSession) this.owner.resetSession(null);
      SdkConfig.clearSessionFields();

      this.owner.hideProgress();

      this.owner.dismissProgress();

      if (data.getResponseStatus()) {
          NetworkLogger.log("reponsedata3: " + data.getErrorNo() + " : " + data.getResponseSuccessMessage(), true, true);
      } else {
          NetworkLogger.log("reponsedata3: " + data.getErrorNo() + " : " + data.getResponseFailureReason(), true, true);
      }

      this.owner.listener.onReponseData(data);
  }
}
