/*
 * Declares the typed handle for the bus place selection layout: a search field, an included
 * toolbar binding, a list and a no-data text, each fixed at construction. All the static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_select_bus_places. The
 * bind overloads end in the keyed ViewDataBinding bind lookup. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete object comes from the data
 * binding library, never from a constructor call here.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;

/**
 * Binding for R.layout.activity_select_bus_places; it exposes etSearch, included, recyclerView,
 * txtNodata.
 */
public abstract class ActivitySelectBusPlacesBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText etSearch;
    /**
     * Holds a binding rather than a view; the toolbar's root sits inside this layout's tree.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView txtNodata;

    protected ActivitySelectBusPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditText etSearch,
        ToolbarLayoutBinding included,
        RecyclerView recyclerView,
        CustomTextView txtNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.included = included;
        // Links the toolbar binding to this one as its container; the concrete class forwards
        // invalidation, pending checks and the lifecycle owner to it.
        setContainedBinding(this.included);
        this.recyclerView = recyclerView;
        this.txtNodata = txtNodata;
    }

    @NonNull
    public static ActivitySelectBusPlacesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed Object and handed through unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivitySelectBusPlacesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectBusPlacesBinding>inflateInternal(inflater, R.layout.activity_select_bus_places, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectBusPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root itself.
     */
    @Deprecated
    @NonNull
    public static ActivitySelectBusPlacesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectBusPlacesBinding>inflateInternal(inflater, R.layout.activity_select_bus_places, null, false, component);
    }

    /**
     * The view must come from this layout, because the lookup is keyed by
     * R.layout.activity_select_bus_places.
     */
    public static ActivitySelectBusPlacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBusPlacesBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivitySelectBusPlacesBinding)bind(component, view, R.layout.activity_select_bus_places);
    }
}
