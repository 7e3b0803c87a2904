/*
 * Typed entry point for row_list_item, a card row that holds a RecyclerView exposed as
 * listRecycler, plus a bindable DemoModel whose setter comes from the concrete binding. Every
 * static inflate and bind overload ends in inflateInternal or bind with R.layout.row_list_item,
 * and the short forms pass DataBindingUtil's default component. Other code reaches the nested list
 * through the public listRecycler field, since no view property is bound to the model.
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

public abstract class RowListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecycler;

  @Bindable
  protected DemoModel mDemoModel;

  protected RowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycler = listRecycler;
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  @NonNull
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms delegate to the component-taking overloads with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false the parent only supplies layout parameters, and the inflated card
    // comes back unattached.
    return ViewDataBinding.<RowListItemBinding>inflateInternal(inflater, R.layout.row_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so there are no parent layout parameters until the card is added
    // somewhere.
    return ViewDataBinding.<RowListItemBinding>inflateInternal(inflater, R.layout.row_list_item, null, false, bindingComponent);
  }

  public static RowListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (RowListItemBinding)bind(bindingComponent, view, R.layout.row_list_item);
  }
}
