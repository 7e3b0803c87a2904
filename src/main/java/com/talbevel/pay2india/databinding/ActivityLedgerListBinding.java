/*
 * Abstract binding for the ledger list layout, which exposes only its root and declares no
 * variables. The static factories inflate activity_ledger_list or bind an existing view, and
 * ViewDataBinding supplies the concrete subclass they return.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Binding for R.layout.activity_ledger_list; it exposes only its root.
 */
public abstract class ActivityLedgerListBinding extends ViewDataBinding {

    /**
     * The concrete subclass supplies 0 local fields, since nothing here is observed.
     */
    protected ActivityLedgerListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLedgerListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLedgerListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is also
        // added to it.
        return ViewDataBinding.<ActivityLedgerListBinding>inflateInternal(inflater, R.layout.activity_ledger_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLedgerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLedgerListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is inflated detached and without container layout params.
        return ViewDataBinding.<ActivityLedgerListBinding>inflateInternal(inflater, R.layout.activity_ledger_list, null, false, component);
    }

    public static ActivityLedgerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLedgerListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The returned binding is cast to this type, which only holds for views inflated from
        // activity_ledger_list.
        return (ActivityLedgerListBinding)bind(component, view, R.layout.activity_ledger_list);
    }
}
