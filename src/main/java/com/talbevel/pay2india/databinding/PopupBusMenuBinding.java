/*
 * Gives typed access to an inflated popup_bus_menu layout, exposing only its root view. The two
 * non-deprecated entry points, inflate and bind, pass DataBindingUtil's default component on to
 * their deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Which concrete binding object comes
 * back is decided from that layout id.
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
 * Binding for R.layout.popup_bus_menu; it exposes only its root.
 */
public abstract class PopupBusMenuBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight to the base class, which uses it to size its
     * observer slots.
     */
    protected PopupBusMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupBusMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupBusMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false it only supplies layout params, and the caller
        // must add the view itself.
        return ViewDataBinding.<PopupBusMenuBinding>inflateInternal(inflater, R.layout.popup_bus_menu, root, attachToRoot, component);
    }

    @NonNull
    public static PopupBusMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupBusMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root is detached and its XML layout params have no
        // container to resolve against.
        return ViewDataBinding.<PopupBusMenuBinding>inflateInternal(inflater, R.layout.popup_bus_menu, null, false, component);
    }

    public static PopupBusMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBusMenuBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Works only on a view inflated from popup_bus_menu, because the lookup is keyed by that
        // layout id and the result is cast to this type.
        return (PopupBusMenuBinding)bind(component, view, R.layout.popup_bus_menu);
    }
}
