/*
 * Shows the seat name followed by one space in the row's text view. setSeatModel and invalidateAll
 * set bits in mDirtyFlags under the instance lock and then call requestRebind. executeBindings
 * later copies and clears those bits and, when bit 0x1 (model) or 0x2 (full refresh) is set, reads
 * the name and writes the text. The constructor ends with invalidateAll, so the first pass writes
 * the text even before any model is set.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowSeatHsleeperBindingImpl extends RowSeatHsleeperBinding  {

    /**
     * Both lookup tables stay null because this layout has no included layouts and no id-only
     * views for mapBindings to collect.
     */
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
    private final android.widget.RelativeLayout mboundView0;

    public RowSeatHsleeperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills two slots: index 0 is the RelativeLayout root and index
        // 1 is the CustomTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSeatHsleeperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.txtView.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so text is written even if setSeatModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already forces every expression in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; the value is cast without a check, so a non-SeatData
        // value throws ClassCastException. Any other id returns false.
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
        this.mSeatModel = SeatModel;
        synchronized(this) {
            // Marks bit 0x1 under the same lock that executeBindings uses when it reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 7 before scheduling the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter running during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.model.SeatData seatModel = mSeatModel;
        java.lang.String javaLangStringSeatModelGetName = null;

        // Mask 0x3 covers both bits; after setSeatModel the flags are 0x1, and 0x1 & 0x3 = 1 is
        // non-zero, so the name is read. For example, the name "A1" becomes "A1 ".
        if ((dirtyFlags & 0x3L) != 0) {



                if (seatModel != null) {
                    // read seatModel.getName()
                    javaLangStringSeatModelGetName = seatModel.getName();
                }


                // read (seatModel.getName()) + (" ")
                javaLangStringSeatModelGetName = javaLangStringSeatModelGetName + " ";
        }
        // Uses the same mask, so the text changes only when the value was recomputed; with flags 0
        // the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtView, javaLangStringSeatModelGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seatModel
        flag 1 (0x2L): null
    flag mapping end*/
}
