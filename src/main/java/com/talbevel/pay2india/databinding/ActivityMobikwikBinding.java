/*
 * Declares the view handles and the inflate and bind entry points for the activity_mobikwik
 * layout, built on the Android data binding library's ViewDataBinding. The inflate overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * variants. Those variants call inflateInternal with R.layout.activity_mobikwik, and bind casts
 * the result of ViewDataBinding.bind. The constructor stores each view and the nested toolbar
 * binding once. The bound MobikwikModel is held in mMobikwikModel and set through an abstract
 * setter that a subclass provides.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.MobikwikModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final reference per view that the layout exposes, plus the toolbar binding and the
 * current MobikwikModel.
 */
public abstract class ActivityMobikwikBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etEmailorMobile;

  @NonNull
  public final CustomEditText etOtp;

  /**
   * Binding object for the nested toolbar layout, made a child of this binding in the constructor.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final TextInputLayout txtAmount;

  @NonNull
  public final CustomTextView txtNotExist;

  @NonNull
  public final TextInputLayout txtOtp;

  @NonNull
  public final CustomTextView txtPicker;

  /**
   * The model read by the layout's expressions. It is null until setMobikwikModel is called.
   */
  @Bindable
  protected MobikwikModel mMobikwikModel;

  /**
   * The views arrive already located from the inflated hierarchy, and _localFieldCount sets how
   * many observable slots the base class tracks.
   */
  protected ActivityMobikwikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSubmit, CustomEditText etAmount, CustomEditText etEmailorMobile,
      CustomEditText etOtp, ToolbarLayoutBinding included, LinearLayout linBaseLayout,
      TextInputLayout txtAmount, CustomTextView txtNotExist, TextInputLayout txtOtp,
      CustomTextView txtPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etEmailorMobile = etEmailorMobile;
    this.etOtp = etOtp;
    this.included = included;
    // Links the toolbar binding as a contained child instead of leaving it an independent root
    // binding.
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.txtAmount = txtAmount;
    this.txtNotExist = txtNotExist;
    this.txtOtp = txtOtp;
    this.txtPicker = txtPicker;
  }

  /**
   * A subclass decides how a new model is stored and observed and how a rebind is requested.
   */
  public abstract void setMobikwikModel(@Nullable MobikwikModel mobikwikModel);

  @Nullable
  public MobikwikModel getMobikwikModel() {
    return mMobikwikModel;
  }

  @NonNull
  public static ActivityMobikwikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobikwikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads all funnel into inflateInternal with the activity_mobikwik layout.
    return ViewDataBinding.<ActivityMobikwikBinding>inflateInternal(inflater, R.layout.activity_mobikwik, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobikwikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobikwikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityMobikwikBinding>inflateInternal(inflater, R.layout.activity_mobikwik, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityMobikwikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobikwikBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_mobikwik layout, since the result is
    // cast to this type.
    return (ActivityMobikwikBinding)bind(component, view, R.layout.activity_mobikwik);
  }
}
