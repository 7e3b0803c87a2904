/*
 * Declares typed handles for the views of the transaction row layout and the TransactionViewModel
 * variable the row displays. Applying that variable to the views is left to a subclass through
 * setMyTransaction. The static inflate and bind methods create or attach an instance for
 * row_mytransaction_item, using the default binding component when none is given.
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
import com.talbevel.pay2india.viewmodel.TransactionViewModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowMytransactionItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the views passed in.
   */
  @NonNull
  public final LinearLayout BusJourneyContainer;

  @NonNull
  public final CustomTextView MTPdf;

  @NonNull
  public final CustomTextView amt;

  @NonNull
  public final CustomTextView complain;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final CustomTextView moneyRecheck;

  @NonNull
  public final CustomTextView number;

  @NonNull
  public final CustomTextView operatorId;

  @NonNull
  public final CustomTextView pdf;

  @NonNull
  public final CustomTextView recheck;

  @NonNull
  public final CustomTextView refund;

  @NonNull
  public final LinearLayout remarkContainer;

  @NonNull
  public final CustomTextView txtCancel;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final CustomTextView type;

  @NonNull
  public final LinearLayout typeContainer;

  /**
   * getMyTransaction returns this field; it stays null until assigned.
   */
  @Bindable
  protected TransactionViewModel mMyTransaction;

  /**
   * _localFieldCount goes to the base class as the number of observed slots; the view arguments
   * are stored unchanged, one per field.
   */
  protected RowMytransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BusJourneyContainer, CustomTextView MTPdf, CustomTextView amt,
      CustomTextView complain, LinearLayout dataContainer, ImageView imgTransaction,
      CustomTextView moneyRecheck, CustomTextView number, CustomTextView operatorId, CustomTextView pdf,
      CustomTextView recheck, CustomTextView refund, LinearLayout remarkContainer,
      CustomTextView txtCancel, CustomTextView txtStatus, CustomTextView type,
      LinearLayout typeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BusJourneyContainer = BusJourneyContainer;
    this.MTPdf = MTPdf;
    this.amt = amt;
    this.complain = complain;
    this.dataContainer = dataContainer;
    this.imgTransaction = imgTransaction;
    this.moneyRecheck = moneyRecheck;
    this.number = number;
    this.operatorId = operatorId;
    this.pdf = pdf;
    this.recheck = recheck;
    this.refund = refund;
    this.remarkContainer = remarkContainer;
    this.txtCancel = txtCancel;
    this.txtStatus = txtStatus;
    this.type = type;
    this.typeContainer = typeContainer;
  }

  /**
   * Abstract, so the subclass decides how the model is kept and which views it refreshes.
   */
  public abstract void setMyTransaction(@Nullable TransactionViewModel MyTransaction);

  @Nullable
  public TransactionViewModel getMyTransaction() {
    return mMyTransaction;
  }

  /**
   * Uses the default binding component; attachToRoot behaves as in LayoutInflater, adding the row
   * to root when true.
   */
  @NonNull
  public static RowMytransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMytransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_mytransaction_item and returns the binding for it,
    // cast to this type.
    return ViewDataBinding.<RowMytransactionItemBinding>inflateInternal(inflater, R.layout.row_mytransaction_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and takes no layout parameters from a
   * parent.
   */
  @NonNull
  public static RowMytransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMytransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMytransactionItemBinding>inflateInternal(inflater, R.layout.row_mytransaction_item, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one.
   */
  public static RowMytransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMytransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup for this layout id returns a general binding, which is cast to this type.
    return (RowMytransactionItemBinding)bind(component, view, R.layout.row_mytransaction_item);
  }
}
