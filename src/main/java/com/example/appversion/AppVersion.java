package com.example.appversion;

import android.app.Activity;
import android.app.AlertDialog;

import com.example.appversion.util.AppVersionPreferences;
import com.example.appversion.util.PopupClick;

/**
 * The prompt telling the user a newer version of the app is available. A forced update offers only
 * "Update"; otherwise "Cancel" too, and a cancel is remembered so the prompt does not come back
 * for the same version.
 */
public class AppVersion {

    public void showVersionAlert(final Activity activity, boolean forced, final PopupClick popupClick) {
        // Not cancelable, so back or an outside tap cannot close the prompt without a choice.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage(forced ? "A new version of the app is required. Please update to continue."
                        : "A new version of the app is available. Would you like to update?")
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) -> popupClick.onClick(false, true));
        // A forced prompt has no negative button, so Update is the only way out.
        if (!forced) {
            builder.setNegativeButton("Cancel", (dialog, which) -> {
                // Saved before the callback, so a callback reading getUpdateCancelled already sees
                // true.
                AppVersionPreferences.saveUpdateCancelled(activity, true);
                popupClick.onClick(true, false);
            });
        }
        builder.show();
    }
}
