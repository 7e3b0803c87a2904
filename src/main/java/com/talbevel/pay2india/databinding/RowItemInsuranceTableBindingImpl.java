/*
 * Fills the five text views of the insurance table row from the five premium getters of an
 * InsuranceTableRowModel. The constructor maps the layout's views into an array and hands them to
 * the parent. It then marks everything invalid, so the first pass writes every text. Setting a
 * model, or the model reporting a whole-object change, sets bit 0x1 in mDirtyFlags and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * object lock, then writes the texts when either bit is set.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowItemInsuranceTableBindingImpl extends RowItemInsuranceTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // txtLabel is found by its id and stored at slot 6 of the bindings array; executeBindings
        // never writes to it.
        sViewsWithIds.put(R.id.txtLabel, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public RowItemInsuranceTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root LinearLayout, 1 to 5 are the premium text views,
        // and 6 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowItemInsuranceTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only the model, at index 0, is
        // registered. The slots map as txtFive 5, txtFour 4, txtLabel 6, txtOne 1, txtThree 3 and
        // txtTwo 2.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the views found by tag, and txtLabel, found by id, is left as it is.
        this.mboundView0.setTag(null);
        this.txtFive.setTag(null);
        this.txtFour.setTag(null);
        this.txtOne.setTag(null);
        this.txtThree.setTag(null);
        this.txtTwo.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and under the 0x3 mask in executeBindings it
                // forces every text to be rewritten even when no model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id that setInsuranceRowModel reports through notifyPropertyChanged; for
        // any other id nothing is stored and false is returned.
        if (47 == variableId) {
            setInsuranceRowModel((com.talbevel.pay2india.viewmodel.InsuranceTableRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsuranceRowModel(@Nullable com.talbevel.pay2india.viewmodel.InsuranceTableRowModel InsuranceRowModel) {
        // Registers the new model as local field 0 so that its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, InsuranceRowModel);
        this.mInsuranceRowModel = InsuranceRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 47 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInsuranceRowModel((com.talbevel.pay2india.viewmodel.InsuranceTableRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInsuranceRowModel(com.talbevel.pay2india.viewmodel.InsuranceTableRowModel InsuranceRowModel, int fieldId) {
        // field id 0 means the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; other fieldIds return false,
            // so single-property notifications leave the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are read and cleared under the lock, a flag set by another thread
            // after this point is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String insuranceRowModelPremiumTwo = null;
        java.lang.String insuranceRowModelPremiumThree = null;
        java.lang.String insuranceRowModelPremiumFour = null;
        java.lang.String insuranceRowModelPremiumFive = null;
        java.lang.String insuranceRowModelPremiumOne = null;
        com.talbevel.pay2india.viewmodel.InsuranceTableRowModel insuranceRowModel = mInsuranceRowModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the five strings stay null and are still written below, so the
                // views are given null text rather than keeping their old values.
                if (insuranceRowModel != null) {
                    // read InsuranceTableRowModel.premiumTwo
                    insuranceRowModelPremiumTwo = insuranceRowModel.getPremiumTwo();
                    // read InsuranceTableRowModel.premiumThree
                    insuranceRowModelPremiumThree = insuranceRowModel.getPremiumThree();
                    // read InsuranceTableRowModel.premiumFour
                    insuranceRowModelPremiumFour = insuranceRowModel.getPremiumFour();
                    // read InsuranceTableRowModel.premiumFive
                    insuranceRowModelPremiumFive = insuranceRowModel.getPremiumFive();
                    // read InsuranceTableRowModel.premiumOne
                    insuranceRowModelPremiumOne = insuranceRowModel.getPremiumOne();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after construction the flags are 0x2, and 0x2 & 0x3 is 2, so all five
            // setText calls run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFive, insuranceRowModelPremiumFive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFour, insuranceRowModelPremiumFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOne, insuranceRowModelPremiumOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtThree, insuranceRowModelPremiumThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTwo, insuranceRowModelPremiumTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insuranceRowModel
    flag mapping end*/
}
