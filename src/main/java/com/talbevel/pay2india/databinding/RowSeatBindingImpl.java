/*
 * Shows a SeatData's name in the seat cell, choosing the text color by whether the name exists.
 * setSeatModel marks bit 0x1, invalidateAll marks bit 0x2, and either one schedules
 * executeBindings. That method reads the name once, appends a space, and sets both the text and
 * the color. The model is not observed, so only calling the setter again refreshes the cell.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.model.SeatData;
import com.example.user.customwidgets.CustomTextView;

public class RowSeatBindingImpl extends RowSeatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RowSeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root RelativeLayout at 0 and txtView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero passed here means the seat is not registered for change notifications.
    super(bindingComponent, root, 0
        , (com.example.user.customwidgets.CustomTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtView.setTag(null);
    setRootTag(root);
    // Queues the first pass, so the cell gets its text and color even before a seat is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setSeatModel also passes to notifyPropertyChanged is accepted. Any other id
    // returns false.
    if (7 == variableId) {
      setSeatModel((SeatData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSeatModel(@Nullable SeatData SeatModel) {
    // This is a plain assignment, so onFieldChange never fires for it.
    this.mSeatModel = SeatModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock, so a change that arrives mid-pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean seatModelNameJavaLangObjectNull = false;
    java.lang.String seatModelName = null;
    java.lang.String seatModelNameJavaLangStringEmpty = null;
    int seatModelNameJavaLangObjectNullTxtViewColorTxtColorTxtViewColorWhite = 0;
    com.talbevel.pay2india.model.SeatData seatModel = mSeatModel;

    if ((dirtyFlags & 0x3L) != 0) {

          // A null seat leaves the name null and takes the same path as a seat with no name.
          if (seatModel != null) {
            // read seatModel.name
            seatModelName = seatModel.getName();
          }

          // read (seatModel.name) != (null)
          seatModelNameJavaLangObjectNull = (seatModelName) != (null);
          // read (seatModel.name) + (" ")
          seatModelNameJavaLangStringEmpty = seatModelName + " ";
        // Records which branch was taken in the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(seatModelNameJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

          // read (seatModel.name) != (null) ? (R.color.txtColor) : (R.color.white)
          seatModelNameJavaLangObjectNullTxtViewColorTxtColorTxtViewColorWhite = seatModelNameJavaLangObjectNull ? getColorFromResource(txtView, R.color.txtColor) : getColorFromResource(txtView, R.color.white);
    }
    // Text and color are always written together, so they cannot go out of step.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.txtView, seatModelNameJavaLangStringEmpty);
        this.txtView.setTextColor(seatModelNameJavaLangObjectNullTxtViewColorTxtColorTxtViewColorWhite);
    }
  }
}
