/*
 * Binds the Mobikwik screen's views from its inflated layout and keeps the included toolbar
 * binding in step. The constructor fills eleven slots, passes them to the base class, tags the
 * root and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the toolbar, which is the only observed local field, registered in slot 0.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnSubmit, 3 etAmount, 4 etEmailorMobile,
 * 5 etOtp, 6 linBaseLayout, 7 txtAmount, 8 txtNotExist, 9 txtOtp, 10 txtPicker.
 * The layout binds no expression, so the variables are only stored.
 */
public class ActivityMobikwikBindingImpl extends ActivityMobikwikBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, from the root at 0 to txtPicker at 10; the array built by mapBindings has
        // exactly this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar_layout include inside the root goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Slots 2 to 10 are found by view id; the constructor casts each to the type the base
        // class expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.etAmount, 3);
        sViewsWithIds.put(R.id.etEmailorMobile, 4);
        sViewsWithIds.put(R.id.etOtp, 5);
        sViewsWithIds.put(R.id.linBaseLayout, 6);
        sViewsWithIds.put(R.id.txtAmount, 7);
        sViewsWithIds.put(R.id.txtNotExist, 8);
        sViewsWithIds.put(R.id.txtOtp, 9);
        sViewsWithIds.put(R.id.txtPicker, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMobikwikBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMobikwikBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar, registered as slot 0, which is why onFieldChange
        // handles only case 0.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that its slot is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full-invalidation bit; with no expressions in this layout it
                // only marks the binding as pending until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags and must be invalidated on its own.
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
        // 203 is the single variable id handled here, cast to MobikwikModel; any other id returns
        // false.
        if (203 == variableId) {
            setMobikwikModel((com.talbevel.pay2india.viewmodel.MobikwikModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobikwikModel(@Nullable com.talbevel.pay2india.viewmodel.MobikwikModel MobikwikModel) {
        // No listener is registered and no rebind is requested, so this assignment alone does not
        // change what the screen shows.
        this.mMobikwikModel = MobikwikModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's lifecycle-aware bindings use it too.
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
        // A field id 0 change from the toolbar sets flag 0x1 and returns true, which leads to a
        // rebind pass.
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
        // Clearing the flags under the lock is what makes hasPendingBindings stop reporting this
        // binding as pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass consists of running the toolbar's pending bindings.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
