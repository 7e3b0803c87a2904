/*
 * Links the Surat Money screen's seven buttons, toolbar include and root layout to the parent
 * binding. It also keeps a dirty-bit word guarded by the object's lock. The constructor maps nine
 * view slots and then invalidates everything, so a first pass is queued right away. Toolbar and
 * model changes set bits through onFieldChange, and hasPendingBindings reports them.
 * executeBindings clears the bits and passes the work down to the toolbar binding only.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class ActivitySuratMoneyBindingImpl extends ActivitySuratMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the toolbar include at 1 and the seven buttons at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the field order. btnCardAcknowledgement is slot 2
        // while btnCardReplacement is slot 5, so the private constructor reads bindings[2] first
        // and then bindings[5].
        sViewsWithIds.put(R.id.btnCardAcknowledgement, 2);
        sViewsWithIds.put(R.id.btnNewEnrollment, 3);
        sViewsWithIds.put(R.id.btnEnrollmentByReference, 4);
        sViewsWithIds.put(R.id.btnCardReplacement, 5);
        sViewsWithIds.put(R.id.btnTopUp, 6);
        sViewsWithIds.put(R.id.btnResendOtp, 7);
        sViewsWithIds.put(R.id.btnTransactionHistory, 8);
    }

    public ActivitySuratMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySuratMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent's parameter order. For example btnNewEnrollment
        // is the fourth button parameter but comes from bindings[3].
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomButton) bindings[5]
            , (com.example.user.customwidgets.CustomButton) bindings[4]
            , (com.example.user.customwidgets.CustomButton) bindings[3]
            , (com.example.user.customwidgets.CustomButton) bindings[7]
            , (com.example.user.customwidgets.CustomButton) bindings[6]
            , (com.example.user.customwidgets.CustomButton) bindings[8]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root layout's tag so that setRootTag can mark the root with this binding.
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with the single 0x4 bit and queues the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the toolbar, so that one request covers both bindings.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes sure the check sees bits that another thread set under the same lock.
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
        // Only id 128 sets the model. Any other id returns false and leaves the binding as it was.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel Model) {
        // Only the field is assigned; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel Model, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Any other field id returns false with no bit
        // changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Toolbar changes set their own bit, 0x2, so a pending toolbar change can be told apart
        // from a model change.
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
            // The snapshot and the reset happen under the same lock that the change handlers use,
            // so no bit set by a handler is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
