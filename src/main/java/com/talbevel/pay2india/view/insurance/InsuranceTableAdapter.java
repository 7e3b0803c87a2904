/*
 * Turns one premium table, a JSON array of member groups, into RecyclerView rows. The constructor
 * builds one InsuranceTableRowModel per group, in order, so a row's position is also its index in
 * groups. The click handler relies on that to read the tapped band straight from groups. Binding
 * shows the row model, plus a label taken from the group's first band.
 */
package com.talbevel.pay2india.view.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.customwidgets.util.JSONData;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowItemInsuranceTableBinding;
import com.talbevel.pay2india.util.OnTableClick;
import com.talbevel.pay2india.viewmodel.InsuranceTableRowModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One premium table: each row is one member group (an array of age bands, e.g. "IND", "2A1C"),
 * its five columns the premium per age band. A tap on a premium reports that band through
 * {@link OnTableClick} with key 0.
 */
public class InsuranceTableAdapter extends RecyclerView.Adapter<InsuranceTableAdapter.MyViewHolder> {

    private Context context;
    private JSONArray groups;
    private OnTableClick onTableClick;
    private ArrayList<InsuranceTableRowModel> rows = new ArrayList<>();

    public InsuranceTableAdapter(Context context, JSONArray groups, OnTableClick onTableClick) {
        this.context = context;
        // A null table is treated as empty and gives zero rows.
        this.groups = groups == null ? new JSONArray() : groups;
        this.onTableClick = onTableClick;
        for (int i = 0; i < this.groups.length(); i++) {
            JSONArray group = this.groups.optJSONArray(i);
            InsuranceTableRowModel row = new InsuranceTableRowModel();
            // The first band supplies the row's adult, child and age values and its label. A
            // missing or empty group still gives a row, built from null.
            JSONObject first = group == null ? null : group.optJSONObject(0);
            row.setJsonArray(first);
            row.setAdult(JSONData.getString(first, "adult"));
            row.setChild(child(first));
            row.setAge(JSONData.getString(first, "age"));
            // Each band is handed to the row model together with its column index, starting at 0.
            for (int j = 0; group != null && j < group.length(); j++) {
                row.premium(group.optJSONObject(j), j);
            }
            rows.add(row);
        }
    }

    /** The 2-adult groups carry no "child" key: no child. */
    private static String child(JSONObject band) {
        String child = JSONData.getString(band, "child");
        return child.isEmpty() ? "0" : child;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_insurance_table, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setInsuranceRowModel(rows.get(position));
        holder.binding.executePendingBindings();
        // The label is read from the object stored through setJsonArray, which is the group's
        // first band.
        holder.binding.txtLabel.setText(JSONData.getString(rows.get(position).getJsonArray(), "name"));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowItemInsuranceTableBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.txtOne.setOnClickListener(this);
            binding.txtTwo.setOnClickListener(this);
            binding.txtThree.setOnClickListener(this);
            binding.txtFour.setOnClickListener(this);
            binding.txtFive.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position indexes groups directly. This holds because rows were built one
            // per group, in the same order.
            int position = getLayoutPosition();
            // The five cells map to band indexes 0 to 4; any other view falls to 4.
            int band = v == binding.txtOne ? 0 : v == binding.txtTwo ? 1 : v == binding.txtThree ? 2
                    : v == binding.txtFour ? 3 : 4;
            JSONArray group = groups.optJSONArray(position);
            JSONObject object = group == null ? null : group.optJSONObject(band);
            // A tap on a column past the group's last band reports nothing.
            if (object == null) {
                return;
            }
            // The key is always 0. The listener gets the tapped band's premium, adult, child (an
            // empty value becomes "0"), age and name.
            onTableClick.onItemClick(position, 0, JSONData.getString(object, "premium"),
                    JSONData.getString(object, "adult"), child(object), JSONData.getString(object, "age"),
                    JSONData.getString(object, "name"));
        }
    }
}
