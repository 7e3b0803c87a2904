/*
 * Keeps a sort-option row in step with a TransSortModel. The model's name goes into the text view,
 * and its selected flag shows or hides the image. setModel, and change callbacks from the observed
 * model, set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the object lock, then pushes fresh values to the views. The constructor fills
 * the view fields before it calls invalidateAll, so the first binding pass has views to write to.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 linMain, 2 mboundView2, 3 mboundView3.
 *
 * Binds the TransSortModel: what mboundView2, mboundView3 show.
 */
public class RowSmartSortBindingImpl extends RowSmartSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linMain carries an id but no binding expression. It is located by that id and put into
        // slot 1 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.linMain, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public RowSmartSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the slot array. It has to cover every index read below, 0 through
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSmartSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed-object slot, slot 0, which setModel
        // fills with the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that marked this view for binding leaves the view's tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that looking up a binding from that view returns
        // this object.
        setRootTag(root);
        // Setting flag 0x2 here makes the first pass run even with no model, so the text starts
        // empty and the image starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is folded into the full-refresh
                // bit. Both bits fall inside the 0x3 mask that executeBindings tests.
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
        // Only id 128 is accepted. Any other id changes nothing and is reported back as false.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.smartcity.TransSortModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.smartcity.TransSortModel Model) {
        // Starts observing the new model in local slot 0 and drops the previous one, so the
        // model's property changes arrive through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.smartcity.TransSortModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.smartcity.TransSortModel Model, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, and 82 is the only
        // other id treated as relevant. Any other id returns false and schedules nothing.
        if (fieldId == 0 || fieldId == 82) {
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
            // The snapshot and the clear happen together under the lock. A flag set while bindings
            // run lands after the clear and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.smartcity.TransSortModel model = mModel;
        java.lang.String modelName = null;
        boolean modelSelected = false;

        // For example, after setModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so values are
        // read. A null model leaves name null and selected false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelName = model.getName();
            }
            if (model != null) {
                modelSelected = model.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
            // GONE rather than INVISIBLE, so an unselected row also gives up the space the image
            // would take.
            this.mboundView3.setVisibility(modelSelected ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
