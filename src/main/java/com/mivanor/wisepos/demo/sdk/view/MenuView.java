/*
 * Shows the module's menu and starts one screen for each menu button, passing on whatever extras
 * the menu itself was started with. The back image closes the menu.
 */
package com.mivanor.wisepos.demo.sdk.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.data.ApplicationData;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.cardsalesdkintegration.CardSaleTransactionView;
import com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity.cardsalesdkintegration.CashAtPosSaleTransactionView;
import com.mivanor.wisepos.demo.sdk.view.cashorbanksale.CashSaleView;
import com.mivanor.wisepos.demo.sdk.view.deviceinfo.DeviceInfoActivity;
import com.mivanor.wisepos.demo.sdk.view.history.BankHistoryList;
import com.mivanor.wisepos.demo.sdk.view.login.LoginView;
import com.mivanor.wisepos.demo.sdk.view.preauthcompletion.PreauthCompletionActivity;

/**
 * The mPOS module's main menu, where each of its screens starts and every finished flow returns.
 * The cash limits given as extras ("cashSaleLimit", "cashAtPosLimit") are handed on to the
 * merchant login.
 */
public class MenuView extends BaseTitleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned instance is not kept. The call is made with the application context before
        // any button can start a screen.
        ApplicationData.getApplicationDataSharedInstance(getApplicationContext());
        // Must come before setContentView, because the framework rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.menu_view);
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setText(getString(R.string.mpos_menu));
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        open(R.id.menu_BTN_login, LoginView.class);
        open(R.id.menu_BTN_cardsale, CardSaleTransactionView.class);
        open(R.id.menu_BTN_salewithcash, CashAtPosSaleTransactionView.class);
        open(R.id.menu_BTN_cashsale, CashSaleView.class);
        open(R.id.menu_BTN_deviceinfo, DeviceInfoActivity.class);
        open(R.id.menu_BTN_history, BankHistoryList.class);
        open(R.id.menu_BTN_preauth, PreauthCompletionActivity.class);
    }

    /**
     * Binds one button to one screen. The extras are read again at each click, not copied when the
     * button is bound.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuView.this, screen);
                // Copies the menu's extras, such as the cash limits, so that the login and every
                // other screen receive the same values. With no extras, the intent is sent without
                // any.
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
            }
        });
    }
}
