/*
 * Abstract binding for the agreement_popup layout, holding its button, card and two text views as
 * final fields that the constructor sets once. Every static inflate and bind method ends in a
 * ViewDataBinding helper with R.layout.agreement_popup. The short overloads supply the default
 * DataBindingComponent and delegate to the deprecated overloads that take a component.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

public abstract class AgreementPopupBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnIAgree;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView txtMessage;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * The local field count is passed through unchanged; the subclass passes 0, so nothing in this
   * popup is observed.
   */
  protected AgreementPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnIAgree, CardView cardView, CustomTextView txtMessage,
      CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIAgree = btnIAgree;
    this.cardView = cardView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false, the parent supplies only layout parameters and the inflated root is
   * not added to it.
   */
  @NonNull
  public static AgreementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreementPopupBinding>inflateInternal(inflater, R.layout.agreement_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgreementPopupBinding>inflateInternal(inflater, R.layout.agreement_popup, null, false, component);
  }

  /**
   * Binds to an already inflated view, and the component overload's cast assumes that view came
   * from agreement_popup.
   */
  public static AgreementPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgreementPopupBinding)bind(component, view, R.layout.agreement_popup);
  }
}
