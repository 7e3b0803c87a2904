/*
 * Fills five text views of a profile row from a DemoModel and keeps them current. Observed changes
 * mark bits in mDirtyFlags: 0x1 for the whole model, 0x2 for the name property, and 0x4 from
 * invalidateAll to refresh everything. executeBindings turns those bits into the smallest set of
 * reads and setText calls. A name-only notice updates just the name view, while any other trigger
 * refreshes all five. The constructor maps twelve views by index and ends with invalidateAll, so
 * the first pass fills every text view.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowProfileImageBindingImpl extends RowProfileImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 11 must match the casts in the private constructor; slots 0 to 5 hold the
        // root and the five text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardDetails, 6);
        sViewsWithIds.put(R.id.linUserDetail, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.frameProfileImage, 9);
        sViewsWithIds.put(R.id.imgIcon, 10);
        sViewsWithIds.put(R.id.imgEdit, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;

    public RowProfileImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size: slots 0 to 5 are the root and text views, 6 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the model alone is observed, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.example.user.customwidgets.CircleImageView) bindings[11]
            , (com.example.user.customwidgets.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit; assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 168 is the variable id of demoModel
        if (168 == variableId) {
            setDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel DemoModel) {
        // Moves the listener at local field 0 to the new model, so later property notices from it
        // reach onFieldChange.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the demoModel variable changed.
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model registered in setDemoModel; true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDemoModel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemoModel(com.talbevel.pay2india.viewmodel.DemoModel DemoModel, int fieldId) {
        // 0 means any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 82 is the property id of the name field
        else if (fieldId == 82) {
            synchronized(this) {
                    // The name-only bit, so executeBindings can skip the other four reads.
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
            // Copy and clear together under the lock, so changes made during the pass set new bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String demoModelName = null;
        java.lang.String demoModelTime = null;
        java.lang.String demoModelEmail = null;
        java.lang.String demoModelDob = null;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;
        java.lang.String demoModelLocation = null;

        // 0x7 is any of the three bits; with none set no view changes.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means the whole model or refresh-all; a name-only notice gives 0x2 & 0x5 = 0, so
            // email, location, dob and time are not read.
            if ((dirtyFlags & 0x5L) != 0) {

                if (demoModel != null) {
                    // read demoModel.time
                    demoModelTime = demoModel.getTime();
                    // read demoModel.email
                    demoModelEmail = demoModel.getEmail();
                    // read demoModel.location
                    demoModelLocation = demoModel.getLocation();
                    // read demoModel.dob
                    demoModelDob = demoModel.getDob();
                }
            }

                // Read for any set bit, since name depends on all three.
                if (demoModel != null) {
                    // read demoModel.name
                    demoModelName = demoModel.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, demoModelName);
        }
        // After construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the first pass fills these
        // four views even with a null model.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, demoModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, demoModelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, demoModelDob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, demoModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demoModel
        flag 1 (0x2L): demoModel.name
        flag 2 (0x4L): null
    flag mapping end*/
}
