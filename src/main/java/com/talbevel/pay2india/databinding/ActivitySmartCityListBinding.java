/*
 * Holds the views of the activity_smart_city_list layout — a recycler view, an included toolbar
 * binding and a no-data text view — together with a bindable SmartCityListVM. The static inflate
 * and bind overloads pass DataBindingUtil's default component and hand off to ViewDataBinding,
 * which returns the binding for the layout id. Subclasses must implement setModel.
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
import com.talbevel.pay2india.viewmodel.smartcity.SmartCityListVM;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivitySmartCityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomTextView txtNodata;

  /**
   * Written by the subclass's setModel and returned by getModel.
   */
  @Bindable
  protected SmartCityListVM mModel;

  protected ActivitySmartCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarLayoutBinding toolbar, CustomTextView txtNodata) {
    // _localFieldCount sizes the number of observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.toolbar);
    this.txtNodata = txtNodata;
  }

  public abstract void setModel(@Nullable SmartCityListVM model);

  @Nullable
  public SmartCityListVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySmartCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot straight through, so the caller decides whether the
    // inflated root joins the parent.
    return ViewDataBinding.<ActivitySmartCityListBinding>inflateInternal(inflater, R.layout.activity_smart_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivitySmartCityListBinding>inflateInternal(inflater, R.layout.activity_smart_city_list, null, false, component);
  }

  public static ActivitySmartCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_smart_city_list layout, because the result is cast
    // to this type.
    return (ActivitySmartCityListBinding)bind(component, view, R.layout.activity_smart_city_list);
  }
}
