/*
 * Binds the credit-card payment layout by mapping its views into slots and forwarding binding work
 * to the toolbar include. The constructor fills the fields from the mapped array and calls
 * invalidateAll, which sets the invalidate-all bit and schedules a pass. Changes reported by the
 * SignInModel or the toolbar set bits in mDirtyFlags. executeBindings clears those bits and runs
 * only the toolbar binding, because none of this layout's own views read the model.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class ActivityCreditCardPaymentBindingImpl extends ActivityCreditCardPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root linBaseLayout, 1 the toolbar include, 2 txtName, 3 etMobile, 4
        // prizeDetailBottom and 5 btnProcess.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.prizeDetailBottom, 4);
        sViewsWithIds.put(R.id.btnProcess, 5);
    }

    public ActivityCreditCardPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreditCardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: slot 0 holds the sign-in model and slot
        // 1 the toolbar, as the cases in onFieldChange show.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // The root view's tag is cleared after mapping, and setRootTag then ties the root view to
        // this binding.
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the toolbar binding is invalidated as well, so
                // both bindings rebind in full.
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
        // A pending rebind in the toolbar binding makes the whole layout report pending work.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 219 is the only variable id that this layout accepts; for any other id the method
        // returns false.
        if (219 == variableId) {
            setSignIn((com.talbevel.pay2india.viewmodel.SignInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignIn(@Nullable com.talbevel.pay2india.viewmodel.SignInModel SignIn) {
        // Only stores the reference: it registers no field, sets no dirty bit and requests no
        // rebind.
        this.mSignIn = SignIn;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the local field order noted at the constructor: 0 for the sign-in
        // model and 1 for the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeSignIn((com.talbevel.pay2india.viewmodel.SignInModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignIn(com.talbevel.pay2india.viewmodel.SignInModel SignIn, int fieldId) {
        // Field id 0 means every property may have changed, and it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Sets bit 0x2 for a toolbar change and returns true, so a rebind can be scheduled.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock so that concurrent changes set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own to apply, so the toolbar's bindings are the
        // only work done.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signIn
        flag 1 (0x2L): included
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
