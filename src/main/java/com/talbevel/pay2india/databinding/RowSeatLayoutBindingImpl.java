/*
 * Shows the seat number as text followed by one space. setSeatModel and invalidateAll record dirty
 * bits under the instance lock and then call requestRebind. executeBindings snapshots and clears
 * the bits and, when bit 0x1 (model) or 0x2 (full refresh) is set, reads getSeatNo and sets the
 * text. Because the constructor ends with invalidateAll, the view is filled on the first pass even
 * with no model.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowSeatLayoutBindingImpl extends RowSeatLayoutBinding  {

    /**
     * No included layouts and no id-only views exist, so both tables passed to mapBindings are
     * null.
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

    public RowSeatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: slot 0 is the RelativeLayout root and slot 1 is the
        // CustomTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSeatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tags that mapping used to find these views.
        this.mboundView0.setTag(null);
        this.txtView.setTag(null);
        // Stores this binding on the root so bind on the same view returns it.
        setRootTag(root);
        // Forces an initial pass so the text is set before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x2 alone triggers every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 maps to setSeatModel; the unchecked cast throws ClassCastException for a value
        // of another type, and any other id returns false.
        if (7 == variableId) {
            setSeatModel((com.talbevel.pay2india.model.SeatLayoutData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatModel(@Nullable com.talbevel.pay2india.model.SeatLayoutData SeatModel) {
        this.mSeatModel = SeatModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 7 hear about the change before the rebind is requested.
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
        // Snapshot and reset under the lock, so a setter running mid-pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model is null, so a missing model shows "0 ".
        int seatModelGetSeatNo = 0;
        com.talbevel.pay2india.model.SeatLayoutData seatModel = mSeatModel;
        java.lang.String javaLangStringSeatModelGetSeatNo = null;

        // With flags 0x1 or 0x2, the mask 0x3 gives a non-zero result and the number is formatted;
        // for example, seat 12 becomes "12 ".
        if ((dirtyFlags & 0x3L) != 0) {



                if (seatModel != null) {
                    // read seatModel.getSeatNo()
                    seatModelGetSeatNo = seatModel.getSeatNo();
                }


                // read (seatModel.getSeatNo()) + (" ")
                javaLangStringSeatModelGetSeatNo = (seatModelGetSeatNo) + (" ");
        }
        // Uses the same mask, so setText runs only when the string was rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtView, javaLangStringSeatModelGetSeatNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seatModel
        flag 1 (0x2L): null
    flag mapping end*/
}
