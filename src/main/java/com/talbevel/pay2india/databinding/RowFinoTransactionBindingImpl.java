/*
 * Fills one transaction row from a FinoTransactionRowModel. setModel or setVariable stores the
 * model, raises bit 0x1 of mDirtyFlags and asks for a rebind, while invalidateAll replaces the
 * flags with 0x2 and does the same. executeBindings then takes and clears the flags under the
 * object lock, reads every model getter in one go, and pushes the values into the text views and
 * into the visibility of the remark block, the PDF view and the refund view. The model is never
 * registered for observation, so a change made inside it shows only after another setModel or
 * invalidateAll.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talbevel.pay2india.R;

public class RowFinoTransactionBindingImpl extends RowFinoTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views that have an id but no bound expression get the fixed slots 16 to 19 of the
        // bindings array. The views read in the constructor fill slots 0 to 15, which gives the 20
        // slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeContainer, 16);
        sViewsWithIds.put(R.id.imgTransaction, 17);
        sViewsWithIds.put(R.id.dataContainer, 18);
        sViewsWithIds.put(R.id.recheck, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container that is shown or hidden as a whole by model.isRemarkShow(). It is not passed to
     * the superclass, so only this class can reach it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Label whose text comes from a string resource, not from the model. It is set only during a
     * full invalidation.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView15;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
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

    public RowFinoTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 20-slot array, which the private
        // constructor casts slot by slot. If the layout puts a view of another type in a slot,
        // that cast throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowFinoTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            , (com.example.user.customwidgets.CustomTextView) bindings[19]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            , (com.example.user.customwidgets.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Each bound view has the tag used to find it cleared after lookup. The id-only views in
        // slots 16 to 19 keep their tags.
        this.amt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.example.user.customwidgets.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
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
        this.number.setTag(null);
        this.pdf.setTag(null);
        this.refund.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // This only schedules the first binding pass; the views keep their inflated state until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 instead of OR-ing it also drops a pending 0x1. Nothing is lost, because
        // executeBindings rereads the whole model on either bit, and 0x2 additionally resets the
        // remark label.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. That includes the all-ones start value, although the
        // constructor's invalidateAll has already replaced it with 0x2.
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
        // 128 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, so the caller learns that this layout has no
        // such variable. A value of the wrong type under id 128 fails in the cast.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionRowModel Model) {
        // The model is stored without updateRegistration, so its own property changes never reach
        // onFieldChange. To refresh the row, setModel must be called again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setModel that runs during this
        // pass therefore raises 0x1 again and triggers another pass, instead of being cleared
        // without being seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRemark  = null;
        java.lang.String modelRemittanceType  = null;
        int modelRemarkShowVisibility  = 0;
        java.lang.String modelName  = null;
        java.lang.String modelDateFormate  = null;
        java.lang.String modelStatus  = null;
        java.lang.String modelBranchName  = null;
        java.lang.String modelAmountRs  = null;
        java.lang.String modelMoneyTransferId  = null;
        int modelShowRefundBtnVisibility = 0;
        java.lang.String modelOrderId  = null;
        java.lang.String modelAccountDetail  = null;
        java.lang.String modelPdf  = null;
        // mModel is read once into a local, so the whole pass works on a single model even if
        // setModel swaps it meanwhile.
        com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionRowModel model = mModel;
        boolean modelRemarkShow = false;
        java.lang.String modelIfscCode = null;
        boolean modelShowRefundBtn = false;
        boolean modelPdfNotNull = false;
        int modelPdfVisibility = 0;

        // Either 0x1 (model set) or 0x2 (full invalidation) makes every value be recomputed; there
        // is no tracking per property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and every boolean stays false. The
                // texts are then cleared and the remark block, PDF view and refund view all end up
                // GONE.
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.remittanceType
                    modelRemittanceType = model.getRemittanceType();
                    // read model.remarkShow
                    modelRemarkShow = model.isRemarkShow();
                    // read model.name
                    modelName = model.getName();
                    // read model.dateFormate
                    modelDateFormate = model.getDateFormate();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.branchName
                    modelBranchName = model.getBranchName();
                    // read model.amountRs
                    modelAmountRs = model.getAmountRs();
                    // read model.moneyTransferId
                    modelMoneyTransferId = model.getMoneyTransferId();
                    // read model.orderId
                    modelOrderId = model.getOrderId();
                    // read model.accountDetail
                    modelAccountDetail = model.getAccountDetail();
                    // read model.showRefundBtn()
                    modelShowRefundBtn = model.showRefundBtn();
                    // read model.pdf
                    modelPdf = model.getPdf();
                    // read model.ifscCode
                    modelIfscCode = model.getIfscCode();
                }


                // Bits 0x4 to 0x80 record, in the local copy only, which branch each condition
                // took. They are not written back to mDirtyFlags, and no later check in this
                // method reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelRemarkShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelShowRefundBtn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.remarkShow ? View.VISIBLE : View.GONE
                    modelRemarkShowVisibility = ((modelRemarkShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.showRefundBtn() ? View.VISIBLE : View.GONE
                    modelShowRefundBtnVisibility = ((modelShowRefundBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read model.pdf != null
                    modelPdfNotNull = ((modelPdf) != (null));

                // Example: if getPdf() returns any non-null string, even an empty one, 0x8 is set
                // and the PDF view becomes VISIBLE; if it returns null, 0x4 is set and the view is
                // GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelPdfNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read model.pdf != null ? View.VISIBLE : View.GONE
                    modelPdfVisibility = ((modelPdfNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same 0x3 test as the read block, so the views always get the values
            // that were just read. TextViewBindingAdapter.setText skips a view whose text already
            // equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amt, modelAmountRs);
            this.mboundView13.setVisibility(modelRemarkShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelAccountDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRemittanceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelIfscCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelDateFormate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, modelMoneyTransferId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pdf, modelPdf);
            // The PDF view gets the pdf string as its text as well as its visibility, so a row
            // that has a PDF shows that string.
            this.pdf.setVisibility(modelPdfVisibility);
            this.refund.setVisibility(modelShowRefundBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, modelStatus);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on 0x2, because the label does not depend on the model. Example: a
            // resource text X is shown as "X :".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14.getResources().getString(R.string.remark) + " :");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
