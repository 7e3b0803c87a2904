/*
 * Declares the typed binding for the row_switch_holder layout. It holds only a bindable DemoModel
 * and exposes no view fields. The static helpers inflate the layout or bind an existing view; the
 * plain overloads supply DataBindingUtil's default component and pass the layout id on to the
 * library.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

/**
 * Binding for R.layout.row_switch_holder; it exposes only its root.
 */
public abstract class RowSwitchHolderBinding extends ViewDataBinding {

    /**
     * Set by setDemomodel in the concrete class and returned as-is by getDemomodel, so it may be
     * null.
     */
    @Bindable
    protected DemoModel mDemomodel;

    /**
     * The constructor takes no views, because every view in this layout is driven by expressions
     * and none has an id.
     */
    protected RowSwitchHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation also starts observing the object, so later property changes in it
     * schedule a rebind.
     */
    public abstract void setDemomodel(@Nullable DemoModel demomodel);

    @Nullable
    public DemoModel getDemomodel() {
        return mDemomodel;
    }

    @NonNull
    public static RowSwitchHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSwitchHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. Otherwise root only
        // lends layout parameters.
        return ViewDataBinding.<RowSwitchHolderBinding>inflateInternal(inflater, R.layout.row_switch_holder, root, attachToRoot, component);
    }

    @NonNull
    public static RowSwitchHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSwitchHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // somewhere.
        return ViewDataBinding.<RowSwitchHolderBinding>inflateInternal(inflater, R.layout.row_switch_holder, null, false, component);
    }

    public static RowSwitchHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSwitchHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the library's result to this type. The view is expected to come from
        // row_switch_holder.
        return (RowSwitchHolderBinding)bind(component, view, R.layout.row_switch_holder);
    }
}
