/*
 * Keeps a profile image row in step with a DemoModel. The constructor locates the root
 * LinearLayout, a frame, an edit image and the icon image, then invalidates everything so the
 * first pass draws the icon. Setting a model registers it as observed field 0, so a later
 * whole-model change notification also marks the row dirty. Dirty bits live in mDirtyFlags under
 * the instance lock: 0x1 means the model changed and 0x2 means a full refresh. Each pass reads the
 * model's image string and hands it to CustomBindingAdapter.loadImage for the icon.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public class RowProfileImageItemBindingImpl extends RowProfileImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // frameProfileImage and imgEdit have no binding expressions, so they are found by id at
        // slots 2 and 3. The root (slot 0) and the icon (slot 1) are found by their tags, which
        // the constructor then clears.
        sViewsWithIds.put(R.id.frameProfileImage, 2);
        sViewsWithIds.put(R.id.imgEdit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowProfileImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowProfileImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.user.customwidgets.CircleImageView) bindings[3]
            , (com.example.user.customwidgets.CircleImageView) bindings[1]
            );
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing because the single 0x2 bit is enough:
                // executeBindings treats any bit under mask 0x3 the same way.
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
        if (168 == variableId) {
            setDemoModel((DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable DemoModel DemoModel) {
        // Registering under local id 0 is what lets onFieldChange route this object's
        // notifications to onChangeDemoModel.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemoModel((DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemoModel(DemoModel DemoModel, int fieldId) {
        // 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId returns false, so a change to one named property of the model does not
        // redraw the icon.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while the views
            // are updating sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demoModelImage = null;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the image stays null, yet loadImage still runs. For example, after
                // setDemoModel(null) the icon is given a null image with the same drawables.
                if (demoModel != null) {
                    // read demoModel.image
                    demoModelImage = demoModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass under mask 0x3, passing the image string, the user_profile_img
            // drawable in both drawable positions, and false.
            com.talbevel.pay2india.util.CustomBindingAdapter.loadImage(this.imgIcon, demoModelImage, getDrawableFromResource(imgIcon, R.drawable.user_profile_img), getDrawableFromResource(imgIcon, R.drawable.user_profile_img), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
