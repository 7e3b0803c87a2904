/*
 * Gives typed access to the views of the row_edit_demo_spinner layout, an image and a spinner,
 * plus a DemoModel variable whose setter each subclass supplies. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public abstract class RowEditDemoSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final Spinner spinner;

  /**
   * Backing field for getDemomodel. It is written by the subclass's setDemomodel, so it stays null
   * until that runs.
   */
  @Bindable
  protected DemoModel mDemomodel;

  /**
   * Receives views that the subclass has already located in the inflated layout; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected RowEditDemoSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.spinner = spinner;
  }

  public abstract void setDemomodel(@Nullable DemoModel demomodel);

  @Nullable
  public DemoModel getDemomodel() {
    return mDemomodel;
  }

  @NonNull
  public static RowEditDemoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditDemoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<RowEditDemoSpinnerBinding>inflateInternal(inflater, R.layout.row_edit_demo_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static RowEditDemoSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditDemoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<RowEditDemoSpinnerBinding>inflateInternal(inflater, R.layout.row_edit_demo_spinner, null, false, component);
  }

  public static RowEditDemoSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEditDemoSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the row_edit_demo_spinner layout id and casts the result to this type.
    return (RowEditDemoSpinnerBinding)bind(component, view, R.layout.row_edit_demo_spinner);
  }
}
