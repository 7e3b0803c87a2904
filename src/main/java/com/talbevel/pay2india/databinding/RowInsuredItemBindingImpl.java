/*
 * Concrete binding for row_insured_item. The constructor resolves thirteen views, then
 * invalidateAll sets the full-rebind flag and requests a rebind. executeBindings copies title,
 * dob, first name, last name and relation from mInsured into the text fields, and on a full rebind
 * it also attaches text watchers. Those watchers push typed first and last names back into the
 * model. setInsured and executeBindings share mDirtyFlags under the instance lock: bit 0 means a
 * new model and bit 1 means a full rebind.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class RowInsuredItemBindingImpl extends RowInsuredItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 12 are found by id; slots 0 to 5 are the root and the five text fields the
        // binding writes to.
        sViewsWithIds.put(R.id.txtInsuredNo, 6);
        sViewsWithIds.put(R.id.llMian, 7);
        sViewsWithIds.put(R.id.txtInput, 8);
        sViewsWithIds.put(R.id.imgAdd, 9);
        sViewsWithIds.put(R.id.llTitle, 10);
        sViewsWithIds.put(R.id.llDob, 11);
        sViewsWithIds.put(R.id.imgSelect, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInsured.fname
            //         is mInsured.setFname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFName);
            // mInsured != null
            boolean mInsuredJavaLangObjectNull = false;
            // mInsured
            com.talbevel.pay2india.viewmodel.InsuredDetail mInsured = RowInsuredItemBindingImpl.this.mInsured;



            // Checks the model read at the moment of the event, so text typed before setInsured is
            // not stored anywhere.
            mInsuredJavaLangObjectNull = (mInsured) != (null);
            if (mInsuredJavaLangObjectNull) {




                mInsured.setFname(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same as the first-name listener, but reads etLname and calls setLname.
     */
    private androidx.databinding.InverseBindingListener etLnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInsured.lname
            //         is mInsured.setLname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLname);
            // mInsured != null
            boolean mInsuredJavaLangObjectNull = false;
            // mInsured
            com.talbevel.pay2india.viewmodel.InsuredDetail mInsured = RowInsuredItemBindingImpl.this.mInsured;



            mInsuredJavaLangObjectNull = (mInsured) != (null);
            if (mInsuredJavaLangObjectNull) {




                mInsured.setLname(((java.lang.String) callbackArg_0));
            }
        }
    };

    public RowInsuredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: indices 0 to 12, covering the root, five tagged text fields and seven
        // views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowInsuredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomEditText) bindings[1]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.example.user.customwidgets.CustomEditText) bindings[6]
            );
        // Clears the tags on the views that are written by the binding.
        this.editText.setTag(null);
        this.edtTitle.setTag(null);
        this.etFName.setTag(null);
        this.etLname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDob.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, but executeBindings tests 0x3, so every field is rewritten as
                // well as the watchers being attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or a setInsured call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only id this binding accepts; any other id returns false and changes nothing.
        if (26 == variableId) {
            setInsured((com.talbevel.pay2india.viewmodel.InsuredDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsured(@Nullable com.talbevel.pay2india.viewmodel.InsuredDetail Insured) {
        // The stored reference is not observed (no updateRegistration), so later changes inside
        // the InsuredDetail only show after another setInsured or invalidateAll.
        this.mInsured = Insured;
        synchronized(this) {
            // Marks a model change; the lock keeps this OR from being lost against the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 26 changed, then schedules the view
        // update.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock; a flag set after this point triggers another
        // pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String insuredTitle = null;
        java.lang.String insuredDob = null;
        java.lang.String insuredLname = null;
        com.talbevel.pay2india.viewmodel.InsuredDetail insured = mInsured;
        java.lang.String insuredFname = null;
        java.lang.String insuredRelation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five strings null, so the fields are set to null text
                // rather than keeping their old values.
                if (insured != null) {
                    // read insured.title
                    insuredTitle = insured.getTitle();
                    // read insured.dob
                    insuredDob = insured.getDob();
                    // read insured.lname
                    insuredLname = insured.getLname();
                    // read insured.fname
                    insuredFname = insured.getFname();
                    // read insured.relation
                    insuredRelation = insured.getRelation();
                }
        }
        // Example: right after construction dirty is 0x2; 0x2 & 0x3 is nonzero, so the texts are
        // written and, because 0x2 & 0x2 is nonzero, the watchers are attached. After setInsured
        // dirty is 0x1: the texts are rewritten, but the watchers are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, insuredRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, insuredTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFName, insuredFname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLname, insuredLname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDob, insuredDob);
        }
        // The watchers are attached only on a full rebind, so each field gets its listener once,
        // after the texts above have been set.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFName, null, null, null, etFNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLname, null, null, null, etLnameandroidTextAttrChanged);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insured
        flag 1 (0x2L): null
    flag mapping end*/
}
