/*
 * Ties the add-retailer views to an AddRetailerModel and keeps btnSubmit's label in step with it.
 * setModel registers the model for change events in local slot 1, stores it, sets dirty bit 0x2
 * and schedules a rebind; later notifications from the model reach onChangeModel and set the same
 * bit. executeBindings snapshots and clears the bits, rereads the label when bit 0x2 or the
 * initial bit 0x4 is set, and then runs the included toolbar binding. Bit 0x1 tracks the toolbar.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnSubmit, 3 tabLayout, 4 viewPager.
 * Binds the AddRetailerModel: btnSubmit reads model.btnText (Next on the first page, Submit on the last).
 */
public class ActivityAddRetailerBindingImpl extends ActivityAddRetailerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the toolbar include, and the three views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddRetailerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddRetailerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the included toolbar and 1 for the model.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit; since 0x4 & 0x6 is non-zero, the first pass writes
                // the button text even before a model exists, leaving it null.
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
        // Variable id 128 is the only one routed, and it goes to setModel.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel Model) {
        // Moves the change listener from any previous model to this one, so only the current model
        // can mark the binding dirty; passing null just removes it.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 128 changed, before the rebind runs.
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
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel Model, int fieldId) {
        // Field id 0 is the library's value for all properties changing; that id and 215 are the
        // only model notifications that cause a rebind.
        if (fieldId == 0 || fieldId == 215) {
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
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel model = mModel;
        java.lang.String modelBtnText = null;

        // Mask 0x6 covers the model bit and the initial bit, so a toolbar-only change (0x1)
        // neither reads nor writes the label. Example: after setModel dirtyFlags is 0x2, and 0x2 &
        // 0x6 = 0x2, so the text is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model the text stays null and the button text is cleared.
            if (model != null) {
                modelBtnText = model.getBtnText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, modelBtnText);
        }
        // The toolbar's pending bindings run last, in the same pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
