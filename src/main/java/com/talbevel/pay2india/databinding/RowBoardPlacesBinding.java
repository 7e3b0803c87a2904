/*
 * Declares the board-point row binding: public handles to its label, value and container views,
 * the BoardPointModel it displays, and static factories that inflate row_board_places or bind an
 * existing view of it. The factories delegate to ViewDataBinding and return an object that must
 * implement the abstract setBoardPointModel. Callers use that object to set the model and to reach
 * the views.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BoardPointModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowBoardPlacesBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView TextViewLabel;

  @NonNull
  public final CustomTextView etDemoTextViewValue;

  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected BoardPointModel mBoardPointModel;

  /**
   * Only subclasses construct this, passing views that were already located. The fields are final
   * and never reassigned.
   */
  protected RowBoardPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView TextViewLabel, CustomTextView etDemoTextViewValue,
      LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextViewLabel = TextViewLabel;
    this.etDemoTextViewValue = etDemoTextViewValue;
    this.linMain = linMain;
  }

  public abstract void setBoardPointModel(@Nullable BoardPointModel BoardPointModel);

  @Nullable
  public BoardPointModel getBoardPointModel() {
    return mBoardPointModel;
  }

  @NonNull
  public static RowBoardPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the row is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBoardPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBoardPlacesBinding>inflateInternal(inflater, R.layout.row_board_places, root, attachToRoot, component);
  }
  @NonNull
  public static RowBoardPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no container layout params and is not attached to any
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBoardPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBoardPlacesBinding>inflateInternal(inflater, R.layout.row_board_places, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_board_places instead of inflating a new one.
   */
  public static RowBoardPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBoardPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBoardPlacesBinding)bind(component, view, R.layout.row_board_places);
  }
}
