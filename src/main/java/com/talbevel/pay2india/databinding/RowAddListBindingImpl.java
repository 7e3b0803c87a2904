/*
 * Keeps the row_add_list views in step with a DemoModel in both directions. Setting the model, or
 * a change notification from it, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and copies the model's value into editText and its hint into
 * txtInput. The text watcher installed on the first pass calls editTextandroidTextAttrChanged,
 * which hands each edit back to setValue on the model. Every read and write of mDirtyFlags happens
 * under the object's lock.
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

public class RowAddListBindingImpl extends RowAddListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without a binding tag are found by id and given the slots after the three tagged
    // views: linMain takes slot 3 and imgAdd takes slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linMain, 3);
    sViewsWithIds.put(R.id.imgAdd, 4);
  }
  // Writes the edited text back into the model (two-way binding)
  private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
      DemoModel viewModel = mDemoModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // With no model set, the edit is dropped rather than stored.
      if (viewModelJavaLangObjectNull) {
        viewModel.setValue(((String) (callbackArg_0)));
      }
    }
  };
  /**
   * 0x1 marks a model set or a field id 0 change, 0x2 a field 211 change, and 0x4 a full refresh.
   * The start value of -1 keeps everything pending until the constructor's invalidateAll replaces
   * it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public RowAddListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots, indexes 0 to 4, matching those read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowAddListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field is the observed model, which setDemoModel registers as slot 0.
    super(bindingComponent, root, 1
        , (CustomEditText) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextInputLayout) bindings[1]
        );
    // Clearing the tags removes the layout markers once the views have been looked up.
    this.editText.setTag(null);
    this.llMian.setTag(null);
        this.txtInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns instead of ORing, so earlier bits are replaced by the full-refresh bit,
            // which is also the bit that installs the text watcher.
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
    // 116 is the only variable id this binding accepts; any other id returns false, so the caller
    // knows nothing was set.
    if (116 == variableId) {
      setDemoModel((DemoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDemoModel(@Nullable DemoModel DemoModel) {
    // Moves the change observer from the previous model to the new one, or drops it when null,
    // before the model is stored.
    updateRegistration(0, DemoModel);
    this.mDemoModel = DemoModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDemoModel((DemoModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field ids 0 and 211 mark the row dirty and return true; any other field change returns false,
   * so no rebind follows.
   */
  private boolean onChangeDemoModel(DemoModel DemoModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 211: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits and is handled on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelValue = null;
    DemoModel viewModel = mDemoModel;
    String viewModelHint = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // The hint is read only for a model set or a full refresh. For example, flags of just 0x2
      // leave viewModelHint null, but the hint update below is then skipped, so the shown hint
      // stays.
      if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
        viewModelHint = viewModel.getHint();
      }
      if (viewModel != null) {
        viewModelValue = viewModel.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs for any dirty bit and passes null when no model is set.
        TextViewBindingAdapter.setText(this.editText, viewModelValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Installed only on a full refresh, so the watcher is attached once and not again on every
      // pass.
      TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.txtInput.setHint(viewModelHint);
    }
  }
}
