/*
 * Concrete binding for the money-transfer layout. It maps the root, a nested toolbar binding and
 * five views into seven slots, and keeps the toolbar's rebinds in step with its own. Invalidation,
 * pending checks, the lifecycle owner and every rebind pass forward to the included binding once
 * this binding's own flags are handled. The only observed local field is the toolbar binding.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnProcess, 3 etMobile, 4 linBaseLayout,
 * 5 prizeDetailBottom, 6 txtName.
 * The layout binds no expression, so the variables are only stored.
 */
public class ActivityFinoMoneyTransferBindingImpl extends ActivityFinoMoneyTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries, one for each slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include lives inside the root, which is slot 0, and its binding fills slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Views mapped by id take slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnProcess, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.linBaseLayout, 4);
        sViewsWithIds.put(R.id.prizeDetailBottom, 5);
        sViewsWithIds.put(R.id.txtName, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFinoMoneyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a seven-element array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFinoMoneyTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor's order differs from slot order: slot 1, the toolbar binding, is
        // passed third, between the slot 3 edit text and the slot 4 container.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets the flags so the initial pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full pass; hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // Also refreshes the child, so a full invalidation reaches the toolbar.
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
        // A pending toolbar rebind on its own makes this method return true.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 219 is accepted. For example, setVariable(219, model) stores model and returns
        // true, while any other id returns false.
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
        // Just stores the reference; it sets no flag and requests no rebind.
        this.mSignIn = SignIn;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the toolbar binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included toolbar binding.
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // A whole-object change, fieldId 0, sets flag 0x1 and returns true; any other id returns
        // false.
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
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run once this binding's flags are cleared.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
