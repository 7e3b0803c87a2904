/*
 * Declares the typed view references and the FillDetail variable for the fare-detail row layout,
 * and offers static entry points that inflate or bind that layout. Each inflate and bind overload
 * that takes no component passes the library's default component to the overload that does.
 * Inflation resolves to row_fill_fare_detail through ViewDataBinding.inflateInternal. The concrete
 * subclass supplies setFillDetail, which writes mFillDetail and triggers the view updates.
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
import com.talbevel.pay2india.viewmodel.FillDetail;

public abstract class RowFillFareDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.example.user.customwidgets.CustomTextView btnProcess;

  @NonNull
  public final com.example.user.customwidgets.CustomTextView etTitle;

  @NonNull
  public final LinearLayout linMain;

  /**
   * The detail currently shown by this row. Only the subclass setter assigns it; getFillDetail
   * simply returns it.
   */
  @Bindable
  protected FillDetail mFillDetail;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected RowFillFareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.user.customwidgets.CustomTextView btnProcess,
      com.example.user.customwidgets.CustomTextView etTitle, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProcess = btnProcess;
    this.etTitle = etTitle;
    this.linMain = linMain;
  }

  public abstract void setFillDetail(@Nullable FillDetail mFillDetail);

  @Nullable
  public FillDetail getFillDetail() {
    return mFillDetail;
  }

  @NonNull
  public static RowFillFareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFillFareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only uses root's layout
    // parameters.
    return ViewDataBinding.<RowFillFareDetailBinding>inflateInternal(inflater, R.layout.row_fill_fare_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowFillFareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFillFareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is never attached here.
    return ViewDataBinding.<RowFillFareDetailBinding>inflateInternal(inflater, R.layout.row_fill_fare_detail, null, false, component);
  }

  public static RowFillFareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFillFareDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row_fill_fare_detail view instead of inflating a new one.
    return (RowFillFareDetailBinding)bind(component, view, R.layout.row_fill_fare_detail);
  }
}
