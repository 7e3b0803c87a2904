/*
 * Concrete binding for row_edit_demo_spinner_text. It captures six views from the inflated layout
 * and observes the assigned DemoModel, and on each pass it writes the model's value into the edit
 * text and its editable flag and hint into the edit text and the TextInputLayout. Changes arrive
 * through setDemomodel or through onFieldChange from the registered model. Both set bits in
 * mDirtyFlags under the instance lock, and executeBindings snapshots and clears that mask before
 * choosing which views to update.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public class RowEditDemoSpinnerTextBindingImpl extends RowEditDemoSpinnerTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imgLeft, spinner and lblCurrency take slots 3, 4 and 5. Slots 0 to 2 hold what the
        // constructor reads as the root LinearLayout, the TextInputLayout and the edit text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLeft, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.lblCurrency, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;

    public RowEditDemoSpinnerTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the three id-mapped views plus the root, the TextInputLayout and the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowEditDemoSpinnerTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (android.widget.Spinner) bindings[4]
            );
        // Tags on the three views that receive data are cleared once they are captured.
        this.etDemoTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that the views reflect the model on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both the 0x7 and 0x5 tests in executeBindings
                // include it, so a full refresh runs every view update.
                mDirtyFlags = 0x4L;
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
        // Moves observation in local field slot 0 to the new model, so that model's property
        // changes reach onFieldChange. Bit 0x1 then triggers every view update, and
        // notifyPropertyChanged(123) informs listeners of this binding.
        updateRegistration(0, Demomodel);
        this.mDemomodel = Demomodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        // Schedules executeBindings for the changes just recorded.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemomodel((DemoModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which refreshes value, editable and hint. Field id 211 sets only 0x2,
     * which passes the 0x7 test but not the 0x5 test (0x2 & 0x5 = 0), so only the edit text's text
     * is rewritten. Other ids return false.
     */
    private boolean onChangeDemomodel(DemoModel Demomodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 211) {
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
        // Takes and clears the mask under the lock, so bits set during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values used when the model is null: the edit text is disabled and the hint and text
        // become null.
        boolean demomodelEditable = false;
        java.lang.String demomodelValue = null;
        // Read once into a local so that every read in this pass uses the same model reference.
        com.talbevel.pay2india.viewmodel.DemoModel demomodel = mDemomodel;
        java.lang.String demomodelHint = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The value is read whenever any of bits 0x1, 0x2 or 0x4 is set.
                if (demomodel != null) {
                    // read demomodel.value
                    demomodelValue = demomodel.getValue();
                }
            // editable and hint are read only on a model swap, a field-0 change or a full refresh,
            // that is, on bits 0x1 or 0x4.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (demomodel != null) {
                        // read demomodel.editable
                        demomodelEditable = demomodel.isEditable();
                        // read demomodel.hint
                        demomodelHint = demomodel.getHint();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(demomodelEditable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        // Example: a mask of 0x2 from a value-only change skips this block and leaves the enabled
        // state and the hint as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etDemoTextView.setEnabled(demomodelEditable);
            this.mboundView1.setHint(demomodelHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library adapter leaves the view untouched when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextView, demomodelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demomodel
        flag 1 (0x2L): demomodel.value
        flag 2 (0x4L): null
        flag 3 (0x8L): demomodel.editable is false
        flag 4 (0x10L): demomodel.editable is true
    flag mapping end*/
}
