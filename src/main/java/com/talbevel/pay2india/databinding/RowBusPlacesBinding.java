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

/**
 * This class holds all of the variables specified with the
 * {@code <variable>} tag in the layout file.
 * <p>
 * For each variable, there is a setter and getter.
 *
 * @see #inflate
 * @see DataBindingUtil#setContentView
 * @see DataBindingUtil#inflate
 * @see DataBindingUtil#bind
 */
public abstract class RowBusPlacesBinding extends ViewDataBinding {
    @Bindable
    protected com.talbevel.pay2india.viewmodel.BusPlacesRowModel mBusPlacesRowModel;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView TextViewLabel;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView etDemoTextViewValue;
    @NonNull
    public final android.widget.LinearLayout linMain;

    /**
     * The views arrive already mapped from the inflated layout and are stored as-is;
     * _localFieldCount is the number of observable slots the subclass will use.
     */
    protected RowBusPlacesBinding(Object _bindingComponentm, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomTextView TextViewLabel
        , com.example.user.customwidgets.CustomTextView etDemoTextViewValue
        , android.widget.LinearLayout linMain
    ) {
        super(_bindingComponentm, _root, _localFieldCount);
        this.TextViewLabel = TextViewLabel;
        this.etDemoTextViewValue = etDemoTextViewValue;
        this.linMain = linMain;
    }
    /**
     * Implementations store the model and schedule a rebind; null is allowed and clears the bound
     * text.
     */
    public abstract void setBusPlacesRowModel(@Nullable com.talbevel.pay2india.viewmodel.BusPlacesRowModel BusPlacesRowModel);
    @Nullable
    public com.talbevel.pay2india.viewmodel.BusPlacesRowModel getBusPlacesRowModel() {
        return mBusPlacesRowModel;
    }
    @NonNull
    public static RowBusPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the deprecated overload below does
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
    **/
    @Deprecated
    @NonNull
    public static RowBusPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fails if the inflated layout does not match row_bus_places, because inflateInternal is
        // tied to that layout id.
        return ViewDataBinding.<RowBusPlacesBinding>inflateInternal(inflater, R.layout.row_bus_places, root, attachToRoot, component);
    }
    @NonNull
    public static RowBusPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
     **/
    @Deprecated
    @NonNull
    public static RowBusPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root gets no parent LayoutParams
        // until the caller adds it to a parent.
        return ViewDataBinding.<RowBusPlacesBinding>inflateInternal(inflater, R.layout.row_bus_places, null, false, component);
    }
    public static RowBusPlacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
     **/
    @Deprecated
    public static RowBusPlacesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a row_bus_places layout for the cast to hold.
        return (RowBusPlacesBinding)bind(component, view, R.layout.row_bus_places);
    }
}
