/*
 * Typed entry point for the row_ledger_item layout. It exposes the one view that other code
 * reaches directly, customTextView2, and holds the bindable LedgerListModel, while setLedger is
 * left to the concrete binding. Every static inflate and bind overload ends in inflateInternal or
 * bind with R.layout.row_ledger_item, and the shorter forms fill in DataBindingUtil's default
 * component.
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

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.LedgerListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowLedgerItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customTextView2;

  @Bindable
  protected LedgerListModel mLedger;

  protected RowLedgerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView2 = customTextView2;
  }

  public abstract void setLedger(@Nullable LedgerListModel ledger);

  @Nullable
  public LedgerListModel getLedger() {
    return mLedger;
  }

  @NonNull
  public static RowLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the no-root overload both pass the default component, so callers don't
    // need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false the parent only supplies layout parameters and the row comes back
    // unattached, the usual case for list rows.
    return ViewDataBinding.<RowLedgerItemBinding>inflateInternal(inflater, R.layout.row_ledger_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowLedgerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLedgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RowLedgerItemBinding>inflateInternal(inflater, R.layout.row_ledger_item, null, false, bindingComponent);
  }

  public static RowLedgerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLedgerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (RowLedgerItemBinding)bind(bindingComponent, view, R.layout.row_ledger_item);
  }
}
