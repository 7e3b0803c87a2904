/*
 * Concrete binding for row_item_ifsc that keeps one text field in step with an observable
 * DemoModel. setDemoModel registers the model in observed slot 0, so property-change events arrive
 * at onFieldChange, set dirty bits and request a rebind. executeBindings reads hint, editable and
 * value from the model and writes only the parts whose bits are set. A text watcher writes what
 * the user types back to the model through setValue. The setter, the change callback and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class RowItemIfscBindingImpl extends RowItemIfscBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is found by id, in slot 3; slots 0 to 2 are the root, the
        // TextInputLayout and the text field.
        sViewsWithIds.put(R.id.btnSearchIfsc, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailorMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of demoModel.value
            //         is demoModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailorMobile);
            // demoModel
            com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;
            // demoModel != null
            boolean demoModelJavaLangObjectNull = false;


            demoModelJavaLangObjectNull = (demoModel) != (null);
            if (demoModelJavaLangObjectNull) {




                // If setValue raises the change event for the value field, the binding sets bit 1
                // and rebinds, and TextViewBindingAdapter.setText skips the write when the text is
                // unchanged, so the round trip does not loop.
                demoModel.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public RowItemIfscBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemIfscBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed model slots; updateRegistration uses slot 0.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            );
        this.etEmailorMobile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2, the full-rebind bit, is set; masks 0x5 and 0x7 include it, so hint,
                // editable, text and the watcher are all applied.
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
        // 116 is the only id this binding accepts; any other id returns false.
        if (116 == variableId) {
            setDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel DemoModel) {
        // Moves the change listener from the previous model to this one, so events from the old
        // model stop affecting this row.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; events for any other slot are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemoModel(com.talbevel.pay2india.viewmodel.DemoModel DemoModel, int fieldId) {
        // fieldId 0 means all properties may have changed, so bit 0 is set and everything is
        // refreshed; 211 sets bit 1, which refreshes only the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids cause no rebind, so changes to hint or editable notified under their
        // own ids only show after a full-model event.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demoModelHint = null;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;
        java.lang.String demoModelValue = null;
        boolean demoModelEditable = false;

        // Mask 0x7 is any bit at all; value is read for every one of them, while hint and editable
        // are read only for bit 0 or bit 2.
        if ((dirtyFlags & 0x7L) != 0) {


                // Example: a 211 event leaves dirty at 0x2; 0x2 & 0x5 is 0, so hint and editable
                // keep their defaults here and are not written below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (demoModel != null) {
                        // read demoModel.hint
                        demoModelHint = demoModel.getHint();
                        // read demoModel.editable
                        demoModelEditable = demoModel.isEditable();
                    }
                }

                if (demoModel != null) {
                    // read demoModel.value
                    demoModelValue = demoModel.getValue();
                }
        }
        // setClickable and setEnabled both follow editable, so with a null model the field is
        // disabled and the hint becomes null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etEmailorMobile.setClickable(demoModelEditable);
            this.etEmailorMobile.setEnabled(demoModelEditable);
            this.mboundView1.setHint(demoModelHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model sets null text, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailorMobile, demoModelValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full rebind, after the first text has been set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailorMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailorMobileandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demoModel
        flag 1 (0x2L): demoModel.value
        flag 2 (0x4L): null
    flag mapping end*/
}
