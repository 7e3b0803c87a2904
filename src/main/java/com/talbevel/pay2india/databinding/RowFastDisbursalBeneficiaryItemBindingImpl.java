/*
 * Binds one beneficiary row of a fast-disbursal list to a FinoBeniRowModel. The constructor places
 * the row's views into a fixed slot array, and invalidateAll schedules the first pass.
 * setFinoBeniRowModel stores a model and schedules another pass. executeBindings copies and clears
 * mDirtyFlags under the lock, reads the name, account number, IFSC code and two verification
 * booleans from the model, and turns each boolean into a background, text colour, label and
 * enabled state for its button. The model is held but not observed, so changes inside it reach the
 * screen only when the setter is called again.
 */
package com.talbevel.pay2india.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.example.user.customwidgets.CustomTextView;

public class RowFastDisbursalBeneficiaryItemBindingImpl extends RowFastDisbursalBeneficiaryItemBinding  {

    /**
     * Null here: the row has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 10 to 13 of the bindings
        // array, after slots 0 to 9 used by the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardSender, 10);
        sViewsWithIds.put(R.id.txtImpsServerDown, 11);
        sViewsWithIds.put(R.id.btnIMPS, 12);
        sViewsWithIds.put(R.id.btnNEFT, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    public RowFastDisbursalBeneficiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: ten tagged slots (0 to 9) plus the four id slots
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowFastDisbursalBeneficiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The casts take the id slots 12, 13, 10
        // and 11, and the tagged slots 2, 3 and 4 for the two verify buttons and the delete image.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[13]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            );
        // Clears the binding tag that mapBindings used to find each view; the view itself stays
        // reachable through its field.
        this.btnOtpVerified.setTag(null);
        this.btnVerified.setTag(null);
        this.imgDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // Comes last so the pass it schedules finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 marks a full pass: it matches the 0x3 mask for
                // model values and is the only bit that sets the fixed label texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 98 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (98 == variableId) {
            setFinoBeniRowModel((com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinoBeniRowModel(@Nullable com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel FinoBeniRowModel) {
        // No updateRegistration call, so the row does not listen to the model; a property change
        // inside it needs another call to this setter.
        this.mFinoBeniRowModel = FinoBeniRowModel;
        synchronized(this) {
            // Bit 0x1 marks a model change; the OR keeps any pending 0x2 full pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 98 that setVariable accepts.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter called while this pass
        // runs sets fresh bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String finoBeniRowModelName = null;
        java.lang.String finoBeniRowModelAccountNo = null;
        java.lang.String finoBeniRowModelIfscCode = null;
        boolean finoBeniRowModelIsOtpVerified = false;
        boolean finoBeniRowModelIs_verified = false;
        Drawable otpVerifiedBackground = null;
        int otpVerifiedTextColor = 0;
        java.lang.String otpVerifiedText = null;
        int otpVerifiedVisibility = 0;
        boolean otpVerifyEnabled = false;
        boolean verifyEnabled = false;
        Drawable verifiedBackground = null;
        int verifiedTextColor = 0;
        java.lang.String verifiedText = null;

        // Read once into a local so the whole pass uses one model even if the setter replaces it
        // meanwhile.
        com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel finoBeniRowModel = mFinoBeniRowModel;

        // Runs if the model changed (0x1) or a full pass was asked for (0x2). With a null model
        // the defaults above stand: both booleans are false, so both buttons get the round-corner
        // background, white text and the unverified labels and stay enabled, while the OTP-gated
        // views get GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (finoBeniRowModel != null) {
                    // read finoBeniRowModel.isIs_otp_verified()
                    finoBeniRowModelIsOtpVerified = finoBeniRowModel.isIs_otp_verified();
                    // read finoBeniRowModel.accountNo
                    finoBeniRowModelAccountNo = finoBeniRowModel.getAccountNo();
                    // read finoBeniRowModel.ifscCode
                    finoBeniRowModelIfscCode = finoBeniRowModel.getIfscCode();
                    // read finoBeniRowModel.is_verified()
                    finoBeniRowModelIs_verified = finoBeniRowModel.is_verified();
                    // read finoBeniRowModel.name
                    finoBeniRowModelName = finoBeniRowModel.getName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(finoBeniRowModelIsOtpVerified) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(finoBeniRowModelIs_verified) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read finoBeniRowModel.isIs_otp_verified() ? @drawable/verified_border : @drawable/btn_selector_round_corner
                otpVerifiedBackground = ((finoBeniRowModelIsOtpVerified) ? (getDrawableFromResource(btnOtpVerified, R.drawable.verified_border)) : (getDrawableFromResource(btnOtpVerified, R.drawable.btn_selector_round_corner)));
                // read finoBeniRowModel.isIs_otp_verified() ? @color/green_border : @color/white
                otpVerifiedTextColor = ((finoBeniRowModelIsOtpVerified) ? (getColorFromResource(btnOtpVerified, R.color.green_border)) : (getColorFromResource(btnOtpVerified, R.color.white)));
                // read finoBeniRowModel.isIs_otp_verified() ? @string/otp_verified : @string/verifyOtp
                otpVerifiedText = ((finoBeniRowModelIsOtpVerified) ? (btnOtpVerified.getResources().getString(R.string.otp_verified)) : (btnOtpVerified.getResources().getString(R.string.verifyOtp)));
                // read finoBeniRowModel.isIs_otp_verified() ? View.VISIBLE : View.GONE
                otpVerifiedVisibility = ((finoBeniRowModelIsOtpVerified) ? (View.VISIBLE) : (View.GONE));
                // read !finoBeniRowModel.isIs_otp_verified()
                otpVerifyEnabled = !finoBeniRowModelIsOtpVerified;
                // read !finoBeniRowModel.is_verified()
                verifyEnabled = !finoBeniRowModelIs_verified;
                // read finoBeniRowModel.is_verified() ? @drawable/verified_border : @drawable/btn_selector_round_corner
                verifiedBackground = ((finoBeniRowModelIs_verified) ? (getDrawableFromResource(btnVerified, R.drawable.verified_border)) : (getDrawableFromResource(btnVerified, R.drawable.btn_selector_round_corner)));
                // read finoBeniRowModel.is_verified() ? @color/green_border : @color/white
                verifiedTextColor = ((finoBeniRowModelIs_verified) ? (getColorFromResource(btnVerified, R.color.green_border)) : (getColorFromResource(btnVerified, R.color.white)));
                // read finoBeniRowModel.is_verified() ? @string/bene_verified : @string/verify_bene
                verifiedText = ((finoBeniRowModelIs_verified) ? (btnVerified.getResources().getString(R.string.bene_verified)) : (btnVerified.getResources().getString(R.string.verify_bene)));
            }
        // Every model-dependent view is written together, even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapter.setBackground(this.btnOtpVerified, otpVerifiedBackground);
                // Enabled only while OTP is not verified, so a verified row shows its OTP button
                // disabled with the green border.
                this.btnOtpVerified.setEnabled(otpVerifyEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOtpVerified, otpVerifiedText);
                this.btnOtpVerified.setTextColor(otpVerifiedTextColor);
                ViewBindingAdapter.setBackground(this.btnVerified, verifiedBackground);
                this.btnVerified.setEnabled(verifyEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVerified, verifiedText);
                this.btnVerified.setTextColor(verifiedTextColor);
                // This button's visibility comes from the OTP flag, not from is_verified: it stays
                // GONE until is_otp_verified is true, as do imgDelete and mboundView9 below.
                this.btnVerified.setVisibility(otpVerifiedVisibility);
                this.imgDelete.setVisibility(otpVerifiedVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, finoBeniRowModelName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, finoBeniRowModelAccountNo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, finoBeniRowModelIfscCode);
                this.mboundView9.setVisibility(otpVerifiedVisibility);
        }
        // Runs only on a full pass. These labels are a string resource followed by " :" and never
        // depend on the model; a resource text of X shows as "X :".
        if ((dirtyFlags & 0x2L) != 0) {
                // read @string/accountNo.concat(" :")
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(R.string.accountNo).concat(" :"));
                // read @string/ifscCode.concat(" :")
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(R.string.ifscCode).concat(" :"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
