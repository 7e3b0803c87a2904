/*
 * Binds a SuratMoneyModel to a smart-card replacement screen in both directions. executeBindings
 * writes model values into four edit texts, the colours of two toggle buttons, the proceed button
 * label and the visibility of two sections, and the inverse listeners write typed text back
 * through the model setters. The shared state is mDirtyFlags, a bit mask guarded by
 * synchronized(this). setModel, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask, then updates only the views whose bits are set. The
 * included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.CustomBindingAdapter;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;

public class ActivitySmartCardReplacementBindingImpl extends ActivitySmartCardReplacementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eleven slots cover every bound view. Slot 0, the root, holds one include of
        // toolbar_layout, whose binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {10}, new int[] {R.layout.toolbar_layout});
        // No views are looked up by id alone, so every slot is filled from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etFirstName's text changes, after the watcher is attached in executeBindings.
        // It copies the text into the model, which closes the two-way loop.
        @Override
        public void onChange() {
            // Inverse of model.getFirstName()
            String firstname = TextViewBindingAdapter.getTextString(etFirstName);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // Reads mModel once, so the null check and the setter call use the same instance even
            // if setModel runs meanwhile.
            SuratMoneyModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the typed text is dropped rather than stored anywhere.
            if (modelJavaLangObjectNull) {
                model.setFirstName(((String) (firstname)));
            }
        }
    };
    private InverseBindingListener etMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        // Same inverse path as the first-name listener, feeding etMobileNo's text into
        // setMobileNo.
        @Override
        public void onChange() {
            // Inverse of model.getMobileNo()
            String mobileno = TextViewBindingAdapter.getTextString(etMobileNo);
            // model != null
            boolean modelJavaLangObjectNull = false;
            SuratMoneyModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMobileNo(((String) (mobileno)));
            }
        }
    };
    private InverseBindingListener etNewReferenceNoandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds etNewReferenceNo's text into setNewReferenceNo when a model is present.
        @Override
        public void onChange() {
            // Inverse of model.getNewReferenceNo()
            String newreferenceno = TextViewBindingAdapter.getTextString(etNewReferenceNo);
            // model != null
            boolean modelJavaLangObjectNull = false;
            SuratMoneyModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setNewReferenceNo(((String) (newreferenceno)));
            }
        }
    };
    private InverseBindingListener etOldCardReferenceandroidTextAttrChanged = new InverseBindingListener() {
        // Feeds etOldCardReference's text into setOldReferenceNo when a model is present.
        @Override
        public void onChange() {
            // Inverse of model.getOldReferenceNo()
            String oldreferenceno = TextViewBindingAdapter.getTextString(etOldCardReference);
            // model != null
            boolean modelJavaLangObjectNull = false;
            SuratMoneyModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setOldReferenceNo(((String) (oldreferenceno)));
            }
        }
    };
    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1;

    public ActivitySmartCardReplacementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 11-entry array, indexed as in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySmartCardReplacementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for the model and slot 1 for the included toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomButton) bindings[9]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[8]
            , (com.example.user.customwidgets.CustomEditText) bindings[7]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that were used to find each view, so the tags are free for other use.
        this.btnCardNumber.setTag(null);
        this.btnDob.setTag(null);
        this.btnProcced.setTag(null);
        this.etFirstName.setTag(null);
        this.etMobileNo.setTag(null);
        this.etNewReferenceNo.setTag(null);
        this.etOldCardReference.setTag(null);
        this.linBaseLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the model even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x3d, 0x21, 0x29,
                // 0x31, 0x25, 0x20). A full invalidation therefore refreshes every view and
                // attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if the included toolbar has its
            // own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 128 (model) is accepted. Any other id returns false, and the variable
        // is left unset.
        boolean variableSet = true;
        // id of the "model" variable
        if (128 == variableId) {
            setModel((SuratMoneyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SuratMoneyModel Model) {
        // Registers the model in observable slot 0, so its property notifications arrive at
        // onFieldChange with localFieldId 0. This replaces any listener on the previous model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 appears in every model mask, so a new model re-reads all model-driven views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable (id 128) changed.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observed object fired. Unknown slots return false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SuratMoneyModel Model, int fieldId) {
        // fieldId 0 signals that every property changed, so it sets 0x1, which all model masks
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field 25 sets 0x4, which only mask 0x25 tests. That refreshes just the card-number
        // toggle block: button colours, label and section visibility.
        if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Field 75 sets 0x8, which only mask 0x29 (first name) tests.
        if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Field 218 sets 0x10, which only mask 0x31 (mobile number) tests.
        if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // The reference-number fields have no bit of their own, so they are re-read only on 0x1 or
        // 0x20.
        return false;
    }
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // Bit 0x2 is not tested in executeBindings. The toolbar redraws itself through
        // executeBindingsOn at the end.
        if (fieldId == 0) {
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
        // Copying and clearing the mask under the lock means changes that arrive during the view
        // updates set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCardNumberBtnCardNumberGetColorResource = 0;
        String modelGetStringProcced = null;
        int modelCardNumberBtnDobGetColorResource2 = 0;
        int modelCardNumberBtnDobGetColorResource = 0;
        int modelCardNumberBtnCardNumberGetColorResource2 = 0;
        int modelCardNumberViewVISIBLEViewGONE = 0;
        int modelCardNumberViewVISIBLEViewGONE2 = 0;
        SuratMoneyModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getFirstName()
        String modelFirstNameJavaLangObjectNull = null;
        // model.getMobileNo()
        String modelMobileNoJavaLangObjectNull = null;
        // model.isCardNumber()
        boolean modelIsCardNumber2 = false;
        // model.getNewReferenceNo()
        String modelNewReferenceNoJavaLangObjectNull = null;
        // model.getOldReferenceNo()
        String modelOldReferenceNoJavaLangObjectNull = null;
        // model.isCardNumber
        boolean modelIsCardNumber = false;

        // 0x3d is the union of the model masks. With a null model all locals keep null or false,
        // so the edit texts are cleared and isCardNumber is treated as false.
        if ((dirtyFlags & 0x3dL) != 0) {

                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                // Both reference numbers are read only on a whole-model change or a full
                // invalidation (0x21).
                if ((dirtyFlags & 0x21L) != 0) {

                        if (modelJavaLangObjectNull) {
                            // read model.getNewReferenceNo()
                            modelNewReferenceNoJavaLangObjectNull = model.getNewReferenceNo();
                            // read model.getOldReferenceNo()
                            modelOldReferenceNoJavaLangObjectNull = model.getOldReferenceNo();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (modelJavaLangObjectNull) {
                            // read model.getFirstName()
                            modelFirstNameJavaLangObjectNull = model.getFirstName();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (modelJavaLangObjectNull) {
                            // read model.getMobileNo()
                            modelMobileNoJavaLangObjectNull = model.getMobileNo();
                        }
                }
                // Mask 0x25 covers a new model, field 25 and a full invalidation. The card-number
                // flag computed here drives every derived colour, visibility value and the label
                // below.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (modelJavaLangObjectNull) {
                            // read model.isCardNumber()
                            modelIsCardNumber2 = model.isCardNumber();
                        }
                    // The bits from 0x40 upward go only into the local copy and mark which branch
                    // was taken. No later test reads them.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(modelIsCardNumber2) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read model.isCardNumber() ? @color/white : @color/actionbar
                        modelCardNumberBtnCardNumberGetColorResource = ((modelIsCardNumber2) ? (getColorFromResource(btnCardNumber, R.color.white)) : (getColorFromResource(btnCardNumber, R.color.actionbar)));
                        // read model.isCardNumber() ? View.GONE : View.VISIBLE
                        modelCardNumberViewVISIBLEViewGONE = ((modelIsCardNumber2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read model.isCardNumber() ? @color/white : @color/actionbar
                        modelCardNumberBtnDobGetColorResource2 = ((modelIsCardNumber2) ? (getColorFromResource(btnDob, R.color.white)) : (getColorFromResource(btnDob, R.color.actionbar)));
                        // read model.isCardNumber() ? View.VISIBLE : View.GONE
                        modelCardNumberViewVISIBLEViewGONE2 = ((modelIsCardNumber2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.isCardNumber() ? @color/actionbar : @color/white
                        modelCardNumberBtnDobGetColorResource = ((modelIsCardNumber2) ? (getColorFromResource(btnDob, R.color.actionbar)) : (getColorFromResource(btnDob, R.color.white)));
                        // read model.isCardNumber()
                        modelIsCardNumber = modelIsCardNumber2;
                        // read model.isCardNumber() ? @color/actionbar : @color/white
                        modelCardNumberBtnCardNumberGetColorResource2 = ((modelIsCardNumber) ? (getColorFromResource(btnCardNumber, R.color.actionbar)) : (getColorFromResource(btnCardNumber, R.color.white)));

                            // read model.isCardNumber() ? btnProcced.getResources().getString(R.string.proceedCardReplacement) : btnProcced.getResources().getString(R.string.searchCardNumber)
                            modelGetStringProcced = ((modelIsCardNumber) ? (btnProcced.getResources().getString(R.string.proceedCardReplacement)) : (btnProcced.getResources().getString(R.string.searchCardNumber)));
                }
        }

        // Example: with isCardNumber true, btnCardNumber gets an actionbar background and white
        // text, btnDob gets a white background and actionbar text, btnProcced shows
        // proceedCardReplacement, mboundView3 is GONE and mboundView6 is VISIBLE. With false,
        // every one of these swaps and the label becomes searchCardNumber.
        if ((dirtyFlags & 0x25L) != 0) {

                // The colour int is passed through CustomBindingAdapter.convertColorToDrawable
                // before being set as the background.
                ViewBindingAdapter.setBackground(this.btnCardNumber, CustomBindingAdapter.convertColorToDrawable(modelCardNumberBtnCardNumberGetColorResource2));
                this.btnCardNumber.setTextColor(modelCardNumberBtnCardNumberGetColorResource);
                ViewBindingAdapter.setBackground(this.btnDob, CustomBindingAdapter.convertColorToDrawable(modelCardNumberBtnDobGetColorResource2));
                this.btnDob.setTextColor(modelCardNumberBtnDobGetColorResource);
                TextViewBindingAdapter.setText(this.btnProcced, modelGetStringProcced);
            this.mboundView3.setVisibility(modelCardNumberViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(modelCardNumberViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // avoids resetting the cursor and re-firing the watcher that feeds the model.
            TextViewBindingAdapter.setText(this.etFirstName, modelFirstNameJavaLangObjectNull);
        }
        // Watchers are attached only on a full invalidation (0x20), not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMobileNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewReferenceNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewReferenceNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOldCardReference, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOldCardReferenceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etMobileNo, modelMobileNoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.etNewReferenceNo, modelNewReferenceNoJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.etOldCardReference, modelOldReferenceNoJavaLangObjectNull);
        }
        // Runs the included toolbar's pending bindings after this binding's own.
        executeBindingsOn(included);
    }
}
