/*
 * Gives typed access to the views of the activity_mt_paynow layout and offers static factories
 * that inflate it or bind an already inflated tree. Its views include CustomEditText inputs, two
 * TextInputLayout containers, a button and the toolbar include. The constructor stores each view
 * supplied by the concrete subclass and registers the toolbar binding as a child. A WalletModel
 * variable is kept in a protected field, set through the abstract setWalletModel and read with
 * getWalletModel.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityMtPaynowBinding extends ViewDataBinding {
  /**
   * A Material TextInputLayout, which is a container for a text field rather than the field
   * itself.
   */
  @NonNull
  public final TextInputLayout amountPay;

  @NonNull
  public final CustomButton btnRecharge;

  @NonNull
  public final CustomEditText edtSender;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etRemark;

  @NonNull
  public final CustomEditText etTransactionPass;

  /**
   * A nested binding for the toolbar include, with its own rebind state.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final TextInputLayout txtTransactionPass;

  /**
   * Null until setWalletModel runs on the concrete subclass.
   */
  @Bindable
  protected WalletModel mWalletModel;

  protected ActivityMtPaynowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountPay, CustomButton btnRecharge, CustomEditText edtSender,
      CustomEditText etAmount, CustomEditText etRemark, CustomEditText etTransactionPass,
      ToolbarLayoutBinding included, LinearLayout linBaseLayout, TextInputLayout txtTransactionPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountPay = amountPay;
    this.btnRecharge = btnRecharge;
    this.edtSender = edtSender;
    this.etAmount = etAmount;
    this.etRemark = etRemark;
    this.etTransactionPass = etTransactionPass;
    this.included = included;
    // Runs after the field is assigned so the stored toolbar binding is the one registered as a
    // child.
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.txtTransactionPass = txtTransactionPass;
  }

  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityMtPaynowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMtPaynowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMtPaynowBinding>inflateInternal(inflater, R.layout.activity_mt_paynow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMtPaynowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and the caller must attach binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMtPaynowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null parent and no attaching.
    return ViewDataBinding.<ActivityMtPaynowBinding>inflateInternal(inflater, R.layout.activity_mt_paynow, null, false, component);
  }

  public static ActivityMtPaynowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMtPaynowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for view; the result is then cast
    // to this type.
    return (ActivityMtPaynowBinding)bind(component, view, R.layout.activity_mt_paynow);
  }
}
