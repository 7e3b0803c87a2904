/*
 * Declares the binding for the row_fast_disbursal_beneficiary_item layout. It exposes seven views
 * directly and holds a FinoBeniRowModel that a subclass binds through setFinoBeniRowModel. The
 * static inflate and bind methods pass the layout id to ViewDataBinding and return this type, so
 * callers reach the views and model without searching the view tree.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowFastDisbursalBeneficiaryItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnIMPS;

  @NonNull
  public final CustomTextView btnNEFT;

  @NonNull
  public final CustomTextView btnOtpVerified;

  @NonNull
  public final CustomTextView btnVerified;

  @NonNull
  public final CardView cardSender;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CustomTextView txtImpsServerDown;

  @Bindable
  protected FinoBeniRowModel mFinoBeniRowModel;

  protected RowFastDisbursalBeneficiaryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnIMPS, CustomTextView btnNEFT,
      CustomTextView btnOtpVerified, CustomTextView btnVerified, CardView cardSender,
      ImageView imgDelete, CustomTextView txtImpsServerDown) {
    // The base class reserves _localFieldCount slots for observing model changes, then each view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIMPS = btnIMPS;
    this.btnNEFT = btnNEFT;
    this.btnOtpVerified = btnOtpVerified;
    this.btnVerified = btnVerified;
    this.cardSender = cardSender;
    this.imgDelete = imgDelete;
    this.txtImpsServerDown = txtImpsServerDown;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the view updates.
   */
  public abstract void setFinoBeniRowModel(@Nullable FinoBeniRowModel finoBeniRowModel);

  @Nullable
  public FinoBeniRowModel getFinoBeniRowModel() {
    return mFinoBeniRowModel;
  }

  @NonNull
  public static RowFastDisbursalBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFastDisbursalBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and creates its binding. The new view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<RowFastDisbursalBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_fast_disbursal_beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowFastDisbursalBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFastDisbursalBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<RowFastDisbursalBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_fast_disbursal_beneficiary_item, null, false, component);
  }

  public static RowFastDisbursalBeneficiaryItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFastDisbursalBeneficiaryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's general return type to this binding.
    return (RowFastDisbursalBeneficiaryItemBinding)bind(component, view, R.layout.row_fast_disbursal_beneficiary_item);
  }
}
