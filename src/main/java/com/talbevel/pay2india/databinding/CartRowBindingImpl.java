/*
 * Concrete binding for one cart item row that fills names, prices, quantity and image from a
 * CartRowModel and switches two groups of views on its showQty flag. Bit 0x1 is set when the model
 * is set or reports a change, and bit 0x2 on invalidateAll. Bit 0x2 also gates the two fixed
 * labels read from string resources, so those are written only after a full invalidation such as
 * the one in the constructor. Setters only mark bits and request a rebind; executeBindings takes
 * and clears the bits under the lock, reads the model once and writes every view.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.example.user.customwidgets.CustomTextView;

public class CartRowBindingImpl extends CartRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots 15 to 20; slots 0 to 14 are filled from the views tagged in the
        // layout.
        sViewsWithIds.put(R.id.linMain, 15);
        sViewsWithIds.put(R.id.imgSelection, 16);
        sViewsWithIds.put(R.id.frameLayout, 17);
        sViewsWithIds.put(R.id.imgPb, 18);
        sViewsWithIds.put(R.id.imgMinus, 19);
        sViewsWithIds.put(R.id.imgPlush, 20);
    }
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CustomTextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final CustomTextView mboundView12;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final LinearLayout mboundView9;
    public CartRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots in all: 0 to 14 for tagged views and 15 to 20 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CartRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the CartRowModel; slot 0 becomes dashboardCard and slot
        // 14 the editable quantity field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (com.example.user.customwidgets.progressbar.ScaleAndAlphaPB) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.example.user.customwidgets.CustomEditText) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            );
        // Clears the binding markers the layout left as tags on each view that has an expression,
        // once mapping has used them.
        this.dashboardCard.setTag(null);
        this.imgDelete.setTag(null);
        this.imgItem.setTag(null);
        this.linQty.setTag(null);
        // Views 7, 9, 10, 11 and 12 take expressions but have no public field; 9 and 11 are the
        // layouts made visible only when showQty is true.
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtCartVal.setTag(null);
        this.txtItemName.setTag(null);
        this.txtItemSize.setTag(null);
        this.txtItemSku.setTag(null);
        this.txtItemType.setTag(null);
        this.txtTotalPrice.setTag(null);
        // Stores this binding on the root so binding the same view again can find it.
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both the model values and the resource labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone drives both branches in executeBindings, model
                // values through mask 0x3 and labels through 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 is the only variable id accepted; any other id returns false and changes nothing.
        if (136 == variableId) {
            setCartRowModel((com.talbevel.pay2india.viewmodel.cart.CartRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartRowModel(@Nullable com.talbevel.pay2india.viewmodel.cart.CartRowModel CartRowModel) {
        // Moves the listener at local field 0 to the new model, so events from the previous row
        // model no longer dirty this row.
        updateRegistration(0, CartRowModel);
        this.mCartRowModel = CartRowModel;
        synchronized(this) {
            // Sets only 0x1: after the first pass a new model rewrites the model values but leaves
            // the resource labels as they were.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's cartRowModel property that it changed before the
        // rebind is requested.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the row model.
        switch (localFieldId) {
            case 0 :
                return onChangeCartRowModel((com.talbevel.pay2india.viewmodel.cart.CartRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartRowModel(com.talbevel.pay2india.viewmodel.cart.CartRowModel CartRowModel, int fieldId) {
        // Only field id 0 sets the bit and returns true, which asks the base class to rebind; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a change arriving while the views are
            // written leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartRowModelShippingPriceFormat = null;
        int cartRowModelQuantityCardRowModelShowQtyViewVISIBLEViewGONE = 0;
        boolean cartRowModelShowQty = false;
        java.lang.String cartRowModelTotalPriceFormate = null;
        com.talbevel.pay2india.viewmodel.cart.CartRowModel.Item cartRowModelItem = null;
        int cartRowModelQuantityCardRowModelShowQtyViewGONEViewVISIBLE = 0;
        java.lang.String cartRowModelImage = null;
        java.lang.String cartRowModelQuantityInt = null;
        java.lang.String cartRowModelItemSku = null;
        java.lang.String cartRowModelItemTitle = null;
        java.lang.String cartRowModelPriceFormate = null;
        com.talbevel.pay2india.viewmodel.cart.CartRowModel cartRowModel = mCartRowModel;
        java.lang.String textViewAndroidStringMTotal = null;
        java.lang.String textViewAndroidStringMSku = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every string stays null and showQty stays false, which selects the
            // quantity-hidden layout below.
            if (cartRowModel != null) {
                // read cartRowModel.shippingPriceFormat
                cartRowModelShippingPriceFormat = cartRowModel.getShippingPriceFormat();
                // read cartRowModel.showQty
                cartRowModelShowQty = cartRowModel.isShowQty();
                // read cartRowModel.totalPriceFormate
                cartRowModelTotalPriceFormate = cartRowModel.getTotalPriceFormate();
                // read cartRowModel.image
                cartRowModelImage = cartRowModel.getImage();
                // read cartRowModel.priceFormate
                cartRowModelPriceFormate = cartRowModel.getPriceFormate();
                // read cartRowModel.quantity
                cartRowModelQuantityInt = cartRowModel.getQuantity();
                // read cartRowModel.item
                cartRowModelItem = cartRowModel.getItem();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (cartRowModelShowQty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read cartRowModel.showQty ? View.VISIBLE : View.GONE
            cartRowModelQuantityCardRowModelShowQtyViewVISIBLEViewGONE = ((cartRowModelShowQty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read cartRowModel.showQty ? View.GONE : View.VISIBLE
            cartRowModelQuantityCardRowModelShowQtyViewGONEViewVISIBLE = ((cartRowModelShowQty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // The item can be null even when the model is not; then sku and title stay null and
            // those two text views are written null.
            if (cartRowModelItem != null) {
                // read cartRowModel.item.sku
                cartRowModelItemSku = cartRowModelItem.getSku();
                // read cartRowModel.item.title
                cartRowModelItemTitle = cartRowModelItem.getTitle();
            }
        }

        // Bit 0x2 is set only by invalidateAll, so these lookups run on the first pass and after
        // an explicit invalidation, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            // read @string/sku
            textViewAndroidStringMSku = txtItemType.getResources().getString(R.string.sku);
            // read @string/total
            textViewAndroidStringMTotal = mboundView7.getResources().getString(R.string.total);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // imgDelete and linQty take the inverse visibility, so they show exactly when layouts
            // 9 and 11 are hidden.
            this.imgDelete.setVisibility(cartRowModelQuantityCardRowModelShowQtyViewGONEViewVISIBLE);
            // Image loading goes to the project's adapter with the image string, two null
            // Drawables and false.
            com.talbevel.pay2india.util.CustomBindingAdapter.loadImage(this.imgItem, cartRowModelImage, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
            this.linQty.setVisibility(cartRowModelQuantityCardRowModelShowQtyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, cartRowModelShippingPriceFormat);
            this.mboundView11.setVisibility(cartRowModelQuantityCardRowModelShowQtyViewVISIBLEViewGONE);
            // The same quantity string goes to read-only view 12 and to the editable txtCartVal,
            // so both show it after every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, cartRowModelQuantityInt);
            this.mboundView9.setVisibility(cartRowModelQuantityCardRowModelShowQtyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCartVal, cartRowModelQuantityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, cartRowModelItemTitle);
            // txtItemSize receives the formatted price, and txtTotalPrice below the formatted
            // total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemSize, cartRowModelPriceFormate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemSku, cartRowModelItemSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalPrice, cartRowModelTotalPriceFormate);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Appends " :" to each label, so a resource text T is shown as "T :".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, textViewAndroidStringMTotal + " :");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemType, textViewAndroidStringMSku + " :");
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): cartRowModel
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): cartRowModel.showQty
    flag mapping end*/
}
