/*
 * Gives typed access to a row layout with a label and five text views, and to the
 * InsuranceTableRowModel that the row displays. Callers get an instance from an inflate overload,
 * which builds it from R.layout.row_item_insurance_table, or from bind on a view that already
 * exists. The concrete subclass fills the text views from the model. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one.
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
import com.talbevel.pay2india.viewmodel.InsuranceTableRowModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowItemInsuranceTableBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtFive;

  @NonNull
  public final CustomTextView txtFour;

  @NonNull
  public final CustomTextView txtLabel;

  @NonNull
  public final CustomTextView txtOne;

  @NonNull
  public final CustomTextView txtThree;

  @NonNull
  public final CustomTextView txtTwo;

  /**
   * Holds the model last passed to the subclass's setInsuranceRowModel, and getInsuranceRowModel
   * returns it unchanged, so it is null until a model is set.
   */
  @Bindable
  protected InsuranceTableRowModel mInsuranceRowModel;

  /**
   * Receives the views the subclass already located in the inflated layout; the subclass decides
   * which located view goes to which field.
   */
  protected RowItemInsuranceTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtFive, CustomTextView txtFour, CustomTextView txtLabel,
      CustomTextView txtOne, CustomTextView txtThree, CustomTextView txtTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtLabel = txtLabel;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  public abstract void setInsuranceRowModel(@Nullable InsuranceTableRowModel insuranceRowModel);

  @Nullable
  public InsuranceTableRowModel getInsuranceRowModel() {
    return mInsuranceRowModel;
  }

  @NonNull
  public static RowItemInsuranceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemInsuranceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemInsuranceTableBinding>inflateInternal(inflater, R.layout.row_item_insurance_table, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemInsuranceTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated with a null root and is not attached, as the overload
    // below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemInsuranceTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemInsuranceTableBinding>inflateInternal(inflater, R.layout.row_item_insurance_table, null, false, component);
  }

  public static RowItemInsuranceTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemInsuranceTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (RowItemInsuranceTableBinding)bind(component, view, R.layout.row_item_insurance_table);
  }
}
