/*
 * Binds each CompanyData to an operator tile and reports taps as (position, 0) to the
 * OnRecyclerItemClick the caller supplies. Every bind resets the whole tile. The buy button is
 * hidden, the name is set, and the icon is reset to a default drawable. That icon is then replaced
 * by the operator's logo when one is present and the image loader is ready. Finally the item's
 * selected state is taken from the data.
 */
package com.talbevel.pay2india.view.mobile;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowOperatorBinding;
import com.talbevel.pay2india.model.CompanyData;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Operator grid of the picker (row_operator: logo and name); a tap reports (position, 0).
 */
public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<CompanyData> arrayList;
    private OnRecyclerItemClick onItemClick;

    public OperatorAdapter(Context context, ArrayList<CompanyData> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        // A null list is replaced by an empty one, so the grid shows nothing instead of failing on
        // size.
        this.arrayList = arrayList == null ? new ArrayList<CompanyData>() : arrayList;
        this.onItemClick = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_operator, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CompanyData data = arrayList.get(position);
        holder.binding.executePendingBindings();
        holder.binding.btnBuyNow.setVisibility(View.GONE);
        holder.binding.txtName.setText(data.getOperator_name());
        // The default icon is set before the logo load, so a recycled tile does not keep the
        // previous operator's logo. With no logo, or an uninitialised ImageLoader, the default
        // icon stays.
        holder.binding.imgIcon.setImageResource(R.drawable.dash_mobile);
        if (!TextUtils.isEmpty(data.getOperator_logo()) && ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(data.getOperator_logo(), holder.binding.imgIcon);
        }
        // The highlight follows the data's isSelected flag, so changing the selection means
        // updating that flag and rebinding the row.
        holder.itemView.setSelected(data.isSelected());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowOperatorBinding binding;

        public MyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position is the caller's index into its list; the second argument is
            // always 0.
            onItemClick.onClick(getLayoutPosition(), 0);
        }
    }
}
