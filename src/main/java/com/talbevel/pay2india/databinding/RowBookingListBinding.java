/*
 * Gives typed access to an inflated row_booking_list layout and to its RecyclerView, which the
 * constructor receives from the subclass and keeps in a final public field. A BookingModel
 * variable is also held, through a protected field that the abstract setBookingModel writes and
 * getBookingModel reads. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. Their deprecated counterparts then pass the
 * row_booking_list layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BookingModel;

/**
 * Binding for R.layout.row_booking_list; it exposes recyclerView.
 */
public abstract class RowBookingListBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view found by id, so it refers to the same RecyclerView
     * for the life of the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setBookingModel runs; getBookingModel returns it without any change.
     */
    @Bindable
    protected BookingModel mBookingModel;

    /**
     * recyclerView comes from slot 1 of the subclass's mapped view array.
     */
    protected RowBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass only stores the value in mBookingModel; the RecyclerView is not touched.
     */
    public abstract void setBookingModel(@Nullable BookingModel bookingModel);

    @Nullable
    public BookingModel getBookingModel() {
        // Returns the last model set, or null.
        return mBookingModel;
    }

    @NonNull
    public static RowBookingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowBookingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the returned view.
        return ViewDataBinding.<RowBookingListBinding>inflateInternal(inflater, R.layout.row_booking_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowBookingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowBookingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a detached root inflated without parent layout params.
        return ViewDataBinding.<RowBookingListBinding>inflateInternal(inflater, R.layout.row_booking_list, null, false, component);
    }

    public static RowBookingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowBookingListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Works only for the root of a row_booking_list layout, because the result is cast to this
        // type.
        return (RowBookingListBinding)bind(component, view, R.layout.row_booking_list);
    }
}
