/*
 * Abstract binding for the operator list layout: it holds a final reference to the recycler view
 * and a bindable D2hViewModel field. The subclass supplies the located view to the constructor and
 * implements setModel, while getModel returns the stored field, which is null until set. The
 * inflate overloads build R.layout.fragment_operator_list through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an inflated view. Overloads that lack a component fetch
 * DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.D2hViewModel;

/**
 * Binding for R.layout.fragment_operator_list; it exposes recyclerView.
 */
public abstract class FragmentOperatorListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass's setModel only stores the model here, so changing it triggers no rebind.
     */
    @Bindable
    protected D2hViewModel mModel;

    /**
     * The subclass passes 0 as _localFieldCount, as nothing is observed.
     */
    protected FragmentOperatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable D2hViewModel model);

    @Nullable
    public D2hViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentOperatorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOperatorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOperatorListBinding>inflateInternal(inflater, R.layout.fragment_operator_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOperatorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOperatorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The returned root is detached, so the caller attaches it to its container.
        return ViewDataBinding.<FragmentOperatorListBinding>inflateInternal(inflater, R.layout.fragment_operator_list, null, false, component);
    }

    public static FragmentOperatorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOperatorListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id chooses which binding is built, and the cast narrows it to this type.
        return (FragmentOperatorListBinding)bind(component, view, R.layout.fragment_operator_list);
    }
}
