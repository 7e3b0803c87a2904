/*
 * Holds typed references to the views of the proposal summary layout, including three check boxes,
 * a submit button and several text views, plus the DemoListModel whose values they show. Static
 * factories inflate activity_proposal_summary or attach to a view already inflated from it. The
 * concrete subclass supplies setDemoList and the actual view updates. The toolbar is held as a
 * nested binding registered as a child of this one.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomCheckBox;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityProposalSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomCheckBox checkOne;

  @NonNull
  public final CustomCheckBox checkThree;

  @NonNull
  public final CustomCheckBox checkTwo;

  /**
   * Nested binding for the included toolbar; its views are reached through it and are not fields
   * here.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final CustomTextView insuredSum;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final CustomTextView primium;

  @NonNull
  public final CustomTextView txtOne;

  @NonNull
  public final CustomTextView txtThree;

  @NonNull
  public final CustomTextView year;

  /**
   * Current model, null until setDemoList is called; the subclass reads it when filling the
   * summary text views.
   */
  @Bindable
  protected DemoListModel mDemoList;

  protected ActivityProposalSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSubmit, CustomCheckBox checkOne,
      CustomCheckBox checkThree, CustomCheckBox checkTwo, ToolbarLayoutBinding included,
      CustomTextView insuredSum, LinearLayout llMain, CustomTextView primium,
      CustomTextView txtOne, CustomTextView txtThree, CustomTextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.checkOne = checkOne;
    this.checkThree = checkThree;
    this.checkTwo = checkTwo;
    this.included = included;
    // Makes this binding the toolbar binding's container, so a rebind the toolbar requests goes
    // through this binding.
    setContainedBinding(this.included);
    this.insuredSum = insuredSum;
    this.llMain = llMain;
    this.primium = primium;
    this.txtOne = txtOne;
    this.txtThree = txtThree;
    this.year = year;
  }

  /**
   * Implemented by the subclass, which also starts observing the model and schedules a rebind.
   */
  public abstract void setDemoList(@Nullable DemoListModel demoList);

  @Nullable
  public DemoListModel getDemoList() {
    return mDemoList;
  }

  @NonNull
  public static ActivityProposalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProposalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityProposalSummaryBinding>inflateInternal(inflater, R.layout.activity_proposal_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProposalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProposalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityProposalSummaryBinding>inflateInternal(inflater, R.layout.activity_proposal_summary, null, false, component);
  }

  public static ActivityProposalSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProposalSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast expects a view inflated from
    // activity_proposal_summary.
    return (ActivityProposalSummaryBinding)bind(component, view, R.layout.activity_proposal_summary);
  }
}
