/*
 * Abstract binding for the product-list fragment layout, exposing its CustomRecyclerLayout and a
 * ProductListModel slot. Each static inflate or bind overload falls through to a version that
 * takes a component, and that version hands the layout id to ViewDataBinding. The base class then
 * builds the concrete subclass, which fills customRecyclerLayout through the protected
 * constructor. The subclass also implements setModel, which writes mModel for getModel to read
 * back.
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

import com.example.user.customwidgets.CustomRecyclerLayout;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.product.ProductListModel;

/**
 * Binding for R.layout.fragment_product_list; it exposes customRecyclerLayout.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final, so it stays tied to the same inflated view tree
     * for the life of the binding.
     */
    @NonNull
    public final CustomRecyclerLayout customRecyclerLayout;

    /**
     * Written only through the subclass's setModel and null until a model is set; getModel returns
     * it unchanged.
     */
    @Bindable
    protected ProductListModel mModel;

    /**
     * Called by the concrete subclass after it has located the views; _localFieldCount is the
     * number of observed fields, and the subclass passes 0.
     */
    protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomRecyclerLayout customRecyclerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customRecyclerLayout = customRecyclerLayout;
    }

    public abstract void setModel(@Nullable ProductListModel model);

    @Nullable
    public ProductListModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the deprecated four-argument overload does the real
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the view comes back detached and the parent's layout
        // params are not applied to its root element.
        return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
    }

    public static FragmentProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from R.layout.fragment_product_list for the cast to
        // this type to hold.
        return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
    }
}
