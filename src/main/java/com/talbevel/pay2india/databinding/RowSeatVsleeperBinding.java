/*
 * Connects the row_seat_vsleeper layout to one SeatData variable. The abstract class holds the
 * text view and the current model, while a subclass supplies setSeatModel and writes the text.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, and DataBindingUtil's default component fills in when none is passed.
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
import com.talbevel.pay2india.model.SeatData;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowSeatVsleeperBinding extends ViewDataBinding {
  /**
   * Text view from the layout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final CustomTextView txtView;

  @Bindable
  protected SeatData mSeatModel;

  /**
   * The subclass finds the text view and hands it in.
   */
  protected RowSeatVsleeperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtView = txtView;
  }

  /**
   * An implementation must keep the model and schedule a rebind.
   */
  public abstract void setSeatModel(@Nullable SeatData seatModel);

  @Nullable
  public SeatData getSeatModel() {
    return mSeatModel;
  }

  @NonNull
  public static RowSeatVsleeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatVsleeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_seat_vsleeper, passing root and attachToRoot through
    // unchanged.
    return ViewDataBinding.<RowSeatVsleeperBinding>inflateInternal(inflater, R.layout.row_seat_vsleeper, root, attachToRoot, component);
  }

  @NonNull
  public static RowSeatVsleeperBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatVsleeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return ViewDataBinding.<RowSeatVsleeperBinding>inflateInternal(inflater, R.layout.row_seat_vsleeper, null, false, component);
  }

  public static RowSeatVsleeperBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSeatVsleeperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from row_seat_vsleeper.
    return (RowSeatVsleeperBinding)bind(component, view, R.layout.row_seat_vsleeper);
  }
}
