/*
 * Concrete binding for the plan-and-offer screen: it maps the inflated views to fields once, then
 * copies the model's operator and circle names into the two edit texts when they are flagged as
 * changed. Setters and change callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the views whose bits are set. The toolbar binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.BR;

public class ActivityPlanAndOfferBindingImpl extends ActivityPlanAndOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: the root in slot 0 includes toolbar_layout, and that layout's
        // binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        // Views with ids take slots 4 to 11; slots 1 and 2 are not listed here and hold the
        // operator and circle edit texts that receive model text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linSearch, 4);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linOperator, 5);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linCircle, 6);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtInput, 7);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnGO, 8);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linTab, 9);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.tabLayout, 10);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.viewPager, 11);
    }

    public ActivityPlanAndOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by slot index; the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPlanAndOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the model and 1 for the toolbar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.example.user.customwidgets.CustomEditText) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Resets the tags that mapBindings used to locate these views; setRootTag then ties the
        // root view to this binding.
        this.linBaseLayout.setTag(null);
        this.txtCircle.setTag(null);
        this.txtOperator.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the edit texts receive the model's values, or null, on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x10 alone is enough, because both text masks 0x15
                // and 0x19 include it.
                mDirtyFlags = 0x10L;
        }
        // Cascades the full invalidation to the toolbar so that it rebinds completely as well.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the toolbar binding still has its own
            // pending bindings.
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
        // 128: id of the "model" variable
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferModel Model) {
        // Moves the listener in local field 0 from the old model to this one, so later property
        // changes reach onFieldChange; a null model only drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the whole model as changed, which refreshes both edit texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferModel Model, int fieldId) {
        // BR._all means any property may have changed, so the whole-model bit is set; other
        // property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // model.operatorName changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // model.circleName changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing the flags in one locked step means a change that lands during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOperatorName = null;
        java.lang.String modelCircleName = null;
        com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferModel model = mModel;

        // 0x1d is the union of the model, operatorName, circleName and full-invalidate bits. For
        // example, if only circleName changed, the flags are 0x8: 0x8 & 0x15 is 0, so operatorName
        // is not read and txtOperator is left alone, while 0x8 & 0x19 is 8, so txtCircle is
        // updated.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                // With a null model both strings stay null, and the matching edit texts are
                // cleared.
                if (model != null) {
                    // read model.operatorName
                    modelOperatorName = model.getOperatorName();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.circleName
                    modelCircleName = model.getCircleName();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCircle, modelCircleName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOperator, modelOperatorName);
        }
        // Runs the toolbar binding's pending work in the same pass, after this layout's own views
        // are updated.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): included
        flag 2 (0x4L): model.operatorName
        flag 3 (0x8L): model.circleName
        flag 4 (0x10L): null
    flag mapping end*/
}
