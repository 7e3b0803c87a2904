/*
 * Shows the seven contact values of a DTHFormViewModel (name, mobile, email, address, city, state
 * and pincode) one way, in text views held in slots 6 through 12 in that order. setModel, or a
 * change notice from the model with an accepted field id, sets bit 0x1 and asks for a rebind.
 * executeBindings swaps the flags out under the lock, calls all seven getters and writes each
 * value to its view. Nothing flows back from these views and there is no included layout, so one
 * observed local field and two flag bits are enough.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 btnCancel, 2 btnConfirm, 3 cardView, 4 imgClose, 5
 * txtBankName, 6 mboundView6, 7 mboundView7, 8 mboundView8, 9 mboundView9, 10 mboundView10, 11
 * mboundView11, 12 mboundView12.
 *
 * Binds the DTHFormViewModel: what mboundView6, mboundView7, mboundView8, mboundView9,
 * mboundView10, mboundView11, mboundView12 show.
 */
public class ActivityDthConfirmationBindingImpl extends ActivityDthConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes: all 13 slots hold views that belong directly to this layout.
        sIncludes = null;
        // Slots 1 to 5 are found by resource id and passed to the base class; slot 0 and slots 6
        // to 12 are kept here as private fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.txtBankName, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView12;

    public ActivityDthConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and returns a 13-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDthConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, number 0, is used to observe the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on bound views are cleared once their references are held; setRootTag below
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Starts the first pass with every displayed value marked stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial-pass bit. It lies inside mask 0x3, so the first pass
                // writes all seven views even when no model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a leftover initial bit, counts as pending work.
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
        // Only variable id 128 sets the model; any other id returns false and changes nothing.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel Model) {
        // Moves observer slot 0 from the previous model to the new one, dropping the old
        // registration, before the field is stored.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 128 changed, then schedules a pass.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel Model, int fieldId) {
        // Eight field ids, including 0 for a whole-object change, all set the same bit 0x1 because
        // every displayed value is recomputed together. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0 || fieldId == 10 || fieldId == 36 || fieldId == 38 || fieldId == 82 || fieldId == 99 || fieldId == 132 || fieldId == 147) {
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
            // Swapping the flags out under the lock lets a change that arrives mid-pass schedule
            // the next pass.
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelMobile = null;
        java.lang.String modelEmail = null;
        java.lang.String modelAddress = null;
        java.lang.String modelCity = null;
        java.lang.String modelState = null;
        java.lang.String modelPincode = null;

        // Example: a model notice leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all seven
        // getters run. With a null model, all seven strings stay null and the views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelName = model.getName();
            }
            if (model != null) {
                modelMobile = model.getMobile();
            }
            if (model != null) {
                modelEmail = model.getEmail();
            }
            if (model != null) {
                modelAddress = model.getAddress();
            }
            if (model != null) {
                modelCity = model.getCity();
            }
            if (model != null) {
                modelState = model.getState();
            }
            if (model != null) {
                modelPincode = model.getPincode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven views are rewritten together; setText leaves a view unchanged when its
            // text already matches the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelPincode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
