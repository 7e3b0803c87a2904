/*
 * Binds the complain-list layout by tracking changes in a bit set of dirty flags and copying the
 * model's swipe-refresh state into the SwipeRefreshLayout. The public constructor maps the
 * inflated views into an indexed array, fills the fields from it and calls invalidateAll to
 * schedule the first pass. Setting the model, or a change that the model or toolbar reports, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the flags
 * under the lock, calls setRefreshing when any model-related bit is set, and lets the toolbar
 * binding run its own bindings.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class ActivityComplainListBindingImpl extends ActivityComplainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots: 0 is the root RelativeLayout, 1 the SwipeRefreshLayout, 2 the toolbar
        // include, 3 the RecyclerView and 4 the no-data text; the include in slot 2 sits under the
        // view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // These two views are found by id rather than by tag, and go to slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.txtNodata, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityComplainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityComplainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 is the toolbar and slot 1 the
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that the view mapping relied on; the root tag is then set to point at
        // this binding.
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough for the next pass to call
                // setRefreshing, because executeBindings tests the mask 0xe, which includes it.
                mDirtyFlags = 0x8L;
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
        // Pending work in the toolbar binding also counts as pending for this layout.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same id that setDemoListModel reports through notifyPropertyChanged; any other
        // id returns false, so the caller learns that this layout has no such variable.
        if (41 == variableId) {
            setDemoListModel((com.talbevel.pay2india.viewmodel.DemoListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoListModel(@Nullable com.talbevel.pay2india.viewmodel.DemoListModel DemoListModel) {
        // Registers the model in local field slot 1, which replaces any earlier registration, so
        // that its property changes arrive through onFieldChange case 1.
        updateRegistration(1, DemoListModel);
        this.mDemoListModel = DemoListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDemoListModel((com.talbevel.pay2india.viewmodel.DemoListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Field id 0 sets bit 0x1, which the 0xe mask in executeBindings ignores, so only the
        // toolbar's own rebind is affected.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemoListModel(com.talbevel.pay2india.viewmodel.DemoListModel DemoListModel, int fieldId) {
        // Field id 0 marks the whole model (0x2), and field 68 marks the swipe-refresh property
        // (0x4). Returning true lets a rebind be scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock before the views are touched, a change
            // that arrives during this pass sets fresh bits for the next pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        boolean androidDatabindingInternalSwipeRefressDemoListModel = false;
        com.talbevel.pay2india.viewmodel.DemoListModel demoListModel = mDemoListModel;

        // 0xe is 0x2 | 0x4 | 0x8. For example, a swipe-refresh change sets only 0x4, and 0x4 & 0xe
        // is non-zero, so the value is read again. A null model leaves it false, which stops the
        // refresh indicator.
        if ((dirtyFlags & 0xeL) != 0) {


                if (demoListModel != null) {
                    androidDatabindingInternalSwipeRefressDemoListModel = demoListModel.isSwipeRefress();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefresh.setRefreshing(androidDatabindingInternalSwipeRefressDemoListModel);
        }
        // The toolbar binding runs after this layout's views have been updated.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): demoListModel
        flag 2 (0x4L): demoListModel.swipeRefress
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
