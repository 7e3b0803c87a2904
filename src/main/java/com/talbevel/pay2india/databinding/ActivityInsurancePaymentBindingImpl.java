/*
 * Fills ActivityInsurancePaymentBinding with the views of activity_insurance_payment. A static
 * id-to-slot table lets the constructor locate all nineteen slots in one tree walk and pass them,
 * cast, to the parent. A long of dirty flags, guarded by synchronized(this), records pending work.
 * invalidateAll, onFieldChange and its handlers set bits in it, hasPendingBindings tests it, and
 * executeBindings clears it and then runs the toolbar's bindings. The included toolbar binding
 * follows this one for invalidation, pending state and lifecycle owner.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.R;

public class ActivityInsurancePaymentBindingImpl extends ActivityInsurancePaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to
        // 18 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar include sits directly in the root at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot the private constructor reads back. For example, btnRecharge maps
        // to slot 18, and bindings[18] becomes the first view argument.
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.edtBoard, 3);
        sViewsWithIds.put(R.id.layPolicyNo, 4);
        sViewsWithIds.put(R.id.etPolicyNo, 5);
        sViewsWithIds.put(R.id.layClientId, 6);
        sViewsWithIds.put(R.id.etClientId, 7);
        sViewsWithIds.put(R.id.linDOB, 8);
        sViewsWithIds.put(R.id.layDob, 9);
        sViewsWithIds.put(R.id.etDob, 10);
        sViewsWithIds.put(R.id.etAmount, 11);
        sViewsWithIds.put(R.id.llDetail, 12);
        sViewsWithIds.put(R.id.txtcustomerDetail, 13);
        sViewsWithIds.put(R.id.txtBillNo, 14);
        sViewsWithIds.put(R.id.linDueDate, 15);
        sViewsWithIds.put(R.id.txtDueDate, 16);
        sViewsWithIds.put(R.id.txtAmount, 17);
        sViewsWithIds.put(R.id.btnRecharge, 18);
    }

    public ActivityInsurancePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nineteen-entry array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInsurancePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 18 comes first, and
        // slot 0 is passed as linBaseLayout.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[18]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[11]
            , (com.example.user.customwidgets.CustomEditText) bindings[7]
            , (com.example.user.customwidgets.CustomEditText) bindings[10]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[17]
            , (com.example.user.customwidgets.CustomTextView) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[16]
            , (com.example.user.customwidgets.CustomTextView) bindings[13]
            );
        // The root is reached through the linBaseLayout field because slot 0 was passed as that
        // argument; clearing its tag frees the tag mapBindings read.
        this.linBaseLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with a full rebind request so the first pass refreshes everything, toolbar
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any earlier bits give
                // way to flag 2 alone.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated before requestRebind, so the scheduled rebind also covers it.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending for this binding too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 176 selects setWalletModel; any other id returns false and leaves the model
        // unchanged.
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
        this.mWalletModel = WalletModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's observers are tied to the same lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 fit the local field count of 2 passed to the parent; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletModel(com.talbevel.pay2india.viewmodel.WalletModel WalletModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and counts as handled; a single-property
        // change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Same rule for the toolbar, recorded in bit 1.
        if (fieldId == BR._all) {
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
            // Copies and clears the flags under the lock, so bits set by another thread during
            // binding remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's own pending bindings as part of this pass.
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
