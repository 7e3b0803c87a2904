/*
 * Binds a row holding a CustomButton to a DemoModel variable. The model setter only stores the
 * reference: it sets no dirty bit and requests no rebind. executeBindings only clears the flags
 * and touches no view. The button is exposed as btnLogout for callers to use directly.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talbevel.pay2india.R;

public class RowButtonItemBindingImpl extends RowButtonItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is found by id rather than by binding tag, so the constructor does not clear
        // its tag the way it does for tagged views.
        sViewsWithIds.put(R.id.btnLogout, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives onFieldChange a slot 0, which onChangeDemoModel handles.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call lands here, so a fresh binding reports pending work until
                // its first pass.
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
        // 116 routes to setDemoModel; any other id returns false so the caller knows this binding
        // has no such variable.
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
        this.mDemoModel = DemoModel;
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
        // Only field id 0 sets the dirty bit and reports a change; other ids return false.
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
            // Clearing under the lock makes hasPendingBindings return false until a new bit is
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
