/*
 * Declares the typed binding for the row_retailer_services layout. It exposes the checkbox and the
 * root LinearLayout, and holds the bound ServiceItem. The static inflate and bind helpers use the
 * default component and cast the library result to this type, and a subclass does the actual
 * binding work.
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
import com.talbevel.pay2india.viewmodel.addretailer.ServiceItem;
import com.example.user.customwidgets.CustomCheckBox;

public abstract class RowRetailerServicesBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox imgLeft;

  @NonNull
  public final LinearLayout linMain;

  /**
   * Service entry shown by this row. It is null until setServiceItem runs.
   */
  @Bindable
  protected ServiceItem mServiceItem;

  /**
   * Stores the checkbox and the root layout taken from the mapped bindings array.
   */
  protected RowRetailerServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckBox imgLeft, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.linMain = linMain;
  }

  public abstract void setServiceItem(@Nullable ServiceItem serviceItem);

  @Nullable
  public ServiceItem getServiceItem() {
    return mServiceItem;
  }

  /**
   * Inflates a new row. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static RowRetailerServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRetailerServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowRetailerServicesBinding)inflateInternal(inflater, R.layout.row_retailer_services, root, attachToRoot, component);
  }

  @NonNull
  public static RowRetailerServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRetailerServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowRetailerServicesBinding)inflateInternal(inflater, R.layout.row_retailer_services, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_retailer_services. The lookup is keyed by that
   * layout id.
   */
  public static RowRetailerServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRetailerServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRetailerServicesBinding)bind(component, view, R.layout.row_retailer_services);
  }
}
