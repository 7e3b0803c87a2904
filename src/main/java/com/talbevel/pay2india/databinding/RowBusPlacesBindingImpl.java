/*
 * Binds a row to a BusPlacesRowModel, showing its name in TextViewLabel and its formatted time in
 * etDemoTextViewValue. Setting the model sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and copies both strings into the views. The model is
 * not registered as an observed field, so its own later changes reach the screen only when the
 * setter is called again or invalidateAll runs.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talbevel.pay2india.R;

public class RowBusPlacesBindingImpl extends RowBusPlacesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linMain has no binding tag, so it is found by id and stored at slot 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.linMain, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowBusPlacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two text views at 1 and 2 by tag, and linMain at 3 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowBusPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.TextViewLabel.setTag(null);
        this.etDemoTextViewValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit and drops any pending model bit; this does no harm
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The setter also passes 88 to notifyPropertyChanged, so the same id serves both paths;
        // any other id returns false.
        if (88 == variableId) {
            setBusPlacesRowModel((com.talbevel.pay2india.viewmodel.BusPlacesRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusPlacesRowModel(@Nullable com.talbevel.pay2india.viewmodel.BusPlacesRowModel BusPlacesRowModel) {
        this.mBusPlacesRowModel = BusPlacesRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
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
            // Because the bits are cleared under the lock, a setter call made during this pass
            // leaves 0x1 set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String busPlacesRowModelFormattedTime = null;
        java.lang.String busPlacesRowModelName = null;
        com.talbevel.pay2india.viewmodel.BusPlacesRowModel busPlacesRowModel = mBusPlacesRowModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters are read together. A null model leaves both strings null, and both
                // views are given null text.
                if (busPlacesRowModel != null) {
                    // read busPlacesRowModel.formattedTime
                    busPlacesRowModelFormattedTime = busPlacesRowModel.getFormattedTime();
                    // read busPlacesRowModel.name
                    busPlacesRowModelName = busPlacesRowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextViewLabel, busPlacesRowModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextViewValue, busPlacesRowModelFormattedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): busPlacesRowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
