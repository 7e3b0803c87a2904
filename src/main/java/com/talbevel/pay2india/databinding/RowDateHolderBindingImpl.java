/*
 * Fills a date text and a hint from a DemoModel. It refills them whenever a new model is set,
 * invalidateAll runs, or the model reports a change with field id 0. Setters and change callbacks
 * only mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and writes the views. With no model, both the text and the hint are
 * set to null.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomTextView;

public class RowDateHolderBindingImpl extends RowDateHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // imgAdd gets no bound value, so it is located by id into slot 3 of the four-slot array built
    // by mapBindings.
    sViewsWithIds.put(R.id.imgAdd, 3);
  }

  /* flag mapping
      flag 0 (0x1L): demomodel
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public RowDateHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowDateHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (CustomTextView) bindings[2]
      , (ImageView) bindings[3]
      , (LinearLayout) bindings[0]
      , (CustomTextView) bindings[1]
      );
    // The views have been located, so their lookup tags are cleared. The root is tagged with this
    // binding so a later bind on the same view can find it.
    this.editText.setTag(null);
    this.linMain.setTag(null);
    this.textInputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the full-refresh bit 0x2 alone makes executeBindings
        // reload everything.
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
    if (123 == variableId) {
      setDemomodel((DemoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDemomodel(@Nullable DemoModel Demomodel) {
    // Moves the change listener from the previous model, if any, to this one in slot 0 before
    // storing it, so only the current model can trigger rebinds.
    updateRegistration(0, Demomodel);
    this.mDemomodel = Demomodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDemomodel((DemoModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDemomodel(DemoModel Demomodel, int fieldId) {
    // Only field id 0 marks the row dirty; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String demomodelDateFormate = null;
    DemoModel demomodel = mDemomodel;
    java.lang.String demomodelHint = null;

    // Example: after setDemomodel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both getters
    // are read. With a null model both strings stay null and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {



        if (demomodel != null) {
          // read demomodel.dateFormate
          demomodelDateFormate = demomodel.getDateFormate();
          // read demomodel.hint
          demomodelHint = demomodel.getHint();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, demomodelDateFormate);
      this.textInputLayout.setHint(demomodelHint);
    }
  }
}
