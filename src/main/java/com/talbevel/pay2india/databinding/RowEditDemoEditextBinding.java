/*
 * Gives typed access to the row_edit_demo_editext layout's edit field, side image and container,
 * plus the DemoModel bound to it. The static inflate and bind methods return an instance whose
 * concrete setDemomodel fills the field from the model. In the implementation class, typed text is
 * also written back into the model.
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
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomEditText;

public abstract class RowEditDemoEditextBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etDemoTextView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout linMain;

  /**
   * Holds the last model given to setDemomodel. getDemomodel returns it as is, or null before the
   * first call.
   */
  @Bindable
  protected DemoModel mDemomodel;

  /**
   * The three views arrive already found in the inflated tree and are final, so they stay the same
   * for the binding's lifetime.
   */
  protected RowEditDemoEditextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etDemoTextView, ImageView imgLeft, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDemoTextView = etDemoTextView;
    this.imgLeft = imgLeft;
    this.linMain = linMain;
  }

  public abstract void setDemomodel(@Nullable DemoModel demomodel);

  @Nullable
  public DemoModel getDemomodel() {
    return mDemomodel;
  }

  @NonNull
  public static RowEditDemoEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditDemoEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates the same row layout; only the
    // parent, the attach flag and the component vary.
    return ViewDataBinding.<RowEditDemoEditextBinding>inflateInternal(inflater, R.layout.row_edit_demo_editext, root, attachToRoot, component);
  }

  @NonNull
  public static RowEditDemoEditextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditDemoEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowEditDemoEditextBinding>inflateInternal(inflater, R.layout.row_edit_demo_editext, null, false, component);
  }

  /**
   * Passes the default component to the deprecated overload, which looks up or creates the binding
   * for an already inflated view.
   */
  public static RowEditDemoEditextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEditDemoEditextBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowEditDemoEditextBinding)bind(component, view, R.layout.row_edit_demo_editext);
  }
}
