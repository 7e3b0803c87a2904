/*
 * Binds a DemoModel to a row of five views: an edit field inside a text-input layout, a container
 * that is shown or hidden, and a counter text. Changes reach the views through the bits in
 * mDirtyFlags. setDemoModel, the model's property callbacks via onFieldChange, and invalidateAll
 * each set bits and request a rebind. executeBindings later copies and clears those bits and
 * refreshes only the views they cover, while text typed into the edit field flows back into the
 * model's value through the inverse listener. Every method here reads or writes mDirtyFlags only
 * inside synchronized(this).
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowMobileItemBindingImpl extends RowMobileItemBinding {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags, with no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 is the container whose visibility follows bottomShow; mboundView4 shows count as
     * text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailorMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit field's text changes and pushes that text into the model's value.
        // executeBindings registers it under bit 0x8. With no model bound, the typed text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of demoModel.value
            //         is demoModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailorMobile);
            // demoModel != null
            boolean demoModelJavaLangObjectNull = false;
            // demoModel
            com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;



            demoModelJavaLangObjectNull = (demoModel) != (null);
            if (demoModelJavaLangObjectNull) {




                demoModel.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public RowMobileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of five views indexed by binding
        // tag, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMobileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local slots; slot 0 holds the DemoModel registered in
        // setDemoModel. Index 2 is the edit field and index 1 its text-input layout.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.etEmailorMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtInput.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show model defaults even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks a full rebind: every mask in executeBindings (0x9, 0xb, 0xd,
                // 0x8) includes it, and only this bit attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any flag change until the next executeBindings clears mDirtyFlags.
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
        // Only variable id 116 is accepted; any other id leaves the binding untouched and returns
        // false.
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
        // Moves the observer in local slot 0 to the new model, or clears it on null, so that
        // model's property changes arrive at onFieldChange.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            // Bit 0x1 refreshes every model-derived view: hint, editability, max length, bottom
            // visibility, value and count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id of the observed model into a dirty bit and returns true when one was
     * set. fieldId 0 dirties everything, like a new model; 211 sets 0x2, which only refreshes the
     * value text; 72 sets 0x4, which only refreshes the count text. Other ids return false and
     * change nothing.
     */
    private boolean onChangeDemoModel(com.talbevel.pay2india.viewmodel.DemoModel DemoModel, int fieldId) {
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
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a snapshot: the flags are copied and cleared under the lock, so a change arriving
     * during the bind sets fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDemoModelCount = 0;
        java.lang.String demoModelCountInt0String = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDemoModelValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDemoModelBottomShow = false;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;
        int mboundView3AndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDemoModelHint = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDemoModelEditable = false;
        int androidxDatabindingViewDataBindingSafeUnboxDemoModelMaxLength = 0;

        // 0xf covers bits 0x1 to 0x8. With a null model every value keeps its default: null hint,
        // not editable, max length 0, bottom hidden, count 0.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (demoModel != null) {
                        // read demoModel.hint
                        androidxDatabindingViewDataBindingSafeUnboxDemoModelHint = demoModel.getHint();
                        // read demoModel.editable
                        androidxDatabindingViewDataBindingSafeUnboxDemoModelEditable = demoModel.isEditable();
                        // read demoModel.maxLength
                        androidxDatabindingViewDataBindingSafeUnboxDemoModelMaxLength = demoModel.getMaxLength();
                        // read demoModel.bottomShow
                        androidxDatabindingViewDataBindingSafeUnboxDemoModelBottomShow = demoModel.isBottomShow();
                    }


                    if ((dirtyFlags & 0x9L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxDemoModelBottomShow) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read demoModel.bottomShow ? View.VISIBLE : View.GONE
                    mboundView3AndroidVisibilityVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDemoModelBottomShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Example: with dirtyFlags 0x2 (value changed), 0x2 & 0x9 is 0, so hint, editability,
            // length and visibility are neither read nor reapplied. 0x2 & 0xb is nonzero, so only
            // the value is read and written.
            if ((dirtyFlags & 0xbL) != 0) {



                    if (demoModel != null) {
                        // read demoModel.value
                        androidxDatabindingViewDataBindingSafeUnboxDemoModelValue = demoModel.getValue();
                    }
            }
            // With count 3 the counter text becomes "3"; with no model it becomes "0".
            if ((dirtyFlags & 0xdL) != 0) {



                    if (demoModel != null) {
                        // read demoModel.count
                        androidxDatabindingViewDataBindingSafeUnboxDemoModelCount = demoModel.getCount();
                    }


                // read (demoModel.count) + ("")
                demoModelCountInt0String = (androidxDatabindingViewDataBindingSafeUnboxDemoModelCount) + ("");
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Editability drives both clickable and enabled, so a non-editable field can neither
            // be tapped nor typed into.
            this.etEmailorMobile.setClickable(androidxDatabindingViewDataBindingSafeUnboxDemoModelEditable);
            this.etEmailorMobile.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDemoModelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etEmailorMobile, androidxDatabindingViewDataBindingSafeUnboxDemoModelMaxLength);
            this.etEmailorMobile.setMinWidth(androidxDatabindingViewDataBindingSafeUnboxDemoModelMaxLength);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityVISIBLEViewGONE);
            this.txtInput.setHint(androidxDatabindingViewDataBindingSafeUnboxDemoModelHint);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the shown text already matches,
            // so text pushed back by the inverse listener is not written over itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailorMobile, androidxDatabindingViewDataBindingSafeUnboxDemoModelValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, not on each model change, so one watcher stays in
            // place across later rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailorMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailorMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, demoModelCountInt0String);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
