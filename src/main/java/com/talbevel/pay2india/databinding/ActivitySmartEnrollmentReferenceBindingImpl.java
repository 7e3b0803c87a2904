/*
 * Connects the enrollment-reference screen's views to the fields of its parent binding and uses
 * one dirty-bit word to decide when a binding pass is due. The static tables tell mapBindings
 * which array slot each view fills, and the private constructor casts those slots into the
 * parent's fields before invalidateAll schedules the first pass. Changes reported through
 * onFieldChange set bits in mDirtyFlags. executeBindings clears those bits and then only forwards
 * the pass to the included toolbar binding.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class ActivitySmartEnrollmentReferenceBindingImpl extends ActivitySmartEnrollmentReferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included toolbar and 2 to 4 the views with ids below.
        // This count must match the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0, the root, so the toolbar_layout found there is bound as
        // its own binding object in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to a slot. For example btnClear goes to slot 3, which the private
        // constructor casts and passes as the first CustomButton argument.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnClear, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }

    public ActivitySmartEnrollmentReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySmartEnrollmentReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers ids 0 (the model) and 1 (the toolbar), which are the
        // two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[3]
            , (com.example.user.customwidgets.CustomButton) bindings[4]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the root view's tag before setRootTag marks that root with this binding.
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit. It replaces them with 0x4
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a separate bit from the 0x1 and 0x2 that the change handlers set. The
                // toolbar is invalidated too, so both bindings rebind together.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set, or if the toolbar still has
            // bindings to run.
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
        // Only variable id 128 is accepted. Any other id leaves the model untouched and returns
        // false, so the caller can tell that the variable does not belong to this layout.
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
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar binding follows the same lifecycle as this one.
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
        // Only fieldId 0 marks the model dirty. Any other field id returns false and leaves the
        // bits as they were.
        if (fieldId == 0) {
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
            // Reads and clears the bits in one locked step. A change that arrives during the pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
