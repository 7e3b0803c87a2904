/*
 * Merges last-transaction details into a CardSaleRequest's shared responseData and delivers that
 * object. With clearSession set it blanks the stored aux token. It then marks SdkConfig disabled
 * with the current time in lastUpdated and closes the progress display before calling the
 * listener.
 */
package com.mivanor.wisepad.sdk.api.response;

import com.mivanor.wisepad.sdk.data.LastTransactionResponseData;
import com.mivanor.wisepad.sdk.data.SdkConfig;
import com.mivanor.wisepad.sdk.data.SdkPreferences;

class LastTransactionHandoffTask implements Runnable {
  final CardSaleRequest owner;
  final LastTransactionResponseData data;
  final boolean clearSession;
  
  LastTransactionHandoffTask(CardSaleRequest owner, boolean clearSession, LastTransactionResponseData data) {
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

      // Copies MID, TID, batch, stan, RRN, auth code, date, voucher number and card type into the
      // owner's responseData, with the stan number going to setStandId. The EMV expiry and switch
      // card type are blanked. The listener receives responseData, not data, so fields not copied
      // here keep their earlier values.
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

      this.owner.listener.onReponseData(this.owner.responseData);
  }
}
