/*
 * Concrete binding for the transaction-history screen. It maps the inflated views into fixed slots
 * and keeps a bit set of pending work. On each pass, its only view work is to run the included
 * toolbar binding. Construction runs mapBindings over the tree, hands slots 1 to 11 to the parent
 * constructor, tags the root and marks the binding dirty. Afterwards, a changed field on the
 * toolbar binding sets flag 0x1 through onFieldChange, while invalidateAll sets 0x2 and also
 * invalidates the toolbar. executeBindings clears the flags under the object lock before running
 * the toolbar's bindings.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 applyFilter, 3 btnClear, 4 filter, 5
 * linFilter, 6 linSorting, 7 linSortingData, 8 recyclerView, 9 sortRecycler, 10 swipeRefresh, 11
 * txtClose.
 * The layout binds no expression, so the variables are only stored.
 */
public class ActivityTransHistoryListBindingImpl extends ActivityTransHistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twelve slots match the count given to mapBindings. setIncludes(0, ...) says the
        // toolbar_layout include sits under the slot-0 root and that its binding is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps view ids to slots so mapBindings can store each found view by id. For example, the
        // view with id R.id.txtClose lands in bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyFilter, 2);
        sViewsWithIds.put(R.id.btnClear, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.linFilter, 5);
        sViewsWithIds.put(R.id.linSorting, 6);
        sViewsWithIds.put(R.id.linSortingData, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.sortRecycler, 9);
        sViewsWithIds.put(R.id.swipeRefresh, 10);
        sViewsWithIds.put(R.id.txtClose, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because every view handed
        // to the parent comes out of its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTransHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observed-field count. Its single slot is the toolbar binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can mark the root with this binding,
        // letting the view be resolved back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set the flags to all ones after super returned. This call replaces
        // that value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2.
                // executeBindings runs the toolbar whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar binding, so a full refresh of this screen refreshes the
        // included layout as well.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by invalidateAll and executeBindings, so a
            // half-written 64-bit value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the toolbar counts as pending here even when
        // this binding's own flags are zero.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is routed, to setTransListModel. Any other id returns false, and
        // passing an object of another type makes the cast throw ClassCastException.
        if (52 == variableId) {
            setTransListModel((com.talbevel.pay2india.viewmodel.transwallet.TransListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransListModel(@Nullable com.talbevel.pay2india.viewmodel.transwallet.TransListModel TransListModel) {
        // Only stores the reference. No flag is set and no rebind is requested, so replacing the
        // model leaves the views as they are.
        this.mTransListModel = TransListModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the toolbar binding observes with the lifecycle this
        // binding uses.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other localFieldId falls through to return false, which asks for no rebind.
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only fieldId 0 from the toolbar binding marks this binding dirty. Any other field id is
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change arriving
            // during the pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work inside this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
