/*
 * Holds the views of the activity_booking_seats layout (an included toolbar binding, the base
 * LinearLayout, a tab strip, a submit text and a ViewPager) as final fields. It also carries a
 * bindable BookingModel that subclasses set through the abstract setBookingModel. The inflate
 * overloads all reach ViewDataBinding.inflateInternal for that layout, either under a parent or
 * detached. The bind overloads wrap an already inflated view, taking the default component from
 * DataBindingUtil.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BookingModel;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBookingSeatsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomTextView txtSubmit;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by the subclass setter, which also registers the model for change notifications; read
   * through getBookingModel and by the subclass when it binds text.
   */
  @Bindable
  protected BookingModel mBookingModel;

  protected ActivityBookingSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding included, LinearLayout linBaseLayout, TabLayout tabs,
      CustomTextView txtSubmit, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    // Registering the included toolbar as contained lets the subclass pass invalidation, pending
    // checks and execution down to it.
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.tabs = tabs;
    this.txtSubmit = txtSubmit;
    this.viewpager = viewpager;
  }

  public abstract void setBookingModel(@Nullable BookingModel bookingModel);

  @Nullable
  public BookingModel getBookingModel() {
    return mBookingModel;
  }

  @NonNull
  public static ActivityBookingSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBookingSeatsBinding>inflateInternal(inflater, R.layout.activity_booking_seats, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingSeatsBinding>inflateInternal(inflater, R.layout.activity_booking_seats, null, false, component);
  }

  public static ActivityBookingSeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingSeatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_booking_seats, since bind looks up the
    // binding class by that layout id.
    return (ActivityBookingSeatsBinding)bind(component, view, R.layout.activity_booking_seats);
  }
}
