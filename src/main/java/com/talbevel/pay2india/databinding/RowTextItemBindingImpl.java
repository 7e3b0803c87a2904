/*
 * Keeps one row's CustomTextView in step with the label of a DemoModel. State lives in
 * mDirtyFlags: bit 0x1 marks a new or changed model and bit 0x2 marks a full refresh. setDemoModel
 * and onChangeDemoModel set bits and ask for a rebind; executeBindings later takes and clears the
 * bits under the lock and writes the view. The constructor ends with invalidateAll, so the first
 * pass writes the label even before any model is set.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowTextItemBindingImpl extends RowTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;

    public RowTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected from the layout tree: 0 for the root LinearLayout and 1 for the
        // text view. There is no include or id-only map, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateRegistration(0, ...) to watch the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping returns the views' tags to null once their binding slots
        // are resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come after the views are assigned, because the scheduled executeBindings writes to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-refresh bit;
                // 0x2 still passes executeBindings' 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a change until executeBindings clears the
        // flags.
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
        // Only variable id 116 is accepted; any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails the cast.
        if (116 == variableId) {
            setDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel DemoModel) {
        // Registers the new model in slot 0 before storing it, so later change callbacks from it
        // reach onFieldChange. Passing null leaves nothing to observe.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        // Marking the bit before requesting the rebind ensures the scheduled pass sees the new
        // model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; other slot ids report no change.
                return onChangeDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemoModel(com.talbevel.pay2india.viewmodel.DemoModel DemoModel, int fieldId) {
        // field id 0 means the whole model changed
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
        synchronized(this) {
            // Snapshot and clear under the same lock, so a change arriving during this pass sets
            // fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demoModelLabel = null;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;

        // With a null model the label stays null, so the text view is set to null text rather than
        // keeping an old row's label.
        if ((dirtyFlags & 0x3L) != 0) {
                if (demoModel != null) {
                    // read demoModel.label
                    demoModelLabel = demoModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setDemoModel gives flags 0x1, invalidateAll gives 0x2; both pass the 0x3
            // test, so either one rewrites the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, demoModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
