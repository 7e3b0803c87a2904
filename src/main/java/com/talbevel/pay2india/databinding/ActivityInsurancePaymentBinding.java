/*
 * Binds the activity_insurance_payment layout to typed fields: a button, five custom text views,
 * four custom edit texts, three TextInputLayout wrappers, five LinearLayout containers and the
 * included toolbar binding. An optional WalletModel is kept in a bindable field. A subclass
 * supplies every view through the protected constructor and implements setWalletModel. Instances
 * come from the static inflate overloads, or from bind for a view already inflated. Each overload
 * without a component argument delegates to the matching one with the default component.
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
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityInsurancePaymentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnRecharge;

  @NonNull
  public final CustomTextView edtBoard;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etClientId;

  @NonNull
  public final CustomEditText etDob;

  @NonNull
  public final CustomEditText etPolicyNo;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final TextInputLayout layClientId;

  @NonNull
  public final TextInputLayout layDob;

  @NonNull
  public final TextInputLayout layPolicyNo;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout linDOB;

  @NonNull
  public final LinearLayout linDueDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final CustomTextView txtAmount;

  @NonNull
  public final CustomTextView txtBillNo;

  @NonNull
  public final CustomTextView txtDueDate;

  @NonNull
  public final CustomTextView txtcustomerDetail;

  /**
   * Written by the subclass setter and returned as is by getWalletModel, so it is null until a
   * setter call.
   */
  @Bindable
  protected WalletModel mWalletModel;

  protected ActivityInsurancePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnRecharge, CustomTextView edtBoard,
      CustomEditText etAmount, CustomEditText etClientId, CustomEditText etDob,
      CustomEditText etPolicyNo, ToolbarLayoutBinding included, TextInputLayout layClientId,
      TextInputLayout layDob, TextInputLayout layPolicyNo, LinearLayout linBaseLayout,
      LinearLayout linDOB, LinearLayout linDueDate, LinearLayout linMain, LinearLayout llDetail,
      CustomTextView txtAmount, CustomTextView txtBillNo, CustomTextView txtDueDate,
      CustomTextView txtcustomerDetail) {
    // The local field count tells the parent how many observable fields this binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.edtBoard = edtBoard;
    this.etAmount = etAmount;
    this.etClientId = etClientId;
    this.etDob = etDob;
    this.etPolicyNo = etPolicyNo;
    this.included = included;
    // Marks the toolbar binding as a child; it must come after the field assignment because it
    // passes that field.
    setContainedBinding(this.included);
    this.layClientId = layClientId;
    this.layDob = layDob;
    this.layPolicyNo = layPolicyNo;
    this.linBaseLayout = linBaseLayout;
    this.linDOB = linDOB;
    this.linDueDate = linDueDate;
    this.linMain = linMain;
    this.llDetail = llDetail;
    this.txtAmount = txtAmount;
    this.txtBillNo = txtBillNo;
    this.txtDueDate = txtDueDate;
    this.txtcustomerDetail = txtcustomerDetail;
  }

  /**
   * Implementations decide how the model is stored; the getter below reads mWalletModel directly.
   */
  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These are the overloads to use when no custom binding component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityInsurancePaymentBinding>inflateInternal(inflater, R.layout.activity_insurance_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsurancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the root view comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityInsurancePaymentBinding>inflateInternal(inflater, R.layout.activity_insurance_payment, null, false, component);
  }

  public static ActivityInsurancePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsurancePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityInsurancePaymentBinding)bind(component, view, R.layout.activity_insurance_payment);
  }
}
