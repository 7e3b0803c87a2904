/*
 * Fills an operator row from a D2hOperatorModel: the name text, a plan amount text and an icon
 * loaded from the model's image URL. A setter or invalidateAll sets a bit in mDirtyFlags under a
 * lock and asks for a rebind. executeBindings later takes and clears those bits and pushes model
 * values into the views. Because the model's fields are not observed, edits inside a model object
 * appear only after the model is set again or the binding is invalidated.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowOperatorBindingImpl extends RowOperatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expression take slots after the tagged views 0 to 3.
        // Here linMain is slot 4 and btnBuyNow is slot 5, so mapBindings needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.btnBuyNow, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;

    public RowOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. The array slots must
        // line up with the base constructor's order: button, icon, container, name.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Clears the tags of the views that carry expressions once they have been located.
        this.imgIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-refresh flag 0x2 rather than OR-ing it
                // in.
                mDirtyFlags = 0x2L;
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
        // 96 is the same id that setD2hOperatorModel passes to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (96 == variableId) {
            setD2hOperatorModel((com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD2hOperatorModel(@Nullable com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel D2hOperatorModel) {
        // The field is stored before the dirty bit is set, so the deferred rebind reads the new
        // model. Listeners are notified before the rebind is requested.
        this.mD2hOperatorModel = D2hOperatorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter call made during this pass marks
        // a fresh change for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String d2hOperatorModelPlanAmount = null;
        java.lang.String d2hOperatorModelImageUrl = null;
        com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel d2hOperatorModel = mD2hOperatorModel;
        java.lang.String d2hOperatorModelName = null;

        // Mask 0x3 covers both a new model (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three values stay null, so both texts and the image URL
                // are bound as null.
                if (d2hOperatorModel != null) {
                    // read d2hOperatorModel.planAmount
                    d2hOperatorModelPlanAmount = d2hOperatorModel.getPlanAmount();
                    // read d2hOperatorModel.imageUrl
                    d2hOperatorModelImageUrl = d2hOperatorModel.getImageUrl();
                    // read d2hOperatorModel.name
                    d2hOperatorModelName = d2hOperatorModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the image URL and the shadow_black drawable, fetched twice, to the app's image
            // loader.
            com.talbevel.pay2india.util.CustomBindingAdapter.loadImage(this.imgIcon, d2hOperatorModelImageUrl, getDrawableFromResource(imgIcon,R.drawable.shadow_black), getDrawableFromResource(imgIcon,R.drawable.shadow_black), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, d2hOperatorModelPlanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, d2hOperatorModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): d2hOperatorModel
        flag 1 (0x2L): null
    flag mapping end*/
}
