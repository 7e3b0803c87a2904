/*
 * Binds a DemoModel to an editable CustomTextView in both directions. Model to view: setDemomodel
 * and change callbacks set bits in mDirtyFlags, and executeBindings writes the hint and text. View
 * to model: a text watcher installed on the first pass calls the inverse listener, which copies
 * the current text into the model's value. Bit 0x1 means new or wholly changed model, 0x2 means
 * only field 211 changed, and 0x4 means full refresh, which is the only case that installs the
 * watcher.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowTextviewDemoBindingImpl extends RowTextviewDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots here: linMain in slot 2 and
        // imgLeft in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.imgLeft, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDemoTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etDemoTextView. It reads the text as a String and stores it
        // with setValue. Edits made while no model is set are dropped.
        @Override
        public void onChange() {
            // Inverse of demomodel.value
            //         is demomodel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDemoTextView);
            com.talbevel.pay2india.viewmodel.DemoModel demomodel = mDemomodel;
            boolean demomodelNotNull = false;



            demomodelNotNull = (demomodel) != (null);
            if (demomodelNotNull) {




                // If the model then reports field 211, executeBindings runs with bit 0x2 and
                // writes the value back to the same view.
                demomodel.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    public RowTextviewDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 text view, and slots 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowTextviewDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array order differs from the parameter order: slot 1 is the text view, slot
        // 3 the image and slot 2 the inner layout.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.etDemoTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings attaches the text watcher as well as writing
        // text and hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x4, so the watcher is attached on the first pass and on
                // later full refreshes.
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
        // Only variable id 123 is handled here; any other id returns false.
        if (123 == variableId) {
            setDemomodel((com.talbevel.pay2india.viewmodel.DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemomodel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel Demomodel) {
        // Registers the new model in slot 0 before storing it; field callbacks then arrive through
        // onChangeDemomodel.
        updateRegistration(0, Demomodel);
        this.mDemomodel = Demomodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the model variable was replaced.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemomodel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemomodel(com.talbevel.pay2india.viewmodel.DemoModel Demomodel, int fieldId) {
        // field id 0 means the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 causes both text and hint to be reread.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // only the bound value changed
        else if (fieldId == 211) {
            synchronized(this) {
                    // Bit 0x2 passes the 0x7 text test but not the 0x5 hint test. Example: flags
                    // 0x2 rereads and sets only the text, leaving the hint and watcher alone.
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
        java.lang.String demomodelValue = null;
        java.lang.String demomodelHint = null;
        com.talbevel.pay2india.viewmodel.DemoModel demomodel = mDemomodel;

        // 0x7 covers every bit, so any pending change rereads the value when a model is present.
        if ((dirtyFlags & 0x7L) != 0) {
                if (demomodel != null) {
                    // read demomodel.value
                    demomodelValue = demomodel.getValue();
                    // The hint is read only when the model was replaced or a full refresh is
                    // pending.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read demomodel.hint
                        demomodelHint = demomodel.getHint();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model, the hint is cleared to null on 0x1 or 0x4.
            this.etDemoTextView.setHint(demomodelHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextView, demomodelValue);
        }
        // Attaches only the inverse listener; the before, on and after text callbacks are passed
        // as null.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemoTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemoTextViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
