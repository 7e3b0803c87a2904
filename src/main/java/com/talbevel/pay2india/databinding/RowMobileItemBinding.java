/*
 * Declares the binding for the row_mobile_item layout. It exposes the layout's TextInputLayout and
 * CustomEditText as final fields and holds a DemoModel in mDemoModel. A subclass supplies
 * setDemoModel, and getDemoModel returns the stored field. The static inflate and bind factories
 * return instances tied to this layout.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowMobileItemBinding extends ViewDataBinding {
  @Bindable
  protected DemoModel mDemoModel;

  @NonNull
  public final CustomEditText etEmailorMobile;

  @NonNull
  public final TextInputLayout txtInput;

  /**
   * Stores views already located in the inflated hierarchy; the base class receives the
   * observed-field count.
   */
  protected RowMobileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etEmailorMobile, TextInputLayout txtInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailorMobile = etEmailorMobile;
    this.txtInput = txtInput;
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  @NonNull
  public static RowMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers pass only the inflater, the parent and
    // the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMobileItemBinding>inflateInternal(inflater, R.layout.row_mobile_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowMobileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMobileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached to any parent.
    return ViewDataBinding.<RowMobileItemBinding>inflateInternal(inflater, R.layout.row_mobile_item, null, false, component);
  }

  public static RowMobileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMobileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_mobile_item.
    return (RowMobileItemBinding)bind(component, view, R.layout.row_mobile_item);
  }
}
