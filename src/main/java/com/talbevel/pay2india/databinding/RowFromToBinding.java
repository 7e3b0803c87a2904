/*
 * Declares the public side of the row_from_to binding: two edit fields and a container supplied by
 * a concrete subclass, the @Bindable DemoModel slot, and static factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_from_to. The object returned is
 * whichever binding class the data binding runtime maps to that layout.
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

public abstract class RowFromToBinding extends ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etDemoTextViewFrom;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etDemoTextViewTo;
    @NonNull
    public final android.widget.LinearLayout linMain;
  @Bindable
  protected DemoModel mDemomodel;

  protected RowFromToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomEditText etDemoTextViewFrom
        , com.example.user.customwidgets.CustomEditText etDemoTextViewTo
        , android.widget.LinearLayout linMain
        ) {
        // _localFieldCount tells the base class how many observable objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDemoTextViewFrom = etDemoTextViewFrom;
        this.etDemoTextViewTo = etDemoTextViewTo;
        this.linMain = linMain;
  }
  public abstract void setDemomodel(@Nullable DemoModel demomodel);
  @Nullable
  public DemoModel getDemomodel() {
    return mDemomodel;
  }
  @NonNull
  public static RowFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil to the deprecated overload,
    // so every inflate path reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFromToBinding>inflateInternal(inflater, R.layout.row_from_to, root, attachToRoot, component);
  }
  @NonNull
  public static RowFromToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<RowFromToBinding>inflateInternal(inflater, R.layout.row_from_to, null, false, component);
  }
  public static RowFromToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RowFromToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a row_from_to layout.
    return (RowFromToBinding)bind(component, view, R.layout.row_from_to);
  }
}
