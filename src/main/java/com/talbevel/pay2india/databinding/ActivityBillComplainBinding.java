/*
 * Exposes the views of the activity_bill_complain layout (an included toolbar binding, a TabLayout
 * and a ViewPager) as final fields, plus a bindable BillComplainModel slot that subclasses fill
 * through the abstract setter. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout id. The bind overloads attach to a view that is already inflated. The forms
 * without a component supply DataBindingUtil's default one.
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
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBillComplainBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding inToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read through getBillComplainModel; subclasses assign it through setBillComplainModel.
   */
  @Bindable
  protected BillComplainModel mBillComplainModel;

  protected ActivityBillComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding inToolbar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    // Registering the toolbar as a contained binding lets this binding drive it; the subclass
    // relies on that when it invalidates, checks and executes inToolbar along with itself.
    setContainedBinding(this.inToolbar);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setBillComplainModel(@Nullable BillComplainModel billComplainModel);

  @Nullable
  public BillComplainModel getBillComplainModel() {
    return mBillComplainModel;
  }

  @NonNull
  public static ActivityBillComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillComplainBinding>inflateInternal(inflater, R.layout.activity_bill_complain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached hierarchy that the caller
    // must add to a window or container itself.
    return ViewDataBinding.<ActivityBillComplainBinding>inflateInternal(inflater, R.layout.activity_bill_complain, null, false, component);
  }

  public static ActivityBillComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillComplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillComplainBinding)bind(component, view, R.layout.activity_bill_complain);
  }
}
