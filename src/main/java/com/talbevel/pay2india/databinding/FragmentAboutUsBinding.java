/*
 * Supplies the static inflate and bind entry points for R.layout.fragment_about_us, a layout whose
 * binding holds no child views or variables. Each overload passes that layout id to the data
 * binding library. The overloads without a component use the default from DataBindingUtil. The
 * constructor only hands the component, root and observed-field count to ViewDataBinding.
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
 * Binding for R.layout.fragment_about_us; it exposes only its root.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {

    /**
     * The concrete binding passes 0 here, since it watches no fields.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, so the deprecated and
        // current paths behave the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached and without a parent, so the caller is responsible for adding the root
        // view.
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
    }

    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutUsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts because the library's bind returns the base ViewDataBinding type for the given
        // layout id.
        return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
    }
}
