/*
 * Declares typed references to the views of the activity_insurance layout and an observable
 * WalletModel slot. The layout has radio groups and their buttons, four spinners, an
 * email-or-mobile input, a label, a buy button, two linear layouts and the included toolbar
 * binding. A subclass sets each view field once through the protected constructor and supplies
 * setWalletModel. The static inflate and bind overloads build the layout from an inflater or wrap
 * an existing view. The overloads without a component use DataBindingUtil's default one and end in
 * inflateInternal or bind with R.layout.activity_insurance.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnBuy;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final CustomEditText etEmailorMobile;

  /**
   * Child binding for the included toolbar. The constructor links it with setContainedBinding so
   * it is treated as part of this binding.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final RadioGroup insured;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout llAdult;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiofloater;

  @NonNull
  public final RadioButton radioindividual;

  @NonNull
  public final Spinner spinnerAdult;

  @NonNull
  public final Spinner spinnerAge;

  @NonNull
  public final Spinner spinnerChildren;

  @NonNull
  public final Spinner sppinerDisease;

  @NonNull
  public final RadioButton threeLac;

  @NonNull
  public final RadioButton twoLac;

  /**
   * Observable model slot, written only through the subclass's setWalletModel and read through
   * getWalletModel.
   */
  @Bindable
  protected WalletModel mWalletModel;

  protected ActivityInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnBuy, CustomTextView customTextView3, CustomEditText etEmailorMobile,
      ToolbarLayoutBinding included, RadioGroup insured, LinearLayout linBaseLayout,
      LinearLayout llAdult, RadioGroup radioGroup, RadioButton radiofloater,
      RadioButton radioindividual, Spinner spinnerAdult, Spinner spinnerAge, Spinner spinnerChildren,
      Spinner sppinerDisease, RadioButton threeLac, RadioButton twoLac) {
    // _localFieldCount comes from the subclass; the Impl passes 2, for the model and the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.customTextView3 = customTextView3;
    this.etEmailorMobile = etEmailorMobile;
    this.included = included;
    // Called after the assignment because it receives this.included.
    setContainedBinding(this.included);
    this.insured = insured;
    this.linBaseLayout = linBaseLayout;
    this.llAdult = llAdult;
    this.radioGroup = radioGroup;
    this.radiofloater = radiofloater;
    this.radioindividual = radioindividual;
    this.spinnerAdult = spinnerAdult;
    this.spinnerAge = spinnerAge;
    this.spinnerChildren = spinnerChildren;
    this.sppinerDisease = sppinerDisease;
    this.threeLac = threeLac;
    this.twoLac = twoLac;
  }

  /**
   * The subclass decides whether storing a model marks anything dirty.
   */
  public abstract void setWalletModel(@Nullable WalletModel WalletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default component. With attachToParent false, the root is returned and
    // is not added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_insurance. The Object component is passed through unchanged.
    return ViewDataBinding.<ActivityInsuranceBinding>inflateInternal(inflater, R.layout.activity_insurance, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root gets no layout params from a container.
    return ViewDataBinding.<ActivityInsuranceBinding>inflateInternal(inflater, R.layout.activity_insurance, null, false, component);
  }

  public static ActivityInsuranceBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout's id and casts the result to this type.
    return (ActivityInsuranceBinding)bind(component, view, R.layout.activity_insurance);
  }
}
