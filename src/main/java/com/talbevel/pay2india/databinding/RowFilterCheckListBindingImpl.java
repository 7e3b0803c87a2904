/*
 * Keeps a DemoModel's label in two-way sync with the row's label text view. Setting a model
 * registers it as observed local field 0, sets dirty bit 0x1 and requests a rebind. A change the
 * model reports with property id 0 sets the same bit. executeBindings copies the label into the
 * view. On a full invalidation, bit 0x2, it also attaches a text watcher whose inverse listener
 * writes edited text back through setLabel.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowFilterCheckListBindingImpl extends RowFilterCheckListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linMain and imgRightCheck are found by id into slots 2 and 3 of the four-slot array;
        // slot 0 is the root and slot 1 the label.
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.imgRightCheck, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fires when the label's text changes once the watcher is attached. It reads the current text
     * and, if a model is set, stores it with setLabel. With no model the edit stays only in the
     * view.
     */
    private androidx.databinding.InverseBindingListener TextViewLabelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of demomodel.label
            //         is demomodel.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TextViewLabel);
            // localize variables for thread safety
            // demomodel != null
            boolean demomodelJavaLangObjectNull = false;
            // demomodel
            com.talbevel.pay2india.viewmodel.DemoModel demomodel = mDemomodel;



            demomodelJavaLangObjectNull = (demomodel) != (null);
            if (demomodelJavaLangObjectNull) {




                demomodel.setLabel(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RowFilterCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFilterCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which setDemomodel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.TextViewLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 re-applies the label through mask 0x3. It is also the only bit that
                // installs the text watcher.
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
            if (123 == variableId) {
                setDemomodel((com.talbevel.pay2india.viewmodel.DemoModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDemomodel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel Demomodel) {
        // Registering as local field 0 routes later change reports from this model into
        // onFieldChange. With a null model the label reads as null, so the next pass clears the
        // text view.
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
        switch (localFieldId) {
            case 0 :
                return onChangeDemomodel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemomodel(com.talbevel.pay2india.viewmodel.DemoModel Demomodel, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets the model bit; any other id returns false and leaves the
            // label view as it is.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        // demomodel
        com.talbevel.pay2india.viewmodel.DemoModel demomodel = mDemomodel;
        // demomodel.label
        java.lang.String demomodelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (demomodel != null) {
                    // read demomodel.label
                    demomodelLabel = demomodel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextViewLabel, demomodelLabel);
        }
        // The watcher is attached only on a full invalidation, not on each model change. Its
        // listener reads mDemomodel at the moment of the edit, so it follows a replaced model
        // without being attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TextViewLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TextViewLabelandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
