/*
 * Declares the view references and the SignInModel slot for the money-transfer layout, which
 * includes a toolbar. It offers static inflate and bind entry points that return the concrete
 * binding for that layout. Subclasses supply setSignIn, and getSignIn returns whatever was last
 * stored in mSignIn.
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
import com.talbevel.pay2india.viewmodel.SignInModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityFinoMoneyTransferBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnProcess;

  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout prizeDetailBottom;

  @NonNull
  public final CustomTextView txtName;

  @Bindable
  protected SignInModel mSignIn;

  /**
   * Stores each view reference once as a final field. setContainedBinding routes the toolbar
   * binding's rebind requests through this binding, so both update in the same pass.
   */
  protected ActivityFinoMoneyTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnProcess, CustomEditText etMobile,
      ToolbarLayoutBinding included, LinearLayout linBaseLayout, LinearLayout prizeDetailBottom,
      CustomTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProcess = btnProcess;
    this.etMobile = etMobile;
    this.included = included;
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.prizeDetailBottom = prizeDetailBottom;
    this.txtName = txtName;
  }

  public abstract void setSignIn(@Nullable SignInModel signIn);

  @Nullable
  public SignInModel getSignIn() {
    return mSignIn;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * the given parent.
   */
  @NonNull
  public static ActivityFinoMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passed here is forwarded unchanged to inflateInternal for
   * activity_fino_money_transfer.
   */
  @NonNull
  @Deprecated
  public static ActivityFinoMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinoMoneyTransferBinding>inflateInternal(inflater, R.layout.activity_fino_money_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityFinoMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinoMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinoMoneyTransferBinding>inflateInternal(inflater, R.layout.activity_fino_money_transfer, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_fino_money_transfer, using the default
   * component.
   */
  public static ActivityFinoMoneyTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinoMoneyTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFinoMoneyTransferBinding)bind(component, view, R.layout.activity_fino_money_transfer);
  }
}
