/*
 * Runs a card sale through the WisePad controller and routes the cardholder to a signature or
 * decline screen. processCardSaleOnline sends the sale, and the
 * MSWisepadControllerResponseListenerObserver receives the result and posts a P2IMSwipeResponse
 * through CallTransactionApi. An approved sale leads to a card-scheme lookup; a declined sale is
 * first re-checked by order id, and the verification dialog then leads to the same lookup. The
 * scheme answer comes back to the same observer, which may re-post the record as credit before
 * showSignature picks the next activity. The fields mCardSaleResponseData, model, failStatus and
 * mVerifiedApproved carry state between these asynchronous steps.
 */
package com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.cardsalesdkintegration;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivanor.sdk.network.MSGatewayConnectionListener;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.CardTypeResponseData;
import com.mivanor.wisepad.sdk.data.InvoiceTransactionDetailsResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.apicalls.ApiCallListener;
import com.mivanor.wisepos.demo.sdk.apicalls.CallTransactionApi;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.data.P2IMSwipeResponse;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.CreditSaleDeclineActivity;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.CreditSaleSignatureActivity;

public class CardSaleTransactionView extends CreditSaleActivity {
	public CardSaleResponseData mCardSaleResponseData = null;
	/**
	 * Updates the host-connection icon in the top bar as the gateway connection state changes.
	 */
	protected WisePadGatewayConncetionListener mWisePadGatewayConncetionListener;
	/**
	 * Transaction record built from the sale response and reused by the card-scheme branch and the
	 * verification dialog, so it must be set before either runs.
	 */
	P2IMSwipeResponse model;
	/**
	 * Failure reason from the most recent response to the main observer, shown later in the
	 * verification dialog.
	 */
	String failStatus=null;
	/**
	 * Set only when order-id verification reports success, so showSignature can treat a declined
	 * sale as approved.
	 */
	boolean mVerifiedApproved = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The listener must exist before the controller is fetched, because the controller
		// receives it here.
		mWisePadGatewayConncetionListener = new WisePadGatewayConncetionListener();
		/* Get the MSWisepadController's shared instance */
		mMSWisepadController = MSWisepadController.getSharedMSWisepadController(this, AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(), mWisePadGatewayConncetionListener);
		MSWisepadController.setNetworkSource(AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource());

