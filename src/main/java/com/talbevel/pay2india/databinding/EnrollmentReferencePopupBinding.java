/*
 * Declares the binding type for the enrollment_reference_popup layout, with public final fields
 * for the cancel and confirm buttons, the close image and the txtBankName text view. A CardModel
 * held in mCardModel is the one bindable variable, and a subclass implements setCardModel. The
 * static inflate and bind overloads resolve to inflateInternal or the parent's bind with this
 * layout id, passing DataBindingUtil's default component unless a component is given.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.smartcity.CardModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class EnrollmentReferencePopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomTextView txtBankName;

  @Bindable
  protected CardModel mCardModel;

  /**
   * The view arguments are taken from the slot array built by mapBindings; _localFieldCount tells
   * the parent how many observable slots exist.
   */
  protected EnrollmentReferencePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, ImageView imgClose,
      CustomTextView txtBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.txtBankName = txtBankName;
  }

  public abstract void setCardModel(@Nullable CardModel cardModel);

  @Nullable
  public CardModel getCardModel() {
    return mCardModel;
  }

  @NonNull
  public static EnrollmentReferencePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollmentReferencePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnrollmentReferencePopupBinding>inflateInternal(inflater, R.layout.enrollment_reference_popup, root, attachToRoot, component);
  }

  @NonNull
  public static EnrollmentReferencePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollmentReferencePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnrollmentReferencePopupBinding>inflateInternal(inflater, R.layout.enrollment_reference_popup, null, false, component);
  }

  public static EnrollmentReferencePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnrollmentReferencePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout and casts the binding the parent returns.
    return (EnrollmentReferencePopupBinding)bind(component, view, R.layout.enrollment_reference_popup);
  }
}
