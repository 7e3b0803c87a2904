/*
 * Declares the view handles and the inflate and bind entry points for the activity_matm layout
 * under the Android data binding library. ActivityMatmBindingImpl in this document supplies the
 * binding logic. All the static factories reach ViewDataBinding: the inflate methods through
 * inflateInternal with R.layout.activity_matm, and bind through ViewDataBinding.bind. The
 * overloads without a component first fetch the default component. Each view field is fixed at
 * construction, while the bound WalletModel sits in mWalletModel and is replaced through the
 * abstract setter.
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

public abstract class ActivityMatmBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnRecharge;

  @NonNull
  public final CustomTextView edtType;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etMobileNo;

  /**
   * Binding for the nested toolbar layout. It is a binding object rather than a view, and it is
   * wired as a child in the constructor.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final TextInputLayout layCustomerId;

  @NonNull
  public final TextInputLayout linAmount;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout linMain;

  /**
   * The model the layout's expressions read from. It is null until setWalletModel is called.
   */
  @Bindable
  protected WalletModel mWalletModel;

  /**
   * Views arrive already located from the inflated hierarchy. _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActivityMatmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnRecharge, CustomTextView edtType, CustomEditText etAmount,
      CustomEditText etMobileNo, ToolbarLayoutBinding included, TextInputLayout layCustomerId,
      TextInputLayout linAmount, LinearLayout linBaseLayout, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.edtType = edtType;
    this.etAmount = etAmount;
    this.etMobileNo = etMobileNo;
    this.included = included;
    // Links the toolbar binding to this one as a contained child rather than leaving it a separate
    // root binding.
    setContainedBinding(this.included);
    this.layCustomerId = layCustomerId;
    this.linAmount = linAmount;
    this.linBaseLayout = linBaseLayout;
    this.linMain = linMain;
  }

  /**
   * The implementation must also register for the model's change callbacks and schedule a rebind,
   * not just store the reference.
   */
  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatmBinding>inflateInternal(inflater, R.layout.activity_matm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivityMatmBinding>inflateInternal(inflater, R.layout.activity_matm, null, false, component);
  }

  public static ActivityMatmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatmBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_matm layout, since the result is cast to
    // this type.
    return (ActivityMatmBinding)bind(component, view, R.layout.activity_matm);
  }
}
