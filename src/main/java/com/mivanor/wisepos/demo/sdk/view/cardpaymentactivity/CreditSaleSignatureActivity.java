/*
 * Shows the receipt of a finished card sale, collects the customer's signature when the sale needs
 * one, submits the receipt through the wisepad controller, and can print it on a Bluetooth printer
 * reached through a bound local service. onCreate reads the CardSaleResponseData from the
 * launching intent and derives the flags (signature required, chip read, success), then initViews
 * wires the submit, clear and print controls to the receipt view. Submitting calls
 * processCardSaleReceipt, and the response observer shows the outcome and finishes the activity on
 * OK. Printing goes through MswipePrinterService: printReceipt renders one receipt and sends it
 * when the service is connected, otherwise it marks the request as queued and binds, and
 * PrinterListner replays the queued request when the printer reports CONNECTED. The gateway
 * connection is started in onStart and stopped, together with the service unbinding, in onStop.
 */
package com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bbpos.simplyprint.SimplyPrintController;
import com.mivanor.sdk.network.MSGatewayConnectionListener;
import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.component.CardSaleReceiptView;
import com.mivanor.wisepad.sdk.data.CardSaleReceiptResponseData;
import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.data.ReceiptData;
import com.mivanor.wisepad.sdk.device.MSWisepadDeviceControllerResponseListener;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.Manager.services.MswipePrinterListner;
import com.mivanor.wisepos.demo.sdk.Manager.services.MswipePrinterService;
import com.mivanor.wisepos.demo.sdk.Manager.services.MswipePrinterService.LocalBinder;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.customviews.ListAdapter;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.util.ReceiptUtility;
import com.mivanor.wisepos.demo.sdk.view.MenuView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;

public class CreditSaleSignatureActivity extends Activity{
	/**
	 * Request code passed to startActivityForResult when onPrinterConnectionError asks the user to
	 * turn Bluetooth on.
	 */
	private static final int REQUEST_ENABLE_BT = 0;
	public static final String log_tab = "CreditSaleSignatureView=>";
	private CustomProgressDialog mProgressActivity = null;
	private ImageView imgHostConnectionStatus;
	//BEGIN print
	private EMVProcessTask mEMVProcessTask = null;
	/**
	 * Mode string compared case-insensitively against "backbutton", "onlinesubmit" and
	 * "stopbluetooth"; it decides whether printer callbacks cancel mEMVProcessTask and whether
	 * that task finishes the activity, and the task resets it to empty when it ends.
	 */
	private String mstrEMVProcessTaskType = "";
	private String title = "";
	private boolean mIsTxtSuccess = false;
	private Dialog mDialogPrinter;
	private MswipePrinterService mPrinterConnectionService;
	/**
	 * Set to true as soon as bindService is requested, not when onServiceConnected runs, so
	 * printReceipt can see true while mPrinterConnectionService is still null; printReceipt checks
	 * the service for null before sending.
	 */
	private boolean isBound = false;
	private RelativeLayout mRLTPrint;
	/**
	 * Marks that a print was asked for; the CONNECTED printer state replays printReceipt while it
	 * is set, so a print pressed before the printer link existed is still carried out.
	 */
	private boolean isPrintRequestInQue = false;

	// receipt data object
	private ReceiptData reciptDataModel = new ReceiptData();
	/**
	 * Filled from a MULTIPLE_PAIRED_DEVICE error and read by TaskShowMultiplePairedDevices; an
	 * index into this list equals the row position in the chooser dialog.
	 */
	private ArrayList<BluetoothDevice> pairedDevicesFound = new ArrayList<BluetoothDevice>();
	/**
	 * Rebuilt with exactly one rendered receipt on each printReceipt call.
	 */
	private ArrayList<byte[]> receipts;
	private boolean isPrinterStarted = false;
	//END print

	private boolean misSignatureRequired = false;
	/**
	 * True only when the card scheme result is ICC_CARD; it picks the "remove the card" message
	 * over the "swiped successfully" one.
	 */
	private boolean isEmvSwiper = false;
	private ApplicationData applicationData = null;

	//BEGIN credit saleSignature variables
	public boolean status = false;
	/**
	 * While true, showPrinterDialog shows nothing.
	 */
	private boolean isUploadingSignature = false;
	private ImageButton mBtnSubmit = null;
	private MSWisepadControllerResponseListenerObserver mMSWisepadControllerResponseListenerObserver = null;
	private MSWisepadController mMSWisepadController = null;
	//END credit saleSignature variables

