/*
 * Locates the eight identified views of the transaction info popup and passes them to the base
 * class; the layout has no data expressions to evaluate. Its single dirty bit only marks
 * invalidation. executeBindings clears that bit and writes nothing, so hasPendingBindings is true
 * only between invalidateAll and the next pass.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class BillComplainTransactionInfoPopBindingImpl extends BillComplainTransactionInfoPopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 8, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.txtMessage, 1);
        sViewsWithIds.put(R.id.linTransaction, 2);
        sViewsWithIds.put(R.id.txtBillDate, 3);
        sViewsWithIds.put(R.id.txtTransactionId, 4);
        sViewsWithIds.put(R.id.txtStatus, 5);
        sViewsWithIds.put(R.id.txtAmount, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnOk, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public BillComplainTransactionInfoPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BillComplainTransactionInfoPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset to null once it has been taken from the bindings array.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, so a pass becomes due.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bit is the whole pass, because no view has a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
