/*
 * Concrete binding for row_edit_demo_spinner_multi. It maps the root and three id-tagged views
 * into a four-slot array, hands the image, spinner and RecyclerView to the parent, and keeps
 * pending work in a dirty-flag mask guarded by the instance lock. setDemomodel only stores the
 * reference, and onFieldChange marks the mask when the observed model reports field 0.
 * executeBindings just clears that mask, so no view receives model data from this binding.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public class RowEditDemoSpinnerMultiBindingImpl extends RowEditDemoSpinnerMultiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot per view id: imgLeft at 1, spinner at 2 and spinnerRecycler at 3. Slot 0 is the
        // root LinearLayout that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLeft, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.spinnerRecycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowEditDemoSpinnerMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 array slots, one for the root and one for each of the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowEditDemoSpinnerMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot, 0, that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding after the root's own tag is cleared.
        setRootTag(root);
        // Marks everything dirty so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the mapping below. Assigning it replaces any bits
                // set earlier.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask, including the all-ones starting value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 123. Other ids return false, and a value that is not a DemoModel fails
        // the cast with ClassCastException.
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
        this.mDemomodel = Demomodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemomodel((DemoModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; any other field id is ignored and returns false.
     */
    private boolean onChangeDemomodel(DemoModel Demomodel, int fieldId) {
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
        // Snapshot and reset are done together under the lock so that concurrent flag updates are
        // not lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demomodel
        flag 1 (0x2L): null
    flag mapping end*/
}
