/*
 * A RecyclerView adapter that binds each BeneficiaryListModel from the given list to a row layout.
 * Taps on a row's four controls become OnRecyclerItemClick callbacks carrying the row position and
 * an action code: 0 for pay now, 1 for verify, 6 for OTP verify and 2 for delete. The list is kept
 * by reference, so the item count and the bound rows always reflect its current contents.
 */
package com.talbevel.pay2india.view.moneytransfer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.RowBeneficiaryItemBinding;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.BeneficiaryListModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class BeneficiaryListAdapter extends RecyclerView.Adapter  {
    /**
     * Stored without copying; the caller owns the list, and changes to it show once the adapter is
     * notified.
     */
    private ArrayList<BeneficiaryListModel> arrayList;
    private Context context;
    OnRecyclerItemClick onItemClick;
    DisplayImageOptions options ;
    ImageLoader imageLoader;
    FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    int px4;
    int px2;
    public BeneficiaryListAdapter(Context context, ArrayList<BeneficiaryListModel> arrayList, OnRecyclerItemClick itemClick) {
        super();
        this.context = context;
        this.arrayList = arrayList;
        onItemClick = itemClick;

        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .showImageOnLoading(R.drawable.profile)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        imageLoader = ImageLoader.getInstance();
        // Destroying and then re-initialising the shared ImageLoader singleton with its default
        // configuration resets it each time an adapter is built, replacing any configuration set
        // elsewhere.
        imageLoader.destroy();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowBeneficiaryItemBinding binding;
        public MyViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            binding.payNow.setOnClickListener(this);
            binding.btnVerified.setOnClickListener(this);
            binding.btnOtpVerified.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // The action code tells the caller which control was tapped; the row itself is
            // identified only by position.
            switch (v.getId()){
                case R.id.payNow:
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the layout
                    // is changing, and that value reaches the callback unchanged.
                    onItemClick.onClick(getAdapterPosition(),0);
                    break;
                case R.id.btnVerified:
                    onItemClick.onClick(getAdapterPosition(),1);
                    break;
                case R.id.btnOtpVerified:
                    onItemClick.onClick(getAdapterPosition(),6);
                    break;
                case R.id.imgDelete:
                    onItemClick.onClick(getAdapterPosition(),2);
                    break;
            }

        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BeneficiaryListAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_beneficiary_item, parent, false));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns a MyViewHolder, so this check passes for every row.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.binding.executePendingBindings();
            // Pending bindings run before the new model is set, so the new values are applied in
            // the binding's next scheduled pass.
            myViewHolder.binding.setBeneficiary(arrayList.get(position));
        }
        // One shared params object receives first-row, last-row or middle margins. In a one-item
        // list, position 0 matches first, so it gets the first-row margins.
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
        return arrayList.size();
    }


}
