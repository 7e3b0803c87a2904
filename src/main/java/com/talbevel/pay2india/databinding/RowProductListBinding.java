/*
 * Declares the typed handle for the row_product_list layout: four public CustomTextView fields and
 * a bindable ProductRowModel that a subclass pushes into the views. The static inflate methods
 * build the view tree from R.layout.row_product_list through ViewDataBinding.inflateInternal. The
 * bind methods wrap a view tree that has already been inflated. Both return this abstract type, so
 * setProductRowModel always runs on a concrete subclass. Callers inflate or bind first, then set
 * the model so the row can show its data.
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
import com.talbevel.pay2india.viewmodel.product.ProductRowModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowProductListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtAddToCart;

  @NonNull
  public final CustomTextView txtBuyNow;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtPrice;

  /**
   * Stays null until a model is set; getProductRowModel returns it as is, so callers must handle a
   * row with no model yet.
   */
  @Bindable
  protected ProductRowModel mProductRowModel;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount tells the base
   * class how many observable objects it will track listeners for.
   */
  protected RowProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtAddToCart, CustomTextView txtBuyNow, CustomTextView txtName,
      CustomTextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddToCart = txtAddToCart;
    this.txtBuyNow = txtBuyNow;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  /**
   * The implementation decides how the model reaches the views and whether it is observed for
   * later changes.
   */
  public abstract void setProductRowModel(@Nullable ProductRowModel productRowModel);

  @Nullable
  public ProductRowModel getProductRowModel() {
    return mProductRowModel;
  }

  /**
   * Uses the default binding component, so any adapters registered there apply; attachToRoot
   * decides whether the row is added to root or root only supplies layout params.
   */
  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductListBinding>inflateInternal(inflater, R.layout.row_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProductListBinding>inflateInternal(inflater, R.layout.row_product_list, null, false, component);
  }

  /**
   * Wraps an already inflated row view instead of inflating a new one; the layout id lets the base
   * class build the matching binding.
   */
  public static RowProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProductListBinding)bind(component, view, R.layout.row_product_list);
  }
}
