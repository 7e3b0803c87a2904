/*
 * Declares the typed view holder for one cart item row: sixteen view references, among them
 * images, layouts, a progress widget, an editable quantity field and several text views, plus the
 * CartRowModel being shown. This class only stores the references and offers inflate and bind
 * entry points, each ending in ViewDataBinding with the cart_row layout id. The concrete subclass
 * implements setCartRowModel and fills the views from the model on its next pass.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.cart.CartRowModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.progressbar.ScaleAndAlphaPB;

@SuppressWarnings("unchecked")
public abstract class CartRowBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and returned by getCartRowModel; a null value leaves the row
     * in its empty, quantity-hidden state.
     */
    @Bindable
    protected CartRowModel mCartRowModel;

    /**
     * Root layout of the row; the subclass fills it from slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayout dashboardCard;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final ImageView imgMinus;
    @NonNull
    public final ScaleAndAlphaPB imgPb;
    @NonNull
    public final ImageView imgPlush;
    @NonNull
    public final ImageView imgSelection;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linQty;
    /**
     * Editable quantity field; the subclass writes the same quantity string here and into a
     * read-only text view.
     */
    @NonNull
    public final CustomEditText txtCartVal;
    @NonNull
    public final CustomTextView txtItemName;
    /**
     * Going by the subclass, this view receives the formatted price, not a size.
     */
    @NonNull
    public final CustomTextView txtItemSize;
    @NonNull
    public final CustomTextView txtItemSku;
    /**
     * Going by the subclass, this view receives the sku label text followed by " :".
     */
    @NonNull
    public final CustomTextView txtItemType;
    @NonNull
    public final CustomTextView txtTotalPrice;

    /**
     * The argument order must match what the subclass passes; swapping two views of the same type
     * would still compile and bind the wrong widget.
     */
    protected CartRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dashboardCard, FrameLayout frameLayout, ImageView imgDelete,
            ImageView imgItem, ImageView imgMinus, ScaleAndAlphaPB imgPb, ImageView imgPlush,
            ImageView imgSelection, LinearLayout linMain, LinearLayout linQty,
            CustomEditText txtCartVal, CustomTextView txtItemName, CustomTextView txtItemSize,
            CustomTextView txtItemSku, CustomTextView txtItemType, CustomTextView txtTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardCard = dashboardCard;
        this.frameLayout = frameLayout;
        this.imgDelete = imgDelete;
        this.imgItem = imgItem;
        this.imgMinus = imgMinus;
        this.imgPb = imgPb;
        this.imgPlush = imgPlush;
        this.imgSelection = imgSelection;
        this.linMain = linMain;
        this.linQty = linQty;
        this.txtCartVal = txtCartVal;
        this.txtItemName = txtItemName;
        this.txtItemSize = txtItemSize;
        this.txtItemSku = txtItemSku;
        this.txtItemType = txtItemType;
        this.txtTotalPrice = txtTotalPrice;
    }

    /**
     * Each concrete binding supplies how a new row model is stored, observed and pushed to the
     * views.
     */
    public abstract void setCartRowModel(@Nullable CartRowModel cartRowModel);

    @Nullable
    public CartRowModel getCartRowModel() {
        return mCartRowModel;
    }

    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the object built for the cart_row layout id is a binding of this
        // class.
        return ((CartRowBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.cart_row, root,
                        attachToRoot, component));
    }

    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container itself.
        return ((CartRowBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.cart_row, null, false, component));
    }

    /**
     * Wraps a view already inflated from cart_row instead of creating new views.
     */
    public static CartRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (CartRowBinding) bind(component, view, R.layout.cart_row);
    }
}
