/*
 * Abstract binding for the tab-container layout, exposing a TabLayout and a ViewPager and holding
 * no model variable. Every inflate and bind overload reaches a component-taking version that
 * passes R.layout.fragment_tab_container to ViewDataBinding. The base class then builds the
 * concrete subclass, which supplies both views through the protected constructor.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talbevel.pay2india.R;

/**
 * Binding for R.layout.fragment_tab_container; it exposes tab, tabPager.
 */
public abstract class FragmentTabContainerBinding extends ViewDataBinding {

    /**
     * Assigned once from the located view and final for the binding's life.
     */
    @NonNull
    public final TabLayout tab;
    /**
     * The pager paired with tab on the same layout; both are set together in the constructor.
     */
    @NonNull
    public final ViewPager tabPager;

    protected FragmentTabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tab,
        ViewPager tabPager) {
        // The subclass passes 0 observed fields because the layout has no variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.tabPager = tabPager;
    }

    @NonNull
    public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the typed binding.
        return ViewDataBinding.<FragmentTabContainerBinding>inflateInternal(inflater, R.layout.fragment_tab_container, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false give a detached tree without parent layout params.
        return ViewDataBinding.<FragmentTabContainerBinding>inflateInternal(inflater, R.layout.fragment_tab_container, null, false, component);
    }

    public static FragmentTabContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTabContainerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from R.layout.fragment_tab_container for the cast to this type to
        // hold.
        return (FragmentTabContainerBinding)bind(component, view, R.layout.fragment_tab_container);
    }
}
