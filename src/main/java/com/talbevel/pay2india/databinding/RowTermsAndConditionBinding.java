/*
 * Declares the typed binding for the row_terms_and_condition layout. It has no variables and no
 * view fields, so it offers only the root. The static helpers inflate the layout or bind an
 * existing view. The short overloads supply DataBindingUtil's default component and delegate to
 * the overloads that pass the layout id to the library.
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
 * Binding for R.layout.row_terms_and_condition; it exposes only its root.
 */
public abstract class RowTermsAndConditionBinding extends ViewDataBinding {

    /**
     * The local field count comes from the concrete class, which passes 0 because nothing is
     * observed.
     */
    protected RowTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root receives the new view. When it is false, root only
        // provides layout parameters.
        return ViewDataBinding.<RowTermsAndConditionBinding>inflateInternal(inflater, R.layout.row_terms_and_condition, root, attachToRoot, component);
    }

    @NonNull
    public static RowTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated with no parent and returned detached.
        return ViewDataBinding.<RowTermsAndConditionBinding>inflateInternal(inflater, R.layout.row_terms_and_condition, null, false, component);
    }

    public static RowTermsAndConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowTermsAndConditionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast expects the view to be the root of row_terms_and_condition.
        return (RowTermsAndConditionBinding)bind(component, view, R.layout.row_terms_and_condition);
    }
}
