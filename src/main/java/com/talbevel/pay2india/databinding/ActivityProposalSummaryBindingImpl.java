/*
 * Concrete binding for the proposal summary screen: it maps the inflated views once and fills the
 * sum insured, premium and tenure text views from the DemoListModel. setDemoList and the change
 * callbacks only set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears the bits and refreshes the three texts when the model bit or the
 * full-invalidate bit is set. Local field 0 is the toolbar and field 1 the model, and bits 0x1 and
 * 0x2 follow the same order.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.BR;

public class ActivityProposalSummaryBindingImpl extends ActivityProposalSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root in slot 0 includes toolbar_layout, and that layout's binding goes
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        // Ids map the check boxes, their labels and the submit button to slots 5 to 10; slots 1 to
        // 3 are not listed and hold the text views that show model values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.checkOne, 5);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtOne, 6);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.checkTwo, 7);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.checkThree, 8);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtThree, 9);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnSubmit, 10);
    }

    public ActivityProposalSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProposalSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the toolbar binding at 0 and the model at 1, matching the dispatch
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[10]
            , (com.example.user.customwidgets.CustomCheckBox) bindings[5]
            , (com.example.user.customwidgets.CustomCheckBox) bindings[8]
            , (com.example.user.customwidgets.CustomCheckBox) bindings[7]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Resets the tags that mapBindings used to locate the model-driven views and the root
        // layout; setRootTag then links root to this binding.
        this.insuredSum.setTag(null);
        this.llMain.setTag(null);
        this.primium.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces the texts to refresh, because the text mask 0x6 includes
                // it.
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
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: id of the "demoList" variable
        if (18 == variableId) {
            setDemoList((com.talbevel.pay2india.viewmodel.DemoListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoList(@Nullable com.talbevel.pay2india.viewmodel.DemoListModel DemoList) {
        // Local field 1 now observes this model; the previous model's listener is dropped, and a
        // null model leaves nothing observed.
        updateRegistration(1, DemoList);
        this.mDemoList = DemoList;
        synchronized(this) {
            // Bit 0x2 marks the model as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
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
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDemoList((com.talbevel.pay2india.viewmodel.DemoListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // The toolbar bit 0x1 does not touch this layout's texts; the toolbar itself rebinds
        // through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemoList(com.talbevel.pay2india.viewmodel.DemoListModel DemoList, int fieldId) {
        // Only a whole-object change (BR._all) is handled. Any specific property id returns false
        // and schedules no rebind, so the summary texts refresh only when the model reports that
        // all properties changed or when the model is set again.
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
            // Reading and zeroing the flags under one lock keeps a change that arrives mid-bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demoListPolicyTenure = null;
        java.lang.String demoListPolicyAmount = null;
        com.talbevel.pay2india.viewmodel.DemoListModel demoList = mDemoList;
        java.lang.String demoListPremiumAmount = null;

        // 0x6 covers the model bit and the full-invalidate bit. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 is 4, so the texts refresh; a toolbar-only change gives 0x1 & 0x6 =
        // 0, and they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // All three getters are read together; with a null model all three strings stay
                // null and each text view is cleared.
                if (demoList != null) {
                    // read demoList.policy_tenure
                    demoListPolicyTenure = demoList.getPolicy_tenure();
                    // read demoList.policy_amount
                    demoListPolicyAmount = demoList.getPolicy_amount();
                    // read demoList.premium_amount
                    demoListPremiumAmount = demoList.getPremium_amount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sum insured comes from policy_amount, premium from premium_amount, and the year view
            // from policy_tenure.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuredSum, demoListPolicyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primium, demoListPremiumAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, demoListPolicyTenure);
        }
        // The toolbar's pending bindings run in the same pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): demoList
        flag 2 (0x4L): null
    flag mapping end*/
}
