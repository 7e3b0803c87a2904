/*
 * Broadcast receiver that starts an automatic reversal of the owner's current sale when an intent
 * arrives. It switches the owner's transaction type to AUTO_REVERSAL_TRX and sends the reversal
 * with the sale's date, amount, session key, stand id and FO39 tag from responseData. The extra
 * read from the intent and the owner's reference id are passed along too. Replies go to a new
 * AutoReversalListener of the owner.
 */
package com.mivanor.wisepad.sdk.api.response;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivanor.wisepad.sdk.data.SdkConfig;

class ReversalReceiver extends BroadcastReceiver {
  final CardTransactionController owner;
  
  ReversalReceiver(CardTransactionController owner) {
    this.owner = owner;
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
      // When the intent lacks this extra, getStringExtra gives null, which is passed on unchanged.
      String pendingReversalInfo = intent.getStringExtra("aOfflineDeclineTag");
      AutoReversalHandler autoReversalHandler = new AutoReversalHandler(this.owner.context, this.owner.new AutoReversalListener());
      // The sale's type is saved before the switch so the failure path can put it back.
      CardTransactionController.TransactionType saleType = this.owner.transactionType;

      try
      {
          this.owner.transactionType = CardTransactionController.TransactionType.AUTO_REVERSAL_TRX;

          // A failure while sending restores the sale's type and tells the listener the sale failed.
          autoReversalHandler.sendAutoReversal(this.owner.responseData.getDate(), this.owner.responseData.getTrxAmount(), SdkConfig.getSessionKey(), this.owner.responseData.getStandId(), this.owner.responseData.getFO39Tag(), pendingReversalInfo, this.owner.referenceId);
      } catch (Exception err) {
          this.owner.transactionType = saleType;
          this.owner.responseData.setResponseStatus(false);
          this.owner.responseData.setResponseFailureReason(err.getMessage());
          this.owner.listener.onReponseData(this.owner.responseData);
      }
  }
}
