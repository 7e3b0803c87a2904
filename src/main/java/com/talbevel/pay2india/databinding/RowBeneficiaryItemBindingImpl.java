/*
 * Binds one beneficiary row to a BeneficiaryListModel passed through setBeneficiary or
 * setVariable. On each pass it copies the name, bank, IFSC code, account number and account type
 * into text views, and switches the verify buttons and the bank-only views by three booleans.
 * Setters and invalidateAll set bits in mDirtyFlags under the object lock and call requestRebind.
 * executeBindings later takes and clears those bits, and if bit 0x1 or 0x2 was set it rewrites
 * every bound view from the current model. A null model binds as an unverified, OTP-unverified row
 * with the bank views hidden and every text null.
 */
package com.talbevel.pay2india.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BeneficiaryListModel;
import com.example.user.customwidgets.CustomTextView;

public class RowBeneficiaryItemBindingImpl extends RowBeneficiaryItemBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgDelete is found by its resource id and stored in slot 12, the highest of the 13 slots
        // the public constructor allocates.
        sViewsWithIds.put(R.id.imgDelete, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1, 2, 5, 6, 8 and 9 are written only by executeBindings. Slot 1 gets the name, 8 the
     * IFSC code and 9 the account number, while 2, 5, 6 and 8 have their visibility tied to
     * showBank.
     */
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    private final CustomTextView mboundView9;

    /**
     * mapBindings walks root and fills a 13-slot array (indices 0 to 12) with the views it finds,
     * and the private constructor then unpacks that array.
     */
    public RowBeneficiaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowBeneficiaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes up the six views the base class exposes as public fields, taken from slots 4, 3,
        // 7, 12, 11 and 10 in that order. The 0 is the count of observed local fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[7]
            , (ImageView) bindings[12]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[10]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag no longer carries binding data.
        this.btnOtpVerified.setTag(null);
        this.btnVerified.setTag(null);
        this.customTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payNow.setTag(null);
        this.txtAccountType.setTag(null);
        // Ties root to this binding, so later lookups on the same view return this object.
        setRootTag(root);
        // Replaces the all-ones initial flag word with 0x2 and schedules the first full pass, even
        // if no beneficiary is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x2, the whole-row bit, which drops any pending 0x1. No change is lost, because
     * executeBindings treats both bits alike under the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true after any setter or invalidateAll call until executeBindings takes the flags
     * and zeroes them.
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
     * Only id 76 is accepted, and it is routed to setBeneficiary. The cast throws
     * ClassCastException for any non-null value that is not a BeneficiaryListModel. Any other id
     * leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setBeneficiary((BeneficiaryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeneficiary(@Nullable BeneficiaryListModel Beneficiary) {
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Always false, because no model fields are observed. A change made inside a
     * BeneficiaryListModel appears only after setBeneficiary or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending flags and zeroes them under the lock. A setter that runs during this
        // pass then sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beneficiaryBankName = null;
        String beneficiaryAccount_no = null;
        String accountTypeString = null;
        String beneficiaryIfsc_code = null;
        String btnVerifiedTextVerifiedString = null;
        int beneficiaryShowBankView8ViewGONEViewVISIBLE = 0;
        boolean beneficiaryIsVerified = false;
        boolean beneficiaryShowBank = false;
        String btnOtpVerifiedTextVerifiedString = null;
        boolean beneficiaryIsotpverified = false;
        int beneficiaryShowBankView2ViewVISIBLEViewGONE = 0;
        String beneficiaryName = null;
        int btnOtpVerifiedTextColorGreenBorderTextColorRedBorder = 0;
        int btnVerifiedVISIBLEVIEWGONE = 0;
        // Reads the model once into a local, so the whole pass uses one reference even if
        // setBeneficiary swaps it meanwhile.
        BeneficiaryListModel Beneficiary = mBeneficiary;
        Drawable verifiedOtpDrawableVerifiedBorderVerifiedOtpDrawableUnverifiedBorder = null;
        int verifiedOtpDrawableVerifiedBorderVerifiedOtpDrawableUnverifiedBorderVISIBLEVISIBLEGONE = 0;
        boolean btnOtpVerifiedSetEnabledBeneficiaryIsotpverifiedFalseButtonVerifiedTextVerifiedStringBtnOtpVerifiedTextVerifiedStringButtonVerifiedSetEnabledBeneficiaryIsVerifiedTrueFalse = false;
        int btnVerifiedTextColorGreenBorderTextColorRedBorder = 0;
        boolean btnVerifiedSetEnabledBeneficiaryIsVerifiedTrueFalse = false;
        int btnOtpVerifiedVISIBLEVIEWGONE = 0;
        Drawable verifiedBtnDrawableVerifiedBorderVerifiedBtnDrawableUnverifiedBorder = null;


        // Bit 0x1 (model set) or 0x2 (invalidateAll) means every value below is recomputed. With
        // neither bit set, no view in the row is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and all three booleans stay false,
                // which gives the unverified, OTP-unverified, bank-hidden state.
                if (Beneficiary != null) {
                    // read Beneficiary.is_verified
                    beneficiaryIsVerified = Beneficiary.is_verified();
                    // read Beneficiary.bank_name
                    beneficiaryBankName = Beneficiary.getBank_name();
                    // read Beneficiary.ifsc_code
                    beneficiaryIfsc_code = Beneficiary.getIfsc_code();
                    // read Beneficiary.is_otp_verified
                    beneficiaryIsotpverified = Beneficiary.is_otp_verified();
                    // read Beneficiary.accountType
                    accountTypeString = Beneficiary.getAccountType();
                    // read Beneficiary.account_no
                    beneficiaryAccount_no = Beneficiary.getAccount_no();
                    // read Beneficiary.name
                    beneficiaryName = Beneficiary.getName();
                    // read Beneficiary.showBank
                    beneficiaryShowBank = Beneficiary.isShowBank();
                }
            // These ORs record in the local copy which side of is_verified was taken. The bits
            // last only for this call because mDirtyFlags was already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(beneficiaryIsVerified) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beneficiaryIsotpverified) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // showBank adds 0x8 and 0x80 or 0x4 and 0x40. The write block below tests only the
            // mask 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(beneficiaryShowBank) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read Beneficiary.is_verified ? @color/green_border : @color/red_border
                btnVerifiedTextColorGreenBorderTextColorRedBorder = ((beneficiaryIsVerified) ? (getColorFromResource(btnVerified, R.color.green_border)) : (getColorFromResource(btnVerified, R.color.red_border)));
                // read Beneficiary.is_verified ? @string/verified : @string/unVerified
                btnVerifiedTextVerifiedString = ((beneficiaryIsVerified) ? (btnVerified.getResources().getString(R.string.verified)) : (btnVerified.getResources().getString(R.string.unVerified)));
                // The verify button is enabled only while the beneficiary is not verified.
                // Example: is_verified true gives green text, the verified label, verified_border,
                // disabled, and payNow visible.
                btnVerifiedSetEnabledBeneficiaryIsVerifiedTrueFalse = !beneficiaryIsVerified;
                // read Beneficiary.is_verified ? @drawable/verified_border : @drawable/unverified_border
                verifiedBtnDrawableVerifiedBorderVerifiedBtnDrawableUnverifiedBorder = ((beneficiaryIsVerified) ? (getDrawableFromResource(btnVerified, R.drawable.verified_border)) : (getDrawableFromResource(btnVerified, R.drawable.unverified_border)));
                // read Beneficiary.is_verified ? View.VISIBLE : View.GONE
                btnVerifiedVISIBLEVIEWGONE = ((beneficiaryIsVerified) ? (View.VISIBLE) : (View.GONE));


                // read Beneficiary.is_otp_verified ? @color/green_border : @color/red_border
                btnOtpVerifiedTextColorGreenBorderTextColorRedBorder = ((beneficiaryIsotpverified) ? (getColorFromResource(btnOtpVerified, R.color.green_border)) : (getColorFromResource(btnOtpVerified, R.color.red_border)));
                // read Beneficiary.is_otp_verified ? false : true
                btnOtpVerifiedSetEnabledBeneficiaryIsotpverifiedFalseButtonVerifiedTextVerifiedStringBtnOtpVerifiedTextVerifiedStringButtonVerifiedSetEnabledBeneficiaryIsVerifiedTrueFalse = !beneficiaryIsotpverified;
                // read Beneficiary.is_otp_verified ? @string/verified : @string/verifyOtp
                btnOtpVerifiedTextVerifiedString = ((beneficiaryIsotpverified) ? (btnOtpVerified.getResources().getString(R.string.verified)) : (btnOtpVerified.getResources().getString(R.string.verifyOtp)));
                // read Beneficiary.is_otp_verified ? @drawable/verified_border : @drawable/unverified_border
                verifiedOtpDrawableVerifiedBorderVerifiedOtpDrawableUnverifiedBorder = ((beneficiaryIsotpverified) ? (getDrawableFromResource(btnOtpVerified, R.drawable.verified_border)) : (getDrawableFromResource(btnOtpVerified, R.drawable.unverified_border)));
                // read Beneficiary.is_otp_verified ? View.GONE : View.VISIBLE
                btnOtpVerifiedVISIBLEVIEWGONE = ((beneficiaryIsotpverified) ? (View.GONE) : (View.VISIBLE));
                // read Beneficiary.is_otp_verified ? View.VISIBLE : View.GONE
                verifiedOtpDrawableVerifiedBorderVerifiedOtpDrawableUnverifiedBorderVISIBLEVISIBLEGONE = ((beneficiaryIsotpverified) ? (View.VISIBLE) : (View.GONE));

                // read Beneficiary.showBank ? View.VISIBLE : View.GONE
                beneficiaryShowBankView2ViewVISIBLEViewGONE = ((beneficiaryShowBank) ? (View.VISIBLE) : (View.GONE));
                // read Beneficiary.showBank ? View.GONE : View.VISIBLE
                beneficiaryShowBankView8ViewGONEViewVISIBLE = ((beneficiaryShowBank) ? (View.GONE) : (View.VISIBLE));
        }

        // Writes all bound views in one pass whenever the mask matched. Each value keeps its
        // default when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The OTP button's background, enabled state, label and colour all follow
            // is_otp_verified, and the button is shown only while OTP is not verified. Example:
            // is_otp_verified false gives red text, the verifyOtp label, unverified_border,
            // enabled and visible.
            ViewBindingAdapter.setBackground(this.btnOtpVerified, verifiedOtpDrawableVerifiedBorderVerifiedOtpDrawableUnverifiedBorder);
            this.btnOtpVerified.setEnabled(btnOtpVerifiedSetEnabledBeneficiaryIsotpverifiedFalseButtonVerifiedTextVerifiedStringBtnOtpVerifiedTextVerifiedStringButtonVerifiedSetEnabledBeneficiaryIsVerifiedTrueFalse);
            TextViewBindingAdapter.setText(this.btnOtpVerified, btnOtpVerifiedTextVerifiedString);
            this.btnOtpVerified.setTextColor(btnOtpVerifiedTextColorGreenBorderTextColorRedBorder);
            this.btnOtpVerified.setVisibility(btnOtpVerifiedVISIBLEVIEWGONE);
            // btnVerified takes its look from is_verified but its visibility from is_otp_verified,
            // so it appears only once OTP is verified. Example: is_verified false with
            // is_otp_verified true shows btnVerified red and enabled with the unVerified label,
            // and hides the OTP button.
            ViewBindingAdapter.setBackground(btnVerified, verifiedBtnDrawableVerifiedBorderVerifiedBtnDrawableUnverifiedBorder);
            btnVerified.setEnabled(btnVerifiedSetEnabledBeneficiaryIsVerifiedTrueFalse);
            TextViewBindingAdapter.setText(btnVerified, btnVerifiedTextVerifiedString);
            btnVerified.setTextColor(btnVerifiedTextColorGreenBorderTextColorRedBorder);
            btnVerified.setVisibility(verifiedOtpDrawableVerifiedBorderVerifiedOtpDrawableUnverifiedBorderVISIBLEVISIBLEGONE);
            // The bank name view and slots 2 and 5 are shown when showBank is true. Slot 6 and the
            // IFSC view in slot 8 are shown when it is false, so exactly one of the two groups is
            // visible.
            TextViewBindingAdapter.setText(this.customTextView, beneficiaryBankName);
            this.customTextView.setVisibility(beneficiaryShowBankView2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, beneficiaryName);
            this.mboundView2.setVisibility(beneficiaryShowBankView2ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(beneficiaryShowBankView2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(beneficiaryShowBankView8ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, beneficiaryIfsc_code);
            this.mboundView8.setVisibility(beneficiaryShowBankView8ViewGONEViewVISIBLE);
            // The account number in slot 9 has no visibility rule, so it is written whatever
            // showBank is.
            TextViewBindingAdapter.setText(this.mboundView9, beneficiaryAccount_no);
            // payNow is visible only when is_verified is true.
            this.payNow.setVisibility(btnVerifiedVISIBLEVIEWGONE);
            TextViewBindingAdapter.setText(this.txtAccountType, accountTypeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Beneficiary
        flag 1 (0x2L): null
    flag mapping end*/
}
