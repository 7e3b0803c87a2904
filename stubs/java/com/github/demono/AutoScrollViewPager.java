/*
 * Stand-in for com.github.demono's AutoScrollViewPager (not served): a ViewPager that, with an
 * InfinitePagerAdapter, starts in the middle of the repeated pages and, once startAutoScroll() is
 * called, moves to the next page every few seconds until stopAutoScroll().
 */
package com.github.demono;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.demono.adapter.InfinitePagerAdapter;

public class AutoScrollViewPager extends ViewPager {

    private static final long INTERVAL_MS = 3000;
    private boolean autoScroll;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (autoScroll && getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof InfinitePagerAdapter && adapter.getCount() > 1) {
            int items = ((InfinitePagerAdapter) adapter).getItemCount();
            setCurrentItem(items * (InfinitePagerAdapter.LOOPS / 2), false);
        }
    }

    public void startAutoScroll() {
        autoScroll = true;
        removeCallbacks(next);
        postDelayed(next, INTERVAL_MS);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
