/*
 * Declares the binding for a beneficiary row: the IMPS and NEFT buttons, the OTP-verified and
 * verified buttons, and the delete icon as final view fields, plus the bound BeneficiaryListModel.
 * Static factories inflate R.layout.row_p2i_beneficiary_item, either detached or into a parent, or
 * bind an existing view of that layout. The setter is abstract, so the subclass controls how a new
 * beneficiary updates the views. The getter returns the last value stored.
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
import com.talbevel.pay2india.viewmodel.BeneficiaryListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowP2iBeneficiaryItemBinding extends ViewDataBinding {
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
   * Set only through the subclass's setBeneficiary. It is null until then.
   */
  @Bindable
  protected BeneficiaryListModel mBeneficiary;

  /**
   * The five views are found by the subclass and handed in, so each public field is final and
   * assigned here once.
   */
  protected RowP2iBeneficiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnIMPS, CustomTextView btnNEFT, CustomTextView btnOtpVerified,
      CustomTextView btnVerified, ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIMPS = btnIMPS;
    this.btnNEFT = btnNEFT;
    this.btnOtpVerified = btnOtpVerified;
    this.btnVerified = btnVerified;
    this.imgDelete = imgDelete;
  }

  public abstract void setBeneficiary(@Nullable BeneficiaryListModel beneficiary);

  @Nullable
  public BeneficiaryListModel getBeneficiary() {
    return mBeneficiary;
  }

  @NonNull
  public static RowP2iBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowP2iBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only sized against it.
    return ViewDataBinding.<RowP2iBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_p2i_beneficiary_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowP2iBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowP2iBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row without adding it to any parent.
    return ViewDataBinding.<RowP2iBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_p2i_beneficiary_item, null, false, component);
  }

  public static RowP2iBeneficiaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowP2iBeneficiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout. The result is then narrowed
    // to this type.
    return (RowP2iBeneficiaryItemBinding)bind(component, view, R.layout.row_p2i_beneficiary_item);
  }
}
