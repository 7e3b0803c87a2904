/*
 * Binds a LocationRowModel to a list row with a text view and an image. The model's name goes into
 * the text view, and the check icon appears only when the model reports selected. Setters record
 * which input changed in a bit mask and request a rebind. executeBindings later reads and clears
 * that mask under the object lock, and writes to the views only when a relevant bit is set. An
 * item-click listener can also be supplied, but this class only stores it.
 */
package com.talbevel.pay2india.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.OnRecyclerItemClick;
import com.talbevel.pay2india.viewmodel.LocationRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowLocationBindingImpl extends RowLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card container has no binding tag, so it is found by id and placed in slot 3 of the
        // bindings array; slots 0 to 2 hold the tagged views.
        sViewsWithIds.put(R.id.cardLocationRow, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit mask of pending changes: 0x2 means the row model was replaced and 0x4 means everything
     * must be redone. Starting at -1 sets every bit, and the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into an array of 4 slots, then hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CustomTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the binding tags that were used to locate these views, now that the views are
        // held in fields.
        this.customTextLocation.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so a new row shows its initial values even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 already falls inside the 0x6 mask that
                // executeBindings checks, so keeping earlier bits would change nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the mask and reset it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 and 83 are the only variable ids this binding accepts; any other id returns false so
        // the caller knows the variable does not belong here.
        if (97 == variableId) {
            setItemClick((OnRecyclerItemClick) variable);
        }
        else if (83 == variableId) {
            setLocationRowModel((LocationRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable OnRecyclerItemClick ItemClick) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mItemClick = ItemClick;
    }
    @Override
    public void setLocationRowModel(@Nullable LocationRowModel LocationRowModel) {
        this.mLocationRowModel = LocationRowModel;
        synchronized(this) {
            // Sets the bit under the same lock executeBindings uses to take the mask, so the
            // change cannot be lost between reading the mask and clearing it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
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
            // Copies and clears the mask in one locked step; a setter that runs during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationRowModel locationRowModel = mLocationRowModel;
        String locationRowModelName = null;
        boolean locationRowModelSelected = false;
        Drawable imgSelectedAndroidComputedSrc = null;

        // 0x6 covers both the model-changed bit and the invalidate-all bit. With a null model the
        // name stays null and selected stays false, so the text is cleared and no icon is shown.
        if ((dirtyFlags & 0x6L) != 0) {
                if (locationRowModel != null) {
                    // read locationRowModel.selected
                    locationRowModelSelected = locationRowModel.isSelected();
                    // read locationRowModel.name
                    locationRowModelName = locationRowModel.getName();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    if(locationRowModelSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // only a selected row shows the checkbox icon
                if(locationRowModelSelected) {
                    imgSelectedAndroidComputedSrc = getDrawableFromResource(this.imgSelected, R.drawable.icon_checkbox_2);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a model named Pune with selected true gives the text Pune and the checkbox
            // drawable. If selected then becomes false and setLocationRowModel is called again,
            // the image is set to null.
            TextViewBindingAdapter.setText(this.customTextLocation, locationRowModelName);
            ImageViewBindingAdapter.setImageDrawable(this.imgSelected, imgSelectedAndroidComputedSrc);
        }
    }
}
