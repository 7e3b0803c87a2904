/*
 * Keeps six edit text fields in two-way sync with a BankModel, and shows the attachment
 * RecyclerView only when the model's pay slip list has items. setModel and observable property
 * changes (through onFieldChange and onChangeModel) set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the properties
 * whose bits are set, and pushes them into the views. Text the user types flows back through the
 * inverse listeners, which executeBindings installs on the first pass after invalidateAll and
 * which call the model's setters. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.viewmodel.AttachmentItem;
import com.talbevel.pay2india.viewmodel.transwallet.BankModel;

public class ActivityAddBankBindingImpl extends ActivityAddBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 12 slots; the root layout (index 0) includes toolbar_layout, and
        // that include's binding is placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        // Views that have an id but no expression are mapped to fixed slots 9 to 11, which the
        // private constructor reads back as the image view and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.imgAttach, 9);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnCancel, 10);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnSubmit, 11);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountHolderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account holder field's text changes and copies the text into the model;
        // with no model set, the typed text is only kept in the view.
        @Override
        public void onChange() {
            // Inverse of model.accountHolder
            //         is model.setAccountHolder((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountHolder);
            // localize variables for thread safety
            // model
            BankModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAccountHolder(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way pattern for the account number: the view text goes to setAccountNo when a model
     * is present.
     */
    private androidx.databinding.InverseBindingListener etAccountNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accountNo
            //         is model.setAccountNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountNo);
            // localize variables for thread safety
            // model
            BankModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAccountNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the address field, writing through setAddress.
     */
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address
            //         is model.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // model
            BankModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the bank name field, writing through setBankName.
     */
    private androidx.databinding.InverseBindingListener etBankNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bankName
            //         is model.setBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankName);
            // localize variables for thread safety
            // model
            BankModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setBankName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the branch name field, writing through setBranchName.
     */
    private androidx.databinding.InverseBindingListener etBranchNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.branchName
            //         is model.setBranchName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBranchName);
            // localize variables for thread safety
            // model
            BankModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setBranchName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the IFSC code field, writing through setIfscCode.
     */
    private androidx.databinding.InverseBindingListener etIfscCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.ifscCode
            //         is model.setIfscCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIfscCode);
            // localize variables for thread safety
            // model
            BankModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setIfscCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 12-element array, using sIncludes and
     * sViewsWithIds to decide which view or included binding lands at each index.
     */
    public ActivityAddBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the model and slot 1 holds the
        // included toolbar, matching the cases in onFieldChange. Each cast pairs one array index
        // with one view; for example, bindings[7] is the RecyclerView.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[10]
            , (com.example.user.customwidgets.CustomButton) bindings[11]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[6]
            , (com.example.user.customwidgets.CustomEditText) bindings[1]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views' own tag
        // slots are free.
        this.etAccountHolder.setTag(null);
        this.etAccountNo.setTag(null);
        this.etAddress.setTag(null);
        this.etBankName.setTag(null);
        this.etBranchName.setTag(null);
        this.etIfscCode.setTag(null);
        this.linBaseLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view so the framework can find it again from that
        // view.
        setRootTag(root);
        // Marks everything pending so the first executeBindings fills every field and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x200 rather than OR-ing it in. Every mask tested in
                // executeBindings contains 0x200, so this single bit is enough to reread every
                // property and reach the watcher setup.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit, or if the included toolbar
        // reports pending work of its own.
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
        // Only id 128, the model variable, is accepted. Any other id returns false, so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
            // 128: id of the "model" variable
            if (128 == variableId) {
                setModel((BankModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BankModel Model) {
        // Observes the new model in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0. Passing null stops observing the previous model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 appears in every model-related mask in executeBindings, so replacing the
            // model rereads all seven properties.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable itself changed.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.included.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot: 0 is the model and 1 is the toolbar. A true result means dirty
        // bits were set and a rebind is wanted; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BankModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BankModel Model, int fieldId) {
        // A fieldId of 0 means the whole object reported a change, so bit 0x1 forces every
        // property to be reread. Each other recognised id sets one property bit. For example,
        // fieldId 204 sets 0x4, which matches only the 0x205 mask, so only etBankName is
        // rewritten. Unrecognised ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 204) {
            // model.bankName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            // model.branchName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 156) {
            // model.ifscCode
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // model.accountHolder
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 207) {
            // model.accountNo
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // model.address
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // model.paySlipList
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // A whole-object change on the toolbar binding sets bit 0x2.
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
        // Reads and clears the flags in one locked step. A change that arrives while binding is
        // running then sets new bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or 0. With no model, every text field is set to null and the
        // RecyclerView becomes GONE.
        java.lang.String modelBankName = null;
        java.lang.String modelIfscCode = null;
        java.lang.String modelAddress = null;
        BankModel model = mModel;
        int ModelPaySlipListJavaUtilArrayListSize = 0;
        boolean modelPaySlipListJavaUtilArrayListSizeInteger0 = false;
        java.lang.String modelBranchName = null;
        java.lang.String modelAccountHolder = null;
        java.util.ArrayList<AttachmentItem> modelPaySlipList = null;
        int modelPaySlipListInteger0ViewVISIBLEViewGONE = 0;
        java.lang.String modelAccountNo = null;

        // 0x3fd covers bits 0 to 9 except 0x2 (0x3ff minus 0x2), so a change that touched only the
        // toolbar skips all model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {

            // Each property mask is 0x200 (full refresh), plus 0x1 (model replaced), plus that
            // property's own bit; for example, 0x205 = 0x200 | 0x4 | 0x1 for the bank name.
            if ((dirtyFlags & 0x205L) != 0) {
                if (model != null) {
                    // read model.bankName
                    modelBankName = model.getBankName();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (model != null) {
                    // read model.ifscCode
                    modelIfscCode = model.getIfscCode();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (model != null) {
                    // read model.branchName
                    modelBranchName = model.getBranchName();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (model != null) {
                    // read model.accountHolder
                    modelAccountHolder = model.getAccountHolder();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (model != null) {
                    // read model.accountNo
                    modelAccountNo = model.getAccountNo();
                }
            }

            // 0x301 combines the full refresh bit, the model bit and the paySlipList bit 0x100. A
            // null list leaves the size at 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.paySlipList
                        modelPaySlipList = model.getPaySlipList();
                    }
                    if (modelPaySlipList != null) {
                        // read model.paySlipList.size()
                        ModelPaySlipListJavaUtilArrayListSize = modelPaySlipList.size();
                    }


                    // read (model.paySlipList.size()) > (0)
                    modelPaySlipListJavaUtilArrayListSizeInteger0 = (ModelPaySlipListJavaUtilArrayListSize) > (0);
                // Records the chosen branch as bit 0x800 or 0x400 in the local copy only;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x301L) != 0) {
                    if(modelPaySlipListJavaUtilArrayListSizeInteger0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ((model.paySlipList.size()) > (0)) ? (View.VISIBLE) : (View.GONE)
                    modelPaySlipListInteger0ViewVISIBLEViewGONE = ((modelPaySlipListJavaUtilArrayListSizeInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This uses the same mask as the read above, so a field is written only when its value was
        // actually fetched in this pass.
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountHolder, modelAccountHolder);
        }
        // Watchers are attached only on a full refresh (bit 0x200). Because each listener reads
        // mModel at call time, a later setModel does not need to reattach them.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountHolder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountHolderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBankNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBranchName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBranchNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIfscCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIfscCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountNo, modelAccountNo);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, modelAddress);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankName, modelBankName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBranchName, modelBranchName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIfscCode, modelIfscCode);
        }
        // Visibility changes only when the model or its pay slip list was flagged.
        if ((dirtyFlags & 0x301L) != 0) {
            this.recyclerView.setVisibility(modelPaySlipListInteger0ViewVISIBLEViewGONE);
        }
        // Runs the toolbar binding's pending work after this layout's views are updated.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): included
        flag 2 (0x4L): model.bankName
        flag 3 (0x8L): model.branchName
        flag 4 (0x10L): model.ifscCode
        flag 5 (0x20L): model.accountHolder
        flag 6 (0x40L): model.accountNo
        flag 7 (0x80L): model.address
        flag 8 (0x100L): model.paySlipList
        flag 9 (0x200L): null
        flag 10 (0x400L): model.paySlipList.size() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.paySlipList.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
