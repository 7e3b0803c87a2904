/*
 * Non-cancelable progress dialog that shows a single message line. The constructor stores the
 * message, and the text is set in onCreate once the progressdlg layout exists.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.R;

public class CustomProgressDialog extends Dialog
{
    /**
     * Held until onCreate because the TextView cannot be found before the layout is set.
     */
    private String Message = "";

    public CustomProgressDialog(Context context, String message)
    {
        super(context,R.style.styleCustDlg);
        this.Message = message;
        setTitle("");
        // The back key cannot dismiss it, so the owner must call dismiss, as CallTransactionApi
        // does.
        setCancelable(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progressdlg);
        TextView message=(TextView) this.findViewById(R.id.progressdlg_TXT_title);
        message.setText(Message);
    }

}
