/*
 * Holds typed view references for the activity_mobikwik_water layout, including the customer id
 * input, the detail rows and the message row. It also holds a bindable WalletModel slot and the
 * static factories that create the binding. Every inflate or bind overload funnels into
 * ViewDataBinding, which creates the generated subclass and passes each view to the protected
 * constructor. The included toolbar binding is registered as a child so the parent's rebind work
 * covers it.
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

/**
 * Fields are final and non-null once construction finishes, so a binding returned by inflate or
 * bind exposes every view without lookups.
 */
public abstract class ActivityMobikwikWaterBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnRecharge;

  @NonNull
  public final CustomTextView edtBoard;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etCustomerId;

  /**
   * Typed binding of the included toolbar layout; reach the toolbar's views through it rather than
   * through the root.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final TextInputLayout layCustomerId;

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
  public final LinearLayout linMessage;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final CustomTextView txtAmount;

  @NonNull
  public final CustomTextView txtBillDate;

  @NonNull
  public final CustomTextView txtBillNo;

  @NonNull
  public final CustomTextView txtCustomerName;

  @NonNull
  public final CustomTextView txtDueDate;

  @NonNull
  public final CustomTextView txtMessage;

  @NonNull
  public final CustomTextView txtcustomerDetail;

  /**
   * Null until setWalletModel is called; the getter hands back whatever was last stored.
   */
  @Bindable
  protected WalletModel mWalletModel;

  protected ActivityMobikwikWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
       CustomButton btnRecharge, CustomTextView edtBoard, CustomEditText etAmount, CustomEditText etCustomerId,
      ToolbarLayoutBinding included, TextInputLayout layCustomerId, LinearLayout linBaseLayout,
      LinearLayout linBillDate, LinearLayout linCustomerName, LinearLayout linDueDate,
      LinearLayout linMain, LinearLayout linMessage, LinearLayout llDetail, CustomTextView txtAmount,
      CustomTextView txtBillDate, CustomTextView txtBillNo, CustomTextView txtCustomerName,
      CustomTextView txtDueDate, CustomTextView txtMessage, CustomTextView txtcustomerDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.edtBoard = edtBoard;
    this.etAmount = etAmount;
    this.etCustomerId = etCustomerId;
    this.included = included;
    // Marks the toolbar binding as contained so that pending-binding checks and execution passes
    // include it. It depends on the field being assigned on the line before.
    setContainedBinding(this.included);
    this.layCustomerId = layCustomerId;
    this.linBaseLayout = linBaseLayout;
    this.linBillDate = linBillDate;
    this.linCustomerName = linCustomerName;
    this.linDueDate = linDueDate;
    this.linMain = linMain;
    this.linMessage = linMessage;
    this.llDetail = llDetail;
    this.txtAmount = txtAmount;
    this.txtBillDate = txtBillDate;
    this.txtBillNo = txtBillNo;
    this.txtCustomerName = txtCustomerName;
    this.txtDueDate = txtDueDate;
    this.txtMessage = txtMessage;
    this.txtcustomerDetail = txtcustomerDetail;
  }

  /**
   * Left to the generated subclass, which decides how setting the model affects rebinding.
   */
  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityMobikwikWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobikwikWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the water layout resource and casts the resulting binding to this type.
    return (ActivityMobikwikWaterBinding)ViewDataBinding.<ActivityMobikwikWaterBinding>inflateInternal(inflater, R.layout.activity_mobikwik_water, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobikwikWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobikwikWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and attaching
    // it is up to the caller.
    return (ActivityMobikwikWaterBinding)ViewDataBinding.<ActivityMobikwikWaterBinding>inflateInternal(inflater, R.layout.activity_mobikwik_water, null, false, component);
  }

  public static ActivityMobikwikWaterBinding bind(@NonNull View view) {
    // For a view already inflated from the water layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobikwikWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding class for this view, and the result
    // is cast to this type.
    return (ActivityMobikwikWaterBinding)bind(component, view, R.layout.activity_mobikwik_water);
  }
}
