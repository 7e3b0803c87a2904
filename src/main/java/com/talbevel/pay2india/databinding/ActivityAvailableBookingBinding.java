/*
 * Declares the typed view fields for the available-booking screen: a date title flanked by left
 * and right image buttons, a list, an empty-state text and the toolbar. It also declares a
 * BusModel holder and the static factories that create the binding. The inflate overloads end in
 * inflateInternal with R.layout.activity_available_booking, and bind wraps an inflated view; each
 * falls back to the default DataBindingUtil component. A subclass supplies setDestinationModel,
 * which must store the model in mDestinationModel for the getter to return it.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BusModel;

/**
 * Binding for R.layout.activity_available_booking; it exposes dateTitle, included, leftButton,
 * linBaseLayout, recyclerView, rightButton, robotoCalendarDateTitleContainer, txtNodata.
 */
public abstract class ActivityAvailableBookingBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView dateTitle;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final ImageView leftButton;
    @NonNull
    public final LinearLayout linBaseLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView rightButton;
    @NonNull
    public final RelativeLayout robotoCalendarDateTitleContainer;
    @NonNull
    public final CustomTextView txtNodata;

    @Bindable
    protected BusModel mDestinationModel;

    /**
     * The subclass passes in the views it found in the layout, and each one is stored as given.
     */
    protected ActivityAvailableBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView dateTitle,
        ToolbarLayoutBinding included,
        ImageView leftButton,
        LinearLayout linBaseLayout,
        RecyclerView recyclerView,
        ImageView rightButton,
        RelativeLayout robotoCalendarDateTitleContainer,
        CustomTextView txtNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTitle = dateTitle;
        this.included = included;
        // Makes the toolbar binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.included);
        this.leftButton = leftButton;
        this.linBaseLayout = linBaseLayout;
        this.recyclerView = recyclerView;
        this.rightButton = rightButton;
        this.robotoCalendarDateTitleContainer = robotoCalendarDateTitleContainer;
        this.txtNodata = txtNodata;
    }

    /**
     * The subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setDestinationModel(@Nullable BusModel destinationModel);

    @Nullable
    public BusModel getDestinationModel() {
        return mDestinationModel;
    }

    @NonNull
    public static ActivityAvailableBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below accepts one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAvailableBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityAvailableBookingBinding>inflateInternal(inflater, R.layout.activity_available_booking, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAvailableBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAvailableBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the returned root is detached and uses default layout parameters.
        return ViewDataBinding.<ActivityAvailableBookingBinding>inflateInternal(inflater, R.layout.activity_available_booking, null, false, component);
    }

    public static ActivityAvailableBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAvailableBookingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects view to be the root of an activity_available_booking layout.
        return (ActivityAvailableBookingBinding)bind(component, view, R.layout.activity_available_booking);
    }
}
