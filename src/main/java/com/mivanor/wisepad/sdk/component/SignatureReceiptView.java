/*
 * Draws text lines at the top of a white view and records finger strokes below them as one path.
 * Subclasses fill the shared lines list. Its size alone sets where the signature area starts, and
 * onDraw, onTouchEvent and getSignature all read that position through signatureTop.
 */
package com.mivanor.wisepad.sdk.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A sale receipt with a signature pad under it: the receipt lines are drawn at the top, and the
 * customer signs with a finger in the space below the line.
 */
public class SignatureReceiptView extends View {

    protected final List<String> lines = new ArrayList<String>();
    private final Path signature = new Path();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean signed = false;

    public SignatureReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setColor(Color.BLACK);
        text.setTextSize(28f);
        ink.setColor(Color.BLUE);
        ink.setStyle(Paint.Style.STROKE);
        ink.setStrokeWidth(4f);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(400);
    }

    /**
     * Y of the signature line: one 40 px row per line plus 20 px, e.g. 7 lines give 300.
     */
    private float signatureTop() {
        return 40f * lines.size() + 20f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = 40f;
        for (String line : lines) {
            canvas.drawText(line, 16f, y, text);
            y += 40f;
        }
        canvas.drawLine(0, signatureTop(), getWidth(), signatureTop(), text);
        canvas.drawPath(signature, ink);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches above the line are refused. Once a stroke has begun below it, such points are
        // skipped and lineTo later joins from the last accepted point.
        if (event.getY() < signatureTop()) {
            return false;
        }
        // A lone down only moves the pen. signed turns true on the first move or up, so a single
        // tap counts as signed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            signature.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            signature.lineTo(event.getX(), event.getY());
            signed = true;
        }
        invalidate();
        return true;
    }

    public boolean isSignatureDrawn() {
        return signed;
    }

    public void clearSignature() {
        signature.reset();
        signed = false;
        invalidate();
    }

    /** The signature pad drawn into a bitmap (white background, the strokes in black). */
    public Bitmap getSignature() {
        // Width is at least 300 px and height at least 120 px, e.g. a 400 px view with 7 lines
        // gives 400 − 300 = 100, raised to 120.
        int w = Math.max(getWidth(), 300);
        int h = Math.max(getHeight() - (int) signatureTop(), 120);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Shifts drawing up by signatureTop so the path's view coordinates land with the signature
        // line at the bitmap's top edge.
        canvas.translate(0, -signatureTop());
        Paint black = new Paint(ink);
        black.setColor(Color.BLACK);
        canvas.drawPath(signature, black);
        return bitmap;
    }

    protected static String line(String label, String value) {
        return label + " : " + (value == null ? "" : value);
    }
}
