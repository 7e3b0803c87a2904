/*
 * Shows a list of CancellationPolicyRowModel rows in a RecyclerView, one row_cancellation_policy
 * layout per item, with data binding filling each row from its model. A tap on a row's linMain
 * view goes to the caller's OnRecyclerItemClick as the row's layout position plus 0. The adapter
 * keeps the caller's list by reference, so the item count and the bound data follow whichever list
 * it holds at that moment.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowCancellationPolicyBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel;

import java.util.ArrayList;

public class CancellationPolicyAdapter extends RecyclerView.Adapter {
    private ArrayList<CancellationPolicyRowModel> arrayList;
    private Context context;
    private OnRecyclerItemClick onItemClick;

    public CancellationPolicyAdapter(Context context, ArrayList<CancellationPolicyRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        return new CancellationPolicyAdapter.MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_cancellation_policy, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) viewHolder;
            holder1.binding.setCancellationPolicy(arrayList.get(position));
            // Runs the binding now rather than on the next frame, so a recycled row is drawn with
            // this model and not its previous one.
            holder1.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Only swaps the list reference; no change notification is sent from here.
     */
    public void setData(ArrayList<CancellationPolicyRowModel> arrayList) {
        this.arrayList = arrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RowCancellationPolicyBinding binding;

        public MyViewHolder(View view) {
            super(view);
            // Attaches the generated binding to the already inflated row view, so the holder
            // reaches linMain and the model setter through it.
            binding = DataBindingUtil.bind(view);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linMain:
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }
}
