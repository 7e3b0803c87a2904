/*
 * Declares the binding for the notification row layout, exposing its icon view and a ProfileModel
 * variable whose setter the subclass implements. The static inflate and bind methods create the
 * concrete binding for R.layout.row_notifications, either by inflating the layout or by attaching
 * to an already inflated view.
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
import com.talbevel.pay2india.viewmodel.ProfileModel;
import com.example.user.customwidgets.CircleImageView;

public abstract class RowNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgIcon;

  /**
   * Written only through setProfileModel; getProfileModel returns it as is, null when never set.
   */
  @Bindable
  protected ProfileModel mProfileModel;

  protected RowNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
  }

  public abstract void setProfileModel(@Nullable ProfileModel profileModel);

  @Nullable
  public ProfileModel getProfileModel() {
    return mProfileModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated row is added
   * to root.
   */
  @NonNull
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationsBinding>inflateInternal(inflater, R.layout.row_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNotificationsBinding>inflateInternal(inflater, R.layout.row_notifications, null, false, component);
  }

  /**
   * Attaches to a view inflated elsewhere; the cast expects that view to come from
   * R.layout.row_notifications.
   */
  public static RowNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationsBinding)bind(component, view, R.layout.row_notifications);
  }
}
