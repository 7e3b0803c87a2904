/*
 * Binds a row whose root LinearLayout holds one CustomButton to a DemoModel and shows the model's
 * hint as the button's text. The setter and the field-change callback record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and pushes
 * the hint to the button. The model is registered as observed local field 0, so a change it
 * reports with field id 0 also refreshes the text.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RowBtnDemoBindingImpl extends RowBtnDemoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowBtnDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root LinearLayout at 0 and the button at 1, both found by
        // binding tag because no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowBtnDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[1]
            );
        this.btnContinue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the first pass sets the text even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is replaced by the full-refresh
                // bit; executeBindings treats either bit the same.
                mDirtyFlags = 0x2L;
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
        // Moves observation from any previous model to this one under local field 0, the only slot
        // given to the superclass.
        updateRegistration(0, Demomodel);
        this.mDemomodel = Demomodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Other property ids return false and leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The snapshot and the clear share one lock, so a change that arrives during this pass
            // sets fresh bits for the next pass. For example, construction leaves 0x2 and
            // setDemomodel ORs in 0x1, so this sees 0x3.
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.DemoModel demomodel = mDemomodel;
        java.lang.String demomodelHint = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the hint stays null, and null is passed to the button.
                if (demomodel != null) {
                    // read demomodel.hint
                    demomodelHint = demomodel.getHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinue, demomodelHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demomodel
        flag 1 (0x2L): null
    flag mapping end*/
}
