/*
 * Declares the public face of the row_edit_text_view layout binding: its edit text, its root
 * LinearLayout and the bound DemoModel. It also provides the static inflate and bind entry points,
 * which hand the layout id to ViewDataBinding. The subclass implements setDemoModel and does the
 * actual view updates.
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

public abstract class RowEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etEmailorMobile;

  @NonNull
  public final LinearLayout llMian;

  @Bindable
  protected DemoModel mDemoModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected RowEditTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etEmailorMobile, LinearLayout llMian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailorMobile = etEmailorMobile;
    this.llMian = llMian;
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  @NonNull
  public static RowEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_edit_text_view and creates the matching binding. attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<RowEditTextViewBinding>inflateInternal(inflater, R.layout.row_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<RowEditTextViewBinding>inflateInternal(inflater, R.layout.row_edit_text_view, null, false, component);
  }

  public static RowEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEditTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and casts the result to this type because the base bind
    // method returns a general ViewDataBinding.
    return (RowEditTextViewBinding)bind(component, view, R.layout.row_edit_text_view);
  }
}
