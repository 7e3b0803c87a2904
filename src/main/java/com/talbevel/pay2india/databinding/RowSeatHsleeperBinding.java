/*
 * Connects the row_seat_hsleeper layout to one SeatData variable. The abstract class holds the
 * layout's text view and the current model. A concrete subclass supplies setSeatModel and the code
 * that writes the text. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and uses DataBindingUtil's default
 * component when none is passed.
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

public abstract class RowSeatHsleeperBinding extends ViewDataBinding {
  /**
   * Text view from the layout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final CustomTextView txtView;

  @Bindable
  protected SeatData mSeatModel;

  /**
   * Subclasses pass the already-located text view up so callers can reach it directly through
   * txtView.
   */
  protected RowSeatHsleeperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtView = txtView;
  }

  /**
   * An implementation must store the model and schedule a rebind so the text view reflects it.
   */
  public abstract void setSeatModel(@Nullable SeatData seatModel);

  @Nullable
  public SeatData getSeatModel() {
    return mSeatModel;
  }

  @NonNull
  public static RowSeatHsleeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatHsleeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_seat_hsleeper and returns the binding; the caller's
    // root and attachToRoot pass straight through.
    return ViewDataBinding.<RowSeatHsleeperBinding>inflateInternal(inflater, R.layout.row_seat_hsleeper, root, attachToRoot, component);
  }

  @NonNull
  public static RowSeatHsleeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatHsleeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<RowSeatHsleeperBinding>inflateInternal(inflater, R.layout.row_seat_hsleeper, null, false, component);
  }

  public static RowSeatHsleeperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSeatHsleeperBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view is expected to be the root of a row_seat_hsleeper layout.
    return (RowSeatHsleeperBinding)bind(component, view, R.layout.row_seat_hsleeper);
  }
}
