/*
 * Keeps a one-line text row in two-way sync with a DemoModel. setDemoModel registers the model as
 * observed slot 0 and marks it dirty, onFieldChange turns model notifications into dirty bits, and
 * executeBindings copies getValue() into the text view. Edits go the other way through the
 * InverseBindingListener, which the first full bind attaches as a text watcher so each edit is
 * written back with setValue. All pending work is held in mDirtyFlags, which is read and changed
 * under the instance lock; setters only request a rebind, and the views are written later in
 * executeBindings.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class RowLabelViewBindingImpl extends RowLabelViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowLabelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 2 bound views, the root at index 0 and the text view at index 1,
        // and passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowLabelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed DemoModel, and bindings[1]
        // becomes the inherited etEmailorMobile field.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.etEmailorMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by now; invalidateAll
        // narrows it to 0x4, so the first pass both sets the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so a full invalidate refreshes the text as
                // well as attaching the watcher.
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
        // Any other id returns false, telling the caller this layout has no such variable.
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
        // Registering the model in slot 0 routes its change notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // model reference changed.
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
    private boolean onChangeDemoModel(com.talbevel.pay2india.viewmodel.DemoModel DemoModel, int fieldId) {
        // fieldId 0 marks the whole model dirty (bit 0x1), and 211 sets the bit the flag table
        // maps to demoModel.value; returning true asks the base class to rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demoModelValue = null;
        // Reading the model once into a local keeps one reference for the whole pass, even if
        // setDemoModel runs meanwhile.
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no model the text stays null, so the view is cleared rather than keeping
                // old text.
                if (demoModel != null) {
                    // read demoModel.getValue()
                    demoModelValue = demoModel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailorMobile, demoModelValue);
        }
        // Only invalidateAll sets 0x4, so the watcher is attached on a full bind and not on every
        // model change.
        if ((dirtyFlags & 0x4L) != 0) {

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

    private InverseBindingListener etEmailorMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text edit. It reads the view's current string and stores it through
        // setValue; if no model is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of demoModel.value
            //         is demoModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailorMobile);
            // localize variables for thread safety
            // demoModel
            com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;
            // demoModel != null
            boolean demoModelJavaLangObjectNull = false;

            demoModelJavaLangObjectNull = (demoModel) != (null);
            if (demoModelJavaLangObjectNull) {

                demoModel.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

}
