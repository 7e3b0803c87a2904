/*
 * Keeps three text fields of the activity_matm screen in two-way sync with a WalletModel, and
 * nests the toolbar binding. Model changes arrive through onFieldChange, which ORs bits into
 * mDirtyFlags and returns true. executeBindings later takes those bits and refreshes only the text
 * fields whose masks they hit. Edits made in the views flow back through three
 * InverseBindingListener fields, which call the model's setters. Every access to mDirtyFlags
 * happens under a lock on this binding, so callbacks on other threads can add bits while a bind
 * pass is running.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talbevel.pay2india.viewmodel.WalletModel;

public class ActivityMatmBindingImpl extends ActivityMatmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: slot 0 is the root, slots 1 to 3 hold the type, mobile and amount
        // fields, slot 4 holds the toolbar include, and slots 5 to 8 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar_layout include lives inside the slot 0 view, and its binding object is
        // stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        // Maps view ids to slot indexes so that the constructor's casts on the bindings array pick
        // the right views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linMain, 5);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.layCustomerId, 6);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linAmount, 7);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnRecharge, 8);
    }
    /**
     * Runs when edtType's text changes. It copies the text into the model's transaction type, and
     * drops the edit if no model is bound yet.
     */
    private InverseBindingListener edtTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of walletModel.transactionType
            //         is walletModel.setTransactionType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtType);
            // localize variables for thread safety
            WalletModel walletModel = mWalletModel;
            // walletModel != null
            boolean walletModelTransactionTypeJavaLangObjectNull = false;



            walletModelTransactionTypeJavaLangObjectNull = (walletModel) != (null);
            if (walletModelTransactionTypeJavaLangObjectNull) {


                walletModel.setTransactionType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etAmount's current text back through setAmount. Nothing happens while mWalletModel is
     * null.
     */
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of walletModel.amount
            //         is walletModel.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            WalletModel walletModel = mWalletModel;
            // walletModel != null
            boolean walletModelAmountJavaLangObjectNull = false;



            walletModelAmountJavaLangObjectNull = (walletModel) != (null);
            if (walletModelAmountJavaLangObjectNull) {


                walletModel.setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etMobileNo's current text back through setMobile. Nothing happens while mWalletModel
     * is null.
     */
    private InverseBindingListener etMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of walletModel.mobile
            //         is walletModel.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobileNo);
            // localize variables for thread safety
            WalletModel walletModel = mWalletModel;
            // walletModel != null
            boolean walletModelMobileJavaLangObjectNull = false;



            walletModelMobileJavaLangObjectNull = (walletModel) != (null);
            if (walletModelMobileJavaLangObjectNull) {


                walletModel.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    
    /**
     * Bits: 0x1 means the model was replaced or fully changed; 0x2 means the toolbar binding
     * changed; 0x4, 0x8 and 0x10 mean transaction type, mobile and amount changed; 0x20 means a
     * full rebind. Starting at -1 marks everything dirty until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMatmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-slot array laid out as described for
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMatmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the WalletModel, registered in setWalletModel, and slot
        // 1 is the toolbar binding, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags on the views that were located by tag rather than by id, so those views
        // hold no leftover tag values.
        this.edtType.setTag(null);
        this.etAmount.setTag(null);
        this.etMobileNo.setTag(null);
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 lies inside every mask in executeBindings, so
                // one full pass refreshes all three texts and re-attaches the watchers.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding is invalidated as well, so a full refresh reaches the nested layout
        // too.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and so does pending work in the toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 176 is accepted. Any other id returns false, so the caller knows the
        // variable was not applied here.
        if (176 == variableId) {
            setWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletModel(@Nullable com.talbevel.pay2india.viewmodel.WalletModel WalletModel) {
        // Moves the change subscription in slot 0 to the new model, so later notifications from it
        // reach onFieldChange.
        updateRegistration(0, WalletModel);
        this.mWalletModel = WalletModel;
        synchronized(this) {
            // 0x1 is in every read mask, so a new model refreshes all three fields on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar binding as well.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observable slot: slot 0 is the model and slot 1 is the toolbar
        // binding. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletModel(com.talbevel.pay2india.viewmodel.WalletModel WalletModel, int fieldId) {
        // Field id 0 marks the whole model as changed and sets the same bit as replacing it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // Field id 40 sets 0x4, which executeBindings uses to refresh only edtType.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // Field id 99 sets 0x8, which gates only the mobile read and etMobileNo.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 214) {
            // Field id 214 sets 0x10, which gates only the amount read and etAmount.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other field ids are ignored and trigger no rebind.
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2. The nested layout refreshes through
                    // executeBindingsOn instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so any change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletModelTransactionType = null;
        java.lang.String walletModelAmount = null;
        java.lang.String walletModelMobile = null;
        com.talbevel.pay2india.viewmodel.WalletModel walletModel = mWalletModel;

        // 0x3d is every bit except 0x2. A change that only touches the toolbar skips all model
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // For example, when only field 99 fires, the bits are 0x8. 0x31 & 0x8 and 0x25 & 0x8
            // are both 0, and 0x29 & 0x8 is nonzero, so only getMobile is called.
            if (((dirtyFlags & 0x31L) != 0)) {

                    // With no model bound, the string stays null and the matching field is set to
                    // null text below.
                    if (walletModel != null) {
                        // read walletModel.amount
                        walletModelAmount = walletModel.getAmount();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (walletModel != null) {
                        // read walletModel.mobile
                        walletModelMobile = walletModel.getMobile();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (walletModel != null) {
                        // read walletModel.transactionType
                        walletModelTransactionType = walletModel.getTransactionType();
                    }
            }
        }
        // The write masks match the read masks above, so a field is written only when its value
        // was just read.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtType, walletModelTransactionType);
        }
        // Watchers are attached only on a full rebind, which the constructor triggers, so each
        // field gets its listener on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, walletModelAmount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, walletModelMobile);
        }
        // Runs the toolbar binding's pending work as part of this pass.
        executeBindingsOn(included);
    }
}
