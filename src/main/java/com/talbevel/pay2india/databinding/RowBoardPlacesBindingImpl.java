/*
 * Shows one board point. setBoardPointModel stores the model, sets bit 0x1 and schedules a pass,
 * and executeBindings then writes the point name into TextViewLabel and the time into
 * etDemoTextViewValue. invalidateAll uses bit 0x2 to force the same full write, and a null model
 * clears both texts.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BoardPointModel;
import com.example.user.customwidgets.CustomTextView;

public class RowBoardPlacesBindingImpl extends RowBoardPlacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linMain is found by id and stored in slot 3 of the 4-slot array. Slots 0 to 2 hold the
        // root and the two text views.
        sViewsWithIds.put(R.id.linMain, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowBoardPlacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowBoardPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no model fields are observed. Edits made inside a
        // BoardPointModel appear only after the setter or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.TextViewLabel.setTag(null);
        this.etDemoTextViewValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the row is bound once even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 44 maps to the model. The cast throws for any non-null value of another type,
        // and every other id returns false.
        if (44 == variableId) {
            setBoardPointModel((BoardPointModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoardPointModel(@Nullable BoardPointModel BoardPointModel) {
        // Stores the reference first so the scheduled pass reads it. notifyPropertyChanged(44)
        // informs listeners, and requestRebind defers the view writes.
        this.mBoardPointModel = BoardPointModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs meanwhile sets them
        // again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String BoardPointModelTime = null;
        BoardPointModel BoardPointModel = mBoardPointModel;
        String BoardPointModelPointName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so both text views are cleared. Example:
                // a model with pointName and time set shows the name as the label and the time as
                // the value.
                if (BoardPointModel != null) {
                    // read BoardPointModel.time
                    BoardPointModelTime = BoardPointModel.getTime();
                    // read BoardPointModel.pointName
                    BoardPointModelPointName = BoardPointModel.getPointName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.TextViewLabel, BoardPointModelPointName);
            TextViewBindingAdapter.setText(this.etDemoTextViewValue, BoardPointModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BoardPointModel
        flag 1 (0x2L): null
    flag mapping end*/
}
