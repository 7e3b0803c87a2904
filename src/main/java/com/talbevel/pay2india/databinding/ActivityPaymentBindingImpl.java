/*
 * Concrete binding for activity_payment that applies a PaymentModel to two views. The button text
 * comes from getBtnName, and the cash-back amount field is shown only when isCasePos is true. The
 * model is read once per pass but is not observed, so a changed model property reaches the views
 * only after setPaymentModel or invalidateAll runs again. The toolbar is a child binding whose
 * invalidation, pending state, lifecycle owner and passes follow this one. The dirty bits are 0x1
 * for the toolbar, 0x2 for the model and 0x4 for the first pass.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnAddMoney, 3 etCaseBackAmount, 4
 * etCustomerEmail, 5 etCustomerMobileNumber, 6 etCustomerName, 7 etPayableAmount, 8 payLAyout.
 * Binds the PaymentModel: the cash-back field shows for cash@POS only and the button reads its btnName.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the toolbar layout is included under the root and bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // The ids put the seven named views in slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddMoney, 2);
        sViewsWithIds.put(R.id.etCaseBackAmount, 3);
        sViewsWithIds.put(R.id.etCustomerEmail, 4);
        sViewsWithIds.put(R.id.etCustomerMobileNumber, 5);
        sViewsWithIds.put(R.id.etCustomerName, 6);
        sViewsWithIds.put(R.id.etPayableAmount, 7);
        sViewsWithIds.put(R.id.payLAyout, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the nine-slot array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding at index 0; the model is not registered.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[6]
            , (com.example.user.customwidgets.CustomEditText) bindings[7]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the first-pass bit 0x4. The model mask 0x6 covers that bit too, so the
                // first pass refreshes the views.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is fully invalidated as well.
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
        // The toolbar's pending work counts too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 188 is the id used for the paymentModel variable; other ids return false.
        if (188 == variableId) {
            setPaymentModel((com.talbevel.pay2india.viewmodel.PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentModel(@Nullable com.talbevel.pay2india.viewmodel.PaymentModel PaymentModel) {
        // Stored without updateRegistration, so the model's own change notifications are not seen
        // here.
        this.mPaymentModel = PaymentModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the variable change to observers of this binding.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on to the toolbar binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Field id 0 means the toolbar binding changed as a whole.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; changes made later set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.PaymentModel paymentModel = mPaymentModel;
        boolean paymentModelCasePos = false;
        java.lang.String paymentModelBtnName = null;

        // Mask 0x6 is the model bit or the first-pass bit; a change in the toolbar alone (0x1)
        // skips the views.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model both values keep their defaults: null button text and false for
            // cash at POS.
            if (paymentModel != null) {
                paymentModelCasePos = paymentModel.isCasePos();
                paymentModelBtnName = paymentModel.getBtnName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddMoney, paymentModelBtnName);
            // Example: isCasePos true gives VISIBLE, while false or a null model gives GONE, which
            // also removes the field from the layout.
            this.etCaseBackAmount.setVisibility(paymentModelCasePos ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the toolbar binding's pending work in the same pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): paymentModel
        flag 2 (0x4L): null
    flag mapping end*/
}
