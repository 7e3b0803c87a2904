/*
 * Connects the row_seat_layout layout to one SeatLayoutData variable. The abstract class keeps the
 * layout's text view and the current model, and a concrete subclass implements setSeatModel and
 * the text update. Each static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. DataBindingUtil's default component
 * is filled in when the caller passes none.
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
import com.talbevel.pay2india.model.SeatLayoutData;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowSeatLayoutBinding extends ViewDataBinding {
  /**
   * Text view from the layout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final CustomTextView txtView;

  @Bindable
  protected SeatLayoutData mSeatModel;

  /**
   * Subclasses locate the text view and pass it in so callers can reach it through txtView.
   */
  protected RowSeatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtView = txtView;
  }

  /**
   * An implementation stores the model and schedules a rebind so the seat number appears.
   */
  public abstract void setSeatModel(@Nullable SeatLayoutData seatModel);

  @Nullable
  public SeatLayoutData getSeatModel() {
    return mSeatModel;
  }

  @NonNull
  public static RowSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_seat_layout; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<RowSeatLayoutBinding>inflateInternal(inflater, R.layout.row_seat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowSeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the root view.
    return ViewDataBinding.<RowSeatLayoutBinding>inflateInternal(inflater, R.layout.row_seat_layout, null, false, component);
  }

  public static RowSeatLayoutBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSeatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_seat_layout.
    return (RowSeatLayoutBinding)bind(component, view, R.layout.row_seat_layout);
  }
}
