/*
 * Declares the typed binding for the toolbar_mswipe_layout layout. It has no variables or view
 * fields and offers only the root. The static helpers inflate the layout or bind an existing view,
 * filling in DataBindingUtil's default component when none is given and passing the layout id on
 * to the library.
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
 * Binding for R.layout.toolbar_mswipe_layout; it exposes only its root.
 */
public abstract class ToolbarMswipeLayoutBinding extends ViewDataBinding {

    /**
     * The concrete class passes a local field count of 0, since nothing in this layout is
     * observed.
     */
    protected ToolbarMswipeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolbarMswipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarMswipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise it is only sized
        // using root's layout parameters.
        return ViewDataBinding.<ToolbarMswipeLayoutBinding>inflateInternal(inflater, R.layout.toolbar_mswipe_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarMswipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarMswipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a view group.
        return ViewDataBinding.<ToolbarMswipeLayoutBinding>inflateInternal(inflater, R.layout.toolbar_mswipe_layout, null, false, component);
    }

    public static ToolbarMswipeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarMswipeLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result, expecting the view to be the root of toolbar_mswipe_layout.
        return (ToolbarMswipeLayoutBinding)bind(component, view, R.layout.toolbar_mswipe_layout);
    }
}
