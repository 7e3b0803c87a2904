/*
 * Declares the public side of the row_header_view binding: one text view supplied by a concrete
 * subclass, the @Bindable DemoModel slot, and static factories. The factories inflate or bind the
 * row_header_view layout through ViewDataBinding.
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

public abstract class RowHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomTextView etEmailorMobile;
  /**
   * Written only through the subclass's setDemoModel. getDemoModel returns the last value set, or
   * null before that.
   */
  @Bindable
  protected DemoModel mDemoModel;

  protected RowHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomTextView etEmailorMobile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmailorMobile = etEmailorMobile;
  }
  public abstract void setDemoModel(@Nullable DemoModel demoModel);
  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }
  @NonNull
  public static RowHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so every inflate
    // path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHeaderViewBinding>inflateInternal(inflater, R.layout.row_header_view, root, attachToRoot, component);
  }
  @NonNull
  public static RowHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<RowHeaderViewBinding>inflateInternal(inflater, R.layout.row_header_view, null, false, component);
  }
  public static RowHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RowHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_header_view layout for this cast to hold.
    return (RowHeaderViewBinding)bind(component, view, R.layout.row_header_view);
  }
}
