/*
 * Fills the insurance binding's view fields from the inflated tree and tracks pending changes for
 * the model and the included toolbar in a bitmask. The static tables give the root slot 0, the
 * toolbar include slot 1 and fourteen id-bearing views slots 2 to 15. Construction casts those
 * slots into the parent fields, then calls invalidateAll. The model and toolbar callbacks set bits
 * 0x1 and 0x2. executeBindings clears all the bits and rebinds only the toolbar.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talbevel.pay2india.R;

public class ActivityInsuranceBindingImpl extends ActivityInsuranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root linBaseLayout, 1 the toolbar include, and 2 to 15 the views
        // listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radiofloater, 3);
        sViewsWithIds.put(R.id.radioindividual, 4);
        sViewsWithIds.put(R.id.llAdult, 5);
        sViewsWithIds.put(R.id.spinnerAdult, 6);
        sViewsWithIds.put(R.id.spinnerChildren, 7);
        sViewsWithIds.put(R.id.spinnerAge, 8);
        sViewsWithIds.put(R.id.etEmailorMobile, 9);
        sViewsWithIds.put(R.id.insured, 10);
        sViewsWithIds.put(R.id.twoLac, 11);
        sViewsWithIds.put(R.id.threeLac, 12);
        sViewsWithIds.put(R.id.customTextView3, 13);
        sViewsWithIds.put(R.id.sppinerDisease, 14);
        sViewsWithIds.put(R.id.btnBuy, 15);
    }

    public ActivityInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is the model and 1 the toolbar. Casts follow the static table, for
        // example btnBuy is slot 15 and twoLac slot 11, and the argument order must match the
        // parent constructor.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[15]
            , (com.example.user.customwidgets.CustomTextView) bindings[13]
            , (com.example.user.customwidgets.CustomEditText) bindings[9]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            );
        // The root's tag is cleared once mapped, and setRootTag then records this binding on the
        // root view.
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the model bit 0x1 and the toolbar bit 0x2, marking a full pass.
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
        // Pending work in the toolbar also counts as pending for this binding.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 176 is handled. A value of the wrong type under it fails the cast, and any other
        // id returns false.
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
        // Only stores the model; nothing is marked dirty and no rebind is requested.
        this.mWalletModel = WalletModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner as this binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletModel(com.talbevel.pay2india.viewmodel.WalletModel WalletModel, int fieldId) {
        // Only fieldId 0 sets the model bit 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Same rule, but it sets the toolbar bit 0x2.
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
        // Copying and clearing under the lock lets changes that arrive mid-rebind set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds only the toolbar, whatever bits were set.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
