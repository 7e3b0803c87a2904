/*
 * Two-way binding between a FillDetail and two CustomEditText fields: the mobile number in
 * etDemoTextView and the email in mboundView1. setFillDetail registers the model as observed field
 * 0, so the model's change notifications arrive in onFieldChange and set the same dirty bit as the
 * setter. executeBindings writes mobileNo and email into the fields. On a full pass it also
 * installs text watchers whose InverseBindingListeners copy user edits back through setMobileNo
 * and setEmail.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.example.user.customwidgets.CustomEditText;

public class RowFillContactInfoBindingImpl extends RowFillContactInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression take slots 3 to 5, after the tagged slots 0
        // to 2.
        sViewsWithIds.put(R.id.etTitle, 3);
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.imgLeft, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomEditText mboundView1;

    public RowFillContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: three tagged views plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowFillContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the FillDetail is the only observed object, registered at index 0.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.etDemoTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes after all fields are set; its 0x2 full pass installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which both pushes model values (0x3 mask) and attaches the watchers
                // (0x2 only).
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
        // Only variable id 109 maps to this layout; any other id returns false.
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
        // Registers the new model as local field 0 and drops the listener on the previous one, so
        // only the current model's notifications reach onFieldChange.
        updateRegistration(0, FillDetail);
        this.mFillDetail = FillDetail;
        synchronized(this) {
            // Sets only 0x1, so a model swap refreshes the text but does not attach the watchers
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registration; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFillDetail((com.talbevel.pay2india.viewmodel.FillDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFillDetail(com.talbevel.pay2india.viewmodel.FillDetail FillDetail, int fieldId) {
        // Only notifications with field id 0 mark the model dirty. Returning true makes
        // ViewDataBinding schedule a rebind; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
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
        // Read once so the pass uses one model even if setFillDetail runs concurrently.
        com.talbevel.pay2india.viewmodel.FillDetail fillDetail = mFillDetail;
        java.lang.String fillDetailMobileNo = null;
        java.lang.String fillDetailEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null.
                if (fillDetail != null) {
                    // read fillDetail.mobileNo
                    fillDetailMobileNo = fillDetail.getMobileNo();
                    // read fillDetail.email
                    fillDetailEmail = fillDetail.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // writing back a value a listener just stored does not reset the field being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextView, fillDetailMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fillDetailEmail);
        }
        // Watchers are attached only on a full pass. The listeners read mFillDetail each time they
        // fire, so they follow later model swaps without being attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemoTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemoTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // callback impls
    private InverseBindingListener etDemoTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fillDetail.mobileNo.get()
            //         is fillDetail.mobileNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDemoTextView);
            // localize variables for thread safety
            // fillDetail != null
            boolean fillDetailJavaLangObjectNull = false;
            // fillDetail
            com.talbevel.pay2india.viewmodel.FillDetail fillDetail = mFillDetail;



            // With no model set, the edit stays only in the view.
            fillDetailJavaLangObjectNull = (fillDetail) != (null);
            if (fillDetailJavaLangObjectNull) {




                fillDetail.setMobileNo((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for the email field: edits in mboundView1 go to setEmail, or are dropped if
     * mFillDetail is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fillDetail.email.get()
            //         is fillDetail.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // fillDetail
            com.talbevel.pay2india.viewmodel.FillDetail fillDetail = mFillDetail;
            // fillDetail != null
            boolean fillDetailJavaLangObjectNull = false;



            fillDetailJavaLangObjectNull = (fillDetail) != (null);
            if (fillDetailJavaLangObjectNull) {




                fillDetail.setEmail((java.lang.String) callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fillDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
