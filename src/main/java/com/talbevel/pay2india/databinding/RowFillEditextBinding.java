/*
 * Declares the view handles and the FillDetail variable for the row_fill_editext layout: two edit
 * fields, a radio group with male and female buttons, passenger and seat labels, and a container.
 * The static inflate and bind factories all pass R.layout.row_fill_editext to ViewDataBinding. A
 * subclass supplies the located views through the protected constructor and implements
 * setFillDetail.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.FillDetail;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomRadioButton;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowFillEditextBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etDemoTextView;

  @NonNull
  public final CustomEditText etDemoTextView2;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final CustomRadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomRadioButton radioMale;

  @NonNull
  public final CustomTextView txtPassanger;

  @NonNull
  public final CustomTextView txtSeat;

  /**
   * Bindable variable kept for the subclass; getFillDetail returns it as stored, possibly null.
   */
  @Bindable
  protected FillDetail mFillDetail;

  /**
   * Takes the views the subclass has already located; each field is final and set only here.
   */
  protected RowFillEditextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etDemoTextView, CustomEditText etDemoTextView2, LinearLayout linMain,
      CustomRadioButton radioFemale, RadioGroup radioGroup, CustomRadioButton radioMale,
      CustomTextView txtPassanger, CustomTextView txtSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDemoTextView = etDemoTextView;
    this.etDemoTextView2 = etDemoTextView2;
    this.linMain = linMain;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.txtPassanger = txtPassanger;
    this.txtSeat = txtSeat;
  }

  /**
   * Abstract; each layout implementation decides how a new FillDetail is stored and pushed to the
   * views.
   */
  public abstract void setFillDetail(@Nullable FillDetail fillDetail);

  @Nullable
  public FillDetail getFillDetail() {
    return mFillDetail;
  }

  @NonNull
  public static RowFillEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; attachToRoot true adds the row to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFillEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and casts the binding that DataBinding creates for its layout id.
    return (RowFillEditextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_fill_editext, root, attachToRoot, component);
  }

  @NonNull
  public static RowFillEditextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFillEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row root gets no layout params until a container adds it.
    return (RowFillEditextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_fill_editext, null, false, component);
  }

  public static RowFillEditextBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFillEditextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that DataBinding creates for the view.
    return (RowFillEditextBinding)bind(component, view, R.layout.row_fill_editext);
  }
}
