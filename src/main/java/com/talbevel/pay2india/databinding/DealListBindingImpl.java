/*
 * Binds a layout whose root is a CardView holding one RecyclerView, and accepts a dealModel
 * variable that no view expression reads. The public constructor lets mapBindings collect two
 * views into a slot array: the root at slot 0 and the RecyclerView at slot 1 through the id table.
 * It hands these to the parent and marks everything dirty. Because executeBindings only clears the
 * flags, a rebind changes nothing on screen.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;

public class DealListBindingImpl extends DealListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the two-slot array that mapBindings fills; the private constructor casts
        // bindings[1] to RecyclerView for the parent's field.
        sViewsWithIds.put(R.id.listRecycler, 1);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    // Methods

    public DealListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DealListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has no registered source to act
        // on.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag from the mapping below; hasPendingBindings stays true
                // until executeBindings clears it.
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
        // 59: dealModel
        if (59 == variableId) {
            setDealModel((com.talbevel.pay2india.viewmodel.DealModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealModel(@Nullable com.talbevel.pay2india.viewmodel.DealModel DealModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no
        // binding depends on dealModel.
        this.mDealModel = DealModel;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealModel
        flag 1 (0x2L): null
    flag mapping end*/
}
