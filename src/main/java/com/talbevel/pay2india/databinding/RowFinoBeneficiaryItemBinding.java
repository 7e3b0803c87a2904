/*
 * Typed handle for the row_fino_beneficiary_item layout: public final fields for six of its views
 * and a bindable FinoBeniRowModel that a subclass fills. The static inflate and bind methods are
 * the entry points. Each one inflates or attaches the layout through ViewDataBinding and returns
 * the result cast to this type. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowFinoBeneficiaryItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnIMPS;

  @NonNull
  public final CustomTextView btnNEFT;

  @NonNull
  public final CustomTextView btnOtpVerified;

  @NonNull
  public final CustomTextView btnVerified;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CustomTextView txtImpsServerDown;

  /**
   * Model last passed to setFinoBeniRowModel and returned by getFinoBeniRowModel; null until one
   * is set.
   */
  @Bindable
  protected FinoBeniRowModel mFinoBeniRowModel;

  protected RowFinoBeneficiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnIMPS, CustomTextView btnNEFT, CustomTextView btnOtpVerified,
      CustomTextView btnVerified, ImageView imgDelete, CustomTextView txtImpsServerDown) {
    // _localFieldCount is how many observable fields the subclass watches. The view arguments
    // arrive already resolved from the subclass's bindings array, in the order of this parameter
    // list.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIMPS = btnIMPS;
    this.btnNEFT = btnNEFT;
    this.btnOtpVerified = btnOtpVerified;
    this.btnVerified = btnVerified;
    this.imgDelete = imgDelete;
    this.txtImpsServerDown = txtImpsServerDown;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setFinoBeniRowModel(@Nullable FinoBeniRowModel finoBeniRowModel);

  @Nullable
  public FinoBeniRowModel getFinoBeniRowModel() {
    return mFinoBeniRowModel;
  }

  @NonNull
  public static RowFinoBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When attachToRoot is true the inflated layout is added to root;
    // when false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFinoBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFinoBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_fino_beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowFinoBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFinoBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<RowFinoBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_fino_beneficiary_item, null, false, component);
  }

  public static RowFinoBeneficiaryItemBinding bind(@NonNull View view) {
    // For a view that was already inflated elsewhere; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFinoBeneficiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of row_fino_beneficiary_item.
    return (RowFinoBeneficiaryItemBinding)bind(component, view, R.layout.row_fino_beneficiary_item);
  }
}
