/*
 * Concrete add-money binding: it maps the inflated views into slots and tracks dirty bits. It
 * binds no model values into views, so executeBindings only clears its flags and runs the toolbar
 * binding.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.viewmodel.WalletModel;

public class ActivityAddMoneyBindingImpl extends ActivityAddMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included toolbar at 1, and the id-only views at 2 to 8 in
        // layout order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtName, 2);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.edtAmmount, 3);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txt500, 4);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txt1000, 5);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txt1500, 6);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.prizeDetailBottom, 7);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnAddMoney, 8);
    }

    public ActivityAddMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the wallet model and 1 for the toolbar. The casts pick the
        // views out of the array by index; for example, bindings[8] is the add-money button.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[8]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Only the root layout's tag is cleared; the other views are found through sViewsWithIds.
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x4, so hasPendingBindings reports true until the
                // first executeBindings.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported for any dirty bit here, or for pending work in the toolbar
            // binding.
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
            // 176: id of the "walletModel" variable
            if (176 == variableId) {
                setWalletModel((WalletModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setWalletModel(@Nullable WalletModel WalletModel) {
        // Only stores the reference. This method does not call updateRegistration, set a dirty bit
        // or request a rebind.
        this.mWalletModel = WalletModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.included.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable changes by slot. A whole-object change (fieldId 0) sets bit 0x1 for
        // the model or 0x2 for the toolbar, and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletModel(WalletModel WalletModel, int fieldId) {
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
        // The flags are taken and cleared under the lock so later changes start from zero. No view
        // here depends on their value, so only the toolbar is executed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletModel
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
