/*
 * Fills ActivityInsuranceIndTableBinding with the views of activity_insurance_ind_table. A static
 * table maps view ids to slots, so the constructor finds all nine slots in one pass and hands
 * them, cast, to the parent. A long of dirty flags, guarded by synchronized(this), records pending
 * work. invalidateAll, onFieldChange and the change handlers set bits in it, hasPendingBindings
 * tests it, and executeBindings clears it and then runs the included toolbar's bindings. The
 * toolbar binding follows this one for invalidation, pending state and lifecycle owner.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.R;

public class ActivityInsuranceIndTableBindingImpl extends ActivityInsuranceIndTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the ScrollView root, 1 its LinearLayout, 2 the included
        // toolbar, and 3 to 8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the private constructor reads back. For example, txtOne maps to
        // slot 4, and bindings[4] is cast and passed as the txtOne argument.
        sViewsWithIds.put(R.id.customEditText, 3);
        sViewsWithIds.put(R.id.txtOne, 4);
        sViewsWithIds.put(R.id.txtTwo, 5);
        sViewsWithIds.put(R.id.txtThree, 6);
        sViewsWithIds.put(R.id.txtFour, 7);
        sViewsWithIds.put(R.id.txtFive, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityInsuranceIndTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInsuranceIndTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two ids onFieldChange handles: 0 for the
        // model and 1 for the toolbar.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with a full rebind request so the first pass refreshes everything, toolbar
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones start value,
                // give way to flag 2 alone.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated before requestRebind, so the rebind scheduled here also
        // refreshes it.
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
        // A pending change in the toolbar counts as pending for this binding too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 77 is routed to setIndTableModel; any other id leaves the model untouched and
        // returns false.
        if (77 == variableId) {
            setIndTableModel((com.talbevel.pay2india.viewmodel.InsuranceTableModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIndTableModel(@Nullable com.talbevel.pay2india.viewmodel.InsuranceTableModel IndTableModel) {
        this.mIndTableModel = IndTableModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's observers are tied to the same lifecycle as this
        // binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeIndTableModel((com.talbevel.pay2india.viewmodel.InsuranceTableModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndTableModel(com.talbevel.pay2india.viewmodel.InsuranceTableModel IndTableModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and counts as handled; a change to a
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags under the lock, so bits set by another thread during
            // binding remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's own pending bindings as part of this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indTableModel
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
