/*
 * Declares the view handles and the FillDetail variable for the row_fill_contact_info layout.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The concrete subclass assigns the view fields through the protected constructor and
 * implements setFillDetail, and getFillDetail returns what that setter stored.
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
import com.talbevel.pay2india.viewmodel.FillDetail;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowFillContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etDemoTextView;

  @NonNull
  public final CustomTextView etTitle;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout linMain;

  /**
   * Bindable property written only by the subclass setter; may be null.
   */
  @Bindable
  protected FillDetail mFillDetail;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks;
   * RowFillContactInfoBindingImpl passes 1.
   */
  protected RowFillContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etDemoTextView, CustomTextView etTitle, ImageView imgLeft,
      LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDemoTextView = etDemoTextView;
    this.etTitle = etTitle;
    this.imgLeft = imgLeft;
    this.linMain = linMain;
  }

  public abstract void setFillDetail(@Nullable FillDetail fillDetail);

  @Nullable
  public FillDetail getFillDetail() {
    return mFillDetail;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the LayoutInflater adds the
   * inflated row to root.
   */
  @NonNull
  public static RowFillContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFillContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowFillContactInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_fill_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static RowFillContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent inflates detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFillContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater creates no layout params for the row root; the container
    // that later adds the row supplies them.
    return (RowFillContactInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_fill_contact_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static RowFillContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFillContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBinding which binding class to create for the view; the result is
    // cast to this type.
    return (RowFillContactInfoBinding)bind(component, view, R.layout.row_fill_contact_info);
  }
}
