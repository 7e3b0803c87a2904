/*
 * Fills a complaint row from a ComplainListModel using a dirty-bit scheme. The constructor maps
 * the layout's 8 views into an array, passes three to the superclass, keeps five privately, clears
 * their tags and calls invalidateAll. setComplain sets bit 0x1 and invalidateAll sets 0x2, and
 * each of them requests a rebind. executeBindings later takes and clears the bits under the lock,
 * and if either bit is set it copies six strings from the model into six text views. setVariable
 * is the untyped entry point: it routes id 73 to setComplain.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowComplainItemBindingImpl extends RowComplainItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgDelete is looked up by id and placed in slot 7; the remaining slots are filled from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView reasonText;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView complainIdText;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView replayText;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView remarkText;

    public RowComplainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 8 covers slots 0 to 7, which the private constructor then reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowComplainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order customTextView6, customTextView7, imgDelete,
        // which are slots 2, 5 and 7.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags once the views are captured; imgDelete came from an id lookup
        // and is not cleared here.
        this.customTextView6.setTag(null);
        this.customTextView7.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonText = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.reasonText.setTag(null);
        this.complainIdText = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.complainIdText.setTag(null);
        this.replayText = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.replayText.setTag(null);
        this.remarkText = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any pending 0x1; the 0x3 mask in
                // executeBindings still catches it and redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones value mDirtyFlags holds
            // before the constructor narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false, which tells the caller this
        // binding has no such variable.
        if (73 == variableId) {
            setComplain((com.talbevel.pay2india.viewmodel.ComplainListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplain(@Nullable com.talbevel.pay2india.viewmodel.ComplainListModel Complain) {
        // The field is written before bit 0x1 is set, so a rebind that sees the bit reads the new
        // model.
        this.mComplain = Complain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(73) tells observers of the bindable property. requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a setComplain that arrives during
            // the pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.ComplainListModel complain = mComplain;
        java.lang.String reasonStringComplainGetReason = null;
        java.lang.String complainTransactionId = null;
        java.lang.String complainReplay = null;
        java.lang.String complainComplainId = null;
        java.lang.String complainStatus = null;
        java.lang.String complainRemark = null;

        // Example: on a new binding after setComplain, the flags are 0x2 | 0x1 = 0x3; 0x3 & 0x3 is
        // non-zero, so all six getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and the six text views are all set to
                // null text.
                if (complain != null) {
                    // read complain.getReason()
                    reasonStringComplainGetReason = complain.getReason();
                    // read complain.transactionId
                    complainTransactionId = complain.getTransactionId();
                    // read complain.replay
                    complainReplay = complain.getReplay();
                    // read complain.complainId
                    complainComplainId = complain.getComplainId();
                    // read complain.remark
                    complainRemark = complain.getRemark();
                    // read complain.status
                    complainStatus = complain.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // complain.transactionId = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView6, complainTransactionId);
            // complain.status = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView7, complainStatus);
            // complain.reason = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, reasonStringComplainGetReason);
            // complain.complainId = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complainIdText, complainComplainId);
            // complain.replay = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replayText, complainReplay);
            // complain.remark = str_value
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, complainRemark);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (its local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
