/*
 * Keeps a ProductRowModel in sync with one product row. Setting the model, or a change notice from
 * the model, marks bit 0x1 in mDirtyFlags and schedules a rebind. executeBindings later reads
 * title, formatted price and image from the model and pushes them into the name, price and image
 * views. The constructor maps the six views of the inflated tree by index and assigns them to
 * base-class and private fields. It then calls invalidateAll so the first rebind fills every bound
 * view. The flags are only read and reset under the object's lock, so a change raised during a
 * rebind sets a fresh flag instead of being lost.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowProductListBindingImpl extends RowProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that no expression uses to their slots, so mapBindings still finds them; slots
     * 4 and 5 must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAddToCart, 4);
        sViewsWithIds.put(R.id.txtBuyNow, 5);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public RowProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slots 0 to 3 hold the card root, image, name and
        // price views, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the model, at local id 0, is observed.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtName.setTag(null);
        this.txtPrice.setTag(null);
        // Marks the root as owned by this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial all-ones value becomes 0x2, the bit that
                // forces every bound view to refresh whatever the model is.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the variable id of productRowModel
        if (133 == variableId) {
            setProductRowModel((com.talbevel.pay2india.viewmodel.product.ProductRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductRowModel(@Nullable com.talbevel.pay2india.viewmodel.product.ProductRowModel ProductRowModel) {
        // Moves the property listener at local field 0 onto the new model and off any previous
        // one, so onFieldChange fires only for the current model.
        updateRegistration(0, ProductRowModel);
        this.mProductRowModel = ProductRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the productRowModel variable changed, before the
        // rebind is queued.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductRowModel((com.talbevel.pay2india.viewmodel.product.ProductRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-model notice marks the row dirty; a notice for any single property returns
     * false and leaves the views as they are.
     */
    private boolean onChangeProductRowModel(com.talbevel.pay2india.viewmodel.product.ProductRowModel ProductRowModel, int fieldId) {
        // 0 means any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock, so changes made while the views update set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productRowModelTitle = null;
        java.lang.String productRowModelPriceFormate = null;
        com.talbevel.pay2india.viewmodel.product.ProductRowModel productRowModel = mProductRowModel;
        java.lang.String productRowModelImage = null;

        // 0x3 covers the model bit and the refresh-all bit; right after construction mDirtyFlags
        // is 0x2, and 0x2 & 0x3 = 0x2, so the block runs even with no model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null, so the views are given null rather
                // than keeping an earlier product's data.
                if (productRowModel != null) {
                    // read productRowModel.title
                    productRowModelTitle = productRowModel.getTitle();
                    // read productRowModel.priceFormate
                    productRowModelPriceFormate = productRowModel.getPriceFormate();
                    // read productRowModel.image
                    productRowModelImage = productRowModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the text updates, so image and text always come from the
            // same model snapshot.
            com.talbevel.pay2india.util.CustomBindingAdapter.loadImage(this.mboundView1, productRowModelImage, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, productRowModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, productRowModelPriceFormate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productRowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
