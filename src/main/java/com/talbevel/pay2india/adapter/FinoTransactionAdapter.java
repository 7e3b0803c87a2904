/*
 * Lists transaction records from FinoTransactionRowModel objects with one of two data-bound row
 * layouts. The layout is chosen once for the whole adapter by the type passed to the constructor:
 * TYPE_MATM selects the mATM row and any other value the standard row. Both holder classes forward
 * taps on their recheck, refund and pdf controls to the shared OnRecyclerItemClick, with the row
 * position and an action code. The list is kept by reference and read on each bind and count.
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
import com.talbevel.pay2india.databinding.RowFinoTransactionBinding;
import com.talbevel.pay2india.databinding.RowMatmTransactionBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionRowModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class FinoTransactionAdapter extends RecyclerView.Adapter {

    private ArrayList<FinoTransactionRowModel> arrayList;
    private Context context;
    OnRecyclerItemClick onItemClick;
    /**
     * Fixed at construction, and getItemViewType is not overridden, so every row in one adapter is
     * built with the same layout.
     */
    private int type;


    /**
     * The type value that selects the mATM row layout; any other int falls through to the standard
     * row.
     */
    public static int TYPE_MATM = 101;
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    int gapMargin;
    int edgeMargin;


    DisplayImageOptions options;
    ImageLoader imageLoader;

    public FinoTransactionAdapter(Context context, int type, ArrayList<FinoTransactionRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.type = type;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;


        // Cache in memory and on disk, follow EXIF rotation, show the profile drawable while
        // loading, and decode at 2 bytes per pixel.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .showImageOnLoading(R.drawable.profile)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


        // Resetting the process-wide ImageLoader singleton here affects every other screen that
        // uses the loader.
        imageLoader = ImageLoader.getInstance();
        imageLoader.destroy();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The branch depends only on the adapter-wide type, not on viewType, so one adapter cannot
        // mix the two layouts.
        if (this.type == TYPE_MATM) {
            return new MyMATMViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_matm_transaction, parent, false));
        } else {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_fino_transaction, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder class decides which binding is filled; both bindings take the same row model
        // through setModel.
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.setModel(arrayList.get(position));
        } else if (holder instanceof MyMATMViewHolder) {
            MyMATMViewHolder viewHolder = (MyMATMViewHolder) holder;
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.setModel(arrayList.get(position));
        }


        // For 3 rows, position 0 gets an edge top and a gap bottom, position 2 a gap top and an
        // edge bottom, and position 1 gaps on both sides; a lone row takes the first branch.
        if (position == 0) {
            layoutParams.setMargins(edgeMargin, edgeMargin, edgeMargin, gapMargin);
        } else if (position == arrayList.size() - 1) {
            layoutParams.setMargins(edgeMargin, gapMargin, edgeMargin, edgeMargin);
        } else {
            layoutParams.setMargins(edgeMargin, gapMargin, edgeMargin, gapMargin);
        }

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Standard transaction row; binds once and listens on its three action controls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowFinoTransactionBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recheck.setOnClickListener(this);
            binding.refund.setOnClickListener(this);
            binding.pdf.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Recheck and refund fall through to the same code 23, so the receiver cannot tell
            // them apart by code alone; pdf sends 9. getLayoutPosition gives the position as
            // currently drawn, which can lag the adapter position while an update is pending.
            switch (v.getId()) {
                case R.id.recheck:
                case R.id.refund:
                    onItemClick.onClick(getLayoutPosition(), 23);
                    break;
                case R.id.pdf:
                    onItemClick.onClick(getLayoutPosition(), 9);
                    break;
            }
        }
    }

    /**
     * Handles clicks the same way as MyViewHolder but binds the mATM layout, which therefore has
     * to define the recheck, refund and pdf ids.
     */
    public class MyMATMViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowMatmTransactionBinding binding;

        public MyMATMViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recheck.setOnClickListener(this);
            binding.refund.setOnClickListener(this);
            binding.pdf.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.recheck:
                case R.id.refund:
                    onItemClick.onClick(getLayoutPosition(), 23);
                    break;
                case R.id.pdf:
                    onItemClick.onClick(getLayoutPosition(), 9);
                    break;
            }
        }
    }
}
