/*
 * Shows a BookingModel's getValue() and getAmt() results in two CustomTextViews under a root
 * LinearLayout. The texts are updated when the model is replaced or reports a change to certain
 * fields. Replacing the model, or one of those field changes, sets bit 0x1 under the lock.
 * invalidateAll sets bit 0x2 under the same lock. executeBindings takes and clears both bits and,
 * when either was set, rereads the model and writes both texts. setBookingModel registers the
 * model in local field slot 0, which routes its change callbacks through onFieldChange to
 * onChangeBookingModel.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 mboundView1, 2 mboundView2.
 *
 * Binds the BookingModel: what mboundView1, mboundView2 show.
 */
public class RowBookingSelectionBindingImpl extends RowBookingSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the two text views are not found by id; mapBindings places them at slots 1
        // and 2 through their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;

    public RowBookingSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 gives the root at slot 0 and the two text views at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowBookingSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the observed model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the mapping tag left on a bound view once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, set when no model is involved. The mask 0x3L in executeBindings
                // includes it, so the constructor's call makes one pass that writes the texts,
                // null if no model is set yet.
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
        if (29 == variableId) {
            setBookingModel((com.talbevel.pay2india.viewmodel.BookingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingModel(@Nullable com.talbevel.pay2india.viewmodel.BookingModel BookingModel) {
        // Registers the new model in slot 0 for change callbacks, replacing any earlier
        // registration in that slot.
        updateRegistration(0, BookingModel);
        this.mBookingModel = BookingModel;
        synchronized(this) {
            // Sets flag 0 so the next pass rereads both getters from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 29 that setVariable accepts.
        notifyPropertyChanged(29);
        // Schedules a pass; the texts change at that pass, not within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBookingModel((com.talbevel.pay2india.viewmodel.BookingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookingModel(com.talbevel.pay2india.viewmodel.BookingModel BookingModel, int fieldId) {
        // Only field ids 0, 201 and 211 mark the texts dirty and return true; any other field
        // change is ignored.
        if (fieldId == 0 || fieldId == 201 || fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so both getters use the same instance even if setBookingModel runs
        // during the pass.
        com.talbevel.pay2india.viewmodel.BookingModel bookingModel = mBookingModel;
        java.lang.String bookingModelValue = null;
        java.lang.String bookingModelAmt = null;

        // Example: constructor sets 0x2, setBookingModel adds 0x1, so dirtyFlags is 0x3, the test
        // passes and both getters run; if no bit is set, the method reads and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both strings null, so both views are given null text.
            if (bookingModel != null) {
                bookingModelValue = bookingModel.getValue();
            }
            if (bookingModel != null) {
                bookingModelAmt = bookingModel.getAmt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter writes the text only when it differs from what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookingModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookingModelAmt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingModel
        flag 1 (0x2L): null
    flag mapping end*/
}
