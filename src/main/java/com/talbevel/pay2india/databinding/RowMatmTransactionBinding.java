/*
 * Declares the binding for the row_matm_transaction layout. It holds the layout's views as final
 * fields and keeps the bound FinoTransactionRowModel in mModel. Static inflate and bind factories
 * return this type. A subclass handles setting the model through the abstract setModel, and
 * getModel reads the protected field that the subclass assigns.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionRowModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowMatmTransactionBinding extends ViewDataBinding {
  @Bindable
  protected FinoTransactionRowModel mModel;

  @NonNull
  public final CustomTextView amt;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final CustomTextView number;

  @NonNull
  public final CustomTextView pdf;

  @NonNull
  public final CustomTextView recheck;

  @NonNull
  public final CustomTextView refund;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final LinearLayout typeContainer;

  /**
   * Receives views already located in the inflated hierarchy and passes the count of observed
   * local fields to the base class.
   */
  protected RowMatmTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView amt, LinearLayout dataContainer, ImageView imgTransaction,
      CustomTextView number, CustomTextView pdf, CustomTextView recheck, CustomTextView refund,
      CustomTextView txtStatus, LinearLayout typeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amt = amt;
    this.dataContainer = dataContainer;
    this.imgTransaction = imgTransaction;
    this.number = number;
    this.pdf = pdf;
    this.recheck = recheck;
    this.refund = refund;
    this.txtStatus = txtStatus;
    this.typeContainer = typeContainer;
  }

  /**
   * RowMatmTransactionBindingImpl stores the model, marks it dirty and schedules a rebind so the
   * row's views reflect it.
   */
  public abstract void setModel(@Nullable FinoTransactionRowModel model);

  @Nullable
  public FinoTransactionRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowMatmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default binding component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMatmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMatmTransactionBinding>inflateInternal(inflater, R.layout.row_matm_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static RowMatmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMatmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMatmTransactionBinding>inflateInternal(inflater, R.layout.row_matm_transaction, null, false, component);
  }

  public static RowMatmTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMatmTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from row_matm_transaction.
    return (RowMatmTransactionBinding)bind(component, view, R.layout.row_matm_transaction);
  }
}
