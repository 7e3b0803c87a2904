/*
 * Provides the seat booking screen's typed inflate and bind entry points, each passing
 * R.layout.activity_seat_booking to the data binding library. Overloads without a component use
 * DataBindingUtil's default one. Only the root is exposed, with no view fields or variables.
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
 * Binding for R.layout.activity_seat_booking; it exposes only its root.
 */
public abstract class ActivitySeatBookingBinding extends ViewDataBinding {

    /**
     * The base class sizes its observation slots from the local field count passed here.
     */
    protected ActivitySeatBookingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySeatBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the overload taking one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySeatBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeatBookingBinding>inflateInternal(inflater, R.layout.activity_seat_booking, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySeatBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySeatBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return the new view tree without attaching it.
        return ViewDataBinding.<ActivitySeatBookingBinding>inflateInternal(inflater, R.layout.activity_seat_booking, null, false, component);
    }

    public static ActivitySeatBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySeatBookingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that was already inflated from this layout and casts the result.
        return (ActivitySeatBookingBinding)bind(component, view, R.layout.activity_seat_booking);
    }
}
