/*
 * Launch screen that prepares local data and then routes the user. On create it reads the master
 * table count and starts the transaction sync service if it is not already running. On a launch
 * where the version-updated flag is unset, it also clears user preferences and resets every table.
 * A logged-in user then goes through a master sync request, while a logged-out user goes straight
 * to the app version check. The version check either shows an update alert or, after a 200 ms
 * delay, opens the main screen or sign-in. When offline or when the sync fails, a refresh text is
 * shown, and tapping it restarts the same path.
 */
package com.talbevel.pay2india.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.asynctask.ApiCalls;
import com.talbevel.pay2india.asynctask.OnApiCalled;
import com.talbevel.pay2india.db.BaseDatabaseAdapter;
import com.talbevel.pay2india.syncservices.TransactionSyncService;
import com.talbevel.pay2india.util.AppConstant;
import com.talbevel.pay2india.view.dashboard.MainActivity;
import com.talbevel.pay2india.view.moneytransfer.ActivityBeneficiaryList;
import com.talbevel.pay2india.view.termsandcondition.AgreementActivity;
import com.talbevel.pay2india.view.userauth.SignInActivity;
import com.example.appversion.AppVersion;
import com.example.appversion.util.AppVersionPreferences;
import com.example.appversion.util.PopupClick;
import com.example.user.customwidgets.CustomTextView;

import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Milliseconds waited before routing to the sign-in or main screen.
     */
    private static final long delay = 200;
    private TextView txtRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setupClicks();

        // The adapter is opened, queried and closed in one block; an SQLException here is only
        // printed and startup continues.
        BaseDatabaseAdapter databaseAdapter = new BaseDatabaseAdapter(this);
        try {
            databaseAdapter.open();
            databaseAdapter.getMasterCount();
            databaseAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        startService();
        // Runs until the flag is saved as true, so preferences and tables are wiped only on
        // launches where it is still unset.
        if (!BaseAppClass.getPreferences().isVersionUpdated()) {
            BaseAppClass.getPreferences().clearUserPrefs();
            new BaseDatabaseAdapter(SplashActivity.this).resetAllTable();
            BaseAppClass.getPreferences().saveVersionUpdated(true);
        }
        initView();
    }

    private void setupClicks() {
        txtRefresh = (CustomTextView) findViewById(R.id.txtRefress);
        txtRefresh.setOnClickListener(this);
    }

    private void initView() {
        // Logged-in users must complete the master sync before the version check; others skip the
        // sync entirely.
        if (BaseAppClass.getPreferences().isUserLoggedIn()) {
            callMasterSyncApi();
        } else {
            checkAppVersion();
        }
    }

    private void startService() {
        // A start is requested only when no running service has the same class name, so repeated
        // launches do not issue another start.
        boolean serviceRunning = isMyServiceRunning(TransactionSyncService.class);
        if (!serviceRunning) {
            startService(new Intent(SplashActivity.this, TransactionSyncService.class));
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Compares the fully qualified class name against every running service the
        // ActivityManager reports.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    //    called master sync call here if needed..

    private void callMasterSyncApi() {
        // Without a connection the sync is not attempted; the toast explains why, and the refresh
        // text lets the user retry.
        if (!AppConstant.isOnline(this)) {
            Toast.makeText(this, getString(R.string.search_no_internet_connection), Toast.LENGTH_LONG).show();
            showRefreshView(true);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body has the form {"server_last_sync": <stored date>, "relation":
            // ["used_api_id"]}.
            jsonObject.put("server_last_sync", BaseAppClass.getPreferences().getMasterLastSyncDate());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("used_api_id");
            jsonObject.put("relation", jsonArray);
            // Refresh is hidden while the request is pending and shown again only by onError, so
            // it cannot be tapped during the request.
            showRefreshView(false);
            ApiCalls.getInstance().MasterSyncCall(this, jsonObject, new OnApiCalled() {
                @Override
                public void onSuccess(String response) {
                    // Routing continues only after a successful sync.
                    checkAppVersion();
                }

                @Override
                public void onError(String errorMessage) {
                    showRefreshView(true);
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //    show and hide refresh button here...
    //    @param - isShow true for visible refresh menu else false..
    private void showRefreshView(boolean isShow) {
        if (txtRefresh != null) {
            txtRefresh.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    //    call handler here after the given delay in milliseconds...
    public void callHandler(final long milli) {
        // The Handler is bound to the calling thread's looper; the callers here run on the main
        // thread, so the route check runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                checkIsUserLoggedIn();
            }
        }, milli);
    }

    private void openTransactionList() {
        startActivityForResult(new Intent(SplashActivity.this, AgreementActivity.class), 48);
    }

    //    if user is logged in then open main activity...
    //    otherwise open to login screen here only...
    private void checkIsUserLoggedIn() {
        if (!BaseAppClass.getPreferences().isUserLoggedIn()) {
            openSignInActivity();
        } else {
            openMainActivity();
        }
    }

    private void openSignInActivity() {
        startActivity(new Intent(SplashActivity.this, SignInActivity.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openMainActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openTestActivity() {
        startActivity(new Intent(SplashActivity.this, ActivityBeneficiaryList.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    public void onClick(View v) {
        // Retry restarts initView, so a logged-in user re-runs the sync and a logged-out user
        // re-runs the version check.
        if (v.getId() == R.id.txtRefress) {
            initView();
        }
    }

    private void checkAppVersion() {
        AppVersion appVersion = new AppVersion();
        // An alert is considered only when the stored server version code is higher than the
        // installed one; otherwise routing proceeds after the delay.
        if (AppVersionPreferences.getServerVersionCode(this) > AppVersionPreferences.getCurrentVersionCode(this)) {
            // When the update type flag is true, the alert is shown on every launch regardless of
            // earlier cancels.
            if (AppVersionPreferences.getUpdateType(this)) {
                appVersion.showVersionAlert(this, AppVersionPreferences.getUpdateType(this), new PopupClick() {
                    @Override
                    public void onClick(boolean isCancel, boolean isUpdateClick) {
                        versionPopupClicked(isCancel, isUpdateClick);
                    }
                });
            } else {
                // With the flag false, the alert appears only while getUpdateCancelled is false;
                // otherwise launch continues normally.
                if (!AppVersionPreferences.getUpdateType(this) && !AppVersionPreferences.getUpdateCancelled(this)) {
                    appVersion.showVersionAlert(this, AppVersionPreferences.getUpdateType(this), new PopupClick() {
                        @Override
                        public void onClick(boolean isCancel, boolean isUpdateClick) {
                            versionPopupClicked(isCancel, isUpdateClick);
                        }
                    });
                } else {
                    callHandler(delay);
                }
            }
        } else {
            callHandler(delay);
        }
    }

    private void versionPopupClicked(boolean isCanceled, boolean isUpdateClick) {
        // Update opens the Play Store and closes the splash, and cancel continues routing; if
        // neither flag is set, the splash stays open with no further action.
        if (isUpdateClick) {
            AppConstant.openPlayStore(this);
            finish();
        } else {
            if (isCanceled) {
                callHandler(delay);
            }
        }
    }
}
