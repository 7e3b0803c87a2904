/*
 * Fills one beneficiary row from a FinoBeniRowModel. Name, account number and IFSC code go into
 * text views, and two model flags decide the look of two status buttons and which parts of the row
 * are shown. Setting the model or calling invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the model once,
 * derives every drawable, color, string, enabled state and visibility from isOtpVerified and
 * isVerified, and writes them to the views. The caption texts do not depend on the model and are
 * written only when bit 0x2 is set.
 */
package com.talbevel.pay2india.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowFinoBeneficiaryItemBindingImpl extends RowFinoBeneficiaryItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These three views are found by resource id at array slots 10 to 12 instead of by binding
    // tag. They are exposed as fields only; executeBindings writes nothing into them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtImpsServerDown, 10);
    sViewsWithIds.put(R.id.btnIMPS, 11);
    sViewsWithIds.put(R.id.btnNEFT, 12);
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

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public RowFinoBeneficiaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 13 is the size of the bindings array, indexes 0 to 12, matching the highest slot (12) read
      // below.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private RowFinoBeneficiaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      // The local field count is 0, so no observable fields are watched; this is why onFieldChange
      // always returns false.
      super(bindingComponent, root, 0
          , (CustomTextView) bindings[11]
          , (CustomTextView) bindings[12]
          , (CustomTextView) bindings[2]
          , (CustomTextView) bindings[3]
          , (ImageView) bindings[4]
          , (CustomTextView) bindings[10]
      );
    this.btnOtpVerified.setTag(null);
    this.btnVerified.setTag(null);
    this.imgDelete.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (CustomTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (CustomTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (CustomTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Schedules the first pass. Bit 0x2 makes both the model block and the caption block run, even
    // before any model is set.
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
        // Only id 98 is accepted; other ids return false. A value of another type fails the cast
        // with ClassCastException.
        if (98 == variableId) {
            setFinoBeniRowModel((FinoBeniRowModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setFinoBeniRowModel(@Nullable FinoBeniRowModel FinoBeniRowModel) {
    this.mFinoBeniRowModel = FinoBeniRowModel;
    synchronized(this) {
        // ORing keeps a pending 0x2, so a model set right after construction still gets the
        // captions written in the same pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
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
        // Reading and zeroing in one locked step means a model set during this pass raises fresh
        // bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean isOtpVerified = false;
    String accountNo = null;
    String ifscCode = null;
    boolean isVerified = false;
    Drawable btnOtpVerifiedAndroidDrawableVerifiedBorderBtnOtpVerifiedAndroidDrawableBtnSelectorRoundCorner = null;
    String name = null;
    String btnVerifiedAndroidStringBeneVerifiedBtnVerifiedAndroidStringVerifyBene = null;
    boolean anyOtpVerifiedFalse = false;
    int btnOtpVerifiedAndroidColorGreenBorderBtnOtpVerifiedAndroidColorWhite = 0;
    Drawable btnVerifiedAndroidDrawableVerifiedBorderBtnVerifiedAndroidDrawableBtnSelectorRoundCorner = null;
    boolean anyIsVerifiedFalse = false;
    FinoBeniRowModel finoBeniRowModel = mFinoBeniRowModel;
    String btnOtpVerifiedAndroidStringOtpVerifiedBtnOtpVerifiedAndroidStringVerifyOtp = null;
    int visibility = 0;
    int btnVerifiedAndroidColorGreenBorderBtnVerifiedAndroidColorWhite = 0;

    // 0x3 matches a new model (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model both flags stay false and name, accountNo and ifscCode stay null.
            // The row then shows empty texts, both buttons in their unverified and enabled state,
            // and the OTP-dependent views set to GONE.
            if (finoBeniRowModel != null) {
                // read finoBeniRowModel.isIs_otp_verified()
                isOtpVerified = finoBeniRowModel.isIs_otp_verified();
                // read finoBeniRowModel.accountNo
                accountNo = finoBeniRowModel.getAccountNo();
                // read finoBeniRowModel.ifscCode
                ifscCode = finoBeniRowModel.getIfscCode();
                // read finoBeniRowModel.is_verified()
                isVerified = finoBeniRowModel.is_verified();
                // read finoBeniRowModel.name
                name = finoBeniRowModel.getName();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(isOtpVerified) {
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
            if(isVerified) {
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


            // read isOtpVerified ? @drawable/verified_border : @drawable/btn_selector_round_corner
            btnOtpVerifiedAndroidDrawableVerifiedBorderBtnOtpVerifiedAndroidDrawableBtnSelectorRoundCorner = isOtpVerified ? getDrawableFromResource(btnOtpVerified, R.drawable.verified_border) : getDrawableFromResource(btnOtpVerified, R.drawable.btn_selector_round_corner);
            // read isOtpVerified ? @color/green_border : @color/white
            btnOtpVerifiedAndroidColorGreenBorderBtnOtpVerifiedAndroidColorWhite = isOtpVerified ? getColorFromResource(btnOtpVerified, R.color.green_border) : getColorFromResource(btnOtpVerified, R.color.white);
            // read isOtpVerified ? @string/otp_verified : @string/verifyOtp
            btnOtpVerifiedAndroidStringOtpVerifiedBtnOtpVerifiedAndroidStringVerifyOtp = isOtpVerified ? btnOtpVerified.getResources().getString(R.string.otp_verified) : btnOtpVerified.getResources().getString(R.string.verifyOtp);
            // read isOtpVerified ? View.VISIBLE : View.GONE
            visibility = isOtpVerified ? View.VISIBLE : View.GONE;
            // read !isOtpVerified
            anyOtpVerifiedFalse = !isOtpVerified;
            // read !isVerified
            anyIsVerifiedFalse = !isVerified;
            // read isVerified ? @drawable/verified_border : @drawable/btn_selector_round_corner
            btnVerifiedAndroidDrawableVerifiedBorderBtnVerifiedAndroidDrawableBtnSelectorRoundCorner = isVerified ? getDrawableFromResource(btnVerified, R.drawable.verified_border) : getDrawableFromResource(btnVerified, R.drawable.btn_selector_round_corner);
            // read isVerified ? @color/green_border : @color/white
            btnVerifiedAndroidColorGreenBorderBtnVerifiedAndroidColorWhite = isVerified ? getColorFromResource(btnVerified, R.color.green_border) : getColorFromResource(btnVerified, R.color.white);
            // read isVerified ? @string/bene_verified : @string/verify_bene
            btnVerifiedAndroidStringBeneVerifiedBtnVerifiedAndroidStringVerifyBene = isVerified ? btnVerified.getResources().getString(R.string.bene_verified) : btnVerified.getResources().getString(R.string.verify_bene);
        }
    // Worked case with isOtpVerified true and isVerified false. btnOtpVerified gets the
    // verified_border background, green_border text color and the otp_verified string, and is
    // disabled. btnVerified keeps btn_selector_round_corner, white text and verify_bene, and stays
    // enabled. visibility becomes VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindingAdapter.setBackground(this.btnOtpVerified, btnOtpVerifiedAndroidDrawableVerifiedBorderBtnOtpVerifiedAndroidDrawableBtnSelectorRoundCorner);
        // Enabled is the negated flag, so each button stops taking clicks once its own step is
        // verified.
        this.btnOtpVerified.setEnabled(anyOtpVerifiedFalse);
        TextViewBindingAdapter.setText(this.btnOtpVerified, btnOtpVerifiedAndroidStringOtpVerifiedBtnOtpVerifiedAndroidStringVerifyOtp);
        this.btnOtpVerified.setTextColor(btnOtpVerifiedAndroidColorGreenBorderBtnOtpVerifiedAndroidColorWhite);
        ViewBindingAdapter.setBackground(this.btnVerified, btnVerifiedAndroidDrawableVerifiedBorderBtnVerifiedAndroidDrawableBtnSelectorRoundCorner);
        this.btnVerified.setEnabled(anyIsVerifiedFalse);
        TextViewBindingAdapter.setText(this.btnVerified, btnVerifiedAndroidStringBeneVerifiedBtnVerifiedAndroidStringVerifyBene);
        this.btnVerified.setTextColor(btnVerifiedAndroidColorGreenBorderBtnVerifiedAndroidColorWhite);
        // visibility is derived from isOtpVerified, not isVerified. btnVerified, imgDelete and
        // mboundView9 therefore appear only once the OTP flag is true, whatever the other flag
        // holds.
        this.btnVerified.setVisibility(visibility);
        this.imgDelete.setVisibility(visibility);
        // mboundView1, mboundView6 and mboundView8 hold name, accountNo and ifscCode. Null values
        // from a null model clear them.
        TextViewBindingAdapter.setText(this.mboundView1, name);
        TextViewBindingAdapter.setText(this.mboundView6, accountNo);
        TextViewBindingAdapter.setText(this.mboundView8, ifscCode);
        this.mboundView9.setVisibility(visibility);
    }
    // Runs only on bit 0x2, so the captions are set after invalidateAll and are not rewritten on
    // each model change.
    if ((dirtyFlags & 0x2L) != 0) {

        // Each caption is the resource text with " :" appended.
        TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(R.string.accountNo) + " :");
        TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(R.string.ifscCode) + " :");
    }
  }
}
