/*
 * Binds DemoModel.label to one text view in both directions. setDemoModel registers the model in
 * observer slot 0 and raises 0x1, and executeBindings then writes the label into the view. On a
 * full invalidation (0x2) executeBindings also installs a text watcher, whose listener copies each
 * edit back through setLabel. The watcher is installed by the first pass after construction and
 * again after any later invalidateAll.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.viewmodel.DemoModel;

public class RowHeaderViewBindingImpl extends RowHeaderViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings needs just 2 slots: the root and the text
        // view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailorMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into demoModel.label
            String textString = TextViewBindingAdapter.getTextString(etEmailorMobile);
            DemoModel demoModel = mDemoModel;
            // With no model set, the typed text stays only in the view.
            if (demoModel != null) {
                demoModel.setLabel(textString);
            }
        }
    };

    public RowHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches observer slot 0.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.etEmailorMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is what triggers the watcher installation in
                // executeBindings.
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
        // 116 matches the id that setDemoModel sends. Any other id returns false.
        if (116 == variableId) {
            setDemoModel((DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable DemoModel DemoModel) {
        // This replaces the previously observed model in slot 0, so edits and refreshes follow
        // only the current model.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeDemoModel((DemoModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object id 0 marks the label dirty. A change reported for a single property id
     * returns false and leaves the view as it is.
     */
    private boolean onChangeDemoModel(DemoModel DemoModel, int fieldId) {
        // 0 is the id that stands for any property of the model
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demoModelLabel = null;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the label stays null and the view text is cleared.
                if (demoModel != null) {
                    // read demoModel.label
                    demoModelLabel = demoModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When an edit calls setLabel and leads to a rebind, the same string comes back here.
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so this write does not fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailorMobile, demoModelLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watcher is installed only on 0x2, so a model change alone does not add it again.
            // The three null callbacks leave the inverse listener as the only reaction to a text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailorMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailorMobileandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DemoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
