/*
 * Binds DemoListModel's request amount into txtRequestAmmount and drives an included toolbar
 * binding alongside it. Four dirty bits track changes: 0x1 for the toolbar binding, 0x2 for the
 * model object, 0x4 for its requestAmount property and 0x8 for a full invalidation.
 * setDemoListModel and change callbacks from the observed model set bits and request a rebind.
 * executeBindings clears the bits, refreshes the text when 0x2, 0x4 or 0x8 is set, then runs the
 * toolbar's own pending bindings.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class BaseAddActivityBindingImpl extends BaseAddActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar_layout include sits inside the view at slot 0, and its binding is stored in
        // slot 2 of the six-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // llMoney, recyclerView and btnAddMoney are found by id into slots 3 to 5; slot 0 is the
        // root and slot 1 is txtRequestAmmount.
        sViewsWithIds.put(R.id.llMoney, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btnAddMoney, 5);
    }

    public BaseAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the toolbar and 1 for the model, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[5]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.linBaseLayout.setTag(null);
        this.txtRequestAmmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start with 0x8, which falls inside the 0xe mask, so the
                // first pass writes the text.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the toolbar so its views refresh in the same cycle.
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
        // Work is still pending if the toolbar has some, even when this binding's own bits are
        // clear.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id of the DemoListModel variable; any other id reports false.
        if (41 == variableId) {
            setDemoListModel((com.talbevel.pay2india.viewmodel.DemoListModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDemoListModel(@Nullable com.talbevel.pay2india.viewmodel.DemoListModel DemoListModel) {
        // Moves observation to the new model in slot 1, so its later notifications reach
        // onChangeDemoListModel.
        updateRegistration(1, DemoListModel);
        this.mDemoListModel = DemoListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner as this binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as handled, and the runtime then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDemoListModel((com.talbevel.pay2india.viewmodel.DemoListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Field id 0 signals a change to the whole object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemoListModel(com.talbevel.pay2india.viewmodel.DemoListModel DemoListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String demoListModelRequestAmount = null;
        com.talbevel.pay2india.viewmodel.DemoListModel demoListModel = mDemoListModel;

        // 0xe equals 0x2, 0x4 and 0x8 combined. A requestAmount notification leaves 0x4, and 0x4 &
        // 0xe = 4, so the text refreshes; a toolbar change alone leaves 0x1, and 0x1 & 0xe = 0, so
        // it is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null model the text is set to null.
                if (demoListModel != null) {
                    // read demoListModel.requestAmount
                    demoListModelRequestAmount = demoListModel.getRequestAmount();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRequestAmmount, demoListModelRequestAmount);
        }
        // Runs on every pass regardless of this binding's bits, after the text has been written.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): demoListModel
        flag 2 (0x4L): demoListModel.requestAmount
        flag 3 (0x8L): null
    flag mapping end*/
}
