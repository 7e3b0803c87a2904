/*
 * Declares the binding for another beneficiary row that binds the same BeneficiaryListModel type
 * as the other beneficiary row. It exposes IMPS and NEFT buttons, OTP-verified and verified
 * buttons, a delete icon and a NEFT container as final view fields. Static factories inflate this
 * row's layout, detached or into a parent, or bind an existing view of it. The model setter is
 * abstract, so a subclass decides how a new beneficiary reaches the views. The getter returns
 * whatever was last stored.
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
import com.talbevel.pay2india.viewmodel.BeneficiaryListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowPaytmBeneficiaryItemBinding extends ViewDataBinding {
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

  /**
   * Unlike the other beneficiary row, this one also exposes the container around the NEFT option,
   * so code can reach it as a whole.
   */
  @NonNull
  public final LinearLayout linNeft;

  /**
   * Written by the subclass's setBeneficiary. It is null until a beneficiary is set.
   */
  @Bindable
  protected BeneficiaryListModel mBeneficiary;

  /**
   * The subclass locates all six views and passes them in the order listed, so each final field is
   * assigned once.
   */
  protected RowPaytmBeneficiaryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnIMPS, CustomTextView btnNEFT,
      CustomTextView btnOtpVerified, CustomTextView btnVerified, ImageView imgDelete,
      LinearLayout linNeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIMPS = btnIMPS;
    this.btnNEFT = btnNEFT;
    this.btnOtpVerified = btnOtpVerified;
    this.btnVerified = btnVerified;
    this.imgDelete = imgDelete;
    this.linNeft = linNeft;
  }

  public abstract void setBeneficiary(@Nullable BeneficiaryListModel beneficiary);

  @Nullable
  public BeneficiaryListModel getBeneficiary() {
    return mBeneficiary;
  }

  @NonNull
  public static RowPaytmBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPaytmBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes layout params from it.
    return ViewDataBinding.<RowPaytmBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_paytm_beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaytmBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPaytmBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row without adding it to any parent.
    return ViewDataBinding.<RowPaytmBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_paytm_beneficiary_item, null, false, component);
  }

  public static RowPaytmBeneficiaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaytmBeneficiaryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this row layout before the result is
    // narrowed to this type.
    return (RowPaytmBeneficiaryItemBinding)bind(component, view, R.layout.row_paytm_beneficiary_item);
  }
}
