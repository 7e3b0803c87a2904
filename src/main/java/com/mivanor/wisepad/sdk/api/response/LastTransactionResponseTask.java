/*
 * Merges last-transaction details into a CardTransactionController's shared responseData, logs it
 * and delivers it to the listener. With clearSession set it blanks the stored aux token. It then
 * marks SdkConfig disabled with the current time and closes the progress display.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.sdk.network.logging.NetworkLogger;
import com.mivanor.wisepad.sdk.data.LastTransactionResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;

class LastTransactionResponseTask implements Runnable {
  final CardTransactionController owner;
  final LastTransactionResponseData data;
  final boolean clearSession;
  
  LastTransactionResponseTask(CardTransactionController owner, boolean clearSession, LastTransactionResponseData data) {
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

      // Copies the transaction identifiers, date, voucher number and card type from data, with the
      // stan number going to setStandId. The EMV expiry and switch card type are cleared, because
      // the listener gets the owner's responseData rather than data.
      this.owner.responseData.setMID(data.getMID());
      this.owner.responseData.setTID(data.getTID());
      this.owner.responseData.setBatchNo(data.getBatchNo());
      this.owner.responseData.setStandId(data.getStanNo());
      this.owner.responseData.setRRNO(data.getRRNo());
      this.owner.responseData.setAuthCode(data.getAuthNo());
      this.owner.responseData.setDate(data.getTrxDate());
      this.owner.responseData.setEmvCardExpdate("");
      this.owner.responseData.setSwitchCardType("");
      this.owner.responseData.setVoucherNo(data.getVoucherNo());
      this.owner.responseData.setCardType(data.getCardType());


      this.owner.hideProgress();

      this.owner.dismissProgress();

      // The logged status, error number and messages come from the owner's responseData, which the
      // copies above do not set, so they show whatever that object already held.
      if (this.owner.responseData.getResponseStatus()) {
          NetworkLogger.log("reponsedata2: " + this.owner.responseData.getErrorNo() + " : " + this.owner.responseData.getResponseSuccessMessage(), true, true);
      } else {
          NetworkLogger.log("reponsedata2: " + this.owner.responseData.getErrorNo() + " : " + this.owner.responseData.getResponseFailureReason(), true, true);
      }

      this.owner.listener.onReponseData(this.owner.responseData);
  }
}
