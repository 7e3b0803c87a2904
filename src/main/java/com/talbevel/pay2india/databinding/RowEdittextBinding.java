/*
 * Declares the public side of the row_edittext layout binding: a CustomEditText, its LinearLayout
 * root and the bound DemoModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, and the subclass supplies setDemoModel and the view updates.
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
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomEditText;

public abstract class RowEdittextBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etEmailorMobile;

  @NonNull
  public final LinearLayout llMain;

  @Bindable
  protected DemoModel mDemoModel;

  protected RowEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etEmailorMobile, LinearLayout llMain) {
    // The base class reserves _localFieldCount observable slots for tracking model changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailorMobile = etEmailorMobile;
    this.llMain = llMain;
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  @NonNull
  public static RowEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_edittext and returns its binding. root is attached only if attachToRoot is
    // true.
    return ViewDataBinding.<RowEdittextBinding>inflateInternal(inflater, R.layout.row_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static RowEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the view goes.
    return ViewDataBinding.<RowEdittextBinding>inflateInternal(inflater, R.layout.row_edittext, null, false, component);
  }

  public static RowEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast narrows the base class's general return
    // type.
    return (RowEdittextBinding)bind(component, view, R.layout.row_edittext);
  }
}
