/*
 * Shows a MasterData's name in a row's text view. setMasterData records the object, sets flag 0x1
 * and asks for a rebind. executeBindings then reads the name if either dirty bit is set and writes
 * it to the text view. Nothing here observes the MasterData itself. Changes made inside that
 * object reach the view only through another setMasterData or invalidateAll call.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 imgDelete, 2 mboundView2.
 *
 * Binds the MasterData: what mboundView2 show.
 */
public class RowSubMasterBindingImpl extends RowSubMasterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgDelete has an id but no expression, so it is located by that id and placed in slot 1.
        sViewsWithIds.put(R.id.imgDelete, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;

    public RowSubMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, imgDelete and the bound text view, which matches indexes 0 to 2
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSubMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed. That is why onFieldChange never
        // has a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass run before any data arrives, so the text view starts
        // empty.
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
        // Id 143 is the only one handled. For any other id this returns false and leaves the
        // binding unchanged.
        if (143 == variableId) {
            setMasterData((com.talbevel.pay2india.model.MasterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMasterData(@Nullable com.talbevel.pay2india.model.MasterData MasterData) {
        // Stored without calling updateRegistration, which matches the zero observed slots given
        // to the super constructor.
        this.mMasterData = MasterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means that a flag set during the
            // pass triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.model.MasterData masterData = mMasterData;
        java.lang.String masterDataName = null;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, which is non-zero. With no
        // MasterData set, the name stays null and the text view is set to empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (masterData != null) {
                masterDataName = masterData.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, masterDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): masterData
        flag 1 (0x2L): null
    flag mapping end*/
}
