/*
 * Binds FinoBeniRowModel beneficiaries into the fast-disbursal row layout. On each bind it shows
 * or hides the IMPS and NEFT buttons according to the fast disbursal settings read from
 * BaseAppClass preferences. Taps on the verify, OTP verify, delete, IMPS and NEFT controls go to
 * one OnRecyclerItemClick with the adapter position and a per-control code. These are the same
 * codes EDBeneficiaryListAdapter sends. The constructor resets and reinitialises the shared
 * ImageLoader singleton in the same way that adapter does.
 */
package com.talbevel.pay2india.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowFastDisbursalBeneficiaryItemBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class FDBeneficiaryListAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<FinoBeniRowModel> arrayList;
    OnRecyclerItemClick onItemClick;
    ImageLoader imageLoader;
    DisplayImageOptions options;

    public FDBeneficiaryListAdapter(Context context, ArrayList<FinoBeniRowModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        // Options cache in memory and on disk, follow EXIF orientation, show the profile drawable
        // while loading, and use RGB_565 to halve bitmap memory against ARGB_8888.
        options = new DisplayImageOptions.Builder().cacheInMemory(
                true).cacheOnDisk(true)
                .considerExifParams(true).showImageOnLoading(R.drawable.profile)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        imageLoader = ImageLoader.getInstance();
        // Destroying before init drops whatever configuration the singleton already had, so this
        // default configuration is the one in force afterwards.
        imageLoader.destroy();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fast_disbursal_beneficiary_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = ((MyViewHolder) holder);
            myViewHolder.binding.executePendingBindings();
            myViewHolder.binding.setFinoBeniRowModel(arrayList.get(position));
            // Null fast disbursal data skips this block, leaving the buttons and message as the
            // layout or a recycled row left them.
            if (BaseAppClass.getPreferences().getFastDisbursalData() != null) {
                myViewHolder.binding.btnIMPS.setVisibility(BaseAppClass.getPreferences().getFastDisbursalData().isImpsEnable() ? View.VISIBLE : View.GONE);
                myViewHolder.binding.btnNEFT.setVisibility(BaseAppClass.getPreferences().getFastDisbursalData().isNeftEnable() ? View.VISIBLE : View.GONE);
                // Both warnings share txtImpsServerDown. If IMPS and NEFT are both off, the NEFT
                // text overwrites the IMPS text.
                if (!BaseAppClass.getPreferences().getFastDisbursalData().isImpsEnable()) {
                    myViewHolder.binding.txtImpsServerDown.setVisibility(View.VISIBLE);
                    myViewHolder.binding.txtImpsServerDown.setText(context.getString(R.string.imps_server_down));
                }
                if (!BaseAppClass.getPreferences().getFastDisbursalData().isNeftEnable()) {
                    myViewHolder.binding.txtImpsServerDown.setVisibility(View.VISIBLE);
                    myViewHolder.binding.txtImpsServerDown.setText(context.getString(R.string.neft_server_down));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowFastDisbursalBeneficiaryItemBinding binding;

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
            // Codes are 1 verify, 6 OTP verify, 2 delete, 20 IMPS and 19 NEFT. getAdapterPosition
            // can be NO_POSITION (-1) while updates are pending, so the listener should check it
            // before indexing.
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
