/*
 * Binds the activity_insurance_table layout to typed fields: the included toolbar binding, two
 * RecyclerViews and six custom text views, plus an optional InsuranceTableModel held in a bindable
 * field. A subclass passes every view through the protected constructor and implements
 * setInsuranceModel. Callers obtain an instance from the static inflate overloads, or attach to an
 * existing view with bind. Each overload without a component argument delegates to the matching
 * one with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.InsuranceTableModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityInsuranceTableBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customTextView8;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewThree;

  @NonNull
  public final CustomTextView txtFive;

  @NonNull
  public final CustomTextView txtFour;

  @NonNull
  public final CustomTextView txtOne;

  @NonNull
  public final CustomTextView txtThree;

  @NonNull
  public final CustomTextView txtTwo;

  /**
   * Set only through the subclass setter and returned as is by getInsuranceModel, so it is null
   * until then.
   */
  @Bindable
  protected InsuranceTableModel mInsuranceModel;

  protected ActivityInsuranceTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView customTextView8, ToolbarLayoutBinding included,
      RecyclerView recyclerView, RecyclerView recyclerViewThree, CustomTextView txtFive,
      CustomTextView txtFour, CustomTextView txtOne, CustomTextView txtThree, CustomTextView txtTwo) {
    // The local field count tells the parent how many observable fields this binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView8 = customTextView8;
    this.included = included;
    // Registers the toolbar as a child binding; it needs the field assigned on the line before.
    setContainedBinding(this.included);
    this.recyclerView = recyclerView;
    this.recyclerViewThree = recyclerViewThree;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  public abstract void setInsuranceModel(@Nullable InsuranceTableModel insuranceModel);

  @Nullable
  public InsuranceTableModel getInsuranceModel() {
    return mInsuranceModel;
  }

  @NonNull
  public static ActivityInsuranceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These are the overloads to use when no custom binding component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityInsuranceTableBinding>inflateInternal(inflater, R.layout.activity_insurance_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuranceTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the root view comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityInsuranceTableBinding>inflateInternal(inflater, R.layout.activity_insurance_table, null, false, component);
  }

  public static ActivityInsuranceTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityInsuranceTableBinding)bind(component, view, R.layout.activity_insurance_table);
  }
}
