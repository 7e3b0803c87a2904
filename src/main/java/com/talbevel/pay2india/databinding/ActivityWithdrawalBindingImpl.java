/*
 * Binds a withdrawal form to a WalletModel in both directions. executeBindings copies the model's
 * bankname, deviceType, aadharno, amount, mobile and userName into text fields and shows or hides
 * a TextInputLayout from isWithdrawal. Four InverseBindingListeners write edited text back through
 * the model's setters. Setters, model notifications and full invalidation each set bits in the
 * shared mDirtyFlags under the object's lock. executeBindings takes and clears those bits,
 * refreshes only the views whose mask they hit, then binds the included toolbar, and the
 * constructor's invalidateAll makes the first pass touch everything.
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
import androidx.lifecycle.LifecycleOwner;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomCheckBox;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen matches the slot count passed to mapBindings in the constructor, and each view
        // this class reaches sits in one slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root at slot 0 contains the toolbar_layout include, whose binding is stored in slot
        // 8 and later cast to ToolbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {R.layout.toolbar_layout});
        // Views found by id get slots 9 to 15, while slots 0 to 7 and the include at 8 fill the
        // rest of the 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linDeviceType, 9);
        sViewsWithIds.put(R.id.linBankType, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.txtAgree, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
        sViewsWithIds.put(R.id.btnFatch, 14);
        sViewsWithIds.put(R.id.btnSubmit, 15);
    }
    /**
     * This TextInputLayout sits at slot 5, and its only binding is the visibility that
     * executeBindings sets from isWithdrawal.
     */
    @NonNull
    private final TextInputLayout mboundView5;
    /**
     * Runs when etAdharNumber's text changes, once setTextWatcher has installed it in the first
     * full pass; it reads the current text and passes it to setAadharno, doing nothing while no
     * model is set, and the other three listeners follow the same pattern for etAmount, etMobileNo
     * and etName.
     */
    private InverseBindingListener adharNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aadharno
            //         is viewModel.setAadharno((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAdharNumber);
            // localize variables for thread safety
            // viewModel
            WalletModel viewModel = mWalletModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Reading mWalletModel once into a local keeps the null check and the setter call on
            // the same object, even if setWalletModel swaps the model in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setAadharno(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener amountChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount
            //         is viewModel.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewModel
            WalletModel viewModel = mWalletModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mobileNoChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            //         is viewModel.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobileNo);
            // localize variables for thread safety
            // viewModel
            WalletModel viewModel = mWalletModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            WalletModel viewModel = mWalletModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view using the include and id tables above and returns the
     * 16-slot array that the private constructor unpacks.
     */
    public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the WalletModel and slot 1 for
        // the included toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CustomButton) bindings[13]
            , (CustomButton) bindings[14]
            , (CustomButton) bindings[15]
            , (CustomCheckBox) bindings[11]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[1]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[6]
            , (CustomEditText) bindings[2]
            , (CustomEditText) bindings[3]
            , (ToolbarLayoutBinding) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (CustomTextView) bindings[12]
            );
        // Clears the layout tags on the mapped views, after which setRootTag ties the root view to
        // this binding.
        this.edBank.setTag(null);
        this.edtDeviceType.setTag(null);
        this.etAdharNumber.setTag(null);
        this.etAmount.setTag(null);
        this.etMobileNo.setTag(null);
        this.etName.setTag(null);
        this.linBaseLayout.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the text watchers are installed
        // and the fields set even before any model is given.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, but every mask in executeBindings includes 0x100, so a full pass
     * rereads each model property, reinstalls the watchers and resets visibility; the toolbar is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit of this binding is set or the included toolbar still has work, since the
     * toolbar's own flags are not kept in mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 176 is the one notified by setWalletModel, and any other id returns false so the caller
     * knows it is not a variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (176 == variableId) {
            setWalletModel((WalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration first moves observation of local field 0 to the new model, so its later
     * property changes reach onFieldChange; bit 0x1 then forces every property read on the next
     * pass, because each read mask includes 0x1.
     */
    @Override
    public void setWalletModel(@Nullable WalletModel WalletModel) {
        updateRegistration(0, WalletModel);
        this.mWalletModel = WalletModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included toolbar binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by the local field slot they were registered under; true means a
     * dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own bit so that a pass rereads only that property, while
     * id 0 marks the whole model with 0x1. Example: id 214 sets 0x40, which hits only the amount
     * mask 0x141, so only etAmount is refreshed. isWithdrawal has no bit of its own, so visibility
     * changes only through 0x1 or 0x100.
     */
    private boolean onChangeWalletModel(WalletModel WalletModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 keeps hasPendingBindings true until the next pass, and executeBindings binds the
     * toolbar through executeBindingsOn whatever bits are set.
     */
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a change arriving while views are
        // being set marks a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int withdrawalVisibility = 0;
        // viewModel
        WalletModel viewModel = mWalletModel;
        // viewModel.mobile
        java.lang.String viewModelMobile = null;
        // viewModel.amount
        java.lang.String viewModelAmount = null;
        // viewModel.deviceType
        java.lang.String viewModelDeviceType = null;
        // viewModel.userName
        java.lang.String viewModelUserName = null;
        // viewModel.bankname
        java.lang.String viewModelBankname = null;
        // viewModel.withdrawal
        boolean viewModelWithdrawal = false;
        // viewModel.aadharno
        java.lang.String viewModelAadharno = null;

        // 0x1fd is every bit from 0x1 to 0x100 except the toolbar bit 0x2, so a toolbar-only
        // change skips all model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // Each mask is 0x101 plus the property's own bit, for example amount's 0x141 = 0x100 |
            // 0x40 | 0x1; with a null model the value stays null and null is what reaches the
            // view.
            if ((dirtyFlags & 0x141L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.getAmount();
                        }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.aadharno
                            viewModelAadharno = viewModel.getAadharno();
                        }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.getMobile();
                        }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bankname
                            viewModelBankname = viewModel.getBankname();
                        }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deviceType
                            viewModelDeviceType = viewModel.getDeviceType();
                        }
            }
            // withdrawal uses plain 0x101, and with no model the default false yields View.GONE,
            // which hides the TextInputLayout.
            if ((dirtyFlags & 0x101L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.withdrawal
                            viewModelWithdrawal = viewModel.isWithdrawal();
                        }

                        if((dirtyFlags & 0x101L) != 0) {
                            if(viewModelWithdrawal) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                // read viewModel.withdrawal ? View.VISIBLE : View.GONE
                withdrawalVisibility = ((viewModelWithdrawal) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.edBank, viewModelBankname);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.edtDeviceType, viewModelDeviceType);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.etAdharNumber, viewModelAadharno);
        }
        // Watchers are attached only on a full pass (bit 0x100), which the constructor's
        // invalidateAll makes the first one; each watcher feeds one of the inverse listeners
        // declared above.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAdharNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, adharNumberChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.etAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileNoChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameChangedListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, viewModelAmount);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.etMobileNo, viewModelMobile);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewModelUserName);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView5.setVisibility(withdrawalVisibility);
        }
        // The toolbar binding runs last, inside this pass, whatever bits were set.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletModel
        flag 1 (0x2L): included
        flag 2 (0x4L): walletModel.deviceType
        flag 3 (0x8L): walletModel.mobile
        flag 4 (0x10L): walletModel.userName
        flag 5 (0x20L): walletModel.aadharno
        flag 6 (0x40L): walletModel.amount
        flag 7 (0x80L): walletModel.bankname
        flag 8 (0x100L): null
        flag 9 (0x200L): walletModel.withdrawal ? View.VISIBLE : View.GONE
        flag 10 (0x400L): walletModel.withdrawal ? View.VISIBLE : View.GONE
    flag mapping end*/
}
