/*
 * Declares the typed view references and the bindable form model for the activity_dth_confirmation
 * layout: two buttons, a card, a close icon and a bank-name text. It also provides static
 * factories that inflate or bind that layout, while the concrete subclass supplies setModel and
 * the binding logic. Every overload ends in a library call with
 * R.layout.activity_dth_confirmation. Those without a component argument use the default component
 * from DataBindingUtil.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityDthConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomTextView txtBankName;

  /**
   * Exposed through getModel; only subclasses can assign it, through their setModel.
   */
  @Bindable
  protected DTHFormViewModel mModel;

  protected ActivityDthConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, CardView cardView,
      ImageView imgClose, CustomTextView txtBankName) {
    // No included layout is passed in here, so there is no child binding to register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.imgClose = imgClose;
    this.txtBankName = txtBankName;
  }

  /**
   * Subclasses decide how the model is observed and which views it updates.
   */
  public abstract void setModel(@Nullable DTHFormViewModel model);

  @Nullable
  public DTHFormViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDthConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDthConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDthConfirmationBinding>inflateInternal(inflater, R.layout.activity_dth_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDthConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDthConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout unattached, with a null parent.
    return ViewDataBinding.<ActivityDthConfirmationBinding>inflateInternal(inflater, R.layout.activity_dth_confirmation, null, false, component);
  }

  public static ActivityDthConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDthConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_dth_confirmation for the cast to hold.
    return (ActivityDthConfirmationBinding)bind(component, view, R.layout.activity_dth_confirmation);
  }
}
