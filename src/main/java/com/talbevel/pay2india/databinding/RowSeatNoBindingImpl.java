/*
 * Writes the seat name plus a trailing space into the row's text view. setSeatModel and
 * invalidateAll set bits in mDirtyFlags under the instance lock and call requestRebind.
 * executeBindings copies and clears the bits and, when bit 0x1 (model) or 0x2 (full refresh) is
 * present, reads getName and sets the text. The constructor's final invalidateAll guarantees one
 * pass even before a model is set.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowSeatNoBindingImpl extends RowSeatNoBinding  {

    /**
     * Both tables are null because the layout has no includes and no id-only views.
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

    public RowSeatNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: 0 holds the RelativeLayout root and 1 holds the
        // CustomTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSeatNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0 and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tags that located these views during mapping.
        this.mboundView0.setTag(null);
        this.txtView.setTag(null);
        // Links this binding to the root view so bind on it can find the binding.
        setRootTag(root);
        // Queues an initial full pass so the text is set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because that bit alone recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; the cast is unchecked, so a non-SeatData value throws
        // ClassCastException, and other ids return false.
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
        // Bit 0x1 is set under the lock that executeBindings uses to read and clear flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 7 listeners, then schedules the rebind.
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
        // Reading and zeroing together means a concurrent setter's bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.model.SeatData seatModel = mSeatModel;
        java.lang.String javaLangStringSeatModelGetName = null;

        // Mask 0x3 matches a model change (0x1) or full refresh (0x2); for example, the name "B4"
        // yields "B4 ".
        if ((dirtyFlags & 0x3L) != 0) {



                if (seatModel != null) {
                    // read seatModel.getName()
                    javaLangStringSeatModelGetName = seatModel.getName();
                }


                // read (seatModel.getName()) + (" ")
                javaLangStringSeatModelGetName = javaLangStringSeatModelGetName + " ";
        }
        // Uses the same mask, so the text is set only when the string was recomputed.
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
