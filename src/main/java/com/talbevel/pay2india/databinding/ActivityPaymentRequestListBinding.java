/*
 * Inflates or attaches the activity_payment_request_list layout and returns a binding that offers
 * only the root view. Overloads called without a component look up the default component and pass
 * it to the deprecated overloads. Those call the library's inflateInternal with the fixed
 * activity_payment_request_list layout id. The bind methods follow the same path for a view that
 * has already been inflated.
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
 * Binding for R.layout.activity_payment_request_list; it exposes only its root.
 */
public abstract class ActivityPaymentRequestListBinding extends ViewDataBinding {

    /**
     * Invoked only by the concrete subclass, which reports zero observed local fields.
     */
    protected ActivityPaymentRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPaymentRequestListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stands in for the missing argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentRequestListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Because the layout id is fixed, every binding made here is for
        // activity_payment_request_list.
        return ViewDataBinding.<ActivityPaymentRequestListBinding>inflateInternal(inflater, R.layout.activity_payment_request_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentRequestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentRequestListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and no attaching: the caller decides where the view goes.
        return ViewDataBinding.<ActivityPaymentRequestListBinding>inflateInternal(inflater, R.layout.activity_payment_request_list, null, false, component);
    }

    public static ActivityPaymentRequestListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentRequestListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from activity_payment_request_list, with the given
        // component.
        return (ActivityPaymentRequestListBinding)bind(component, view, R.layout.activity_payment_request_list);
    }
}
