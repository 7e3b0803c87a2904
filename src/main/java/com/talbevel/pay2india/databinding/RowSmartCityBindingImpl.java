/*
 * Binds one smart-city list row: a card holding an image, a title and a permission icon, all taken
 * from a SmartCityItem. The public constructor gathers the row's views into an array by tag index
 * and passes two of them to the parent. setSmartCityItem or invalidateAll then set dirty bits
 * under the object lock and request a rebind. executeBindings takes and clears those bits, then
 * copies the item's image URL, name and permission flag onto the views. With a null item the title
 * and URL are null and the permission icon is hidden.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

/**
 * Holds the views the parent type does not expose, plus the dirty-bit state that decides whether
 * executeBindings touches the views.
 */
public class RowSmartCityBindingImpl extends RowSmartCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linMain has an id but no binding tag, so it gets slot 4 of the bindings array, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.linMain, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView titleText;
    @NonNull
    private final android.widget.ImageView permissionIcon;

    public RowSmartCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, so slots 0 to 4 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSmartCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; slot 1 is the image
        // passed up as imgIcon and slot 4 is linMain.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tags removes the binding markers once each view has been captured from the
        // array.
        this.imgIcon.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.permissionIcon = (android.widget.ImageView) bindings[3];
        this.permissionIcon.setTag(null);
        // Ties this binding to the root view so later lookups from that root return this instance.
        setRootTag(root);
        // Marks the row dirty so the first rebind fills the views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning instead of OR-ing drops bit 0x1,
                // which gives the same result because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the binding id of smartCityItem
        if (115 == variableId) {
            // A value of another type fails this cast with ClassCastException; null is accepted
            // and clears the row on the next rebind.
            setSmartCityItem((com.talbevel.pay2india.viewmodel.smartcity.SmartCityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartCityItem(@Nullable com.talbevel.pay2india.viewmodel.smartcity.SmartCityItem SmartCityItem) {
        this.mSmartCityItem = SmartCityItem;
        synchronized(this) {
            // Bit 0x1 records that the item changed; the lock pairs with the snapshot in
            // executeBindings, so a change made during a rebind leaves a bit set for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means any later setter call sets
            // fresh bits instead of being swallowed by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean iscityPermissionSmartCityItem = false;
        com.talbevel.pay2india.viewmodel.smartcity.SmartCityItem smartCityItem = mSmartCityItem;
        java.lang.String smartCityItemImageUrl = null;
        int smartCityItemIsCityPermissionViewVISIBLEViewGONE = 0;
        java.lang.String smartCityItemName = null;

        // Either bit 0x1 (item set) or 0x2 (invalidate all) recomputes every value; there is no
        // per-property tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                if (smartCityItem != null) {
                    // read smartCityItem.isCityPermission
                    iscityPermissionSmartCityItem = smartCityItem.isIsCityPermission();
                    // read smartCityItem.name
                    smartCityItemName = smartCityItem.getName();
                    // read smartCityItem.imageUrl
                    smartCityItemImageUrl = smartCityItem.getImageUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(iscityPermissionSmartCityItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read smartCityItem.isCityPermission ? View.VISIBLE : View.GONE
                smartCityItemIsCityPermissionViewVISIBLEViewGONE = ((iscityPermissionSmartCityItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the URL, the shadow_black drawable in both drawable arguments, and false;
            // what each argument does is decided inside CustomBindingAdapter.loadImage.
            com.talbevel.pay2india.util.CustomBindingAdapter.loadImage(this.imgIcon, smartCityItemImageUrl, getDrawableFromResource(imgIcon, R.drawable.shadow_black), getDrawableFromResource(imgIcon, R.drawable.shadow_black), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, smartCityItemName);
            // Example: isIsCityPermission() true gives VISIBLE; false or a null item gives GONE.
            this.permissionIcon.setVisibility(smartCityItemIsCityPermissionViewVISIBLEViewGONE);
        }
    }
  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
