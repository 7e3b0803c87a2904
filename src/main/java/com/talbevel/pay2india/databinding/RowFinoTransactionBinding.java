/*
 * Typed handle for the row_fino_transaction layout: nine public view fields and a bindable
 * FinoTransactionRowModel. The static inflate and bind overloads inflate or attach that layout
 * through ViewDataBinding and cast the result to this type. Overloads without a component argument
 * fill in DataBindingUtil's default one. A concrete subclass implements setModel to store the
 * model and schedule the view update.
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

public abstract class RowFinoTransactionBinding extends ViewDataBinding {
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
   * Model last passed to setModel and returned by getModel; null until one is set.
   */
  @Bindable
  protected FinoTransactionRowModel mModel;

  protected RowFinoTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView amt, LinearLayout dataContainer, ImageView imgTransaction,
      CustomTextView number, CustomTextView pdf, CustomTextView recheck, CustomTextView refund,
      CustomTextView txtStatus, LinearLayout typeContainer) {
    // The nine views come from the subclass's resolved bindings array and must be passed in the
    // order of this parameter list, since each is stored into the field of the same name.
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
   * Abstract so the concrete subclass can set its own dirty bits and request a rebind; the views
   * change on the next binding pass.
   */
  public abstract void setModel(@Nullable FinoTransactionRowModel model);

  @Nullable
  public FinoTransactionRowModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowFinoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true adds the inflated root to root; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFinoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id row_fino_transaction.
    return ViewDataBinding.<RowFinoTransactionBinding>inflateInternal(inflater, R.layout.row_fino_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static RowFinoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFinoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<RowFinoTransactionBinding>inflateInternal(inflater, R.layout.row_fino_transaction, null, false, component);
  }

  public static RowFinoTransactionBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFinoTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of row_fino_transaction.
    return (RowFinoTransactionBinding)bind(component, view, R.layout.row_fino_transaction);
  }
}
