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
import com.talbevel.pay2india.viewmodel.smartcity.TransSortModel;

/**
 * Binding for row_smart_sort. It exposes linMain and holds the bound TransSortModel.
 */
public abstract class RowSmartSortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected TransSortModel mModel;

  /**
   * linMain must be the view from the inflated row_smart_sort layout. The generated subclass
   * supplies it.
   */
  protected RowSmartSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
  }

  /**
   * Implemented by the generated subclass, which also requests a rebind.
   */
  public abstract void setModel(@Nullable TransSortModel model);

  @Nullable
  public TransSortModel getModel() {
    // Returns the last model set, possibly null. It does not force a bind.
    return mModel;
  }

  @NonNull
  public static RowSmartSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need one.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static RowSmartSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid because the layout id selects RowSmartSortBinding.
    return (RowSmartSortBinding)ViewDataBinding.<RowSmartSortBinding>inflateInternal(inflater, R.layout.row_smart_sort, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSmartSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link #inflate(LayoutInflater)} if you don't need one.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static RowSmartSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent, so it is not attached to anything.
    return (RowSmartSortBinding)ViewDataBinding.<RowSmartSortBinding>inflateInternal(inflater, R.layout.row_smart_sort, null, false, bindingComponent);
  }

  public static RowSmartSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link #bind(View)} if you don't need one.
   *
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, int)}.
   */
  @Deprecated
  public static RowSmartSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a row_smart_sort layout, or the binding cannot be created for
    // it.
    return (RowSmartSortBinding)bind(bindingComponent, view, R.layout.row_smart_sort);
  }
}
