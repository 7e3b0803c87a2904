/*
 * Concrete binding for the existing-complaint layout that ties the edit text to the model's
 * transaction id in both directions. mapBindings fills five slots from sViewsWithIds, and the
 * constructor passes slots 1 to 4 up with one observed field. setModel and onChangeModel set dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings copies the transaction id into the edit text
 * when either bit is set, and installs the text watcher only on 0x2. Edits flow back through
 * etTransactionIdandroidTextAttrChanged to the current model.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 btnSearch, 2 etTransactionId, 3 rbServices, 4 rbTransaction.
 *
 * Binds the BillComplainModel: the text of etTransactionId both ways.
 */
public class FragmentExistingComplainBindingImpl extends FragmentExistingComplainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSearch, 1);
        sViewsWithIds.put(R.id.etTransactionId, 2);
        sViewsWithIds.put(R.id.rbServices, 3);
        sViewsWithIds.put(R.id.rbTransaction, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This runs on each text change once executeBindings installs it; with no model set, the typed
     * text is dropped rather than stored.
     */
    private androidx.databinding.InverseBindingListener etTransactionIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.transactionId: model.setTransactionId(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTransactionId);
            com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel model = mModel;
            if (model != null) {
                model.setTransactionId(text);
            }
        }
    };

    public FragmentExistingComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExistingComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[1]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here, but executeBindings tests mask 0x3, so a full invalidate
                // both refreshes the text and reinstalls the watcher.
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
        // Variable id 128 is the only id accepted; passing a value of another type makes the cast
        // throw ClassCastException.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel Model) {
        // updateRegistration in slot 0 moves change listening from the old model to the new one,
        // so the new model's property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners of this binding about the new model, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel Model, int fieldId) {
        // Only property ids 0 and 21 mark the text dirty; any other property change returns false
        // and triggers no rebind.
        if (fieldId == 0 || fieldId == 21) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel model = mModel;
        // This stays null when no model is set, and setText then receives null.
        java.lang.String modelTransactionId = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTransactionId = model.getTransactionId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so the
            // inverse listener writing back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransactionId, modelTransactionId);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is installed only on a full invalidate, so it is added once rather than
            // on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTransactionId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTransactionIdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
