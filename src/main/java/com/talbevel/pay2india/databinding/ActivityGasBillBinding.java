/*
 * Declares typed references to the views of the activity_gas_bill layout and an observable
 * WalletModel slot. The layout has text inputs inside TextInputLayout wrappers, text labels,
 * linear layouts, a button, an image and the included toolbar binding. A subclass sets every view
 * field once through the protected constructor and supplies setWalletModel. The static inflate and
 * bind overloads either build the layout from an inflater or wrap a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component and end in
 * inflateInternal or bind with the same layout id.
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
import com.talbevel.pay2india.viewmodel.WalletModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityGasBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinSelectCircle;

  @NonNull
  public final CustomButton btnRecharge;

  @NonNull
  public final CustomTextView edtBoard;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etCustomerId;

  @NonNull
  public final CustomEditText etEmailId;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final ImageView imgBharatPayBill;

  /**
   * Child binding for the included toolbar layout. The constructor links it with
   * setContainedBinding so it is handled as part of this binding.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final TextInputLayout layCustomerId;

  @NonNull
  public final TextInputLayout layEmailId;

  @NonNull
  public final TextInputLayout layMobileNo;

  @NonNull
  public final LinearLayout linBaseLayout;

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
  public final CustomTextView txtCircle;

  @NonNull
  public final CustomTextView txtDueDate;

  @NonNull
  public final CustomTextView txtcustomerDetail;

  @Bindable
  protected WalletModel mWalletModel;

  protected ActivityGasBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinSelectCircle, CustomButton btnRecharge, CustomTextView edtBoard,
      CustomEditText etAmount, CustomEditText etCustomerId, CustomEditText etEmailId,
      CustomEditText etMobileNo, ImageView imgBharatPayBill, ToolbarLayoutBinding included,
      TextInputLayout layCustomerId, TextInputLayout layEmailId, TextInputLayout layMobileNo,
      LinearLayout linBaseLayout, LinearLayout linDueDate, LinearLayout linMain,
      LinearLayout llDetail, CustomTextView txtAmount, CustomTextView txtBillNo,
      CustomTextView txtCircle, CustomTextView txtDueDate, CustomTextView txtcustomerDetail) {
    // _localFieldCount comes from the subclass; the Impl passes 2, one for the model and one for
    // the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinSelectCircle = LinSelectCircle;
    this.btnRecharge = btnRecharge;
    this.edtBoard = edtBoard;
    this.etAmount = etAmount;
    this.etCustomerId = etCustomerId;
    this.etEmailId = etEmailId;
    this.etMobileNo = etMobileNo;
    this.imgBharatPayBill = imgBharatPayBill;
    this.included = included;
    // Runs after the assignment because it is handed this.included, which must already hold the
    // toolbar binding.
    setContainedBinding(this.included);
    this.layCustomerId = layCustomerId;
    this.layEmailId = layEmailId;
    this.layMobileNo = layMobileNo;
    this.linBaseLayout = linBaseLayout;
    this.linDueDate = linDueDate;
    this.linMain = linMain;
    this.llDetail = llDetail;
    this.txtAmount = txtAmount;
    this.txtBillNo = txtBillNo;
    this.txtCircle = txtCircle;
    this.txtDueDate = txtDueDate;
    this.txtcustomerDetail = txtcustomerDetail;
  }

  /**
   * Left to the subclass, which decides whether storing a model also marks the binding dirty.
   */
  public abstract void setWalletModel(@Nullable WalletModel WalletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityGasBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default component. With attachToParent false, the inflated root is
    // returned and is not added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGasBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_gas_bill. The component is taken as Object and passed on
    // unchanged.
    return ViewDataBinding.<ActivityGasBillBinding>inflateInternal(inflater, R.layout.activity_gas_bill, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGasBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGasBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityGasBillBinding>inflateInternal(inflater, R.layout.activity_gas_bill, null, false, component);
  }

  public static ActivityGasBillBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGasBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout's id and casts the result to this type.
    return (ActivityGasBillBinding)bind(component, view, R.layout.activity_gas_bill);
  }
}
