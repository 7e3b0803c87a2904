/*
 * Shows a DTHFormViewModel's name, address, landmark, mobile, state and the name of its D2HItem in
 * seven text views of the popup, with mobile appearing twice. setData registers the model in
 * observable slot 0 and sets a dirty bit. Property changes from the model reach onFieldChange and
 * onChangeData, which turn each known property id into its own bit. executeBindings then takes and
 * clears the bits under the object's lock, calls only the getters whose bits are set, and writes
 * only the affected views. Bit 0x40 stands for a full refresh and is what the constructor and
 * invalidateAll set.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel;
import com.example.user.customwidgets.CustomTextView;

public class DthTransactionInfoPopupBindingImpl extends DthTransactionInfoPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take slots 8 to 10; slots 0 to 7 are the root and the seven text
        // views found through their binding tags, eleven slots in all as passed to mapBindings.
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;

    // Methods

    public DthTransactionInfoPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DthTransactionInfoPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the DTHFormViewModel that setData registers in slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (CustomTextView) bindings[8]
            );
        
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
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
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is a full refresh because every view mask in
                // executeBindings contains it.
                mDirtyFlags = 0x40L;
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
        // 175: data
        if (175 == variableId) {
            setData((DTHFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DTHFormViewModel Data) {
        // Moves the property-change listener from the previous model to this one so later changes
        // to it reach onFieldChange; a null model only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 175 is the id for data, as in setVariable, so observers of this binding learn that the
        // variable changed.
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((DTHFormViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for the property ids it knows, which makes the library schedule a rebind; an
     * unknown id returns false and nothing is redrawn. D2HItem has no case here, so its name
     * refreshes only when the whole object (id 0) changes, setData runs, or invalidateAll runs.
     */
    private boolean onChangeData(DTHFormViewModel Data, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // data.name
            case 82: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // data.address
            case 38: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // data.landmark
            case 63: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // data.mobile
            case 99: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // data.state
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel data = mData;
        java.lang.String dataState = null;
        java.lang.String dataMobile = null;
        java.lang.String dataD2HItemName = null;
        java.lang.String dataAddress = null;
        java.lang.String dataLandmark = null;

        // 0x7f is the union of all seven bits; with data null every getter is skipped and each
        // view that is touched receives null.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each mask is the property's own bit plus 0x1 (whole object) and 0x40 (full
                // refresh); for state that is 0x20|0x1|0x40 = 0x61.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (data != null) {
                            // read data.state
                            dataState = data.getState();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (data != null) {
                            // read data.mobile
                            dataMobile = data.getMobile();
                        }
                }
                // Example: the model reports id 82 for name, so only 0x2 is set; 0x2 & 0x43 is
                // nonzero, so name is read and mboundView1 updated, while 0x2 & 0x51, 0x45, 0x49,
                // 0x61 and 0x41 are all zero and no other view changes.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                }
                if ((dirtyFlags & 0x41L) != 0) {

                        if (data != null) {
                            // read data.d2HItem
                            com.talbevel.pay2india.view.d2hconnection.model.D2HItem dataD2HItem = data.getD2HItem();


                            // A null D2HItem leaves the name null, so mboundView7 is given null.
                            if (dataD2HItem != null) {
                                // read data.d2HItem.name
                                dataD2HItemName = dataD2HItem.getName();
                            }
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (data != null) {
                            // read data.address
                            dataAddress = data.getAddress();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (data != null) {
                            // read data.landmark
                            dataLandmark = data.getLandmark();
                        }
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataAddress);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataLandmark);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataMobile);
            // The mobile value goes to two views, slots 4 and 6, both under the same mask.
            TextViewBindingAdapter.setText(this.mboundView6, dataMobile);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataState);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Mask 0x41 holds no property bit, in line with onChangeData having no case for
            // d2HItem.
            TextViewBindingAdapter.setText(this.mboundView7, dataD2HItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.address
        flag 3 (0x8L): data.landmark
        flag 4 (0x10L): data.mobile
        flag 5 (0x20L): data.state
        flag 6 (0x40L): null
    flag mapping end*/
}
