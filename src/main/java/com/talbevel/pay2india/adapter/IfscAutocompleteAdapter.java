/*
 * Supplies name suggestions from IfscModel entries for an autocomplete field. The constructor
 * keeps the caller's list as the live list the ArrayAdapter shows, and takes a shallow copy as the
 * full source for matching. Each filtering pass scans that copy, then replaces the live list's
 * contents with the matches, so the caller's own list is changed. Each row shows the model's name
 * in the txtName view of the supplied layout.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.view.ifsc.IfscModel;

import java.util.ArrayList;

public class IfscAutocompleteAdapter extends ArrayAdapter<IfscModel> {
    private final String MY_DEBUG_TAG = "CustomerAdapter";
    private ArrayList<IfscModel> items;
    /**
     * Snapshot taken at construction; clone copies the list but not the models, and entries added
     * to the caller's list later are never suggested.
     */
    private ArrayList<IfscModel> itemsAll;
    private ArrayList<IfscModel> suggestions;
    private int viewResourceId;

    private OnRecyclerItemClick itemClick;
    private int type;


    public IfscAutocompleteAdapter(Context context, int viewResourceId, ArrayList<IfscModel> items) {
        super(context, viewResourceId, items);
        // The same list object was handed to super, so clear() and add() in publishResults change
        // it, and getView then reads the filtered rows.
        this.items = items;
        this.itemsAll = (ArrayList<IfscModel>) items.clone();
        this.suggestions = new ArrayList<IfscModel>();
        this.viewResourceId = viewResourceId;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // Reuses a recycled row when one is given; otherwise the layout is inflated with no
        // parent.
        if (v == null) {

            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(viewResourceId, null);
        }

        IfscModel app = items.get(position);

        if (app != null) {
            TextView lblName = (TextView) v.findViewById(R.id.txtName);


            // A layout without a txtName view leaves the row blank instead of failing.
            if (lblName != null) {

                lblName.setText(app.getName());
            }
        }
        return v;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        // The text placed into the field when a suggestion is picked is the model's name.
        public String convertResultToString(Object resultValue) {
            return ((IfscModel) (resultValue)).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on the Filter's worker thread. Matching is a case-insensitive prefix test on
            // the name: typing "ka" matches "Kalyan" and "KARNAL" but not "Nashik".
            if (constraint != null) {
                // suggestions is replaced with a new list on each call before being handed out as
                // results.values, so a later filtering pass never changes the list being published.
                suggestions = new ArrayList<IfscModel>();
                for (IfscModel customer : itemsAll) {
                    if (customer.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(customer);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields count 0, which publishResults treats as no change.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<IfscModel> filteredList = (ArrayList<IfscModel>) results.values;

            // The shown list changes only when something matched; with zero matches the previous
            // suggestions stay on screen.
            if (results != null && results.count > 0) {
                clear();
                for (IfscModel c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }

    };

}
