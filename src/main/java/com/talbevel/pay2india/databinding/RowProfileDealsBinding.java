/*
 * Declares the typed handle for the row_profile_deals layout: two public LinearLayout fields and a
 * bindable DemoModel. Static inflate methods build the tree from R.layout.row_profile_deals
 * through ViewDataBinding.inflateInternal. The bind methods wrap a tree that was already inflated.
 * A concrete subclass supplies setDemoModel, and callers reach the two layouts directly through
 * the public fields.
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
import com.talbevel.pay2india.viewmodel.DemoModel;

public abstract class RowProfileDealsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMyDeals;

  @NonNull
  public final LinearLayout linMyInterests;

  /**
   * Stays null until setDemoModel stores a value; getDemoModel returns it unchanged.
   */
  @Bindable
  protected DemoModel mDemoModel;

  /**
   * The two layouts arrive already located in the inflated tree; the constructor only keeps
   * references to them.
   */
  protected RowProfileDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMyDeals, LinearLayout linMyInterests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMyDeals = linMyDeals;
    this.linMyInterests = linMyInterests;
  }

  /**
   * The implementation decides whether the model is observed and whether setting it refreshes any
   * view.
   */
  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  /**
   * Uses the default binding component; attachToRoot chooses between adding the row to root and
   * only taking layout params from it.
   */
  @NonNull
  public static RowProfileDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProfileDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProfileDealsBinding>inflateInternal(inflater, R.layout.row_profile_deals, root, attachToRoot, component);
  }

  @NonNull
  public static RowProfileDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProfileDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProfileDealsBinding>inflateInternal(inflater, R.layout.row_profile_deals, null, false, component);
  }

  /**
   * Wraps an existing row_profile_deals view instead of inflating a new tree.
   */
  public static RowProfileDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProfileDealsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProfileDealsBinding)bind(component, view, R.layout.row_profile_deals);
  }
}
