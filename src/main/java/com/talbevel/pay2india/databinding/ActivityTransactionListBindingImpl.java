/*
 * Fills the transaction list binding from a view tree and keeps the refresh indicator in step with
 * DemoListModel. Changes are recorded as bits in mDirtyFlags: setDemoListModel, model events
 * routed through onFieldChange, and invalidateAll each set a bit and ask for a rebind.
 * executeBindings then takes and clears the bits under a lock, reads isSwipeRefress when a
 * relevant bit is set, and always runs the included toolbar binding. The flag field is shared
 * between threads, so every read and write of it happens inside synchronized(this).
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class ActivityTransactionListBindingImpl extends ActivityTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Slot 1, the RelativeLayout, includes toolbar_layout, and that
        // layout's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to slots 4 to 6. Slots 0, 1 and 2 are not listed in this table.
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.txtNodata, 5);
        sViewsWithIds.put(R.id.linFilter, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 entries indexed as the static tables
        // describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the toolbar and slot 1 for the
        // model, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the model state into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xe mask tested in executeBindings, so a full invalidation
                // re-applies the refresh state even when no model bit is set.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained toolbar binding counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: variable id of demoListModel
        if (41 == variableId) {
            setDemoListModel((com.talbevel.pay2india.viewmodel.DemoListModel) variable);
        }
        else {
            // Any other id is reported with false, so the caller can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoListModel(@Nullable com.talbevel.pay2india.viewmodel.DemoListModel DemoListModel) {
        // Observing the new object on local field 1 routes its change events to
        // onChangeDemoListModel.
        updateRegistration(1, DemoListModel);
        this.mDemoListModel = DemoListModel;
        synchronized(this) {
            // Bit 0x2 marks the model object as replaced.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 41, demoListModel, changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot under which the object was registered; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDemoListModel((com.talbevel.pay2india.viewmodel.DemoListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Field id 0 stands for the whole object. Its bit, 0x1, lies outside the 0xe mask, so it
        // alone does not re-read the refresh state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemoListModel(com.talbevel.pay2india.viewmodel.DemoListModel DemoListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 68: property id of swipeRefress
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean demoListModelSwipeRefress = false;
        com.talbevel.pay2india.viewmodel.DemoListModel demoListModel = mDemoListModel;

        // Mask 0xe covers 0x2, 0x4 and 0x8: a new model, a swipeRefress change or invalidateAll.
        // For example, dirtyFlags 0x4 gives 0x4 & 0xe = 0x4, so the value is read again.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model leaves the value false, so the refresh indicator is switched off.
            if (demoListModel != null) {
                demoListModelSwipeRefress = demoListModel.isSwipeRefress();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefresh.setRefreshing(demoListModelSwipeRefress);
        }
        // Runs on every pass whatever the flags are.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
