/*
 * Connects the row_seat_no layout to a single SeatData variable. The abstract class holds the text
 * view and the current model, while a subclass implements setSeatModel and writes the text. All
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when the caller gives none.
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

public abstract class RowSeatNoBinding extends ViewDataBinding {
  /**
   * Text view from the layout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final CustomTextView txtView;

  @Bindable
  protected SeatData mSeatModel;

  /**
   * The subclass passes in the already-located text view.
   */
  protected RowSeatNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtView = txtView;
  }

  /**
   * An implementation must store the model and request a rebind.
   */
  public abstract void setSeatModel(@Nullable SeatData seatModel);

  @Nullable
  public SeatData getSeatModel() {
    return mSeatModel;
  }

  @NonNull
  public static RowSeatNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_seat_no, passing root and attachToRoot through
    // unchanged.
    return ViewDataBinding.<RowSeatNoBinding>inflateInternal(inflater, R.layout.row_seat_no, root, attachToRoot, component);
  }

  @NonNull
  public static RowSeatNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSeatNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view.
    return ViewDataBinding.<RowSeatNoBinding>inflateInternal(inflater, R.layout.row_seat_no, null, false, component);
  }

  public static RowSeatNoBinding bind(@NonNull View view) {
    // Default-component shortcut for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSeatNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from row_seat_no.
    return (RowSeatNoBinding)bind(component, view, R.layout.row_seat_no);
  }
}
