/*
 * Holds the handle to the booking layout's RecyclerView and a DestinationModel slot, along with
 * the static inflate and bind entry points for R.layout.fragment_booking. Every overload reaches
 * the data binding library with that layout id and returns the concrete binding. That binding
 * passes the mapped RecyclerView into the constructor. The model is written only through the
 * abstract setDestinationModel and read back through getDestinationModel.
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
import com.talbevel.pay2india.viewmodel.DestinationModel;

/**
 * Binding for R.layout.fragment_booking; it exposes recyclerView.
 */
public abstract class FragmentBookingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the last value given to setDestinationModel and is null until then.
     */
    @Bindable
    protected DestinationModel mDestinationModel;

    protected FragmentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The concrete binding implements this by storing the value into mDestinationModel.
     */
    public abstract void setDestinationModel(@Nullable DestinationModel destinationModel);

    @Nullable
    public DestinationModel getDestinationModel() {
        return mDestinationModel;
    }

    @NonNull
    public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
    }

    public static FragmentBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBookingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts because the library returns the base ViewDataBinding type for this layout id.
        return (FragmentBookingBinding)bind(component, view, R.layout.fragment_booking);
    }
}
