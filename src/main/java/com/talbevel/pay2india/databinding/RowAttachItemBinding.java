/*
 * Holds references to the five views of row_attach_item and to the AttachmentItem shown by them,
 * plus static factories for the holder. inflate creates a new view tree from the layout and bind
 * wraps an existing one, both through ViewDataBinding helpers that return the concrete subclass.
 * The overloads without a component argument pass the default component. The subclass supplies
 * setAttachmentItem, which stores the item and schedules a refresh.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.AttachmentItem;

public abstract class RowAttachItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDocument;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout linMain;

  /**
   * Null until setAttachmentItem runs; getAttachmentItem returns it as is.
   */
  @Bindable
  protected AttachmentItem mAttachmentItem;

  protected RowAttachItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameMain, ImageView imgDelete, ImageView imgDocument, ImageView imgVideo,
      LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameMain = frameMain;
    this.imgDelete = imgDelete;
    this.imgDocument = imgDocument;
    this.imgVideo = imgVideo;
    this.linMain = linMain;
  }

  public abstract void setAttachmentItem(@Nullable AttachmentItem attachmentItem);

  @Nullable
  public AttachmentItem getAttachmentItem() {
    return mAttachmentItem;
  }

  /**
   * root supplies layout parameters; when attachToRoot is true, the new row is also added to root.
   */
  @NonNull
  public static RowAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAttachItemBinding>inflateInternal(inflater, R.layout.row_attach_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds the returned root view and supplies its layout
   * parameters.
   */
  @NonNull
  public static RowAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAttachItemBinding>inflateInternal(inflater, R.layout.row_attach_item, null, false, component);
  }

  public static RowAttachItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from row_attach_item, since that layout id decides how it is bound.
   */
  @Deprecated
  public static RowAttachItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAttachItemBinding)bind(component, view, R.layout.row_attach_item);
  }
}
