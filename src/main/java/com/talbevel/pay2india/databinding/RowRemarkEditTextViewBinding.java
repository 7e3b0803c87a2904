/*
 * Declares the edit-text row of the row_remark_edit_text_view layout: a CustomEditText for the
 * value, its LinearLayout container, and a DemoModel slot. The inflate overloads create the view
 * tree and bind wraps an existing one, each ending in ViewDataBinding with this layout id. The
 * one-argument forms supply DataBindingUtil's default component. The subclass fills mDemoModel
 * through setDemoModel and keeps the edit text and the model's value matched in both directions.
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
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomEditText;

public abstract class RowRemarkEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etEmailorMobile;

  @NonNull
  public final LinearLayout llMian;

  @Bindable
  protected DemoModel mDemoModel;

  protected RowRemarkEditTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText etEmailorMobile, LinearLayout llMian) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only these two views are reachable by callers; the text input layout around the edit text is
    // kept private by the subclass.
    this.etEmailorMobile = etEmailorMobile;
    this.llMian = llMian;
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    // Returns whatever setDemoModel last stored, or null before a model is set.
    return mDemoModel;
  }

  @NonNull
  public static RowRemarkEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added under root, and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRemarkEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRemarkEditTextViewBinding>inflateInternal(inflater, R.layout.row_remark_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowRemarkEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRemarkEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached for the caller to place.
    return ViewDataBinding.<RowRemarkEditTextViewBinding>inflateInternal(inflater, R.layout.row_remark_edit_text_view, null, false, component);
  }

  public static RowRemarkEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRemarkEditTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRemarkEditTextViewBinding)bind(component, view, R.layout.row_remark_edit_text_view);
  }
}
