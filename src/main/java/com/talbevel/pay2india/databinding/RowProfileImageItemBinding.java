/*
 * Declares the typed handle for the row_profile_image_item layout: a FrameLayout, two
 * CircleImageView fields and a bindable DemoModel. Static inflate methods build the tree from
 * R.layout.row_profile_image_item through ViewDataBinding.inflateInternal. The bind methods wrap a
 * tree that was already inflated. A concrete subclass implements setDemoModel, and callers use the
 * public fields to reach the frame and images directly.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CircleImageView;

public abstract class RowProfileImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameProfileImage;

  @NonNull
  public final CircleImageView imgEdit;

  @NonNull
  public final CircleImageView imgIcon;

  /**
   * Stays null until setDemoModel stores a value; getDemoModel returns it unchanged.
   */
  @Bindable
  protected DemoModel mDemoModel;

  /**
   * The three views arrive already located in the inflated tree; the constructor only keeps
   * references to them.
   */
  protected RowProfileImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameProfileImage, CircleImageView imgEdit, CircleImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameProfileImage = frameProfileImage;
    this.imgEdit = imgEdit;
    this.imgIcon = imgIcon;
  }

  /**
   * The implementation decides whether the model is observed and whether setting it updates any
   * view.
   */
  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  /**
   * Uses the default binding component; attachToRoot chooses between adding the tree to root and
   * only taking layout params from it.
   */
  @NonNull
  public static RowProfileImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProfileImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProfileImageItemBinding>inflateInternal(inflater, R.layout.row_profile_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowProfileImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProfileImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProfileImageItemBinding>inflateInternal(inflater, R.layout.row_profile_image_item, null, false, component);
  }

  /**
   * Wraps an existing row_profile_image_item view instead of inflating a new tree.
   */
  public static RowProfileImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProfileImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProfileImageItemBinding)bind(component, view, R.layout.row_profile_image_item);
  }
}
