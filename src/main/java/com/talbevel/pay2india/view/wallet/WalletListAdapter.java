/*
 * Builds a sectioned wallet screen from DemoModel entries and picks a row layout from each entry's
 * view type: 0 label, 1 nested list, 2 wallet item, 12 button, and anything else the balance
 * header. Header rows host HeaderItemAdapter in a three-column grid, and list rows host
 * WalletItemAdapter vertically. Taps from all sections are merged into one OnRecyclerClick call
 * carrying the outer row position, the inner position, a section code (1 header, 0 list, 2 button)
 * and an action. The adapter keeps the list reference it was given, so changes to that list show
 * only after a notify call.
 */
package com.talbevel.pay2india.view.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowButtonItemBinding;
import com.talbevel.pay2india.databinding.RowLabelItemBinding;
import com.talbevel.pay2india.databinding.RowListItemBinding;
import com.talbevel.pay2india.databinding.RowWalletHeaderBinding;
import com.talbevel.pay2india.databinding.RowWalletItemBinding;
import com.talbevel.pay2india.util.OnRecyclerClick;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.DemoModel;

import java.util.ArrayList;

public class WalletListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private ArrayList<DemoModel> dataList;
    private OnRecyclerClick itemClick;


    public WalletListAdapter(Context context, ArrayList<DemoModel> dataList, OnRecyclerClick onRecyclerClick) {
        this.context = context;
        this.dataList = dataList;
        this.itemClick = onRecyclerClick;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder type maps to its own layout and holder. Any other type throws, although
        // getItemViewType only ever returns 0, 1, 2, 3 or 12.
        if (viewType == 0) {
            return new LabelViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_label_item, parent, false));
        } else if (viewType == 1) {
            return new ListViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_list_item, parent, false));
        } else if (viewType == 2) {
            return new ItemViewHolderHeader(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_wallet_item, parent, false));
        } else if (viewType == 3) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_wallet_header, parent, false));
        } else if (viewType == 12) {
            return new ButtonViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_button_item, parent, false));
        }
        throw new RuntimeException("there is no type that matches the type " +
                viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Label and button rows bind their DemoModel and apply the binding immediately.
        if (holder instanceof LabelViewHolder) {
            LabelViewHolder viewHolder = (LabelViewHolder) holder;
            viewHolder.binding.setDemoModel(dataList.get(position));
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof ButtonViewHolder) {
            ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
            viewHolder.binding.setDemoModel(dataList.get(position));
            viewHolder.binding.executePendingBindings();
        } else if (holder instanceof ListViewHolder) {
            ListViewHolder viewHolder = (ListViewHolder) holder;
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.setDemoModel(dataList.get(position));
            // Passes this entry's WalletDetailModel list to the nested adapter, which redraws all
            // its rows.
            viewHolder.itemAdapter.setArrayList(dataList.get(position).getWalletDetailModelArrayList());
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.setDemoModel(dataList.get(position));
            // txtTransBalance is shown only when the stored user type equals "5"
            // (case-insensitive); otherwise it is removed from the layout.
            if (BaseAppClass.getPreferences().getUserType().equalsIgnoreCase("5")) {
                viewHolder.binding.txtTransBalance.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.txtTransBalance.setVisibility(View.GONE);
            }

            // Passes this adapter's context to the grid adapter, which rebinds its fixed tiles.
            viewHolder.homeAdapter.setArrayList(context);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0, 1, 2 and 12 pass through unchanged, and every other value falls back to 3, the
        // balance header; e.g. an entry of type 7 is shown as a header.
        if (dataList.get(position).getViewType() == 0) {
            return 0;
        } else if (dataList.get(position).getViewType() == 1) {
            return 1;
        } else if (dataList.get(position).getViewType() == 2) {
            return 2;
        } else if (dataList.get(position).getViewType() == 12) {
            return 12;
        }
        return 3;
    }


    public class LabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowLabelItemBinding binding;

        public LabelViewHolder(View itemview) {
            super(itemview);
            binding = DataBindingUtil.bind(itemview);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowWalletHeaderBinding binding;
        private HeaderItemAdapter homeAdapter;

        public HeaderViewHolder(View itemview) {
            super(itemview);
            binding = DataBindingUtil.bind(itemview);
            binding.homeRecycler.setHasFixedSize(true);
            // Three columns fit the three header tiles into a single row.
            binding.homeRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            homeAdapter = new HeaderItemAdapter(context, new OnRecyclerItemClick() {

                @Override
                public void onClick(int position, int action) {
                    // A tile tap is reported with the header's outer position, the tile index,
                    // section code 1 and the tile's action.
                    itemClick.onClick(getLayoutPosition(), position, 1, action);
                }
            });
            binding.homeRecycler.setAdapter(homeAdapter);

            binding.txtBalance.setOnClickListener(this);
            binding.imgRefresh.setOnClickListener(this);
            binding.txtTransBalance.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Header controls report inner position 0 and section code 1, with action 21 for
            // imgRefresh, 22 for txtBalance and 24 for txtTransBalance.
            switch (view.getId()) {
                case R.id.imgRefresh:
                    itemClick.onClick(getLayoutPosition(), 0, 1, 21);
                    break;
                case R.id.txtBalance:
                    itemClick.onClick(getLayoutPosition(), 0, 1, 22);
                    break;

                case R.id.txtTransBalance:
                    itemClick.onClick(getLayoutPosition(), 0, 1, 24);
                    break;
            }
        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowListItemBinding binding;
        private WalletItemAdapter itemAdapter;

        public ListViewHolder(View itemview) {
            super(itemview);
            binding = DataBindingUtil.bind(itemview);
            binding.listRecycler.setHasFixedSize(true);
            binding.listRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            itemAdapter = new WalletItemAdapter(context, new OnRecyclerItemClick() {

                @Override
                public void onClick(int position, int action) {
                    // A tap on a nested list row is reported with the outer position, the inner
                    // row, section code 0 and the row's action.
                    itemClick.onClick(getLayoutPosition(), position, 0, action);
                }
            });
            binding.listRecycler.setAdapter(itemAdapter);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
        }
    }

    public class ItemViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowWalletItemBinding binding;

        public ItemViewHolderHeader(View itemview) {
            super(itemview);
            binding = DataBindingUtil.bind(itemview);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }


    public class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowButtonItemBinding binding;

        public ButtonViewHolder(View itemview) {
            super(itemview);
            binding = DataBindingUtil.bind(itemview);
            binding.btnLogout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only btnLogout has this listener; a click is reported with inner position 0, section
            // code 2 and action 0.
            itemClick.onClick(getLayoutPosition(), 0, 2, 0);
        }
    }
}
