/*
 * Shows a popup menu row's name. setPopupMenuRowModel stores the model and marks dirty bit 0x1,
 * and invalidateAll marks bit 0x2. Each requests a rebind, after which executeBindings takes and
 * clears the bits under a lock and writes the name into etDemoTextView. The views are located once
 * in the constructor with mapBindings.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class RowPopupMenuBindingImpl extends RowPopupMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // imgLeft has an id but no bound expression, so it is located by id into slot 2.
        sViewsWithIds.put(R.id.imgLeft, 2);
    }

    /**
     * Maps three slots from the root's view tree.
     */
    public RowPopupMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * linMain comes from slot 0, etDemoTextView from slot 1 and imgLeft from slot 2. The local
     * field count is 0.
     */
    private RowPopupMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the marker tags of the two tagged views. imgLeft was found by id and carries no
        // such tag.
        this.etDemoTextView.setTag(null);
        this.linMain.setTag(null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    /**
     * Bit 0x2 alone is enough for the 0x3 mask in executeBindings to rewrite the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while bits are waiting for executeBindings.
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
     * 177 is the same id that setPopupMenuRowModel passes to notifyPropertyChanged. Other ids
     * return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (177 == variableId) {
            setPopupMenuRowModel((com.talbevel.pay2india.viewmodel.PopupMenuRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x1, notifies property 177 and schedules a rebind. A null
     * model clears the text on the next pass.
     */
    @Override
    public void setPopupMenuRowModel(@Nullable com.talbevel.pay2india.viewmodel.PopupMenuRowModel popupMenuRowModel) {
        this.mPopupMenuRowModel = popupMenuRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so a name changed inside the same model shows only after a
     * new set or invalidateAll.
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
        java.lang.String popupMenuRowModelName = null;
        com.talbevel.pay2india.viewmodel.PopupMenuRowModel popupMenuRowModel = mPopupMenuRowModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, and the text view is then given null text.
                if (popupMenuRowModel != null) {
                    // read popupMenuRowModel.name
                    popupMenuRowModelName = popupMenuRowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextView, popupMenuRowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
