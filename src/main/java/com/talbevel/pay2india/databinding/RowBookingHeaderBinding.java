/*
 * Gives typed access to an inflated row_booking_header layout and holds a BookingModel variable
 * for it. The subclass decides what setting that variable does, since setBookingModel is abstract.
 * getBookingModel returns whatever was last stored in the shared protected field. The inflate and
 * bind overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the row_booking_header layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BookingModel;

/**
 * Binding for R.layout.row_booking_header; it exposes only its root.
 */
public abstract class RowBookingHeaderBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setBookingModel and read by getBookingModel; null until a
     * model is set.
     */
    @Bindable
    protected BookingModel mBookingModel;

    /**
     * The local field count passes through unchanged; the subclass uses 0 because the model is not
     * observed.
     */
    protected RowBookingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model in mBookingModel, which getBookingModel returns; the
     * subclass does no more than that.
     */
    public abstract void setBookingModel(@Nullable BookingModel bookingModel);

    @Nullable
    public BookingModel getBookingModel() {
        // Returns null before any model is set or after null is set.
        return mBookingModel;
    }

    @NonNull
    public static RowBookingHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowBookingHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the new row view.
        return ViewDataBinding.<RowBookingHeaderBinding>inflateInternal(inflater, R.layout.row_booking_header, root, attachToRoot, component);
    }

    @NonNull
    public static RowBookingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowBookingHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the returned root is detached and has no parent layout params.
        return ViewDataBinding.<RowBookingHeaderBinding>inflateInternal(inflater, R.layout.row_booking_header, null, false, component);
    }

    public static RowBookingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowBookingHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a row_booking_header layout, because the result is cast to
        // this type.
        return (RowBookingHeaderBinding)bind(component, view, R.layout.row_booking_header);
    }
}
