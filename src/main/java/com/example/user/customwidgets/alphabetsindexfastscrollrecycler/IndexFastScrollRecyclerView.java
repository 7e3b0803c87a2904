/*
 * Draws a column of section labels at the right edge of a RecyclerView and turns touches on that
 * column into jumps. The labels come from the adapter when it implements SectionIndexer. draw
 * spaces them evenly between the top and bottom preview padding, and onTouchEvent maps a touch's
 * height back to a section with the same spacing, so the two must stay in step.
 */
package com.example.user.customwidgets.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with an index bar at its right edge. When the adapter is a {@link SectionIndexer}, the bar
 * shows its sections (A, B, C ...) and a touch on a section scrolls the list to its first row.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float indexTextSize;
    private int previewPadding;
    private float barWidth;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        setIndexTextSize(12);
    }

    /**
     * @param size the index letters' size in sp
     */
    public void setIndexTextSize(int size) {
        // Converts sp to pixels. The bar is twice the text size wide, so 12 sp on a screen that
        // scales sp by 2 gives 24 px text in a 48 px bar.
        indexTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paint.setTextSize(indexTextSize);
        barWidth = indexTextSize * 2;
        invalidate();
    }

    public void setPreviewPadding(int padding) {
        previewPadding = padding;
        invalidate();
    }

    private Object[] getSections() {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof SectionIndexer) {
            Object[] sections = ((SectionIndexer) adapter).getSections();
            return sections != null ? sections : new Object[0];
        }
        return new Object[0];
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = getSections();
        if (sections.length == 0) {
            return;
        }
        // With a height of 1000, padding 20 and 26 sections, each slot is 960 / 26 ≈ 36.9 px. The
        // baseline adds half the slot plus the text size to roughly center each label.
        float step = (getHeight() - 2f * previewPadding) / sections.length;
        float x = getWidth() - barWidth / 2;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), x, previewPadding + step * i + (step + indexTextSize) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Object[] sections = getSections();
        // Sections are non-empty only when the adapter is a SectionIndexer, which is what makes
        // the cast below hold.
        if (sections.length > 0 && e.getX() >= getWidth() - barWidth) {
            if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) {
                float step = (getHeight() - 2f * previewPadding) / sections.length;
                // Clamped so that touches above or below the labels pick the first or last
                // section. With the numbers above, y = 100 gives (100 - 20) / 36.9 ≈ 2.2, which is
                // section 2.
                int section = Math.max(0, Math.min(sections.length - 1, (int) ((e.getY() - previewPadding) / step)));
                int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    scrollToPosition(position);
                }
            }
            // Every event inside the bar is consumed, the lift included, so the list does not
            // scroll when dragged there.
            return true;
        }
        return super.onTouchEvent(e);
    }
}
