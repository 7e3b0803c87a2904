/*
 * Picks the drawable and color getters suited to the device's API level, using the older Resources
 * methods below Lollipop and Marshmallow.
 */
package com.talbevel.pay2india.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class Deprecated {
    private Activity activity;

    public Deprecated(Context context) {
        // The context must be an Activity; any other context fails this cast.
        activity = (Activity) context;
    }

    public Drawable getDrawable(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return activity.getDrawable(id);
        } else {
            return activity.getResources().getDrawable(id);
        }
    }

    public int getColor(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.getColor(id);
        } else {
            return activity.getResources().getColor(id);
        }
    }


}
