/*
 * Builds the demo's custom dialogs from layouts and holds shared message texts and an e-mail
 * check. The shorter showDialog overloads pass down to the six-argument one, which builds every
 * message dialog. That dialog cannot be cancelled, shows the no button only for the confirmation
 * type, and lets both buttons dismiss it. It is shown at once only for the show-info type, so
 * callers of the other types must show it themselves, after setting any listeners of their own.
 */
package com.mivanor.wisepos.demo.sdk.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mivanor.wisepos.demo.sdk.R;

import java.util.regex.Pattern;

/**
 * The demo's dialogs and shared texts.
 */
public class Constants {

    public static final String CARDSALE_ERROR_INVALIDAMT = "Invalid amount, please enter an amount of at least 1.00.";
    public static final String TRANSACTION_LIMIT_EXCEED_CASH_SALE = "The amount exceeds the cash sale limit.";

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * RETURN_DLG_INFO: a dialog with one (yes) button, returned unshown for the caller to wire;
     * RETURN_DLG_CONFIRMATION: with yes and no, returned unshown; SHOW_DLG_INFO: shown at once,
     * yes dismisses it.
     */
    public enum CUSTOM_DLG_TYPE {
        CUSTOM_DLG_TYPE_RETURN_DLG_INFO,
        CUSTOM_DLG_TYPE_RETURN_DLG_CONFIRMATION,
        CUSTOM_DLG_TYPE_SHOW_DLG_INFO
    }

    /** Shows an information dialog. */
    public static void showDialog(Context context, String title, String message) {
        showDialog(context, title, message, CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_SHOW_DLG_INFO);
    }

    public static Dialog showDialog(Context context, String title, String message, CUSTOM_DLG_TYPE type) {
        return showDialog(context, title, message, type, context.getString(R.string.ok), context.getString(R.string.cancel));
    }

    public static Dialog showDialog(Context context, String title, String message, CUSTOM_DLG_TYPE type,
                                    String yesText, String noText) {
        final Dialog dialog = new Dialog(context, R.style.styleCustDlg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customdlg);
        // Back presses and outside taps cannot close the dialog, so only its buttons dismiss it.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.customdlg_TXT_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.customdlg_TXT_Info)).setText(message);
        Button yes = (Button) dialog.findViewById(R.id.customdlg_BTN_yes);
        Button no = (Button) dialog.findViewById(R.id.customdlg_BTN_no);
        yes.setText(yesText);
        no.setText(noText);
        // GONE removes the no button from the layout instead of leaving an empty gap in info
        // dialogs.
        no.setVisibility(type == CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_RETURN_DLG_CONFIRMATION ? View.VISIBLE : View.GONE);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        // Both buttons share one dismissing listener. A caller that wants another action sets its
        // own listener on the returned dialog, which replaces this one.
        yes.setOnClickListener(dismiss);
        no.setOnClickListener(dismiss);
        if (type == CUSTOM_DLG_TYPE.CUSTOM_DLG_TYPE_SHOW_DLG_INFO) {
            dialog.show();
        }
        return dialog;
    }

    /** A selection dialog with a list (customapplicationdlg_LST_applications) and a cancel button; returned unshown. */
    public static Dialog showAppCustomDialog(Context context, String title) {
        final Dialog dialog = new Dialog(context, R.style.styleCustDlg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customapplicationdlg);
        ((TextView) dialog.findViewById(R.id.customapplicationdlg_TXT_title)).setText(title);
        // Only the cancel button is wired. The caller fills the list and handles picks, as the
        // paired-device chooser does.
        dialog.findViewById(R.id.customapplicationdlg_BTN_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public static boolean isValidEmail(String email) {
        // A null address yields false instead of reaching the matcher.
        return email != null && EMAIL.matcher(email).matches();
    }
}
