/*
 * Binds the activity_insurance_ind_table layout to typed fields: five text views, one more custom
 * text view and the included toolbar binding, plus an optional InsuranceTableModel held in a
 * bindable field. A subclass passes every view in through the protected constructor and implements
 * setIndTableModel. Callers create an instance with one of the static inflate overloads, or attach
 * to an already inflated view with bind. Each overload without a component argument delegates to
 * the matching one with the default component.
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
import com.talbevel.pay2india.viewmodel.InsuranceTableModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityInsuranceIndTableBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customEditText;

  @NonNull
  public final ToolbarLayoutBinding included;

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
   * Only the subclass setter writes this field and getIndTableModel reads it as is, so it stays
   * null until a setter call.
   */
  @Bindable
  protected InsuranceTableModel mIndTableModel;

  protected ActivityInsuranceIndTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customEditText, ToolbarLayoutBinding included, CustomTextView txtFive,
      CustomTextView txtFour, CustomTextView txtOne, CustomTextView txtThree, CustomTextView txtTwo) {
    // The local field count tells the parent how many observable fields this binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.customEditText = customEditText;
    this.included = included;
    // Registers the toolbar binding as a child of this one; it must follow the assignment above
    // because it passes the field just set.
    setContainedBinding(this.included);
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  public abstract void setIndTableModel(@Nullable InsuranceTableModel indTableModel);

  @Nullable
  public InsuranceTableModel getIndTableModel() {
    return mIndTableModel;
  }

  @NonNull
  public static ActivityInsuranceIndTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These are the overloads to use when no custom binding component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceIndTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityInsuranceIndTableBinding>inflateInternal(inflater, R.layout.activity_insurance_ind_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsuranceIndTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsuranceIndTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the root view comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityInsuranceIndTableBinding>inflateInternal(inflater, R.layout.activity_insurance_ind_table, null, false, component);
  }

  public static ActivityInsuranceIndTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsuranceIndTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ActivityInsuranceIndTableBinding)bind(component, view, R.layout.activity_insurance_ind_table);
  }
}
