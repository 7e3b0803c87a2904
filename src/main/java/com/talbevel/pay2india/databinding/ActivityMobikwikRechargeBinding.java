/*
 * Declares typed view handles for the activity_mobikwik_recharge layout, a bindable WalletModel
 * slot, and static factories that create the binding. Callers either inflate the layout or bind a
 * view that is already inflated. Both paths go through ViewDataBinding, which builds the concrete
 * subclass and fills each final field from the view tree. The nested toolbar binding is registered
 * as a child, so rebind passes also reach it.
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
 * Every public field is final, assigned once in the constructor and marked non-null, so callers
 * can use the views as soon as inflate or bind returns.
 */
public abstract class ActivityMobikwikRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinSelectCircle;

  @NonNull
  public final CustomButton btnRecharge;

  @NonNull
  public final CustomTextView edtBoard;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etMobile;

  /**
   * This holds the binding of the included toolbar layout rather than a plain View, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final TextInputLayout layMobileNo;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout linBillDate;

  @NonNull
  public final LinearLayout linConnectionNo;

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
  public final CustomTextView txtCircle;

  @NonNull
  public final CustomTextView txtConnectionNo;

  @NonNull
  public final CustomTextView txtDueDate;

  /**
   * Backing field for the layout variable: it stays null until setWalletModel runs, and
   * getWalletModel returns it as stored.
   */
  @Bindable
  protected WalletModel mWalletModel;

  protected ActivityMobikwikRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinSelectCircle, CustomButton btnRecharge, CustomTextView edtBoard,
      CustomEditText etAmount, CustomEditText etMobile,
      ToolbarLayoutBinding included, TextInputLayout layMobileNo, LinearLayout linBaseLayout,
      LinearLayout linBillDate, LinearLayout linConnectionNo, LinearLayout linDueDate,
      LinearLayout linMain, LinearLayout llDetail, CustomTextView txtAmount, CustomTextView txtBillDate,
      CustomTextView txtCircle, CustomTextView txtConnectionNo, CustomTextView txtDueDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinSelectCircle = LinSelectCircle;
    this.btnRecharge = btnRecharge;
    this.edtBoard = edtBoard;
    this.etAmount = etAmount;
    this.etMobile = etMobile;
    this.included = included;
    // Registering the toolbar binding as contained lets the parent's pending-binding and execution
    // passes cover it. It must come after the assignment above because it passes the field's
    // value.
    setContainedBinding(this.included);
    this.layMobileNo = layMobileNo;
    this.linBaseLayout = linBaseLayout;
    this.linBillDate = linBillDate;
    this.linConnectionNo = linConnectionNo;
    this.linDueDate = linDueDate;
    this.linMain = linMain;
    this.llDetail = llDetail;
    this.txtAmount = txtAmount;
    this.txtBillDate = txtBillDate;
    this.txtCircle = txtCircle;
    this.txtConnectionNo = txtConnectionNo;
    this.txtDueDate = txtDueDate;
  }

  /**
   * The generated subclass implements this and decides whether setting the model schedules a
   * rebind.
   */
  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityMobikwikRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobikwikRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and casts the binding that ViewDataBinding returns for it
    // to this type.
    return (ActivityMobikwikRechargeBinding)ViewDataBinding.<ActivityMobikwikRechargeBinding>inflateInternal(inflater, R.layout.activity_mobikwik_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobikwikRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobikwikRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is not attached
    // anywhere; the caller must add it to a container or set it as content.
    return (ActivityMobikwikRechargeBinding)ViewDataBinding.<ActivityMobikwikRechargeBinding>inflateInternal(inflater, R.layout.activity_mobikwik_recharge, null, false, component);
  }

  public static ActivityMobikwikRechargeBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobikwikRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the given view before
    // the cast.
    return (ActivityMobikwikRechargeBinding)bind(component, view, R.layout.activity_mobikwik_recharge);
  }
}
