/*
 * Fills an operator detail layout from the model's operator object: an icon loaded from its image
 * URL, its name, plan amount, operator and region, and yes/no text for its HD and recorder flags,
 * each under a colon-suffixed label. setModel and onFieldChange record what changed as bits in
 * mDirtyFlags. executeBindings takes a snapshot of those bits, fills the data views when the model
 * changed or everything was invalidated, and sets the fixed labels only on a full invalidation. It
 * then runs the included toolbar binding, which is also kept in step for invalidation, pending
 * checks and the lifecycle owner.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.CustomBindingAdapter;
import com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.D2hViewModel;
import com.example.user.customwidgets.CustomTextView;

public class ActivityD2hItemListBindingImpl extends ActivityD2hItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the icon, 2 to 11 the text views, and the toolbar layout
        // included into the root takes slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {12},
            new int[] {R.layout.toolbar_layout});
        // The list and the empty-state text have ids but no expressions, so they are only looked
        // up to fill the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.txtNodata, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 4, 6, 8 and 10 hold the operator, region, HD box and recorder labels. Slots 2, 3, 5,
     * 7, 9 and 11 hold the name, plan amount, operator, region, HD and recorder values.
     */
    @NonNull
    private final CustomTextView mboundView10;
    @NonNull
    private final CustomTextView mboundView11;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    private final CustomTextView mboundView9;
    /**
     * Bits: 0x1 means the model was replaced or changed as a whole, 0x2 the toolbar binding
     * changed, and 0x4 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityD2hItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityD2hItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the model and 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ToolbarLayoutBinding) bindings[12]
            , (RecyclerView) bindings[13]
            , (CustomTextView) bindings[14]
            );
        this.imgIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The first pass uses bit 0x4, which covers both the data views and the fixed labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 discards any partial bits, since a full invalidation
                // refreshes every view anyway.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar binding too, so its views refresh in the same pass.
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
        // Only id 128 is accepted; other ids return false.
        if (128 == variableId) {
            setModel((D2hViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable D2hViewModel Model) {
        // Observes the new model in slot 0, so its notifications arrive at onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so the next pass re-reads every operator field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((D2hViewModel) object, fieldId);
            case 1 :
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(D2hViewModel Model, int fieldId) {
        // Only the whole-object notification, field id 0, is handled; any other id returns false
        // and causes no rebind. The shown values are therefore re-read only when the model reports
        // itself changed, is replaced, or everything is invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // A toolbar change sets 0x2, which neither mask in executeBindings includes; the toolbar's
        // own views are refreshed by executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during binding schedule a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelD2hOperatorModelName = null;
        String modelD2hOperatorModelImageUrl = null;
        String modelD2hOperatorModelFormatRegion = null;
        boolean modelD2hOperatorModelHd = false;
        String modelD2hOperatorModelPlanAmount = null;
        String modelD2hOperatorModelOperator = null;
        boolean modelD2hOperatorModelRecorder = false;
        D2hViewModel model = mModel;
        String modelD2hOperatorModelHdMboundView9StringYesMboundView9StringNo = null;
        D2hOperatorModel modelD2hOperatorModel = null;
        String modelD2hOperatorModelRecorderMboundView11StringYesMboundView11StringNo = null;

        // 0x5 means the model was set or changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // Each step of the chain is null-checked. With no model or no operator object, the
                // strings stay null and both flags stay false, so the value views are cleared and
                // HD and recorder show the no string.
                if (model != null) {
                    // read model.d2hOperatorModel
                    modelD2hOperatorModel = model.getD2hOperatorModel();
                }


                if (modelD2hOperatorModel != null) {
                    // read model.d2hOperatorModel.name
                    modelD2hOperatorModelName = modelD2hOperatorModel.getName();
                    // read model.d2hOperatorModel.operator
                    modelD2hOperatorModelOperator = modelD2hOperatorModel.getOperator();
                    // read model.d2hOperatorModel.hd
                    modelD2hOperatorModelHd = modelD2hOperatorModel.isHd();
                    // read model.d2hOperatorModel.formatRegion()
                    modelD2hOperatorModelFormatRegion = modelD2hOperatorModel.formatRegion();
                    // read model.d2hOperatorModel.recorder
                    modelD2hOperatorModelRecorder = modelD2hOperatorModel.isRecorder();
                    // read model.d2hOperatorModel.planAmount
                    modelD2hOperatorModelPlanAmount = modelD2hOperatorModel.getPlanAmount();
                    // read model.d2hOperatorModel.imageUrl
                    modelD2hOperatorModelImageUrl = modelD2hOperatorModel.getImageUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelD2hOperatorModelHd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelD2hOperatorModelRecorder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.d2hOperatorModel.hd ? @string/yes : @string/no
                modelD2hOperatorModelHdMboundView9StringYesMboundView9StringNo = ((modelD2hOperatorModelHd) ? (mboundView9.getResources().getString(R.string.yes)) : (mboundView9.getResources().getString(R.string.no)));
                // read model.d2hOperatorModel.recorder ? @string/yes : @string/no
                modelD2hOperatorModelRecorderMboundView11StringYesMboundView11StringNo = ((modelD2hOperatorModelRecorder) ? (mboundView11.getResources().getString(R.string.yes)) : (mboundView11.getResources().getString(R.string.no)));
        }
        // Example: hd true and recorder false put the yes string in mboundView9 and the no string
        // in mboundView11, while the name goes to mboundView2 and the plan amount to mboundView3.
        if ((dirtyFlags & 0x5L) != 0) {

            // The operator's image URL goes to the custom loader, with the shadow drawable in both
            // drawable positions.
            CustomBindingAdapter.loadImage(this.imgIcon, modelD2hOperatorModelImageUrl, getDrawableFromResource(imgIcon, R.drawable.shadow_black), getDrawableFromResource(imgIcon, R.drawable.shadow_black), false);
            TextViewBindingAdapter.setText(this.mboundView11, modelD2hOperatorModelRecorderMboundView11StringYesMboundView11StringNo);
            TextViewBindingAdapter.setText(this.mboundView2, modelD2hOperatorModelName);
            TextViewBindingAdapter.setText(this.mboundView3, modelD2hOperatorModelPlanAmount);
            TextViewBindingAdapter.setText(this.mboundView5, modelD2hOperatorModelOperator);
            TextViewBindingAdapter.setText(this.mboundView7, modelD2hOperatorModelFormatRegion);
            TextViewBindingAdapter.setText(this.mboundView9, modelD2hOperatorModelHdMboundView9StringYesMboundView9StringNo);
        }
        // The labels come only from string resources, so they are set only on a full invalidation,
        // which includes the first pass; a model change alone leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            CustomBindingAdapter.setTextWithColon(this.mboundView10, mboundView10.getResources().getString(R.string.recorder));
            CustomBindingAdapter.setTextWithColon(this.mboundView4, mboundView4.getResources().getString(R.string.operator));
            CustomBindingAdapter.setTextWithColon(this.mboundView6, mboundView6.getResources().getString(R.string.region));
            CustomBindingAdapter.setTextWithColon(this.mboundView8, mboundView8.getResources().getString(R.string.hd_box));
        }
        // The toolbar binding's pending work runs on every pass, whatever the local bits are.
        executeBindingsOn(included);
    }
}
