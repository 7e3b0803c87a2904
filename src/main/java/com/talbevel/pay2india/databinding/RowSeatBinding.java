/*
 * Declares the typed binding for the row_seat layout: a single text view plus the bound SeatData.
 * The static inflate and bind helpers use the default component and cast the library result, and a
 * subclass writes the seat name and color.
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

public abstract class RowSeatBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtView;

  /**
   * Seat shown by this row. It is null until setSeatModel runs.
   */
  @Bindable
  protected SeatData mSeatModel;

  /**
   * Keeps the text view taken from the mapped bindings array.
   */
  protected RowSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtView = txtView;
  }

  public abstract void setSeatModel(@Nullable SeatData seatModel);

  @Nullable
  public SeatData getSeatModel() {
    return mSeatModel;
  }

  /**
   * Inflates a new row. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static RowSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RowSeatBinding)inflateInternal(inflater, R.layout.row_seat, root, attachToRoot, component);
  }

  @NonNull
  public static RowSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RowSeatBinding)inflateInternal(inflater, R.layout.row_seat, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_seat. The lookup is keyed by that layout id.
   */
  public static RowSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSeatBinding)bind(component, view, R.layout.row_seat);
  }
}
