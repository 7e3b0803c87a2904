package com.example.user.customwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A edit text in the app's font: bold text in the bold face, everything else in the regular face.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called last in every constructor, so edit texts built in code and inflated from layouts get
     * the font alike.
     */
    private void init() {
        FontHelper.applyFont(this);
    }
}
