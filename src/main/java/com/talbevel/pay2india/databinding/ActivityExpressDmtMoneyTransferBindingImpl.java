/*
 * Wires the express money-transfer view tree into the fields of
 * ActivityExpressDmtMoneyTransferBinding. Static tables give each view a slot in a six-element
 * array, which the private constructor casts in superclass order before invalidateAll schedules
 * the first pass. Sign-in and toolbar changes mark bits in mDirtyFlags under a lock;
 * executeBindings clears them and runs the toolbar binding.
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

public class ActivityExpressDmtMoneyTransferBindingImpl extends ActivityExpressDmtMoneyTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (index 0) includes toolbar_layout, bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Ids map to slots 2 to 5; for example etMobile fills slot 3, which the constructor casts
        // to CustomEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.btnProcess, 4);
        sViewsWithIds.put(R.id.prizeDetailBottom, 5);
    }

    public ActivityExpressDmtMoneyTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExpressDmtMoneyTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order: btnProcess is
        // slot 4 but comes first.
        super(bindingComponent, root, 2
            , (CustomButton) bindings[4]
            , (CustomEditText) bindings[3]
            , (ToolbarLayoutBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (CustomTextView) bindings[2]
            );
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to exactly 0x4, dropping any sign-in or toolbar bits, then invalidates
                // the toolbar too.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use.
        synchronized(this) {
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
        // 219 is the signIn variable id; any other id is refused with false.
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
        // Stores the reference only; mDirtyFlags is not touched.
        this.mSignIn = SignIn;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the sign-in model and slot 1 the toolbar; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSignIn((SignInModel) object, fieldId);
            case 1 :
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignIn(SignInModel SignIn, int fieldId) {
        // fieldId 0 means the whole object changed; it sets 0x1, other fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // Same rule for the toolbar, using bit 0x2.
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
            // Taking and clearing in one locked step means a bit set mid-pass is not lost.
            dirtyFlags = mDirtyFlags;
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
