/*
 * Provides the static inflate and bind entry points for R.layout.fra_mytransaction_list, whose
 * binding exposes no child views and no variables. Each overload ends in the data binding library
 * with that layout id. The overloads without a component argument fill in DataBindingUtil's
 * default component. The protected constructor only forwards the component, root and
 * observed-field count to ViewDataBinding.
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
 * Binding for R.layout.fra_mytransaction_list; it exposes only its root.
 */
public abstract class FraMytransactionListBinding extends ViewDataBinding {

    /**
     * The concrete binding passes 0 here, since it observes nothing.
     */
    protected FraMytransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FraMytransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so both paths
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FraMytransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraMytransactionListBinding>inflateInternal(inflater, R.layout.fra_mytransaction_list, root, attachToRoot, component);
    }

    @NonNull
    public static FraMytransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FraMytransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent for layout params and does not attach. The caller must attach
        // the returned root.
        return ViewDataBinding.<FraMytransactionListBinding>inflateInternal(inflater, R.layout.fra_mytransaction_list, null, false, component);
    }

    public static FraMytransactionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FraMytransactionListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the library's bind returns the base ViewDataBinding type.
        return (FraMytransactionListBinding)bind(component, view, R.layout.fra_mytransaction_list);
    }
}
