/*
 * Declares the typed view references and the FillDetail variable for the proof-detail row layout,
 * made up of a title text and a spinner, plus static helpers that inflate or bind
 * row_fill_proof_detail. The overloads without a component forward to the library's default
 * component, and the component overloads call inflateInternal or bind with this layout. The
 * subclass implements setFillDetail to store the detail and drive the view updates.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.FillDetail;

public abstract class RowFillProofDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.example.user.customwidgets.CustomTextView etTitle;

  @NonNull
  public final Spinner spinner;

  /**
   * Holds the detail this row edits. The subclass setter is the only writer, and getFillDetail
   * returns it as stored.
   */
  @Bindable
  protected FillDetail mFillDetail;

  /**
   * The base class is told how many observable objects the subclass will register through
   * _localFieldCount.
   */
  protected RowFillProofDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.user.customwidgets.CustomTextView etTitle, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.spinner = spinner;
  }

  public abstract void setFillDetail(@Nullable FillDetail mFillDetail);

  @Nullable
  public FillDetail getFillDetail() {
    return mFillDetail;
  }

  @NonNull
  public static RowFillProofDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFillProofDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RowFillProofDetailBinding>inflateInternal(inflater, R.layout.row_fill_proof_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowFillProofDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFillProofDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowFillProofDetailBinding>inflateInternal(inflater, R.layout.row_fill_proof_detail, null, false, component);
  }

  public static RowFillProofDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFillProofDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from row_fill_proof_detail.
    return (RowFillProofDetailBinding)bind(component, view, R.layout.row_fill_proof_detail);
  }
}
