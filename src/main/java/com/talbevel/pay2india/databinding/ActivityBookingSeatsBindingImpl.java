/*
 * Builds the booking-seats binding: seven mapped slots supply the toolbar, base layout, tabs,
 * pager and submit text to the parent, and two untagged text views in slots 1 and 2 show the
 * model's value and amount. Setting a BookingModel registers it in slot 1 and sets bit 0x2. Later
 * notifications from the model set 0x2, 0x4 or 0x8 through onChangeBookingModel, and invalidateAll
 * sets 0x10. executeBindings takes and clears these bits under the lock, rewrites only the text
 * views whose masks match, then runs the toolbar's bindings.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBookingSeatsBindingImpl extends ActivityBookingSeatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root base layout, 1 and 2 the text views bound to the model, 3 the
        // included toolbar, and 4 to 6 the tabs, pager and submit view located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.tabs, 4);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.viewpager, 5);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtSubmit, 6);
    }
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;

    public ActivityBookingSeatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBookingSeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.linBaseLayout.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setBookingModel((com.talbevel.pay2india.viewmodel.BookingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingModel(@Nullable com.talbevel.pay2india.viewmodel.BookingModel BookingModel) {
        // Registering in slot 1 moves the listener to the new model, so its notifications arrive
        // at onChangeBookingModel.
        updateRegistration(1, BookingModel);
        this.mBookingModel = BookingModel;
        synchronized(this) {
            // Bit 0x2 is inside both masks 0x16 and 0x1a, so a new model refreshes both the value
            // and the amount text.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 29, the same id setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBookingModel((com.talbevel.pay2india.viewmodel.BookingModel) object, fieldId);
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
    private boolean onChangeBookingModel(com.talbevel.pay2india.viewmodel.BookingModel BookingModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 211) {
            // A change reported as field 211 sets 0x4, which is in mask 0x16 but not 0x1a, so only
            // the value text is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // Field 201 sets 0x8, which is in mask 0x1a only, so only the amount text is rebound.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingModelValue = null;
        boolean bookingModelValueNotEmpty = false;
        java.lang.String bookingModelAmt = null;
        boolean bookingModelAmtNotEmpty = false;
        com.talbevel.pay2india.viewmodel.BookingModel bookingModel = mBookingModel;

        // 0x1e is the union of bits 0x2, 0x4, 0x8 and 0x10; a toolbar-only change (0x1) skips the
        // model reads entirely.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Mask 0x16 covers a new model, the field 211 change and invalidateAll, each of which
            // can alter the value text.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (bookingModel != null) {
                        // read bookingModel.value
                        bookingModelValue = bookingModel.getValue();
                    }

                // a missing value counts as empty
                bookingModelValueNotEmpty = (bookingModelValue != null ? bookingModelValue.length() : 0) > 0;
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= bookingModelValueNotEmpty ? 0x100L : 0x80L;
                }
            }
            // Mask 0x1a pairs the model swap and invalidateAll with the field 201 change for the
            // amount text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bookingModel != null) {
                        // read bookingModel.amt
                        bookingModelAmt = bookingModel.getAmt();
                    }

                // a missing amount counts as empty
                bookingModelAmtNotEmpty = (bookingModelAmt != null ? bookingModelAmt.length() : 0) > 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= bookingModelAmtNotEmpty ? 0x40L : 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // An empty or missing value shows "-": a null model leaves bookingModelValue null, its
            // length counts as 0, and the text becomes "-".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ((bookingModelValueNotEmpty) ? (bookingModelValue) : ("-")));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The amount falls back to "0" the same way, so "" and null both display 0 while "250"
            // is shown as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((bookingModelAmtNotEmpty) ? (bookingModelAmt) : ("0")));
        }
        // The toolbar is executed last, after this layout's own text, whatever bits were set.
        executeBindingsOn(included);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x10, which still
     * falls in both text masks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
