/*
 * Shows the details of a declined card sale taken from the launching intent, under the given title
 * or a default one. Both the Done button and the back image return the user to the menu screen.
 */
package com.mivanor.wisepos.demo.sdk.view.cardpaymentactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivanor.wisepad.sdk.data.CardSaleResponseData;
import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.view.BaseTitleActivity;
import com.mivanor.wisepos.demo.sdk.view.MenuView;

/**
 * Shows a declined card sale (extras "Title" and "cardSaleResponseData"); Done returns to the menu.
 */
public class CreditSaleDeclineActivity extends BaseTitleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, because window features must be requested before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.creditsale_decline);
        String title = getIntent().getStringExtra("Title");
        // The extra must be present; the lines below read from it without a null check.
        CardSaleResponseData data = (CardSaleResponseData) getIntent().getSerializableExtra("cardSaleResponseData");
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setText(title == null ? getString(R.string.card_sale) : title);
        ((TextView) findViewById(R.id.creditsaledecline_TXT_reason)).setText(data.getResponseFailureReason());
        ((TextView) findViewById(R.id.creditsaledecline_TXT_amount)).setText(data.getTrxAmount());
        ((TextView) findViewById(R.id.creditsaledecline_TXT_date)).setText(data.getDate());
        ((TextView) findViewById(R.id.creditsaledecline_TXT_rrno)).setText(data.getRRNO());
        View.OnClickListener done = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP reuses a MenuView already in the task and removes the
                // screens above it, instead of stacking a new menu.
                startActivity(new Intent(CreditSaleDeclineActivity.this, MenuView.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        };
        findViewById(R.id.creditsaledecline_BTN_done).setOnClickListener(done);
        findViewById(R.id.imgBack).setOnClickListener(done);
    }
}
