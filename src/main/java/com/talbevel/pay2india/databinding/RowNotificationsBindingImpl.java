/*
 * Keeps a notification row's label text in step with a ProfileModel. setProfileModel registers the
 * model at local field 0, sets a dirty bit and requests a rebind. The model's later change
 * callbacks arrive in onFieldChange, which hands them to onChangeProfileModel to set the matching
 * bits. executeBindings then takes the bits and writes the label into mboundView1.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.example.user.customwidgets.CustomTextView;

public class RowNotificationsBindingImpl extends RowNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgIcon is found by id into slot 2 and handed to the superclass; this binding never
        // writes to it.
        sViewsWithIds.put(R.id.imgIcon, 2);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    /**
     * Starts at -1L so the first pass updates everything; the bit meanings are listed in the flag
     * mapping after the class.
     */
    private long mDirtyFlags = -1L;

    public RowNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that updateRegistration(0, ...) uses for the model.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CircleImageView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit 0x4, which the 0x7 mask in executeBindings
                // picks up.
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
        // 108 is the id this binding passes to notifyPropertyChanged for ProfileModel; any other
        // id returns false.
        if (108 == variableId) {
            setProfileModel((com.talbevel.pay2india.viewmodel.ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable com.talbevel.pay2india.viewmodel.ProfileModel ProfileModel) {
        // updateRegistration moves the change listener from any previous model to this one, so
        // only the current model's changes reach onFieldChange; passing null just drops the
        // registration.
        updateRegistration(0, ProfileModel);
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModel((com.talbevel.pay2india.viewmodel.ProfileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileModel(com.talbevel.pay2india.viewmodel.ProfileModel ProfileModel, int fieldId) {
        // fieldId 0 is a change of the whole model, and 104 sets the label bit. Any other property
        // returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.ProfileModel profileModel = mProfileModel;
        java.lang.String profileModelLabel = null;

        // 0x7 covers the model, label and invalidate-all bits, so any of them rereads the label; a
        // null model writes null, leaving the text empty.
        if ((dirtyFlags & 0x7L) != 0) {



                if (profileModel != null) {
                    // read profileModel.label
                    profileModelLabel = profileModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileModelLabel);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): profileModel
//   flag 1 (0x2L): profileModel.label
//   flag 2 (0x4L): invalidate all
//flag mapping end
