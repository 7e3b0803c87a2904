/*
 * Holds typed references to the wallet recharge screen's inputs, radio choices and included
 * toolbar, plus a WalletModel variable. Instances come from the static inflate overloads or from
 * bind on an existing view. All of these end in ViewDataBinding helpers given
 * R.layout.activity_wallet_recharge, and the default component is used when none is passed.
 * setWalletModel is abstract, while getWalletModel returns the protected field that the subclass
 * assigns.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public abstract class ActivityWalletRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnRecharge;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etEmailorMobile;

  /**
   * Binding of the included toolbar layout, not a plain view; through this field callers reach the
   * toolbar's own views.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdBookmyShow;

  @NonNull
  public final RadioButton rdUdio;

  @NonNull
  public final CustomTextView txtPicker;

  @Bindable
  protected WalletModel mWalletModel;

  /**
   * Views must arrive in this parameter order, which follows the field names alphabetically rather
   * than their place in the layout.
   */
  protected ActivityWalletRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnRecharge, CustomEditText etAmount,
      CustomEditText etEmailorMobile, ToolbarLayoutBinding included, LinearLayout linBaseLayout,
      RadioGroup radioGroup, RadioButton rdBookmyShow, RadioButton rdUdio,
      CustomTextView txtPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.etAmount = etAmount;
    this.etEmailorMobile = etEmailorMobile;
    this.included = included;
    // Makes the toolbar binding a child, so invalidation and execution can reach it through this
    // binding.
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.radioGroup = radioGroup;
    this.rdBookmyShow = rdBookmyShow;
    this.rdUdio = rdUdio;
    this.txtPicker = txtPicker;
  }

  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wallet_recharge under root; attachToRoot decides whether the result is
    // added to it.
    return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, null, false, component);
  }

  public static ActivityWalletRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result, whose component and view arguments come in the reverse
    // order.
    return (ActivityWalletRechargeBinding)bind(component, view, R.layout.activity_wallet_recharge);
  }
}
