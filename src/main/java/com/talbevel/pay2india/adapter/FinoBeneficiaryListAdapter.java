/*
 * Shows beneficiary rows, one FinoBeniRowModel each, through a data-bound layout. Taps on each
 * row's buttons become integer action codes, passed with the row position to the caller's
 * OnRecyclerItemClick. On every bind, the IMPS and NEFT buttons and a shared server-down text are
 * shown or hidden from flags read from BaseAppClass.getPreferences(), so a change to those flags
 * shows when rows are rebound. The list is held by reference, so a caller that changes it has to
 * notify the adapter itself.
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

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowFinoBeneficiaryItemBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class FinoBeneficiaryListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<FinoBeniRowModel> arrayList;
    private Context context;
    OnRecyclerItemClick onItemClick;
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    int gapMargin;
    int edgeMargin;

    DisplayImageOptions options;
    ImageLoader imageLoader;

    public FinoBeneficiaryListAdapter(Context context, ArrayList<FinoBeniRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;

        // Universal Image Loader options: cache in memory and on disk, follow EXIF rotation, show
        // the profile drawable while loading, and decode as RGB_565, which uses 2 bytes per pixel
        // instead of 4.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .showImageOnLoading(R.drawable.profile)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


        // ImageLoader is a process-wide singleton, so destroying it and initialising it again with
        // the default configuration on each construction resets it for every other user of the
        // loader.
        imageLoader = ImageLoader.getInstance();
        imageLoader.destroy();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

    }

    /**
     * Every row uses the same layout; viewType is not consulted.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_fino_beneficiary_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.binding.executePendingBindings();
            viewHolder.binding.setFinoBeniRowModel(arrayList.get(position));
            // Visibility is recomputed on every bind, so a recycled row picks up the current
            // preference values.
            viewHolder.binding.btnIMPS.setVisibility(BaseAppClass.getPreferences().isFinoImps() ? View.VISIBLE : View.GONE);
            viewHolder.binding.btnNEFT.setVisibility(BaseAppClass.getPreferences().isFinoNeft() ? View.VISIBLE : View.GONE);

            // Both checks write the same TextView, so when IMPS and NEFT are both off the NEFT
            // message is the one shown, because it is set second.
            if (!BaseAppClass.getPreferences().isFinoImps()) {
                viewHolder.binding.txtImpsServerDown.setVisibility(View.VISIBLE);
                viewHolder.binding.txtImpsServerDown.setText(context.getString(R.string.imps_server_down));
            }
            if (!BaseAppClass.getPreferences().isFinoNeft()) {
                viewHolder.binding.txtImpsServerDown.setVisibility(View.VISIBLE);
                viewHolder.binding.txtImpsServerDown.setText(context.getString(R.string.neft_server_down));
            }

        }

        // For 3 rows, position 0 gets an edge top and a gap bottom, position 2 a gap top and an
        // edge bottom, and position 1 a gap on both sides. A single row matches the first branch,
        // so it never gets the edge bottom.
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
     * Binds the inflated row once and registers itself as the click listener for the five action
     * controls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowFinoBeneficiaryItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.btnVerified.setOnClickListener(this);
            binding.btnOtpVerified.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
            binding.btnIMPS.setOnClickListener(this);
            binding.btnNEFT.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Codes sent: verified 1, OTP verified 6, delete 2, NEFT 19, IMPS 20.
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the tap lands while the
            // row is being removed, and the receiver then gets -1.
            switch (v.getId()) {
                case R.id.btnVerified:
                    onItemClick.onClick(getAdapterPosition(), 1);
                    break;
                case R.id.btnOtpVerified:
                    onItemClick.onClick(getAdapterPosition(), 6);
                    break;
                case R.id.imgDelete:
                    onItemClick.onClick(getAdapterPosition(), 2);
                    break;
                case R.id.btnNEFT:
                    onItemClick.onClick(getAdapterPosition(), 19);
                    break;
                case R.id.btnIMPS:
                    onItemClick.onClick(getAdapterPosition(), 20);
                    break;
            }

        }
    }
}
