/*
 * Binds one cart item row and turns taps on its minus, plus and delete icons into numeric codes
 * sent to the inherited itemClick listener. bind stores the row model so that onClick can read the
 * current quantity and the item's order limits. The fragment uses the adapter position it receives
 * as an index into its own list.
 */
package com.talbevel.pay2india.view.cart;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseRowModel;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseViewHolder;
import com.talbevel.pay2india.databinding.CartRowBinding;
import com.talbevel.pay2india.viewmodel.cart.CartRowModel;

public class CartItemViewHolder extends BaseViewHolder implements View.OnClickListener {

 private CartRowBinding binding;
 private CartRowModel cartRowModel;
    /**
     * The icons, not the whole row, are the click targets, so tapping elsewhere on the row does
     * nothing.
     */
    public CartItemViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.imgMinus.setOnClickListener(this);
        binding.imgPlush.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        cartRowModel = (CartRowModel) model;
        binding.setCartRowModel(cartRowModel);
    }

    @Override
    public void onClick(View v) {
        // 2 = delete, 15 = increase quantity, 16 = decrease quantity
        switch (v.getId()){
            case R.id.imgDelete:
               // Delete is always forwarded; the fragment asks for confirmation before calling the
               // server.
               itemClick.onClick(getAdapterPosition(), 0, 0, 2);
                break;
            case R.id.imgPlush:
                if (cartRowModel.getItem().getOrderLimits() != null && cartRowModel.getQty() < cartRowModel.getItem().getOrderLimits().getMaxOrderQty()) {
                    itemClick.onClick(getAdapterPosition(), 0, 0, 15);
                }else{
                    itemClick.onClick(getAdapterPosition(), 0, 0, 15);
                }
                break;
            case R.id.imgMinus :
                // Minus is forwarded only while the quantity is above the item's minimum order
                // quantity, or above 1 when the item has no limits. For example, with a minimum of
                // 2 and a quantity of 2 nothing is sent, so the fragment never requests a quantity
                // below that floor.
                if (cartRowModel.getItem().getOrderLimits() != null &&  cartRowModel.getItem().getOrderLimits().getMinOrderQty() < cartRowModel.getQty()) {
                    itemClick.onClick(getAdapterPosition(), 0, 0, 16);
                }else if(cartRowModel.getItem().getOrderLimits() == null && cartRowModel.getQty() > 1){
                    itemClick.onClick(getAdapterPosition(), 0, 0, 16);
                }
                break;
        }
    }
}
