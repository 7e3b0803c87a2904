/*
 * Declares the views and model slot for the row_profile_item_list layout and offers static ways to
 * get a binding. The inflate overloads build a new view tree from that layout, while bind wraps a
 * view already inflated from it. The one-argument forms pick DataBindingUtil's default component
 * and forward to the overloads that take a component, which call into ViewDataBinding with this
 * layout id. Subclasses supply setDemoModel and keep mDemoModel current.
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
import com.talbevel.pay2india.viewmodel.DemoModel;

public abstract class RowProfileItemListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecycler;

  @Bindable
  protected DemoModel mDemoModel;

  protected RowProfileItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // listRecycler is fixed at construction and is the only view exposed to callers.
    this.listRecycler = listRecycler;
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    // Returns whatever a subclass last stored, or null before a model is set.
    return mDemoModel;
  }

  @NonNull
  public static RowProfileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProfileItemListBinding>inflateInternal(inflater, R.layout.row_profile_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowProfileItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProfileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<RowProfileItemListBinding>inflateInternal(inflater, R.layout.row_profile_item_list, null, false, component);
  }

  public static RowProfileItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProfileItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_profile_item_list.
    return (RowProfileItemListBinding)bind(component, view, R.layout.row_profile_item_list);
  }
}
