/*
 * Two-way binding between a row and a CancellationPolicyRowModel. The model's message fills
 * TextViewLabel and its price fills etDemoTextViewValue, and edits in either view are written back
 * into the model. Forward updates follow the dirty flags: the setter sets bit 0x1, and
 * executeBindings snapshots and clears the bits, reads both getters and sets both texts. The
 * reverse path runs through two InverseBindingListener fields, which are attached as text watchers
 * only when the full-refresh bit 0x2 is set, as the constructor does through invalidateAll. The
 * model itself is not observed, so its own changes show only after the setter runs again.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talbevel.pay2india.R;

public class RowCancellationPolicyBindingImpl extends RowCancellationPolicyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 3);
        // linMain and imgRight carry no binding tags, so they are located by id into slots 3 and
        // 4.
        sViewsWithIds.put(R.id.imgRight, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener TextViewLabelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCancellationPolicy.message
            //         is mCancellationPolicy.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TextViewLabel);
            // localize variables for thread safety
            // mCancellationPolicy
            com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel mCancellationPolicy = RowCancellationPolicyBindingImpl.this.mCancellationPolicy;
            // mCancellationPolicy != null
            boolean mCancellationPolicyJavaLangObjectNull = false;



            mCancellationPolicyJavaLangObjectNull = (mCancellationPolicy) != (null);
            // With no model attached, the edited text is discarded.
            if (mCancellationPolicyJavaLangObjectNull) {




                mCancellationPolicy.setMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the label listener for the value view and stores the text as the model's price.
     */
    private androidx.databinding.InverseBindingListener etDemoTextViewValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCancellationPolicy.price
            //         is mCancellationPolicy.setPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDemoTextViewValue);
            // localize variables for thread safety
            // mCancellationPolicy
            com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel mCancellationPolicy = RowCancellationPolicyBindingImpl.this.mCancellationPolicy;
            // mCancellationPolicy != null
            boolean mCancellationPolicyJavaLangObjectNull = false;



            mCancellationPolicyJavaLangObjectNull = (mCancellationPolicy) != (null);
            if (mCancellationPolicyJavaLangObjectNull) {




                mCancellationPolicy.setPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RowCancellationPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two tagged text views at 1 and 2, and the id-mapped views
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCancellationPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes imgRight before linMain, so slot 4 is passed ahead of
        // slot 3.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.TextViewLabel.setTag(null);
        this.etDemoTextViewValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass both fills the texts and installs the watchers.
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
        // The setter also passes 49 to notifyPropertyChanged; any other id returns false.
        if (49 == variableId) {
            setCancellationPolicy((com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancellationPolicy(@Nullable com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel CancellationPolicy) {
        this.mCancellationPolicy = CancellationPolicy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model is registered (the local field count is 0), so no field change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancellationPolicyPrice = null;
        java.lang.String cancellationPolicyMessage = null;
        com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel cancellationPolicy = mCancellationPolicy;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and null text goes to both views.
                if (cancellationPolicy != null) {
                    // read cancellationPolicy.price
                    cancellationPolicyPrice = cancellationPolicy.getPrice();
                    // read cancellationPolicy.message
                    cancellationPolicyMessage = cancellationPolicy.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the texts are set before the watchers below exist, so the initial
            // values are not written back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextViewLabel, cancellationPolicyMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextViewValue, cancellationPolicyPrice);
        }
        // Tested against 0x2 alone, so a plain setter call (0x1) refreshes the texts and leaves
        // the watchers already attached as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TextViewLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TextViewLabelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemoTextViewValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemoTextViewValueandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancellationPolicy
        flag 1 (0x2L): null
    flag mapping end*/
}
