/*
 * Abstract binding for the row_wallet_header layout. It holds fixed references to a RecyclerView,
 * a refresh image and two CustomTextView balance fields, plus a bindable DemoModel slot. The
 * concrete subclass fills the slot through setDemoModel and writes the model's values into the
 * views. Every inflate overload reaches ViewDataBinding.inflateInternal with the row_wallet_header
 * id; those without a component pass DataBindingUtil.getDefaultComponent(). bind attaches to a
 * view already inflated from that layout.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowWalletHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeRecycler;
    @NonNull
    public final ImageView imgRefresh;
    @NonNull
    public final CustomTextView txtBalance;
    @NonNull
    public final CustomTextView txtTransBalance;
    /**
     * Bound model read by getDemoModel. Only the subclass's setDemoModel assigns it, so it stays
     * null until then.
     */
    @Bindable
    protected DemoModel mDemoModel;

    /**
     * The subclass passes views it has already found. _localFieldCount goes unchanged to
     * ViewDataBinding as the number of observable slots it tracks.
     */
    protected RowWalletHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView homeRecycler, ImageView imgRefresh, CustomTextView txtBalance,
                                     CustomTextView txtTransBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRecycler = homeRecycler;
        this.imgRefresh = imgRefresh;
        this.txtBalance = txtBalance;
        this.txtTransBalance = txtTransBalance;
    }

    /**
     * The concrete setter registers the model in observable slot 0 before storing it, so later
     * property changes reach onFieldChange.
     */
    public abstract void setDemoModel(@Nullable DemoModel demoModel);

    @Nullable
    public DemoModel getDemoModel() {
        return mDemoModel;
    }

    @NonNull
    public static RowWalletHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowWalletHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowWalletHeaderBinding) ViewDataBinding.<RowWalletHeaderBinding>inflateInternal(inflater, R.layout.row_wallet_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowWalletHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the returned root detached, so the caller
        // must add it to a container.
        return (RowWalletHeaderBinding) ViewDataBinding.<RowWalletHeaderBinding>inflateInternal(inflater, R.layout.row_wallet_header, null, false, bindingComponent);
    }

    public static RowWalletHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowWalletHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view through ViewDataBinding.bind; the view is expected to be the root
        // inflated from row_wallet_header.
        return (RowWalletHeaderBinding) bind(bindingComponent, view, R.layout.row_wallet_header);
    }
}
