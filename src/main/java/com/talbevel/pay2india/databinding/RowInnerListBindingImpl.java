/*
 * Concrete binding for row_inner_list. The constructor pulls both views out of the inflated tree,
 * marks the binding dirty and requests a rebind. executeBindings then takes and clears the dirty
 * flags under the instance lock. No view reads seatModel here, so a rebind writes nothing, and
 * setSeatModel only stores the value.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class RowInnerListBindingImpl extends RowInnerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the RecyclerView, found by id, in slot 1 of the bindings array; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public RowInnerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowInnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag on the root view; setRootTag then stores this binding on the root so
        // later bind calls on that view can find it.
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-rebind flag, which replaces the all-ones starting
                // value of mDirtyFlags.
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
        // 7 is the only variable id this layout accepts; any other id changes nothing and returns
        // false.
        if (7 == variableId) {
            setSeatModel((com.talbevel.pay2india.model.SeatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatModel(@Nullable com.talbevel.pay2india.model.SeatData SeatModel) {
        // Only stores the model: no dirty flag is set and no rebind is requested.
        this.mSeatModel = SeatModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once the flags are cleared, hasPendingBindings returns false until something sets a
            // flag again.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seatModel
        flag 1 (0x2L): null
    flag mapping end*/
}
