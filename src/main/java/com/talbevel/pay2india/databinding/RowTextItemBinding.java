/*
 * Declares the typed binding for the row_text_item layout. It holds the DemoModel shown by the row
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated twin. The twin calls ViewDataBinding's inflate or bind helper keyed by
 * R.layout.row_text_item, and the concrete subclass does the view updates.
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

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public abstract class RowTextItemBinding extends ViewDataBinding {
  @Bindable
  protected DemoModel mDemoModel;

  protected RowTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  /**
   * Abstract because the subclass must also register the model for change callbacks and mark it
   * dirty. The getter above only returns the field and triggers nothing.
   */
  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @NonNull
  public static RowTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowTextItemBinding>inflateInternal(inflater, R.layout.row_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<RowTextItemBinding>inflateInternal(inflater, R.layout.row_text_item, null, false, component);
  }

  public static RowTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTextItemBinding)bind(component, view, R.layout.row_text_item);
  }
}
