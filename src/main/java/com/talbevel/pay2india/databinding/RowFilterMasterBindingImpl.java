/*
 * Shows a MasterData object's name in one text view of a row whose root is a LinearLayout. Setting
 * the model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the name and writes it
 * into txtFilter. A null model empties the text.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowFilterMasterBindingImpl extends RowFilterMasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowFilterMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the array. sIncludes and sViewsWithIds are both null,
        // so views are found only by their binding tags: index 0 is the root and index 1 is
        // txtFilter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowFilterMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFilter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings still passes the 0x3 test and fills txtFilter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 43 is accepted. Any other id returns false, telling the caller the variable is
        // not part of this layout. A value of another type fails the cast with ClassCastException.
        if (43 == variableId) {
            setMasterData((com.talbevel.pay2india.model.MasterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMasterData(@Nullable com.talbevel.pay2india.model.MasterData MasterData) {
        this.mMasterData = MasterData;
        synchronized(this) {
            // Bit 0x1 marks a new model. ORing keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are watched and none
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.model.MasterData masterData = mMasterData;
        java.lang.String masterDataName = null;

        // Mask 0x3 matches either a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (masterData != null) {
                    // read masterData.name
                    masterDataName = masterData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // masterDataName stays null when the model is null, which clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilter, masterDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): masterData
        flag 1 (0x2L): null
    flag mapping end*/
}
