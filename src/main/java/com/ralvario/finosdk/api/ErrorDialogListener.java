/*
 * Handles a click on the error dialog by dismissing it, returning RESULT_OK with an "ErrorDtls"
 * extra to the host Activity, and finishing that Activity. The extra joins ErrorSingletone's
 * message and detail text when either is non-empty, otherwise it is an empty string. The branch
 * for codes 5000 or 5001 and the other branch run identical steps.
 */
package com.ralvario.finosdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ralvario.finosdk.models.ErrorSingletone;

class ErrorDialogListener implements DialogInterface.OnClickListener {
    final RequestManager owner;
    final ApiResponse response;
    final Context context;

    /**
     * Stores the RequestManager, the failed response and the context; the context must be an
     * Activity because onClick casts it.
     */
    ErrorDialogListener(RequestManager requestManager, ApiResponse apiResponse, Context context1)  {
           owner = requestManager;
           response = apiResponse;
           context = context1;
        }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
            dialog.dismiss();
            if (response.code == 5000 || response.code == 5001 ) {
                Intent returnIntent = new Intent();
                // Example: message "Error" and details "" give "Error | "; both empty give "".
                if ((ErrorSingletone.getInstance().getErrorMessage().equalsIgnoreCase("") == false) || (ErrorSingletone.getInstance().getErrorDtlsMessage().equalsIgnoreCase("") == false))
                {
                    returnIntent.putExtra("ErrorDtls", ErrorSingletone.getInstance().getErrorMessage() + " | " + ErrorSingletone.getInstance().getErrorDtlsMessage());
                }
                else
                {
                    returnIntent.putExtra("ErrorDtls", "");
                }
                ((Activity) context).setResult(Activity.RESULT_OK, returnIntent);
                ((Activity) context).finish();
            } else {
                Intent returnIntent = new Intent();
                if ((ErrorSingletone.getInstance().getErrorMessage().equalsIgnoreCase("") == false) || (ErrorSingletone.getInstance().getErrorDtlsMessage().equalsIgnoreCase("") == false))
                {
                    returnIntent.putExtra("ErrorDtls", ErrorSingletone.getInstance().getErrorMessage() + " | " + ErrorSingletone.getInstance().getErrorDtlsMessage());
                }
                else
                {
                    returnIntent.putExtra("ErrorDtls", "");
                }
                ((Activity) context).setResult(Activity.RESULT_OK, returnIntent);
                ((Activity) context).finish();
            }
        }
    }
