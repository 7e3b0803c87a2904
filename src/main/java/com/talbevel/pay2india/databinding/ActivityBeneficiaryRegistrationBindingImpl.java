/*
 * Binds the beneficiary registration layout, whose only bound content is the included toolbar. The
 * DemoListModel variable is accepted and stored, but executeBindings reads nothing from it, so
 * each pass only forwards to the toolbar binding. The usual dirty-flag bookkeeping is still kept
 * under the instance lock, so hasPendingBindings reports correctly. Bit 0x4 marks a full refresh.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.example.user.customwidgets.CustomButton;

public class ActivityBeneficiaryRegistrationBindingImpl extends ActivityBeneficiaryRegistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are filled: 0 is the root LinearLayout, 1 is the toolbar include, and 2 and 3
        // are the list and the submit button found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits: 0x1 is the toolbar, 0x2 is the model and 0x4 is a full refresh. The starting value of
     * -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityBeneficiaryRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots in a single walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBeneficiaryRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the toolbar and slot 1 for the
        // model.
        super(bindingComponent, root, 2
            , (CustomButton) bindings[3]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view so that this binding can later be retrieved from it.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh here only has to reach the toolbar, which is invalidated on the
                // next line.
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
        // Pending toolbar work counts because the toolbar runs inside this binding's pass.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: id of the demoList variable
        if (18 == variableId) {
            setDemoList((com.talbevel.pay2india.viewmodel.DemoListModel) variable);
        }
        else {
            // Any other id is rejected with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoList(@Nullable com.talbevel.pay2india.viewmodel.DemoListModel DemoList) {
        // Only stores the reference. No listener is registered and no rebind is requested, since
        // no view in this binding reads the model.
        this.mDemoList = DemoList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes toolbar changes and slot 1 routes model changes. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDemoList((com.talbevel.pay2india.viewmodel.DemoListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding IncludedObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemoList(com.talbevel.pay2india.viewmodel.DemoListModel DemoList, int fieldId) {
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
        // The flags are read and cleared under the lock even though no branch tests them. Clearing
        // them is what lets hasPendingBindings return false after the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the whole of this pass.
        executeBindingsOn(included);
    }
}
