/*
 * Links one DemoModel to the row_edit_text_view row in both directions. The CustomEditText text
 * follows the model's value, and typing writes back through an InverseBindingListener. A
 * TextInputLayout takes the model's hint, and the editable and caps flags drive the edit text's
 * enabled and all-caps state. Model callbacks only set bits in mDirtyFlags under a lock, and
 * executeBindings later consumes those bits to decide which views to touch.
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
import com.google.android.material.textfield.TextInputLayout;

public class RowEditTextViewBindingImpl extends RowEditTextViewBinding  {

    /**
     * No included layouts and no id-only views, so both lookup tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextInputLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailorMobileandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after the user edits the field and writes the edit text's current string into the
        // model's value.
        @Override
        public void onChange() {
            // Inverse of demoModel.value
            //         is demoModel.setValue((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etEmailorMobile);
            // demoModel
            com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;
            // demoModel != null
            boolean demoModelJavaLangObjectNull = false;



            // With no model bound, the edit has nowhere to go and is skipped.
            demoModelJavaLangObjectNull = (demoModel) != (null);
            if (demoModelJavaLangObjectNull) {



                demoModel.setValue(((java.lang.String) (text)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public RowEditTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the LinearLayout at 0, the TextInputLayout at 1 and the
        // CustomEditText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowEditTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field count means one observable slot, which the model occupies at index 0.
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // The tags used to locate the views during mapping are no longer needed and are cleared.
        this.etEmailorMobile.setTag(null);
        this.llMian.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root view records this binding so that bind on the same view can find it.
        setRootTag(root);
        // Starts with a full rebind so the text watcher is attached and all values are applied on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because 0x4 alone drives every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one flag bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 116 maps to a variable here. Any other id leaves the binding unchanged and
        // returns false.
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
        // Observing the new model at slot 0 means its later property changes reach onFieldChange.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            // Bit 0x1 schedules a re-read of every model property, not just the value.
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable change under the same id 116 that setVariable accepts.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the model, so its callbacks go to onChangeDemoModel. Unknown slots
                // return false.
                return onChangeDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemoModel(com.talbevel.pay2india.viewmodel.DemoModel DemoModel, int fieldId) {
        // fieldId 0 means the whole model changed, which maps to the same bit as a model swap.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 211) {
            // fieldId 211 maps to 0x2, so the next pass updates only the text. For example, flags
            // 0x2 fail the 0x5 tests and pass the 0x7 test.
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
            // Taking and zeroing the flags together means a change made during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // demoModel != null
        boolean demoModelJavaLangObjectNull = false;
        // demoModel.hint
        java.lang.String demoModelHint = null;
        // demoModel.isEditable()
        boolean demoModelIsEditable = false;
        // demoModel.caps
        boolean demoModelCaps = false;
        // demoModel.value
        java.lang.String demoModelValue = null;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;

        // Any of the three bits requires the null check. Without a model, hint and value stay null
        // and editable and caps stay false.
        if ((dirtyFlags & 0x7L) != 0) {
                // read demoModel != null
                demoModelJavaLangObjectNull = (demoModel) != (null);
            // Hint, caps and editable are re-read only for 0x1 or 0x4, since a value-only change
            // cannot alter them.
            if((dirtyFlags & 0x5L) != 0) {
                if(demoModelJavaLangObjectNull) {
                        // read demoModel.caps
                        demoModelCaps = demoModel.isCaps();
                        // read demoModel.hint
                        demoModelHint = demoModel.getHint();
                        // read demoModel.isEditable()
                        demoModelIsEditable = demoModel.isEditable();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(demoModelCaps) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

                // The value is needed for any dirty bit, because the text view is updated in all
                // three cases.
                if(demoModelJavaLangObjectNull) {
                        // read demoModel.value
                        demoModelValue = demoModel.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The editable flag drives both clickable and enabled, so a read-only model greys out
            // the field.
            this.etEmailorMobile.setClickable(demoModelIsEditable);
            this.etEmailorMobile.setEnabled(demoModelIsEditable);
            this.mboundView1.setHint(demoModelHint);
            // setAllCaps is available on TextView only from API level 14.
            if (getBuildSdkInt() >= 14) {
                this.etEmailorMobile.setAllCaps(demoModelCaps);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text view receives the model's value, which is null when no model is bound.
            TextViewBindingAdapter.setText(this.etEmailorMobile, demoModelValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher that feeds edits back to the model is installed only during a full
            // rebind, so it is not attached again on each update.
            TextViewBindingAdapter.setTextWatcher(this.etEmailorMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailorMobileandroidTextAttrChanged);
        }
    }
    // dirty flag bits: 0x1 demoModel, 0x2 demoModel.value, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
