/*
 * Finishes a card sale for a CardTransactionController. It resets the owner's session when the
 * owner's flag is set, clears the global session fields, closes the progress display, logs the
 * outcome tagged reponsedata4, and then passes the data to the owner's listener.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.sdk.network.logging.NetworkLogger;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;

class CardSaleFinishTask implements Runnable {
  final CardTransactionController owner;
  final CardSaleResponseData data;
  
  CardSaleFinishTask(CardTransactionController owner, CardSaleResponseData data) {
    this.owner = owner;
    this.data = data;
  }
  
  @Override
  public void run()
  {
      if (this.owner.clearSession) this.owner.resetSession(null);
      SdkConfig.clearSessionFields();

      this.owner.hideProgress();

      this.owner.dismissProgress();

      // Logs the error number with either the success message or the failure reason, chosen by the
      // response status.
      if (data.getResponseStatus()) {
          NetworkLogger.log("reponsedata4: " + data.getErrorNo() + " : " + data.getResponseSuccessMessage(), true, true);
      } else {
          NetworkLogger.log("reponsedata4: " + data.getErrorNo() + " : " + data.getResponseFailureReason(), true, true);
      }

      this.owner.listener.onReponseData(data);
  }
}
