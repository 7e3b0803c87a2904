/*
 * Builds the bill-complaint binding by mapping the inflated views into a four-slot array and
 * handing the toolbar, tab and pager entries to the parent constructor, while the root
 * LinearLayout is kept privately. Binding state lives in mDirtyFlags, guarded by this object's
 * lock. Change callbacks and invalidateAll set bits in it, and hasPendingBindings checks it
 * together with the toolbar. executeBindings clears the bits and then runs the toolbar's bindings.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBillComplainBindingImpl extends ActivityBillComplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar_layout, and 2 and 3 the tab and pager
        // views that sViewsWithIds finds by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.tabLayout, 2);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBillComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields that onFieldChange watches: slot 0 for the toolbar,
        // slot 1 for the model.
        super(bindingComponent, root, 2
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies outside the change bits 0x1 and 0x2, so a full refresh is marked
                // apart from a single field change; the toolbar is invalidated as well so both
                // rebind together.
                mDirtyFlags = 0x4L;
        }
        inToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings is
        // what flushes it.
        if (inToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 164 is the only variable id accepted; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (164 == variableId) {
            setBillComplainModel((com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillComplainModel(@Nullable com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel BillComplainModel) {
        this.mBillComplainModel = BillComplainModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the registration slots, 0 for the toolbar and 1 for the
                // model; any other slot reports no change.
                return onChangeInToolbar((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBillComplainModel((com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInToolbar(com.talbevel.pay2india.databinding.ToolbarLayoutBinding InToolbar, int fieldId) {
        // Only field id 0 is handled, and it sets bit 0x1; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillComplainModel(com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel BillComplainModel, int fieldId) {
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
            // Copying and clearing the flags under the lock keeps bits set while binding runs for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(inToolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x4
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
