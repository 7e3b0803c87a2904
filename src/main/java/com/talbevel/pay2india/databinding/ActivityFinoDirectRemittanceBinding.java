/*
 * Declares the view references and the model slot for the direct-remittance layout. It also
 * provides static entry points that inflate that layout, or attach to an already inflated view,
 * and return the concrete binding. Subclasses supply setDemoList, and the constructor links the
 * included toolbar binding to this one.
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

public abstract class ActivityFinoDirectRemittanceBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnBeniValidate;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DemoListModel mDemoList;

  /**
   * Keeps the given views as final public references. setContainedBinding makes the toolbar
   * binding route its rebind requests through this binding, so the two bind together.
   */
  protected ActivityFinoDirectRemittanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnBeniValidate, CustomButton btnSubmit,
      ToolbarLayoutBinding included, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeniValidate = btnBeniValidate;
    this.btnSubmit = btnSubmit;
    this.included = included;
    setContainedBinding(this.included);
    this.recyclerView = recyclerView;
  }

  public abstract void setDemoList(@Nullable DemoListModel demoList);

  @Nullable
  public DemoListModel getDemoList() {
    return mDemoList;
  }

  /**
   * Uses the default binding component, so callers need no component of their own.
   */
  @NonNull
  public static ActivityFinoDirectRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinoDirectRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinoDirectRemittanceBinding>inflateInternal(inflater, R.layout.activity_fino_direct_remittance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityFinoDirectRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinoDirectRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFinoDirectRemittanceBinding>inflateInternal(inflater, R.layout.activity_fino_direct_remittance, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_fino_direct_remittance, using the default
   * component.
   */
  public static ActivityFinoDirectRemittanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinoDirectRemittanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFinoDirectRemittanceBinding)bind(component, view, R.layout.activity_fino_direct_remittance);
  }
}
