/*
 * Concrete binding for the cart list layout. It maps the root and three named views into four
 * slots and tracks one dirty flag. Construction tags the root and schedules a pass, and each pass
 * only clears the flag. A CartListModel arriving through setVariable or setModel is kept in the
 * field without any effect on the views.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 btnCheckOut, 2 btnContinueShpopping, 3 customRecyclerLayout.
 * The layout binds no expression, so the variables are only stored.
 */
public class FragmentCartListBindingImpl extends FragmentCartListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings stores each view found with one of these ids at the given index. A view
        // whose id is not in the table is left out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCheckOut, 1);
        sViewsWithIds.put(R.id.btnContinueShpopping, 2);
        sViewsWithIds.put(R.id.customRecyclerLayout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must exceed the highest mapped index, or reading bindings[3] would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no field is observed. The casts pick the views from slots 1, 2 and 3 in the
        // order the parent constructor declares them.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomButton) bindings[1]
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomRecyclerLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value left by the field initializer with 0x1 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings, so a partial
            // 64-bit write is never observed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 128 is the only id routed, to setModel. Passing an object of another type
        // makes the cast throw ClassCastException.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.cart.CartListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.cart.CartListModel Model) {
        // Stores the reference only. No flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watches nothing, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock so hasPendingBindings reports false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
