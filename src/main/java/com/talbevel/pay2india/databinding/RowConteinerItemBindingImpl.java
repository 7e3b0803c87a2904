/*
 * Shows a row's selection state by swapping the checkbox image according to
 * BankMasterData.isSelected. The constructor maps 4 views, passes three to the superclass, keeps
 * the root layout and starts a full refresh through invalidateAll. Bit 0x2 marks a new row model
 * and 0x4 marks a full refresh. executeBindings acts when either bit is set, which is the 0x6
 * mask. setVariable routes id 97 to setItemClick and id 83 to setLocationRowModel.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowConteinerItemBindingImpl extends RowConteinerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardLocationRow and customTextLocation are looked up by id into slots 2 and 3; slots 0
        // and 1 come from binding tags.
        sViewsWithIds.put(R.id.cardLocationRow, 2);
        sViewsWithIds.put(R.id.customTextLocation, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RowConteinerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowConteinerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes cardLocationRow, customTextLocation and imgSelected, which are
        // slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.imgSelected.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the 0x6 mask in executeBindings catches it
                // together with the model bit 0x2.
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
        else if (83 == variableId) {
            setLocationRowModel((com.talbevel.pay2india.model.BankMasterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable com.talbevel.pay2india.util.OnRecyclerItemClick ItemClick) {
        // Stores the listener and nothing else: no dirty bit is set and no rebind is requested,
        // because executeBindings never reads mItemClick.
        this.mItemClick = ItemClick;
    }
    @Override
    public void setLocationRowModel(@Nullable com.talbevel.pay2india.model.BankMasterData LocationRowModel) {
        this.mLocationRowModel = LocationRowModel;
        synchronized(this) {
            // Bit 0x2 marks a new row model, and the rebind that follows recomputes the checkbox
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.model.BankMasterData locationRowModel = mLocationRowModel;
        boolean locationRowModelIsSelected = false;
        android.graphics.drawable.Drawable imgSelectedDrawable = null;

        // Example: a selected model with flags 0x2 gives 0x2 & 0x6 = 0x2, which is non-zero, so
        // icon_checkbox_2 is chosen; an unselected model gives icon_checkbox_1.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves isSelected false, so the row shows icon_checkbox_1.
                if (locationRowModel != null) {
                    // read locationRowModel.isSelected()
                    locationRowModelIsSelected = locationRowModel.isSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(locationRowModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read locationRowModel.isSelected() ? @drawable/icon_checkbox_2 : @drawable/icon_checkbox_1
                imgSelectedDrawable = ((locationRowModelIsSelected) ? (getDrawableFromResource(imgSelected, R.drawable.icon_checkbox_2)) : (getDrawableFromResource(imgSelected, R.drawable.icon_checkbox_1)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable is applied only on a model change or a full refresh; otherwise
            // imgSelected keeps its previous image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, imgSelectedDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
