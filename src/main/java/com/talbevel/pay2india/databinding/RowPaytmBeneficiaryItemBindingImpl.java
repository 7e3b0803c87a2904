/*
 * Fills one beneficiary list row from a BeneficiaryListModel, turning its verification and account
 * flags into button text, colours, backgrounds, enabled states and visibility. setBeneficiary
 * stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Both call
 * requestRebind, so executeBindings later takes and clears the bits under a lock and then pushes
 * values into the views. Either bit redraws every model-driven view, but the two static label
 * views are written only when bit 0x2 is set. The constructor finds the views once through
 * mapBindings and keeps them in final fields.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talbevel.pay2india.R;

public class RowPaytmBeneficiaryItemBindingImpl extends RowPaytmBeneficiaryItemBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the two views that have an id but no bound expression into slots 13 and 14 of the
     * mapped array, after the tagged slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linNeft, 13);
        sViewsWithIds.put(R.id.btnNEFT, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the beneficiary name.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    /**
     * Receives the bank name, the same value written to mboundView7.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    /**
     * Receives the account number, the same value written to mboundView9.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    /**
     * Receives the mobile number, or "-" when it is null or empty.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    /**
     * Static label holding the bankName string followed by " :". It is written only on a full
     * invalidation.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    /**
     * Static label holding the accountNo string followed by " :".
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;

    /**
     * mapBindings walks the root's view tree into an array of 15 slots, matching tagged views and
     * the ids in sViewsWithIds, then hands that array to the private constructor.
     */
    public RowPaytmBeneficiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, since no observable fields are watched. It then passes
     * the views at slots 12, 14, 2, 3, 4 and 13, in the superclass's parameter order.
     */
    private RowPaytmBeneficiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the marker tag that mapBindings used to locate each view, leaving the tag free
        // for other use.
        this.btnIMPS.setTag(null);
        this.btnOtpVerified.setTag(null);
        this.btnVerified.setTag(null);
        this.imgDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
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
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first bind. Without it, the row would show layout defaults until a model
        // is set.
        invalidateAll();
    }

    /**
     * Marks everything stale with bit 0x2 alone. Every write block in executeBindings tests a mask
     * that includes 0x2.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock as setBeneficiary and executeBindings, so the read-and-clear of
        // mDirtyFlags cannot interleave with a set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a set or invalidate call and the
     * executeBindings that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the model by its numeric variable id. 76 is the same id that setBeneficiary passes to
     * notifyPropertyChanged. Any other id leaves state untouched and returns false, so a caller
     * can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setBeneficiary((com.talbevel.pay2india.viewmodel.BeneficiaryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x1, notifies listeners of property 76, then schedules a
     * rebind. A null model is accepted and renders the empty state traced in executeBindings.
     */
    @Override
    public void setBeneficiary(@Nullable com.talbevel.pay2india.viewmodel.BeneficiaryListModel Beneficiary) {
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so a field change never
     * triggers a rebind. Changes inside the same model object show only after setBeneficiary or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them, then works on the local copy. A set that
     * arrives during binding marks fresh bits and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiaryMobile = null;
        boolean beneficiaryIsOtpVerified = false;
        int beneficiaryIsPaytmBeneAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE = 0;
        // Reads the model once, so every view in this pass uses the same model even if
        // setBeneficiary runs meanwhile.
        com.talbevel.pay2india.viewmodel.BeneficiaryListModel beneficiary = mBeneficiary;
        java.lang.String beneficiaryName = null;
        boolean beneficiaryIsPaytmBene = false;
        boolean beneficiaryIsVerified = false;
        java.lang.String beneficiaryBankName = null;
        java.lang.String beneficiaryIsOtpVerifiedViewSTRINGSVerifyOtpViewSTRINGSOtpVerified = null;
        java.lang.String beneficiaryAccountNo = null;
        boolean beneficiaryMobileLengthGT0 = false;
        boolean beneficiaryMobileNotNull = false;
        int beneficiaryIsOtpVerifiedColorGreen_borderColorWhite = 0;
        android.graphics.drawable.Drawable beneficiaryIsVerifiedAndroidDrawableVerifiedBorderAndroidDrawableBtnSelectorRoundCorner = null;
        int beneficiaryIsVerifiedColorGreen_borderColorWhite = 0;
        java.lang.String beneficiaryIsVerifiedStringBeneVerifiedStringVerifyBene = null;
        android.graphics.drawable.Drawable beneficiaryIsOtpVerifiedViewSTRINGSOtpVerifiedAndroidDrawableVerifiedBorder = null;
        boolean btnOtpVerifiedEnabled = false;
        boolean btnVerifiedEnabled = false;

        // Bit 0x1 (model set) or bit 0x2 (full invalidation) means every derived value below is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null and every flag false. Both buttons
                // then show their unverified text, white text colour and round-corner background,
                // and stay enabled. btnIMPS, btnVerified and imgDelete become GONE, and the mobile
                // view shows "-".
                if (beneficiary != null) {
                    // read beneficiary.mobile
                    beneficiaryMobile = beneficiary.getMobile();
                    // read beneficiary.is_otp_verified
                    beneficiaryIsOtpVerified = beneficiary.is_otp_verified();
                    // read beneficiary.account_no
                    beneficiaryAccountNo = beneficiary.getAccount_no();
                    // read beneficiary.name
                    beneficiaryName = beneficiary.getName();
                    // read beneficiary.isPaytmBene
                    beneficiaryIsPaytmBene = beneficiary.isPaytmBene();
                    // read beneficiary.is_verified
                    beneficiaryIsVerified = beneficiary.is_verified();
                    // read beneficiary.bank_name
                    beneficiaryBankName = beneficiary.getBank_name();
                }


                // The branch bits set here and below go into the local copy only, and all lie
                // outside mask 0x3, so they do not change which write blocks run later.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(beneficiaryIsOtpVerified) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beneficiaryIsPaytmBene) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beneficiaryIsVerified) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read beneficiary.mobile != null
                beneficiaryMobileNotNull = (beneficiaryMobile) != (null);


                // The OTP button's text, background and colour all follow is_otp_verified. The
                // strings, drawables and colours are resolved through the button's own resources.
                beneficiaryIsOtpVerifiedViewSTRINGSVerifyOtpViewSTRINGSOtpVerified = ((beneficiaryIsOtpVerified) ? (btnOtpVerified.getResources().getString(R.string.otp_verified)) : (btnOtpVerified.getResources().getString(R.string.verifyOtp)));
                beneficiaryIsOtpVerifiedViewSTRINGSOtpVerifiedAndroidDrawableVerifiedBorder = ((beneficiaryIsOtpVerified) ? (getDrawableFromResource(btnOtpVerified, R.drawable.verified_border)) : (getDrawableFromResource(btnOtpVerified, R.drawable.btn_selector_round_corner)));
                // read beneficiary.is_otp_verified ? @color/green_border : @color/white
                beneficiaryIsOtpVerifiedColorGreen_borderColorWhite = ((beneficiaryIsOtpVerified) ? (getColorFromResource(btnOtpVerified, R.color.green_border)) : (getColorFromResource(btnOtpVerified, R.color.white)));
                // A verified OTP disables the button; an unverified one leaves it enabled.
                btnOtpVerifiedEnabled = !beneficiaryIsOtpVerified;
                // isPaytmBene true gives VISIBLE and false gives GONE. This one value drives
                // btnIMPS, btnVerified and imgDelete.
                beneficiaryIsPaytmBeneAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE = ((beneficiaryIsPaytmBene) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read beneficiary.is_verified ? @color/green_border : @color/white
                beneficiaryIsVerifiedColorGreen_borderColorWhite = ((beneficiaryIsVerified) ? (getColorFromResource(btnVerified, R.color.green_border)) : (getColorFromResource(btnVerified, R.color.white)));
                beneficiaryIsVerifiedStringBeneVerifiedStringVerifyBene = ((beneficiaryIsVerified) ? (btnVerified.getResources().getString(R.string.bene_verified)) : (btnVerified.getResources().getString(R.string.verify_bene)));
                // read beneficiary.is_verified ? @drawable/verified_border : @drawable/btn_selector_round_corner
                beneficiaryIsVerifiedAndroidDrawableVerifiedBorderAndroidDrawableBtnSelectorRoundCorner = ((beneficiaryIsVerified) ? (getDrawableFromResource(btnVerified, R.drawable.verified_border)) : (getDrawableFromResource(btnVerified, R.drawable.btn_selector_round_corner)));
                // Applies the same rule as the OTP button, keyed on is_verified.
                btnVerifiedEnabled = !beneficiaryIsVerified;
                // read beneficiary.mobile.length() > 0
                beneficiaryMobileLengthGT0 = ((beneficiaryMobile != null ? beneficiaryMobile.length() : 0)) > (0);
                // read (beneficiary.mobile != null) && (beneficiary.mobile.length() > 0)
                beneficiaryMobileLengthGT0 = (beneficiaryMobileNotNull) & (beneficiaryMobileLengthGT0);
            if((dirtyFlags & 0x3L) != 0) {
                if(beneficiaryMobileLengthGT0) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // show a dash when there is no mobile number
            if (!beneficiaryMobileLengthGT0) {
                    // Example: a null mobile makes the not-null check false, and "" gives length
                    // 0. Either way the combined flag is false and "-" is shown. A string of
                    // length 1 or more is shown as is.
                    beneficiaryMobile = "-";
            }
        }
        // Runs on the same bits as the compute block, so a null model also overwrites the texts
        // left from an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnIMPS.setVisibility(beneficiaryIsPaytmBeneAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE);
                ViewBindingAdapter.setBackground(this.btnOtpVerified, beneficiaryIsOtpVerifiedViewSTRINGSOtpVerifiedAndroidDrawableVerifiedBorder);
            this.btnOtpVerified.setEnabled(btnOtpVerifiedEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOtpVerified, beneficiaryIsOtpVerifiedViewSTRINGSVerifyOtpViewSTRINGSOtpVerified);
            this.btnOtpVerified.setTextColor(beneficiaryIsOtpVerifiedColorGreen_borderColorWhite);
                    ViewBindingAdapter.setBackground(this.btnVerified, beneficiaryIsVerifiedAndroidDrawableVerifiedBorderAndroidDrawableBtnSelectorRoundCorner);
            this.btnVerified.setEnabled(btnVerifiedEnabled);
             androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVerified, beneficiaryIsVerifiedStringBeneVerifiedStringVerifyBene);
            this.btnVerified.setTextColor(beneficiaryIsVerifiedColorGreen_borderColorWhite);
            this.btnVerified.setVisibility(beneficiaryIsPaytmBeneAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE);
            this.imgDelete.setVisibility(beneficiaryIsPaytmBeneAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE);
            // Bank name and account number are each written to two views: 10 and 7, and 11 and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beneficiaryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beneficiaryBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beneficiaryAccountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beneficiaryMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beneficiaryBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beneficiaryAccountNo);
        }
        // The labels depend only on resources, so they are written on a full invalidation and left
        // alone when only the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources().getString(R.string.bankName) + " :");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8.getResources().getString(R.string.accountNo) + " :");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
