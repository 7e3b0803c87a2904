/*
 * Modal result dialog that shows a title, a status coloured by outcome, an authorisation code and
 * a reference number. The constructor only stores the texts and a flag. onCreate picks the
 * card-sale or cash-sale layout from the flag and then fills both layouts through the same view
 * ids. The dialog can be closed only with its OK button, because outside touches and the back key
 * are both ignored.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.R;

public class CardSaleCustomDlg extends Dialog implements View.OnClickListener 
{
	private Button btnOk = null;
	private String status="",authcode="",rrno="",title="";
	/**
	 * Chooses the layout in onCreate, and defaults to the card-sale layout.
	 */
	private boolean misCardSale=true;
	public CardSaleCustomDlg(Context context,String title,String status,String authcode,String rrno,boolean cardSale) 
	{
		super(context, R.style.styleCustDlg);
		this.status=status;
		this.authcode=authcode;
		this.rrno=rrno;
		this.title=title;
		this.misCardSale=cardSale;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// initUI runs for either layout, so cashsaledlg must contain every cardsalecustomdlg_* id
		// it looks up.
		if(misCardSale)
			setContentView(R.layout.customcardsaledlg);
		else
			setContentView(R.layout.cashsaledlg);
		this.setCanceledOnTouchOutside(false);
		initUI();
	}
	 @Override
	    public void onClick(View v)
	    {
	        if(v.getId()==R.id.cardsalecustomdlg_BTN_ok)
	        {
	        	dismiss();
	        }
	    }

	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) 
	    {
	        // Consuming the back key keeps the dialog open until OK is pressed.
	        if (keyCode == KeyEvent.KEYCODE_BACK)
	        {
	            return true;
	        }
	        return super.onKeyDown(keyCode, event);
	    }
	    private void initUI() 
	    {
	    	TextView lblTItle=(TextView) findViewById(R.id.cardsalecustomdlg_LBL_title);
	    	lblTItle.setText(title);
	    	  btnOk=(Button) findViewById(R.id.cardsalecustomdlg_BTN_ok);
		        btnOk.setOnClickListener(this);
		        
		        TextView lblTxStatus=(TextView) findViewById(R.id.cardsalecustomdlg_LBL_TxStatus);
		        // The match is case-insensitive, so "Approved" or "APPROVED" shows green
		        // (0,176,80), and any other status shows red.
		        if(status.toString().equalsIgnoreCase("approved"))
		        {
		        	lblTxStatus.setTextColor(Color.rgb(0, 176, 80));
		        }
		        else
		        {
		        	lblTxStatus.setTextColor(Color.rgb(255, 0, 0));
		        }
		        lblTxStatus.setText(status);
		        
		        TextView LBL_AuthNo=(TextView) findViewById(R.id.cardsalecustomdlg_LBL_AuthNo);
		        LBL_AuthNo.setText(authcode);
		        
		        TextView LBL_RRNo=(TextView) findViewById(R.id.cardsalecustomdlg_LBL_RRNo);
		        LBL_RRNo.setText(rrno);
	    }

}
