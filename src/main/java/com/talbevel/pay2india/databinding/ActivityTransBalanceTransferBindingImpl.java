/*
 * Maps the balance transfer layout into fourteen slots and writes a TransBalanceTransferModel into
 * four targets: the amount field, the visibility of the bank fields, the balance text and the bank
 * detail text. setModel registers the model as observed local field 0, and the included toolbar is
 * local field 1. Their changes arrive through onFieldChange and set dirty bits 0x1 and 0x2, while
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock and rereads the
 * model only when 0x1 or 0x4 is set. It always ends by running the toolbar's own pending bindings.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnAddBank, 3 btnSubmit, 4 etAmount, 5
 * linBaseLayout, 6 rGPaymentMode, 7 radioBank, 8 radioGroup, 9 radioImps, 10 radioMainWallet, 11
 * radioNeft, 12 mboundView12 (balance), 13 mboundView13 (bank detail).
 *
 * Binds the TransBalanceTransferModel: what etAmount, the balance and the bank detail show; the bank
 * fields (linBaseLayout) show in bank mode only.
 */
public class ActivityTransBalanceTransferBindingImpl extends ActivityTransBalanceTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 root, 1 toolbar, 2 to 11 views with ids, and 12 and 13, which are not
        // in the id table and are found by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddBank, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.etAmount, 4);
        sViewsWithIds.put(R.id.linBaseLayout, 5);
        sViewsWithIds.put(R.id.rGPaymentMode, 6);
        sViewsWithIds.put(R.id.radioBank, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.radioImps, 9);
        sViewsWithIds.put(R.id.radioMainWallet, 10);
        sViewsWithIds.put(R.id.radioNeft, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView12;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView13;

    public ActivityTransBalanceTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTransBalanceTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots read by onFieldChange: 0 for the
        // model and 1 for the toolbar.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomButton) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.example.user.customwidgets.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass reread the model even if setModel was never called.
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
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.transwallet.TransBalanceTransferModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.transwallet.TransBalanceTransferModel Model) {
        // The observer moves from the previous model to this one, so later property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 128 to this binding's listeners, then schedules the pass that applies
        // bit 0x1.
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
                return onChangeModel((com.talbevel.pay2india.viewmodel.transwallet.TransBalanceTransferModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.transwallet.TransBalanceTransferModel Model, int fieldId) {
        // Field id 0 or any of the four listed ids marks the model dirty; any other property
        // change returns false and triggers no rebind.
        if (fieldId == 0 || fieldId == 144 || fieldId == 170 || fieldId == 190 || fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only field id 0 sets bit 0x2. executeBindings never tests that bit, because the toolbar
        // updates its own views in executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during the pass sets
        // bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.transwallet.TransBalanceTransferModel model = mModel;
        java.lang.String modelAmount = null;
        boolean modelBankTransfer = false;
        java.lang.String modelBankDetail = null;
        double modelTransBalance = 0.0;

        // Mask 0x5 is the model bit 0x1 plus the refresh bit 0x4. After setModel, the flags are
        // 0x1 and 0x1 & 0x5 = 0x1, so the model is read. After only a toolbar change, 0x2 & 0x5 =
        // 0, so these views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model the defaults stand: null texts, no bank transfer and a balance of
            // 0.0.
            if (model != null) {
                modelAmount = model.getAmount();
                modelBankTransfer = model.isBankTransfer();
                modelBankDetail = model.getBankDetail();
                modelTransBalance = model.getTransBalance();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, modelAmount);
            // The bank fields show only while isBankTransfer is true; otherwise GONE also removes
            // their space from the layout.
            this.linBaseLayout.setVisibility(modelBankTransfer ? android.view.View.VISIBLE : android.view.View.GONE);
            // The raw balance passes through AppConstant.getRoundPrice before display; a null
            // model sends 0.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.talbevel.pay2india.util.AppConstant.getRoundPrice(modelTransBalance));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelBankDetail);
        }
        // This call sits outside the mask test, so the toolbar's pending bindings run on every
        // pass.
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
