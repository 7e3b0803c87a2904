/*
 * Drives a merchant sign-in screen. onCreate stores the gateway environment in the shared
 * preferences, reads two cash limits from the launching intent, and gets the shared controller
 * with a connection observer that animates the host status icon. Pressing sign-in hides the
 * keyboard and passes the three text fields to validateUserCredentials, which checks them and
 * starts a worker thread that calls authenticateMerchant while a progress dialog shows. The
 * response observer closes that dialog and, on success, copies settings from the login response
 * into the shared preferences, then opens the password-change screen or shows a confirmation that
 * finishes the activity.
 */
package com.mivanor.wisepos.demo.sdk.view.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanor.sdk.network.MSGatewayConnectionListener;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.LoginResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.BaseTitleActivity;

public class LoginView extends BaseTitleActivity{
	
	private TextView 		mTxtMerchantId							= null;
	private TextView 		mTxtMerchantPassword					= null;
	public ImageView       	imgHostConnectionStatus             	= null;
	private TextView 		mTxtTimeOut			        			= null;
	private CustomProgressDialog 			mProgressActivity 					= null;
	public Animation 		alphaAnim;
	private MSGatewayConncetionObserver 	mMSGatewayConncetionObserver 		= null;
	private  MSWisepadControllerResponseListenerObserver mMSWisepadControllerResponseListenerObserver;

