/*
 * Presents a list of strings as one padded TextView per row for the selection dialogs; the item id
 * is the row position.
 */
package com.mivanor.wisepos.demo.sdk.customviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Plain list of texts for the selection dialogs (paired devices).
 */
public class ListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> items;

    public ListAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is built.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Padding is 24 pixels on every side, not density-scaled.
        view.setPadding(24, 24, 24, 24);
        view.setText(items.get(position));
        return view;
    }
}
