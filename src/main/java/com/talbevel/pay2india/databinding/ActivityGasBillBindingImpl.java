/*
 * Fills the gas bill binding's view fields from the inflated tree and keeps a bitmask of pending
 * changes for the model and the included toolbar. The static tables give the root slot 0, the
 * toolbar include slot 1 and nineteen id-bearing views slots 2 to 20. The constructor casts those
 * slots into the parent fields, then calls invalidateAll to mark a full rebind. Change callbacks
 * from the model or the toolbar set separate bits. executeBindings clears every bit and rebinds
 * only the toolbar, so the stored WalletModel is not read here.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talbevel.pay2india.R;

public class ActivityGasBillBindingImpl extends ActivityGasBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root linBaseLayout, 1 the included toolbar, and 2 to 20 the views
        // listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBharatPayBill, 2);
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.edtBoard, 4);
        sViewsWithIds.put(R.id.LinSelectCircle, 5);
        sViewsWithIds.put(R.id.txtCircle, 6);
        sViewsWithIds.put(R.id.layMobileNo, 7);
        sViewsWithIds.put(R.id.etMobileNo, 8);
        sViewsWithIds.put(R.id.layCustomerId, 9);
        sViewsWithIds.put(R.id.etCustomerId, 10);
        sViewsWithIds.put(R.id.layEmailId, 11);
        sViewsWithIds.put(R.id.etEmailId, 12);
        sViewsWithIds.put(R.id.etAmount, 13);
        sViewsWithIds.put(R.id.llDetail, 14);
        sViewsWithIds.put(R.id.txtcustomerDetail, 15);
        sViewsWithIds.put(R.id.txtBillNo, 16);
        sViewsWithIds.put(R.id.linDueDate, 17);
        sViewsWithIds.put(R.id.txtDueDate, 18);
        sViewsWithIds.put(R.id.txtAmount, 19);
        sViewsWithIds.put(R.id.btnRecharge, 20);
    }

    public ActivityGasBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGasBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is the WalletModel and id 1 the toolbar binding, matching
        // onFieldChange. Each cast takes its slot from the static table, for example btnRecharge
        // is slot 20 and LinSelectCircle slot 5, so the argument order must follow the parent
        // constructor's parameter list.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.user.customwidgets.CustomButton) bindings[20]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[13]
            , (com.example.user.customwidgets.CustomEditText) bindings[10]
            , (com.example.user.customwidgets.CustomEditText) bindings[12]
            , (com.example.user.customwidgets.CustomEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[19]
            , (com.example.user.customwidgets.CustomTextView) bindings[16]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[18]
            , (com.example.user.customwidgets.CustomTextView) bindings[15]
            );
        // The root's tag is cleared after mapping, and setRootTag stores this binding on the root
        // so it can be found again from that view.
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the model bit 0x1 and the toolbar bit 0x2, so it marks a full
                // pass without naming a single source.
                mDirtyFlags = 0x4L;
        }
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
        // A rebind still pending in the toolbar makes this binding report pending too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 176 is accepted. A value of another type under that id fails the cast with
        // ClassCastException, and every other id returns false.
        if (176 == variableId) {
            setWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletModel(@Nullable com.talbevel.pay2india.viewmodel.WalletModel WalletModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mWalletModel = WalletModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so both bindings share one owner.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the model and 1 the toolbar, the same order as the count of 2
                // passed in the constructor.
                return onChangeWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletModel(com.talbevel.pay2india.viewmodel.WalletModel WalletModel, int fieldId) {
        // Only fieldId 0 sets the model bit 0x1 and returns true; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Same rule as the model callback, but it sets the toolbar bit 0x2.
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
        // The flags are copied and cleared under the lock, so changes reported during the rebind
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar is rebound, whichever bits were set.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
