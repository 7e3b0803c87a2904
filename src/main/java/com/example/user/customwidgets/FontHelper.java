package com.example.user.customwidgets;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets the app's font (from {@link TypefaceCache}) on the library's text widgets.
 */
class FontHelper {

    private static final int BOLD = 0;
    private static final int REGULAR = 5;

    static void applyFont(TextView view) {
        // The layout editor preview is left with whatever font the view already has.
        if (view.isInEditMode()) {
            return;
        }
        Typeface current = view.getTypeface();
        // Only boldness carries over; italic and other styles get REGULAR.
        int style = current != null && current.isBold() ? BOLD : REGULAR;
        view.setTypeface(TypefaceCache.get(view.getContext().getAssets(), style));
    }
}
