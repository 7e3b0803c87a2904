/*
 * Declares the typed views of a filter row and its two bindable variables: a click callback and a
 * FilterViewModel. It also offers static helpers that inflate or bind row_filter. The overloads
 * without a component forward to the library's default component, and the remaining ones call
 * inflateInternal or bind with that layout. Assigning either variable is left to a subclass
 * through the two abstract setters. The getters only return what those setters stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.FilterViewModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLocationRow;

  @NonNull
  public final CustomTextView customTextLocation;

  @NonNull
  public final ImageView imgSelected;

  /**
   * The row holds a nested RecyclerView, so each filter row can show a list of its own.
   */
  @NonNull
  public final RecyclerView recyclerMaster;

  /**
   * Click callback for the row. Only a subclass setter assigns it.
   */
  @Bindable
  protected OnRecyclerItemClick mItemClick;

  /**
   * The filter data shown by this row, written only through setFilterModel.
   */
  @Bindable
  protected FilterViewModel mFilterModel;

  /**
   * _localFieldCount passes the number of observed objects on to ViewDataBinding. The four views
   * are stored exactly as the subclass hands them over.
   */
  protected RowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLocationRow, CustomTextView customTextLocation, ImageView imgSelected,
      RecyclerView recyclerMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLocationRow = cardLocationRow;
    this.customTextLocation = customTextLocation;
    this.imgSelected = imgSelected;
    this.recyclerMaster = recyclerMaster;
  }

  public abstract void setItemClick(@Nullable OnRecyclerItemClick itemClick);

  public abstract void setFilterModel(@Nullable FilterViewModel filterModel);

  @Nullable
  public OnRecyclerItemClick getItemClick() {
    return mItemClick;
  }

  @Nullable
  public FilterViewModel getFilterModel() {
    return mFilterModel;
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. Otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, null, false, component);
  }

  public static RowFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_filter.
    return (RowFilterBinding)bind(component, view, R.layout.row_filter);
  }
}
