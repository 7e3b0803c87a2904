/*
 * Binds one filter row to a FilterViewModel. The model's name fills the location text, and its
 * expanded flag shows or hides the nested RecyclerView and turns the selection image.
 * setFilterModel stores the model, sets dirty bit 0x2 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object's lock and pushes the values it reads into the
 * views. The model is not observed, so changes made inside a model already set reach the views
 * only when setFilterModel is called again or everything is invalidated.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowFilterBindingImpl extends RowFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cardLocationRow is mapped by id to slot 4 of the five-slot array built by mapBindings;
        // the private constructor's casts show slots 0 to 3 hold the root and the three bound
        // views.
        sViewsWithIds.put(R.id.cardLocationRow, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; no model is registered for observation, so
        // onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.customTextLocation.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMaster.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting value of mDirtyFlags with 0x4, so the
        // first executeBindings fills the views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests mask 0x6, so this full-refresh bit and the model bit 0x2
                // both lead to the same refresh of all three views.
                mDirtyFlags = 0x4L;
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
            if (97 == variableId) {
                setItemClick((com.talbevel.pay2india.util.OnRecyclerItemClick) variable);
            }
            else if (140 == variableId) {
                setFilterModel((com.talbevel.pay2india.viewmodel.FilterViewModel) variable);
            }
            else {
                // Unknown ids return false so the caller can tell this layout does not use the
                // variable.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable com.talbevel.pay2india.util.OnRecyclerItemClick ItemClick) {
        // The listener is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mItemClick = ItemClick;
    }
    @Override
    public void setFilterModel(@Nullable com.talbevel.pay2india.viewmodel.FilterViewModel FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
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
            // Copying and clearing under the lock means a model set while bindings run marks a new
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // filterModel.name
        java.lang.String filterModelName = null;
        // filterModel
        com.talbevel.pay2india.viewmodel.FilterViewModel filterModel = mFilterModel;
        // filterModel.expanded
        boolean filterModelExpanded = false;
        // filterModel.expanded ? View.VISIBLE : View.GONE
        int filterModelExpandedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model, name stays null and expanded stays false, so the row shows no
                // text, hides the list and turns the image to 270 degrees.
                if (filterModel != null) {
                    // read filterModel.name
                    filterModelName = filterModel.getName();
                    // read filterModel.expanded
                    filterModelExpanded = filterModel.isExpanded();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(filterModelExpanded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read filterModel.expanded ? View.VISIBLE : View.GONE
                filterModelExpandedViewVISIBLEViewGONE = ((filterModelExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextLocation, filterModelName);
            this.recyclerMaster.setVisibility(filterModelExpandedViewVISIBLEViewGONE);
            // setRotation exists from API level 11, so on older builds the image is not rotated
            // while text and visibility still update.
            if (getBuildSdkInt() >= 11) {

                    // For example, expanded true gives rotation 0 with the list VISIBLE, and
                    // expanded false gives 270 with the list GONE.
                    this.imgSelected.setRotation(((filterModelExpanded) ? 0 : 270));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
