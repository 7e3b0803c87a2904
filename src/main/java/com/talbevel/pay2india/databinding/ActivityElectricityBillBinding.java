/*
 * Declares the view references of the electricity bill screen and its bindable WalletModel. It
 * also gives static factories that inflate R.layout.activity_electricity_bill or bind a view
 * already inflated from it. The factories delegate to ViewDataBinding, which creates the concrete
 * binding for the layout and passes the mapped views into the protected constructor. Assigning the
 * model is left to that concrete class.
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

/**
 * Each public final view field is set once in the constructor from the slot the concrete class
 * maps for it.
 */
public abstract class ActivityElectricityBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinSelectCircle;

  @NonNull
  public final CustomButton btnRecharge;

  @NonNull
  public final CustomTextView edtBoard;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etBillingNo;

  @NonNull
  public final CustomEditText etCustomerId;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final ImageView imgBharatPayBill;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final TextInputLayout layBillingNo;

  @NonNull
  public final TextInputLayout layCustomerId;

  @NonNull
  public final TextInputLayout layMobileNo;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout linBillDate;

  @NonNull
  public final LinearLayout linCustomerName;

  @NonNull
  public final LinearLayout linDueDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final CustomTextView txtAmount;

  @NonNull
  public final CustomTextView txtBillDate;

  @NonNull
  public final CustomTextView txtBillNo;

  @NonNull
  public final CustomTextView txtCircle;

  @NonNull
  public final CustomTextView txtCustomerName;

  @NonNull
  public final CustomTextView txtDueDate;

  @NonNull
  public final CustomTextView txtcustomerDetail;

  @Bindable
  protected WalletModel mWalletModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class tracks; the view
   * arguments arrive in field order and are stored as given.
   */
  protected ActivityElectricityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinSelectCircle, CustomButton btnRecharge, CustomTextView edtBoard,
      CustomEditText etAmount, CustomEditText etBillingNo, CustomEditText etCustomerId,
      CustomEditText etMobileNo, ImageView imgBharatPayBill, ToolbarLayoutBinding included,
      TextInputLayout layBillingNo, TextInputLayout layCustomerId, TextInputLayout layMobileNo,
      LinearLayout linBaseLayout, LinearLayout linBillDate, LinearLayout linCustomerName,
      LinearLayout linDueDate, LinearLayout linMain, LinearLayout llDetail, CustomTextView txtAmount,
      CustomTextView txtBillDate, CustomTextView txtBillNo, CustomTextView txtCircle,
      CustomTextView txtCustomerName, CustomTextView txtDueDate, CustomTextView txtcustomerDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinSelectCircle = LinSelectCircle;
    this.btnRecharge = btnRecharge;
    this.edtBoard = edtBoard;
    this.etAmount = etAmount;
    this.etBillingNo = etBillingNo;
    this.etCustomerId = etCustomerId;
    this.etMobileNo = etMobileNo;
    this.imgBharatPayBill = imgBharatPayBill;
    this.included = included;
    // Links the toolbar binding to this one, so that the toolbar's rebind requests are routed
    // through this binding.
    setContainedBinding(this.included);
    this.layBillingNo = layBillingNo;
    this.layCustomerId = layCustomerId;
    this.layMobileNo = layMobileNo;
    this.linBaseLayout = linBaseLayout;
    this.linBillDate = linBillDate;
    this.linCustomerName = linCustomerName;
    this.linDueDate = linDueDate;
    this.linMain = linMain;
    this.llDetail = llDetail;
    this.txtAmount = txtAmount;
    this.txtBillDate = txtBillDate;
    this.txtBillNo = txtBillNo;
    this.txtCircle = txtCircle;
    this.txtCustomerName = txtCustomerName;
    this.txtDueDate = txtDueDate;
    this.txtcustomerDetail = txtcustomerDetail;
  }

  /**
   * The concrete class decides whether assigning the model also registers a listener or schedules
   * a rebind.
   */
  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityElectricityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElectricityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectricityBillBinding>inflateInternal(inflater, R.layout.activity_electricity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectricityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElectricityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElectricityBillBinding>inflateInternal(inflater, R.layout.activity_electricity_bill, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast in the overload below assumes the view came
   * from activity_electricity_bill.
   */
  public static ActivityElectricityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectricityBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityElectricityBillBinding)bind(component, view, R.layout.activity_electricity_bill);
  }
}
