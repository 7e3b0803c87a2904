/*
 * Renders one beneficiary row: name, mobile, bank name, account number and two status buttons
 * driven by the OTP-verified and verified flags. setBeneficiary or invalidateAll marks mDirtyFlags
 * under a lock and requests a rebind. executeBindings then snapshots the flags, reads the
 * beneficiary once and picks text, background, text color and enabled state for each status button
 * from its flag. It writes everything to the views. The bank and account label texts depend only
 * on resources, so they are written only on a full refresh.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

public class RowP2iBeneficiaryItemBindingImpl extends RowP2iBeneficiaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // imgDelete, btnIMPS and btnNEFT have ids but no expressions, so they take slots 11 to 13
        // after the tagged views 0 to 10. That makes 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 11);
        sViewsWithIds.put(R.id.btnIMPS, 12);
        sViewsWithIds.put(R.id.btnNEFT, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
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

    public RowP2iBeneficiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowP2iBeneficiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: 12 IMPS, 13 NEFT, 2
        // OTP-verified, 3 verified, 11 delete. Swapping them would put views in the wrong fields.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[13]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            );
        // Tags are cleared only on views that carry expressions. The three id-only views keep
        // theirs.
        this.btnOtpVerified.setTag(null);
        this.btnVerified.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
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
        setRootTag(root);
        // Schedules a first bind so labels and status buttons are filled even before any
        // beneficiary is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh flag 0x2.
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
        // 76 is the same id that setBeneficiary reports through notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (76 == variableId) {
            setBeneficiary((com.talbevel.pay2india.viewmodel.BeneficiaryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeneficiary(@Nullable com.talbevel.pay2india.viewmodel.BeneficiaryListModel Beneficiary) {
        // The field is stored before the dirty bit is set, so the deferred rebind sees the new
        // beneficiary.
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The beneficiary's own fields are not observed. Edits inside it show only after
        // setBeneficiary or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass
        // triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beneficiaryMobile = null;
        java.lang.String beneficiaryAccount_no = null;
        java.lang.String beneficiaryName = null;
        java.lang.String beneficiaryBank_name = null;
        boolean beneficiaryIs_otp_verifiedBoolean2 = false;
        boolean beneficiaryIs_verifiedBoolean = false;
        boolean beneficiaryIs_otp_verifiedBoolean = false;
        boolean beneficiaryIs_verifiedBoolean2 = false;
        boolean beneficiaryMobileNotEmpty = false;
        java.lang.String otpVerifiedText = null;
        android.graphics.drawable.Drawable otpVerifiedBackground = null;
        int otpVerifiedTextColor = 0;
        java.lang.String verifiedText = null;
        android.graphics.drawable.Drawable verifiedBackground = null;
        int verifiedTextColor = 0;
        java.lang.String beneficiaryMobileText = null;

        com.talbevel.pay2india.viewmodel.BeneficiaryListModel beneficiary = mBeneficiary;

        // Runs for a new beneficiary (0x1) or a full refresh (0x2). The derived values below are
        // computed inside this block too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null beneficiary, the strings stay null and both flags stay false. Both
                // buttons then show their not-yet-verified state, and the mobile shows "-".
                if (beneficiary != null) {
                    // read beneficiary.mobile
                    beneficiaryMobile = beneficiary.getMobile();
                    // read beneficiary.is_otp_verified
                    beneficiaryIs_otp_verifiedBoolean2 = beneficiary.is_otp_verified();
                    // read beneficiary.account_no
                    beneficiaryAccount_no = beneficiary.getAccount_no();
                    // read beneficiary.name
                    beneficiaryName = beneficiary.getName();
                    // read beneficiary.is_verified
                    beneficiaryIs_verifiedBoolean = beneficiary.is_verified();
                    // read beneficiary.bank_name
                    beneficiaryBank_name = beneficiary.getBank_name();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beneficiaryIs_otp_verifiedBoolean2) {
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
                if(beneficiaryIs_verifiedBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }

                    // read beneficiary.is_otp_verified ? @string/otp_verified : @string/verifyOtp
                    otpVerifiedText = ((beneficiaryIs_otp_verifiedBoolean2) ? (btnOtpVerified.getResources().getString(R.string.otp_verified)) : (btnOtpVerified.getResources().getString(R.string.verifyOtp)));
                    // read beneficiary.is_otp_verified ? @drawable/verified_border : @drawable/btn_selector_round_corner
                    otpVerifiedBackground = ((beneficiaryIs_otp_verifiedBoolean2) ? (getDrawableFromResource(btnOtpVerified,R.drawable.verified_border)) : (getDrawableFromResource(btnOtpVerified,R.drawable.btn_selector_round_corner)));
                    // read beneficiary.is_otp_verified ? @color/green_border : @color/white
                    otpVerifiedTextColor = ((beneficiaryIs_otp_verifiedBoolean2) ? (getColorFromResource(btnOtpVerified,R.color.green_border)) : (getColorFromResource(btnOtpVerified,R.color.white)));
                    // read !beneficiary.is_otp_verified
                    beneficiaryIs_otp_verifiedBoolean = !beneficiaryIs_otp_verifiedBoolean2;
                    // read beneficiary.is_verified ? @color/green_border : @color/white
                    verifiedTextColor = ((beneficiaryIs_verifiedBoolean) ? (getColorFromResource(btnVerified,R.color.green_border)) : (getColorFromResource(btnVerified,R.color.white)));
                    // read beneficiary.is_verified ? @string/bene_verified : @string/verify_bene
                    verifiedText = ((beneficiaryIs_verifiedBoolean) ? (btnVerified.getResources().getString(R.string.bene_verified)) : (btnVerified.getResources().getString(R.string.verify_bene)));
                    // read beneficiary.is_verified ? @drawable/verified_border : @drawable/btn_selector_round_corner
                    verifiedBackground = ((beneficiaryIs_verifiedBoolean) ? (getDrawableFromResource(btnVerified,R.drawable.verified_border)) : (getDrawableFromResource(btnVerified,R.drawable.btn_selector_round_corner)));
                    // read !beneficiary.is_verified
                    beneficiaryIs_verifiedBoolean2 = !beneficiaryIs_verifiedBoolean;
                    // read beneficiary.mobile != null && beneficiary.mobile.length() > 0
                    beneficiaryMobileNotEmpty = (beneficiaryMobile != null) && (beneficiaryMobile.length() > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(beneficiaryMobileNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

            // An empty mobile string counts as missing, just like null. For example, mobile ""
            // gives "-".
            if ((dirtyFlags & 0x3L) != 0) {
                // shows "-" when the beneficiary has no mobile number
                beneficiaryMobileText = ((beneficiaryMobileNotEmpty) ? (beneficiaryMobile) : ("-"));
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // Each button's enabled state is the negation of its flag. With is_otp_verified
                // true, the button shows otp_verified on verified_border in green_border and is
                // disabled. With false, it shows verifyOtp on btn_selector_round_corner in white
                // and stays clickable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnOtpVerified, otpVerifiedBackground);
                this.btnOtpVerified.setEnabled(beneficiaryIs_otp_verifiedBoolean);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOtpVerified, otpVerifiedText);
                this.btnOtpVerified.setTextColor(otpVerifiedTextColor);
                // Same rule for is_verified: true gives bene_verified, verified_border,
                // green_border and disabled. False gives verify_bene, btn_selector_round_corner,
                // white and enabled.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnVerified, verifiedBackground);
                this.btnVerified.setEnabled(beneficiaryIs_verifiedBoolean2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVerified, verifiedText);
                this.btnVerified.setTextColor(verifiedTextColor);
                // Account number and bank name each go to two views: 8 and 10 get account_no, 6
                // and 9 get bank_name.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beneficiaryName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beneficiaryAccount_no);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beneficiaryMobileText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beneficiaryBank_name);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beneficiaryAccount_no);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beneficiaryBank_name);
            }
            // Only the full-refresh flag 0x2 reaches here, because these labels do not depend on
            // the beneficiary. A plain setBeneficiary (0x1) leaves them as they are.
            if ((dirtyFlags & 0x2L) != 0) {

                // Each label is the string resource followed by " :".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (mboundView5.getResources().getString(R.string.bankName))+(" :"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (mboundView7.getResources().getString(R.string.accountNo))+(" :"));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
