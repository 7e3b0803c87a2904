/*
 * Declares the binding for the operator row layout. It exposes the row's buy button, icon, main
 * container and name views as final fields and holds the bound D2hOperatorModel. Static factories
 * either inflate R.layout.row_operator or attach to an already inflated view. The model setter is
 * abstract, so a subclass decides how a new model reaches the views, and the getter returns
 * whatever that setter last stored.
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
import com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowOperatorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnBuyNow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final CustomTextView txtName;

  /**
   * Written by the subclass's setter and read back by getD2hOperatorModel. It is null until a
   * model is set.
   */
  @Bindable
  protected D2hOperatorModel mD2hOperatorModel;

  /**
   * The subclass locates the four views first and passes them in, so each public view field is
   * assigned exactly once here.
   */
  protected RowOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnBuyNow, ImageView imgIcon, LinearLayout linMain, CustomTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.imgIcon = imgIcon;
    this.linMain = linMain;
    this.txtName = txtName;
  }

  public abstract void setD2hOperatorModel(@Nullable D2hOperatorModel d2hOperatorModel);

  @Nullable
  public D2hOperatorModel getD2hOperatorModel() {
    return mD2hOperatorModel;
  }

  @NonNull
  public static RowOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOperatorBinding>inflateInternal(inflater, R.layout.row_operator, root, attachToRoot, component);
  }

  @NonNull
  public static RowOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row is inflated on its own and is not added to
    // any parent.
    return ViewDataBinding.<RowOperatorBinding>inflateInternal(inflater, R.layout.row_operator, null, false, component);
  }

  public static RowOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can match the view to this layout, then narrows the
    // result to this type.
    return (RowOperatorBinding)bind(component, view, R.layout.row_operator);
  }
}
