/*
 * Fills a money-transfer transaction row from a FinoTransactionRowModel. Text fields are copied
 * into the row's views, and sections and buttons are shown or hidden from the model's flags and
 * from which fields are empty. setModel records bit 0x1 and invalidateAll records bit 0x2 in a
 * mask. executeBindings takes and clears that mask under the object lock, reads each model
 * property once into locals, works out the visibilities, then writes everything to the views. The
 * remark label text is rewritten only on a full invalidation, not on a model change.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowMatmTransactionBindingImpl extends RowMatmTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding tag, so they are located by id into slots 20 to 22;
        // slots 0 to 19 hold tagged views. None of the three is written in executeBindings; they
        // are only handed to the base class as fields.
        sViewsWithIds.put(R.id.typeContainer, 20);
        sViewsWithIds.put(R.id.imgTransaction, 21);
        sViewsWithIds.put(R.id.dataContainer, 22);
    }
    /**
     * Views without a public field are kept here, named by their slot in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView18;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Pending-change mask: 0x1 means the model was replaced and 0x2 means a full rebind. The
     * initial -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowMatmTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 23 views into an array indexed by slot, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RowMatmTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: amt is slot 2, number 1,
        // refund 13, recheck 14, pdf 15 and txtStatus 16, and the three id-located views are 20 to
        // 22.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[21]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[16]
            , (LinearLayout) bindings[20]
            );
        // Clearing the tags after lookup removes the markers that were used to find the views.
        this.amt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (CustomTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.number.setTag(null);
        this.pdf.setTag(null);
        this.recheck.setTag(null);
        this.refund.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Schedules the first pass; because it sets 0x2, that pass also writes the remark label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing because 0x2 alone satisfies both checks in
                // executeBindings, the 0x3 check and the 0x2 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 128 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (128 == variableId) {
            setModel((FinoTransactionRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FinoTransactionRowModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refreshes every model-driven view but does not
            // rewrite the remark label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the mask in one locked step, so a setModel that arrives mid-pass
            // schedules its own pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinoTransactionRowModel model = mModel;
        String modelRemark = null;
        String modelName = null;
        String modelStatus = null;
        String modelMoneyTransferId = null;
        String modelOrderId = null;
        String modelIfscCode = null;
        String modelBranchName = null;
        String modelDateFormate = null;
        String modelRemittanceType = null;
        String modelAccountDetail = null;
        String modelAmountRs = null;
        String modelPdf = null;
        boolean modelShowMoneyRecheck = false;
        boolean modelRemarkShow = false;
        boolean modelShowRefundBtn = false;
        int modelShowMoneyRecheckViewVISIBLEViewGONE = 0;
        int modelRemarkShowViewVISIBLEViewGONE = 0;
        int modelShowRefundBtnViewVISIBLEViewGONE = 0;
        int modelPdfViewVISIBLEViewGONE = 0;
        int modelNameOrderIdViewGONEViewVISIBLE = 0;
        int modelBranchNameIfscCodeViewGONEViewVISIBLE = 0;
        int modelAccountDetailRemittanceTypeViewGONEViewVISIBLE = 0;

        // Either bit triggers a full recompute. With a null model every string stays null and
        // every flag stays false. The row then shows empty text, recheck, refund, remark and pdf
        // are GONE, and the three paired sections collapse to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                    // read model.name
                    modelName = model.getName();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.moneyTransferId
                    modelMoneyTransferId = model.getMoneyTransferId();
                    // read model.orderId
                    modelOrderId = model.getOrderId();
                    // read model.ifscCode
                    modelIfscCode = model.getIfscCode();
                    // read model.branchName
                    modelBranchName = model.getBranchName();
                    // read model.dateFormate
                    modelDateFormate = model.getDateFormate();
                    // read model.remittanceType
                    modelRemittanceType = model.getRemittanceType();
                    // read model.showMoneyRecheck()
                    modelShowMoneyRecheck = model.showMoneyRecheck();
                    // read model.isRemarkShow()
                    modelRemarkShow = model.isRemarkShow();
                    // read model.accountDetail
                    modelAccountDetail = model.getAccountDetail();
                    // read model.showRefundBtn()
                    modelShowRefundBtn = model.showRefundBtn();
                    // read model.amountRs
                    modelAmountRs = model.getAmountRs();
                    // read model.pdf
                    modelPdf = model.getPdf();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelShowMoneyRecheck) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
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
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Null strings count as length 0, so the emptiness tests below need no further
                // null checks.
                int modelNameLength = ((modelName) != (null)) ? (modelName.length()) : (0);
                int modelOrderIdLength = ((modelOrderId) != (null)) ? (modelOrderId.length()) : (0);
                int modelIfscCodeLength = ((modelIfscCode) != (null)) ? (modelIfscCode.length()) : (0);
                int modelBranchNameLength = ((modelBranchName) != (null)) ? (modelBranchName.length()) : (0);
                int modelRemittanceTypeLength = ((modelRemittanceType) != (null)) ? (modelRemittanceType.length()) : (0);

                // Each of these follows its model flag directly: true gives VISIBLE, and false
                // gives GONE, which also removes the view from layout.
                modelShowMoneyRecheckViewVISIBLEViewGONE = ((modelShowMoneyRecheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelRemarkShowViewVISIBLEViewGONE = ((modelRemarkShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelShowRefundBtnViewVISIBLEViewGONE = ((modelShowRefundBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read model.pdf != null
                boolean modelPdfNotNull = ((modelPdf) != (null));


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelPdfNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                int modelAccountDetailLength = ((modelAccountDetail) != (null)) ? (modelAccountDetail.length()) : (0);
                // read model.pdf != null ? View.VISIBLE : View.GONE
                modelPdfViewVISIBLEViewGONE = ((modelPdfNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.name.length() == 0) && (model.orderId.length() == 0)
                boolean modelNameOrderIdEmpty = ((modelNameLength) == (0)) & ((modelOrderIdLength) == (0));
                // read (model.branchName.length() == 0) && (model.ifscCode.length() == 0)
                boolean modelBranchNameIfscCodeEmpty = ((modelBranchNameLength) == (0)) & ((modelIfscCodeLength) == (0));
                // read (model.accountDetail.length() == 0) && (model.remittanceType.length() == 0)
                boolean modelAccountDetailRemittanceTypeEmpty = ((modelAccountDetailLength) == (0)) & ((modelRemittanceTypeLength) == (0));


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelNameOrderIdEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelBranchNameIfscCodeEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelAccountDetailRemittanceTypeEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read ((model.name.length() == 0) && (model.orderId.length() == 0)) ? View.GONE : View.VISIBLE
                modelNameOrderIdViewGONEViewVISIBLE = (modelNameOrderIdEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read ((model.branchName.length() == 0) && (model.ifscCode.length() == 0)) ? View.GONE : View.VISIBLE
                modelBranchNameIfscCodeViewGONEViewVISIBLE = (modelBranchNameIfscCodeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read ((model.accountDetail.length() == 0) && (model.remittanceType.length() == 0)) ? View.GONE : View.VISIBLE
                modelAccountDetailRemittanceTypeViewGONEViewVISIBLE = (modelAccountDetailRemittanceTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Every model-derived view is written together, even when its value is null, so a replaced
        // model leaves none of the previous model's text or visibility behind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amt, modelAmountRs);
            TextViewBindingAdapter.setText(this.mboundView10, modelBranchName);
            TextViewBindingAdapter.setText(this.mboundView11, modelIfscCode);
            TextViewBindingAdapter.setText(this.mboundView12, modelDateFormate);
            // mboundView17 is shown or hidden by isRemarkShow, while mboundView19 carries the
            // remark text itself.
            this.mboundView17.setVisibility(modelRemarkShowViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView19, modelRemark);
            // Visibility of mboundView3 depends on name and orderId, which fill mboundView4 and
            // mboundView5; mboundView6 and mboundView9 follow the same rule for their own pairs.
            this.mboundView3.setVisibility(modelNameOrderIdViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, modelName);
            TextViewBindingAdapter.setText(this.mboundView5, modelOrderId);
            this.mboundView6.setVisibility(modelAccountDetailRemittanceTypeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, modelAccountDetail);
            TextViewBindingAdapter.setText(this.mboundView8, modelRemittanceType);
            this.mboundView9.setVisibility(modelBranchNameIfscCodeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.number, modelMoneyTransferId);
            TextViewBindingAdapter.setText(this.pdf, modelPdf);
            // The pdf text is set even when it is null, but in that case the view is GONE.
            this.pdf.setVisibility(modelPdfViewVISIBLEViewGONE);
            this.recheck.setVisibility(modelShowMoneyRecheckViewVISIBLEViewGONE);
            this.refund.setVisibility(modelShowRefundBtnViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtStatus, modelStatus);
        }
        // The label depends on no model value, so it is written only on a full invalidation; it
        // reads the remark string resource and appends " :".
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, this.mboundView18.getResources().getString(R.string.remark) + " :");
        }
    }
}
