/*
 * Concrete binding for the retailer basic-detail form. mapBindings walks the inflated tree into 49
 * slots: slot 0 is the root LinearLayout, and slots 1 to 48 are the id'd views in the order
 * sViewsWithIds assigns. The private constructor casts those slots and passes them positionally to
 * the parent constructor. As in the other bindings here, a single dirty flag is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings. Variable id 128
 * only stores an AddRetailerModel.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 btnSubmit, 2 etAadharCardNo, 3 etAddress, 4 etCity, 5
 * etConfirmPassword, 6 etCountry, 7 etDistributor, 8 etEmail, 9 etFirmName, 10 etFirstName, 11
 * etGstNo, 12 etLastName, 13 etLgTransPwd, 14 etMobileNo, 15 etOpeningBal, 16 etPanNo, 17
 * etPassword, 18 etPincode, 19 etSchema, 20 etState, 21 etTransConfirmPassword, 22
 * etTransPassword, 23 etUserName, 24 frameMain, 25 imgAdd, 26 imgDelete, 27 layAadharCardNo, 28
 * layAddress, 29 layConfirmPassword, 30 layEmail, 31 layFirmName, 32 layFirstName, 33 layGstNo, 34
 * layLgTransPwd, 35 layMobileNo, 36 layOpeningBal, 37 layPanNo, 38 layPassword, 39 layPinCode, 40
 * layTransConfirmPassword, 41 layTransPassword, 42 layUserName, 43 laylastName, 44 linCity, 45
 * linCountry, 46 linDistributor, 47 linSchema, 48 linState.
 * The layout binds no expression, so the variables are only stored.
 */
public class FragmentRetailerBasicDetailBindingImpl extends FragmentRetailerBasicDetailBinding  {

    /**
     * Null because no include tags are mapped in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the id-to-slot table filled in the static block; it is shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its index in the bindings array; indices must match the
        // constructor's casts exactly, or a view lands in the wrong field or a cast fails.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the submit button, the first argument after the local field count in the
        // parent constructor.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        // Slots 2 to 23 are all CustomEditText fields, matching the run of CustomEditText casts in
        // the constructor.
        sViewsWithIds.put(R.id.etAadharCardNo, 2);
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.etCity, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
        sViewsWithIds.put(R.id.etCountry, 6);
        sViewsWithIds.put(R.id.etDistributor, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.etFirmName, 9);
        sViewsWithIds.put(R.id.etFirstName, 10);
        sViewsWithIds.put(R.id.etGstNo, 11);
        sViewsWithIds.put(R.id.etLastName, 12);
        sViewsWithIds.put(R.id.etLgTransPwd, 13);
        sViewsWithIds.put(R.id.etMobileNo, 14);
        sViewsWithIds.put(R.id.etOpeningBal, 15);
        sViewsWithIds.put(R.id.etPanNo, 16);
        sViewsWithIds.put(R.id.etPassword, 17);
        sViewsWithIds.put(R.id.etPincode, 18);
        sViewsWithIds.put(R.id.etSchema, 19);
        sViewsWithIds.put(R.id.etState, 20);
        sViewsWithIds.put(R.id.etTransConfirmPassword, 21);
        sViewsWithIds.put(R.id.etTransPassword, 22);
        sViewsWithIds.put(R.id.etUserName, 23);
        // Slot 24 is a FrameLayout, which breaks the run of edit texts; moving it would shift
        // every cast after it.
        sViewsWithIds.put(R.id.frameMain, 24);
        // Slots 25 and 26 are ImageViews.
        sViewsWithIds.put(R.id.imgAdd, 25);
        sViewsWithIds.put(R.id.imgDelete, 26);
        // Slots 27 to 43 are TextInputLayout wrappers.
        sViewsWithIds.put(R.id.layAadharCardNo, 27);
        sViewsWithIds.put(R.id.layAddress, 28);
        sViewsWithIds.put(R.id.layConfirmPassword, 29);
        sViewsWithIds.put(R.id.layEmail, 30);
        sViewsWithIds.put(R.id.layFirmName, 31);
        sViewsWithIds.put(R.id.layFirstName, 32);
        sViewsWithIds.put(R.id.layGstNo, 33);
        sViewsWithIds.put(R.id.layLgTransPwd, 34);
        sViewsWithIds.put(R.id.layMobileNo, 35);
        sViewsWithIds.put(R.id.layOpeningBal, 36);
        sViewsWithIds.put(R.id.layPanNo, 37);
        sViewsWithIds.put(R.id.layPassword, 38);
        sViewsWithIds.put(R.id.layPinCode, 39);
        sViewsWithIds.put(R.id.layTransConfirmPassword, 40);
        sViewsWithIds.put(R.id.layTransPassword, 41);
        sViewsWithIds.put(R.id.layUserName, 42);
        sViewsWithIds.put(R.id.laylastName, 43);
        // Slots 44 to 48 are LinearLayouts.
        sViewsWithIds.put(R.id.linCity, 44);
        sViewsWithIds.put(R.id.linCountry, 45);
        sViewsWithIds.put(R.id.linDistributor, 46);
        sViewsWithIds.put(R.id.linSchema, 47);
        // 48 is the highest slot, so the array needs 49 entries including the root.
        sViewsWithIds.put(R.id.linState, 48);
    }
    /**
     * The root view in slot 0; it is kept here because it has no public field in the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRetailerBasicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is 48 id'd views plus the root; it must exceed the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentRetailerBasicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then 48 views in slot order; the order and casts must line up
        // with the parent constructor's parameter list.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomButton) bindings[1]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[6]
            , (com.example.user.customwidgets.CustomEditText) bindings[7]
            , (com.example.user.customwidgets.CustomEditText) bindings[8]
            , (com.example.user.customwidgets.CustomEditText) bindings[9]
            , (com.example.user.customwidgets.CustomEditText) bindings[10]
            , (com.example.user.customwidgets.CustomEditText) bindings[11]
            , (com.example.user.customwidgets.CustomEditText) bindings[12]
            , (com.example.user.customwidgets.CustomEditText) bindings[13]
            , (com.example.user.customwidgets.CustomEditText) bindings[14]
            , (com.example.user.customwidgets.CustomEditText) bindings[15]
            , (com.example.user.customwidgets.CustomEditText) bindings[16]
            , (com.example.user.customwidgets.CustomEditText) bindings[17]
            , (com.example.user.customwidgets.CustomEditText) bindings[18]
            , (com.example.user.customwidgets.CustomEditText) bindings[19]
            , (com.example.user.customwidgets.CustomEditText) bindings[20]
            , (com.example.user.customwidgets.CustomEditText) bindings[21]
            , (com.example.user.customwidgets.CustomEditText) bindings[22]
            , (com.example.user.customwidgets.CustomEditText) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind so pending state starts as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the field starts with all bits set before the
            // constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 128; other ids return false. A value that is not an AddRetailerModel
        // throws ClassCastException.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel Model) {
        // Writes the inherited mModel only; no rebind is requested and no view is updated.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero inside the lock so a concurrent invalidateAll is
            // either seen here or left pending; no views are written afterwards.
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
