/*
 * Exposes the views of the passenger detail layout as typed fields and holds the PassengerModel
 * shown in it. The static inflate and bind methods all resolve against
 * R.layout.activity_passengers_detail and use the default binding component unless one is passed.
 * The concrete subclass receives the looked-up views through the protected constructor and
 * implements setPassengerModel. The included toolbar binding is registered as a child, so it
 * rebinds along with this one.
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
import com.talbevel.pay2india.viewmodel.PassengerModel;

public abstract class ActivityPassengersDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  /**
   * This is the binding of the included toolbar layout, not a plain View.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass reads this model when it rebinds. setPassengerModel also registers a change
   * listener on it and schedules the rebind.
   */
  @Bindable
  protected PassengerModel mPassengerModel;

  protected ActivityPassengersDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, ToolbarLayoutBinding included,
      LinearLayout linBaseLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.included = included;
    // Ties the toolbar binding to this one as a child, for lifecycle and rebind passes.
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setPassengerModel(@Nullable PassengerModel passengerModel);

  @Nullable
  public PassengerModel getPassengerModel() {
    return mPassengerModel;
  }

  @NonNull
  public static ActivityPassengersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters installed through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassengersDetailBinding>inflateInternal(inflater, R.layout.activity_passengers_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassengersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityPassengersDetailBinding>inflateInternal(inflater, R.layout.activity_passengers_detail, null, false, component);
  }

  public static ActivityPassengersDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassengersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from the passenger detail layout; the cast holds
    // because that layout maps to this type.
    return (ActivityPassengersDetailBinding)bind(component, view, R.layout.activity_passengers_detail);
  }
}
