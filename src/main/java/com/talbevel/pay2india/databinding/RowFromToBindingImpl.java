/*
 * Binds a DemoModel to the from/to row. The model's hint fills a label, its from and to values
 * fill two edit fields, and its editable flag and input type apply to both fields. setDemomodel
 * registers the model in observer slot 0, so a change reported with field id 0 reaches
 * onFieldChange, raises 0x1 and leads to a new executeBindings pass. Data flows one way only:
 * nothing typed into the fields is written back to the model.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public class RowFromToBindingImpl extends RowFromToBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linMain has an id but no expression, so it gets the fixed slot 4. Slots 0 to 3 hold the
        // bound views, which makes the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.linMain, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;

    public RowFromToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowFromToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single observer slot 0 used by setDemomodel.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.etDemoTextViewFrom.setTag(null);
        this.etDemoTextViewTo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x2. executeBindings rereads the model on either
                // 0x1 or 0x2, so a pending model change is not lost.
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
        // 123 matches the id that setDemomodel sends to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (123 == variableId) {
            setDemomodel((DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemomodel(@Nullable DemoModel Demomodel) {
        // Registering in slot 0 replaces whatever model was observed there before, so only the
        // current model can mark the row dirty.
        updateRegistration(0, Demomodel);
        this.mDemomodel = Demomodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other local field id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeDemomodel((DemoModel) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for a specific property id returns false and marks nothing. Only a change
     * reported for the whole object refreshes the row.
     */
    private boolean onChangeDemomodel(DemoModel Demomodel, int fieldId) {
        // 0 is the id that stands for any property of the model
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
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass raises 0x1 again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demomodelToValue = null;
        int demomodelInputType = 0;
        boolean demomodelEditable = false;
        com.talbevel.pay2india.viewmodel.DemoModel demomodel = mDemomodel;
        java.lang.String demomodelFromValue = null;
        boolean demomodelIsEditable = false;
        java.lang.String demomodelHint = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both fields get empty text and are disabled, the hint label is
                // cleared, and the input type is 0.
                if (demomodel != null) {
                    // read demomodel.toValue
                    demomodelToValue = demomodel.getToValue();
                    // read demomodel.fromValue
                    demomodelFromValue = demomodel.getFromValue();
                    // read demomodel.isEditable()
                    demomodelIsEditable = demomodel.isEditable();
                    // read demomodel.inputType
                    demomodelInputType = demomodel.getInputType();
                    // read demomodel.hint
                    demomodelHint = demomodel.getHint();
                }


                // These branch bits live only in the local copy and no later check reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(demomodelIsEditable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read demomodel.isEditable() ? true : false
                    demomodelEditable = demomodelIsEditable ? true : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both edit fields share one editable flag and one input type taken from the model.
            this.etDemoTextViewFrom.setEnabled(demomodelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextViewFrom, demomodelFromValue);
            this.etDemoTextViewTo.setEnabled(demomodelEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextViewTo, demomodelToValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, demomodelHint);
            // The input type is applied only when getBuildSdkInt() is at least 3. When the guard
            // fails, both fields keep their current input type.
            if (getBuildSdkInt() >= 3) {
                this.etDemoTextViewFrom.setInputType(demomodelInputType);
                this.etDemoTextViewTo.setInputType(demomodelInputType);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demomodel
        flag 1 (0x2L): null
    flag mapping end*/
}
