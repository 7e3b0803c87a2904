/*
 * Declares the booking row binding: a base layout, a RecyclerView and a SeatData slot. Static
 * factories inflate row_booking or bind an existing view of it, and return an object that must
 * implement the abstract setSeatModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.model.SeatData;

public abstract class RowBookingBinding extends ViewDataBinding {
  @Bindable
  protected SeatData   mSeatModel;

  @NonNull
  public final LinearLayout linBaseLayout;

  /**
   * A final public field that the binding's own executeBindings never writes to.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected RowBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linBaseLayout, RecyclerView recyclerView) {
    // The local field count given by the subclass is 0, so nothing inside the seat model is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.linBaseLayout = linBaseLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setSeatModel(@Nullable SeatData SeatModel);

  @Nullable
  public SeatData getSeatModel() {
    return mSeatModel;
  }

  @NonNull
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBookingBinding>inflateInternal(inflater, R.layout.row_booking, root, attachToRoot, component);
  }
  @NonNull
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<RowBookingBinding>inflateInternal(inflater, R.layout.row_booking, null, false, component);
  }

  public static RowBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_booking.
    return (RowBookingBinding)bind(component, view, R.layout.row_booking);
  }
}