	private MSWisepadController mMSWisepadController = null;
	/**
	 * Starts at 0, so the first press passes the 3000 ms check, because the current time minus
	 * zero is far larger.
	 */
	private long lastRequestTime = 0;
	/**
	 * Both limits default to 2000.0 when the intent carries no extra. onCreate replaces them from
	 * the intent, and they reach the shared preferences only after a successful login.
	 */
	private double cashSaleLimit = 2000.0;
	private double cashAtPosLimit = 2000.0;
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_login);
		// The environment is saved before the controller is created, because the call below reads
		// it back from the preferences to pick the gateway.
		AppSharedPrefrences.getAppSharedPrefrencesInstace().setGatewayEnvironment(MSWisepadController.GATEWAY_ENVIRONMENT.PRODUCTION);
		AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment();
		Log.d("MSwipeLoginHandler","Saved");
		cashSaleLimit = getIntent().getDoubleExtra("cashSaleLimit", 2000);
		cashAtPosLimit = getIntent().getDoubleExtra("cashAtPosLimit", 2000);
		mMSGatewayConncetionObserver = new MSGatewayConncetionObserver();
		mMSWisepadControllerResponseListenerObserver = new MSWisepadControllerResponseListenerObserver();

		// Connection events from this shared controller go to the observer, which changes
		// imgHostConnectionStatus and uses alphaAnim; both are assigned in initViews.
		mMSWisepadController = MSWisepadController.getSharedMSWisepadController(getApplicationContext(),
				AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(),
				AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
				mMSGatewayConncetionObserver);

		initViews();
	}

	private void initViews(){

		imgHostConnectionStatus = (ImageView) findViewById(R.id.topbar_IMG_position2);
		imgHostConnectionStatus.setVisibility(View.VISIBLE);
		// This fade animation is what Connecting plays on the status icon to show the link is
		// still being set up.
		alphaAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
		mTxtMerchantId 				= (TextView)findViewById(R.id.login_TXT_merchantid);
		mTxtMerchantPassword 		= (TextView)findViewById(R.id.login_TXT_merchantpassword);
		mTxtTimeOut 				= (TextView)findViewById(R.id.login_TXT_timeout);
		TextView mTxvTitle 			= (TextView)findViewById(R.id.topbar_LBL_heading);
		mTxvTitle.setText(getString(R.string.sign_in));
		
		ImageView btnBack 			= (ImageView)findViewById(R.id.imgBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		Button btnSignIn 			= (Button)findViewById(R.id.login_BTN_signin);
		btnSignIn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				if (getCurrentFocus() != null)
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				
				// Only the timeout is trimmed. The id and password go through as typed, so spaces
				// around a password count toward its 6 to 10 character limit.
				validateUserCredentials(mTxtMerchantId.getText().toString(),mTxtMerchantPassword.getText().toString(),mTxtTimeOut.getText().toString().trim());
			}
		});
	
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// The gateway connection is stopped each time the activity leaves the screen, including
		// when it finishes after a login.
		mMSWisepadController.stopMSGatewayConnection();
	}
	
	public void validateUserCredentials(final String merchantId, final String merchantPassword, final String timeOut){
		// requests within 3 seconds of the previous attempt are ignored; every attempt restarts the interval
		if(System.currentTimeMillis() - lastRequestTime >= 3000) {
			// Checks run in order and only the first failure is shown. For example, an empty id
			// reports the id and password message even when the password is also bad. A
			// 3-character password gets the minimum-length message, and an 11-character one gets
			// the range message. Only lengths 6 through 10 reach authentication.
			if(merchantId.equals("")){
				Constants.showDialog(this,"Login","Please enter a valid User Id and Password.");
			}
			else if (merchantPassword.equals("")){
				Constants.showDialog(this,"Login","Please enter a valid User Id and Password.");
			}else if (merchantPassword.length() < 6) {
				Constants.showDialog(this,"Login","Minimum length of the password should be 6 characters.");
				mTxtMerchantPassword.requestFocus();
			}else if (merchantPassword.length() > 10) {
				Constants.showDialog(this,"Login","Length of the password should be between 6 and 10 characters.");
			}else {

				// Authentication runs on its own thread so the UI thread stays free to show the
				// progress dialog. Error dialogs are posted back with runOnUiThread, because views
				// may only be touched on the UI thread.
				Thread	mThread = new Thread(){
					@Override 
					public void run() {
						try{
							// An empty timeout leaves the controller's current request timeout
							// unchanged. A value parseInt cannot read throws, and the catch below
							// then skips authenticateMerchant, closes the progress dialog and shows
							// the error.
							if(timeOut.length() > 0) {
								MSWisepadController.setRequestTimeOut(Integer.parseInt(timeOut));
							}
							mMSWisepadController.authenticateMerchant(merchantId, merchantPassword,mMSWisepadControllerResponseListenerObserver);
						} catch(final Exception e){
							e.printStackTrace();
							runOnUiThread(new Runnable() {
								public void run() {
									if (mProgressActivity != null){
										mProgressActivity.dismiss();
										mProgressActivity = null;
									}
									Constants.showDialog(LoginView.this,"Login",String.valueOf(e.getMessage()));
								}
							});
						}
					}
				};
				
				mThread.start();
				// The dialog field is cleared to null by the error path and by the response
				// callback, so later checks of mProgressActivity know whether a dialog is still
				// open.
				mProgressActivity = new CustomProgressDialog(this,"Logging in...");
				mProgressActivity.show();
			}
		}
		lastRequestTime = System.currentTimeMillis();
	}


	class MSGatewayConncetionObserver implements MSGatewayConnectionListener {

		public MSGatewayConncetionObserver(){

		}


		@Override
		public void Connected(String responseStr) {
			// Clearing the animation stops the blinking started by Connecting before the active
			// icon is shown.
			imgHostConnectionStatus.setAnimation(null);
			imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_active);
		}


		@Override
		public void Connecting(String responseStr) {
			imgHostConnectionStatus.startAnimation(alphaAnim);
			imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_inactive);
		}


		@Override
		public void disConnect(String responseStr) {
			// On disconnect the icon goes back to inactive and stops blinking, unlike Connecting,
			// which keeps it pulsing.
			imgHostConnectionStatus.setAnimation(null);
			imgHostConnectionStatus.setImageResource(R.drawable.topbar_img_host_inactive);
		}
	}


	class MSWisepadControllerResponseListenerObserver implements MSWisepadControllerResponseListener {


		@Override
		public void onReponseData(final MSDataStore mMSDataStore) {
			if (mProgressActivity != null){
				mProgressActivity.dismiss();
				mProgressActivity = null;
			}
			
			// The cast assumes the store passed to this listener is a LoginResponseData; any other
			// subtype would throw ClassCastException here.
			LoginResponseData  mData = (LoginResponseData) mMSDataStore;
			boolean responseStatus = mData.getResponseStatus();
			if(!responseStatus){
				Constants.showDialog(LoginView.this,"LoginView",mData.getResponseFailureReason());
			}else if(responseStatus){
				String userName = mData.getFirstName();
				String referenceId = mData.getReferenceId();
				String sessionToken = mData.getSessionTokeniser();

				// The reference id and session token saved here are what later screens read from
				// the shared preferences after login.
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setReferenceId(referenceId);
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setSessionToken(sessionToken);
				String currencyCode =mData.getCurrency();
				boolean isTipEnabled =  mData.isTipsRequired();
				float percentage =  mData.getConveniencePercentage();
				float servicePercentage = mData.getServiceTax();
				// A period is appended to the currency code before it is stored, so the stored
				// value is the response's code followed by ".".
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setCurrencyCode(currencyCode+".");
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setTipEnabled(isTipEnabled);
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setConveniencePercentage(percentage);
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setServicePercentageOnConvenience(servicePercentage);
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setPinBypass(mData.isPinBypass());
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setReceiptEnabled(mData.isReceiptRequired());
				// Cash limits from the launching intent are saved only here, after the server
				// accepts the login.
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setCashSaleLimit(cashSaleLimit);
				AppSharedPrefrences.getAppSharedPrefrencesInstace().setCashAtPosLimit(cashAtPosLimit);
				boolean isFirstTimePasswordChanged = mData.isFirstTimePasswordChanged();
				// A merchant who has not yet changed the first-time password is sent to
				// ChangePasswordView. This activity finishes and returns early, so no confirmation
				// dialog is shown.
				if(!isFirstTimePasswordChanged){
					Intent intent = new Intent(LoginView.this,ChangePasswordView.class);
					startActivity(intent);
					finish();
					return;
				}
				// The RETURN_DLG_INFO type hands back the dialog so the yes button can be wired
				// here. Pressing it dismisses the dialog and finishes the login screen.
				final Dialog dlg = Constants.showDialog(LoginView.this,"LoginView",userName + " User authenticated.",Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
				Button btnDone = (Button) dlg.findViewById(R.id.customdlg_BTN_yes);
				btnDone.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dlg.dismiss();
						finish();
					}
				});
				dlg.show();
			}else{
				Constants.showDialog(LoginView.this,"LoginView","Invalid response from Mswipe server, please contact support.");
			}
		}

	}
}