		mCardSaleDlgTitle = getResources().getString(R.string.card_sale);
		((TextView)findViewById(R.id.topbar_LBL_heading)).setText(mCardSaleDlgTitle);
	}

	@Override
	public void processCardSaleOnline() {
 
		/* Display Progress dialog */
		mProgressActivity = new CustomProgressDialog(this, "Processing Card Tx...");
		mProgressActivity.show();
		
		// Sends commas stripped from the amounts and "+91" prefixed to the phone number; the three
		// literal arguments are passed unchanged, and the result arrives on a new observer.
		MSWisepadController.getSharedMSWisepadController(this, AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(), mWisePadGatewayConncetionListener).processCardSaleOnline(AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(),AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(),
				removeChar(mTransactionData.mBaseAmount,','), 
				removeChar(mTransactionData.mTipAmount,','),"+91"+mTransactionData.mPhoneNo,
				mTransactionData.mReceipt,mTransactionData.mEmail, mTransactionData.mNotes, AppSharedPrefrences.getAppSharedPrefrencesInstace().getTipEnabled(), AppSharedPrefrences.getAppSharedPrefrencesInstace().isReceiptEnabled(), 
				mTransactionData.mAmexSecurityCode, 0.0,0.0, "", mTransactionData.mExtraNote1, mTransactionData.mExtraNote2, mTransactionData.mExtraNote3, 
				mTransactionData.mExtraNote4, mTransactionData.mExtraNote5, mTransactionData.mExtraNote6, mTransactionData.mExtraNote7, 
				mTransactionData.mExtraNote8, mTransactionData.mExtraNote9, mTransactionData.mExtraNote10, new MSWisepadControllerResponseListenerObserver());
	}

	/**
	 * Handles both the sale result and the later card-scheme result, telling them apart by the
	 * runtime type of the response.
	 */
	class MSWisepadControllerResponseListenerObserver implements MSWisepadControllerResponseListener {


		@Override
		public void onReponseData(MSDataStore response) {
			if(mProgressActivity != null) {
				mProgressActivity.dismiss();
			}
			// Stored for every response, including the card-scheme one, so the value read later is
			// whatever arrived last.
			failStatus=response.getResponseFailureReason();


			if(response instanceof CardSaleResponseData) {
				/* Casting response object to respective class */
				mCardSaleResponseData = (CardSaleResponseData) response;

				model=new P2IMSwipeResponse();
				model.setType("MPOS_VISA");
				model.setMobileNo(mTransactionData.mPhoneNo);
				model.setAmount(mCardSaleResponseData.getTrxAmount());
				// Only the SDK response status decides APPROVE or FAILURE here; a verified sale is
				// switched to APPROVE later in the dialog handler.
				model.setStatus(mCardSaleResponseData.getResponseStatus()?"APPROVE":"FAILURE");
				model.setInvoiceNo(mTransactionData.mReceipt);
				model.setVoucherNO(mCardSaleResponseData.getVoucherNo());
				// The date-time comes from the first extra note the caller filled, not from the
				// gateway response.
				model.setDateTime(mTransactionData.mExtraNote1);
				model.setRrNo(mCardSaleResponseData.getRRNO());
				model.settID(mCardSaleResponseData.getTID());
				model.setmID(mCardSaleResponseData.getMID());
				model.setBatchNo(mCardSaleResponseData.getBatchNo());
				model.setStandID(mCardSaleResponseData.getStandId());

				new CallTransactionApi(CardSaleTransactionView.this,model, new ApiCallListener() {
					@Override
					public void onApicalled(boolean isSuccess,String errorMessage) {
						// Branches on the sale status regardless of isSuccess, so a failed post
						// still continues to verification or the card-scheme lookup.
						if(!mCardSaleResponseData.getResponseStatus()) {
							verifyTrxByOrderId(mTransactionData.mReceipt);
						}else {
							getCardData();
						}
					}
				}).execute();
			}else if(response instanceof CardTypeResponseData) {
				CardTypeResponseData mCardTypeResponseData=(CardTypeResponseData)response;
				// A scheme other than "D" (after trimming, case ignored) re-posts the same record
				// typed as MPOS_CREDIT; a "D" scheme skips the re-post and goes straight to the
				// next screen.
				if(!mCardTypeResponseData.getCardScheme( ).trim().equalsIgnoreCase("D")) {
					model.setType("MPOS_CREDIT");
					new CallTransactionApi(CardSaleTransactionView.this,model, new ApiCallListener() {
						@Override
						public void onApicalled(boolean isSuccess,String errorMessage) {
							// If this post fails, neither the swipe completion listener nor the
							// next screen is reached from this callback.
							if(isSuccess) {
								if(ApplicationData.getmSwipeCompletionListener()!=null) {
									ApplicationData.getmSwipeCompletionListener().onCashAtPosResponse(model);
								}
								showSignature();
							}
						}
					}).execute();
				}else {
					showSignature();
				}
			}
		}
	}

	/**
	 * Needs mCardSaleResponseData to be set; its answer returns as a CardTypeResponseData to a new
	 * main observer.
	 */
	private void getCardData() {
		mMSWisepadController.getCardScheme(AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(),AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(), mCardSaleResponseData.getFirst4Digits(), new MSWisepadControllerResponseListenerObserver());
	}

	/* Shows the signature screen for an approved sale, otherwise the decline screen */
	public void showSignature() {
		Intent SignatureActIntent ;
		// A sale declined by the gateway still gets the signature screen when order-id
		// verification later confirmed it.
		if(mCardSaleResponseData.getResponseStatus() || mVerifiedApproved) {
			SignatureActIntent = new Intent(this, CreditSaleSignatureActivity.class);
		}else {
			SignatureActIntent = new Intent(this, CreditSaleDeclineActivity.class);
		}

		SignatureActIntent.putExtra("Title", mCardSaleDlgTitle);
		SignatureActIntent.putExtra("cardSaleResponseData", mCardSaleResponseData);
		startActivity(SignatureActIntent);
		// Called after startActivity so the next screen is already requested when the parent's
		// completion step runs.
		doneWithCreditSale(EMVPPROCESSTASTTYPE.SHOW_SIGNATURE);
	}

	/**
	 * Waits the given number of milliseconds off the main thread, then plays the raw sound
	 * resource.
	 */
	private void playSound (long frequency, int file){

		new playBeepTask(file).execute(frequency);

	}

	private class playBeepTask extends AsyncTask<Long, Void, Void> {
		int soundfile;

		playBeepTask(int soundfile)
		{
			this.soundfile = soundfile;
		}
		@Override
		protected Void doInBackground(Long... params) {
			try {
				// Only the first argument is used as the delay; a missing argument throws before
				// any sleep.
				Thread.sleep(params[0]);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// onPostExecute runs on the UI thread, so the player is created there after the delay.
			final MediaPlayer mp = MediaPlayer.create(CardSaleTransactionView.this, soundfile);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// Each player releases itself when playback ends, so repeated beeps do not
					// keep players alive.
					mp.reset();
					mp.release();
				}
			});
			mp.start();
		}
	}


	/**
	 * Builds a copy of s without any occurrence of c; for example "1,250.00" with ',' gives
	 * "1250.00", and an empty string returns empty.
	 */
	public String removeChar(String s, char c) {
		String r = "";
		for (int i = 0; i < s.length(); i ++) {
			if (s.charAt(i) != c) r += s.charAt(i);
		}
		return r;
	}

	/* Asks the gateway for the status of the transaction with the given order id */
	private void verifyTrxByOrderId(String orderId) {
		try {
			// No connection listener is passed here, unlike the controller fetched in onCreate.
			MSWisepadController sharedMSWisepadController = MSWisepadController.getSharedMSWisepadController(this, AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(), null);
			MSWisepadController.setNetworkSource(AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource());
			sharedMSWisepadController.verifyTransactionStatus("YOUR_MERCHANT_ID", "YOUR_USER_ID", "YOUR_PASSWORD", orderId, new MSWisepadVerificationListenerObserver());

			/* Display Progress dialog */
			mProgressActivity = new CustomProgressDialog(this, "Processing...");
			mProgressActivity.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class WisePadGatewayConncetionListener implements MSGatewayConnectionListener {

		@Override
		public void Connected(String arg0) {

			imgHostConnectionStatus.setAnimation(null);
			imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_active);

		}
		@Override
		public void Connecting(String arg0) {

			imgHostConnectionStatus.startAnimation(alphaAnim);
			imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_inactive);

		}

		@Override
		public void disConnect(String arg0) {

			imgHostConnectionStatus.setAnimation(null);
			imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_inactive);

		}
	}


	public class MSWisepadVerificationListenerObserver implements MSWisepadControllerResponseListener {

		@Override
		public void onReponseData(MSDataStore response) {
			if(mProgressActivity != null) {
				mProgressActivity.dismiss();
				// Cleared so the main observer's null check skips a dialog that is already gone.
				mProgressActivity = null;
			}
			/* Casting response object to respective class */
			InvoiceTransactionDetailsResponseData invoiceTransactionDetailsResponseData = (InvoiceTransactionDetailsResponseData) response;

			final boolean status = invoiceTransactionDetailsResponseData.getResponseStatus();

			StringBuilder stringBuilder = new StringBuilder();
			// The reference line is added only when a non-empty reference number exists, so the
			// message may start with a newline.
			if(invoiceTransactionDetailsResponseData.getReferenceNo() != null && invoiceTransactionDetailsResponseData.getReferenceNo().length() > 0) {
				stringBuilder.append("Please note your Reference number : " + invoiceTransactionDetailsResponseData.getReferenceNo());
			}
			if(status) {
				/* Transaction is successful */
				stringBuilder.append("\n" + invoiceTransactionDetailsResponseData.getResponseSuccessMessage());

			} else if(!status){/* Transaction has failed */
				// Reports the reason saved from the original sale response, not one from the
				// verification answer.
				stringBuilder.append("\n" + "Failure Reason : "+failStatus);

			}

			final Dialog dlg = Constants.showDialog(CardSaleTransactionView.this, mCardSaleDlgTitle, stringBuilder.toString(), Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
			((Button) dlg.findViewById(R.id.customdlg_BTN_yes)).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					dlg.dismiss();
					// Marks the sale approved only after the user confirms, so showSignature then
					// opens the signature screen instead of the decline screen.
					if(status) {
						model.setStatus("APPROVE");
						mVerifiedApproved = true;
					}
					// The card-scheme lookup runs whether or not verification succeeded, so both
					// outcomes end in showSignature.
					getCardData();
				}
			});
			dlg.show();
		}
	}
}
