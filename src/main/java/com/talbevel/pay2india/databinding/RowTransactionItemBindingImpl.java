/*
 * Fills one transaction row from a TransactionP2iModel. It holds the root and nine text views,
 * plus the two buttons from the parent class. setTransactionModel sets bit 0x1 and invalidateAll
 * sets bit 0x2 in mDirtyFlags. executeBindings then reads every needed getter once and writes all
 * views in a single block. No observer is registered on the model, so changes inside it appear
 * only after setTransactionModel or invalidateAll is called again. The row derives button and
 * status visibilities from two booleans and shows "-" when the mobile number is null or empty.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowTransactionItemBindingImpl extends RowTransactionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;

    public RowTransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, one per view that holds a binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since the model is never observed. Slot 4 becomes btnCheckStatus
        // and slot 3 becomes btnRefund.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            );
        this.btnCheckStatus.setTag(null);
        this.btnRefund.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills the row even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2, which passes executeBindings' 0x3 test just like
                // 0x1.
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
        // Only variable id 195 is handled; other ids return false and change nothing.
        if (195 == variableId) {
            setTransactionModel((com.talbevel.pay2india.viewmodel.TransactionP2iModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionModel(@Nullable com.talbevel.pay2india.viewmodel.TransactionP2iModel TransactionModel) {
        // No updateRegistration call is made here, unlike the other row bindings, so the model's
        // own change events are not followed.
        this.mTransactionModel = TransactionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        java.lang.String transactionModelStatus = null;
        int mobileLength = 0;
        boolean hasMobile = false;
        java.lang.String transactionModelBeneficiaryName = null;
        java.lang.String transactionModelBankAndAccountNo = null;
        java.lang.String transactionModelDateFormate = null;
        java.lang.String transactionModelMobile = null;
        int transactionModelStatusVisibility = 0;
        boolean transactionModelRefundEnable = false;
        java.lang.String transactionModelIfscCode = null;
        int statusColor = 0;
        boolean transactionModelCheckStatusEnable = false;
        int refundVisibility = 0;
        java.lang.String transactionModelFormatedAmount = null;
        int checkStatusVisibility = 0;
        java.lang.String transactionModelOrderId = null;
        java.lang.String mobileText = null;
        com.talbevel.pay2india.viewmodel.TransactionP2iModel transactionModel = mTransactionModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null, both booleans stay false and
                // statusColor stays 0. The views are then reset instead of keeping an earlier
                // row's data.
                if (transactionModel != null) {
                    // read transactionModel.status
                    transactionModelStatus = transactionModel.getStatus();
                    // read transactionModel.formatedAmount
                    transactionModelFormatedAmount = transactionModel.getFormatedAmount();
                    // read transactionModel.refundEnable
                    transactionModelRefundEnable = transactionModel.isRefundEnable();
                    // read transactionModel.dateFormate
                    transactionModelDateFormate = transactionModel.getDateFormate();
                    // read transactionModel.ifscCode
                    transactionModelIfscCode = transactionModel.getIfscCode();
                    // read transactionModel.orderId
                    transactionModelOrderId = transactionModel.getOrderId();
                    // read transactionModel.beneficiaryName
                    transactionModelBeneficiaryName = transactionModel.getBeneficiaryName();
                    // read transactionModel.checkStatusEnable
                    transactionModelCheckStatusEnable = transactionModel.isCheckStatusEnable();
                    // read transactionModel.bankAndAccountNo
                    transactionModelBankAndAccountNo = transactionModel.getBankAndAccountNo();
                    // read transactionModel.statusColor
                    statusColor = transactionModel.getStatusColor();
                    // read transactionModel.mobile
                    transactionModelMobile = transactionModel.getMobile();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(transactionModelRefundEnable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(transactionModelCheckStatusEnable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read transactionModel.refundEnable ? View.VISIBLE : View.GONE
                refundVisibility = ((transactionModelRefundEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read transactionModel.checkStatusEnable ? View.GONE : View.VISIBLE
                transactionModelStatusVisibility = ((transactionModelCheckStatusEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read transactionModel.checkStatusEnable ? View.VISIBLE : View.GONE
                checkStatusVisibility = ((transactionModelCheckStatusEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The length is read only for a non-null mobile; otherwise mobileLength stays 0.
            if(transactionModelMobile!=null) {
                // read transactionModel.mobile.length()
                mobileLength = transactionModelMobile.length();
            }


                // read (transactionModel.mobile) != (null)
                hasMobile = (transactionModelMobile) != (null);
            // read (transactionModel.mobile.length()) > (0)
            hasMobile = ((mobileLength) > (0))&(hasMobile);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasMobile) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: mobile "98" gives length 2 and a non-null value, so it is shown as is. A null
        // or empty mobile gives hasMobile false and shows "-".
        if ((dirtyFlags & 0x3L) != 0) {



                // read hasMobile ? transactionModel.mobile : "-"
                mobileText = ((hasMobile) ? (transactionModelMobile) : ("-"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: checkStatusEnable true shows the check button and hides the status text
            // (mboundView2). False does the reverse, so exactly one of the two is visible.
            this.btnCheckStatus.setVisibility(checkStatusVisibility);
            this.btnRefund.setVisibility(refundVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transactionModelOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, transactionModelDateFormate);
            // mboundView10 and mboundView11 both receive the same dateFormate string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, transactionModelDateFormate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transactionModelStatus);
            // The colour and visibility of the status text are set in the same pass as its text,
            // so all three always come from one model.
            this.mboundView2.setTextColor(statusColor);
            this.mboundView2.setVisibility(transactionModelStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, transactionModelBeneficiaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, transactionModelFormatedAmount);
            // mobileText is the mobile number, or "-" when it is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, transactionModelBankAndAccountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, transactionModelIfscCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
