/*
 * Gives typed access to the views of the row_date_holder layout and to the DemoModel bound to it.
 * The static inflate and bind methods either inflate that layout or attach to a view already
 * inflated from it. Each returns an instance whose concrete setDemomodel pushes the model into the
 * views. The view fields stay fixed for the life of the binding, and only the model reference
 * changes.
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
import com.example.user.customwidgets.CustomTextView;

public abstract class RowDateHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView editText;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final CustomTextView textInputLayout;

  /**
   * Last model passed to setDemomodel, or null until one is set; getDemomodel returns it
   * unchanged.
   */
  @Bindable
  protected DemoModel mDemomodel;

  /**
   * The views arrive already found in the inflated tree and are final, so they never change
   * afterwards. _localFieldCount is the number of observed slots the superclass reserves.
   */
  protected RowDateHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView editText, ImageView imgAdd, LinearLayout linMain,
      CustomTextView textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imgAdd = imgAdd;
    this.linMain = linMain;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setDemomodel(@Nullable DemoModel demomodel);

  @Nullable
  public DemoModel getDemomodel() {
    return mDemomodel;
  }

  @NonNull
  public static RowDateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The parent only supplies layout parameters
    // unless attachToRoot is true, in which case the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDateHolderBinding>inflateInternal(inflater, R.layout.row_date_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RowDateHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDateHolderBinding>inflateInternal(inflater, R.layout.row_date_holder, null, false, component);
  }

  public static RowDateHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDateHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDateHolderBinding)bind(component, view, R.layout.row_date_holder);
  }
}
