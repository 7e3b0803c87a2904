/*
 * Holds typed references to the views of the transaction list screen and to a DemoListModel
 * variable, and offers static ways to get an instance. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.activity_transaction_list; the forms without a component
 * pass DataBindingUtil's default one. The constructor stores the views and marks the toolbar
 * binding as contained, so this binding drives it. Setting the model is left to a subclass, and
 * getDemoListModel returns the protected field that the subclass writes.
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
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomTextView txtNodata;

  @Bindable
  protected DemoListModel mDemoListModel;

  protected ActivityTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linFilter, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      ToolbarLayoutBinding toolbar, CustomTextView txtNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linFilter = linFilter;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child of this one, after the field is assigned,
    // since it reads this.toolbar.
    setContainedBinding(this.toolbar);
    this.txtNodata = txtNodata;
  }

  public abstract void setDemoListModel(@Nullable DemoListModel demoListModel);

  @Nullable
  public DemoListModel getDemoListModel() {
    return mDemoListModel;
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned unattached, though root can still
    // supply its layout parameters.
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout gets no container.
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, null, false, component);
  }

  public static ActivityTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the view second, the reverse of this
    // method's parameters, and its result is cast to this type.
    return (ActivityTransactionListBinding)bind(component, view, R.layout.activity_transaction_list);
  }
}