	//BEGIN sdk variables
	private CardSaleReceiptView mCardSaleReceiptView = null;
	private CardSaleResponseData cardSaleResponseData = null;
	//END sdk variables

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// the back key is ignored on this screen
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Not passing the back key on to super keeps the default back handling from closing
			// the screen before the receipt is submitted.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.creditsale_singnatureview);
		this.applicationData = ApplicationData.getApplicationDataSharedInstance();
		if(AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrinterSupportRequired()){
			// The printer service is bound up front only when printer support is enabled;
			// otherwise isBound stays false and printReceipt binds on first use.
			doBindService();
		}
		// The controller is created with the gateway environment and network source from the
		// stored preferences; its gateway observer ignores every status callback.
		mMSWisepadController = MSWisepadController.getSharedMSWisepadController(this, AppSharedPrefrences.getAppSharedPrefrencesInstace().getGatewayEnvironment(), AppSharedPrefrences.getAppSharedPrefrencesInstace().getNetworkSource(),
				new MSGatewayConncetionObserver());
        if (title==null){
            title = "Card sale";
        }
		// Any exception in this block, including a missing intent extra, is swallowed, and fields
		// after the failing step keep their defaults (no signature required, not a chip read).
		try{
			this.title = getIntent().getStringExtra("Title");
			cardSaleResponseData = (CardSaleResponseData)getIntent().getSerializableExtra("cardSaleResponseData");
			// Both expiry date fields are overwritten with the fixed text xx/xx before the data
			// reaches the receipt view and the printed receipt, so the real expiry is never shown.
			cardSaleResponseData.setEmvCardExpdate("xx/xx");
			cardSaleResponseData.setExpiryDate("xx/xx");
			misSignatureRequired = cardSaleResponseData.isSignatureRequired();
			mIsTxtSuccess = cardSaleResponseData.getResponseStatus();
			if(cardSaleResponseData.getCardSchemeResults()==MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.ICC_CARD){
				isEmvSwiper=true;
			}
			// reciptDataModel becomes the response's own receipt data plus its certif value;
			// printReceipt renders from this object.
			reciptDataModel = cardSaleResponseData.getReceiptData();
			reciptDataModel.certif = cardSaleResponseData.getCertif();
			// For MAG_AMEXCARD results the receipt's isPinVarifed is forced to the string "false".
			if(cardSaleResponseData.getCardSchemeResults()==MSWisepadDeviceControllerResponseListener.CARDSCHEMERRESULTS.MAG_AMEXCARD){
				reciptDataModel.isPinVarifed = "false";
			}
		}
		catch(Exception ex){
		}
		initViews();
	}
	
	/**
	 * Must run after onCreate has filled cardSaleResponseData and the flags, because it reads
	 * misSignatureRequired, isEmvSwiper and title to decide what is shown and which controls
	 * exist.
	 */
	public void initViews(){
		mMSWisepadControllerResponseListenerObserver = new MSWisepadControllerResponseListenerObserver();
		mCardSaleReceiptView = (CardSaleReceiptView)findViewById(R.id.cardsalereceiptview_CSRV_receipt);
		// The receipt view renders the sale with the stored currency code and also holds the
		// signature pad that isSignatureDrawn, clearSignature and getSignature work on.
		mCardSaleReceiptView.setCardSaleResponseData(cardSaleResponseData, AppSharedPrefrences.getAppSharedPrefrencesInstace().getCurrencyCode());
		Log.d("CreditSaleSignatureActi","getStandId"+cardSaleResponseData.getStandId()+
				"getAuthCode"+cardSaleResponseData.getAuthCode()+
				"getRRNO"+cardSaleResponseData.getRRNO()+
				"getDate"+cardSaleResponseData.getDate()+
				"getTID"+cardSaleResponseData.getTID()+
				"getMID"+cardSaleResponseData.getMID()+
				"getBatchNo"+cardSaleResponseData.getBatchNo()+
				"getVoucherNo"+cardSaleResponseData.getVoucherNo()+
				"getTrxAmount"+cardSaleResponseData.getTrxAmount());
		
		if (this.isEmvSwiper){
			((TextView)findViewById(R.id.creditsale_TXT_removecard)).setText(getResources().getString(R.string.creditsalesignatureactivity_please_remove_the_card));
		}
		else{
			((TextView) findViewById(R.id.creditsale_TXT_removecard)).setText(getResources().getString(R.string.creditsalesignatureactivity_card_swiped_successfully));
		}
		((LinearLayout)findViewById(R.id.topbar_LNR_topbar_menu)).setVisibility(View.GONE);
		((LinearLayout)findViewById(R.id.topbar_LNR_topbar_cancel)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.topbar_IMG_cancel)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				Intent mainMenu = new Intent(CreditSaleSignatureActivity.this, MenuView.class);
				// CLEAR_TOP with SINGLE_TOP reuses an existing MenuView and clears the activities
				// above it instead of stacking a new menu.
				mainMenu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(mainMenu);
			}
		});
		((TextView)findViewById(R.id.topbar_LBL_heading)).setText(title);
		RelativeLayout  top_bar_REL_content = (RelativeLayout)findViewById(R.id.top_bar_REL_content);
		top_bar_REL_content.setBackgroundColor(getResources().getColor(R.color.green));
		//BEGIN card sale sdk
		mBtnSubmit = (ImageButton)findViewById(R.id.creditsale_BTN_submitsignature);
		// When a signature is required, submission is blocked with a prompt until something is
		// drawn; otherwise it submits at once. Submission is asynchronous: the progress dialog
		// opened here is dismissed in onReponseData.
		mBtnSubmit.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(misSignatureRequired)
				{
					if(!mCardSaleReceiptView.isSignatureDrawn()){
						Constants.showDialog(CreditSaleSignatureActivity.this, title, getString(R.string.creditsalesignatureactivity_please_sign_the_receipt_to_proceed));
					}
					else{
						// Uses the reference id and session token held in preferences; the receipt
						// view is passed so the controller can take the receipt and signature from
						// it.
						mMSWisepadController.processCardSaleReceipt(AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(),AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(), cardSaleResponseData, mCardSaleReceiptView, mMSWisepadControllerResponseListenerObserver);
						mProgressActivity = new CustomProgressDialog(CreditSaleSignatureActivity.this, title);
						mProgressActivity.show();
					}
				}
				else{
					mMSWisepadController.processCardSaleReceipt(AppSharedPrefrences.getAppSharedPrefrencesInstace().getReferenceId(),AppSharedPrefrences.getAppSharedPrefrencesInstace().getSessionToken(), cardSaleResponseData, mCardSaleReceiptView, mMSWisepadControllerResponseListenerObserver);
					mProgressActivity = new CustomProgressDialog(CreditSaleSignatureActivity.this, title);
					mProgressActivity.show();
				}
			}
		});
		//END card sale sdk
		final ImageButton mBtnClear = (ImageButton)findViewById(R.id.creditsale_BTN_clear);
		mBtnClear.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mCardSaleReceiptView.clearSignature();
			}
		});
		// The clear button is only useful on a signature pad, so it is hidden when no signature is
		// needed.
		if((misSignatureRequired==false))
		{
			mBtnClear.setVisibility(View.GONE);
		}
		mRLTPrint  = (RelativeLayout)findViewById(R.id.creditsale_REL_print_action);
		// The signature check applies only when the print-signature setting and
		// misSignatureRequired are both true; in every other combination printReceipt runs at
		// once.
		mRLTPrint.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				//BEGIN card sale sdk
				if(AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrintSignatureRequired()){
					if(misSignatureRequired){
						if(mCardSaleReceiptView.isSignatureDrawn()){
							printReceipt();
						}
						else{
							// Any open printer dialog is closed first so the sign prompt is the
							// only dialog showing.
							dismissPrinterDialog();
							Constants.showDialog(CreditSaleSignatureActivity.this, title,getString(R.string.creditsalesignatureactivity_please_sign_the_receipt_to_proceed));
						}
					}
					else{
						printReceipt();
					}

				}
				else{
					printReceipt();
				}
				//END card sale sdk
			}

		});
		// The print control starts hidden and disabled unless the print-signature setting is on
		// and a signature is required; for example, setting on but a sale needing no signature
		// still hides it. PrinterListner callbacks later make it visible and enabled again.
		if((AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrintSignatureRequired()==false)
				||(!((misSignatureRequired))))
		{
			mRLTPrint.setEnabled(false);
			mRLTPrint.setVisibility(View.GONE);
		}
		imgHostConnectionStatus = (ImageView)findViewById(R.id.topbar_IMG_position2);
		imgHostConnectionStatus.setVisibility(View.INVISIBLE);
	}
	void doBindService() {
		// BIND_AUTO_CREATE starts the service if needed; binding completes later, and
		// mPrinterConnectionService is only set in onServiceConnected.
		bindService(new Intent(this, MswipePrinterService.class), mConnection, Context.BIND_AUTO_CREATE);
		isBound = true;
	}
	void doUnbindService() {
		// The flag keeps unbindService from being called for a connection that is not bound, which
		// Android rejects with IllegalArgumentException.
		if (isBound) {
			unbindService(mConnection);
			isBound = false;
		}
	}
	
	private ServiceConnection mConnection = new ServiceConnection() {
		// The binder is cast to the service's LocalBinder, which holds only for the in-process
		// service; on success a new PrinterListner is registered so printer events reach this
		// activity. Any exception is swallowed.
		public void onServiceConnected(ComponentName className, IBinder service) {
			try {
				LocalBinder mLocalBinder = (LocalBinder) service;
				mPrinterConnectionService = mLocalBinder.getService();
				mPrinterConnectionService.setPrinterListner(new PrinterListner());
			} catch (Exception e) {
			}
		}

		public void onServiceDisconnected(ComponentName className) {

			// Cleared so printReceipt and the device chooser skip service calls once the service
			// has gone.
			mPrinterConnectionService = null;
		}
	};
	
	/**
	 * Dismisses and forgets the current printer dialog; an exception from dismiss is swallowed.
	 */
	private void dismissPrinterDialog() {
		try{
			if(mDialogPrinter != null){
				mDialogPrinter.dismiss();
			}
			mDialogPrinter = null;
		}
		catch(Exception ex){
			
		}
		
	}

	/**
	 * Replaces any current printer dialog with a single-button info dialog: the cancel button is
	 * hidden, OK only dismisses, and the window is stretched to full width. onReturnPrinterResult
	 * and onBatteryLow call it even when no case matched, and then the info text is empty.
	 */
	private void showPrinterDialog(final String info) {
		if(!isUploadingSignature){
			try {
				dismissPrinterDialog();
				mDialogPrinter = new Dialog(CreditSaleSignatureActivity.this);
				mDialogPrinter.setContentView(R.layout.customdlg);
				mDialogPrinter.setCanceledOnTouchOutside(false);
				mDialogPrinter.setCancelable(true);
				ApplicationData applicationData = ApplicationData.getApplicationDataSharedInstance();
				((TextView) mDialogPrinter.findViewById(R.id.customdlg_TXT_title)).setText(title);
				((TextView) mDialogPrinter.findViewById(R.id.customdlg_TXT_Info)).setText(info);
	
				Button yesButton = (Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_yes);
				Button noButton = (Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_no);
				((Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_yes)).setText(getResources().getString(R.string.ok));
				((Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_no)).setText(getResources().getString(R.string.cancel));
	
				noButton.setVisibility(View.GONE);
				yesButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						mDialogPrinter.dismiss();
					}
				});
	
				// BEGIN modify dialog width
				Window window = mDialogPrinter.getWindow();
				// The LayoutParams object only carries the two sizes into setLayout.
				LayoutParams windowLayoutParams = new LayoutParams();
				windowLayoutParams.width = LayoutParams.MATCH_PARENT;
				windowLayoutParams.height = LayoutParams.WRAP_CONTENT;
				window.setLayout(windowLayoutParams.width, windowLayoutParams.height);
				// END modify dialog width
				if (mDialogPrinter != null) {
					mDialogPrinter.show();
				}
			} catch (Exception E) {
				E.printStackTrace();
			}
		}
	}
	
	//BEGIN credit saleSignature methods
	@Override
	public void onStart(){
		// The gateway connection is opened each time the screen becomes visible and closed again
		// in onStop.
		mMSWisepadController.startMSGatewayConnection(this);
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		try{
			// Unbinding here drops the printer service whenever the screen leaves the foreground;
			// a later print rebinds through printReceipt.
			doUnbindService();
		}
		catch(Exception ex){
			
		}
		mMSWisepadController.stopMSGatewayConnection();
		super.onStop();
	}
	class MSGatewayConncetionObserver implements MSGatewayConnectionListener {
		public void Connected(String MSG) {
		}

		public void Connecting(String MSG) {
		}

		public void disConnect(String MSG) {
		}

	}
	
	class MSWisepadControllerResponseListenerObserver implements MSWisepadControllerResponseListener{
		@Override
		public void onReponseData(MSDataStore data) {      
            if(mProgressActivity != null){
		        mProgressActivity.dismiss();
		        mProgressActivity = null;
		        
    		}
			String msgResult = "";          
            CardSaleReceiptResponseData responseData  =(CardSaleReceiptResponseData)data;

			if(responseData.getResponseStatus()){
				msgResult = responseData.getResponseSuccessMessage();
		    }
			else{
				msgResult = responseData.getResponseFailureReason();
			 }
			// The dialog comes back unshown so its OK handler can be replaced before show is
			// called.
			final Dialog dlg = Constants.showDialog(CreditSaleSignatureActivity.this, title, msgResult, Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
			Button okbtn = (Button)dlg.findViewById(R.id.customdlg_BTN_yes);
			okbtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dlg.dismiss();
					doneWithCreditSale();
				}
			});
			dlg.show();
		}
		
	}
	//END credit saleSignature methods
	
	//BEGIN print
	public void printReceipt(){
		// Two paths: once a bind has been requested, the receipt is rendered and sent if the
		// service is connected; otherwise the request is queued and the service bound, and the
		// CONNECTED callback calls this method again. The queued flag stays true after a send
		// until the CONNECTED handler clears it.
		if(isBound){
			String emiNoOFTrnxsforSlab2 = "";
			try {
				emiNoOFTrnxsforSlab2 = reciptDataModel.noOfEmi;
			} catch(Exception ex){
				
			}
			
			ReceiptUtility receiptUtility = new ReceiptUtility(this);

			// A non-empty EMI count picks the EMI receipt layout; for example noOfEmi "6" gives
			// TYPE.EMI, while "" gives TYPE.CARD.
			if(emiNoOFTrnxsforSlab2.length()>0){
				isPrinterStarted = true;
				receipts = new ArrayList<byte[]>();
				// The drawn signature is passed along, and the print-signature setting tells the
				// renderer whether to include it.
				receipts.add(receiptUtility.printReceipt(reciptDataModel, mCardSaleReceiptView.getSignature(), AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrintSignatureRequired(), ReceiptUtility.TYPE.EMI));
			}
			else{
				isPrinterStarted = true;
				receipts = new ArrayList<byte[]>();
				receipts.add(receiptUtility.printReceipt(reciptDataModel, mCardSaleReceiptView.getSignature(), AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrintSignatureRequired(), ReceiptUtility.TYPE.CARD));
			}
			isPrintRequestInQue = true;
			// The receipt is sent only when the service object exists; otherwise it waits with the
			// queued flag, and the CONNECTED handler re-runs printReceipt, which renders it
			// afresh.
			if(receipts.size()>0 && mPrinterConnectionService != null){
				mPrinterConnectionService.printReceipt(receipts.get(0));
			}
		}
		else{
			isPrintRequestInQue = true;
			doBindService();
		}
	}

	/**
	 * Parses two hex digits per byte from the start of the string; a trailing odd digit is dropped
	 * because the loop stops before length minus one, so "0AF" yields the single byte 0x0A. Null
	 * is treated as empty and gives an empty array; a non-hex pair throws NumberFormatException
	 * from Integer.parseInt.
	 */
	private static byte[] hexToByteArray(String s) {
		if (s == null)
			s = "";
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		for (int i = 0; i < s.length() - 1; i += 2) {

			String data = s.substring(i, (i + 2));
			int datab = Integer.parseInt(data, 16);
			baos.write(datab);

		}
		return baos.toByteArray();
	}
	/**
	 * Two lowercase hex digits per byte: adding 0x100 to the unsigned value forces three digits so
	 * substring(1) keeps the leading zero, e.g. byte 0x0A gives 0x10A, "10a", "0a", and byte -1
	 * gives 255+256, "1ff", "ff". Null returns the text "null".
	 */
	private static String toHexString(byte[] b) {
		if (b == null)
			return "null";

		String result = "";

		for (int i = 0; i < b.length; i++) {
			result += Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1);
		}
		return result;
	}
	//END print
	
	class PrinterListner extends MswipePrinterListner {

		@Override
		public void onRegisterd() {
			super.onRegisterd();
		}

		@Override
		public void onUnRegisterd() {
			super.onUnRegisterd();
		}

		@Override
		public void onPrinterStateChanged(PRINTER_STATE state) {
			// Each state other than PRINTING shows and re-enables the print control.
			// WAITINGFORCONNECTION shows a connecting notice; CONNECTED cancels an unfinished
			// mEMVProcessTask in backbutton or onlinesubmit mode and then replays the print;
			// DISCONNECTED also cancels it in stopbluetooth mode.
			super.onPrinterStateChanged(state);
			if(state==PRINTER_STATE.WAITINGFORCONNECTION){
				isPrinterStarted = false;
				mRLTPrint.setVisibility(View.VISIBLE);
				mRLTPrint.setEnabled(true);
				dismissPrinterDialog();
				mDialogPrinter = Constants.showDialog(CreditSaleSignatureActivity.this, title, getString(R.string.connecting_to_printer_if_its_taking_longer_than_usual_please_restart_the_printer_and_try_reconnecting),Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
				Button yesButton = (Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_yes);
				yesButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						mDialogPrinter.dismiss();
					}
				});
				mDialogPrinter.show();
			}
			else if(state == PRINTER_STATE.CONNECTED){
				isPrinterStarted = false;
				mRLTPrint.setVisibility(View.VISIBLE);
				mRLTPrint.setEnabled(true);
				if((mstrEMVProcessTaskType.equalsIgnoreCase("backbutton"))||
					(mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit"))){
					if((mEMVProcessTask!=null))
					{
						if(mEMVProcessTask.getStatus()!=AsyncTask.Status.FINISHED)
						{
							mEMVProcessTask.cancel(true);
						}
					}
				}
				// The replay runs on a new thread. With the print-signature setting on, it prints
				// only when a request is queued; with the setting off, each CONNECTED event prints
				// a receipt whether or not one was requested.
				new Thread() {
					@Override
					public void run() {
						try{
								if(AppSharedPrefrences.getAppSharedPrefrencesInstace().isPrintSignatureRequired()){
									if(isPrintRequestInQue){
										printReceipt();
										isPrintRequestInQue = false;
									}
								}
								else{
									printReceipt();
									isPrintRequestInQue = false;
								}
						}
						catch(Exception ex){
							ex.printStackTrace();
						}
					}
				}.start();
				
			}
			else if(state == PRINTER_STATE.DISCONNECTED){
				isPrinterStarted = false;
				mRLTPrint.setVisibility(View.VISIBLE);
				mRLTPrint.setEnabled(true);
				if((mstrEMVProcessTaskType.equalsIgnoreCase("backbutton"))||
					(mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit"))||
					(mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth"))){
					if((mEMVProcessTask!=null))
					{
						if(mEMVProcessTask.getStatus()!=AsyncTask.Status.FINISHED)
						{
							mEMVProcessTask.cancel(true);
						}
					}
				}
			}
			else if(state == PRINTER_STATE.PRINTING){
				
			}
		}

		@Override
		public void onPrinterConnectionError(PRINTER_CONNECTION_ERROR error,
				ArrayList<BluetoothDevice> pairedDevices) {
			// Most errors set a message that showPrinterDialog shows at the end;
			// MULTIPLE_PAIRED_DEVICE and WISEPAD_SWITCHED_OFF return early with their own dialog,
			// and BLUETOOTH_OFF and PRINTING_IN_PROGRESS leave the message empty, so no printer
			// dialog appears for them.
			super.onPrinterConnectionError(error, pairedDevices);
			isPrinterStarted = false;
			mRLTPrint.setVisibility(View.VISIBLE);
			mRLTPrint.setEnabled(true);
			String strError = "";
			if(error == PRINTER_CONNECTION_ERROR.NO_PAIRED_DEVICE_FOUND){
				strError = getString(R.string.no_paired_printer_found_please_pair_the_printer_from_your_phones_bluetooth_settings_and_try_again);
			}
			else if(error == PRINTER_CONNECTION_ERROR.MULTIPLE_PAIRED_DEVICE){
				// The list is stored before the chooser task reads it, and the print control stays
				// disabled while the chooser is open; only its cancel button enables it again.
				pairedDevicesFound = pairedDevices;
				(new TaskShowMultiplePairedDevices()).execute();
				mRLTPrint.setEnabled(false);
				return;
			}
			else if(error == PRINTER_CONNECTION_ERROR.BLUETOOTH_OFF){
				Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			    // Opens the system prompt that asks the user to turn Bluetooth on.
			    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
			}
			else if(error == PRINTER_CONNECTION_ERROR.UNKNOWN){
				strError = getString(R.string.unable_to_connect_to_the_bluetooth_printer);
			}
			else if(error == PRINTER_CONNECTION_ERROR.CONNECTING){
				strError = getString(R.string.connecting_to_printer_if_its_taking_longer_than_usual_please_restart_the_printer_and_try_reconnecting);
			}
			else if(error == PRINTER_CONNECTION_ERROR.WISEPAD_SWITCHED_OFF){
				dismissPrinterDialog();
				mDialogPrinter =  Constants.showDialog(CreditSaleSignatureActivity.this, title,
						getString(R.string.printer_not_connected_please_make_sure_that_the_printer_is_switched_on), Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO,getResources().getString(R.string.connect),getResources().getString(R.string.close));
				Button yesButton = (Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_yes);
				((Button) mDialogPrinter.findViewById(R.id.customdlg_BTN_yes)).setText(getResources().getString(R.string.ok));
				yesButton.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						mDialogPrinter.dismiss();
						// OK retries the link through the service's reconnectToDevice.
						mPrinterConnectionService.reconnectToDevice();
						
					}
				});
				mDialogPrinter.show();
				return;
			}
			else if(error == PRINTER_CONNECTION_ERROR.PRINTING_IN_PROGRESS){
				// Posting to the main looper makes the toast appear on the UI thread, whichever
				// thread delivers this callback.
				Looper mainLooper = Looper.getMainLooper();
				Handler mMainThreadHandler = new Handler(mainLooper);
				mMainThreadHandler.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(CreditSaleSignatureActivity.this, getString(R.string.printing_in_process), Toast.LENGTH_SHORT).show();
					}
				});
			}
			if(strError.length() > 0){
				showPrinterDialog(strError);
			}
		}
		@Override
		public void onReturnDeviceInfo(final Hashtable<String, String> deviceInfoData) {
			String formattedInfo = "";

			String pid = deviceInfoData.get("productId");
			String firmwareVersion = deviceInfoData.get("firmwareVersion");
			String bootLoaderVersion = deviceInfoData.get("bootloaderVersion");
			String hardwareVersion = deviceInfoData.get("hardwareVersion");
			String isUsbConnected = deviceInfoData.get("isUsbConnected");
			String isCharging = deviceInfoData.get("isCharging");
			String batteryLevel = deviceInfoData.get("batteryLevel");

			formattedInfo += getString(R.string.product_id) + pid + "\n";
			formattedInfo += getString(R.string.firmware_version) + firmwareVersion + "\n";
			formattedInfo += getString(R.string.bootloader_version)	+ bootLoaderVersion + "\n";
			formattedInfo += getString(R.string.hardware_version) + hardwareVersion + "\n";
			formattedInfo += getString(R.string.usb) + isUsbConnected + "\n";
			formattedInfo += getString(R.string.charge) + isCharging + "\n";
			formattedInfo += getString(R.string.battery_level) + batteryLevel + "\n";
		}

		@Override
		public void onReturnPrinterResult(SimplyPrintController.PrinterResult result) {
			isPrinterStarted = false;
			mRLTPrint.setVisibility(View.VISIBLE);
			mRLTPrint.setEnabled(true);
			String strError = "";
			if(result==SimplyPrintController.PrinterResult.SUCCESS){
				strError = getString(R.string.printer_command_success);
			}
			else if(result==SimplyPrintController.PrinterResult.NO_PAPER){
				strError = getString(R.string.no_paper);
			}
			else if(result==SimplyPrintController.PrinterResult.WRONG_CMD){
				strError = getString(R.string.wrong_printer_cmd);
			}
			else if(result==SimplyPrintController.PrinterResult.OVERHEAT){
				strError = getString(R.string.printer_overheat);
			}
			showPrinterDialog(strError);
		}

		@Override
		public void onPrinterOperationEnd() {
			isPrinterStarted = false;
		}

		@Override
		public void onBatteryLow(SimplyPrintController.BatteryStatus status) {
			String strError = "";
			if(status==SimplyPrintController.BatteryStatus.LOW){
				strError = getString(R.string.printer_battery_low);
			}
			else if(status==SimplyPrintController.BatteryStatus.CRITICALLY_LOW){
				strError = getString(R.string.printer_battery_critically_low);
			}
			showPrinterDialog(strError);
		}

		@Override
		public void onError(SimplyPrintController.Error errorState) {
			isPrinterStarted = false;
			if((mstrEMVProcessTaskType.equalsIgnoreCase("backbutton"))||
				(mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit"))){
				if((mEMVProcessTask!=null))
				{
					if(mEMVProcessTask.getStatus()!=AsyncTask.Status.FINISHED)
					{
						mEMVProcessTask.cancel(true);
					}
				}
			}
			
			String strError = "";
			if(errorState== SimplyPrintController.Error.UNKNOWN){
				strError = getString(R.string.printer_unknown_error);
			}
			else if(errorState== SimplyPrintController.Error.CMD_NOT_AVAILABLE){
				strError = getString(R.string.printer_command_not_available);
			}
			else if(errorState== SimplyPrintController.Error.TIMEOUT){
				strError = getString(R.string.printer_device_no_response);
			}
			else if(errorState== SimplyPrintController.Error.DEVICE_BUSY){
				strError = getString(R.string.device_busy);
			}
			else if(errorState== SimplyPrintController.Error.INPUT_OUT_OF_RANGE){
				strError = getString(R.string.printer_out_of_range);
			}
			else if(errorState== SimplyPrintController.Error.INPUT_INVALID){
				strError = getString(R.string.printer_input_invalid);
			}
			
			else if(errorState== SimplyPrintController.Error.CRC_ERROR){
				strError = getString(R.string.printer_crc_error);
			}
			else if(errorState== SimplyPrintController.Error.FAIL_TO_START_BTV2){
				strError = getString(R.string.printer_fail_to_start_bluetooth);
			}
			else if(errorState== SimplyPrintController.Error.COMM_LINK_UNINITIALIZED){
				strError = getString(R.string.printer_comm_link_uninitialized);
			}
			else if(errorState== SimplyPrintController.Error.BTV2_ALREADY_STARTED){
				strError = getString(R.string.printer_bluetooth_already_started);
			}
			try{
				showPrinterDialog(strError);
			}catch(Exception ex){
				ex.printStackTrace();
			}
			mRLTPrint.setVisibility(View.VISIBLE);
			mRLTPrint.setEnabled(true);
		}
		
	}
	// BEGIN multiple paired devices connect
	private class TaskShowMultiplePairedDevices extends AsyncTask<String, Void, String> {
		/**
		 * doInBackground does no work, so the task only serves to run onPostExecute on the UI
		 * thread once the executor has picked it up.
		 */
		@Override
		protected String doInBackground(String... params) {

			return "";
		}

		@Override
		protected void onPostExecute(final String result) {

			// Device names are listed in the same order as pairedDevicesFound, so a tapped
			// position maps straight back to its BluetoothDevice.
			final Dialog dlgPairedDevices = Constants.showAppCustomDialog(CreditSaleSignatureActivity.this, getResources().getString(R.string.mswisepadview_select_wisepad));
			dlgPairedDevices.setCancelable(true);
			ArrayList<String> lstDevices = new ArrayList<String>();
			for (int index = 0; index < pairedDevicesFound.size(); index++) {
				lstDevices.add(pairedDevicesFound.get(index).getName());
			}
			ListView devicesList = (ListView) dlgPairedDevices.findViewById(R.id.customapplicationdlg_LST_applications);
			devicesList.setAdapter(new ListAdapter(CreditSaleSignatureActivity.this, lstDevices));
			devicesList.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					mRLTPrint.setEnabled(false);
					if(mPrinterConnectionService!=null)
					{
						// Choosing a device asks the service to connect to it; the print control
						// is re-enabled later by a printer state or error callback.
						mPrinterConnectionService.connectToWisePad(pairedDevicesFound.get(position));
					}
					dlgPairedDevices.dismiss();
				}
			});
			dlgPairedDevices.findViewById(R.id.customapplicationdlg_BTN_cancel).setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					mRLTPrint.setEnabled(true);
					dlgPairedDevices.dismiss();
				}
			});
			dlgPairedDevices.show();
		}
		
	}
	// END multiple paired devices connect

	public void doneWithCreditSale(){
		// Only finishes, returning to whatever screen lies beneath; unlike the cancel icon, it
		// does not start MenuView.
		this.finish();
	}

	/**
	 * Timer task: doInBackground sleeps in one-second steps, 6 steps in "stopbluetooth" mode and
	 * 15 otherwise, and stops early once cancelled. In stopbluetooth mode both completion and
	 * cancellation finish the activity, and both paths reset the mode string to empty.
	 */
	class EMVProcessTask extends AsyncTask<Void, Integer, Void> {

		@Override
		protected void onCancelled() {
			boolean isClosedCancelled = false;
			if ((mstrEMVProcessTaskType.equalsIgnoreCase("backbutton"))
					|| (mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit"))) {
				isClosedCancelled = false;
			} else if (mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) {
				isClosedCancelled = true;
			}

			if (isClosedCancelled) {
				try {
					notify();

				} catch (Exception Ex) {

				}

				CreditSaleSignatureActivity.this.finish();
			}
			mstrEMVProcessTaskType = "";
		}

		@Override
		protected Void doInBackground(Void... params) {
			int inactive_timeout = 15;
			if (mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) {
				inactive_timeout = 6;
			} else {
				inactive_timeout = 15;
			}
			// waits one second per step until the timeout elapses or the task is cancelled
			for (int i = 0; (!isCancelled() & (i < inactive_timeout)); i++) {
				try {
					Thread.sleep(1000);
				} catch (Exception Ex) {

				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void res) {
			boolean isClosedCancelled = false;
			if ((mstrEMVProcessTaskType.equalsIgnoreCase("backbutton"))
					|| (mstrEMVProcessTaskType.equalsIgnoreCase("onlinesubmit"))) {
				isClosedCancelled = false;
			} else if (mstrEMVProcessTaskType.equalsIgnoreCase("stopbluetooth")) {
				isClosedCancelled = true;
			}

			if (isClosedCancelled) {
				CreditSaleSignatureActivity.this.finish();
			}
			mstrEMVProcessTaskType = "";
		}
	}

}
