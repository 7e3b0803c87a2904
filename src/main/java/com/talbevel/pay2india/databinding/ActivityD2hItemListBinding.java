/*
 * Declares the typed view references and the bindable model for the activity_d2h_item_list layout,
 * along with static factories that inflate or bind that layout. The concrete subclass supplies
 * setModel and the binding logic. Every inflate and bind overload ends in a library call with
 * R.layout.activity_d2h_item_list. The overloads without a component argument use the default
 * component from DataBindingUtil.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.D2hViewModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityD2hItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView txtNodata;

  /**
   * Exposed through getModel; only subclasses can assign it, through their setModel.
   */
  @Bindable
  protected D2hViewModel mModel;

  protected ActivityD2hItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ToolbarLayoutBinding included, RecyclerView recyclerView,
      CustomTextView txtNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.included = included;
    // Registers the included toolbar binding as a child of this one, so the two are bound
    // together.
    setContainedBinding(this.included);
    this.recyclerView = recyclerView;
    this.txtNodata = txtNodata;
  }

  /**
   * Implementations must observe the model and request a rebind, not just store it.
   */
  public abstract void setModel(@Nullable D2hViewModel model);

  @Nullable
  public D2hViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityD2hItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityD2hItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityD2hItemListBinding>inflateInternal(inflater, R.layout.activity_d2h_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityD2hItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, using a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityD2hItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityD2hItemListBinding>inflateInternal(inflater, R.layout.activity_d2h_item_list, null, false, component);
  }

  public static ActivityD2hItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityD2hItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_d2h_item_list for the cast to this type to hold.
    return (ActivityD2hItemListBinding)bind(component, view, R.layout.activity_d2h_item_list);
  }
}
