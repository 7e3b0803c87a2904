/*
 * Fills the transactions tab binding with its toolbar, tabs, pager and empty-result text, and
 * keeps the root LinearLayout in a private field. Only the toolbar is observed here, so a single
 * local field and a single change bit exist beside the invalidate-all bit. The constructor queues
 * the first pass through invalidateAll. executeBindings clears the bits and forwards the pass to
 * the toolbar. The transaction list model setter only stores its argument.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class ActivityTabMytransactionBindingImpl extends ActivityTabMytransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the toolbar at 1, the tab layout at 2, the pager at 3 and the
        // no-result text at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is slot 3 and the text is slot 4, so the constructor passes bindings[4] before
        // bindings[3] to match the parent's parameter order.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.txtNoResult, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTabMytransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTabMytransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar is the only observed object, and it uses
        // id 0.
        super(bindingComponent, root, 1
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The parent has no field for the root, so the root is kept here as mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag marks it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit in place of the all-ones initial value and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stays separate from the 0x1 used for toolbar changes.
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
        // Toolbar work that has not yet run also counts as pending.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 193 sets the transaction list model. Other ids return false.
        if (193 == variableId) {
            setTransactionListModel((com.talbevel.pay2india.viewmodel.TransactionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionListModel(@Nullable com.talbevel.pay2india.viewmodel.TransactionListModel TransactionListModel) {
        // Only stores the reference; nothing is marked dirty.
        this.mTransactionListModel = TransactionListModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the toolbar binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Here local field 0 is the toolbar, because no model is observed in this binding.
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A toolbar change with field id 0 sets bit 0x1. Other field ids are ignored
                    // and return false.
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
            // Takes and clears the bits under the lock, so changes made during the pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
