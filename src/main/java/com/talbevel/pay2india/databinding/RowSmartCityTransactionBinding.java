/*
 * Declares the binding type for a smart-city transaction row: seven public view references, a
 * bindable TransactionViewModel slot, and static factories for the row_smart_city_transaction
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in ViewDataBinding.bind with it, using DataBindingUtil's default
 * component when none is passed. A subclass supplies setMyTransaction and fills the view fields
 * through the protected constructor.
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
import com.talbevel.pay2india.viewmodel.TransactionViewModel;
import com.example.user.customwidgets.CustomTextView;

/**
 * Subclasses must implement setMyTransaction; callers get instances through the inflate and bind
 * factories rather than a constructor.
 */
public abstract class RowSmartCityTransactionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView amt;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final CustomTextView type;

  @NonNull
  public final LinearLayout typeContainer;

  /**
   * Holds the last model handed to setMyTransaction, and stays null until then.
   */
  @Bindable
  protected TransactionViewModel mMyTransaction;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected RowSmartCityTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView amt, LinearLayout dataContainer, ImageView imgTransaction, CustomTextView name,
      CustomTextView txtStatus, CustomTextView type, LinearLayout typeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amt = amt;
    this.dataContainer = dataContainer;
    this.imgTransaction = imgTransaction;
    this.name = name;
    this.txtStatus = txtStatus;
    this.type = type;
    this.typeContainer = typeContainer;
  }

  /**
   * In RowSmartCityTransactionBindingImpl this stores the model, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setMyTransaction(@Nullable TransactionViewModel myTransaction);

  @Nullable
  public TransactionViewModel getMyTransaction() {
    // Returns the stored field as is, so it reports null before any model is set.
    return mMyTransaction;
  }

  @NonNull
  public static RowSmartCityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need one.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static RowSmartCityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return (RowSmartCityTransactionBinding)ViewDataBinding.<RowSmartCityTransactionBinding>inflateInternal(inflater, R.layout.row_smart_city_transaction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowSmartCityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link #inflate(LayoutInflater)} if you don't need one.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static RowSmartCityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // container until it is added to one.
    return (RowSmartCityTransactionBinding)ViewDataBinding.<RowSmartCityTransactionBinding>inflateInternal(inflater, R.layout.row_smart_city_transaction, null, false, bindingComponent);
  }

  public static RowSmartCityTransactionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from row_smart_city_transaction, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{link #bind(View)} if you don't need one.
   *
   * @Deprecated Use {@link DataBindingUtil#bind(Object, View, int)}.
   */
  @Deprecated
  public static RowSmartCityTransactionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the binder which binding class to build for this view.
    return (RowSmartCityTransactionBinding)bind(bindingComponent, view, R.layout.row_smart_city_transaction);
  }
}
