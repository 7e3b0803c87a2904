/*
 * Binds the beneficiary list layout to a DemoListModel. The balance and the remaining remit limit
 * go into two text views, the row holding them is hidden when no limit is present, and the
 * swipe-refresh spinner follows the model's refresh flag. setDemoListModel subscribes to the model
 * and schedules a pass. onFieldChange records which part changed as a bit in mDirtyFlags.
 * executeBindings uses those bits to skip reads and view updates that nothing asked for, and then
 * runs the included toolbar.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talbevel.pay2india.R;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

public class ActivityBeneficiaryListBindingImpl extends ActivityBeneficiaryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are filled: 0 is the root RelativeLayout, 1 to 4 are the bound row, texts and
        // refresh layout, 5 is the toolbar include, and 6 to 8 are the views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnUpdate, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.txtNodata, 8);
    }
    /**
     * The root is kept in its own field because the abstract class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bits: 0x1 is the toolbar, 0x2 is the model replaced or all of its properties changed, 0x4 is
     * the refresh state and 0x8 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityBeneficiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine slots in a single walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBeneficiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the toolbar and slot 1 for the
        // model.
        super(bindingComponent, root, 2
            , (CustomButton) bindings[6]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[5]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[8]
            );
        this.llMain.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtBal.setTag(null);
        this.txtLimit.setTag(null);
        // Tags the root view so that this binding can later be retrieved from it.
        setRootTag(root);
        // Forces the first pass to hide the limit row and stop the spinner, even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks in executeBindings contain it.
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
        // Pending toolbar work counts because the toolbar is executed inside this binding's pass.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: id of the demoListModel variable
        if (41 == variableId) {
            setDemoListModel((com.talbevel.pay2india.viewmodel.DemoListModel) variable);
        }
        else {
            // Any other id is rejected with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoListModel(@Nullable com.talbevel.pay2india.viewmodel.DemoListModel DemoListModel) {
        // Moves the listener in slot 1 to the new model, and drops it when the model is null.
        updateRegistration(1, DemoListModel);
        this.mDemoListModel = DemoListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        // Schedules a pass instead of writing the views immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding IncludedObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemoListModel(com.talbevel.pay2india.viewmodel.DemoListModel DemoListModel, int fieldId) {
        // Field id 0 reports that every property changed, and it sets 0x2, which both masks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 68 marks the refreshing state dirty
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
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass
        // triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int demoListModelRemitLimitAvailableNullViewGONEViewVISIBLE = 0;
        boolean demoListModelRemitLimitAvailableNull = false;
        java.lang.String demoListModelRemitLimitAvailable = null;
        java.lang.String demoListModelBalance = null;
        boolean demoListModelIsSwipeRefress = false;
        com.talbevel.pay2india.viewmodel.DemoListModel demoListModel = mDemoListModel;

        // 0xe is 0x2|0x4|0x8, and 0xa is 0x2|0x8, which leaves 0x4 out. When only field 68 fires,
        // the flags are 0x4, so the balance and limit are neither read nor rewritten and only the
        // spinner is updated.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                if (demoListModel != null) {
                    // read demoListModel.remit_limit_available
                    demoListModelRemitLimitAvailable = demoListModel.getRemit_limit_available();
                    // read demoListModel.balance
                    demoListModelBalance = demoListModel.getBalance();
                }

                // A null model also leaves the limit null. For example, a limit of "5000" gives
                // VISIBLE, while a null limit or no model gives GONE, and txtLimit receives null.
                demoListModelRemitLimitAvailableNull = demoListModelRemitLimitAvailable == null;
                if(demoListModelRemitLimitAvailableNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // hide the limit row when no limit is available
                demoListModelRemitLimitAvailableNullViewGONEViewVISIBLE = ((demoListModelRemitLimitAvailableNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The refresh flag is read under the outer mask, because it depends on 0x4 as well as
            // on model replacement.
            if (demoListModel != null) {
                // Without a model the flag stays false, so setRefreshing(false) stops any running
                // spinner.
                demoListModelIsSwipeRefress = demoListModel.isSwipeRefress();
            }
        }
        // Visibility and both texts are written together, since they come from the same two
        // getters.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llMain.setVisibility(demoListModelRemitLimitAvailableNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBal, demoListModelBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLimit, demoListModelRemitLimitAvailable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.swipeRefresh.setRefreshing(demoListModelIsSwipeRefress);
        }
        // Runs the toolbar's own pending bindings within this pass.
        executeBindingsOn(included);
    }
}
