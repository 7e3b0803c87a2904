/*
 * Declares the typed binding for the row_textview_demo layout. It exposes three views found in
 * that layout: the text view, an image and an inner LinearLayout. It also keeps the DemoModel that
 * supplies the text and hint. Static factories inflate the layout, or bind an existing view from
 * it, through ViewDataBinding's helpers, using DataBindingUtil's default component unless one is
 * passed. The concrete subclass sets the model, pushes its values into etDemoTextView and writes
 * edits back.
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

public abstract class RowTextviewDemoBinding extends ViewDataBinding {
  /**
   * The text view that shows the model's value and hint. Its edits are copied back into the model.
   */
  @NonNull
  public final CustomTextView etDemoTextView;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Held only for direct access by callers; no model value is bound to it.
   */
  @NonNull
  public final LinearLayout linMain;

  /**
   * Protected so the subclass can swap it when the model changes. Outside code reads it through
   * getDemomodel.
   */
  @Bindable
  protected DemoModel mDemomodel;

  protected RowTextviewDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView etDemoTextView, ImageView imgLeft, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDemoTextView = etDemoTextView;
    this.imgLeft = imgLeft;
    this.linMain = linMain;
  }

  @Nullable
  public DemoModel getDemomodel() {
    return mDemomodel;
  }

  /**
   * The subclass implements this to register the model for callbacks and schedule a rebind.
   */
  public abstract void setDemomodel(@Nullable DemoModel demomodel);

  @NonNull
  public static RowTextviewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTextviewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTextviewDemoBinding>inflateInternal(inflater, R.layout.row_textview_demo, root, attachToRoot, component);
  }

  @NonNull
  public static RowTextviewDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTextviewDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree with no parent and does not attach it; the caller places the root.
    return ViewDataBinding.<RowTextviewDemoBinding>inflateInternal(inflater, R.layout.row_textview_demo, null, false, component);
  }

  public static RowTextviewDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTextviewDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTextviewDemoBinding)bind(component, view, R.layout.row_textview_demo);
  }
}
