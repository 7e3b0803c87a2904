/*
 * Binds a list of TransactionP2iModel rows into a RecyclerView and reports taps on each row's
 * check-status and refund buttons to one OnRecyclerItemClick listener, as the row position plus an
 * action code. The adapter keeps the caller's list by reference, so the rows show later changes to
 * it only after the caller notifies the adapter. The constructor also resets and reinitialises the
 * process-wide ImageLoader singleton.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowTransactionItemBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.TransactionP2iModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class TransactionP2iListAdapter extends RecyclerView.Adapter {
    private ArrayList<TransactionP2iModel> arrayList;
    private Context context;
    ImageLoader imageLoader;
    OnRecyclerItemClick onItemClick;
    DisplayImageOptions options;
    int px4, px2;
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowTransactionItemBinding binding;

        /**
         * Binds the inflated row once per holder. Both buttons share this holder as their
         * listener, so onClick tells them apart by view id.
         */
        public MyViewHolder(View facultyLayoutView) {
            super(facultyLayoutView);
            binding = DataBindingUtil.bind(facultyLayoutView);

            binding.btnCheckStatus.setOnClickListener(this);
            binding.btnRefund.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
                // removed or before layout, so the listener can receive -1.
                case R.id.btnCheckStatus:
                    // 18: check the status of the transaction
                    onItemClick.onClick(getAdapterPosition(), 18);
                    break;
                case R.id.btnRefund:
                    // 7: request a refund for the transaction
                    onItemClick.onClick(getAdapterPosition(), 7);
                    break;
            }
        }
    }

    public TransactionP2iListAdapter(Context context, ArrayList<TransactionP2iModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;

        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .showImageOnLoading(R.drawable.profile)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // ImageLoader is one instance for the whole process. Destroying it first lets init apply
        // this context's default configuration, because init leaves an already configured loader
        // unchanged. It also drops any configuration that another screen set.
        imageLoader = ImageLoader.getInstance();
        imageLoader.destroy();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder facultyHolder = (MyViewHolder) holder;
            // Pending binding work is flushed before the new model is set. The model's values
            // reach the views on the binding's next pass.
            facultyHolder.binding.executePendingBindings();
            facultyHolder.binding.setTransactionModel(arrayList.get(position));
        }

        if (position == 0) {
            layoutParams.setMargins(px4, px4, px4, px2);
        } else if (position == arrayList.size() - 1) {
            layoutParams.setMargins(px4, px2, px4, px4);
        } else {
            layoutParams.setMargins(px4, px2, px4, px2);
        }
    }

    @Override
    public int getItemCount() {
        // This is the size of the caller's list at call time; onBindViewHolder fetches rows by the
        // same index.
        return arrayList.size();
    }
}
