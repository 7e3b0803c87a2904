package com.talbevel.filepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The file chooser's rows: each shows the entry's name and, below it, "Folder", the file size or
 * "Parent Directory".
 */
public class FileArrayAdapter extends ArrayAdapter<Option> {

    private final int layoutId;

    public FileArrayAdapter(Context context, int layoutId, List<Option> objects) {
        super(context, layoutId, objects);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; otherwise the row is inflated with the parent for its layout
        // params but not attached, as the list attaches it.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        // getItem is read by position in the current list, so rows follow the adapter's order.
        Option option = getItem(position);
        ((TextView) view.findViewById(R.id.txtFileName)).setText(option.getName());
        ((TextView) view.findViewById(R.id.txtFileData)).setText(option.getData());
        return view;
    }
}
