/*
 * Ends an invoice transaction for a CardTransactionController. It optionally blanks the stored aux
 * token, marks SdkConfig disabled and stamps lastUpdated with the current time, then hides and
 * dismisses progress before the listener receives the data.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.sdk.network.logging.NetworkLogger;
import com.mivanor.wisepad.sdk.data.InvoiceTrxData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;

class InvoiceResponseTask implements Runnable {
  final CardTransactionController owner;
  final InvoiceTrxData data;
  final boolean clearSession;
  
  InvoiceResponseTask(CardTransactionController owner, boolean clearSession, InvoiceTrxData data) {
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

      // Logs under reponsedata1 with the error number and either the success message or the
      // failure reason, chosen by the response status.
      if (data.getResponseStatus()) {
          NetworkLogger.log("reponsedata1: " + data.getErrorNo() + " : " + data.getResponseSuccessMessage(), true, true);
      } else {
          NetworkLogger.log("reponsedata1: " + data.getErrorNo() + " : " + data.getResponseFailureReason(), true, true);
      }

      this.owner.listener.onReponseData(data);
  }
}
