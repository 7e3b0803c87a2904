/*
 * Shows a FillDetail's seat name and total in two text views of the fare-detail row; this binding
 * only displays data and has no inverse binding. setFillDetail stores and observes the detail and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * lock, reads seatName and total, and formats the total as text. It writes both values whenever
 * either bit is set.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class RowFillFareDetailBindingImpl extends RowFillFareDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 3 to 5, while slots 0 to 2 hold the root and the two text
        // views that carry expressions.
        sViewsWithIds.put(R.id.etTitle, 3);
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.btnProcess, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 receives seatName and mboundView2 receives the formatted total. Neither view has
     * an id, so they are reached only through these fields.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;

    public RowFillFareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots because the views use indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowFillFareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: btnProcess
        // comes from slot 5, etTitle from slot 3 and linMain from slot 4.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-refresh bit 0x2.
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
        // 109: fillDetail variable id
        if (109 == variableId) {
            setFillDetail((com.talbevel.pay2india.viewmodel.FillDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFillDetail(@Nullable com.talbevel.pay2india.viewmodel.FillDetail FillDetail) {
        // Moves the observation at local field 0 to the new detail, so change callbacks come from
        // the object now shown.
        updateRegistration(0, FillDetail);
        this.mFillDetail = FillDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFillDetail((com.talbevel.pay2india.viewmodel.FillDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFillDetail(com.talbevel.pay2india.viewmodel.FillDetail FillDetail, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (field id 0) marks the row dirty. Other property ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the pending bits and clears them under the lock before any view is
            // touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fillDetail.total
        int fillDetailTotal = 0;
        // fillDetail.seatName
        java.lang.String fillDetailSeatName = null;
        // fillDetail
        com.talbevel.pay2india.viewmodel.FillDetail fillDetail = mFillDetail;
        // fillDetail.total + " "
        java.lang.String fillDetailTotalJavaLangStringCat = null;

        // Either bit triggers a full read, because this layout has just the one variable and no
        // separate per-property bits.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fillDetail != null) {
                    // read fillDetail.seatName
                    fillDetailSeatName = fillDetail.getSeatName();
                    // read fillDetail.total
                    fillDetailTotal = fillDetail.getTotal();
                }

                // read fillDetail.total + " "
                fillDetailTotalJavaLangStringCat = (fillDetailTotal) + (" ");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fillDetailSeatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fillDetailTotalJavaLangStringCat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
