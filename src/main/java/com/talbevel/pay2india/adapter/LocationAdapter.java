package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowLocationBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.LocationRowModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Searchable pick list of LocationFragment (countries, states, cities, banks...). A tap reports
 * (position in the shown list, 0); the sections are the first letters of the shown names, for the
 * alphabet fast-scroll bar.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> implements SectionIndexer {

    private OnRecyclerItemClick onItemClick;
    private ArrayList<LocationRowModel> arraylist;
    private Context context;
    private ArrayList<Integer> mSectionPositions = new ArrayList<>();

    public LocationAdapter(Context context, ArrayList<LocationRowModel> itemList, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.arraylist = itemList;
        this.onItemClick = itemClick;
    }

    /**
     * Shows the given (search-filtered) rows instead of the current ones.
     */
    public void filterList(ArrayList<LocationRowModel> filterList) {
        // The given list is kept as the shown list, so tap positions and sections refer to the
        // filtered rows, not the full list.
        this.arraylist = filterList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setLocationRowModel(arraylist.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    @Override
    public Object[] getSections() {
        // Sections and their start positions are rebuilt together on each call, so
        // getPositionForSection matches the last getSections result.
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        for (int i = 0; i < arraylist.size(); i++) {
            String name = arraylist.get(i).getName();
            // Rows with a null or empty name get no section but still show.
            if (name != null && name.length() > 0) {
                // Upper-casing groups "bihar" and "Bengal" under one "B" section.
                String section = String.valueOf(name.charAt(0)).toUpperCase();
                // Only a letter's first row is recorded. Example: "Assam", "Bihar", "Andhra" give
                // sections A, B at positions 0, 1.
                if (!sections.contains(section)) {
                    sections.add(section);
                    mSectionPositions.add(i);
                }
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionIndex must be below the size of the array the last getSections call returned.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position maps to the first section.
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowLocationBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only the card takes taps, so onClick reacts to its id alone.
            binding.cardLocationRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.cardLocationRow) {
                // The second argument is always 0 for this list.
                onItemClick.onClick(getAdapterPosition(), 0);
            }
        }
    }
}
