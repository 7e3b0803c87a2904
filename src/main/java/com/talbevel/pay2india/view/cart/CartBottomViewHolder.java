/*
 * Binds the cart's closing summary row. The constructor attaches the row's data binding and makes
 * the whole row its own click target, and bind hands each incoming row model to the layout as a
 * Summary.
 */
package com.talbevel.pay2india.view.cart;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.basecomponent.archcomponent.BaseRowModel;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseViewHolder;
import com.talbevel.pay2india.databinding.CartBottomRowBinding;
import com.talbevel.pay2india.viewmodel.cart.Summary;

public class CartBottomViewHolder extends BaseViewHolder implements View.OnClickListener {

    private CartBottomRowBinding binding;

    public CartBottomViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        // Any row model that is not a Summary fails this cast with a ClassCastException, so only
        // the summary slot may be bound here.
        binding.setSummaryModel((Summary) model);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
