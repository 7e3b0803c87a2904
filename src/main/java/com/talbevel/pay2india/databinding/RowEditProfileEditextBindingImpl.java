/*
 * Binds one DemoModel to a row made of a LinearLayout, a TextInputLayout and a CustomEditText, in
 * both directions. Edits typed into the CustomEditText go back to the model through an
 * InverseBindingListener. Model changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the bits and refreshes only the affected views: the hint on the
 * TextInputLayout, the enabled and all-caps state, and the text. Every read and write of
 * mDirtyFlags happens inside synchronized(this), so a change that arrives while bindings are
 * running is kept for the next pass.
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

public class RowEditProfileEditextBindingImpl extends RowEditProfileEditextBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects only the tagged views.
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
        // Runs when the edit text reports a text change. It copies the current text into the
        // model's value, which makes the text binding two-way.
        @Override
        public void onChange() {
            // Inverse of demoModel.value
            //         is demoModel.setValue((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etEmailorMobile);
            // demoModel
            com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;
            // demoModel != null
            boolean demoModelJavaLangObjectNull = false;



            // If no model is bound yet, the typed text is dropped instead of throwing.
            demoModelJavaLangObjectNull = (demoModel) != (null);
            if (demoModelJavaLangObjectNull) {



                demoModel.setValue(((java.lang.String) (text)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public RowEditProfileEditextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for the root LinearLayout (index 0), the
        // TextInputLayout (index 1) and the CustomEditText (index 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowEditProfileEditextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setDemoModel later fills with the
        // model.
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.etEmailorMobile.setTag(null);
        this.llMian.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching this binding to the root view lets later bind calls on the same view return
        // this instance.
        setRootTag(root);
        // The initial all-ones mask is replaced with 0x4, so the first executeBindings runs every
        // branch and attaches the text watcher once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, because a full rebind covers every other bit.
                // For example, 0x4 passes the 0x7, 0x5 and 0x4 tests alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a model change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 116 is the only variable id this row accepts. notifyPropertyChanged in setDemoModel uses
        // the same id.
        if (116 == variableId) {
            setDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) variable);
        }
        else {
            // Unknown ids are ignored, and false tells the caller that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel DemoModel) {
        // Registering the model at slot 0 routes its property callbacks to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read hint, caps, editable and value.
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching this binding for variable 116 are told that the model reference
        // changed.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false.
                return onChangeDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemoModel(com.talbevel.pay2india.viewmodel.DemoModel DemoModel, int fieldId) {
        // A fieldId of 0 reports that the whole model changed, so all bound properties are
        // flagged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 211) {
            // fieldId 211 sets only 0x2. The next pass then refreshes the text and leaves the
            // hint, caps and editable state alone.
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
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets a bit for the next pass instead of being lost.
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

        // 0x7 covers every bit that can affect the views. With no model, the values stay at null
        // or false, so the field is disabled and its hint and text are cleared.
        if ((dirtyFlags & 0x7L) != 0) {
                // read demoModel != null
                demoModelJavaLangObjectNull = (demoModel) != (null);
            // Only a model swap (0x1) or a full rebind (0x4) re-reads caps, hint and editable. A
            // value-only change (0x2) skips them.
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

                // The value is read for any of the three bits. For example, flags 0x2 reach this
                // read but skip the block above.
                if(demoModelJavaLangObjectNull) {
                        // read demoModel.value
                        demoModelValue = demoModel.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The clickable and enabled states share one editable flag.
            this.etEmailorMobile.setClickable(demoModelIsEditable);
            this.etEmailorMobile.setEnabled(demoModelIsEditable);
            this.mboundView1.setHint(demoModelHint);
            // TextView.setAllCaps exists only from API level 14, so older builds skip it.
            if (getBuildSdkInt() >= 14) {
                this.etEmailorMobile.setAllCaps(demoModelCaps);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is pushed to the view on a model swap, a value change or a full rebind.
            TextViewBindingAdapter.setText(this.etEmailorMobile, demoModelValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is attached only on a full rebind (0x4), which happens in the
            // constructor and in invalidateAll, not on every update.
            TextViewBindingAdapter.setTextWatcher(this.etEmailorMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailorMobileandroidTextAttrChanged);
        }
    }
    // dirty flag bits: 0x1 demoModel, 0x2 demoModel.value, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
