/*
 * Gives typed access to the row_edit_demo_spinner_text layout's edit text, image, currency label
 * and spinner, plus a DemoModel variable whose setter each subclass supplies. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an already inflated view. The overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one.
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
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowEditDemoSpinnerTextBinding extends ViewDataBinding {
  /**
   * Edit text that the subclass fills with the model's value and enables or disables from its
   * editable flag.
   */
  @NonNull
  public final CustomEditText etDemoTextView;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Currency label. The binding writes no model data to it.
   */
  @NonNull
  public final CustomTextView lblCurrency;

  @NonNull
  public final Spinner spinner;

  /**
   * Backing field read by getDemomodel. The subclass setter assigns it and also starts observing
   * the model.
   */
  @Bindable
  protected DemoModel mDemomodel;

  /**
   * Takes the four views in the parameter order given. The subclass passes them from different
   * array slots than this order suggests.
   */
  protected RowEditDemoSpinnerTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etDemoTextView, ImageView imgLeft,
      CustomTextView lblCurrency, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDemoTextView = etDemoTextView;
    this.imgLeft = imgLeft;
    this.lblCurrency = lblCurrency;
    this.spinner = spinner;
  }

  public abstract void setDemomodel(@Nullable DemoModel demomodel);

  @Nullable
  public DemoModel getDemomodel() {
    return mDemomodel;
  }

  @NonNull
  public static RowEditDemoSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditDemoSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root while still using root for layout params.
    return ViewDataBinding.<RowEditDemoSpinnerTextBinding>inflateInternal(inflater, R.layout.row_edit_demo_spinner_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowEditDemoSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditDemoSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither a parent nor attachment.
    return ViewDataBinding.<RowEditDemoSpinnerTextBinding>inflateInternal(inflater, R.layout.row_edit_demo_spinner_text, null, false, component);
  }

  public static RowEditDemoSpinnerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEditDemoSpinnerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the row_edit_demo_spinner_text layout id and casts the result to this
    // type.
    return (RowEditDemoSpinnerTextBinding)bind(component, view, R.layout.row_edit_demo_spinner_text);
  }
}
