/*
 * Lays out its children as a square whose side is set by the width constraint from the parent. The
 * constructors only pass their arguments to FrameLayout, so the class changes nothing but how it
 * is measured.
 */
package com.example.user.customwidgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquaredFrameLayout extends FrameLayout {
    public SquaredFrameLayout(Context context) {
        super(context);
    }

    public SquaredFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquaredFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * FrameLayout gained this four-argument constructor in API 21, and the annotation marks that
     * requirement for lint.
     */
    @TargetApi(21)
    public SquaredFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The parent's height constraint is discarded. For example, a spec of exactly 300px wide makes
     * this view and its children measure as 300x300, even if the parent offered less height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is used for both dimensions to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
