/*
 * Shows a SeatData's name, followed by one space, in the single text view of a seat row.
 * setSeatModel stores the model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2. When the rebind runs, executeBindings reads and clears the flags under the object
 * lock and rewrites the text if either bit is set. The model is not observed, so a later change to
 * its name shows only after the model is set again or the binding is invalidated.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowSeatVsleeperBindingImpl extends RowSeatVsleeperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowSeatVsleeperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: slot 0 is the root RelativeLayout and slot 1 is the text view. With
        // no id map, views are found only by their binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSeatVsleeperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags after mapping leaves the views' tag property free.
        this.mboundView0.setTag(null);
        this.txtView.setTag(null);
        setRootTag(root);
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
        // 7 is the variable id for the seat model; any other id returns false, meaning this layout
        // does not use that variable.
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
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Takes a snapshot of the flags and zeroes them in one locked step, so a model set
            // while binding runs marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.model.SeatData seatModel = mSeatModel;
        java.lang.String seatModelNameJavaLangString = null;
        java.lang.String seatModelNameJavaLangStringSeatModelName = null;

        // 0x3 covers both a model change (0x1) and a full invalidation (0x2). With no model the
        // name stays null and the concatenation gives "null ".
        if ((dirtyFlags & 0x3L) != 0) {



                if (seatModel != null) {
                    // read seatModel.name
                    seatModelNameJavaLangString = seatModel.getName();
                }


                // read (seatModel.name) + (" ")
                seatModelNameJavaLangStringSeatModelName = (seatModelNameJavaLangString) + (" ");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtView, seatModelNameJavaLangStringSeatModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): seatModel
        flag 1 (0x2L): null
    flag mapping end*/
}
