/*
 * Declares the typed handle for the row_profile_image layout: a card, a frame, an ImageView, two
 * CircleImageView fields and a LinearLayout, plus a bindable DemoModel. Static inflate methods
 * build the tree from R.layout.row_profile_image through ViewDataBinding.inflateInternal. The bind
 * methods wrap a tree that was already inflated. A concrete subclass implements setDemoModel and
 * fills the text views that are not exposed here.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CircleImageView;

public abstract class RowProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final FrameLayout frameProfileImage;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgEdit;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final LinearLayout linUserDetail;

  /**
   * Null until setDemoModel runs; getDemoModel returns it unchanged.
   */
  @Bindable
  protected DemoModel mDemoModel;

  /**
   * Each view arrives already located in the inflated tree; the order of the parameters must match
   * the order the subclass passes them in.
   */
  protected RowProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDetails, FrameLayout frameProfileImage, ImageView imageView2,
      CircleImageView imgEdit, CircleImageView imgIcon, LinearLayout linUserDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetails = cardDetails;
    this.frameProfileImage = frameProfileImage;
    this.imageView2 = imageView2;
    this.imgEdit = imgEdit;
    this.imgIcon = imgIcon;
    this.linUserDetail = linUserDetail;
  }

  /**
   * The implementation registers for changes on the model and refreshes the text views from it.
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
  public static RowProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProfileImageBinding>inflateInternal(inflater, R.layout.row_profile_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProfileImageBinding>inflateInternal(inflater, R.layout.row_profile_image, null, false, component);
  }

  /**
   * Wraps an existing row_profile_image view; the layout id lets the base class build the matching
   * binding.
   */
  public static RowProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProfileImageBinding)bind(component, view, R.layout.row_profile_image);
  }
}
