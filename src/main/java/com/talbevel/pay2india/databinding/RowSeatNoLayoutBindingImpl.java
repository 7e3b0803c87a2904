/*
 * Displays the integer seat number followed by one space. setSeatModel and invalidateAll set dirty
 * bits under the instance lock, then call requestRebind. executeBindings copies and clears the
 * bits and, when bit 0x1 (model) or 0x2 (full refresh) is set, reads getSeatNo and updates the
 * text. The constructor finishes with invalidateAll, so the text is set on the first pass even
 * without a model.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowSeatNoLayoutBindingImpl extends RowSeatNoLayoutBinding  {

    /**
     * No included layouts and no id-only views exist, so both mapping tables are null.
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

    public RowSeatNoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields two slots: 0 is the RelativeLayout root and 1 is the CustomTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSeatNoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing observable is watched and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that identified these views during mapping.
        this.mboundView0.setTag(null);
        this.txtView.setTag(null);
        // Associates this binding with the root so bind on the same view returns it.
        setRootTag(root);
        // Ensures the first rebind writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 suffices, because that bit alone recomputes every expression.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is recognised; the unchecked cast throws ClassCastException for a
        // non-SeatLayoutData value, and other ids return false.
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
        // Sets bit 0x1 under the same lock that executeBindings uses to read and clear flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 7 to listeners before requesting the rebind.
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
        // Snapshot and reset happen together, so a setter racing this pass keeps its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so a null model displays "0 ".
        int seatModelGetSeatNo = 0;
        com.talbevel.pay2india.model.SeatLayoutData seatModel = mSeatModel;
        java.lang.String javaLangStringSeatModelGetSeatNo = null;

        // Either bit passes the 0x3 mask; for example, seat 7 becomes the string "7 ".
        if ((dirtyFlags & 0x3L) != 0) {



                if (seatModel != null) {
                    // read seatModel.getSeatNo()
                    seatModelGetSeatNo = seatModel.getSeatNo();
                }


                // read (seatModel.getSeatNo()) + (" ")
                javaLangStringSeatModelGetSeatNo = (seatModelGetSeatNo) + (" ");
        }
        // The text is written only under the same mask, so it changes only when recomputed.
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
