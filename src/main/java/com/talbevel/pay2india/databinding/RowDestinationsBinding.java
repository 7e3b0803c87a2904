/*
 * Exposes the row_destinations layout's image, container and rating bar as typed fields, together
 * with the BusRowModel bound to it. The static inflate and bind methods produce an instance whose
 * concrete setDestinationRowModel writes the model into the row. getDestinationRowModel returns
 * whatever was last set.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BusRowModel;

public abstract class RowDestinationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RatingBar rating;

  /**
   * Null until setDestinationRowModel is called on the concrete binding.
   */
  @Bindable
  protected BusRowModel mDestinationRowModel;

  /**
   * Only the three named views are kept here; the row's text views stay private to the
   * implementation class.
   */
  protected RowDestinationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, LinearLayout linMain, RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.linMain = linMain;
    this.rating = rating;
  }

  public abstract void setDestinationRowModel(@Nullable BusRowModel destinationRowModel);

  @Nullable
  public BusRowModel getDestinationRowModel() {
    return mDestinationRowModel;
  }

  @NonNull
  public static RowDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDestinationsBinding>inflateInternal(inflater, R.layout.row_destinations, root, attachToRoot, component);
  }

  @NonNull
  public static RowDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached, and the layout root gets no
    // parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDestinationsBinding>inflateInternal(inflater, R.layout.row_destinations, null, false, component);
  }

  public static RowDestinationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDestinationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from row_destinations, then
    // casts it to this type.
    return (RowDestinationsBinding)bind(component, view, R.layout.row_destinations);
  }
}
