/*
 * Typed entry point for row_location. It exposes the row container, the location label and the
 * selection image as public view fields. It also holds two bindables, a LocationRowModel for the
 * row's data and an OnRecyclerItemClick callback, each written by an abstract setter in the
 * concrete binding and read by a plain getter here. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.row_location, and the short forms pass DataBindingUtil's
 * default component.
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
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.LocationRowModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLocationRow;

  @NonNull
  public final CustomTextView customTextLocation;

  @NonNull
  public final ImageView imgSelected;

  @Bindable
  protected OnRecyclerItemClick mItemClick;

  @Bindable
  protected LocationRowModel mLocationRowModel;

  protected RowLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLocationRow, CustomTextView customTextLocation, ImageView imgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLocationRow = cardLocationRow;
    this.customTextLocation = customTextLocation;
    this.imgSelected = imgSelected;
  }

  public abstract void setItemClick(@Nullable OnRecyclerItemClick itemClick);

  @Nullable
  public OnRecyclerItemClick getItemClick() {
    return mItemClick;
  }

  public abstract void setLocationRowModel(@Nullable LocationRowModel locationRowModel);

  @Nullable
  public LocationRowModel getLocationRowModel() {
    return mLocationRowModel;
  }

  @NonNull
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false the parent only supplies layout parameters, and the row comes
    // back unattached.
    return ViewDataBinding.<RowLocationBinding>inflateInternal(inflater, R.layout.row_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so there are no parent layout parameters until the row is added to
    // a container.
    return ViewDataBinding.<RowLocationBinding>inflateInternal(inflater, R.layout.row_location, null, false, bindingComponent);
  }

  public static RowLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (RowLocationBinding)bind(bindingComponent, view, R.layout.row_location);
  }
}
