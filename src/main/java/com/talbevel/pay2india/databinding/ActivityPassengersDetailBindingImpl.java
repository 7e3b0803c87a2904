/*
 * Implements the passenger detail binding: it finds the layout's views, records which
 * PassengerModel properties changed as bits in mDirtyFlags, and on each rebind writes from, to,
 * date and three combined strings into six text views. Replacing the model, or one of its property
 * callbacks, sets a bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, recomputes each string whose mask matches, and then sets only the matching views. The
 * included toolbar is invalidated, rebound and given the lifecycle owner along with this binding.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPassengersDetailBindingImpl extends ActivityPassengersDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree fills a 10-slot array. The root in slot 0 contains the toolbar_layout
        // include, whose binding goes in slot 7; slots 8 and 9 hold views that have an id but no
        // expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.imageView3, 8);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;

    public ActivityPassengersDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 10-slot array from the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPassengersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout in slot 0 also becomes the linBaseLayout field. Slots 0 and 1 are
        // the toolbar and model observers, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the lookup tag that mapBindings used to find the root view.
        this.linBaseLayout.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root with this binding, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is bit 11, the catch-all that is part of every mask in executeBindings, so
                // all six text views are rewritten on the next pass.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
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
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74: binding id of the passengerModel variable
        if (74 == variableId) {
            // The cast throws ClassCastException if the value is not a PassengerModel.
            setPassengerModel((com.talbevel.pay2india.viewmodel.PassengerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerModel(@Nullable com.talbevel.pay2india.viewmodel.PassengerModel PassengerModel) {
        // Moves the slot 1 listener to the new model, so its property changes reach
        // onChangePassengerModel.
        updateRegistration(1, PassengerModel);
        this.mPassengerModel = PassengerModel;
        synchronized(this) {
            // 0x2 is part of every view mask, so replacing the model refreshes all six text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangePassengerModel((com.talbevel.pay2india.viewmodel.PassengerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassengerModel(com.talbevel.pay2india.viewmodel.PassengerModel PassengerModel, int fieldId) {
        // Field id 0 means the whole model changed; this is treated like replacing it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 184) {
            // Each recognised property id sets a bit of its own. The flag table at the end of the
            // class names the property behind each bit, and the masks in executeBindings decide
            // which view that bit refreshes.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed here are not shown by this layout, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talbevel.pay2india.viewmodel.PassengerModel passengerModel = mPassengerModel;
        java.lang.String passengerModelTravellerName = null;
        java.lang.String passengerModelBoardingPoint = null;
        java.lang.String passengerModelTo = null;
        java.lang.String passengerModelTraveller = null;
        java.lang.String passengerModelDate = null;
        java.lang.String passengerModelBoardingTime = null;
        java.lang.String passengerModelType = null;
        java.lang.String passengerModelFrom = null;
        java.lang.String passengerModelDropingPoint = null;
        java.lang.String passengerModelDropingTime = null;
        java.lang.String passengerModelBoarding = null;
        java.lang.String passengerModelDroping = null;

        // 0xffe covers bits 1 to 11, which is every bit except the toolbar's, so the model is read
        // only when some passenger view may need it.
        if ((dirtyFlags & 0xffeL) != 0) {

            // 0x862 is 0x800 | 0x40 | 0x20 | 0x2. With travellerName "N" and type "Adult" the text
            // becomes "N Adult". With a null model both parts are null, and Java string
            // concatenation produces "null null".
            if ((dirtyFlags & 0x862L) != 0) {
                if (passengerModel != null) {
                    // read passengerModel.type
                    passengerModelType = passengerModel.getType();
                    // read passengerModel.travellerName
                    passengerModelTravellerName = passengerModel.getTravellerName();
                }
                // travellerName + " " + type
                passengerModelTraveller = passengerModelTravellerName + " " + passengerModelType;
            }
            // 0x806 is 0x800 | 0x4 | 0x2: from is re-read only for its own bit, a model
            // replacement or a full invalidation.
            if ((dirtyFlags & 0x806L) != 0) {
                if (passengerModel != null) {
                    // read passengerModel.from
                    passengerModelFrom = passengerModel.getFrom();
                }
            }
            // 0x982 is 0x800 | 0x100 | 0x80 | 0x2. The result is boardingTime, a space, then
            // boardingPoint, e.g. "10:30 Stop A".
            if ((dirtyFlags & 0x982L) != 0) {
                if (passengerModel != null) {
                    // read passengerModel.boardingPoint
                    passengerModelBoardingPoint = passengerModel.getBoardingPoint();
                    // read passengerModel.boardingTime
                    passengerModelBoardingTime = passengerModel.getBoardingTime();
                }
                // boardingTime + " " + boardingPoint
                passengerModelBoarding = passengerModelBoardingTime + " " + passengerModelBoardingPoint;
            }
            // 0xe02 is 0x800 | 0x400 | 0x200 | 0x2. The droping text puts the time first and the
            // point second, joined by a space.
            if ((dirtyFlags & 0xe02L) != 0) {
                if (passengerModel != null) {
                    // read passengerModel.dropingTime
                    passengerModelDropingTime = passengerModel.getDropingTime();
                    // read passengerModel.dropingPoint
                    passengerModelDropingPoint = passengerModel.getDropingPoint();
                }
                // dropingTime + " " + dropingPoint
                passengerModelDroping = passengerModelDropingTime + " " + passengerModelDropingPoint;
            }
            // 0x80a is 0x800 | 0x8 | 0x2, the bits for the to value.
            if ((dirtyFlags & 0x80aL) != 0) {
                if (passengerModel != null) {
                    // read passengerModel.to
                    passengerModelTo = passengerModel.getTo();
                }
            }
            // 0x812 is 0x800 | 0x10 | 0x2, the bits for the date value.
            if ((dirtyFlags & 0x812L) != 0) {
                if (passengerModel != null) {
                    // read passengerModel.date
                    passengerModelDate = passengerModel.getDate();
                }
            }
        }
        // Each view is set under the same mask that computed its string, so a view is never
        // written with a value that is null only because its block was skipped.
        if ((dirtyFlags & 0x806L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, passengerModelFrom);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, passengerModelTo);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, passengerModelDate);
        }
        if ((dirtyFlags & 0x862L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, passengerModelTraveller);
        }
        if ((dirtyFlags & 0x982L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, passengerModelBoarding);
        }
        if ((dirtyFlags & 0xe02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, passengerModelDroping);
        }
        // Runs the toolbar's pending bindings at the end of the same pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): passengerModel
        flag 2 (0x4L): passengerModel.from
        flag 3 (0x8L): passengerModel.to
        flag 4 (0x10L): passengerModel.date
        flags 5-6 (0x20L, 0x40L): passengerModel.type / travellerName
        flags 7-8 (0x80L, 0x100L): passengerModel.boardingPoint / boardingTime
        flags 9-10 (0x200L, 0x400L): passengerModel.dropingTime / dropingPoint
        flag 11 (0x800L): null
    flag mapping end*/
}
