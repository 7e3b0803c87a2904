/*
 * Binds FinoBeniRowModel beneficiaries into the row_fino_beneficiary_item layout. On every bind it
 * shows or hides the IMPS and NEFT buttons according to the express DMT settings read from
 * BaseAppClass preferences. Each row's verify, OTP verify, delete, IMPS and NEFT controls report
 * taps to one OnRecyclerItemClick, passing the adapter position and a numeric code per control.
 * The constructor also resets the Universal Image Loader singleton returned by getInstance and
 * reinitialises it with a default configuration for this context, so the reset applies to every
 * other user of that instance.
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

public class EDBeneficiaryListAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<FinoBeniRowModel> arrayList;
    OnRecyclerItemClick onItemClick;
    ImageLoader imageLoader;
    DisplayImageOptions options;
    int px4, px2;
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    public EDBeneficiaryListAdapter(Context context, ArrayList<FinoBeniRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        // Display options cache images in memory and on disk, respect EXIF orientation, show the
        // profile drawable while loading, and decode as RGB_565, which takes 2 bytes per pixel
        // instead of 4.
        options = new DisplayImageOptions.Builder().cacheInMemory(
                true).cacheOnDisk(true)
                .considerExifParams(true).showImageOnLoading(R.drawable.profile)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        imageLoader = ImageLoader.getInstance();
        // Destroying first clears any earlier configuration on the shared loader, so the init call
        // below installs the default one for this context.
        imageLoader.destroy();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fino_beneficiary_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = ((MyViewHolder) holder);
            myViewHolder.binding.executePendingBindings();
            myViewHolder.binding.setFinoBeniRowModel(arrayList.get(position));
            // When the express DMT data is null, button visibility and the server-down text keep
            // whatever the layout or a recycled row last set.
            if (BaseAppClass.getPreferences().getExpressDmtData() != null) {
                myViewHolder.binding.btnIMPS.setVisibility(BaseAppClass.getPreferences().getExpressDmtData().isImpsEnable() ? View.VISIBLE : View.GONE);
                myViewHolder.binding.btnNEFT.setVisibility(BaseAppClass.getPreferences().getExpressDmtData().isNeftEnable() ? View.VISIBLE : View.GONE);
                // Both checks write into the same txtImpsServerDown view. When IMPS and NEFT are
                // both disabled, the NEFT message is set last and is the one shown.
                if (!BaseAppClass.getPreferences().getExpressDmtData().isImpsEnable()) {
                    myViewHolder.binding.txtImpsServerDown.setVisibility(View.VISIBLE);
                    myViewHolder.binding.txtImpsServerDown.setText(context.getString(R.string.imps_server_down));
                }
                if (!BaseAppClass.getPreferences().getExpressDmtData().isNeftEnable()) {
                    myViewHolder.binding.txtImpsServerDown.setVisibility(View.VISIBLE);
                    myViewHolder.binding.txtImpsServerDown.setText(context.getString(R.string.neft_server_down));
                }
            }
        }

        // Margins depend on position: the first row gets px4 on top and px2 below, the last row
        // gets px2 on top and px4 below, and every other row gets px2 on both sides. A one-item
        // list takes the first-row branch.
        if (position == 0) {
            layoutParams.setMargins(px4, px4, px4, px2);
        } else {
            if (position == (arrayList.size() - 1)) {
                layoutParams.setMargins(px4, px2, px4, px4);
            } else {
                layoutParams.setMargins(px4, px2, px4, px2);
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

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
        public void onClick(View view) {
            // Codes sent are 1 for btnVerified, 6 for btnOtpVerified, 2 for the delete icon, 20
            // for IMPS and 19 for NEFT. The listener may receive RecyclerView.NO_POSITION (-1) if
            // a tap lands while adapter changes are still pending.
            switch (view.getId()) {
                case R.id.btnVerified:
                    onItemClick.onClick(getAdapterPosition(), 1);
                    break;
                case R.id.btnOtpVerified:
                    onItemClick.onClick(getAdapterPosition(), 6);
                    break;
                case R.id.imgDelete:
                    onItemClick.onClick(getAdapterPosition(), 2);
                    break;
                case R.id.btnIMPS:
                    onItemClick.onClick(getAdapterPosition(), 20);
                    break;
                case R.id.btnNEFT:
                    onItemClick.onClick(getAdapterPosition(), 19);
                    break;
            }
        }
    }
}
