/*
 * Binds a beneficiary-list screen's sender card, OTP button, KYC and radio views and swipe-refresh
 * spinner to a FinoBeniListModel, with an included toolbar layout bound alongside. The constructor
 * resolves the inflated views into a 21-slot array, then marks everything dirty so the first pass
 * fills every view. Setting the model, or a change the model reports, ORs bits into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * reads the model's sender data and writes only the views whose bits are set, finishing with the
 * toolbar binding.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class ActivityFdBeneficiaryListBindingImpl extends ActivityFdBeneficiaryListBinding {

    /**
     * Describes the single include: the view at binding index 1 contains a toolbar_layout whose
     * binding is placed in slot 11 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no expressions to fixed slots 12 to 20, so mapBindings
     * can put them into the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.nestedScrollView, 12);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.cardSender, 13);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.kycRb, 14);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.nonkycRb, 15);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.imgInfo, 16);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.recyclerView, 17);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtNodata, 18);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnDirectRemittance, 19);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnDetail, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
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
    private final com.example.user.customwidgets.CustomTextView mboundView9;
    // 0x1: included, 0x2: finoBeniListModel, 0x4: finoBeniListModel.swipeRefress, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Public entry used after inflation: mapBindings walks the view tree once and returns the 21
     * views and the included binding in slot order, which the private constructor then casts.
     */
    public ActivityFdBeneficiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFdBeneficiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two observables handled in
        // onFieldChange: id 0 for the included toolbar and id 1 for the model. Each slot index
        // here must agree with sIncludes and sViewsWithIds, or the casts throw ClassCastException
        // at runtime.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[20]
            , (com.example.user.customwidgets.CustomTextView) bindings[19]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[18]
            );
        // Each view that receives bound values has its tag cleared once mapBindings has located
        // it.
        this.btnOtpVerified.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.radioGroup.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can return it.
        setRootTag(root);
        // Comes last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included toolbar still has
        // pending bindings; both must be clear for false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setFinoBeniListModel((com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinoBeniListModel(@Nullable com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel finoBeniListModel) {
        // Registers the new model as local field 1 before storing it, so property changes it
        // reports reach onFieldChange case 1; bit 0x2 then makes the next executeBindings refresh
        // the sender views and the spinner. A null model is allowed: sender texts bind to null and
        // the flags fall back to false.
        updateRegistration(1, finoBeniListModel);
        this.mFinoBeniListModel = finoBeniListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFinoBeniListModel((com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled, setting bit 0x1; executeBindings tests no mask containing 0x1
     * and rebinds the toolbar at its end on every pass anyway.
     */
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model dirty (0x2), refreshing every sender view; field id 68,
     * which the flag legend calls swipeRefress, sets only 0x4 so the next pass updates just the
     * spinner. Any other field id is ignored.
     */
    private boolean onChangeFinoBeniListModel(com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel FinoBeniListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change flagged while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values used when the model or its sender data is null: no text,
        // false flags, and View.VISIBLE (0) for every visibility.
        java.lang.String monthlyAvailable = null;
        // Reads the model field once so the whole pass works from one reference even if
        // setFinoBeniListModel runs meanwhile.
        com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel finoBeniListModel = mFinoBeniListModel;
        com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoSenderModel finoBeniListModelFinoSenderModel = null;
        java.lang.String senderName = null;
        com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoSenderModel.SenderData finoSenderModelGetSenderData = null;
        java.lang.String senderDate = null;
        android.graphics.drawable.Drawable otpButtonBackground = null;
        boolean otpVerified = false;
        boolean swipeRefress = false;
        boolean otpButtonEnabled = false;
        int otpVerifiedVisibility = 0;
        int otpButtonVisibility = 0;
        java.lang.String available = null;
        int kycVisibility = 0;
        int radioGroupVisibility = 0;
        java.lang.String otpButtonText = null;
        boolean kyc = false;
        int otpButtonTextColor = 0;

        // Mask 0xe covers model (0x2), swipeRefress (0x4) and invalidate-all (0x8); when only 0x1
        // is set the whole computation is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                // Mask 0xa (model or invalidate-all) guards the sender reads, so a
                // swipeRefress-only change costs no getter calls: 0x4 & 0xa is 0.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (finoBeniListModel != null) {
                        // read finoBeniListModel.finoSenderModel
                        finoBeniListModelFinoSenderModel = finoBeniListModel.getFinoSenderModel();
                    }

                    // Each level of the chain is null-checked: a missing FinoSenderModel leaves
                    // both amounts and the sender data null, and missing sender data leaves name
                    // and date null with otpVerified and kyc false.
                    if(finoBeniListModelFinoSenderModel != null) {
                        // read finoBeniListModel.finoSenderModel.monthlyAvailableFormate()
                        monthlyAvailable = finoBeniListModelFinoSenderModel.monthlyAvailableFormate();
                        // read finoBeniListModel.finoSenderModel.availableFormate()
                        available = finoBeniListModelFinoSenderModel.availableFormate();
                        // read finoBeniListModel.finoSenderModel.senderData
                        finoSenderModelGetSenderData = finoBeniListModelFinoSenderModel.getSenderData();
                    }


                    if (finoSenderModelGetSenderData != null) {
                        // read finoBeniListModel.finoSenderModel.senderData.name
                        senderName = finoSenderModelGetSenderData.getName();
                        // read finoBeniListModel.finoSenderModel.senderData.isOtpVerified
                        otpVerified = finoSenderModelGetSenderData.isIs_otp_verified();
                        // read finoBeniListModel.finoSenderModel.senderData.dateFormate()
                        senderDate = finoSenderModelGetSenderData.dateFormate();
                        // read finoBeniListModel.finoSenderModel.senderData.isKyc
                        kyc = finoSenderModelGetSenderData.isKyc();
                    }
                }

                // Read under 0xe, so any model, swipeRefress or full invalidation refreshes the
                // spinner state; a null model yields false and stops refreshing.
                if (finoBeniListModel != null) {
                    // read finoBeniListModel.swipeRefress
                    swipeRefress = finoBeniListModel.isSwipeRefress();
                }


                // Derives all OTP button attributes from otpVerified, resolving colours, drawables
                // and strings through btnOtpVerified's own resources. For example true gives
                // green_border text on verified_border, text otp_verified, disabled and GONE, with
                // mboundView7 VISIBLE; false gives white text on btn_selector_round_corner, text
                // verify, enabled and VISIBLE, with mboundView7 GONE.
                if ((dirtyFlags & 0xaL) != 0) {

                        // read !finoBeniListModel.finoSenderModel.senderData.isOtpVerified
                        otpButtonEnabled = !otpVerified;
                    if((dirtyFlags & 0xaL) != 0) {
                        if(otpVerified) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read finoBeniListModel.finoSenderModel.senderData.isOtpVerified ? @color/green_border : @color/white
                        otpButtonTextColor = ((otpVerified) ? (getColorFromResource(btnOtpVerified, R.color.green_border)) : (getColorFromResource(btnOtpVerified, R.color.white)));
                        // read finoBeniListModel.finoSenderModel.senderData.isOtpVerified ? @drawable/verified_border : @drawable/btn_selector_round_corner
                        otpButtonBackground = ((otpVerified) ? (getDrawableFromResource(btnOtpVerified, R.drawable.verified_border)) : (getDrawableFromResource(btnOtpVerified, R.drawable.btn_selector_round_corner)));
                        // read finoBeniListModel.finoSenderModel.senderData.isOtpVerified ? View.VISIBLE : View.GONE
                        otpVerifiedVisibility = ((otpVerified) ? (View.VISIBLE) : (View.GONE));
                        // read finoBeniListModel.finoSenderModel.senderData.isOtpVerified ? @string/otp_verified : @string/verify
                        otpButtonText = ((otpVerified) ? (btnOtpVerified.getResources().getString(R.string.otp_verified)) : (btnOtpVerified.getResources().getString(R.string.verify)));
                        // read finoBeniListModel.finoSenderModel.senderData.isOtpVerified ? View.GONE : View.VISIBLE
                        otpButtonVisibility = ((otpVerified) ? (View.GONE) : (View.VISIBLE));
                }
                // kyc picks which of two views shows: true hides the radio group and shows
                // mboundView9, false shows the radio group and hides mboundView9, so exactly one
                // of them is VISIBLE.
                if ((dirtyFlags & 0xaL) != 0) {
                    if((dirtyFlags & 0xaL) != 0) {
                        if(kyc) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // read finoBeniListModel.finoSenderModel.senderData.isKyc ? View.GONE : View.VISIBLE
                        radioGroupVisibility = ((kyc) ? (View.GONE) : (View.VISIBLE));
                        // read finoBeniListModel.finoSenderModel.senderData.isKyc ? View.VISIBLE : View.GONE
                        kycVisibility = ((kyc) ? (View.VISIBLE) : (View.GONE));
                }
            }

        // Views are written only under 0xa, so a pass triggered by swipeRefress alone leaves the
        // sender card and OTP button untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnOtpVerified, otpButtonBackground);
            this.btnOtpVerified.setEnabled(otpButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOtpVerified, otpButtonText);
            this.btnOtpVerified.setTextColor(otpButtonTextColor);
            this.btnOtpVerified.setVisibility(otpButtonVisibility);

            // Null strings from a missing model or sender data are passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, senderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, senderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, available);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, monthlyAvailable);
            this.mboundView7.setVisibility(otpVerifiedVisibility);
            this.mboundView9.setVisibility(kycVisibility);
            this.radioGroup.setVisibility(radioGroupVisibility);
        }
        // Uses the wider 0xe mask, unlike the block above, so a swipeRefress change updates the
        // spinner and nothing else.
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefresh.setRefreshing(swipeRefress);
        }
        // Runs on every pass, whatever bits were set, so the toolbar applies its own pending
        // changes after this layout's.
        executeBindingsOn(included);
    }
}
