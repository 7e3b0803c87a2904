/*
 * Binds one row holding two edit texts to a FillDetail, in both directions. setFillDetail stores
 * the object, watches it through local field 0 and marks dirty bit 0x1; invalidateAll marks bit
 * 0x2; both then ask for a rebind. executeBindings copies name and age into the edit texts when
 * either bit is set, and it attaches the text watchers only under bit 0x2. The two inverse
 * listeners push typed text back through setName and setAge. mDirtyFlags is the state these
 * methods share, and it is read and written under the object's lock.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talbevel.pay2india.R;

public class RowFillEditextBindingImpl extends RowFillEditextBinding  {

    /**
     * No other layouts are included in this row, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id are found through this table. Their slots, 3 to 8, come after
        // slots 0 to 2, which hold the root and the two edit texts that carry expressions. The
        // constructor reads each view back by the same slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPassanger, 3);
        sViewsWithIds.put(R.id.txtSeat, 4);
        sViewsWithIds.put(R.id.linMain, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.radioMale, 7);
        sViewsWithIds.put(R.id.radioFemale, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

        private InverseBindingListener etDemoTextViewandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of fillDetail.name
                //         is fillDetail.setName((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDemoTextView);
                // localize variables for thread safety
                // fillDetail
                com.talbevel.pay2india.viewmodel.FillDetail fillDetail = mFillDetail;
                // fillDetail != null
                boolean fillDetailJavaLangObjectNull = false;

                fillDetailJavaLangObjectNull = (fillDetail) != (null);
                if (fillDetailJavaLangObjectNull) {
                    fillDetail.setName(callbackArg_0);
                }
            }
        };
        /**
         * Counterpart for the second edit text: typed text goes to setAge on the bound detail, and
         * it is skipped while mFillDetail is null.
         */
        private InverseBindingListener etDemoTextView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of fillDetail.age
                //         is fillDetail.setAge((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDemoTextView2);
                // localize variables for thread safety
                // fillDetail != null
                boolean fillDetailJavaLangObjectNull = false;
                // fillDetail
                com.talbevel.pay2india.viewmodel.FillDetail fillDetail = mFillDetail;

                fillDetailJavaLangObjectNull = (fillDetail) != (null);
                if (fillDetailJavaLangObjectNull) {
                    fillDetail.setAge(callbackArg_0);
                }
            }
        };

    public RowFillEditextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots because the views use indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowFillEditextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects. Only the FillDetail is watched, and it is
        // registered at local field 0. The casts hand slots 1 and 2 to the edit texts and slots 3
        // to 8 to the id-only views, in the order the superclass constructor takes them.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomEditText) bindings[1]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.user.customwidgets.CustomRadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (com.example.user.customwidgets.CustomRadioButton) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            );
        // Clears the tag each bound view carried in the layout once the view has been found.
        this.etDemoTextView.setTag(null);
        this.etDemoTextView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 before first use, so the first binding pass fills both texts and also
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces every pending bit rather than adding to them. Bit 0x2
                // is the only bit that makes executeBindings attach the text watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 109 (fillDetail) belongs to this layout. Any other id leaves the binding
        // untouched and returns false to tell the caller the variable was not taken.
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
        // Re-points local field 0 to the new object, so later change callbacks from it arrive in
        // onFieldChange with localFieldId 0. A null argument means no object is watched.
        updateRegistration(0, FillDetail);
        this.mFillDetail = FillDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its fillDetail variable (id 109) changed.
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
        // Only field id 0, which means the whole object, sets a dirty bit. Notifications for any
        // other property id return false and do not mark this row for rebinding.
        switch (fieldId) {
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
            // Takes the pending bits and clears them under the lock. Changes that arrive while the
            // views are being updated then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fillDetail.age
        java.lang.String fillDetailAge = null;
        // fillDetail
        com.talbevel.pay2india.viewmodel.FillDetail fillDetail = mFillDetail;
        // fillDetail.name
        java.lang.String fillDetailName = null;

        // Mask 0x3 covers both bits. After setFillDetail alone, dirtyFlags is 0x1: the texts are
        // refreshed, but 0x1 & 0x2 is 0, so the watchers are not re-attached. After invalidateAll,
        // dirtyFlags is 0x2, and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no detail set, both strings stay null and are still passed to setText.
                if (fillDetail != null) {
                    // read fillDetail.age
                    fillDetailAge = fillDetail.getAge();
                    // read fillDetail.name
                    fillDetailName = fillDetail.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextView, fillDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextView2, fillDetailAge);
        }
        // The watchers are attached only on a full invalidate, which in practice is the first pass
        // after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemoTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemoTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemoTextView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemoTextView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
