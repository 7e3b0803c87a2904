/*
 * Feeds a Spinner with MasterData names, keeping its own list instead of ArrayAdapter's storage,
 * so the count, item and id overrides read that list. setArraylist swaps the list and notifies the
 * spinner. The closed spinner shows each name at 14sp, while the drop-down shows the first entry
 * in the txtColorBold color at 16sp and the rest at 14sp.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.model.MasterData;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<MasterData> {
    private Context context;
    /**
     * Starts empty so getCount returns 0 before setArraylist is called.
     */
    private ArrayList<MasterData> values = new ArrayList<>();
    private int viewResourceId;
    LayoutInflater inflter;

    public SpinnerAdapter(Context context, int viewResourceId) {
        super(context, viewResourceId);
        this.context = context;
        this.viewResourceId = viewResourceId;
        inflter = LayoutInflater.from(context);
    }

    public void setArraylist(ArrayList<MasterData> values) {
        this.values = values;
        notifyDataSetChanged();
    }

    public int getCount() {
        return values.size();
    }

    public MasterData getItem(int position) {
        return values.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused.
        convertView = inflter.inflate(R.layout.spinner_text, null);
        TextView names = (TextView) convertView.findViewById(R.id.spinnerTxt);
        names.setTextSize(14);
        names.setText(values.get(position).getName());
        return  convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        convertView = inflter.inflate(R.layout.spinner_drp_down, null);
        TextView names = (TextView) convertView.findViewById(R.id.spinnerTxt);
        // Only position 0 is styled differently; all later entries share the normal color and
        // size.
        if (position == 0) {
            names.setTextColor(context.getResources().getColor(R.color.txtColorBold));
            names.setText(values.get(position).getName());
            names.setTextSize(16);
        } else {
            names.setTextColor(context.getResources().getColor(R.color.txtColor));
            names.setText(values.get(position).getName());
            names.setTextSize(14);
        }
        return  convertView;
    }

}
