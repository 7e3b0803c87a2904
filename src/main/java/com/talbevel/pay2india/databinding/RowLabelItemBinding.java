/*
 * Gives typed access to the label row layout and to the DemoModel it shows; no view of that layout
 * is exposed as a field. Instances come from the inflate overloads, built from
 * R.layout.row_label_item, or from bind on a view that already exists. The overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class RowLabelItemBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setDemoModel and returned unchanged by getDemoModel; it is null until
   * set.
   */
  @Bindable
  protected DemoModel mDemoModel;

  /**
   * Takes no views, since this type exposes none of the layout's views as fields.
   */
  protected RowLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  @NonNull
  public static RowLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLabelItemBinding>inflateInternal(inflater, R.layout.row_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLabelItemBinding>inflateInternal(inflater, R.layout.row_label_item, null, false, component);
  }

  public static RowLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (RowLabelItemBinding)bind(component, view, R.layout.row_label_item);
  }
}
