/*
 * Inflates or attaches the activity_new_aeps layout and returns it as a typed binding that holds
 * only the root view. The inflate overloads without a component supply the default binding
 * component and hand off to the deprecated overloads. Those pass the fixed layout id to the
 * library's inflateInternal. The bind pair works the same way for a view that is already inflated.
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
 * Binding for R.layout.activity_new_aeps; it exposes only its root.
 */
public abstract class ActivityNewAepsBinding extends ViewDataBinding {

    /**
     * Called only by the concrete subclass; the local field count tells the base class how many
     * observed fields it tracks.
     */
    protected ActivityNewAepsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNewAepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewAepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so these overloads always produce an activity_new_aeps
        // binding.
        return ViewDataBinding.<ActivityNewAepsBinding>inflateInternal(inflater, R.layout.activity_new_aeps, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewAepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewAepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view comes back detached, the same as attachToRoot false.
        return ViewDataBinding.<ActivityNewAepsBinding>inflateInternal(inflater, R.layout.activity_new_aeps, null, false, component);
    }

    public static ActivityNewAepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewAepsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from activity_new_aeps, using the given component.
        return (ActivityNewAepsBinding)bind(component, view, R.layout.activity_new_aeps);
    }
}
