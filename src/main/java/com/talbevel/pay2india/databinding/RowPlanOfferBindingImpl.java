/*
 * Fills one plan/offer row from a PlanRowModel. The formatted price and the description go to two
 * text views, and the validity text goes to a third view whose container is shown only when
 * validity is non-empty. setPlanRowModel records dirty bit 0x1 and invalidateAll records bit 0x2,
 * and each requests a rebind. executeBindings takes and clears the bits under a lock before
 * writing the views. mapBindings finds the views once in the constructor, with imgRecharge placed
 * by id at slot 5.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class RowPlanOfferBindingImpl extends RowPlanOfferBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * imgRecharge has an id but no bound expression, so it is located by id into slot 5, after the
     * tagged slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgRecharge, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives rsFormat.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    /**
     * Receives desc.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    /**
     * Container whose visibility follows whether validity is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Receives the validity text.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;

    /**
     * Maps six slots from the root's view tree before the private constructor unpacks them.
     */
    public RowPlanOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowPlanOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, and hands up only imgRecharge for the superclass field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row does not keep layout defaults.
        invalidateAll();
    }

    /**
     * Bit 0x2 alone triggers the write block through its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while a set or invalidate call is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 163 is the same id that setPlanRowModel passes to notifyPropertyChanged. Other ids change
     * nothing and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (163 == variableId) {
            setPlanRowModel((com.talbevel.pay2india.viewmodel.planandoffer.PlanRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x1, notifies property 163 and schedules a rebind. A null
     * model is accepted.
     */
    @Override
    public void setPlanRowModel(@Nullable com.talbevel.pay2india.viewmodel.planandoffer.PlanRowModel planRowModel) {
        this.mPlanRowModel = planRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so edits inside the model object appear only after a new
     * set or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a set during binding marks fresh bits
        // and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.planandoffer.PlanRowModel planRowModel = mPlanRowModel;
        java.lang.String planRowModelValidity = null;
        int planRowModelValidityLengthGT0AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = 0;
        java.lang.String planRowModelRsFormat = null;
        boolean planRowModelValidityLengthGT0 = false;
        boolean planRowModelValidityNotNull = false;
        java.lang.String planRowModelDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null and the validity container
                // becomes GONE.
                if (planRowModel != null) {
                    // read planRowModel.validity
                    planRowModelValidity = planRowModel.getValidity();
                    // read planRowModel.rsFormat
                    planRowModelRsFormat = planRowModel.getRsFormat();
                    // read planRowModel.desc
                    planRowModelDesc = planRowModel.getDesc();
                }


                // read planRowModel.validity != null
                planRowModelValidityNotNull = (planRowModelValidity) != (null);


                // read planRowModel.validity.length() > 0
                planRowModelValidityLengthGT0 = ((planRowModelValidity != null ? planRowModelValidity.length() : 0)) > (0);
                // read (planRowModel.validity != null) && (planRowModel.validity.length() > 0)
                planRowModelValidityLengthGT0 = (planRowModelValidityNotNull) & (planRowModelValidityLengthGT0);
            // These branch bits go into the local copy only and lie outside mask 0x3, so they do
            // not affect the write block.
            if((dirtyFlags & 0x3L) != 0) {
                if(planRowModelValidityLengthGT0) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read planRowModel.validity.length() > 0 ? View.VISIBLE : View.GONE
                planRowModelValidityLengthGT0AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = ((planRowModelValidityLengthGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: validity "" has length 0, so mboundView3 is GONE while mboundView4 still
        // receives the empty text. A validity of "x" has length 1, which is greater than 0, so the
        // container is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planRowModelRsFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planRowModelDesc);
            this.mboundView3.setVisibility(planRowModelValidityLengthGT0AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, planRowModelValidity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
