/*
 * Holds direct references to the five views of the row_add_list layout and to the DemoModel bound
 * to them, and offers the static ways to obtain such a holder. The inflate overloads build a new
 * view tree from that layout, while bind wraps a tree that already exists; every path ends in the
 * ViewDataBinding helpers, which return the concrete subclass. The subclass must implement
 * setDemoModel, which stores the model and schedules the views to be refreshed.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowAddListBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout llMian;

  @NonNull
  public final TextInputLayout txtInput;

  /**
   * Read by getDemoModel and written only by the subclass setter, so it stays null until a model
   * is set.
   */
  @Bindable
  protected DemoModel mDemoModel;

  protected RowAddListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editText, ImageView imgAdd, LinearLayout linMain, LinearLayout llMian,
      TextInputLayout txtInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imgAdd = imgAdd;
    this.linMain = linMain;
    this.llMian = llMian;
    this.txtInput = txtInput;
  }

  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  /**
   * Passes the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new row is not added to it.
   */
  @NonNull
  public static RowAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddListBinding>inflateInternal(inflater, R.layout.row_add_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view and give it layout
   * parameters.
   */
  @NonNull
  public static RowAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAddListBinding>inflateInternal(inflater, R.layout.row_add_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from row_add_list, since that layout id is what
   * the lookup binds against.
   */
  public static RowAddListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAddListBinding)bind(component, view, R.layout.row_add_list);
  }
}
