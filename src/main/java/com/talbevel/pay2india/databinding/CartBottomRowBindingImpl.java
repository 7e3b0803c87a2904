/*
 * Concrete binding for the cart summary row that copies four strings from a Summary model into
 * text views. A dirty-flag word records what needs rewriting: bit 0x1 when the model is set or
 * reports a change, bit 0x2 when everything is invalidated. Setters and change callbacks only mark
 * bits and request a rebind; executeBindings later takes and clears the bits under the object
 * lock, reads the model once and writes the texts. The model is registered at local field 0, so
 * its change events come back through onFieldChange into the same bit.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.example.user.customwidgets.CustomTextView;

public class CartBottomRowBindingImpl extends CartBottomRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have an id but no expression to slots 5 to 9 of the bindings
        // array; slots 0 to 4 are filled from the views tagged in the layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.linSelection, 6);
        sViewsWithIds.put(R.id.linSubTotal, 7);
        sViewsWithIds.put(R.id.linShipping, 8);
        sViewsWithIds.put(R.id.txtDeliveryLabel, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;

    public CartBottomRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 10 slots, indexes 0 through 9,
        // using the tags and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CartBottomRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the Summary model; the slot order must agree with the id
        // map, so linShipping takes slot 8 and linSubTotal slot 7.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding markers the layout left as view tags, now that mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtShipping.setTag(null);
        this.txtSubtotal.setTag(null);
        this.txtTotalAmt.setTag(null);
        // Stores this binding on the root view so binding the same view again can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone is enough, because executeBindings
                // tests mask 0x3 and reads the model whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (35 == variableId) {
            setSummaryModel((com.talbevel.pay2india.viewmodel.cart.Summary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryModel(@Nullable com.talbevel.pay2india.viewmodel.cart.Summary SummaryModel) {
        // Moves the change listener at local field 0 from the previous model to this one, so
        // events from the old Summary no longer dirty this row.
        updateRegistration(0, SummaryModel);
        this.mSummaryModel = SummaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's summaryModel property that it changed before the
        // rebind is requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the Summary registered in setSummaryModel.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryModel((com.talbevel.pay2india.viewmodel.cart.Summary) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryModel(com.talbevel.pay2india.viewmodel.cart.Summary SummaryModel, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true, which asks the
        // base class to rebind; any other field id is ignored.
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
            // Snapshot and reset in one locked step, so a change arriving while the views are
            // written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryModelDeliveryCharge = null;
        java.lang.String summaryModelTotalFormate = null;
        java.lang.String summaryModelHeaderTitle = null;
        java.lang.String summaryModelSubTotalFormate = null;
        com.talbevel.pay2india.viewmodel.cart.Summary summaryModel = mSummaryModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null and null is written to every text
                // view below.
                if (summaryModel != null) {
                    // read summaryModel.deliveryCharge
                    summaryModelDeliveryCharge = summaryModel.getDeliveryCharge();
                    // read summaryModel.totalFormate
                    summaryModelTotalFormate = summaryModel.getTotalFormate();
                    // read summaryModel.headerTitle
                    summaryModelHeaderTitle = summaryModel.getHeaderTitle();
                    // read summaryModel.subTotalFormate
                    summaryModelSubTotalFormate = summaryModel.getSubTotalFormate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header title goes to mboundView1, a view reached only through this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, summaryModelHeaderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShipping, summaryModelDeliveryCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtotal, summaryModelSubTotalFormate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalAmt, summaryModelTotalFormate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryModel
        flag 1 (0x2L): null
    flag mapping end*/
}
