package com.talbevel.pay2india.adapter;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter that remembers which positions are selected (seat maps).
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final SparseBooleanArray selectedItems = new SparseBooleanArray();

    public boolean isSelected(int position) {
        return selectedItems.get(position, false);
    }

    /** Selects an unselected position and unselects a selected one. */
    public void toggleSelection(int position) {
        // An unselected position is deleted rather than stored as false, so size() counts selected
        // positions only.
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            // No redraw here; the caller refreshes the row after a toggle.
            selectedItems.put(position, true);
        }
    }

    public void clearSelection() {
        // Redraws every row so no row keeps showing a selection.
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Positions come out in ascending order; they are not shifted when rows are inserted or
     * removed.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }
}
