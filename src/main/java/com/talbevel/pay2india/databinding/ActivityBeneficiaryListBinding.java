/*
 * Declares the typed view references and the DemoListModel variable for the beneficiary list
 * layout, plus static entry points that create a binding or attach one to an existing view.
 * Inflate overloads without a component pass the default component to overloads that call
 * inflateInternal with the layout resource. bind casts the binding the library produces for a
 * view. A concrete subclass supplies setDemoListModel and the logic that moves model values into
 * these views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnUpdate;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView txtBal;

  @NonNull
  public final CustomTextView txtLimit;

  @NonNull
  public final CustomTextView txtNodata;

  /**
   * Holds the current model. It is null until a subclass sets it, and getDemoListModel returns it
   * as stored.
   */
  @Bindable
  protected DemoListModel mDemoListModel;

  /**
   * Each view argument is assigned once. _localFieldCount tells the base class how many observable
   * slots the subclass uses.
   */
  protected ActivityBeneficiaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnUpdate, ToolbarLayoutBinding included,
      LinearLayout llMain, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      CustomTextView txtBal, CustomTextView txtLimit, CustomTextView txtNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.included = included;
    // Marks the toolbar binding as contained in this one, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.included);
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.txtBal = txtBal;
    this.txtLimit = txtLimit;
    this.txtNodata = txtNodata;
  }

  public abstract void setDemoListModel(@Nullable DemoListModel demoListModel);

  @Nullable
  public DemoListModel getDemoListModel() {
    return mDemoListModel;
  }

  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component-taking overload using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout parameters, if it is given.
    return ViewDataBinding.<ActivityBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_beneficiary_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_beneficiary_list, null, false, component);
  }

  public static ActivityBeneficiaryListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeneficiaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout resource so that the library builds the binding for this layout before the
    // cast.
    return (ActivityBeneficiaryListBinding)bind(component, view, R.layout.activity_beneficiary_list);
  }
}
