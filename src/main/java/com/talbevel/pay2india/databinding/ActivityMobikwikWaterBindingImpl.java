/*
 * Generated binding for the water bill screen. It builds the typed view fields from the view tree,
 * links the included toolbar binding, and keeps a dirty-flag word that the data binding runtime
 * reads and resets. Invalidating sets a pending bit and asks for a rebind. The rebind pass clears
 * the bits and only executes the toolbar binding, because none of this layout's views are bound to
 * the model. Every access to the flag word happens inside a synchronized block on this instance.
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

public class ActivityMobikwikWaterBindingImpl extends ActivityMobikwikWaterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are twenty slots: 0 is the root, 1 is the included toolbar, and 2 to 19 are the views
    // with ids. mapBindings receives the same count.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The toolbar sits directly inside the root (index 0), and its binding fills slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
    // Gives each view id its slot. For example, layCustomerId maps to slot 4 and becomes the
    // TextInputLayout argument, and btnRecharge maps to slot 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linMain, 2);
    sViewsWithIds.put(R.id.edtBoard, 3);
    sViewsWithIds.put(R.id.layCustomerId, 4);
    sViewsWithIds.put(R.id.etCustomerId, 5);
    sViewsWithIds.put(R.id.etAmount, 6);
    sViewsWithIds.put(R.id.llDetail, 7);
    sViewsWithIds.put(R.id.txtcustomerDetail, 8);
    sViewsWithIds.put(R.id.txtBillNo, 9);
    sViewsWithIds.put(R.id.linCustomerName, 10);
    sViewsWithIds.put(R.id.txtCustomerName, 11);
    sViewsWithIds.put(R.id.linDueDate, 12);
    sViewsWithIds.put(R.id.txtDueDate, 13);
    sViewsWithIds.put(R.id.txtAmount, 14);
    sViewsWithIds.put(R.id.linBillDate, 15);
    sViewsWithIds.put(R.id.txtBillDate, 16);
    sViewsWithIds.put(R.id.linMessage, 17);
    sViewsWithIds.put(R.id.txtMessage, 18);
    sViewsWithIds.put(R.id.btnRecharge, 19);
  }

  public ActivityMobikwikWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the root once and returns the slot array that the private constructor
    // casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityMobikwikWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches onFieldChange: id 0 is the model and id 1 is the toolbar
    // binding. The root in slot 0 is passed as linBaseLayout.
    super(bindingComponent, root, 2
        , (com.example.user.customwidgets.CustomButton) bindings[19]
        , (com.example.user.customwidgets.CustomTextView) bindings[3]
        , (com.example.user.customwidgets.CustomEditText) bindings[6]
        , (com.example.user.customwidgets.CustomEditText) bindings[5]
        , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[7]
        , (com.example.user.customwidgets.CustomTextView) bindings[14]
        , (com.example.user.customwidgets.CustomTextView) bindings[16]
        , (com.example.user.customwidgets.CustomTextView) bindings[9]
        , (com.example.user.customwidgets.CustomTextView) bindings[11]
        , (com.example.user.customwidgets.CustomTextView) bindings[13]
        , (com.example.user.customwidgets.CustomTextView) bindings[18]
        , (com.example.user.customwidgets.CustomTextView) bindings[8]
        );
    // Drops the marker tag on the root, then tags the root with this binding so the binding can be
    // recovered from the view.
    this.linBaseLayout.setTag(null);
    setRootTag(root);
    // Triggers the initial pass. Otherwise the toolbar binding would not run until something
    // invalidated it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The plain assignment overwrites any earlier bits, leaving only 0x4, the bit labelled
        // null in the flag table.
        mDirtyFlags = 0x4L;
    }
    // The toolbar binding is also invalidated; its views are refreshed only when this binding's
    // pass executes it.
    included.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag word means work is pending. Failing that, pending work in the toolbar
        // binding still makes this return true.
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
      // Variable id 176 is the only one handled, and it goes to setWalletModel. Other ids change
      // nothing and yield false.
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
    // Stores the reference and nothing else: no dirty bit and no rebind request, and the model is
    // never read during executeBindings.
    this.mWalletModel = WalletModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the local field count given in the constructor; an id not listed returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeWalletModel((WalletModel) object, fieldId);
        case 1 :
            return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWalletModel(WalletModel WalletModel, int fieldId) {
    // fieldId 0 is the library's whole-object change id and sets bit 0x1. A change reported for
    // any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
    // Same rule for the toolbar binding, which uses bit 0x2.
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
      // The swap happens under the lock, so a change arriving mid-pass sets bits for the next
      // pass. The captured value is never used.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Executes only the toolbar binding's pending work; this layout has no expressions of its own
    // to evaluate.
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
