/*
 * Keeps the LPG gas screen's views in step with a WalletModel and with the included toolbar
 * binding. setWalletModel registers the model as observed local field 0, so its property changes
 * come back through onFieldChange and set dirty flag 0x1, while invalidateAll sets 0x4 instead.
 * executeBindings takes a snapshot of the flags. Under mask 0x5 it reads every model value at once
 * and writes text and visibility to the views. Under 0x4 alone it attaches the two inverse
 * listeners that copy typed account and contact numbers back into the model. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar binding.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnSubmit, 3 edtBoard, 4 etDistributor, 5
 * etDistrict, 6 etState, 7 linDistributor, 8 linDistrict, 9 linMain, 10 linState, 11 mboundView11,
 * 12 mboundView12, 13 mboundView13 (the fetched bill), 14 mboundView14, 15 mboundView15, 16 mboundView16.
 *
 * Binds the WalletModel: the text of mboundView11, mboundView12 both ways; what edtBoard, etState,
 * etDistrict, etDistributor, linState, linDistrict, linDistributor, mboundView11, mboundView12
 * show, and the fetched bill's name, due date and amount.
 */
public class ActivityLpgGasBindingImpl extends ActivityLpgGasBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, one per bound object from the root at 0 to the last bill text at 16;
        // mapBindings fills an array of exactly this size, so the count must be the highest slot
        // plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root in slot 0 holds one include of toolbar_layout, whose binding lands in slot 1
        // and is handed to the base class as the included toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps view ids to slots 2 through 10 for views that have an id but no expression; the
        // bound views in slots 11 to 16 have no entry here and are found by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.edtBoard, 3);
        sViewsWithIds.put(R.id.etDistributor, 4);
        sViewsWithIds.put(R.id.etDistrict, 5);
        sViewsWithIds.put(R.id.etState, 6);
        sViewsWithIds.put(R.id.linDistributor, 7);
        sViewsWithIds.put(R.id.linDistrict, 8);
        sViewsWithIds.put(R.id.linMain, 9);
        sViewsWithIds.put(R.id.linState, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView15;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView16;
    /**
     * Two-way listener for the account field: executeBindings attaches it as a text watcher, and
     * after each edit it copies the field's current text into the model.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of walletModel.accountNo: walletModel.setAccountNo(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // Reads the field once into a local so the null check and the setter see the same
            // model; while no model is set, typed text is not stored anywhere.
            com.talbevel.pay2india.viewmodel.WalletModel model = mWalletModel;
            if (model != null) {
                model.setAccountNo(text);
            }
        }
    };
    /**
     * Works like the account listener, but feeds the contact field's text into setContactNo.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of walletModel.contactNo: walletModel.setContactNo(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            com.talbevel.pay2india.viewmodel.WalletModel model = mWalletModel;
            if (model != null) {
                model.setContactNo(text);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 17-slot array using the include and id
     * tables above; the private constructor then unpacks that array.
     */
    public ActivityLpgGasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLpgGasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the WalletModel and slot 1 for
        // the included toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag each bound view carried during mapping, now that the view sits in
        // its slot.
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.example.user.customwidgets.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.example.user.customwidgets.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings both pushes model values and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the value mask 0x5 and the
                // watcher mask 0x4, so a pending 0x1 is covered, and the toolbar is refreshed
                // through its own invalidateAll below.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately for a full
        // rebind.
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
        // Bindings still waiting in the included toolbar count as pending for this screen too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 176 is the only variable id this binding accepts, and the object is cast to WalletModel,
        // so a value of another type throws ClassCastException; any other id returns false and
        // changes nothing.
        if (176 == variableId) {
            setWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletModel(@Nullable com.talbevel.pay2india.viewmodel.WalletModel WalletModel) {
        // Moves the property listener in local slot 0 from the old model to the new one, so later
        // changes on this model reach onFieldChange with slot 0.
        updateRegistration(0, WalletModel);
        this.mWalletModel = WalletModel;
        synchronized(this) {
            // Flag 0x1 alone runs the value block in executeBindings (0x1 & 0x5 is nonzero) but
            // not the watcher block, so swapping models does not re-attach the watchers.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that its walletModel variable changed.
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's own lifecycle-aware bindings follow the same
        // lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 for the
        // toolbar; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletModel(com.talbevel.pay2india.viewmodel.WalletModel WalletModel, int fieldId) {
        // Only the listed property ids mark the model dirty; a change to any other property
        // returns false and causes no rebind. Every listed id triggers the same full refresh of
        // all model-driven views, since they share flag 0x1.
        if (fieldId == 0 || fieldId == 10 || fieldId == 39 || fieldId == 78 || fieldId == 81 || fieldId == 149 || fieldId == 154 || fieldId == 173 || fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only field id 0 from the toolbar sets flag 0x2; returning true leads to a rebind pass,
        // in which the toolbar is refreshed by executeBindingsOn at the end.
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
        // Copies and clears the flags under the lock, so a change that lands while views are being
        // updated sets a fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.WalletModel walletModel = mWalletModel;
        java.lang.String walletModelOperatorName = null;
        com.talbevel.pay2india.viewmodel.PopUpListModel walletModelState = null;
        java.lang.String walletModelStateName = null;
        com.talbevel.pay2india.viewmodel.PopUpListModel walletModelDistrict = null;
        java.lang.String walletModelDistrictName = null;
        com.talbevel.pay2india.viewmodel.PopUpListModel walletModelDistributor = null;
        java.lang.String walletModelDistributorName = null;
        boolean walletModelHpGas = false;
        java.lang.String walletModelAccountNo = null;
        java.lang.String walletModelContactNo = null;
        com.talbevel.pay2india.viewmodel.lpggas.BillDetailModel walletModelBillDetailModel = null;
        java.lang.String walletModelBillDetailModelUserName = null;
        java.lang.String walletModelBillDetailModelDueDate = null;
        java.lang.String walletModelBillDetailModelBillAmount = null;

        // Mask 0x5 means a model change (0x1) or a full invalidation (0x4). Example: after
        // setWalletModel only 0x1 is set, and 0x1 & 0x5 = 0x1, so values are read; after a
        // toolbar-only change, 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // Every read is null-guarded, so a null model leaves all strings null and hpGas false;
            // the text views are then cleared and the rows that depend on hpGas hide.
            if (walletModel != null) {
                walletModelOperatorName = walletModel.getOperatorName();
            }
            if (walletModel != null) {
                walletModelState = walletModel.getState();
            }
            // A null state, district or distributor leaves its name null, which clears that text
            // view.
            if (walletModelState != null) {
                walletModelStateName = walletModelState.getName();
            }
            if (walletModel != null) {
                walletModelDistrict = walletModel.getDistrict();
            }
            if (walletModelDistrict != null) {
                walletModelDistrictName = walletModelDistrict.getName();
            }
            if (walletModel != null) {
                walletModelDistributor = walletModel.getDistributor();
            }
            if (walletModelDistributor != null) {
                walletModelDistributorName = walletModelDistributor.getName();
            }
            if (walletModel != null) {
                walletModelHpGas = walletModel.isHpGas();
            }
            if (walletModel != null) {
                walletModelAccountNo = walletModel.getAccountNo();
            }
            if (walletModel != null) {
                walletModelContactNo = walletModel.getContactNo();
            }
            if (walletModel != null) {
                walletModelBillDetailModel = walletModel.getBillDetailModel();
            }
            // With no bill detail, all three bill strings stay null and the bill block is hidden
            // further down.
            if (walletModelBillDetailModel != null) {
                walletModelBillDetailModelUserName = walletModelBillDetailModel.getUserName();
                walletModelBillDetailModelDueDate = walletModelBillDetailModel.getDueDate();
                walletModelBillDetailModelBillAmount = walletModelBillDetailModel.getBillAmount();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBoard, walletModelOperatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etState, walletModelStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDistrict, walletModelDistrictName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDistributor, walletModelDistributorName);
            // hpGas shows the state, district and distributor rows together; when it is false all
            // three are GONE and take no space.
            this.linState.setVisibility(walletModelHpGas ? View.VISIBLE : View.GONE);
            this.linDistrict.setVisibility(walletModelHpGas ? View.VISIBLE : View.GONE);
            this.linDistributor.setVisibility(walletModelHpGas ? View.VISIBLE : View.GONE);
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so writing back a value that came from typing does not fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, walletModelAccountNo);
            // The account field follows hpGas while the contact field takes the opposite, so
            // exactly one of the two is visible: hpGas true shows account, false shows contact.
            this.mboundView11.setVisibility(walletModelHpGas ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, walletModelContactNo);
            this.mboundView12.setVisibility(walletModelHpGas ? View.GONE : View.VISIBLE);
            // The bill block in slot 13 shows whenever a bill detail object exists, even if its
            // name, date or amount is null.
            this.mboundView13.setVisibility(walletModelBillDetailModel != null ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, walletModelBillDetailModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, walletModelBillDetailModelDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, walletModelBillDetailModelBillAmount);
        }
        // Runs only when invalidateAll has set 0x4, so each field gets its inverse listener on the
        // first pass and not on ordinary model updates; the three null callbacks leave only the
        // inverse listener wired.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
        }
        // Runs the included toolbar's pending bindings on every pass, after this screen's own
        // views.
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
