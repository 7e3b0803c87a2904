/*
 * Gives typed access to the views of the activity_money_transfer layout and offers static
 * factories that inflate it or bind an already inflated tree. The constructor stores each view
 * passed in by the concrete subclass and registers the included toolbar binding as a child of this
 * one. A SignInModel variable sits in a protected field, set through the abstract setSignIn and
 * read through getSignIn. The overloads that take a component argument are deprecated, and the
 * others pass DataBindingUtil's default component.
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

public abstract class ActivityMoneyTransferBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnProcess;

  @NonNull
  public final CustomEditText etMobile;

  /**
   * A nested binding for the toolbar include, not a View.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout prizeDetailBottom;

  @NonNull
  public final CustomTextView txtName;

  /**
   * Null until setSignIn is called on the concrete subclass.
   */
  @Bindable
  protected SignInModel mSignIn;

  protected ActivityMoneyTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnProcess, CustomEditText etMobile,
      ToolbarLayoutBinding included, LinearLayout linBaseLayout, LinearLayout prizeDetailBottom,
      CustomTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProcess = btnProcess;
    this.etMobile = etMobile;
    this.included = included;
    // Comes after the field assignment so the stored toolbar binding is the one registered and its
    // rebind requests go through this binding.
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

  @NonNull
  public static ActivityMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyTransferBinding>inflateInternal(inflater, R.layout.activity_money_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent, and the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneyTransferBinding>inflateInternal(inflater, R.layout.activity_money_transfer, null, false, component);
  }

  public static ActivityMoneyTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is then cast to
    // this type.
    return (ActivityMoneyTransferBinding)bind(component, view, R.layout.activity_money_transfer);
  }
}
