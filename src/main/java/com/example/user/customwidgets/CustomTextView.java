package com.example.user.customwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view in the app's font: bold text in the bold face, everything else in the regular face.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called last in every constructor, so text views built in code and inflated from layouts get
     * the font alike.
     */
    private void init() {
        FontHelper.applyFont(this);
    }
}
