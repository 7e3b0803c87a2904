/*
 * Renders a plan row from a D2HItem: the image, name, cost, price, channel count and validity, and
 * whether the plan amount is shown. The constructor maps 11 views into an array, hands five to the
 * superclass, keeps six more text views privately, clears their binding tags and calls
 * invalidateAll. setD2HItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads every
 * field whenever either bit is present (the 0x3 mask), converts the two int fields to text and
 * writes all views in one pass. setVariable routes id 79 to setD2HItem.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowD2hItemBindingImpl extends RowD2hItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnBuyNow is looked up by id and placed in slot 10; the other ten slots are filled from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.btnBuyNow, 10);
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomTextView planCostView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView channelCountView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView validityView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView planPriceView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView planCostSummaryView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView planPriceSummaryView;

    public RowD2hItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 11 covers slots 0 to 10, and each slot is read by index in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowD2hItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: btnBuyNow, imgIcon, linMain, name
        // and txtPlanAmount, which are slots 10, 1, 0, 2 and 4.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            );
        // Clears each tag-mapped view's binding tag after capture; btnBuyNow was found by id and
        // is left as it is.
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        this.planCostView = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.planCostView.setTag(null);
        this.channelCountView = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.channelCountView.setTag(null);
        this.validityView = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.validityView.setTag(null);
        this.planPriceView = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.planPriceView.setTag(null);
        this.planCostSummaryView = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.planCostSummaryView.setTag(null);
        this.planPriceSummaryView = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.planPriceSummaryView.setTag(null);
        this.name.setTag(null);
        this.txtPlanAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, replacing any pending 0x1; the 0x3 mask still
                // catches it, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, including the all-ones start value of mDirtyFlags before
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setD2HItem((com.talbevel.pay2india.view.d2hconnection.model.D2HItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD2HItem(@Nullable com.talbevel.pay2india.view.d2hconnection.model.D2HItem D2HItem) {
        // The item is stored before bit 0x1 is set, so the next pass that sees the bit reads this
        // item.
        this.mD2HItem = D2HItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property with id 79, then schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setD2HItem arriving mid-pass
            // sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.view.d2hconnection.model.D2HItem d2HItem = mD2HItem;
        java.lang.String d2HItemPlanCost = null;
        java.lang.String d2HItemPlanPrice = null;
        java.lang.String d2HItemImageUrl = null;
        java.lang.String stringValueOfD2HItemNumberofchannels = null;
        java.lang.String stringValueOfD2HItemValidity = null;
        java.lang.String d2HItemPlanName = null;
        java.lang.String stringValueOfD2HItemValidityD = null;
        // These zero defaults stay when the item is null, so the row then shows "0" channels and
        // "0 Days".
        int d2HItemValidity = 0;
        int d2HItemNumberofchannels = 0;
        boolean d2HItemIsPlanPriceVisible = false;
        // Holds View.VISIBLE or View.GONE for txtPlanAmount; GONE also removes the view's space
        // from the layout.
        int d2HItemIsPlanPriceVisibleViewVISIBLEViewGONE = 0;

        // Example: a fresh binding that is given an item has flags 0x2 | 0x1 = 0x3, and 0x3 & 0x3
        // is non-zero, so all seven getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and isPlanPriceVisible stays false, so
                // the plan amount is hidden.
                if (d2HItem != null) {
                    // read d2HItem.planCost
                    d2HItemPlanCost = d2HItem.getPlanCost();
                    // read d2HItem.planPrice
                    d2HItemPlanPrice = d2HItem.getPlanPrice();
                    // read d2HItem.numberofchannels
                    d2HItemNumberofchannels = d2HItem.getNumberofchannels();
                    // read d2HItem.imageUrl
                    d2HItemImageUrl = d2HItem.getImageUrl();
                    // read d2HItem.planName
                    d2HItemPlanName = d2HItem.getPlanName();
                    // read d2HItem.validity
                    d2HItemValidity = d2HItem.getValidity();
                    // read d2HItem.isPlanPriceVisible()
                    d2HItemIsPlanPriceVisible = d2HItem.isPlanPriceVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(d2HItemIsPlanPriceVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(d2HItem.numberofchannels)
                stringValueOfD2HItemNumberofchannels = java.lang.String.valueOf(d2HItemNumberofchannels);
                // read String.valueOf(d2HItem.validity)
                stringValueOfD2HItemValidity = java.lang.String.valueOf(d2HItemValidity);
                // read String.valueOf(d2HItem.validity) + " Days"
                stringValueOfD2HItemValidityD = stringValueOfD2HItemValidity + " Days";


                // read d2HItem.isPlanPriceVisible() ? View.VISIBLE : View.GONE
                d2HItemIsPlanPriceVisibleViewVISIBLEViewGONE = (d2HItemIsPlanPriceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: an item with 150 channels and validity 30 shows "150" and "30 Days". planPrice
        // fills planPriceView, planPriceSummaryView and txtPlanAmount, and planCost fills
        // planCostView and planCostSummaryView, so these copies always match. The icon goes
        // through CustomBindingAdapter.loadImage with the URL, shadow_black passed for both
        // drawable arguments, and false.
        if ((dirtyFlags & 0x3L) != 0) {

            // d2HItem.imageUrl = str_value
            com.talbevel.pay2india.util.CustomBindingAdapter.loadImage(this.imgIcon, d2HItemImageUrl, getDrawableFromResource(imgIcon, R.drawable.shadow_black), getDrawableFromResource(imgIcon, R.drawable.shadow_black), false);
            // d2HItem.planCost = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planCostView, d2HItemPlanCost);
            // d2HItem.numberofchannels = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelCountView, stringValueOfD2HItemNumberofchannels);
            // d2HItem.validity = stringValueOfD2HItemValidityD
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityView, stringValueOfD2HItemValidityD);
            // d2HItem.planPrice = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPriceView, d2HItemPlanPrice);
            // d2HItem.planCost = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planCostSummaryView, d2HItemPlanCost);
            // d2HItem.planPrice = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPriceSummaryView, d2HItemPlanPrice);
            // d2HItem.planName = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, d2HItemPlanName);
            // d2HItem.planPrice = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlanAmount, d2HItemPlanPrice);
            // d2HItem.isPlanPriceVisible() ? View.VISIBLE : View.GONE
            this.txtPlanAmount.setVisibility(d2HItemIsPlanPriceVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
