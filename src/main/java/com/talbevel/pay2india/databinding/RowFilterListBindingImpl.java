/*
 * Keeps a DemoModel's label and value in two-way sync with two text views in a filter row. The
 * model is observed as local field 0. Replacing it sets bit 0x1, a model change with property id 0
 * also sets 0x1, one with id 211 sets 0x2, and invalidateAll sets 0x4. executeBindings picks what
 * to refresh from those bits: the value text for any of them, the label text only for 0x1 or 0x4,
 * and the two text watchers only for 0x4. Each watcher's inverse listener writes edited text back
 * to the model when one is set.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowFilterListBindingImpl extends RowFilterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linMain and imgRight are found by id into slots 3 and 4 of the five-slot array; slots 0
        // to 2 hold the root and the two text views.
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.imgRight, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fires when the label text changes once its watcher is attached. It reads the current text
     * and stores it with setLabel if a model is set; otherwise the edit stays only in the view.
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
    /**
     * Same pattern for the value view: the edited text goes to setValue, and with no model set it
     * goes nowhere.
     */
    private androidx.databinding.InverseBindingListener etDemoTextViewValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of demomodel.value
            //         is demomodel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDemoTextViewValue);
            // localize variables for thread safety
            // demomodel != null
            boolean demomodelJavaLangObjectNull = false;
            // demomodel
            com.talbevel.pay2india.viewmodel.DemoModel demomodel = mDemomodel;



            demomodelJavaLangObjectNull = (demomodel) != (null);
            if (demomodelJavaLangObjectNull) {




                demomodel.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RowFilterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowFilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0 for the DemoModel that setDemomodel registers.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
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
                // Bit 0x4 passes all three masks in executeBindings, so a full invalidation
                // refreshes both texts and attaches both watchers.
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
                setDemomodel((com.talbevel.pay2india.viewmodel.DemoModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDemomodel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel Demomodel) {
        // Registering as local field 0 routes the model's change reports into onFieldChange. With
        // a null model both texts read as null and are cleared on the next pass.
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
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Id 211 sets only bit 0x2, which executeBindings treats as a value-only refresh, so
            // the label view is left untouched.
            case 211: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        // demomodel.value
        java.lang.String demomodelValue = null;
        // demomodel.label
        java.lang.String demomodelLabel = null;

        // Mask 0x7 covers every bit, so the value is re-read on any pass that has pending work.
        if ((dirtyFlags & 0x7L) != 0) {
                if (demomodel != null) {
                    // read demomodel.value
                    demomodelValue = demomodel.getValue();
                }
                // Example: a change reported with id 211 leaves dirtyFlags at 0x2. Then 0x2 & 0x7
                // is nonzero, so the value is read and set, while 0x2 & 0x5 is zero, so the label
                // read and its setText are skipped.
                if ((dirtyFlags & 0x5L) != 0 && demomodel != null) {
                    // read demomodel.label
                    demomodelLabel = demomodel.getLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TextViewLabel, demomodelLabel);
        }
        // Watchers are attached only on full invalidation; their listeners read mDemomodel when an
        // edit happens, so a replaced model is still written to.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TextViewLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TextViewLabelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemoTextViewValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemoTextViewValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextViewValue, demomodelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
