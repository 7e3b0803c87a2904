/*
 * Fills one payment request row from a PaymentRequestListModel. Payment type, request id, amount,
 * date, remark and status each go to their own text view, and the remark's container is hidden
 * when the remark is empty. No field of the model is observed, so the row is redrawn only when
 * setPaymentRequestListModel replaces the model (bit 0x1) or invalidateAll asks for a full refresh
 * (bit 0x2). Both bits lead to the same pass, which reads every getter and sets every view.
 * txtReceipt is located by id but receives no value here.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.PaymentRequestListModel;

public class RowRequestItemBindingImpl extends RowRequestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtReceipt sits at slot 8, above the seven tagged views at 0 to 7, which is why
        // mapBindings is given a size of 9.
        sViewsWithIds.put(R.id.txtReceipt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;

    public RowRequestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowRequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has no cases and
        // setPaymentRequestListModel calls no updateRegistration.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        // txtStatus is slot 2, between the payment type view at 1 and the request id view at 3.
        this.txtStatus.setTag(null);
        setRootTag(root);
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
        // 56 is the id that setPaymentRequestListModel announces with notifyPropertyChanged. Any
        // other id returns false and leaves the row unchanged.
        if (56 == variableId) {
            setPaymentRequestListModel((PaymentRequestListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentRequestListModel(@Nullable PaymentRequestListModel PaymentRequestListModel) {
        this.mPaymentRequestListModel = PaymentRequestListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying 56 lets listeners on this binding learn that the model reference changed.
        // requestRebind then schedules the pass that rewrites the views.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a model set while views are updating gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with a null model each text view is set to null
        // and the remark row stays visible.
        java.lang.String paymentRequestListModelPayment_type = null;
        java.lang.String paymentRequestListModelPayment_request_id = null;
        java.lang.String paymentRequestListModelRemark = null;
        java.lang.String paymentRequestListModelAmount = null;
        java.lang.String paymentRequestListModelDate = null;
        int remarkRowVisibility = 0;
        java.lang.String paymentRequestListModelStatus = null;
        com.talbevel.pay2india.viewmodel.PaymentRequestListModel paymentRequestListModel = mPaymentRequestListModel;
        boolean remarkIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six strings stay null.
                if (paymentRequestListModel != null) {
                    // read paymentRequestListModel.payment_type
                    paymentRequestListModelPayment_type = paymentRequestListModel.getPayment_type();
                    // read paymentRequestListModel.payment_request_id
                    paymentRequestListModelPayment_request_id = paymentRequestListModel.getPayment_request_id();
                    // read paymentRequestListModel.remark
                    paymentRequestListModelRemark = paymentRequestListModel.getRemark();
                    // read paymentRequestListModel.amount
                    paymentRequestListModelAmount = paymentRequestListModel.getAmount();
                    // read paymentRequestListModel.date
                    paymentRequestListModelDate = paymentRequestListModel.getDate();
                    // read paymentRequestListModel.status
                    paymentRequestListModelStatus = paymentRequestListModel.getStatus();
                }


                // remarkIsEmpty turns true only for a non-null remark of zero length, which gives
                // View.GONE. A null remark leaves it false, so the row shows with null text.
                if (paymentRequestListModelRemark != null) {
                    // read paymentRequestListModel.remark.equalsIgnoreCase("")
                    remarkIsEmpty = paymentRequestListModelRemark.equalsIgnoreCase("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(remarkIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the remark row is hidden only for an empty remark
                remarkRowVisibility = ((remarkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the read step, so every view is written whenever the model was
        // replaced or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paymentRequestListModelPayment_type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paymentRequestListModelPayment_request_id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentRequestListModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentRequestListModelDate);
            // The remark container is hidden for an empty remark; its text is still set below.
            this.mboundView6.setVisibility(remarkRowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, paymentRequestListModelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, paymentRequestListModelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
