/*
 * Declares the binding type for the dth_transaction_info_popup layout: the two buttons and the
 * title view are public final fields, and a DTHFormViewModel held in mData is the one bindable
 * variable. A subclass implements the abstract setData. The static inflate and bind overloads all
 * end in inflateInternal or the parent's bind with this layout id, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class DthTransactionInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CustomTextView txtTitle;

  @Bindable
  protected DTHFormViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the slot array that mapBindings produced.
   */
  protected DthTransactionInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable DTHFormViewModel data);

  @Nullable
  public DTHFormViewModel getData() {
    return mData;
  }

  @NonNull
  public static DthTransactionInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the default component is
    // supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthTransactionInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DthTransactionInfoPopupBinding>inflateInternal(inflater, R.layout.dth_transaction_info_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DthTransactionInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DthTransactionInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree is not attached anywhere.
    return ViewDataBinding.<DthTransactionInfoPopupBinding>inflateInternal(inflater, R.layout.dth_transaction_info_popup, null, false, component);
  }

  public static DthTransactionInfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthTransactionInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the binding the parent returns is cast to this
    // type.
    return (DthTransactionInfoPopupBinding)bind(component, view, R.layout.dth_transaction_info_popup);
  }
}
