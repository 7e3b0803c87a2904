/*
 * Declares the typed handles and a String model variable for a layout with a RelativeLayout, a
 * FrameLayout container and a toolbar include, and leaves the setter to the implementation class.
 * The constructor stores the views handed over by the subclass and links the toolbar as a
 * contained binding. The inflate overloads all end in ViewDataBinding.inflateInternal for
 * R.layout.activity_fragment_filter, and the bind overloads wrap a view that is already inflated.
 * The forms without a component argument pass DataBindingUtil's default one.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Binding for R.layout.activity_fragment_filter; it exposes activityFragmentContainer, container,
 * included.
 */
public abstract class ActivityFragmentFilterBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activityFragmentContainer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ToolbarLayoutBinding included;

    /**
     * Holds the String that setModel last stored, and is null until then.
     */
    @Bindable
    protected String mModel;

    protected ActivityFragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activityFragmentContainer,
        FrameLayout container,
        ToolbarLayoutBinding included) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityFragmentContainer = activityFragmentContainer;
        this.container = container;
        this.included = included;
        // Registers the toolbar as a child binding; this has to follow the assignment because it
        // reads this.included.
        setContainedBinding(this.included);
    }

    /**
     * The implementing class decides whether storing the String also schedules a rebind.
     */
    public abstract void setModel(@Nullable String model);

    @Nullable
    public String getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only provides layout parameters for the
        // inflated view.
        return ViewDataBinding.<ActivityFragmentFilterBinding>inflateInternal(inflater, R.layout.activity_fragment_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and false, so the returned root view is left unattached.
        return ViewDataBinding.<ActivityFragmentFilterBinding>inflateInternal(inflater, R.layout.activity_fragment_filter, null, false, component);
    }

    public static ActivityFragmentFilterBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFragmentFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view inflated from R.layout.activity_fragment_filter and casts the result to
        // this type.
        return (ActivityFragmentFilterBinding)bind(component, view, R.layout.activity_fragment_filter);
    }
}
