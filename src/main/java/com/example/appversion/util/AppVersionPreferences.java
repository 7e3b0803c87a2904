package com.example.appversion.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * What the update prompt knows: the version code the server offers, whether that update is forced
 * and whether the user cancelled the prompt for it; and the installed version code.
 */
public class AppVersionPreferences {

    private static final String PREF_NAME = "app_version_prefs";
    private static final String KEY_SERVER_VERSION = "server_version_code";
    private static final String KEY_UPDATE_TYPE = "update_type";
    private static final String KEY_UPDATE_CANCELLED = "update_cancelled";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getServerVersionCode(Context context) {
        // 0 until a server version is saved.
        return prefs(context).getInt(KEY_SERVER_VERSION, 0);
    }

    /**
     * Keeps the version the server offers; a new version clears an earlier cancel.
     */
    public static void saveServerVersion(Context context, int versionCode, boolean forced) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Compared before this edit applies: stored 12 with a cancel, then 13 clears the cancel,
        // while 12 again keeps it.
        if (versionCode != getServerVersionCode(context)) {
            editor.putBoolean(KEY_UPDATE_CANCELLED, false);
        }
        // One apply() writes version, type and any cleared cancel together.
        editor.putInt(KEY_SERVER_VERSION, versionCode).putBoolean(KEY_UPDATE_TYPE, forced).apply();
    }

    /**
     * @return the installed version code, 0 when the package cannot be read
     */
    public static int getCurrentVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 here equals what getServerVersionCode gives before anything is saved.
            return 0;
        }
    }

    /**
     * @return true when the offered update is forced
     */
    public static boolean getUpdateType(Context context) {
        // false until a server version is saved.
        return prefs(context).getBoolean(KEY_UPDATE_TYPE, false);
    }

    public static boolean getUpdateCancelled(Context context) {
        return prefs(context).getBoolean(KEY_UPDATE_CANCELLED, false);
    }

    public static void saveUpdateCancelled(Context context, boolean cancelled) {
        prefs(context).edit().putBoolean(KEY_UPDATE_CANCELLED, cancelled).apply();
    }
}
