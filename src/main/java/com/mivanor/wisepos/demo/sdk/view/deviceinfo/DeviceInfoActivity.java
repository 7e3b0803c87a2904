/*
 * Shows details read from a connected card-reader device (EMV and track KSN, battery level,
 * firmware version) and handles leaving the screen. With mAutoConnect set, the base MSWisepadView
 * reports each connection state to setWisePadConnectionStateResult. A CONNECTED state triggers
 * requestDeviceInfo, and the reply arrives in setWisepadDeviceInfo. The back key and the
 * no-paired-device dialog both go through doneWithCreditSale. That method runs a short
 * EMVProcessTask wait and then returns to MenuView. The shared mEMVPPROCESSTASTTYPE field decides
 * which connection events cancel that wait and whether its completion navigates away.
 */
package com.mivanor.wisepos.demo.sdk.view.deviceinfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanor.wisepad.sdk.device.WisePadConnection;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.MenuView;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.MSWisepadView;

import java.util.Hashtable;

public class DeviceInfoActivity extends MSWisepadView {
	private ImageView mIMGTopBarRefresh = null;
	private TextView mTxtEmvKsn = null;
	private TextView mTxtKsn = null;
	private TextView mTxtBatteryLevel = null;
	private TextView mTxtProgMsg = null;
	private TextView mTxtFirmwareVersion = null;
	
