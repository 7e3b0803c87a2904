/*
 * Abstract view binding for the deal filter layout: it holds final references to the apply button
 * and the recycler view, which the concrete subclass locates and passes to the constructor. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated ones that take it.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.customwidgets.CustomButton;
import com.talbevel.pay2india.R;

/**
 * Binding for R.layout.fragment_deal_filter; it exposes btnApply, recyclerView.
 */
public abstract class FragmentDealFilterBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnApply;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because nothing in
     * this layout is observed.
     */
    protected FragmentDealFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnApply,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDealFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDealFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDealFilterBinding>inflateInternal(inflater, R.layout.fragment_deal_filter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDealFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDealFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached, so the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentDealFilterBinding>inflateInternal(inflater, R.layout.fragment_deal_filter, null, false, component);
    }

    public static FragmentDealFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDealFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class is built for view, and the cast then narrows
        // the returned ViewDataBinding.
        return (FragmentDealFilterBinding)bind(component, view, R.layout.fragment_deal_filter);
    }
}
