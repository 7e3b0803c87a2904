/*
 * Maps the fast disbursal view tree into the fields of ActivityFastDisbursalBinding and forwards
 * binding work to the nested toolbar. A six-slot array filled by mapBindings from the static
 * tables feeds the private constructor, which then calls invalidateAll. Change callbacks record
 * bits in mDirtyFlags under a lock, hasPendingBindings reports them along with the toolbar's
 * state, and executeBindings clears them and runs the toolbar binding.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.SignInModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class ActivityFastDisbursalBindingImpl extends ActivityFastDisbursalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, toolbar 1, and four id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // For example prizeDetailBottom maps to slot 5, cast to LinearLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.btnProcess, 4);
        sViewsWithIds.put(R.id.prizeDetailBottom, 5);
    }

    public ActivityFastDisbursalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFastDisbursalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers sign-in (0) and toolbar (1).
        super(bindingComponent, root, 2
            , (CustomButton) bindings[4]
            , (CustomEditText) bindings[3]
            , (ToolbarLayoutBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (CustomTextView) bindings[2]
            );
        // Drops the tag on the root layout before setRootTag records this binding on root.
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4, so earlier bits are cleared rather than kept.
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
        // Even with no local bits, pending toolbar work counts as pending here.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 219 (signIn) is accepted; the return value tells callers whether the id belongs
        // here.
        if (219 == variableId) {
            setSignIn((SignInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignIn(@Nullable SignInModel SignIn) {
        // Keeps the model in mSignIn without marking any flag.
        this.mSignIn = SignIn;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner also goes to the toolbar so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignIn((SignInModel) object, fieldId);
            case 1 :
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignIn(SignInModel SignIn, int fieldId) {
        // Bit 0x1 is set only when fieldId is 0, the whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // Toolbar changes set bit 0x2 under the same rule.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps concurrent writers from losing bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signIn
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
