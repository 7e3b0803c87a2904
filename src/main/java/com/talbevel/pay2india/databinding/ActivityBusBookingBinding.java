/*
 * Exposes the bus-booking screen's views as final fields: buttons, edit texts, cards, icons,
 * layouts, a progress bar, a RecyclerView, text views and an included toolbar binding. It also
 * holds a bindable CityModel set through the abstract setCityModel. The constructor stores each
 * view it is given. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with the activity_bus_booking layout id, filling in DataBindingUtil's default component
 * when none is given.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.CityModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityBusBookingBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSearch;

  @NonNull
  public final CardView cityCardView;

  @NonNull
  public final CustomEditText etCities;

  @NonNull
  public final CustomEditText etDeparture;

  @NonNull
  public final CustomEditText etGoingTo;

  @NonNull
  public final CustomEditText etLeavingFrom;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final CustomTextView topCities;

  @NonNull
  public final CustomTextView tvToday;

  @NonNull
  public final CustomTextView tvTomorrow;

  /**
   * Held for subclasses to fill through setCityModel and returned by getCityModel.
   */
  @Bindable
  protected CityModel mCityModel;

  /**
   * Subclasses pass the views they resolved from the inflated layout; the count of locally
   * observed fields goes straight to the superclass.
   */
  protected ActivityBusBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSearch, CardView cityCardView, CustomEditText etCities,
      CustomEditText etDeparture, CustomEditText etGoingTo, CustomEditText etLeavingFrom,
      ImageView imgClose, ImageView imgSearch, ToolbarLayoutBinding included,
      LinearLayout linBaseLayout, LinearLayout linMain, ProgressBar progressBarBottom,
      RecyclerView recyclerView, CardView searchCardView, CustomTextView topCities,
      CustomTextView tvToday, CustomTextView tvTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cityCardView = cityCardView;
    this.etCities = etCities;
    this.etDeparture = etDeparture;
    this.etGoingTo = etGoingTo;
    this.etLeavingFrom = etLeavingFrom;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.included = included;
    // Marking the toolbar as contained ties it to this binding, so invalidation and execution can
    // reach it as a child.
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.linMain = linMain;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.searchCardView = searchCardView;
    this.topCities = topCities;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  public abstract void setCityModel(@Nullable CityModel cityModel);

  @Nullable
  public CityModel getCityModel() {
    return mCityModel;
  }

  @NonNull
  public static ActivityBusBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusBookingBinding>inflateInternal(inflater, R.layout.activity_bus_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityBusBookingBinding>inflateInternal(inflater, R.layout.activity_bus_booking, null, false, component);
  }

  public static ActivityBusBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the layout id picks the binding class, and the cast to this type
    // assumes the view came from activity_bus_booking.
    return (ActivityBusBookingBinding)bind(component, view, R.layout.activity_bus_booking);
  }
}
