/*
 * Connects the checkout layout to a CartListModel in both directions: the model's name fills the
 * edit text in slot 4, and typing in that field writes back through setName. setModel, or a
 * matching change notice from the model, sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and clears them under the lock, rereads the name, pushes
 * it to the view and then runs the included toolbar's bindings. The text watcher is attached only
 * on a pass that carries the initial bit set by invalidateAll.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnPlaceOrder, 3 mRecyclerView, 4
 * mboundView4.
 *
 * Binds the CartListModel: the text of mboundView4 both ways.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots; the root in slot 0 hosts one toolbar_layout include, whose binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps resource ids to slots 2 and 3 so mapBindings can place those views in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPlaceOrder, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomEditText mboundView4;
    /**
     * Runs after each text change in mboundView4; if no model has been set yet, the typed text is
     * not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name: model.setName(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.talbevel.pay2india.viewmodel.cart.CartListModel model = mModel;
            if (model != null) {
                model.setName(text);
            }
        }
    };

    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 5-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 for the model and 1 for the toolbar binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the initial bit
                // 0x4, which passes both the text mask 0x5 and the watcher mask 0x4.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar also counts, even when this binding's own flags are clear.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 128 is accepted; any other id leaves the state untouched and returns
        // false.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.cart.CartListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.cart.CartListModel Model) {
        // Moves the change listener from the previous model to the new one before storing it, so
        // notices from the old model no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass reread the name, but it does not reinstall the
            // watcher, because 0x1 & 0x4 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the toolbar binding follows this binding's lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.pay2india.viewmodel.cart.CartListModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.pay2india.viewmodel.cart.CartListModel Model, int fieldId) {
        // Field id 0 signals a whole-object change, and the other accepted id dirties the same
        // bit. Returning true makes the base class schedule a rebind, while returning false
        // ignores the notice.
        if (fieldId == 0 || fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only a whole-object change from the toolbar sets bit 0x2. That bit lies outside mask
        // 0x5, so its only effect is the executeBindingsOn(included) call at the end of the pass.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.cart.CartListModel model = mModel;
        java.lang.String modelName = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x5 is nonzero, so the name is
        // reread. With a null model, modelName stays null and the field is emptied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                modelName = model.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value the watcher just wrote back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the text-changed callback is wired; it invokes the inverse listener after each
            // change to the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings on every pass, after this layout's own views are
        // updated.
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
