/*
 * Implements the money transfer binding: the views are collected into a six-slot array, handed to
 * the superclass, and then tracked through a dirty-bit mask. invalidateAll overwrites the mask
 * with 0x4, invalidates the toolbar binding and schedules a rebind. onFieldChange sets 0x1 for the
 * sign-in model or 0x2 for the toolbar. executeBindings clears the mask under the lock and rebinds
 * only the included toolbar, so setting the model changes no view directly.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class ActivityMoneyTransferBindingImpl extends ActivityMoneyTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 is the toolbar include, and 2 to 5 are the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot the constructor casts from, so txtName at 2 becomes bindings[2].
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.prizeDetailBottom, 4);
        sViewsWithIds.put(R.id.btnProcess, 5);
    }

    public ActivityMoneyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the six-slot array in one walk over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the sign-in model (0) and the toolbar (1), both handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        linBaseLayout.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with 0x4 alone; the mask is still non-zero, so work
                // stays pending.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts, even when this mask is 0.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false without touching the model.
        if (219 == variableId) {
            setSignIn((com.talbevel.pay2india.viewmodel.SignInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignIn(@Nullable com.talbevel.pay2india.viewmodel.SignInModel SignIn) {
        // Stores the model only; no bit is set and no rebind is requested.
        this.mSignIn = SignIn;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes with the same lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignIn((com.talbevel.pay2india.viewmodel.SignInModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignIn(com.talbevel.pay2india.viewmodel.SignInModel SignIn, int fieldId) {
        // Only field id 0 counts, so after invalidateAll the mask goes from 0x4 to 0x4 | 0x1 =
        // 0x5.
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
            // The copy and the reset happen in one locked step, so changes made during the pass
            // set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar binding's pending work runs as part of this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SignIn
        flag 1 (0x2L): included
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
