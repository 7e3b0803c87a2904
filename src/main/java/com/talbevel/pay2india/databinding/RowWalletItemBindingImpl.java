/*
 * Concrete binding for the wallet item row, which shows the item's itemName in the text view at
 * slot 1. setWalletItem and the field-change callback set bit 0x1 of mDirtyFlags, and
 * invalidateAll sets 0x2, all under a lock on this. executeBindings takes and clears the flags,
 * and either bit makes it re-read the name and re-set the text.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletDetailModel;
import com.example.user.customwidgets.CustomTextView;

public class RowWalletItemBindingImpl extends RowWalletItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainProfile, 2);
        sViewsWithIds.put(R.id.imgIcon, 3);
        // Each value is a slot in the array that mapBindings fills. Slot 0 is the root and slot 1
        // is the text view found by its binding tag, so 5 slots are requested.
        sViewsWithIds.put(R.id.view, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    /**
     * Every bit is set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowWalletItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowWalletItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the wallet item; updateRegistration and
        // onFieldChange use that slot.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit. This changes nothing, because
            // 0x2 refreshes the same view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 196 selects walletItem. Other ids return false, so the caller learns the variable is not
        // in this layout.
        if (196 == variableId) {
            setWalletItem((WalletDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWalletItem(@Nullable WalletDetailModel WalletItem) {
        // Switching the registration to the new item first means change callbacks from the
        // previous item stop reaching onFieldChange.
        updateRegistration(0, WalletItem);
        this.mWalletItem = WalletItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the walletItem property change to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWalletItem((WalletDetailModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWalletItem(WalletDetailModel WalletItem, int fieldId) {
        // Only field id 0, a change of the whole item, marks 0x1 and returns true. Any other field
        // id sets no bit, so the text is not refreshed for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletItemItemNameJavaLangObjectNullWalletItemItemName = null;
        com.talbevel.pay2india.viewmodel.WalletDetailModel walletItem = mWalletItem;

        // Example: a new item sets 0x1, and 0x1 & 0x3 is nonzero, so its name is read and shown.
        // With a null item the name stays null and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (walletItem != null) {
                // read walletItem.itemName
                walletItemItemNameJavaLangObjectNullWalletItemItemName = walletItem.getItemName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, walletItemItemNameJavaLangObjectNullWalletItemItemName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): walletItem
        flag 1 (0x2L): null
    flag mapping end*/
}
