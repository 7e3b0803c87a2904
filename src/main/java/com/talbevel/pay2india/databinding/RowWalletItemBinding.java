/*
 * Abstract binding for the row_wallet_item layout. It exposes an icon ImageView, the mainProfile
 * LinearLayout and a plain View as fixed references, plus a bindable WalletDetailModel slot. The
 * subclass fills the slot through setWalletItem and shows the item's name. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the row_wallet_item id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind attaches to an already
 * inflated view.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletDetailModel;

public abstract class RowWalletItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout mainProfile;
    @NonNull
    public final View view;
    /**
     * Bound item read by getWalletItem and assigned only by the subclass's setWalletItem; it is
     * null until one is set.
     */
    @Bindable
    protected WalletDetailModel mWalletItem;

    /**
     * The subclass passes views it has already found. _localFieldCount goes straight to
     * ViewDataBinding as the number of observable slots.
     */
    protected RowWalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon,
                                   LinearLayout mainProfile, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.mainProfile = mainProfile;
        this.view = view;
    }

    /**
     * The concrete setter also watches the item in observable slot 0 and schedules a rebind.
     */
    public abstract void setWalletItem(@Nullable WalletDetailModel walletItem);

    @Nullable
    public WalletDetailModel getWalletItem() {
        return mWalletItem;
    }

    @NonNull
    public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowWalletItemBinding) ViewDataBinding.<RowWalletItemBinding>inflateInternal(inflater, R.layout.row_wallet_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned root detached, so the caller
        // must add it to a container.
        return (RowWalletItemBinding) ViewDataBinding.<RowWalletItemBinding>inflateInternal(inflater, R.layout.row_wallet_item, null, false, bindingComponent);
    }

    public static RowWalletItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowWalletItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view via ViewDataBinding.bind; the view is expected to be the root of
        // row_wallet_item.
        return (RowWalletItemBinding) bind(bindingComponent, view, R.layout.row_wallet_item);
    }
}
