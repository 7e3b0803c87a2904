/*
 * Declares the typed holder for the row_conteiner_item layout. It exposes the row container, a
 * label and a selection image, plus two bindable slots: an OnRecyclerItemClick listener and a
 * BankMasterData row model. The inflate and bind factories resolve that layout through
 * ViewDataBinding, using either the default component or a supplied one. The concrete subclass
 * implements both setters and decides which change leads to a redraw, so callers create an
 * instance through a factory and then set the model and the listener.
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
import com.talbevel.pay2india.model.BankMasterData;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowConteinerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLocationRow;

  @NonNull
  public final CustomTextView customTextLocation;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Click listener slot. getItemClick returns whatever the subclass setter last stored, or null if
   * nothing has been set.
   */
  @Bindable
  protected OnRecyclerItemClick mItemClick;

  /**
   * Row model whose selected state controls the checkbox image in the subclass. It is null until
   * setLocationRowModel is called.
   */
  @Bindable
  protected BankMasterData mLocationRowModel;

  protected RowConteinerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLocationRow, CustomTextView customTextLocation, ImageView imgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLocationRow = cardLocationRow;
    this.customTextLocation = customTextLocation;
    this.imgSelected = imgSelected;
  }

  public abstract void setItemClick(@Nullable OnRecyclerItemClick itemClick);

  @Nullable
  public OnRecyclerItemClick getItemClick() {
    return mItemClick;
  }

  public abstract void setLocationRowModel(@Nullable BankMasterData locationRowModel);

  @Nullable
  public BankMasterData getLocationRowModel() {
    return mLocationRowModel;
  }

  @NonNull
  public static RowConteinerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConteinerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowConteinerItemBinding>inflateInternal(inflater, R.layout.row_conteiner_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowConteinerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConteinerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller must attach
    // itself.
    return ViewDataBinding.<RowConteinerItemBinding>inflateInternal(inflater, R.layout.row_conteiner_item, null, false, component);
  }

  public static RowConteinerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowConteinerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against row_conteiner_item through the layout id, and the cast assumes
    // the view was inflated from that layout.
    return (RowConteinerItemBinding)bind(component, view, R.layout.row_conteiner_item);
  }
}
