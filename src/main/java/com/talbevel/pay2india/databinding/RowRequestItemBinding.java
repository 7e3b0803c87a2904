/*
 * Declares the binding surface of the row_request_item layout: two CustomTextViews, txtReceipt and
 * txtStatus, and a PaymentRequestListModel slot that a subclass fills through
 * setPaymentRequestListModel. The inflate overloads create the view tree from that layout, and
 * bind wraps a view already built from it. The one-argument forms take DataBindingUtil's default
 * component before forwarding. getPaymentRequestListModel returns the stored model, or null before
 * one is set.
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
import com.talbevel.pay2india.viewmodel.PaymentRequestListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtReceipt;

  @NonNull
  public final CustomTextView txtStatus;

  @Bindable
  protected PaymentRequestListModel mPaymentRequestListModel;

  protected RowRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtReceipt, CustomTextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtReceipt = txtReceipt;
    // Only these two views are public; the other text views that show the request's fields are
    // kept private in the subclass.
    this.txtStatus = txtStatus;
  }

  public abstract void setPaymentRequestListModel(
      @Nullable PaymentRequestListModel paymentRequestListModel);

  @Nullable
  public PaymentRequestListModel getPaymentRequestListModel() {
    return mPaymentRequestListModel;
  }

  @NonNull
  public static RowRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowRequestItemBinding>inflateInternal(inflater, R.layout.row_request_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached for the caller to place.
    return ViewDataBinding.<RowRequestItemBinding>inflateInternal(inflater, R.layout.row_request_item, null, false, component);
  }

  public static RowRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_request_item.
    return (RowRequestItemBinding)bind(component, view, R.layout.row_request_item);
  }
}
