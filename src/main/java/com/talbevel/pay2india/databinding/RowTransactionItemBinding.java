/*
 * Declares the typed binding for the row_transaction_item layout. It exposes the check-status and
 * refund buttons and keeps the TransactionP2iModel whose fields fill the row. Static factories
 * inflate the layout, or attach to a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default one. The concrete subclass maps the model's values onto the row's
 * text views, colours and visibilities.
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
import com.talbevel.pay2india.viewmodel.TransactionP2iModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowTransactionItemBinding extends ViewDataBinding {
  /**
   * Shown only when the model's checkStatusEnable is true; callers attach their own click handling
   * to it.
   */
  @NonNull
  public final CustomTextView btnCheckStatus;

  /**
   * Shown only when the model's refundEnable is true.
   */
  @NonNull
  public final CustomTextView btnRefund;

  /**
   * Replaced through setTransactionModel; reading it with getTransactionModel has no side effects.
   */
  @Bindable
  protected TransactionP2iModel mTransactionModel;

  protected RowTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCheckStatus, CustomTextView btnRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckStatus = btnCheckStatus;
    this.btnRefund = btnRefund;
  }

  @Nullable
  public TransactionP2iModel getTransactionModel() {
    return mTransactionModel;
  }

  /**
   * The subclass marks the row dirty and schedules a rebind when the model is replaced.
   */
  public abstract void setTransactionModel(@Nullable TransactionP2iModel transactionModel);

  @NonNull
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTransactionItemBinding>inflateInternal(inflater, R.layout.row_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root to its container.
    return ViewDataBinding.<RowTransactionItemBinding>inflateInternal(inflater, R.layout.row_transaction_item, null, false, component);
  }

  public static RowTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTransactionItemBinding)bind(component, view, R.layout.row_transaction_item);
  }
}
