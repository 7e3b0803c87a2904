/*
 * Binds the accident insurance layout. The static tables give each view with an id, and the
 * included toolbar, a fixed slot in the array that mapBindings fills; the private constructor
 * casts those slots into the parent's fields. Pending work is tracked as bits in mDirtyFlags under
 * this object's lock: invalidateAll and the field-change callbacks set bits, and executeBindings
 * clears them. The only work that pass does is forwarding to the toolbar binding; it writes
 * nothing to this layout's own views.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAccidentInsuranceBindingImpl extends ActivityAccidentInsuranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total: slot 0 is the root LinearLayout, slot 1 the toolbar include,
        // and slots 2 to 12 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares that the view in slot 0, the root, contains a toolbar_layout include whose
        // binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.spinnerAge, 2);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.etEmailorMobile, 3);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.insured, 4);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.oneLac, 5);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.twoLac, 6);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.threeLac, 7);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.fiveLac, 8);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.tenLac, 9);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.customTextView3, 10);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.sppinerDisease, 11);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnBuy, 12);
    }

    public ActivityAccidentInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 13-element array indexed as the
        // static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccidentInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two cases in onFieldChange; the casts must follow the parent
        // constructor's order, for example bindings[12] is btnBuy as mapped in sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            );
        // Clears the layout tag on the root once mapping has read it; setRootTag then stores this
        // binding on the root view.
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        // Forces a full pass, including the toolbar, on the first executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single pending bits are replaced by bit 2, whose
                // full pass covers them.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 176 is accepted and routed to setWalletModel; any other id returns
        // false so the caller knows nothing was set.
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
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mWalletModel = WalletModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding's lifecycle-aware observation follows the same
        // owner.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-object slot, 0 or 1, within the field count of 2 passed to
        // the base constructor; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletModel(com.talbevel.pay2india.viewmodel.WalletModel WalletModel, int fieldId) {
        // fieldId 0 means the whole object changed; changes to single properties are ignored and
        // return false.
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
            // The flags are copied and reset under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work inside this binding's pass.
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
