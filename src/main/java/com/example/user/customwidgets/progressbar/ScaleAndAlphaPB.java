/*
 * Draws a gray anti-aliased circle centred in the view that grows from nothing to half the smaller
 * side while fading from opaque to clear, restarting every PERIOD_MS of uptime. Each onDraw
 * schedules the next redraw, so the animation runs only while the view stays visible.
 */
package com.example.user.customwidgets.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small busy indicator: a dot that grows and fades in a loop while the view is shown.
 */
public class ScaleAndAlphaPB extends View {

    private static final long PERIOD_MS = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleAndAlphaPB(Context context) {
        this(context, null);
    }

    public ScaleAndAlphaPB(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleAndAlphaPB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Phase runs from 0 up to just below 1 in each period. At uptime 1250 ms the phase is
        // 0.25, so alpha is (int) 191.25 = 191, and a 100x80 view gets radius 40 * 0.25 = 10.
        float phase = (SystemClock.uptimeMillis() % PERIOD_MS) / (float) PERIOD_MS;
        paint.setAlpha((int) (255 * (1 - phase)));
        float radius = Math.min(getWidth(), getHeight()) / 2f * phase;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        // Redrawing stops once the view is not VISIBLE, and a later draw starts it again.
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(50);
        }
    }
}
