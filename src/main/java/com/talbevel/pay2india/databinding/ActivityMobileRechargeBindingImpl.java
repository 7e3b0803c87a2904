/*
 * Implements the mobile recharge binding by collecting the layout's views into an array, passing
 * them to the superclass and tracking pending work in a bit mask. Construction runs mapBindings
 * over the root with the static include and id tables, then calls invalidateAll, which sets the
 * invalidate-all bit and asks for a rebind. Changes reported for the wallet model or the toolbar
 * binding arrive through onFieldChange and OR their bits into mDirtyFlags. hasPendingBindings
 * reports any set bit or pending toolbar work. executeBindings clears the mask under the lock and
 * rebinds only the included toolbar, setting no view property itself.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class ActivityMobileRechargeBindingImpl extends ActivityMobileRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array: index 0 is the root LinearLayout, 1 is the toolbar
        // include, and 2 to 16 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Records that the view at index 0 includes toolbar_layout and that its binding goes into
        // slot 1 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps each view id to its slot in the bindings array; for example, btnROffer is stored at
        // 8 and read back as bindings[8] in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radioPrepaid, 3);
        sViewsWithIds.put(R.id.radioPostPaid, 4);
        sViewsWithIds.put(R.id.radioExpress, 5);
        sViewsWithIds.put(R.id.linPlan, 6);
        sViewsWithIds.put(R.id.btnViewPlan, 7);
        sViewsWithIds.put(R.id.btnROffer, 8);
        sViewsWithIds.put(R.id.txtPicker, 9);
        sViewsWithIds.put(R.id.etEmailorMobile, 10);
        sViewsWithIds.put(R.id.linMain, 11);
        sViewsWithIds.put(R.id.edtOperator, 12);
        sViewsWithIds.put(R.id.txtSelectCircle, 13);
        sViewsWithIds.put(R.id.txtCircle, 14);
        sViewsWithIds.put(R.id.etAmount, 15);
        sViewsWithIds.put(R.id.btnRecharge, 16);
    }

    public ActivityMobileRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-slot Object array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMobileRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches cases 0 (wallet model) and 1 (toolbar) in
        // onFieldChange; each cast relies on the slot numbers assigned in the static block.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomButton) bindings[16]
            , (com.example.user.customwidgets.CustomTextView) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[12]
            , (com.example.user.customwidgets.CustomEditText) bindings[15]
            , (com.example.user.customwidgets.CustomEditText) bindings[10]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Removes the tag the library used to find the root layout during mapping.
        linBaseLayout.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Makes the first frame get a full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit 0x4, which still counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        included.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock because the toolbar binding guards its own flags.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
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
        // Only stores the model; no dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mWalletModel = WalletModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar binding observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under, 0 for the wallet model and 1
        // for the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletModel(com.talbevel.pay2india.viewmodel.WalletModel WalletModel, int fieldId) {
        // Only field id 0 marks the model dirty, so a pending 0x4 becomes 0x5; other ids return
        // false and leave the mask alone.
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
                    // Sets bit 0x2 for the toolbar, so after invalidateAll the mask reads 0x6.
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
            // Reads and clears the mask in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work as part of this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletModel
        flag 1 (0x2L): included
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