	/**
	 * Guard that makes doneWithCreditSale take effect once; after it is set, later back presses or
	 * dialog OK taps do nothing.
	 */
	private boolean onDoneWithCreditSaleCalled = false;
	private EMVProcessTask mEMVProcessTask = null;
	/**
	 * Kind of exit task pending; set by doneWithCreditSale, read by the connection callbacks and
	 * by the task, and put back to NO_TASK when the task ends or is cancelled.
	 */
	private EMVPPROCESSTASTTYPE mEMVPPROCESSTASTTYPE = EMVPPROCESSTASTTYPE.NO_TASK;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.deviceinfo_view);
		mAutoConnect = true;
		mCallCheckCardAfterConnection = false;
		initViews();
	}
	
	private void initViews(){
		((ImageView)DeviceInfoActivity.this.findViewById(R.id.topbar_IMG_position1)).setVisibility(View.GONE);
		((TextView)DeviceInfoActivity.this.findViewById(R.id.topbar_LBL_heading)).setText(getResources().getString(R.string.deviceinfoactivity_info));
		
		mTxtProgMsg = (TextView)DeviceInfoActivity.this.findViewById(R.id.deviceinfo_TXT_progress_msg);
		mTxtEmvKsn = (TextView)DeviceInfoActivity.this.findViewById(R.id.deviceinfo_TXT_emv_ksn);
		mTxtKsn = (TextView)DeviceInfoActivity.this.findViewById(R.id.deviceinfo_TXT_track_ksn);
		mTxtBatteryLevel = (TextView)DeviceInfoActivity.this.findViewById(R.id.deviceinfo_TXT_battery_level);
		mTxtFirmwareVersion = (TextView)DeviceInfoActivity.this.findViewById(R.id.deviceinfo_TXT_firmware);
		mIMGTopBarRefresh = (ImageView)DeviceInfoActivity.this.findViewById(R.id.topbar_IMG_position2);
		mIMGTopBarRefresh.setImageResource(R.drawable.refresh);
		mIMGTopBarRefresh.setVisibility(View.VISIBLE);
		// Kept disabled until a device-info reply or a failed or ended connection state enables
		// it, so a refresh cannot be requested before the first connection attempt settles.
		mIMGTopBarRefresh.setEnabled(false);
		mIMGTopBarRefresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				requestDeviceInfo();
			}
		});		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed here rather than finishing directly, so the screen closes
			// only through the timed STOP_BLUETOOTH task.
			doneWithCreditSale(EMVPPROCESSTASTTYPE.STOP_BLUETOOTH);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void setWisePadConnectionStateResult(WisePadConnection wisePadConnectionState) {
		if(wisePadConnectionState == WisePadConnection.WisePadConnection_CONNECTING){
			setWisepadStateDisplayInfo(getString(R.string.connecting_device));
		}
		else if(wisePadConnectionState == WisePadConnection.WisePadConnection_NOT_CONNECTED){
			// Only BACK_BUTTON and ONLINE_SUBMIT tasks are cancelled on NOT_CONNECTED; a
			// STOP_BLUETOOTH task keeps running so it still reaches MenuView.
			if(mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.BACK_BUTTON || 
					mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.ONLINE_SUBMIT){
				if(mEMVProcessTask != null && mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED)
					mEMVProcessTask.cancel(true);
			}
			mIMGTopBarRefresh.setEnabled(true);
			setWisepadStateDisplayInfo(getString(R.string.device_not_connected));
		}		
		else if(wisePadConnectionState == WisePadConnection.WisePadConnection_CONNECTED){
			setWisepadStateDisplayInfo(getString(R.string.device_connected));
			requestDeviceInfo();
		}
		else if(wisePadConnectionState == WisePadConnection.WisePadConnection_DEVICE_NOTFOUND){
			if(mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.BACK_BUTTON || 
					mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.ONLINE_SUBMIT){
				if(mEMVProcessTask != null && mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED)
					mEMVProcessTask.cancel(true);
			}
			setWisepadStateDisplayInfo(getString(R.string.unable_to_detect_the_wisepad_restart_the_device_and_try_reconnecting));
			mIMGTopBarRefresh.setEnabled(true);
		}
		else if(wisePadConnectionState == WisePadConnection.WisePadConnection_DIS_CONNECTED){
			// Unlike the other states, DIS_CONNECTED also cancels a STOP_BLUETOOTH task; its
			// onCancelled handler then opens MenuView at once instead of after the full wait.
			if(mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.BACK_BUTTON || 
					mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.ONLINE_SUBMIT 
					|| mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.STOP_BLUETOOTH){
				if(mEMVProcessTask != null && mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED)
					mEMVProcessTask.cancel(true);
			}
			setWisepadStateDisplayInfo(getString(R.string.device_disconnected_please_ensure_the_connecting_device_is__a_wisepad));
			mIMGTopBarRefresh.setEnabled(true);
		}
		else if(wisePadConnectionState == WisePadConnection.WisePadConnection_FAIL_TO_START_BT){
			setWisepadStateErrorInfo(getString(R.string.fail_to_start_bluetooth_v2));
			mIMGTopBarRefresh.setEnabled(true);
		}
		else if(wisePadConnectionState == WisePadConnection.WisePadConnection_MULTIPLE_PAIRED_DEVCIES_FOUND){
			showMultiplePairedDeviceDialog();
		}
		else if(wisePadConnectionState == WisePadConnection.WisePadConnection_NO_PAIRED_DEVICES_FOUND){
			showNoPairedDeviceDialog();
		}
	}
	
	/**
	 * Applies the same cancellation rule as the NOT_CONNECTED state.
	 */
	public void processOnErrorWisePad() {
		if(mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.BACK_BUTTON || 
				mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.ONLINE_SUBMIT){
			if(mEMVProcessTask != null && mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED)
				mEMVProcessTask.cancel(true);
		}				
	}
	
	public void setWisepadStateDisplayInfo(final String strMsg) {
		DeviceInfoActivity.this.mTxtProgMsg.setText(strMsg);
	}
	
	public void setWisepadStateErrorInfo(String strMsg) {
		DeviceInfoActivity.this.mTxtProgMsg.setText(strMsg);
	}
	
	@Override
	public void setWisepadDeviceInfo(Hashtable<String, String> dicDeviceInfo){
		mIMGTopBarRefresh.setEnabled(true);
		// Each key is optional; a missing key leaves that field's earlier text unchanged. KSN
		// values show at most their first 14 characters, so a 20-character KSN shows characters 0
		// to 13, and a shorter one is shown whole.
		if(dicDeviceInfo.get("emvKsn") != null){
			String strKSN = dicDeviceInfo.get("emvKsn");
			if(strKSN.length() >= 14){
				mTxtEmvKsn.setText(strKSN.substring(0,14));
			}else{
				mTxtEmvKsn.setText(strKSN);
			}
		}
		if(dicDeviceInfo.get("trackKsn") != null){
			String strKSN = dicDeviceInfo.get("trackKsn");
			if(strKSN.length() >= 14){
				mTxtKsn.setText(strKSN.substring(0,14));
			}else{
				mTxtKsn.setText(strKSN);
			}
		}
		if(dicDeviceInfo.get("batteryPercentage") != null){
			// The raw value gets a percent sign appended, so "85" displays as "85%".
			String strBatteryLevel = dicDeviceInfo.get("batteryPercentage")+"%";
			mTxtBatteryLevel.setText(strBatteryLevel);
		}
		if(dicDeviceInfo.get("firmwareVersion") != null){
			String strFirmwareVersion = dicDeviceInfo.get("firmwareVersion");
			mTxtFirmwareVersion.setText(strFirmwareVersion);
		}
	}
	@Override
	public void showMultiplePairedDeviceDialog() {
		// Each call starts a new TaskShowMultiplePairedDevices.
		new TaskShowMultiplePairedDevices().execute();
	}
	
	public void showNoPairedDeviceDialog(){
		// Info dialog with a single OK button; the second button label is passed as an empty
		// string.
		final Dialog dialog = Constants.showDialog(DeviceInfoActivity.this, 
    			getResources().getString(R.string.deviceinfoactivity_device_info), 
    			getResources().getString(R.string.no_paired_wisePad_found_please_pair_the_wisePad_from_your_phones_bluetooth_settings_and_try_again), 
    	 		Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO, 
    	 		getString(R.string.ok),
    	 		"");
		Button yesButton = (Button) dialog.findViewById(R.id.customdlg_BTN_yes);
	    yesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// OK leaves the screen the same way as the back key.
				doneWithCreditSale(EMVPPROCESSTASTTYPE.STOP_BLUETOOTH);
				dialog.dismiss();
			}
		});	 
 		
    	dialog.show();
	}
	
	/**
	 * Timed exit step. For STOP_BLUETOOTH, onCancelled and onPostExecute both open MenuView and
	 * finish this activity, so the exit happens whether the wait runs out or is cut short.
	 */
	class EMVProcessTask extends AsyncTask<Void, Integer, Void> {
		@Override
		protected void onCancelled() {
			if(mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.STOP_BLUETOOTH){
				Intent menuViewActivityIntent = new Intent(DeviceInfoActivity.this, MenuView.class);
				menuViewActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				DeviceInfoActivity.this.startActivity(menuViewActivityIntent);
				DeviceInfoActivity.this.finish();
			}
			mEMVPPROCESSTASTTYPE = EMVPPROCESSTASTTYPE.NO_TASK;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// waits in 500 ms steps until the count is reached or the task is cancelled
			int sleepTime = 6;
			// STOP_BLUETOOTH waits 4 × 500 ms = 2 s; any other type waits 6 × 500 ms = 3 s.
			if(mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.STOP_BLUETOOTH)
				sleepTime = 4;
			// cancel(true) interrupts the sleep; the exception is ignored and the isCancelled
			// check then ends the loop early.
			for (int i = 0; !isCancelled() & i < sleepTime; i++) {
				try {
					Thread.sleep(500);
				} catch (Exception e) {
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if(mEMVPPROCESSTASTTYPE == EMVPPROCESSTASTTYPE.STOP_BLUETOOTH){
				Intent menuViewActivityIntent = new Intent(DeviceInfoActivity.this, MenuView.class);
				menuViewActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				DeviceInfoActivity.this.startActivity(menuViewActivityIntent);
				DeviceInfoActivity.this.finish();
			}
			mEMVPPROCESSTASTTYPE = EMVPPROCESSTASTTYPE.NO_TASK;
		}
	} // class EMVProcessTask extends AsyncTask<Void, Integer, Void>
	
	/**
	 * Exit task kinds; in this activity only STOP_BLUETOOTH leads to navigation when the task
	 * ends.
	 */
	private enum EMVPPROCESSTASTTYPE {
		   NO_TASK,
		   STOP_BLUETOOTH,
		   BACK_BUTTON,
		   ONLINE_SUBMIT,
		   SHOW_ALERTS
	};
	
	/**
	 * Dismisses the progress view, cancels any unfinished task, records the requested type and
	 * starts a new wait task; the flag set at the end makes repeat calls no-ops.
	 */
	public void doneWithCreditSale(EMVPPROCESSTASTTYPE emvpprocesstasttype){
		if(!onDoneWithCreditSaleCalled){
			deviceInfoViewDestory();
			mEMVPPROCESSTASTTYPE = EMVPPROCESSTASTTYPE.NO_TASK;
			if(mEMVProcessTask != null && mEMVProcessTask.getStatus() != AsyncTask.Status.FINISHED)
				mEMVProcessTask.cancel(true);
					// Runs whether or not a task was cancelled; despite the indentation it is not
					// under the if.
					mEMVPPROCESSTASTTYPE = emvpprocesstasttype;
			mEMVProcessTask = new EMVProcessTask();
			mEMVProcessTask.execute();
			// Set after execute, so a second call cannot start a second task.
			onDoneWithCreditSaleCalled = true;
		}
	}
	
	public void deviceInfoViewDestory(){
		// mProgressActivity belongs to the base class and may be null when no progress view is
		// showing.
		if(mProgressActivity != null){
			mProgressActivity.dismiss();
		}
	}
}
