/*
 * Declares the typed view fields and the model holder for the add-retailer layout, along with the
 * static factories that create them. Every inflate overload ends in inflateInternal with
 * R.layout.activity_add_retailer and falls back to the default DataBindingUtil component; bind
 * wraps a view that is already inflated. A subclass supplies setModel, which must store the model
 * in mModel for getModel to return it.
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
import androidx.viewpager.widget.ViewPager;

import com.example.user.customwidgets.CustomButton;
import com.google.android.material.tabs.TabLayout;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel;

/**
 * Binding for R.layout.activity_add_retailer; it exposes btnSubmit, included, tabLayout,
 * viewPager.
 */
public abstract class ActivityAddRetailerBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected AddRetailerModel mModel;

    protected ActivityAddRetailerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSubmit,
        ToolbarLayoutBinding included,
        TabLayout tabLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.included = included;
        // Registers the toolbar binding as contained in this one, so its rebinds are driven from
        // this binding.
        setContainedBinding(this.included);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setModel(@Nullable AddRetailerModel model);

    @Nullable
    public AddRetailerModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAddRetailerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the deprecated overload lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddRetailerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddRetailerBinding>inflateInternal(inflater, R.layout.activity_add_retailer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddRetailerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddRetailerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not yet part of
        // any view hierarchy.
        return ViewDataBinding.<ActivityAddRetailerBinding>inflateInternal(inflater, R.layout.activity_add_retailer, null, false, component);
    }

    public static ActivityAddRetailerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddRetailerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects view to be the root of an activity_add_retailer layout.
        return (ActivityAddRetailerBinding)bind(component, view, R.layout.activity_add_retailer);
    }
}
