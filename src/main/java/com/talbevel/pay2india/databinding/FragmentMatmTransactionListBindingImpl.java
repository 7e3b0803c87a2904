/*
 * Binds a transaction list layout to a FinoTransactionListModel, observed as local field 0.
 * setModel and onFieldChange turn changes into bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears the bits under a lock. It sets the refresh spinner from
 * swipeRefress, and shows either the RecyclerView or the no-data text depending on whether the
 * list has entries. Bit 0x8, the state left after construction, forces both updates on the first
 * pass.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class FragmentMatmTransactionListBindingImpl extends FragmentMatmTransactionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linFilter, 4);
        // Only slots 4 and 5 are found by id. Slots 0 to 3 (the root, swipeRefresh, recyclerView
        // and txtNodata) are found by their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.filter, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMatmTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the slot array, indexes 0 to 5; the private constructor casts each
        // entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatmTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtNodata.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which both masks 0xb and 0xd include, so the
                // spinner and the visibilities are all rewritten.
                mDirtyFlags = 0x8L;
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
        // Only variable id 128 is accepted, with a cast to FinoTransactionListModel; other ids
        // return false.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionListModel Model) {
        // Moves the change listener for local field 0 to the new model before the field is
        // replaced, so the old model's changes stop arriving.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionListModel Model, int fieldId) {
        // Maps property ids to bits: 0 sets 0x1, 68 sets 0x2 and 183 sets 0x4. Returning true asks
        // for a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    // 0x2 lies only inside mask 0xb, so property 68 updates just the refresh
                    // spinner.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    // 0x4 lies only inside mask 0xd, so property 183 updates just the list and
                    // no-data visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a change that arrives
            // during the writes sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionListModel model = mModel;
        int recyclerViewVisibility = 0;
        int txtNodataVisibility = 0;
        boolean swipeRefressModelSwipeRefress = false;
        java.util.ArrayList<com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionRowModel> arrayListModelArrayList = null;
        int arrayListSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x1, 0x2 and 0x8. With a null model, swipeRefress stays false and the
                // spinner is turned off.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (model != null) {
                            // read model.swipeRefress
                            swipeRefressModelSwipeRefress = model.isSwipeRefress();
                        }
                }
                // 0xd is 0x1, 0x4 and 0x8. A null model or a null list counts as size 0. With 3
                // rows, the RecyclerView is VISIBLE and the no-data text GONE; with 0 rows, the
                // reverse.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.arrayList
                            arrayListModelArrayList = model.getArrayList();
                        }


                        // read model.arrayList.size()
                        arrayListSize = ((arrayListModelArrayList) != null) ? (arrayListModelArrayList).size() : 0;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(arrayListSize > 0) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read model.arrayList.size() > 0 ? View.VISIBLE : View.GONE
                        recyclerViewVisibility = ((arrayListSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.arrayList.size() > 0 ? View.GONE : View.VISIBLE
                        txtNodataVisibility = ((arrayListSize > 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // The two visibilities are always opposite, so exactly one of the list and the no-data
        // text is shown.
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.txtNodata.setVisibility(txtNodataVisibility);
        }
        // Writes the spinner state only when swipeRefress was read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            this.swipeRefresh.setRefreshing(swipeRefressModelSwipeRefress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
