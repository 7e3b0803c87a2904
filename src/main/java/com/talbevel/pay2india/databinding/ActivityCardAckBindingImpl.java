/*
 * Concrete two-way binding between the card acknowledgement form and a SuratMoneyModel. setModel
 * observes the model in local field 0, and the toolbar sits in field 1; model changes and
 * invalidateAll set dirty bits that executeBindings reads to choose its work. Under bit 0x1 or
 * 0x4, the challan number, start range and end range are copied from the model into the three edit
 * texts. Under 0x4 alone, a text watcher is attached to each field, and its listener writes typed
 * text back through the matching model setter. The toolbar binding is invalidated, checked and
 * executed along with this one.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnProcced, 3 etChallanNo, 4 etEndRange,
 * 5 etStartRange.
 *
 * Binds the SuratMoneyModel: the text of etChallanNo, etStartRange, etEndRange both ways.
 */
public class ActivityCardAckBindingImpl extends ActivityCardAckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes toolbar_layout into slot 1; the six slots cover the root,
        // the toolbar and four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnProcced, 2);
        sViewsWithIds.put(R.id.etChallanNo, 3);
        sViewsWithIds.put(R.id.etEndRange, 4);
        sViewsWithIds.put(R.id.etStartRange, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reads mModel at the moment of each edit, so text typed while no model is set is not stored
     * anywhere.
     */
    private androidx.databinding.InverseBindingListener etChallanNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.challanNo: model.setChallanNo(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChallanNo);
            com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
            if (model != null) {
                model.setChallanNo(text);
            }
        }
    };
    /**
     * Same pattern for the start range: getTextString turns the field's current text into a String
     * for the setter.
     */
    private androidx.databinding.InverseBindingListener etStartRangeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.startRange: model.setStartRange(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStartRange);
            com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
            if (model != null) {
                model.setStartRange(text);
            }
        }
    };
    /**
     * Same pattern for the end range field.
     */
    private androidx.databinding.InverseBindingListener etEndRangeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.endRange: model.setEndRange(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEndRange);
            com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
            if (model != null) {
                model.setEndRange(text);
            }
        }
    };

    public ActivityCardAckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6 slots from the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCardAckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the toolbar from slot 1 goes in
        // fifth place.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field, including the three listeners, has been set, so that the first
        // pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets bit 0x4, so watchers are attached only after a full
                // invalidate; a later setModel sets 0x1 and keeps the watchers already installed.
                mDirtyFlags = 0x4L;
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
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel Model) {
        // Moves the property observer in slot 0 from any previous model to this one; with null it
        // only removes the old observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 128, the model, changed, then schedules a
        // rebind.
        notifyPropertyChanged(128);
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
                return onChangeModel((com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel Model, int fieldId) {
        // Field 0 means that every property changed; the other listed ids are specific properties
        // this layout reads. Any of them marks 0x1, which copies all three texts again, not just
        // the one that changed.
        if (fieldId == 0 || fieldId == 42 || fieldId == 51 || fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Bit 0x2 is tested by no branch in executeBindings; the toolbar's own pass runs
        // regardless.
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
        synchronized(this) {
            // Copied and cleared under the lock, so a change made during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel model = mModel;
        java.lang.String modelChallanNo = null;
        java.lang.String modelStartRange = null;
        java.lang.String modelEndRange = null;

        // Mask 0x5 is model or full invalidate. Example: after setModel alone the flags are 0x1,
        // so 0x1 & 0x5 = 0x1 runs this branch while 0x1 & 0x4 = 0 skips the watchers; right after
        // construction the flags are 0x4, so both branches run.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model the three strings stay null and are pushed to the views as null.
            if (model != null) {
                modelChallanNo = model.getChallanNo();
            }
            if (model != null) {
                modelStartRange = model.getStartRange();
            }
            if (model != null) {
                modelEndRange = model.getEndRange();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its content is unchanged, so
            // a value the user typed and wrote back to the model is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChallanNo, modelChallanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStartRange, modelStartRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEndRange, modelEndRange);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches a watcher whose change callback is the inverse listener; the three null
            // callbacks add no other handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChallanNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChallanNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStartRange, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStartRangeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEndRange, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEndRangeandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
