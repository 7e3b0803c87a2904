/*
 * Binds a SuratMoneyModel to the reference and OTP screen in both directions. setModel registers
 * the model in observation slot 0, and the toolbar sits in slot 1. Changes in either slot set bits
 * in mDirtyFlags under the binding's lock and ask for a rebind. executeBindings copies and clears
 * the flags, reads six model getters when the model bit or the full-refresh bit is set, and writes
 * text, hint and visibility to the views. Two InverseBindingListener fields carry user edits in
 * etNumber and etAmount back into the model; they are attached only on a full refresh.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnProcced, 3 btnTopUp, 4 etAmount, 5
 * etNumber, 6 mboundView6.
 *
 * Binds the SuratMoneyModel: the text of etNumber, etAmount both ways; what mboundView6, etNumber,
 * etAmount, btnTopUp, btnProcced, btnProcced show.
 */
public class ActivityReferenceAndOtpBindingImpl extends ActivityReferenceAndOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, toolbar 1, id-mapped views 2 to 5, and mboundView6, which is not in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnProcced, 2);
        sViewsWithIds.put(R.id.btnTopUp, 3);
        sViewsWithIds.put(R.id.etAmount, 4);
        sViewsWithIds.put(R.id.etNumber, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    /**
     * Fires on each etNumber text change once attached; with no model set, the edit is not stored
     * anywhere.
     */
    private androidx.databinding.InverseBindingListener etNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.cardRefenceNo: model.setCardRefenceNo(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
            if (model != null) {
                model.setCardRefenceNo(text);
            }
        }
    };
    /**
     * Works like the etNumber listener but feeds etAmount's text, still a String, to setAmount.
     */
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.amount: model.setAmount(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
            if (model != null) {
                model.setAmount(text);
            }
        }
    };

    public ActivityReferenceAndOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReferenceAndOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the model in slot 0 and the toolbar in slot 1, matching
        // onFieldChange's cases.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomButton) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, so the first pass both fills the views and attaches the text
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-refresh bit drops any pending 0x1 or 0x2, since the pass it
                // triggers redoes what 0x1 covers and runs the toolbar anyway.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 128 is accepted, the same id that setModel announces through
        // notifyPropertyChanged.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel Model) {
        // Registering first moves observation from any previous model to this one; a null model
        // just ends observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its model variable changed.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel Model, int fieldId) {
        // fieldId 0 is the library's id for a change of the whole object; any id not listed
        // returns false and causes no rebind.
        if (fieldId == 0 || fieldId == 27 || fieldId == 61 || fieldId == 80 || fieldId == 114 || fieldId == 214 || fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask in executeBindings; the toolbar's own pass, run
                    // through executeBindingsOn, covers it.
                    mDirtyFlags |= 0x2L;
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
        com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
        java.lang.String modelHeaderMsg = null;
        java.lang.String modelCardRefenceNo = null;
        java.lang.String modelHint = null;
        java.lang.String modelAmount = null;
        boolean modelTopUp = false;
        java.lang.String modelBtnText = null;

        // 0x5 joins the model bit 0x1 and the full-refresh bit 0x4; after setModel alone the flags
        // are 0x1, and 0x1 & 0x5 is nonzero, so the views refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model every text is set from null and modelTopUp stays false, so the
            // top-up controls are hidden.
            if (model != null) {
                modelHeaderMsg = model.getHeaderMsg();
            }
            if (model != null) {
                modelCardRefenceNo = model.getCardRefenceNo();
            }
            if (model != null) {
                modelHint = model.getHint();
            }
            if (model != null) {
                modelAmount = model.getAmount();
            }
            if (model != null) {
                modelTopUp = model.isTopUp();
            }
            if (model != null) {
                modelBtnText = model.getBtnText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelHeaderMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, modelCardRefenceNo);
            this.etNumber.setHint(modelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, modelAmount);
            // modelTopUp picks one of two states: true shows etAmount and btnTopUp and hides
            // btnProcced, false does the reverse.
            this.etAmount.setVisibility(modelTopUp ? View.VISIBLE : View.GONE);
            this.btnTopUp.setVisibility(modelTopUp ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProcced, modelBtnText);
            this.btnProcced.setVisibility(modelTopUp ? View.GONE : View.VISIBLE);
        }
        // Only the full-refresh bit attaches the watchers; a later setModel leaves flags 0x1, and
        // 0x1 & 0x4 is 0, so the first pass's watchers stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        // Runs unconditionally, so the toolbar is brought up to date at the end of every pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
