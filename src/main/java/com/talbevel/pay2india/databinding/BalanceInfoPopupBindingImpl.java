/*
 * Fills the text views of a balance-info popup from an AEPS response Data object. setData stores
 * the object, sets a dirty bit and asks for a rebind, and invalidateAll does the same with a
 * second bit. executeBindings later takes and clears those bits under a lock. If either bit is
 * set, it reads the nested response fields null-safely and writes them as text. The dirty-flag
 * word is the only state shared between the setters and the binding pass, and every access to it
 * is synchronized.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class BalanceInfoPopupBindingImpl extends BalanceInfoPopupBinding  {

    /**
     * No layout is pulled in through an include here, so there is nothing to register.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are found by id but get no
        // expression. txtTitle goes to slot 14 and the two buttons to 15 and 16; slots 0 to 13
        // hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 14);
        sViewsWithIds.put(R.id.btnCancel, 15);
        sViewsWithIds.put(R.id.btnOk, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView12;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView9;

    public BalanceInfoPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BalanceInfoPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false. The base class receives the buttons from slots 15
        // and 16, txtStatus from 13 and txtTitle from 14.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (com.example.user.customwidgets.CustomTextView) bindings[13]
            , (com.example.user.customwidgets.CustomTextView) bindings[14]
            );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.boundView9.setTag(null);
        // txtStatus is also written by executeBindings, but its field lives in the base class.
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes every view, even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with 0x2 alone; a
                // later setData adds 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the id of the data variable; any other id leaves the binding untouched and
        // reports false.
        if (175 == variableId) {
            setData((com.talbevel.pay2india.viewmodel.aeps.AEPSResp.Data) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.talbevel.pay2india.viewmodel.aeps.AEPSResp.Data Data) {
        // Null is accepted; the next pass then shows null strings and zero amounts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the data variable (id 175) changed, then schedules
        // the pass that redraws the views.
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under one lock means a setter call made during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataResponseRESPONSEJavaLangString = null;
        java.lang.String stringValueOfDataDataTxnAmount = null;
        java.lang.String dataResponseDATARetailerTxnId = null;
        // mData is read once, so every value in this pass comes from the same object.
        com.talbevel.pay2india.viewmodel.aeps.AEPSResp.Data data = mData;
        java.lang.String dataMobile = null;
        java.lang.String dataBankName = null;
        java.lang.String dataResponseRESPMSG = null;
        // Numeric defaults stay 0 and 0.0 when data, its response or DATA is null, so those three
        // views then show "0", "0" and "0.0".
        int dataResponseDATATxnAmount = 0;
        double dataResponseDATABalanceAmountActual = 0.0;
        java.lang.String dataResponseDATATxnDate = null;
        java.lang.String dataResponseDATARRN = null;
        java.lang.String dataResponseDATASTAN = null;
        java.lang.String dataResponseDATATerminalId = null;
        java.lang.String dataResponseDATAAadhar = null;
        java.lang.String stringValueOfDataDataPaidAmount = null;
        com.talbevel.pay2india.viewmodel.aeps.AEPSResp.Response dataResponse = null;
        com.talbevel.pay2india.viewmodel.aeps.AEPSResp.DataResp dataResponseDATA = null;
        int dataResponseDATAPaidAmount = 0;
        java.lang.String stringValueOfDataDataBalanceAmountActual = null;

        // 0x3 covers both bits: a new data object (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



            // Each level is read only when its parent is non-null. For example, with data set but
            // getResponse() null, mobile and bankName still show while every response field stays
            // null.
            if (data != null) {
                // read data.mobile
                dataMobile = data.getMobile();
                // read data.bankName
                dataBankName = data.getBankName();
                // read data.response
                dataResponse = data.getResponse();
            }


            if (dataResponse != null) {
                // read data.response.RESPONSE
                dataResponseRESPONSEJavaLangString = dataResponse.getRESPONSE();
                // read data.response.DATA
                dataResponseDATA = dataResponse.getDATA();
                // read data.response.RESPMSG
                dataResponseRESPMSG = dataResponse.getRESPMSG();
            }


            // Only when DATA is present do the amounts, date, RRN, STAN, terminal id, Aadhar and
            // retailer transaction id get real values.
            if (dataResponseDATA != null) {
                // read data.response.DATA.TxnAmount
                dataResponseDATATxnAmount = dataResponseDATA.getTxnAmount();
                // read data.response.DATA.TxnDate
                dataResponseDATATxnDate = dataResponseDATA.getTxnDate();
                // read data.response.DATA.PaidAmount
                dataResponseDATAPaidAmount = dataResponseDATA.getPaidAmount();
                // read data.response.DATA.BalanceAmountActual
                dataResponseDATABalanceAmountActual = dataResponseDATA.getBalanceAmountActual();
                // read data.response.DATA.RRN
                dataResponseDATARRN = dataResponseDATA.getRRN();
                // read data.response.DATA.STAN
                dataResponseDATASTAN = dataResponseDATA.getSTAN();
                // read data.response.DATA.TerminalId
                dataResponseDATATerminalId = dataResponseDATA.getTerminalId();
                // read data.response.DATA.Aadhar
                dataResponseDATAAadhar = dataResponseDATA.getAadhar();
                // read data.response.DATA.RetailerTxnId
                dataResponseDATARetailerTxnId = dataResponseDATA.getRetailerTxnId();
            }


            // read String.valueOf(data.response.DATA.TxnAmount)
            stringValueOfDataDataTxnAmount = java.lang.String.valueOf(dataResponseDATATxnAmount);
            // read String.valueOf(data.response.DATA.PaidAmount)
            stringValueOfDataDataPaidAmount = java.lang.String.valueOf(dataResponseDATAPaidAmount);
            // read String.valueOf(data.response.DATA.BalanceAmountActual)
            stringValueOfDataDataBalanceAmountActual = java.lang.String.valueOf(dataResponseDATABalanceAmountActual);
        }
        // Same mask as above, so views are written only in a pass where the values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 12 show, in order: TxnDate, RetailerTxnId, TerminalId, mobile, RRN, STAN,
            // Aadhar, bankName, TxnAmount, PaidAmount, BalanceAmountActual and RESPMSG.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, dataResponseDATATxnDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, stringValueOfDataDataPaidAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, stringValueOfDataDataBalanceAmountActual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView12, dataResponseRESPMSG);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, dataResponseDATARetailerTxnId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, dataResponseDATATerminalId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, dataResponseDATARRN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, dataResponseDATASTAN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, dataResponseDATAAadhar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, dataBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, stringValueOfDataDataTxnAmount);
            // txtStatus gets the response's RESPONSE value, while boundView12 gets its RESPMSG.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, dataResponseRESPONSEJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
