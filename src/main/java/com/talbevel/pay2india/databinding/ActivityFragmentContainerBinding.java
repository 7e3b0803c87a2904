/*
 * Declares the typed handles for a layout with a toolbar include, a FrameLayout container and a
 * LinearLayout. The layout has no variables, so the type has no getters or setters. The
 * constructor stores the views passed in by the subclass and links the toolbar as a contained
 * binding. The inflate overloads all end in ViewDataBinding.inflateInternal for
 * R.layout.activity_fragment_container, and the bind overloads wrap a view that is already
 * inflated.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Binding for R.layout.activity_fragment_container; it exposes container, included, linShort.
 */
public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linShort;

    protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container,
        ToolbarLayoutBinding included,
        LinearLayout linShort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.included = included;
        // Links the toolbar as a child binding; it must run after the assignment above, which it
        // reads.
        setContainedBinding(this.included);
        this.linShort = linShort;
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters; with true, the
        // inflated view is added to it.
        return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and false, so the returned root view is detached.
        return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
    }

    public static ActivityFragmentContainerBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFragmentContainerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from R.layout.activity_fragment_container; the result is cast to this
        // type.
        return (ActivityFragmentContainerBinding)bind(component, view, R.layout.activity_fragment_container);
    }
}
