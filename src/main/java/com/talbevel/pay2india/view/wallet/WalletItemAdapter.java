/*
 * Shows WalletDetailModel entries through data binding, one row_wallet_item per entry, and
 * forwards a row tap to the OnRecyclerItemClick as the row position with action 0. The list
 * arrives through setArrayList, which must be called before the adapter is queried, because
 * getItemCount reads its size. WalletListAdapter uses this adapter for the rows nested inside list
 * sections.
 */
package com.talbevel.pay2india.view.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowWalletItemBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.WalletDetailModel;

import java.util.ArrayList;

public class WalletItemAdapter extends RecyclerView.Adapter<WalletItemAdapter.ViewHolder> {


    private Context context;
    private ArrayList<WalletDetailModel> arraylist;
    private OnRecyclerItemClick onItemClick;

    private int[] img= {R.drawable.dash_mobile, R.drawable.dash_dth, R.drawable.dash_bus,
            R.drawable.dash_insurance, R.drawable.dash_moneytransfer, R.drawable.dash_addmoney};

    public WalletItemAdapter(Context context, OnRecyclerItemClick onItemRecyclerClick) {
        this.context = context;
        this.onItemClick = onItemRecyclerClick;
    }

    public void setArrayList(ArrayList<WalletDetailModel> arraylist) {
        this.arraylist = arraylist;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_wallet_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {

            // executePendingBindings applies the model at once, so the row shows its data before
            // it is measured rather than on a later frame.
            holder.binding.setWalletItem(arraylist.get(position));
            holder.binding.executePendingBindings();

            // The icon is set from the model's resource id directly, outside the layout's binding
            // expressions.
            holder.binding.imgIcon.setImageResource(arraylist.get(position).getImage());
            // Only the last row hides its divider view; e.g. with 4 entries, position 3.
            if (position == arraylist.size() - 1) {
                holder.binding.view.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
            return arraylist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowWalletItemBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout is data-bound, so bind attaches the generated binding to the inflated
            // view.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onItemClick.onClick(getLayoutPosition(),0);
        }
    }
}
