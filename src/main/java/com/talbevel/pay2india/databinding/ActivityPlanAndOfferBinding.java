/*
 * Holds typed references to the views of the plan-and-offer layout and to the PlanOfferModel it
 * displays. Static factories inflate that layout or attach to a view already inflated from it. The
 * concrete subclass supplies setModel and the code that pushes model values into the views, while
 * this abstract type fixes the public fields and the constructor contract. The nested toolbar is
 * kept as its own binding and registered as a child, so it rebinds along with this one.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPlanAndOfferBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnGO;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout linCircle;

  @NonNull
  public final LinearLayout linOperator;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final CardView linTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomEditText txtCircle;

  @NonNull
  public final TextInputLayout txtInput;

  @NonNull
  public final CustomEditText txtOperator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Current model, null until setModel runs; the subclass reads it when filling the operator and
   * circle fields, and announces replacements under the model variable id.
   */
  @Bindable
  protected PlanOfferModel mModel;

  protected ActivityPlanAndOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnGO, ToolbarLayoutBinding included, LinearLayout linBaseLayout,
      LinearLayout linCircle, LinearLayout linOperator, LinearLayout linSearch, CardView linTab,
      TabLayout tabLayout, CustomEditText txtCircle, TextInputLayout txtInput,
      CustomEditText txtOperator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGO = btnGO;
    this.included = included;
    // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.linCircle = linCircle;
    this.linOperator = linOperator;
    this.linSearch = linSearch;
    this.linTab = linTab;
    this.tabLayout = tabLayout;
    this.txtCircle = txtCircle;
    this.txtInput = txtInput;
    this.txtOperator = txtOperator;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which also starts observing the model's property changes and
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable PlanOfferModel model);

  @Nullable
  public PlanOfferModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPlanAndOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set through DataBindingUtil, which is null
    // unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanAndOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPlanAndOfferBinding>inflateInternal(inflater, R.layout.activity_plan_and_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanAndOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanAndOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityPlanAndOfferBinding>inflateInternal(inflater, R.layout.activity_plan_and_offer, null, false, component);
  }

  public static ActivityPlanAndOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanAndOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the cast expects a view inflated from
    // activity_plan_and_offer.
    return (ActivityPlanAndOfferBinding)bind(component, view, R.layout.activity_plan_and_offer);
  }
}
