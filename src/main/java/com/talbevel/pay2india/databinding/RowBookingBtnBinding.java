/*
 * Declares the booking-button row binding: a base layout and a text view as public final fields,
 * plus a BookingModel slot. Static factories inflate row_booking_btn or bind an existing view of
 * it. The object they return must implement the abstract setBookingModel, which is how callers
 * supply the model.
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

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BookingModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowBookingBtnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final CustomTextView txtView;

  @Bindable
  protected BookingModel   mBookingModel;

  /**
   * The views arrive already found, and they stay fixed for the binding's life because the fields
   * are final.
   */
  protected RowBookingBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linBaseLayout, CustomTextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linBaseLayout = linBaseLayout;
    this.txtView = txtView;
  }

  public abstract void setBookingModel(@Nullable BookingModel BookingModel);

  @Nullable
  public BookingModel getBookingModel() {
    return mBookingModel;
  }

  @NonNull
  public static RowBookingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the row is added to root
    // or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBookingBtnBinding>inflateInternal(inflater, R.layout.row_booking_btn, root, attachToRoot, component);
  }
  @NonNull
  public static RowBookingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBookingBtnBinding>inflateInternal(inflater, R.layout.row_booking_btn, null, false, component);
  }

  public static RowBookingBtnBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from row_booking_btn instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBookingBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBookingBtnBinding)bind(component, view, R.layout.row_booking_btn);
  }
}
