/*
 * Concrete binding for the transaction-type row. It maps the layout's views into an array, hands
 * the three id-bearing views to the base class and keeps the root LinearLayout itself.
 * mDirtyFlags, guarded by a lock on this, records pending work: invalidateAll and the field-change
 * callback set bits, and executeBindings takes and clears them. No expression reads the model
 * here, so executeBindings only resets the flags and writes no view. setDemoModel stores the model
 * without registering for changes or requesting a rebind.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public class RowTransactionTypeBindingImpl extends RowTransactionTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the array that mapBindings fills for that id. Slot 0 is the
        // root, which is why 4 slots are requested at construction.
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.radioImps, 2);
        sViewsWithIds.put(R.id.radioNeft, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowTransactionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowTransactionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, reserved for the model and
        // dispatched on in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending 0x1 bit with the full-refresh bit
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 116 selects demoModel. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (116 == variableId) {
            setDemoModel((DemoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable DemoModel DemoModel) {
        // Only stores the field: there is no updateRegistration, no dirty bit and no rebind, so
        // nothing here registers slot 0 for change callbacks.
        this.mDemoModel = DemoModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDemoModel((DemoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDemoModel(DemoModel DemoModel, int fieldId) {
        // Field id 0 means the whole model reported a change; it marks 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets changes that arrive during binding set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): demoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
