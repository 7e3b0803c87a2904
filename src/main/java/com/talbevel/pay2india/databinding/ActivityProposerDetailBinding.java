/*
 * Holds typed references to the proposer detail layout's next button, list view and nested toolbar
 * binding, plus the DemoListModel it is given. Static factories inflate activity_proposer_detail,
 * with or without a parent and a binding component, or wrap a view already inflated from it. A
 * subclass implements setDemoList.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class ActivityProposerDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnNext;

  /**
   * Toolbar binding, registered as a child in the constructor so its rebind requests go through
   * this binding.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Model last passed to setDemoList, and null until then.
   */
  @Bindable
  protected DemoListModel mDemoList;

  protected ActivityProposerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnNext, ToolbarLayoutBinding included,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.included = included;
    setContainedBinding(this.included);
    this.recyclerView = recyclerView;
  }

  public abstract void setDemoList(@Nullable DemoListModel demoList);

  @Nullable
  public DemoListModel getDemoList() {
    return mDemoList;
  }

  @NonNull
  public static ActivityProposerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProposerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityProposerDetailBinding>inflateInternal(inflater, R.layout.activity_proposer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProposerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProposerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so the layout gets no parent layout parameters.
    return ViewDataBinding.<ActivityProposerDetailBinding>inflateInternal(inflater, R.layout.activity_proposer_detail, null, false, component);
  }

  public static ActivityProposerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProposerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating; the cast expects a view inflated from
    // activity_proposer_detail.
    return (ActivityProposerDetailBinding)bind(component, view, R.layout.activity_proposer_detail);
  }
}
