/*
 * Turns a layout resource id, which BaseAdapter uses as the view type, into an inflated row
 * wrapped in the holder class that binds it.
 */
package com.talbevel.pay2india.basecomponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseViewHolder;
import com.talbevel.pay2india.basecomponent.archcomponent.ProgressBarHolder;
import com.talbevel.pay2india.view.cart.CartBottomViewHolder;
import com.talbevel.pay2india.view.cart.CartItemViewHolder;
import com.talbevel.pay2india.view.product.ProductViewHolder;

public class ViewHolderFactory {

    public static BaseViewHolder getViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflation runs before the match, so an unmatched id still inflates that layout and wraps
        // it in a progress-bar holder.
        View v = LayoutInflater.from(context).inflate(layoutId, parent, false);
        switch (layoutId) {
            case R.layout.row_product_list:
                return new ProductViewHolder(v);
            case R.layout.cart_row:
                return new CartItemViewHolder(v);
            case R.layout.cart_bottom_row:
                return new CartBottomViewHolder(v);

        }
        return new ProgressBarHolder(v);
    }

}
