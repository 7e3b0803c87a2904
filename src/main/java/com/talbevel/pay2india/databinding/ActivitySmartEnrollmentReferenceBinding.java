/*
 * Holds the views of the activity_smart_enrollment_reference layout — clear and submit buttons, an
 * included toolbar binding, a base linear layout and a recycler view — plus a bindable
 * SuratMoneyModel. The static inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to ViewDataBinding for this layout id. Subclasses supply setModel, which
 * decides how the model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;
import com.example.user.customwidgets.CustomButton;

public abstract class ActivitySmartEnrollmentReferenceBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnClear;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setModel and returned by getModel. It is null until a model is set.
   */
  @Bindable
  protected SuratMoneyModel mModel;

  /**
   * Callers pass the views in this exact order, and each one is stored in the matching public
   * field.
   */
  protected ActivitySmartEnrollmentReferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnClear, CustomButton btnSubmit,
      ToolbarLayoutBinding included, LinearLayout linBaseLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.included = included;
    // Links the included toolbar as a child binding, so it is handled together with this binding.
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable SuratMoneyModel model);

  @Nullable
  public SuratMoneyModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySmartEnrollmentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartEnrollmentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flags are forwarded unchanged, so the caller controls whether
    // the root is added to the parent.
    return ViewDataBinding.<ActivitySmartEnrollmentReferenceBinding>inflateInternal(inflater, R.layout.activity_smart_enrollment_reference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartEnrollmentReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartEnrollmentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ActivitySmartEnrollmentReferenceBinding>inflateInternal(inflater, R.layout.activity_smart_enrollment_reference, null, false, component);
  }

  public static ActivitySmartEnrollmentReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartEnrollmentReferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_smart_enrollment_reference layout, because the
    // result is cast to this type.
    return (ActivitySmartEnrollmentReferenceBinding)bind(component, view, R.layout.activity_smart_enrollment_reference);
  }
}
