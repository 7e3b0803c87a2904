/*
 * Binds the profile fragment layout, which is a LinearLayout root holding an included toolbar
 * layout and a RecyclerView, and carries a profileModel variable. The constructor maps the view
 * tree into a three-slot array, passes the toolbar binding and the RecyclerView to the parent
 * class, tags the root and marks everything dirty. Change callbacks set bits in mDirtyFlags.
 * hasPendingBindings reports those bits or any pending work in the toolbar binding, and
 * executeBindings clears the bits and then flushes the toolbar binding. Every read or write of
 * mDirtyFlags happens under the instance lock.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, 1 is the included toolbar and 2 is the RecyclerView.
        // The include entry says the view at index 0 contains toolbar_layout, and that its binding
        // is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id, and its index 2 must match the cast in the
        // private constructor.
        sViewsWithIds.put(com.talbevel.pay2india.R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of size 3, which must cover the
        // highest index used (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, and it matches the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout tag used while mapping. setRootTag then stores this
        // binding on the root view so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the invalidate-all bit, and assigning it replaces the all-ones
                // start value. The toolbar binding is invalidated too because its bindings run
                // from this class's executeBindings.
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
        // A change only inside the toolbar binding still counts as pending here, because this
        // binding is what flushes it.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 108 is the variable id of profileModel
            if (108 == variableId) {
                setProfileModel((com.talbevel.pay2india.viewmodel.DemoListModel) variable);
            }
            else {
                // Any other id returns false, which tells the caller that this layout does not
                // declare that variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable com.talbevel.pay2india.viewmodel.DemoListModel ProfileModel) {
        this.mProfileModel = ProfileModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same lifecycle owner so that both bindings follow one
        // lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is profileModel and 1 is the toolbar binding, per the flag mapping below;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModel((com.talbevel.pay2india.viewmodel.DemoListModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileModel(com.talbevel.pay2india.viewmodel.DemoListModel ProfileModel, int fieldId) {
        // fieldId 0 means the whole object changed. In that case the method sets bit 0 (0x1) and
        // returns true so a rebind is requested; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding included, int fieldId) {
        // Same pattern as above, but for the toolbar binding, setting bit 1 (0x2).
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
            // The flags are read and cleared under the lock, so a change arriving during binding
            // sets fresh bits for a later pass. For example, 0x5 (model plus invalidate-all) is
            // read and mDirtyFlags becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout, so the only work is flushing the toolbar
        // binding's pending bindings.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileModel
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
