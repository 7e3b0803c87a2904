/*
 * Supplies three fixed header tiles, each built from the parallel arrays name and img, and reports
 * a tap on a tile's row to the OnRecyclerItemClick passed at construction, with action 0. The item
 * count comes from img.length, so both arrays must keep the same length.
 */
package com.talbevel.pay2india.view.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.OnRecyclerItemClick;

public class HeaderItemAdapter extends RecyclerView.Adapter<HeaderItemAdapter.ViewHolder> {

    private Context context;
private OnRecyclerItemClick onItemClick;
private int[] img = {R.drawable.dash_addmoney, R.drawable.dash_addmoney, R.drawable.dash_addmoney};
    private String[] name = {"Money Transfer", "Add Money","My Transaction"};

    public HeaderItemAdapter(Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = this.context;
        this.onItemClick = onRecyclerItemClick;
    }


    /**
     * Stores the given context and asks the list to rebind all tiles; the tile data itself never
     * changes. WalletListAdapter calls this on every header bind.
     */
    public void setArrayList(Context context) {
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_header_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes both arrays, which holds for 0 to 2 while getItemCount returns
        // img.length.
        holder.txtName.setText(name[position]);
        holder.imgIcon.setImageResource(img[position]);

    }

    @Override
    public int getItemCount() {
        return img.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout cardViewRow;
        private TextView txtName;
        private ImageView imgIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            cardViewRow = itemView.findViewById(R.id.cardViewRow);
            txtName = itemView.findViewById(R.id.txtName);
            txtName.getPaint();
            cardViewRow.setOnClickListener(this);
            imgIcon = itemView.findViewById(R.id.imgIcon);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardViewRow:
                    // getLayoutPosition gives the tile index, 0 to 2, as laid out at tap time.
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }
}
