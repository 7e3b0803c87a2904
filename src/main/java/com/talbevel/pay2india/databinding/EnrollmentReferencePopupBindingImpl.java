/*
 * Fills the enrollment reference popup from a CardModel: eight label views get fixed string
 * resources, and eight value views get the model's formatted name, reference number, birth date,
 * document name and number, address, mobile and email. The CardModel is not observed, so work is
 * triggered only by setCardModel, which sets bit 0x1, and by invalidateAll, which sets 0x2; both
 * schedule executeBindings. That method snapshots and clears the bits, writes the labels only on
 * 0x2, and reads the model and writes the values when either bit is set.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.CustomBindingAdapter;
import com.talbevel.pay2india.viewmodel.smartcity.CardModel;
import com.example.user.customwidgets.CustomTextView;

public class EnrollmentReferencePopupBindingImpl extends EnrollmentReferencePopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 17);
        sViewsWithIds.put(R.id.btnCancel, 18);
        // Slots 17 to 19 come from ids; slots 0 to 16 are the root and text views reached through
        // binding tags, twenty in all as passed to mapBindings.
        sViewsWithIds.put(R.id.btnConfirm, 19);
    }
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
    private final com.example.user.customwidgets.CustomTextView mboundView12;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView13;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView15;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView16;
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

    // Methods

    public EnrollmentReferencePopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of twenty views indexed by slot;
        // the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private EnrollmentReferencePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no CardModel listener is registered and onFieldChange always returns
        // false. txtBankName is slot 2, found by tag rather than id, so its tag is cleared with
        // the others below.
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (ImageView) bindings[17]
            , (CustomTextView) bindings[2]
            );
        
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.example.user.customwidgets.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.example.user.customwidgets.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.example.user.customwidgets.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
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
        this.txtBankName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is a full refresh: it also matches the 0x3 mask, so both labels and
                // values are written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is from construction until the first executeBindings,
        // and after each setter call until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 186 so the caller knows this binding has no such
        // variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 186: cardModel
        if (186 == variableId) {
            setCardModel((CardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardModel(@Nullable CardModel CardModel) {
        // The model is only stored, not observed: changes made inside the same CardModel instance
        // reach the screen only after setCardModel or invalidateAll is called again.
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 186 is the cardModel id, matching setVariable.
        notifyPropertyChanged(186);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a setCardModel call racing with this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String cardModelFormatAddress = null;
        java.lang.String cardModelFormattedBOD = null;
        java.lang.String cardModelEmail = null;
        java.lang.String cardModelFormatName = null;
        java.lang.String cardModelMobileNo = null;
        com.talbevel.pay2india.viewmodel.smartcity.CardModel cardModel = mCardModel;
        java.lang.String cardModelDocName = null;
        java.lang.String cardModelProofDetailNumber = null;
        java.lang.String cardModelCustomerReferenceNo = null;

        // With cardModel null all eight strings stay null and the value views are handed null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (cardModel != null) {
                    // read cardModel.formatAddress()
                    cardModelFormatAddress = cardModel.getFormatAddress();
                    // read cardModel.formattedBOD()
                    cardModelFormattedBOD = cardModel.getFormattedBOD();
                    // read cardModel.email
                    cardModelEmail = cardModel.getEmail();
                    // read cardModel.formatName()
                    cardModelFormatName = cardModel.getFormatName();
                    // read cardModel.mobileNo
                    cardModelMobileNo = cardModel.getMobileNo();
                    // read cardModel.docName
                    cardModelDocName = cardModel.getDocName();
                    // read cardModel.proofDetailNumber
                    cardModelProofDetailNumber = cardModel.getProofDetailNumber();
                    // read cardModel.customerReferenceNo
                    cardModelCustomerReferenceNo = cardModel.getCustomerReferenceNo();
                }
        }
        // Labels come from string resources and never depend on the model, so a setCardModel call
        // (0x1 only) skips this block; each odd slot from 1 to 15 is the label beside the value in
        // the next even slot, for example R.string.dob in slot 5 and formattedBOD in slot 6.
        if ((dirtyFlags & 0x2L) != 0) {
            CustomBindingAdapter.setTextWithColon(this.mboundView1, this.mboundView1.getResources().getString(R.string.label_name));
            CustomBindingAdapter.setTextWithColon(this.mboundView11, this.mboundView11.getResources().getString(R.string.address));
            CustomBindingAdapter.setTextWithColon(this.mboundView13, this.mboundView13.getResources().getString(R.string.mobileNumber));
            CustomBindingAdapter.setTextWithColon(this.mboundView15, this.mboundView15.getResources().getString(R.string.email));
            CustomBindingAdapter.setTextWithColon(this.mboundView3, this.mboundView3.getResources().getString(R.string.customerRefenceNumber));
            CustomBindingAdapter.setTextWithColon(this.mboundView5, this.mboundView5.getResources().getString(R.string.dob));
            CustomBindingAdapter.setTextWithColon(this.mboundView7, this.mboundView7.getResources().getString(R.string.kycDocument));
            CustomBindingAdapter.setTextWithColon(this.mboundView9, this.mboundView9.getResources().getString(R.string.documentNumber));
        }
        // Example: setCardModel sets only 0x1; 0x1 & 0x3 is nonzero, so all eight getters run and
        // the eight value views are rewritten, while 0x1 & 0x2 is zero and the labels are left as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, cardModelProofDetailNumber);
            TextViewBindingAdapter.setText(this.mboundView12, cardModelFormatAddress);
            TextViewBindingAdapter.setText(this.mboundView14, cardModelMobileNo);
            TextViewBindingAdapter.setText(this.mboundView16, cardModelEmail);
            TextViewBindingAdapter.setText(this.mboundView4, cardModelCustomerReferenceNo);
            TextViewBindingAdapter.setText(this.mboundView6, cardModelFormattedBOD);
            TextViewBindingAdapter.setText(this.mboundView8, cardModelDocName);
            // txtBankName receives the formatted name, the value paired with the label_name label
            // in slot 1.
            TextViewBindingAdapter.setText(this.txtBankName, cardModelFormatName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardModel
        flag 1 (0x2L): null
    flag mapping end*/
}
