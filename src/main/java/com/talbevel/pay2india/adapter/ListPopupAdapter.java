/*
 * Lists PopUpListModel names in a popup, with a divider under each row except the last. When
 * showSelection is set, each row also shows a checkbox image for the model's selected flag. A tap
 * in a row's container reports the row's layout position to the LocationClick callback. The
 * adapter never changes selection itself, so the caller updates the models and refreshes the list.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.LocationClick;
import com.talbevel.pay2india.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class ListPopupAdapter extends RecyclerView.Adapter<ListPopupAdapter.RecyclerViewHolder> {

    private ArrayList<PopUpListModel> arrayList;
    private Context context;
    private LocationClick locationClick;

    /**
     * When false, the checkbox image is hidden on every row.
     */
    private boolean showSelection;


    public ListPopupAdapter(Context context, ArrayList<PopUpListModel> arrayList, boolean showSelection, LocationClick locationClick) {
        this.arrayList = arrayList;
        this.context = context;
        this.locationClick = locationClick;
        this.showSelection = showSelection;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_popup_row, parent, false);
        RecyclerViewHolder rcv = new RecyclerViewHolder(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        holder.txtName.setText(arrayList.get(position).getName());

        try {
            // For 4 rows, positions 0 to 2 show the divider and position 3 hides it.
            holder.viewBottom.setVisibility(position == arrayList.size() - 1 ? View.GONE : View.VISIBLE);
            // The checked and unchecked icons are chosen on each bind, so a recycled row reflects
            // its current model.
            if (showSelection) {
                if (arrayList.get(position).isSelected()) {
                    holder.imgSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_checkbox_2));
                } else {
                    holder.imgSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_checkbox_1));
                }
            } else {
                holder.imgSelect.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Delegates to the default, so every row has view type 0 and shares one layout.
     */
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtName;
        private View viewBottom;
        private LinearLayout container;
        private ImageView imgSelect;

        /**
         * The layout has to contain the container view, or setOnClickListener throws when a holder
         * is created.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            viewBottom = itemView.findViewById(R.id.viewBottom);
            container = itemView.findViewById(R.id.container);
            imgSelect = itemView.findViewById(R.id.imgSelected);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the container id is handled; any other view reaching this listener is ignored.
            switch (view.getId()) {
                case R.id.container:
                    locationClick.onItemClick(getLayoutPosition());
                    break;
            }
        }
    }
}
