/*
 * Holds typed references to the withdrawal screen's fields, buttons, agreement checkbox, option
 * rows and included toolbar, together with a WalletModel variable. Static inflate and bind
 * overloads create instances through ViewDataBinding helpers given R.layout.activity_withdrawal,
 * using the default component when none is supplied. The constructor stores each view and
 * registers the toolbar binding as contained. setWalletModel is abstract, and getWalletModel
 * returns the protected field that a subclass writes.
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
import com.talbevel.pay2india.viewmodel.WalletModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomCheckBox;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnFatch;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final CustomTextView edBank;

  @NonNull
  public final CustomTextView edtDeviceType;

  @NonNull
  public final CustomEditText etAdharNumber;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final CustomEditText etName;

  /**
   * Binding of the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBankType;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout linDeviceType;

  @NonNull
  public final CustomTextView txtAgree;

  @Bindable
  protected WalletModel mWalletModel;

  /**
   * The fifteen views must be passed in parameter order, which is alphabetical by field name, so
   * linBaseLayout sits between linBankType and linDeviceType.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnCancel, CustomButton btnFatch, CustomButton btnSubmit,
      CustomCheckBox checkbox, CustomTextView edBank, CustomTextView edtDeviceType,
      CustomEditText etAdharNumber, CustomEditText etAmount, CustomEditText etMobileNo,
      CustomEditText etName, ToolbarLayoutBinding included, LinearLayout linBankType,
      LinearLayout linBaseLayout, LinearLayout linDeviceType, CustomTextView txtAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFatch = btnFatch;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.edBank = edBank;
    this.edtDeviceType = edtDeviceType;
    this.etAdharNumber = etAdharNumber;
    this.etAmount = etAmount;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.included = included;
    // Ties the toolbar binding to this one so that work on this binding also reaches it.
    setContainedBinding(this.included);
    this.linBankType = linBankType;
    this.linBaseLayout = linBaseLayout;
    this.linDeviceType = linDeviceType;
    this.txtAgree = txtAgree;
  }

  /**
   * Left to the subclass, which decides how a new model is stored and observed.
   */
  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_withdrawal, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller places the returned root view.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind expects the component before the view; its result is cast to this type.
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
