/*
 * Maps the sign-in layout into six slots, the root plus five views found by id, and accepts the
 * SignInModel variable under id 219. Setting the model only stores it: no observer is registered,
 * no dirty bit is raised and no rebind is requested. executeBindings writes no view either, so the
 * model's contents never reach the screen through this binding. The single dirty bit 0x1 serves
 * only the invalidateAll and hasPendingBindings cycle.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 btnSignIn, 2 etEmail, 3 etPassword, 4 txtEnquiry, 5
 * txtForgotPassword.
 * The layout binds no expression, so the variables are only stored.
 */
public class ActivitySigninBindingImpl extends ActivitySigninBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 5; the constructor casts the slots by these same
        // numbers, so changing one side means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSignIn, 1);
        sViewsWithIds.put(R.id.etEmail, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.txtEnquiry, 4);
        sViewsWithIds.put(R.id.txtForgotPassword, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: setSignIn registers no listener, so no observer slot is
        // needed.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomButton) bindings[1]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Id 219 is the only one accepted. The value is cast to SignInModel, so an object of
        // another type throws ClassCastException, while null is stored as is.
        if (219 == variableId) {
            setSignIn((com.talbevel.pay2india.viewmodel.SignInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignIn(@Nullable com.talbevel.pay2india.viewmodel.SignInModel SignIn) {
        this.mSignIn = SignIn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
