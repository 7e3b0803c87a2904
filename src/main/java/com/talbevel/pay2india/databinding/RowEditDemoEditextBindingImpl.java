/*
 * Binds a DemoModel and an edit field in both directions. The model supplies the field's text,
 * hint, enabled state and input type, and each text change in the field is written back through
 * setValue. Dirty bits in mDirtyFlags record why a rebind is due. executeBindings takes and clears
 * them under the lock and refreshes only the views the set bits require. A value-only change
 * reloads just the text, while a new model or a full refresh also reloads the hint, the enabled
 * state and the input type.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RowEditDemoEditextBindingImpl extends RowEditDemoEditextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // linMain and imgLeft get no bound values, so they are located by id into slots 3 and 4 of the
    // five-slot array.
    sViewsWithIds.put(R.id.linMain, 3);
    sViewsWithIds.put(R.id.imgLeft, 4);
  }

  /* flag mapping
      flag 0 (0x1L): demomodel
      flag 1 (0x2L): demomodel.value
      flag 2 (0x4L): null
      flag 3 (0x8L): demomodel.editable is false
      flag 4 (0x10L): demomodel.editable is true
    flag mapping end*/
  private long mDirtyFlags = -1L;

  /**
   * Runs when the field's text changes: it reads the text as a String and stores it in the current
   * model. If no model is set, the edit is not stored anywhere.
   */
  private InverseBindingListener etDemoTextViewandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          @Nullable
          final java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDemoTextView);
          //         localize variable for demomodel
          final DemoModel demomodel = mDemomodel;
          // demomodel != null
          boolean demomodelJavaLangObjectNull = false;



          demomodelJavaLangObjectNull = (demomodel) != (null);
          if (demomodelJavaLangObjectNull) {




              demomodel.setValue(((java.lang.String) (callbackArg_0)));
          }
      }
  };

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextInputLayout mboundView1;

  public RowEditDemoEditextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowEditDemoEditextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (CustomEditText) bindings[2]
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[3]
      );
    this.etDemoTextView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The hint goes to the TextInputLayout in slot 1, not to the edit field itself.
    this.mboundView1 = (TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh bit in this class, since 0x1 and 0x2 are taken by the model
        // and its value.
        mDirtyFlags = 0x4L;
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
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 211) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    int demomodelInputType = 0;
    boolean demomodelEditable = false;
    java.lang.String demomodelHint = null;
    java.lang.String demomodelValue = null;
    DemoModel demomodel = mDemomodel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (demomodel != null) {
          // read demomodel.value
          demomodelValue = demomodel.getValue();
        }
        // Example: after a field-211 notice, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the value
        // is read, but 0x2 & 0x5 is 0, so this block is skipped and the other three properties
        // keep their current view values.
        if ((dirtyFlags & 0x5L) != 0) {

            if (demomodel != null) {
              // read demomodel.editable
              demomodelEditable = demomodel.isEditable();
              // read demomodel.inputType
              demomodelInputType = demomodel.getInputType();
              // read demomodel.hint
              demomodelHint = demomodel.getHint();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(demomodelEditable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.etDemoTextView.setEnabled(demomodelEditable);
      this.mboundView1.setHint(demomodelHint);
        // The input type is applied only when getBuildSdkInt() is at least 3; the enabled state
        // and hint are set regardless.
        if(getBuildSdkInt() >= 3) {
            this.etDemoTextView.setInputType(demomodelInputType);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The text adapter skips the update when the field already shows this text. So text the
        // inverse listener has just written into the model does not reset the field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextView, demomodelValue);
    }
    // The text watcher that feeds the inverse listener is installed only on a full refresh, which
    // the constructor's invalidateAll guarantees on the first pass.
    if ((dirtyFlags & 0x4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemoTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemoTextViewandroidTextAttrChanged);
    }
  }
}
