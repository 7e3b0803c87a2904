/*
 * Stand-in for com.github.demono's InfinitePagerAdapter (auto-scroll view pager library, not
 * served): a PagerAdapter that repeats its items so the pager can go round without end.
 */
package com.github.demono.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class InfinitePagerAdapter extends PagerAdapter {

    /** Pages offered when there is more than one item: the items repeated. */
    public static final int LOOPS = 1000;

    public abstract int getItemCount();

    public abstract View getItemView(int position, View convertView, ViewGroup container);

    @Override
    public int getCount() {
        int count = getItemCount();
        return count > 1 ? count * LOOPS : count;
    }

    /**
     * @return the item shown on pager page {@code position}
     */
    public int getItemPosition(int position) {
        int count = getItemCount();
        return count == 0 ? 0 : position % count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(getItemPosition(position), null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
