/*
 * Binds one product row and sends taps on its add to cart and buy now buttons to the adapter's
 * click callback, with the row position and click ids 13 and 14, which ProductListFragment maps to
 * adding to cart and buying now.
 */
package com.talbevel.pay2india.view.product;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseRowModel;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseViewHolder;
import com.talbevel.pay2india.databinding.RowProductListBinding;
import com.talbevel.pay2india.viewmodel.product.ProductRowModel;

public class ProductViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowProductListBinding binding;

    public ProductViewHolder(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
        // The whole row is registered too, but onClick handles only the two button ids, so a tap
        // elsewhere on the row sends nothing.
        binding.getRoot().setOnClickListener(this);
        binding.txtAddToCart.setOnClickListener(this);
        binding.txtBuyNow.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setProductRowModel((ProductRowModel) model);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAddToCart:
                itemClick.onClick(getAdapterPosition(), 0 , 0, 13);
                break;

            case R.id.txtBuyNow:
                itemClick.onClick(getAdapterPosition(), 0 , 0, 14);
                break;

        }
    }
}
