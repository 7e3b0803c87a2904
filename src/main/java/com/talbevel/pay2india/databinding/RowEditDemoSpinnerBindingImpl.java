/*
 * Concrete binding for row_edit_demo_spinner. It maps the layout's views into an index array,
 * passes the image and spinner to the parent, and tracks pending work in a bit mask of dirty flags
 * guarded by the instance lock. Setting the DemoModel only stores the reference. executeBindings
 * clears the mask without writing to any view, so this binding pushes no model data into the
 * layout.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public class RowEditDemoSpinnerBindingImpl extends RowEditDemoSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index per view id: imgLeft lands in bindings[1] and spinner in bindings[2]. Slot 0 is
        // the root LinearLayout that the constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLeft, 1);
        sViewsWithIds.put(R.id.spinner, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowEditDemoSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowEditDemoSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding, matching the single observed
        // slot 0 that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks root with this binding object after the root's own tag has been
        // cleared.
        setRootTag(root);
        // Sets the dirty mask so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the flag mapping below. Assigning it rather than
                // OR-ing drops earlier bits, since a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 123 is handled, and any other id returns false so the caller knows it
        // was not applied. A value that is not a DemoModel throws ClassCastException on the cast.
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
     * Only field id 0 marks bit 0x1 dirty and reports a change; every other id returns false.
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
        // Copies and clears the mask under the lock, so changes arriving during the pass set fresh
        // bits for the next one.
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
