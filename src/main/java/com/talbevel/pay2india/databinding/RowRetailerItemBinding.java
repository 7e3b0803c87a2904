/*
 * Declares the typed binding for the row_retailer_item layout: three public view fields plus a
 * slot for the bound RetailerListModel. The static inflate and bind helpers all go through the
 * default component and cast the library result to this type. Concrete subclasses set the model
 * and push its values into the views.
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
import com.talbevel.pay2india.viewmodel.retailer.RetailerListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowRetailerItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtAdd;

  @NonNull
  public final CustomTextView txtMobile;

  @NonNull
  public final CustomTextView txtRevert;

  /**
   * Row model shown by this binding. It stays null until setRetailerListModel runs, and
   * getRetailerListModel returns it as is.
   */
  @Bindable
  protected RetailerListModel mRetailerListModel;

  /**
   * Receives the views that the subclass has already pulled out of the mapped bindings array.
   */
  protected RowRetailerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtAdd, CustomTextView txtMobile, CustomTextView txtRevert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAdd = txtAdd;
    this.txtMobile = txtMobile;
    this.txtRevert = txtRevert;
  }

  public abstract void setRetailerListModel(@Nullable RetailerListModel retailerListModel);

  @Nullable
  public RetailerListModel getRetailerListModel() {
    return mRetailerListModel;
  }

  /**
   * Inflates a new row. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static RowRetailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRetailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowRetailerItemBinding)inflateInternal(inflater, R.layout.row_retailer_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowRetailerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRetailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowRetailerItemBinding)inflateInternal(inflater, R.layout.row_retailer_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_retailer_item. It cannot be used with a view
   * from any other layout, because the lookup is keyed by that layout id.
   */
  public static RowRetailerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRetailerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRetailerItemBinding)bind(component, view, R.layout.row_retailer_item);
  }
}
