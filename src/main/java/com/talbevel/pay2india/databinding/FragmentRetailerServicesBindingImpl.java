/*
 * Implements the retailer services binding over a LinearLayout root. It maps four slots (root,
 * check box, RecyclerView, button), hands the three views to the parent class and marks the
 * binding dirty. setModel and setVariable store the AddRetailerModel. onFieldChange sets bit 0
 * when the model reports a whole-object change, and executeBindings takes and clears the dirty
 * bits without binding any expressions.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRetailerServicesBindingImpl extends FragmentRetailerServicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.all, 1);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.recyclerView, 2);
        // The indexes are 1 for all, 2 for recyclerView and 3 for btnSubmit. Note that the
        // constructor passes index 3 before index 2 to match the parent's parameter order of check
        // box, button, RecyclerView.
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnSubmit, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentRetailerServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4 so that it covers index 0 (the root) through index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRetailerServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single model case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomCheckBox) bindings[1]
            , (com.example.user.customwidgets.CustomButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit.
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
            // 128 is the variable id of model
            if (128 == variableId) {
                setModel((com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel Model, int fieldId) {
        // A fieldId of 0 means the whole model changed, so the method sets bit 0 and returns true.
        // Any other field id returns false and leaves the flags unchanged.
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
            // The snapshot is taken under the lock and the flags are reset to 0, so
            // hasPendingBindings turns false until a new change arrives.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
