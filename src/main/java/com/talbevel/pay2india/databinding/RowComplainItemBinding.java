/*
 * Declares the typed view holder for the row_complain_item layout: three public view fields, a
 * bindable ComplainListModel slot and static factory methods. The inflate overloads either take
 * DataBindingUtil's default component or a given one, and both kinds end in
 * ViewDataBinding.inflateInternal with R.layout.row_complain_item. The bind overloads wrap a view
 * that is already inflated from that layout. The concrete subclass supplies setComplain and the
 * redraw logic, so callers get an instance from these factories and then hand a model to
 * setComplain.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.ComplainListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowComplainItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customTextView6;

  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Row model shown by this binding, returned by getComplain. The subclass's setComplain assigns
   * it, and it stays null until that happens.
   */
  @Bindable
  protected ComplainListModel mComplain;

  protected RowComplainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customTextView6, CustomTextView customTextView7, ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView6 = customTextView6;
    this.customTextView7 = customTextView7;
    this.imgDelete = imgDelete;
  }

  public abstract void setComplain(@Nullable ComplainListModel complain);

  @Nullable
  public ComplainListModel getComplain() {
    return mComplain;
  }

  @NonNull
  public static RowComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate through one route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowComplainItemBinding>inflateInternal(inflater, R.layout.row_complain_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowComplainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowComplainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row comes back detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<RowComplainItemBinding>inflateInternal(inflater, R.layout.row_complain_item, null, false, component);
  }

  public static RowComplainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowComplainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_complain_item; passing that layout id lets
    // bind pick the matching binding.
    return (RowComplainItemBinding)bind(component, view, R.layout.row_complain_item);
  }
}
