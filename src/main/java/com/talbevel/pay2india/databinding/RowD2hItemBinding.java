/*
 * Declares the typed holder for the row_d2h_item layout. It exposes a buy button, an icon, the
 * container, the name text and the plan-amount text, plus one bindable D2HItem slot. The static
 * inflate and bind methods resolve that layout through ViewDataBinding, with either the default
 * component or a given one. The concrete subclass implements setD2HItem and fills every view from
 * the item, so callers obtain an instance from a factory and then pass it a D2HItem.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.d2hconnection.model.D2HItem;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowD2hItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnBuyNow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView txtPlanAmount;

  /**
   * Plan item being displayed, returned by getD2HItem. The subclass setter assigns it, and it
   * stays null until that is called.
   */
  @Bindable
  protected D2HItem mD2HItem;

  protected RowD2hItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnBuyNow, ImageView imgIcon, LinearLayout linMain, CustomTextView name,
      CustomTextView txtPlanAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.imgIcon = imgIcon;
    this.linMain = linMain;
    this.name = name;
    this.txtPlanAmount = txtPlanAmount;
  }

  public abstract void setD2HItem(@Nullable D2HItem d2HItem);

  @Nullable
  public D2HItem getD2HItem() {
    return mD2HItem;
  }

  @NonNull
  public static RowD2hItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowD2hItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowD2hItemBinding>inflateInternal(inflater, R.layout.row_d2h_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowD2hItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowD2hItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the row is returned detached and the caller must
    // attach it.
    return ViewDataBinding.<RowD2hItemBinding>inflateInternal(inflater, R.layout.row_d2h_item, null, false, component);
  }

  public static RowD2hItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowD2hItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_d2h_item, whose layout id bind receives.
    return (RowD2hItemBinding)bind(component, view, R.layout.row_d2h_item);
  }
}
