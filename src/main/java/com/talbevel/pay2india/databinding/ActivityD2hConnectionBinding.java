/*
 * Gives typed access to the views of the activity_d2h_connection layout: two Buttons, the toolbar
 * include's own binding, a TabLayout and a ViewPager, plus a bindable D2hViewModel whose setter
 * the concrete subclass supplies. The static inflate and bind methods pass that layout resource to
 * ViewDataBinding, which returns the concrete instance through this type. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.D2hViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityD2hConnectionBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAllIndia;
    @NonNull
    public final Button btnSouthIndia;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only the subclass setter assigns it; getModel returns it as it is, or null before it is set.
     */
    @Bindable
    protected D2hViewModel mModel;

    protected ActivityD2hConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAllIndia, Button btnSouthIndia, ToolbarLayoutBinding included,
        TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAllIndia = btnAllIndia;
        this.btnSouthIndia = btnSouthIndia;
        this.included = included;
        // Makes the toolbar binding a child of this one, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.included);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so that the concrete class controls how assigning the model affects rebinding.
     */
    public abstract void setModel(@Nullable D2hViewModel model);

    @Nullable
    public D2hViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityD2hConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated views are added under root as well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityD2hConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes an explicit component so that binding adapters come from it rather than from the
        // default.
        return ViewDataBinding.<ActivityD2hConnectionBinding>inflateInternal(inflater, R.layout.activity_d2h_connection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityD2hConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the overload below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityD2hConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityD2hConnectionBinding>inflateInternal(inflater, R.layout.activity_d2h_connection, null, false, component);
    }

    public static ActivityD2hConnectionBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityD2hConnectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only if the view was inflated from activity_d2h_connection.
        return (ActivityD2hConnectionBinding)bind(component, view, R.layout.activity_d2h_connection);
    }
}
