/*
 * Abstract binding for the filter screen's layout: it exposes the apply button, base layout,
 * recycler view and an included toolbar binding as public fields and holds an optional DemoModel
 * for a subclass to bind. Every static inflate and bind factory resolves to
 * R.layout.activity_filter, with the shorter overloads filling in the default component.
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

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomButton;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnApplyFilter;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DemoModel mDemoModel;

  /**
   * Registers the toolbar binding as a child of this one through setContainedBinding, so the
   * data-binding runtime links the two.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnApplyFilter, ToolbarLayoutBinding included, LinearLayout linBaseLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.included = included;
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  /**
   * Uses the default component; with attachToRoot false the root only supplies layout parameters
   * and the caller adds the returned view itself.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes it was inflated from activity_filter.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
