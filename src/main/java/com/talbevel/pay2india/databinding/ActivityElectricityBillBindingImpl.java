/*
 * The concrete binding for the electricity bill screen maps the view tree into 25 slots and hands
 * the typed views to its base class. Its only binding work is driving the included toolbar
 * binding. setWalletModel stores the model without a listener or a rebind, and change notices from
 * slots 0 and 1 only set dirty bits. executeBindings clears those bits and then runs the toolbar
 * binding's pending work.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityElectricityBillBindingImpl extends ActivityElectricityBillBinding  {

    /**
     * Slot 1 holds the binding for the toolbar_layout included under the root at slot 0. 25 is the
     * total slot count and must match the value given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        // Every other view is found by resource id at slots 2 to 24, so the constructor clears the
        // binding tag only on the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.imgBharatPayBill, 2);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linMain, 3);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.edtBoard, 4);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.LinSelectCircle, 5);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtCircle, 6);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.layMobileNo, 7);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.etMobileNo, 8);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.layCustomerId, 9);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.etCustomerId, 10);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.layBillingNo, 11);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.etBillingNo, 12);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.etAmount, 13);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.llDetail, 14);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtcustomerDetail, 15);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtBillNo, 16);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linCustomerName, 17);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtCustomerName, 18);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linBillDate, 19);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtBillDate, 20);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linDueDate, 21);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtDueDate, 22);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtAmount, 23);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnRecharge, 24);
    }

    /**
     * mapBindings fills one array of 25 slots from the inflated root, and the private constructor
     * unpacks it.
     */
    public ActivityElectricityBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityElectricityBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: 0 for the model and 1 for the toolbar binding. Each
        // cast depends on the slot numbers set up in the static block.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.user.customwidgets.CustomButton) bindings[24]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[13]
            , (com.example.user.customwidgets.CustomEditText) bindings[12]
            , (com.example.user.customwidgets.CustomEditText) bindings[10]
            , (com.example.user.customwidgets.CustomEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[23]
            , (com.example.user.customwidgets.CustomTextView) bindings[20]
            , (com.example.user.customwidgets.CustomTextView) bindings[16]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[18]
            , (com.example.user.customwidgets.CustomTextView) bindings[22]
            , (com.example.user.customwidgets.CustomTextView) bindings[15]
            );
        // Clears the root's binding tag once it is mapped; no other view here has its tag cleared.
        this.linBaseLayout.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view, and invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 replaces any earlier bits; the toolbar keeps its own flags and is invalidated
        // separately below.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while either this binding or the toolbar binding has dirty bits not yet
        // processed.
        synchronized(this) {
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
        // Ids other than 176 return false and leave the binding unchanged.
        boolean variableSet = true;
        // 176: id of the walletModel variable
        if (176 == variableId) {
            setWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletModel(@Nullable com.talbevel.pay2india.viewmodel.WalletModel WalletModel) {
        // Only stores the reference: no listener is registered in slot 0, no dirty bit is set and
        // no rebind is requested. No view of this layout changes because of it, and getWalletModel
        // returns the new value at once.
        this.mWalletModel = WalletModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change notice by slot; an unknown slot returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (field id 0) sets 0x1; any other property notice returns false.
     */
    private boolean onChangeWalletModel(com.talbevel.pay2india.viewmodel.WalletModel WalletModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notice from the toolbar sets 0x2.
     */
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
        // Takes and clears the flags under the lock, so bits set during the pass start a new one.
        // No bit is tested afterwards, and each pass only executes the toolbar binding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletModel
        flag 1 (0x2L): included
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
