/*
 * Keeps the seven edit fields of the installation form and a DTHFormViewModel in step in both
 * directions. From model to view: setDTHFormViewModel, or a change notice with an accepted field
 * id, sets bit 0x1. The next executeBindings then reads name, mobile, email, address, pincode,
 * city and state and writes each into its field. From view to model: seven inverse listeners,
 * attached on the initial pass, read a field's text after each change and call the matching
 * setter. The toolbar include keeps its own flags, so this binding invalidates it, forwards the
 * lifecycle owner to it and runs its bindings at the end of every pass.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnCancel, 3 btnSubmit, 4 etAddress, 5
 * etCity, 6 etEmail, 7 etMobile, 8 etName, 9 etPincode, 10 etState, 11 linState.
 *
 * Binds the DTHFormViewModel: the text of etName, etMobile, etEmail, etAddress, etPincode, etCity,
 * etState both ways.
 */
public class ActivityDthInstallationFormBindingImpl extends ActivityDthInstallationFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the root in slot 0 contains one include, toolbar_layout, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Slots 2 to 11 are located by resource id; together with slots 0 and 1 this fills all 12
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.etAddress, 4);
        sViewsWithIds.put(R.id.etCity, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.etMobile, 7);
        sViewsWithIds.put(R.id.etName, 8);
        sViewsWithIds.put(R.id.etPincode, 9);
        sViewsWithIds.put(R.id.etState, 10);
        sViewsWithIds.put(R.id.linState, 11);
    }
    /**
     * Held only so its tag can be reset in the constructor; no binding expression targets it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fires after each text change in etName; the text goes to the current model, and if no model
     * has been set the edit is dropped. The six listeners below follow the same pattern, each with
     * its own field and setter.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dTHFormViewModel.name: dTHFormViewModel.setName(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel model = mDTHFormViewModel;
            if (model != null) {
                model.setName(text);
            }
        }
    };
    /**
     * Reads etMobile as a plain string; no format check is made before setMobile is called.
     */
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dTHFormViewModel.mobile: dTHFormViewModel.setMobile(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel model = mDTHFormViewModel;
            if (model != null) {
                model.setMobile(text);
            }
        }
    };
    /**
     * Reads etEmail and passes it on unchecked; a null model means nothing is stored.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dTHFormViewModel.email: dTHFormViewModel.setEmail(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel model = mDTHFormViewModel;
            if (model != null) {
                model.setEmail(text);
            }
        }
    };
    /**
     * Address text is copied whole on every change.
     */
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dTHFormViewModel.address: dTHFormViewModel.setAddress(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel model = mDTHFormViewModel;
            if (model != null) {
                model.setAddress(text);
            }
        }
    };
    /**
     * Pincode text is passed as a string; no digit check or length limit is applied here.
     */
    private androidx.databinding.InverseBindingListener etPincodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dTHFormViewModel.pincode: dTHFormViewModel.setPincode(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPincode);
            com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel model = mDTHFormViewModel;
            if (model != null) {
                model.setPincode(text);
            }
        }
    };
    /**
     * City text is written back through setCity on every change.
     */
    private androidx.databinding.InverseBindingListener etCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dTHFormViewModel.city: dTHFormViewModel.setCity(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel model = mDTHFormViewModel;
            if (model != null) {
                model.setCity(text);
            }
        }
    };
    /**
     * State text is written back through setState on every change, with the same null-model rule.
     */
    private androidx.databinding.InverseBindingListener etStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dTHFormViewModel.state: dTHFormViewModel.setState(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etState);
            com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel model = mDTHFormViewModel;
            if (model != null) {
                model.setState(text);
            }
        }
    };

    public ActivityDthInstallationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-slot array in one traversal before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDthInstallationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 observes the form model and 1 the toolbar binding. Arguments follow
        // the base constructor's parameter order, not slot order, so slot 1 is passed after slot
        // 10.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[6]
            , (com.example.user.customwidgets.CustomEditText) bindings[7]
            , (com.example.user.customwidgets.CustomEditText) bindings[8]
            , (com.example.user.customwidgets.CustomEditText) bindings[9]
            , (com.example.user.customwidgets.CustomEditText) bindings[10]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root container's tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the text and attaches all seven watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the initial bit 0x4 alone. The masks below are 0x5 for text
                // and 0x4 for watchers, so this one bit drives both.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding does not read this binding's flags, so it is invalidated on its own.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass also counts, so callers wait for both bindings.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 sets the form model; any other id returns false and changes
        // nothing.
        if (137 == variableId) {
            setDTHFormViewModel((com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDTHFormViewModel(@Nullable com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel DTHFormViewModel) {
        // Moves observation from the previous model to the new one first, so the old model can no
        // longer dirty this binding.
        updateRegistration(0, DTHFormViewModel);
        this.mDTHFormViewModel = DTHFormViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread all seven values; the watchers are not
            // reattached, because 0x1 & 0x4 is zero.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 137 changed, then asks for a pass.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the toolbar binding follows this binding's lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDTHFormViewModel((com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDTHFormViewModel(com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel DTHFormViewModel, int fieldId) {
        // Any of these eight field ids, with 0 meaning a whole-object change, sets the single
        // model bit. Fields are not tracked separately, so one property change refreshes all
        // seven. Other ids return false and trigger no rebind.
        if (fieldId == 0 || fieldId == 10 || fieldId == 36 || fieldId == 38 || fieldId == 82 || fieldId == 99 || fieldId == 132 || fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only a whole-object change from the toolbar is tracked. Bit 0x2 lies outside both masks
        // below, so it leads only to executeBindingsOn(included).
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during the pass sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel dTHFormViewModel = mDTHFormViewModel;
        java.lang.String dTHFormViewModelName = null;
        java.lang.String dTHFormViewModelMobile = null;
        java.lang.String dTHFormViewModelEmail = null;
        java.lang.String dTHFormViewModelAddress = null;
        java.lang.String dTHFormViewModelPincode = null;
        java.lang.String dTHFormViewModelCity = null;
        java.lang.String dTHFormViewModelState = null;

        // Example: on the initial pass the flags are 0x4, and 0x4 & 0x5 is nonzero, so text is
        // set. After a model notice they are 0x1, also nonzero. After only a toolbar notice they
        // are 0x2, which gives zero, so the fields are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (dTHFormViewModel != null) {
                dTHFormViewModelName = dTHFormViewModel.getName();
            }
            if (dTHFormViewModel != null) {
                dTHFormViewModelMobile = dTHFormViewModel.getMobile();
            }
            if (dTHFormViewModel != null) {
                dTHFormViewModelEmail = dTHFormViewModel.getEmail();
            }
            if (dTHFormViewModel != null) {
                dTHFormViewModelAddress = dTHFormViewModel.getAddress();
            }
            if (dTHFormViewModel != null) {
                dTHFormViewModelPincode = dTHFormViewModel.getPincode();
            }
            if (dTHFormViewModel != null) {
                dTHFormViewModelCity = dTHFormViewModel.getCity();
            }
            if (dTHFormViewModel != null) {
                dTHFormViewModelState = dTHFormViewModel.getState();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setText leaves a field alone when its text already equals the value, so a value the
            // watcher just wrote back does not start another round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dTHFormViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, dTHFormViewModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, dTHFormViewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, dTHFormViewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPincode, dTHFormViewModelPincode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, dTHFormViewModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etState, dTHFormViewModelState);
        }
        // Watchers are attached only when the initial bit is set, so ordinary model updates do not
        // attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the on-text-changed callback is wired. It calls the inverse listener after
            // every change to the text, including a setText from the model path, which writes the
            // same value back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPincode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPincodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStateandroidTextAttrChanged);
        }
        // Runs after the fields are updated, so the toolbar's own pending changes are applied at
        // the end of every pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dTHFormViewModel
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
