/*
 * Runs a two-way text binding between a CustomEditText and a DemoModel, plus a hint on the
 * surrounding TextInputLayout. Model to view: setDemoModel observes the model, and executeBindings
 * writes its value into the edit text and its hint into the layout. View to model: a listener
 * attached on the full refresh copies each edit back through demoModel.setValue. Three dirty bits
 * decide what each pass touches: 0x1 means the model was replaced or wholly changed, 0x2 means
 * only its value property changed, and 0x4 means a full refresh.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.viewmodel.DemoModel;

public class RowRemarkEditTextViewBindingImpl extends RowRemarkEditTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views (root, text layout and edit text) are found through
        // their tags at slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailorMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the edit text's content changes. It reads the text as a String and stores it
        // with setValue only if a model is set, so typing with no model bound changes only the
        // view.
        @Override
        public void onChange() {
            // Inverse of demoModel.value
            //         is demoModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailorMobile);
            // localize variables for thread safety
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

    public RowRemarkEditTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRemarkEditTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.etEmailorMobile.setTag(null);
        this.llMian.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects every branch in executeBindings, including the one that
                // attaches the text listener.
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
        if (116 == variableId) {
            setDemoModel((DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable DemoModel DemoModel) {
        // Observing the model under local id 0 is what routes its change notifications to
        // onChangeDemoModel.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            // Replacing the model sets 0x1, which re-reads both hint and value. The 0x4-only
            // listener branch is skipped, so the existing listener stays attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemoModel((DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemoModel(DemoModel DemoModel, int fieldId) {
        // 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // the model's value property changed
        else if (fieldId == 211) {
            // A value-only change sets 0x2, so the next pass refreshes the text but not the hint.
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
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so an edit made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demoModelHint = null;
        java.lang.String demoModelValue = null;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;

        // Worked example: after a value-only change dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so
        // the value is read and set. 0x2 & 0x5 is zero, so the hint is neither read nor applied.
        // 0x2 & 0x4 is zero, so the listener is not re-attached.
        if ((dirtyFlags & 0x7L) != 0) {

            // The hint is read only for bits 0x1 or 0x4, so a pass caused by the value alone never
            // hands its null local to setHint.
            if ((dirtyFlags & 0x5L) != 0) {

                if (demoModel != null) {
                    // read demoModel.hint
                    demoModelHint = demoModel.getHint();
                }
            }
                // Read for every bit in 0x7, so the text follows both model replacement and
                // value-only changes. With a null model the text is set to null.
                if (demoModel != null) {
                    // read demoModel.value
                    demoModelValue = demoModel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailorMobile, demoModelValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full-refresh pass. The before, on and after callbacks are null,
            // so only the inverse listener is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailorMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailorMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for bits 0x1 and 0x4, so a value-only pass never clears the hint.
            this.mboundView1.setHint(demoModelHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
