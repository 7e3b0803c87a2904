/*
 * Keeps a proof-id edit text in the proof-detail row in step with a FillDetail in both directions.
 * setFillDetail observes the detail and sets bit 0x1, a proofId notification (id 107) sets bit
 * 0x2, and invalidateAll sets bit 0x4. executeBindings copies proofId into the edit text when any
 * of the three bits is set. It attaches the text watcher only under 0x4. The inverse listener
 * writes typed text back through setProofId.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talbevel.pay2india.R;

public class RowFillProofDetailBindingImpl extends RowFillProofDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and spinner have only ids and take slots 2 and 3. Slot 0 is the root and slot
        // 1 is the edit text bound to proofId.
        sViewsWithIds.put(R.id.etTitle, 2);
        sViewsWithIds.put(R.id.spinner, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 has no id of its own and is the view both read from and written to for proofId.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mboundView1;
    // Inverse Binding Event Handlers

        private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of fillDetail.proofId
                //         is fillDetail.setProofId((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                // localize variables for thread safety
                // fillDetail
                com.talbevel.pay2india.viewmodel.FillDetail fillDetail = mFillDetail;
                // fillDetail != null
                boolean fillDetailJavaLangObjectNull = false;

                fillDetailJavaLangObjectNull = (fillDetail) != (null);
                if (fillDetailJavaLangObjectNull) {
                    fillDetail.setProofId(callbackArg_0);
                }
            }
        };

    public RowFillProofDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots because the views use indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFillProofDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass both fills the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit in this class, one position higher than in the other
                // rows because 0x2 is used for proofId.
                mDirtyFlags = 0x4L;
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
        // Moves observation at local field 0 to the new detail, so its proofId notifications reach
        // onChangeFillDetail.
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
            // A whole-object change sets bit 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 107: proofId property id
            case 107: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Reads the pending bits and resets them under the lock, so notifications that arrive
            // during the update are kept for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fillDetail
        com.talbevel.pay2india.viewmodel.FillDetail fillDetail = mFillDetail;
        // fillDetail.proofId
        java.lang.String fillDetailProofId = null;

        // Mask 0x7 takes any of the three bits. For example, after a proofId notification
        // dirtyFlags is 0x2: 0x2 & 0x7 is not zero, so the text is refreshed, while 0x2 & 0x4 is
        // zero, so the watcher is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
                // Without a detail, proofId stays null and null is passed to setText.
                if (fillDetail != null) {
                    // read fillDetail.proofId
                    fillDetailProofId = fillDetail.getProofId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fillDetailProofId);
        }
        // The watcher is attached only on the full refresh, which here is the pass right after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
