/*
 * Lets the merchant replace the current password. submit() checks the three fields locally in a
 * fixed order and, if all pass, calls the SDK controller's changePassword with the gateway,
 * network source, reference id and session token kept in AppSharedPrefrences. A progress dialog
 * stays open until the inner ChangePasswordObserver gets the reply, dismisses the dialog and
 * reports the outcome. On success the screen closes once the merchant confirms.
 */
package com.mivanor.wisepos.demo.sdk.view.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mivanor.wisepad.sdk.MSWisepadController;
import com.mivanor.wisepad.sdk.data.MSDataStore;
import com.mivanor.wisepad.sdk.listeners.MSWisepadControllerResponseListener;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.customviews.CustomProgressDialog;
import com.mivanor.wisepos.demo.sdk.data.AppSharedPrefrences;
import com.mivanor.wisepos.demo.sdk.util.Constants;
import com.mivanor.wisepos.demo.sdk.view.BaseTitleActivity;

/**
 * First sign-in: the merchant replaces the issued password (6 to 10 characters, entered twice).
 */
public class ChangePasswordView extends BaseTitleActivity {

    /**
     * Bound in onCreate and read by submit() on each press.
     */
    private TextView mTxtOld, mTxtNew, mTxtConfirm;
    /**
     * Non-null only while a request is pending. The observer dismisses it and sets it back to
     * null.
     */
    private CustomProgressDialog mProgressActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.changepassword_view);
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setText(getString(R.string.change_password));
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTxtOld = (TextView) findViewById(R.id.changepassword_TXT_oldpassword);
        mTxtNew = (TextView) findViewById(R.id.changepassword_TXT_newpassword);
        mTxtConfirm = (TextView) findViewById(R.id.changepassword_TXT_confirmpassword);
        ((Button) findViewById(R.id.changepassword_BTN_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The first failing check shows its dialog and stops. For example, current "abc123" and new
     * "abc123" typed twice pass the length and match checks but are refused as unchanged.
     */
    void submit() {
        String oldPwd = mTxtOld.getText().toString();
        String newPwd = mTxtNew.getText().toString();
        String title = getString(R.string.change_password);
        if (oldPwd.length() == 0) {
            Constants.showDialog(this, title, "Please enter the current password.");
        } else if (newPwd.length() < 6 || newPwd.length() > 10) {
            Constants.showDialog(this, title, "Length of the password should be between 6 and 10 characters.");
        } else if (!newPwd.equals(mTxtConfirm.getText().toString())) {
            Constants.showDialog(this, title, "The new password and its confirmation differ.");
        } else if (newPwd.equals(oldPwd)) {
            Constants.showDialog(this, title, "The new password must differ from the current one.");
        } else {
            AppSharedPrefrences prefs = AppSharedPrefrences.getAppSharedPrefrencesInstace();
            try {
                MSWisepadController.getSharedMSWisepadController(this, prefs.getGatewayEnvironment(), prefs.getNetworkSource(), null)
                        .changePassword(prefs.getReferenceId(), prefs.getSessionToken(), oldPwd, newPwd, new ChangePasswordObserver());
                // Created only after changePassword returned without throwing, so a thrown call
                // leaves no dialog open.
                mProgressActivity = new CustomProgressDialog(this, "Changing password...");
                mProgressActivity.show();
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null".
                Constants.showDialog(this, title, String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Passed to changePassword. Its callback handles both outcomes.
     */
    class ChangePasswordObserver implements MSWisepadControllerResponseListener {
        @Override
        public void onReponseData(MSDataStore data) {
            // The guard means the dialog is dismissed once, and is skipped if it was never
            // created.
            if (mProgressActivity != null) {
                mProgressActivity.dismiss();
                mProgressActivity = null;
            }
            String title = getString(R.string.change_password);
            // A refusal shows the server's reason and keeps the screen open for another try.
            if (!data.getResponseStatus()) {
                Constants.showDialog(ChangePasswordView.this, title, data.getResponseFailureReason());
                return;
            }
            // An info dialog whose yes button is given its own listener below, so confirming
            // closes both the dialog and the screen.
            final Dialog dlg = Constants.showDialog(ChangePasswordView.this, title, data.getResponseSuccessMessage(),
                    Constants.CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_INFO);
            dlg.findViewById(R.id.customdlg_BTN_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                    finish();
                }
            });
            // Shown only after the listener is attached.
            dlg.show();
        }
    }
}
