/*
 * Abstract binding for the balance_info_popup layout, exposing two buttons and two text views and
 * holding one bindable AEPSResp.Data value. setData is left to a concrete subclass, and getData
 * reads mData, so it returns null until a value has been stored there. The inflate and bind
 * factories mirror each other: short overloads pass the default DataBindingComponent to deprecated
 * ones that call the ViewDataBinding helpers with R.layout.balance_info_popup.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.aeps.AEPSResp;
import com.example.user.customwidgets.CustomTextView;

public abstract class BalanceInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Protected so a subclass's setData can write it, and getData is its only reader here.
   */
  @Bindable
  protected AEPSResp.Data mData;

  /**
   * Stores the four views that the subclass hands over after mapping the layout.
   */
  protected BalanceInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, CustomTextView txtStatus, CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract, so how the value is stored and when views refresh is up to the implementing
   * class.
   */
  public abstract void setData(@Nullable AEPSResp.Data data);

  @Nullable
  public AEPSResp.Data getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the parent supplies only layout parameters.
   */
  @NonNull
  public static BalanceInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceInfoPopupBinding>inflateInternal(inflater, R.layout.balance_info_popup, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceInfoPopupBinding>inflateInternal(inflater, R.layout.balance_info_popup, null, false, component);
  }

  /**
   * Binds to a view already inflated from balance_info_popup, and the deprecated overload casts
   * the result to this type.
   */
  public static BalanceInfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (BalanceInfoPopupBinding)bind(component, view, R.layout.balance_info_popup);
  }
}
