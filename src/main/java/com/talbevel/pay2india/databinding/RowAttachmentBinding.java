/*
 * Holds references to the card, the two icons and the attachment RecyclerView of the
 * row_attachment layout, together with the DemoModel bound to them. The inflate overloads create a
 * new view tree from that layout and the bind overloads wrap one that already exists. Each goes
 * through ViewDataBinding helpers that return the concrete subclass, using the default component
 * unless one is passed. setDemomodel is left to the subclass, and the getter only returns what
 * that setter stored.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public abstract class RowAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Exposed so callers can attach an adapter; nothing in this class fills the list.
   */
  @NonNull
  public final RecyclerView recyclerAttachment;

  /**
   * Spelled with a lower-case m, unlike row_add_list's DemoModel, so the setter and getter names
   * differ between the two bindings.
   */
  @Bindable
  protected DemoModel mDemomodel;

  protected RowAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgAdd, ImageView imgIcon, RecyclerView recyclerAttachment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgAdd = imgAdd;
    this.imgIcon = imgIcon;
    this.recyclerAttachment = recyclerAttachment;
  }

  public abstract void setDemomodel(@Nullable DemoModel demomodel);

  @Nullable
  public DemoModel getDemomodel() {
    return mDemomodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment, null, false, component);
  }

  /**
   * Wraps an existing row_attachment tree, using the default component.
   */
  public static RowAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAttachmentBinding)bind(component, view, R.layout.row_attachment);
  }
}
