/*
 * Binds one DemoModel to a two-view row: a LinearLayout holding a CustomEditText. The model's
 * value fills the edit text and its hint becomes the edit text's own hint. Typing writes back
 * through an InverseBindingListener. Changes from the model only set bits in mDirtyFlags under a
 * lock, and executeBindings later turns those bits into view updates.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomEditText;

public class RowEdittextBindingImpl extends RowEdittextBinding  {

    /**
     * With no included layouts and no id-only views, both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailorMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes the edit text's current string into the model's value after each user edit.
        @Override
        public void onChange() {
            // Inverse of demoModel.value
            //         is demoModel.setValue((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etEmailorMobile);
            // demoModel
            com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;
            // demoModel != null
            boolean demoModelJavaLangObjectNull = false;



            // An edit made before any model is bound is not stored.
            demoModelJavaLangObjectNull = (demoModel) != (null);
            if (demoModelJavaLangObjectNull) {



                demoModel.setValue(((java.lang.String) (text)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public RowEdittextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only two views are mapped: the LinearLayout at index 0 and the CustomEditText at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowEdittextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the model.
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The mapping tags are cleared once both views are captured.
        this.etEmailorMobile.setTag(null);
        this.llMain.setTag(null);
        setRootTag(root);
        // The first full rebind applies all values and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces the other bits because 0x4 satisfies every test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the views have not yet caught up with the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 116 is the model's variable id. Any other id is rejected with false.
        if (116 == variableId) {
            setDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel DemoModel) {
        // Slot 0 starts observing the new model, so its property changes call onFieldChange.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            // 0x1 makes the next pass re-read both the hint and the value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it holds the model.
        switch (localFieldId) {
            case 0 :
                return onChangeDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemoModel(com.talbevel.pay2india.viewmodel.DemoModel DemoModel, int fieldId) {
        // fieldId 0 means every model property may have changed, so it sets the same bit as a
        // model swap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 211) {
            // fieldId 211 sets 0x2, so only the text is refreshed and the hint is left as it is.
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
        synchronized(this) {
            // The snapshot-and-clear keeps changes that arrive mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // demoModel.value
        java.lang.String demoModelValue = null;
        // demoModel != null
        boolean demoModelJavaLangObjectNull = false;
        // demoModel.hint
        java.lang.String demoModelHint = null;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;

        // If no model is bound, the value and hint stay null, which clears both on the view.
        if ((dirtyFlags & 0x7L) != 0) {
                // read demoModel != null
                demoModelJavaLangObjectNull = (demoModel) != (null);
            // The hint is re-read only for a model swap or full rebind, 0x1 or 0x4.
            if ((dirtyFlags & 0x5L) != 0) {
                if(demoModelJavaLangObjectNull) {
                        // read demoModel.hint
                        demoModelHint = demoModel.getHint();
                }
            }
                // The value is read for all three bits. For example, 0x2 skips the hint but still
                // refreshes the text.
                if(demoModelJavaLangObjectNull) {
                        // read demoModel.value
                        demoModelValue = demoModel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etEmailorMobile, demoModelValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Unlike the TextInputLayout rows, this row puts the hint directly on the edit text.
            this.etEmailorMobile.setHint(demoModelHint);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is installed once per full rebind, not on each update.
            TextViewBindingAdapter.setTextWatcher(this.etEmailorMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailorMobileandroidTextAttrChanged);
        }
    }
    // dirty flag bits: 0x1 demoModel, 0x2 demoModel.value, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
