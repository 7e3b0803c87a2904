/*
 * Implements the beneficiary list binding: it locates the layout's views, records what changed in
 * DemoListModel as bits in mDirtyFlags, and copies the sender details and the refresh state into
 * the views on each rebind. Replacing the model, or a property-change callback from it, sets bits
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose masks match. The included toolbar binding is invalidated,
 * rebound and given the lifecycle owner together with this one.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityP2iBeneficiaryListBindingImpl extends ActivityP2iBeneficiaryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree maps to a 16-slot binding array. Slot 1, the RelativeLayout, contains the
        // toolbar_layout include, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {9},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        // Views that have an id but no binding expression are mapped from their id to slots 10 to
        // 15 of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.nestedScrollView, 10);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.cardSender, 11);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.recyclerView, 12);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtNodata, 13);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnAddBeneficiary, 14);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnDetail, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;

    public ActivityP2iBeneficiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 16-slot array from the two tables above;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityP2iBeneficiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local slots: slot 0 for the toolbar and slot 1 for
        // the model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swipeRefresh.setTag(null);
        // Marks the root with this binding, so a later bind on the same view returns this instance
        // instead of building a new one.
        setRootTag(root);
        // Schedules the first full pass, so the views get filled once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and appears in both masks that executeBindings tests,
                // so every view is rewritten on the next pass. The assignment replaces the flags
                // rather than ORing into them.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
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
        // A pending change in the toolbar counts here as well, because executeBindings also
        // rebinds the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers that set
        // variables generically learn the value was ignored.
        boolean variableSet = true;
        // 41: binding id of the demoListModel variable
        if (41 == variableId) {
            // The cast throws ClassCastException if the value is not a DemoListModel.
            setDemoListModel((com.talbevel.pay2india.viewmodel.DemoListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoListModel(@Nullable com.talbevel.pay2india.viewmodel.DemoListModel DemoListModel) {
        // Moves the change listener in slot 1 from the previous model to this one, so later
        // property changes reach onChangeDemoListModel. With null, the slot is left unobserved.
        updateRegistration(1, DemoListModel);
        this.mDemoListModel = DemoListModel;
        synchronized(this) {
            // Bit 0x2 selects both the sender text fields and the refresh state in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding that the demoListModel variable changed.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The returned boolean tells the
        // framework whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDemoListModel((com.talbevel.pay2india.viewmodel.DemoListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Field id 0 means the whole observed object changed.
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
        // 68: the swipeRefress property
        else if (fieldId == 68) {
            // A refresh-state change sets only 0x4. That bit is in mask 0xe but not in 0xa, so the
            // next pass updates the SwipeRefreshLayout without re-reading the sender texts.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids of the model are not shown in this layout, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talbevel.pay2india.viewmodel.DemoListModel demoListModel = mDemoListModel;
        java.lang.String demoListModelSenderModelDateFormate = null;
        java.lang.String demoListModelSenderModelAvailableFormate = null;
        boolean demoListModelSwipeRefress = false;
        com.talbevel.pay2india.viewmodel.DemoListModel.SenderModel demoListModelSenderModel = null;
        java.lang.String demoListModelSenderModelSenderName = null;
        java.lang.String demoListModelSenderModelCustType = null;
        java.lang.String demoListModelSenderModelMonthlyAvailableFormate = null;
        java.lang.String demoListModelSenderModelKycStatus = null;

        // 0xe is 0x2 | 0x4 | 0x8: the model is read if it was replaced, if its refresh state
        // changed, or if everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xa is 0x2 | 0x8: sender fields are read only when the model itself changed or
            // everything was invalidated. For example, dirtyFlags 0x4 skips this block.
            if ((dirtyFlags & 0xaL) != 0) {

                if (demoListModel != null) {
                    // read demoListModel.senderModel
                    demoListModelSenderModel = demoListModel.getSenderModel();
                }


                // With no model or no sender model, all six strings stay null and are passed as
                // null to the text views below.
                if (demoListModelSenderModel != null) {
                    // read demoListModel.senderModel.senderName
                    demoListModelSenderModelSenderName = demoListModelSenderModel.getSenderName();
                    // read demoListModel.senderModel.kycStatus
                    demoListModelSenderModelKycStatus = demoListModelSenderModel.getKycStatus();
                    // read demoListModel.senderModel.availableFormate()
                    demoListModelSenderModelAvailableFormate = demoListModelSenderModel.availableFormate();
                    // read demoListModel.senderModel.monthlyAvailableFormate()
                    demoListModelSenderModelMonthlyAvailableFormate = demoListModelSenderModel.monthlyAvailableFormate();
                    // read demoListModel.senderModel.dateFormate()
                    demoListModelSenderModelDateFormate = demoListModelSenderModel.dateFormate();
                    // read demoListModel.senderModel.custType
                    demoListModelSenderModelCustType = demoListModelSenderModel.getCustType();
                }
            }

                if (demoListModel != null) {
                    // read demoListModel.swipeRefress
                    demoListModelSwipeRefress = demoListModel.isSwipeRefress();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, demoListModelSenderModelSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, demoListModelSenderModelDateFormate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, demoListModelSenderModelKycStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, demoListModelSenderModelCustType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, demoListModelSenderModelAvailableFormate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, demoListModelSenderModelMonthlyAvailableFormate);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs for the same bits that read the refresh flag. A null model leaves the flag
            // false, which turns the refresh indicator off.
            this.swipeRefresh.setRefreshing(demoListModelSwipeRefress);
        }
        // Runs the toolbar's own pending bindings at the end of the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): demoListModel
        flag 2 (0x4L): demoListModel.swipeRefress
        flag 3 (0x8L): null
    flag mapping end*/
}
