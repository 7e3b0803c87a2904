/*
 * Shows one HistoryDetails record at a time from the list passed in the intent. mCurRecord is a
 * 1-based cursor that the previous and next buttons move within 1..size, and each move redraws the
 * fields through show(). The starting record is drawn once all the listeners are set.
 */
package com.mivanor.wisepos.demo.sdk.view.history;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.R;
import com.mivanor.wisepos.demo.sdk.data.HistoryDetails;
import com.mivanor.wisepos.demo.sdk.view.BaseTitleActivity;

import java.util.ArrayList;

/**
 * One record of the sale history (extras "curRecord" 1-based, "totalRecord", "listData"), with
 * previous / next to move through the list.
 */
public class BankHistory extends BaseTitleActivity {

    /**
     * Read once in onCreate, then used by the next button's bound check and by every show().
     */
    private ArrayList<HistoryDetails> mListData;
    /**
     * 1-based, so show() reads index mCurRecord - 1. It defaults to 1 when the intent has no
     * "curRecord", and the caller must pass a value from 1 to the list size.
     */
    private int mCurRecord;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bankhistory_detail);
        ((TextView) findViewById(R.id.topbar_LBL_heading)).setText(getString(R.string.history));
        // Unchecked cast: the sender must put an ArrayList of HistoryDetails under "listData".
        mListData = (ArrayList<HistoryDetails>) getIntent().getSerializableExtra("listData");
        mCurRecord = getIntent().getIntExtra("curRecord", 1);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bankhistory_BTN_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first record. At record 1 a press changes nothing and does not
                // redraw.
                if (mCurRecord > 1) {
                    mCurRecord--;
                    show();
                }
            }
        });
        findViewById(R.id.bankhistory_BTN_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last record. With 5 records, a press at 5 changes nothing.
                if (mCurRecord < mListData.size()) {
                    mCurRecord++;
                    show();
                }
            }
        });
        show();
    }

    private void show() {
        // Turns the cursor into a list index. Record 3 of 5 reads index 2 and labels it "3 / 5".
        HistoryDetails d = mListData.get(mCurRecord - 1);
        ((TextView) findViewById(R.id.bankhistory_TXT_record)).setText(mCurRecord + " / " + mListData.size());
        ((TextView) findViewById(R.id.bankhistory_TXT_date)).setText(d.TrxDate);
        ((TextView) findViewById(R.id.bankhistory_TXT_amount)).setText(d.TrxAmount);
        ((TextView) findViewById(R.id.bankhistory_TXT_type)).setText(d.TrxType);
        ((TextView) findViewById(R.id.bankhistory_TXT_invoice)).setText(d.MerchantInvoice);
        ((TextView) findViewById(R.id.bankhistory_TXT_voucher)).setText(d.VoucherNo);
        ((TextView) findViewById(R.id.bankhistory_TXT_cheque)).setText(d.ChequeNo);
    }
}
