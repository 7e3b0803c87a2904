/*
 * Abstract binding for the profile fragment layout, exposing an included toolbar binding, a
 * RecyclerView and a DemoListModel slot. The static inflate and bind overloads each reach a
 * component-taking version that hands R.layout.fragment_profile to ViewDataBinding, which builds
 * the concrete subclass. That subclass passes the located views into the protected constructor and
 * implements setProfileModel to fill mProfileModel, which getProfileModel returns.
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
import com.talbevel.pay2india.viewmodel.DemoListModel;

/**
 * Binding for R.layout.fragment_profile; it exposes included, recyclerView.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, not a plain view; its own views are reached through
     * it.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setProfileModel is called; getProfileModel returns whatever was last stored.
     */
    @Bindable
    protected DemoListModel mProfileModel;

    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarLayoutBinding included,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        // Registers the toolbar binding as a child of this one, so its rebinds are driven together
        // with this binding's.
        setContainedBinding(this.included);
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the concrete subclass, which decides whether setting the model also updates
     * any views.
     */
    public abstract void setProfileModel(@Nullable DemoListModel profileModel);

    @Nullable
    public DemoListModel getProfileModel() {
        return mProfileModel;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true; either way the
        // binding is returned.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false yields a detached tree whose root keeps no parent layout
        // params.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }

    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from R.layout.fragment_profile for the cast to succeed.
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }
}
