/*
 * Gives typed access to a label view row that holds one CustomTextView, etEmailorMobile, and to a
 * DemoModel variable. Instances come from the inflate overloads, which build
 * R.layout.row_label_view, or from bind on a view that already exists. The overloads without a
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
import com.example.user.customwidgets.CustomTextView;

public abstract class RowLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView etEmailorMobile;

  /**
   * Set by the subclass's setDemoModel and returned unchanged by getDemoModel; it is null until
   * set.
   */
  @Bindable
  protected DemoModel mDemoModel;

  /**
   * The subclass supplies the text view it located in the inflated layout.
   */
  protected RowLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView etEmailorMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailorMobile = etEmailorMobile;
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  @NonNull
  public static RowLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal together with the layout id.
    return ViewDataBinding.<RowLabelViewBinding>inflateInternal(inflater, R.layout.row_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLabelViewBinding>inflateInternal(inflater, R.layout.row_label_view, null, false, component);
  }

  public static RowLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for view, and the result is cast to
    // this type.
    return (RowLabelViewBinding)bind(component, view, R.layout.row_label_view);
  }
}
