/*
 * Binds the direct-remittance layout to its included toolbar and keeps a DemoListModel reference.
 * Construction maps five slots, clears the root tag and requests a full bind. executeBindings
 * writes no views of its own: each pass clears mDirtyFlags and then runs the toolbar binding.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFinoDirectRemittanceBindingImpl extends ActivityFinoDirectRemittanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the toolbar_layout include, whose binding goes to slot 1; slots
        // 2 to 4 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.recyclerView, 2);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnBeniValidate, 3);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnSubmit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Maps the inflated tree into five slots, one for each of slots 0 to 4, and passes them on.
     */
    public ActivityFinoDirectRemittanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFinoDirectRemittanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the toolbar binding and slot 1 to the model,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[3]
            , (com.example.user.customwidgets.CustomButton) bindings[4]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Pending while any dirty bit is set here or while the toolbar binding has its own pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Sets only the full-invalidation bit 0x4, invalidates the toolbar binding, then asks for one
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 18 is accepted, with an unchecked cast to DemoListModel; other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setDemoList((com.talbevel.pay2india.viewmodel.DemoListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the reference is kept: this setter changes neither mDirtyFlags nor any listener
     * registration.
     */
    @Override
    public void setDemoList(@Nullable com.talbevel.pay2india.viewmodel.DemoListModel DemoList) {
        this.mDemoList = DemoList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the toolbar binding and slot 1 the model; other slots return false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDemoList((com.talbevel.pay2india.viewmodel.DemoListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x2 and returns true; other property ids
     * are ignored.
     */
    private boolean onChangeDemoList(com.talbevel.pay2india.viewmodel.DemoListModel DemoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears mDirtyFlags under the lock so the binding reports no pending work of its own
     * afterwards, then runs the toolbar binding's pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): demoList
        flag 2 (0x4L): full invalidation
    flag mapping end*/
}
