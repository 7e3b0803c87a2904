/*
 * Binds a layout to a BusModel so that the model's formatted date and no-data text appear in two
 * text views, next to a toolbar include, two image buttons and a list. Views are located once by
 * mapBindings and handed to the base class. setDestinationModel stores the model, subscribes to
 * its changes and requests a rebind. onFieldChange turns each reported change into a bit in
 * mDirtyFlags, and executeBindings later reads those bits to decide which getters to call and
 * which views to rewrite. Each read or write of mDirtyFlags happens under the instance lock, so
 * setting bits and clearing them in a pass never interleave.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.example.user.customwidgets.CustomTextView;

public class ActivityAvailableBookingBindingImpl extends ActivityAvailableBookingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are filled: 0 is the root LinearLayout, 1 and 2 are the two text views, 3 is
        // the toolbar include, and 4 to 7 are the views looked up by the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // Maps each view id to its fixed slot, so that the constructor can cast bindings[4]
        // through bindings[7] to the right types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.robotoCalendarDateTitleContainer, 4);
        sViewsWithIds.put(R.id.rightButton, 5);
        sViewsWithIds.put(R.id.leftButton, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    /**
     * Bit layout: 0x1 is a toolbar change, 0x2 is the model replaced or wholly changed, 0x4 is the
     * formatted date, 0x8 is the no-data text and 0x10 is a full refresh. The starting value of -1
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityAvailableBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array by slot, and the
        // private constructor then casts its entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAvailableBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the toolbar binding and slot 1 for
        // the model.
        super(bindingComponent, root, 2
            , (CustomTextView) bindings[1]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (CustomTextView) bindings[2]
            );
        this.dateTitle.setTag("dateTitle");
        this.linBaseLayout.setTag(null);
        this.txtNodata.setTag(null);
        // Tags the root view so that this binding can later be retrieved from it.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both text views even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x10 alone is enough:
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the toolbar also counts, because executeBindings runs the toolbar as
        // part of this binding's pass.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 159: id of the destinationModel variable
        if (159 == variableId) {
            setDestinationModel((com.talbevel.pay2india.viewmodel.BusModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestinationModel(@Nullable com.talbevel.pay2india.viewmodel.BusModel DestinationModel) {
        // Moves the change listener in slot 1 from any previous model to this one. Passing null
        // only drops the old listener.
        updateRegistration(1, DestinationModel);
        this.mDestinationModel = DestinationModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the replacement to this binding's own listeners, then schedules a pass instead
        // of updating the views right away.
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations: slot 0 is the toolbar and slot 1 is the model.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDestinationModel((com.talbevel.pay2india.viewmodel.BusModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding IncludedObj, int fieldId) {
        // Field id 0 means the toolbar binding reported a change as a whole.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDestinationModel(com.talbevel.pay2india.viewmodel.BusModel DestinationModel, int fieldId) {
        // Field id 0 means the model reported that all of its properties changed. Bit 0x2 is in
        // every mask, so both getters run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 127 marks the formatted date dirty
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 111 marks the no-data text dirty
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String destinationModelFormattedDate = null;
        java.lang.String destinationModelNoData = null;
        com.talbevel.pay2india.viewmodel.BusModel destinationModel = mDestinationModel;

        // 0x1e is 0x2|0x4|0x8|0x10, so a change to the toolbar alone (0x1) skips every model read.
        if ((dirtyFlags & 0x1eL) != 0) {
                // 0x1a is 0x2|0x8|0x10. For example, if only field 127 fires, the flags are 0x4.
                // Then 0x4&0x1a is 0, so getNoData is skipped, while 0x4&0x16 is 0x4, so only
                // getFormattedDate runs.
                if ((dirtyFlags & 0x1aL) != 0 && destinationModel != null) {
                    // read destinationModel.noData
                    destinationModelNoData = destinationModel.getNoData();
                }
                if ((dirtyFlags & 0x16L) != 0 && destinationModel != null) {
                    // read destinationModel.formattedDate
                    destinationModelFormattedDate = destinationModel.getFormattedDate();
                }
        }
        // With a null model the local variable stays null, and null is what is passed to the
        // adapter.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTitle, destinationModelFormattedDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNodata, destinationModelNoData);
        }
        // Runs the toolbar's own pending bindings within this same pass.
        executeBindingsOn(included);
    }
}
