/*
 * Connects the row_seat_no_layout layout to a single SeatLayoutData variable. The abstract class
 * keeps the text view and the current model, and a subclass provides setSeatModel and the text
 * update. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id. DataBindingUtil's default component is used when the caller omits one.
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

public abstract class RowSeatNoLayoutBinding extends ViewDataBinding {
  /**
   * Text view from the layout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final CustomTextView txtView;

  @Bindable
  protected SeatLayoutData mSeatModel;

  /**
   * The subclass locates the text view and passes it here.
   */
  protected RowSeatNoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtView = txtView;
  }

  /**
   * An implementation stores the model and requests a rebind so the seat number is shown.
   */
  public abstract void setSeatModel(@Nullable SeatLayoutData seatModel);

  @Nullable
  public SeatLayoutData getSeatModel() {
    return mSeatModel;
  }

  @NonNull
  public static RowSeatNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_seat_no_layout, passing root and attachToRoot through
    // unchanged.
    return ViewDataBinding.<RowSeatNoLayoutBinding>inflateInternal(inflater, R.layout.row_seat_no_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowSeatNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the view.
    return ViewDataBinding.<RowSeatNoLayoutBinding>inflateInternal(inflater, R.layout.row_seat_no_layout, null, false, component);
  }

  public static RowSeatNoLayoutBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSeatNoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from row_seat_no_layout.
    return (RowSeatNoLayoutBinding)bind(component, view, R.layout.row_seat_no_layout);
  }
}
