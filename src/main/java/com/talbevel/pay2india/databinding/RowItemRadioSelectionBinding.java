/*
 * Gives typed access to a row layout that holds a RadioGroup with two RadioButtons, and to a
 * DemoModel variable for that row. Instances come from the inflate overloads, which use
 * R.layout.row_item_radio_selection, or from bind on a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public abstract class RowItemRadioSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioCurrent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioSaving;

  /**
   * Set through the subclass's setDemoModel and returned as is by getDemoModel; it is null until
   * set.
   */
  @Bindable
  protected DemoModel mDemoModel;

  /**
   * The subclass passes the group and the two buttons it located in the layout, in the order
   * radioCurrent, radioGroup, radioSaving.
   */
  protected RowItemRadioSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioCurrent, RadioGroup radioGroup, RadioButton radioSaving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioCurrent = radioCurrent;
    this.radioGroup = radioGroup;
    this.radioSaving = radioSaving;
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  @NonNull
  public static RowItemRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemRadioSelectionBinding>inflateInternal(inflater, R.layout.row_item_radio_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemRadioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this inflates with a null root and without attaching, through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemRadioSelectionBinding>inflateInternal(inflater, R.layout.row_item_radio_selection, null, false, component);
  }

  public static RowItemRadioSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRadioSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for view, and the result is cast to
    // this type.
    return (RowItemRadioSelectionBinding)bind(component, view, R.layout.row_item_radio_selection);
  }
}
