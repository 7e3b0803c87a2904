/*
 * Declares the typed views of the beneficiary registration layout (a submit button, a toolbar
 * include and a list) together with a DemoListModel variable. It also provides the static entry
 * points that inflate the layout or bind an existing view. The overloads without a component pass
 * the default component along. A concrete subclass decides what setDemoList does with the model.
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
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class ActivityBeneficiaryRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The current model, null until setDemoList stores one.
   */
  @Bindable
  protected DemoListModel mDemoList;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected ActivityBeneficiaryRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSubmit, ToolbarLayoutBinding included,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.included = included;
    // Marks the toolbar binding as contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.included);
    this.recyclerView = recyclerView;
  }

  public abstract void setDemoList(@Nullable DemoListModel demoList);

  @Nullable
  public DemoListModel getDemoList() {
    return mDemoList;
  }

  @NonNull
  public static ActivityBeneficiaryRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component-taking overload using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource passed here decides which binding the library builds, and the result is
    // returned with that type.
    return ViewDataBinding.<ActivityBeneficiaryRegistrationBinding>inflateInternal(inflater, R.layout.activity_beneficiary_registration, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBeneficiaryRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeneficiaryRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityBeneficiaryRegistrationBinding>inflateInternal(inflater, R.layout.activity_beneficiary_registration, null, false, component);
  }

  public static ActivityBeneficiaryRegistrationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeneficiaryRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout resource so that the library builds the binding for this layout before the
    // cast.
    return (ActivityBeneficiaryRegistrationBinding)bind(component, view, R.layout.activity_beneficiary_registration);
  }
}
