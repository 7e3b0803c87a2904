/*
 * Binds a DemoModel to a card row that shows a label and a list of attachments. The constructor
 * maps the inflated views into typed fields. setDemomodel stores the model and subscribes to its
 * changes, and executeBindings later pushes the label text and the list size onto the views.
 * Pending work is kept as bits in mDirtyFlags under this object's lock: setters and change
 * callbacks set bits, requestRebind schedules a pass, and executeBindings takes and clears all the
 * bits at once before it reads the model.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowAttachmentBindingImpl extends RowAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id, not by binding tag, and each value is a slot index in the
        // array that mapBindings returns, so imgIcon lands in slot 3 and imgAdd in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 3);
        sViewsWithIds.put(R.id.imgAdd, 4);
    }
    @NonNull
    private final com.example.user.customwidgets.CustomTextView labelView;

    public RowAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, 0 to 4: the card, label and RecyclerView fill 0 to 2, and the
        // two icons fill 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding tags once the views are held in fields.
        this.cardView.setTag(null);
        this.labelView = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.labelView.setTag(null);
        this.recyclerAttachment.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x2, so the first pass binds every view even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (123 == variableId) {
            setDemomodel((com.talbevel.pay2india.viewmodel.DemoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemomodel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel Demomodel) {
        // Registers the model as local field 0, so its later change events come back through
        // onFieldChange.
        updateRegistration(0, Demomodel);
        this.mDemomodel = Demomodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 records that the model reference changed; the notification and the rebind
        // request then schedule executeBindings.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemomodel((com.talbevel.pay2india.viewmodel.DemoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemomodel(com.talbevel.pay2india.viewmodel.DemoModel Demomodel, int fieldId) {
        // Only a change reported with field id 0 marks the row dirty; any other id returns false
        // and leaves the views as they are.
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
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String demomodelLabel = null;
        com.talbevel.pay2india.viewmodel.DemoModel demomodel = mDemomodel;
        java.util.ArrayList<com.talbevel.pay2india.viewmodel.AttachmentItem> demomodelAttachmentItems = null;
        int demomodelAttachmentItemsSize = 0;

        // Mask 0x3 passes when the model was replaced (0x1) or everything was invalidated (0x2);
        // right after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and both views
        // bind.
        if ((dirtyFlags & 0x3L) != 0) {



                if (demomodel != null) {
                    // read demomodel.attachmentItems
                    demomodelAttachmentItems = demomodel.getAttachmentItems();
                    // read demomodel.label
                    demomodelLabel = demomodel.getLabel();
                }


                // A null model or a null list leaves the size at 0, and the label at null, for the
                // calls below.
                if (demomodelAttachmentItems != null) {
                    // read demomodel.attachmentItems.size()
                    demomodelAttachmentItemsSize = demomodelAttachmentItems.size();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, demomodelLabel);
            com.talbevel.pay2india.util.CustomBindingAdapter.toggleVisibility(this.recyclerAttachment, demomodelAttachmentItemsSize, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demomodel
        flag 1 (0x2L): null
      flag mapping end*/
}
