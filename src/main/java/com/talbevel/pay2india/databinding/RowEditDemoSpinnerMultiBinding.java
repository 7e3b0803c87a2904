/*
 * Gives typed access to the views of the row_edit_demo_spinner_multi layout, an image, a spinner
 * and a RecyclerView, plus a DemoModel variable whose setter each subclass supplies. Instances
 * come from the static inflate overloads, which create the layout through
 * ViewDataBinding.inflateInternal, or from the bind overloads, which wrap a view already inflated.
 * The forms without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public abstract class RowEditDemoSpinnerMultiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final Spinner spinner;

  /**
   * RecyclerView found under the spinnerRecycler id. This class only holds it and sets nothing on
   * it.
   */
  @NonNull
  public final RecyclerView spinnerRecycler;

  /**
   * Backing field for getDemomodel. It stays null until the subclass's setDemomodel writes it.
   */
  @Bindable
  protected DemoModel mDemomodel;

  /**
   * Stores the three views that the subclass located in the inflated layout, in the order given.
   */
  protected RowEditDemoSpinnerMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, Spinner spinner, RecyclerView spinnerRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.spinner = spinner;
    this.spinnerRecycler = spinnerRecycler;
  }

  public abstract void setDemomodel(@Nullable DemoModel demomodel);

  @Nullable
  public DemoModel getDemomodel() {
    return mDemomodel;
  }

  @NonNull
  public static RowEditDemoSpinnerMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditDemoSpinnerMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the returned view is not added
    // to it.
    return ViewDataBinding.<RowEditDemoSpinnerMultiBinding>inflateInternal(inflater, R.layout.row_edit_demo_spinner_multi, root, attachToRoot, component);
  }

  @NonNull
  public static RowEditDemoSpinnerMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditDemoSpinnerMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and no attachment.
    return ViewDataBinding.<RowEditDemoSpinnerMultiBinding>inflateInternal(inflater, R.layout.row_edit_demo_spinner_multi, null, false, component);
  }

  public static RowEditDemoSpinnerMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEditDemoSpinnerMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the row_edit_demo_spinner_multi layout id and casts the result to this
    // type.
    return (RowEditDemoSpinnerMultiBinding)bind(component, view, R.layout.row_edit_demo_spinner_multi);
  }
}
