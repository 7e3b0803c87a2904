/*
 * Concrete binding for the recharge screen. It unpacks the inflated view tree into the typed
 * fields of its parent, wires in the included toolbar binding, and runs the dirty-flag cycle
 * driven by the data binding runtime. Invalidation sets a pending bit and requests a rebind. A
 * later executeBindings clears the bits and only forwards execution to the toolbar binding,
 * because no view here takes a value from the model. All reads and writes of the flags are done
 * under the instance lock.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletModel;

public class ActivityMobikwikRechargeBindingImpl extends ActivityMobikwikRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are eighteen slots: index 0 is the root, 1 is the included toolbar, and 2 to 17 are
    // the views with ids listed below. The same count is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The toolbar is included directly under the root (index 0), and its binding is stored in slot
    // 1.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
    // Maps each view id to its slot in the bindings array. For example, btnRecharge goes to slot
    // 17 and becomes the CustomButton argument of the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linMain, 2);
    sViewsWithIds.put(R.id.edtBoard, 3);
    sViewsWithIds.put(R.id.LinSelectCircle, 4);
    sViewsWithIds.put(R.id.txtCircle, 5);
    sViewsWithIds.put(R.id.layMobileNo, 6);
    sViewsWithIds.put(R.id.etMobile, 7);
    sViewsWithIds.put(R.id.etAmount, 8);
    sViewsWithIds.put(R.id.llDetail, 9);
    sViewsWithIds.put(R.id.linConnectionNo, 10);
    sViewsWithIds.put(R.id.txtConnectionNo, 11);
    sViewsWithIds.put(R.id.linBillDate, 12);
    sViewsWithIds.put(R.id.txtBillDate, 13);
    sViewsWithIds.put(R.id.linDueDate, 14);
    sViewsWithIds.put(R.id.txtDueDate, 15);
    sViewsWithIds.put(R.id.txtAmount, 16);
    sViewsWithIds.put(R.id.btnRecharge, 17);
  }

  public ActivityMobikwikRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the filled slot array, which the private
    // constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityMobikwikRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are tracked, matching the cases in onFieldChange: 0 for the model and 1 for
    // the toolbar binding. Slot 0, the root, is passed as linBaseLayout.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[4]
        , (com.example.user.customwidgets.CustomButton) bindings[17]
        , (com.example.user.customwidgets.CustomTextView) bindings[3]
        , (com.example.user.customwidgets.CustomEditText) bindings[8]
        , (com.example.user.customwidgets.CustomEditText) bindings[7]
        , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (com.example.user.customwidgets.CustomTextView) bindings[16]
        , (com.example.user.customwidgets.CustomTextView) bindings[13]
        , (com.example.user.customwidgets.CustomTextView) bindings[5]
        , (com.example.user.customwidgets.CustomTextView) bindings[11]
        , (com.example.user.customwidgets.CustomTextView) bindings[15]
        );
    // Clears the marker tag on the root. The root is then tagged with this binding, so the binding
    // can be found again from the view.
    this.linBaseLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass. Without it, the toolbar binding would not be executed
    // until something was invalidated.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the single pending bit 0x4,
        // which the flag table below labels null.
        mDirtyFlags = 0x4L;
    }
    // The toolbar binding is invalidated as well, because its views are rebound only when this
    // binding's pass reaches it.
    included.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a pass is pending. Otherwise the answer comes from the toolbar
        // binding, so work pending there also counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (included.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 176 is accepted and routed to setWalletModel. Any other id leaves state
      // unchanged and returns false.
      if (176 == variableId) {
        setWalletModel((WalletModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setWalletModel(@Nullable WalletModel WalletModel) {
    // Only the reference is stored: no flag is set and no rebind is requested, and executeBindings
    // does not read the model.
    this.mWalletModel = WalletModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the count fixed in the constructor; any unknown id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeWalletModel((WalletModel) object, fieldId);
        case 1 :
            return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWalletModel(WalletModel WalletModel, int fieldId) {
    // fieldId 0 is the library's id for a whole-object change. Any other field id returns false,
    // so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
    if (fieldId == 0) {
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
      // Takes and clears the flags under the lock, so changes that arrive during the pass set
      // fresh bits for the next one. The copy is not read afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only binding work done is running the toolbar binding's pending pass.
    executeBindingsOn(included);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): walletModel
      flag 1 (0x2L): included
      flag 2 (0x4L): null
    flag mapping end*/
}
