/*
 * Concrete binding between the card replacement form and a SuratMoneyModel. setModel observes the
 * model in local field 0, and the toolbar sits in field 1; dirty bits set by model changes and by
 * invalidateAll decide what executeBindings does. Under bit 0x1 or 0x4, four edit texts and a date
 * label are filled from the model, and the card-number flag decides which of two containers is
 * visible. Under 0x4 alone, text watchers are attached to the four edit texts, and their listeners
 * write typed text back through the model setters. The toolbar binding is invalidated, checked and
 * executed along with this one.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnCardNumber, 3 btnDob, 4 btnProcced, 5
 * etFirstName, 6 etMobileNo, 7 etNewReferenceNo, 8 etOldCardReference, 9 linDate, 10 mboundView10,
 * 11 mboundView11, 12 mboundView12.
 *
 * Binds the SuratMoneyModel: the text of etFirstName, etMobileNo, etNewReferenceNo,
 * etOldCardReference both ways; what mboundView10, mboundView11, mboundView12 show.
 */
public class ActivityCardReplacementBindingImpl extends ActivityCardReplacementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, the toolbar, eight views with ids, and slots 10 to 12, which
        // have no id and are reachable only through this array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Views with ids map to slots 2 to 9; the order of the entries does not matter, only the
        // slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCardNumber, 2);
        sViewsWithIds.put(R.id.btnDob, 3);
        sViewsWithIds.put(R.id.btnProcced, 4);
        sViewsWithIds.put(R.id.etFirstName, 5);
        sViewsWithIds.put(R.id.etMobileNo, 6);
        sViewsWithIds.put(R.id.etNewReferenceNo, 7);
        sViewsWithIds.put(R.id.etOldCardReference, 8);
        sViewsWithIds.put(R.id.linDate, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the model's date one way; it has no watcher, so nothing flows back to the model.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    /**
     * Visible only when the model's card-number flag is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Visible only when that flag is true, so after each pass exactly one of slots 11 and 12 is
     * shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Reads mModel at the moment of each edit, so text typed while no model is set is not stored
     * anywhere.
     */
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.firstName: model.setFirstName(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
            if (model != null) {
                model.setFirstName(text);
            }
        }
    };
    /**
     * Same pattern for the mobile number: getTextString gives the field's current text as a
     * String.
     */
    private androidx.databinding.InverseBindingListener etMobileNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobileNo: model.setMobileNo(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNo);
            com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
            if (model != null) {
                model.setMobileNo(text);
            }
        }
    };
    /**
     * Same pattern for the new reference number.
     */
    private androidx.databinding.InverseBindingListener etNewReferenceNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newReferenceNo: model.setNewReferenceNo(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewReferenceNo);
            com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
            if (model != null) {
                model.setNewReferenceNo(text);
            }
        }
    };
    /**
     * The view is etOldCardReference, but it writes through setOldReferenceNo, matching the getter
     * used in executeBindings.
     */
    private androidx.databinding.InverseBindingListener etOldCardReferenceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.oldReferenceNo: model.setOldReferenceNo(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldCardReference);
            com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
            if (model != null) {
                model.setOldReferenceNo(text);
            }
        }
    };

    public ActivityCardReplacementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13 slots from the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCardReplacementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the toolbar from slot 1 comes eighth
        // and linDate from slot 9 comes last.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomButton) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[6]
            , (com.example.user.customwidgets.CustomEditText) bindings[7]
            , (com.example.user.customwidgets.CustomEditText) bindings[8]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each unnamed bound view is kept in its own field, because the parent class exposes no
        // handle for it.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Called after every field, including the four listeners, has been set, so that the first
        // pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets bit 0x4, so watchers are attached only after a full
                // invalidate.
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
            setModel((com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel Model) {
        // Moves the property observer in slot 0 from any previous model to this one; with null it
        // only removes the old observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 128, the model, changed, then schedules a
        // rebind.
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
        // Field 0 means that every property changed; the other listed ids are specific properties
        // this layout reads. Any of them marks 0x1, which refreshes every model-driven view at
        // once.
        if (fieldId == 0 || fieldId == 25 || fieldId == 75 || fieldId == 174 || fieldId == 218) {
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
                    // Bit 0x2 is tested by no branch in executeBindings; the toolbar's own pass
                    // runs regardless.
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
            // Copied and cleared under the lock, so a change made during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
        java.lang.String modelFirstName = null;
        java.lang.String modelMobileNo = null;
        java.lang.String modelNewReferenceNo = null;
        java.lang.String modelOldReferenceNo = null;
        java.lang.String modelDate = null;
        // Defaults to false, so with no model set, slot 11 is shown and slot 12 is hidden.
        boolean modelCardNumber = false;

        // Mask 0x5 is model or full invalidate: after setModel alone the flags are 0x1, which runs
        // this branch and skips the watcher branch, since 0x1 & 0x4 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                modelFirstName = model.getFirstName();
            }
            if (model != null) {
                modelMobileNo = model.getMobileNo();
            }
            if (model != null) {
                modelNewReferenceNo = model.getNewReferenceNo();
            }
            if (model != null) {
                modelOldReferenceNo = model.getOldReferenceNo();
            }
            if (model != null) {
                modelDate = model.getDate();
            }
            if (model != null) {
                modelCardNumber = model.isCardNumber();
            }
        }
        // With a null model every string is null and the flag is false, and those values are
        // applied to the views as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, modelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, modelMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewReferenceNo, modelNewReferenceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldCardReference, modelOldReferenceNo);
            // The date goes only from model to view; changing it means changing the model's date,
            // not this label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelDate);
            // Example: isCardNumber() true gives slot 11 GONE and slot 12 VISIBLE; false gives the
            // reverse.
            this.mboundView11.setVisibility(modelCardNumber ? View.GONE : View.VISIBLE);
            this.mboundView12.setVisibility(modelCardNumber ? View.VISIBLE : View.GONE);
        }
        // Attaches a watcher to each editable field whose change callback is its inverse listener;
        // the three null callbacks add no other handlers.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewReferenceNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewReferenceNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldCardReference, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldCardReferenceandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings within this pass.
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
