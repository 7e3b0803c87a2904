/*
 * Binds the beneficiary list screen: a FinoBeniListModel drives the sender card texts, the OTP
 * button's look and state, a verified label and the swipe-refresh spinner. Setting the model, or a
 * change event from it, sets bits in mDirtyFlags and schedules a rebind; executeBindings then
 * copies and clears those bits under the lock and uses two masks to re-read only what changed.
 * Mask 0xa (model replaced or full invalidation) refreshes all sender views, while mask 0xe also
 * covers the model's property 68 and refreshes the spinner. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class ActivityCcpBeneficiaryListBindingImpl extends ActivityCcpBeneficiaryListBinding {

    /**
     * Describes the toolbar_layout include: it sits under the view in slot 1 (headerLayout), and
     * its binding takes slot 9 of the 16-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {9},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        // Views that have ids but no binding expressions are found by id; they fill slots 10 to
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.nestedScrollView, 10);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.cardSender, 11);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.recyclerView, 12);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtNodata, 13);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnDirectRemittance, 14);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnDetail, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView senderNameView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView senderDateView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView availableAmountView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView monthlyAmountView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView verifiedLabelView;

    /**
     * Maps the inflated tree into a 16-element array, indices 0 through 15, before the private
     * constructor picks views out by index.
     */
    public ActivityCcpBeneficiaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCcpBeneficiaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the included toolbar binding and 1 is the model,
        // matching updateRegistration(1, ...) and the onFieldChange switch. The slot order here
        // must agree with sIncludes and sViewsWithIds; for example, btnDetail is slot 15 because
        // its id was put at 15.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[15]
            , (com.example.user.customwidgets.CustomTextView) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[13]
            );
        // The mapped views in slots 0 to 8 have their tags cleared; slots 9 to 15 hold the include
        // and the id-only views and are left as they are.
        this.btnOtpVerified.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.senderNameView = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.senderNameView.setTag(null);
        this.senderDateView = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.senderDateView.setTag(null);
        this.availableAmountView = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.availableAmountView.setTag(null);
        this.monthlyAmountView = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.monthlyAmountView.setTag(null);
        this.verifiedLabelView = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.verifiedLabelView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x8, which lies in both masks tested by
        // executeBindings, so every view is written once even with no model.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has dirty bits or the toolbar binding still has work,
     * so a caller waiting on this one sees both.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone stands for everything, because both
                // executeBindings masks include it.
                mDirtyFlags = 8L;
        }
        // The toolbar binding is invalidated too, so a full rebind here also refreshes the
        // included layout.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the variable id this binding answers to; any other id returns false and leaves the
        // model unchanged. A value that is not a FinoBeniListModel fails the cast.
        if (62 == variableId) {
            setFinoBeniListModel((com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinoBeniListModel(@Nullable com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel FinoBeniListModel) {
        // Drops the listener on the previous model, if any, and listens to the new one as local
        // field 1, so its change events reach onFieldChange; null simply unregisters.
        updateRegistration(1, FinoBeniListModel);
        this.mFinoBeniListModel = FinoBeniListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 62 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes lifecycle-aware data with the same
        // owner.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as needing a rebind; unknown local fields or property
        // ids return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFinoBeniListModel((com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Field id 0 means every property changed; it sets 0x1, which neither mask in
        // executeBindings tests, so the toolbar is refreshed through executeBindingsOn alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinoBeniListModel(com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel FinoBeniListModel, int fieldId) {
        // Id 0 (all properties) is handled like a new model and refreshes everything; id 68 sets
        // only 0x4, so executeBindings re-reads isSwipeRefress but skips the sender views.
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
        // Snapshots the flags and zeroes them under the lock, so bits that another thread sets
        // during this pass start a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values used when the model, sender model or sender data is null: no
        // text, not verified, not refreshing.
        boolean finoBeniListModelIsOtpVerified = false;
        java.lang.String finoBeniListModelMonthlyAvailableFormate = null;
        com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoSenderModel finoBeniListModelFinoSenderModel = null;
        com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel finoBeniListModel = mFinoBeniListModel;
        java.lang.String finoBeniListModelFinoSenderModelAvailableFormate = null;
        java.lang.String finoBeniListModelFinoSenderModelDateFormate = null;
        android.graphics.drawable.Drawable finoBeniListModelIsOtpVerifiedBtnSelectorRoundCornerVerifiedBorder = null;
        java.lang.String finoBeniListModelFinoSenderModelSenderDataName = null;
        boolean finoBeniListModelIsSwipeRefress = false;
        int finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedBtnOtpVerifedAndroidColorGreenBorderBtnOtpVerifiedAndroidColorWhite = 0;
        int finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedViewVISIBLEViewGONE = 0;
        boolean finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedBtnOtpVerifiedEnabledBoolean1Boolean0 = false;
        com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoSenderModel.SenderData finoBeniListModelFinoSenderModelSenderData = null;
        java.lang.String finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedBtnOtpVerifedAndroidStringOtpVerifiedBtnOtpVerifedAndroidStringVerify = null;
        int finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedViewGONEViewVISIBLE = 0;

        // Mask 0xe is 0x2, 0x4 and 0x8: model replaced, property 68 changed, or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xa is only 0x2 and 0x8, so a property 68 event on its own skips the sender
            // reads. For example, flags 0x4 give 0x4 & 0xa = 0, while flags 0x8 pass both masks.
            if((dirtyFlags & 0xaL) != 0) {
                if (finoBeniListModel != null) {
                    // read finoBeniListModel.finoSenderModel
                    finoBeniListModelFinoSenderModel = finoBeniListModel.getFinoSenderModel();
                }


                // Each level is read only if its parent is non-null, so a missing sender model
                // leaves every text null and the OTP state false.
                if (finoBeniListModelFinoSenderModel != null) {
                    // read finoBeniListModel.finoSenderModel.monthlyAvailableFormate()
                    finoBeniListModelMonthlyAvailableFormate = finoBeniListModelFinoSenderModel.monthlyAvailableFormate();
                    // read finoBeniListModel.finoSenderModel.senderData
                    finoBeniListModelFinoSenderModelSenderData = finoBeniListModelFinoSenderModel.getSenderData();
                    // read finoBeniListModel.finoSenderModel.availableFormate()
                    finoBeniListModelFinoSenderModelAvailableFormate = finoBeniListModelFinoSenderModel.availableFormate();
                }


                if (finoBeniListModelFinoSenderModelSenderData != null) {
                    // read finoBeniListModel.finoSenderModel.senderData.isIs_otp_verified()
                    finoBeniListModelIsOtpVerified = finoBeniListModelFinoSenderModelSenderData.isIs_otp_verified();
                    // read finoBeniListModel.finoSenderModel.senderData.name
                    finoBeniListModelFinoSenderModelSenderDataName = finoBeniListModelFinoSenderModelSenderData.getName();
                    // read finoBeniListModel.finoSenderModel.senderData.dateFormate()
                    finoBeniListModelFinoSenderModelDateFormate = finoBeniListModelFinoSenderModelSenderData.dateFormate();
                }
                // With isIs_otp_verified true, the button gets verified_border, the green_border
                // color and the otp_verified text, and is disabled and GONE, while
                // verifiedLabelView becomes VISIBLE. With false, including a null sender, the
                // button shows verify in white on btn_selector_round_corner, enabled and VISIBLE,
                // and the label is GONE. Resources come through btnOtpVerified's context.
                if(finoBeniListModelIsOtpVerified) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(finoBeniListModelIsOtpVerified) {
                                dirtyFlags |= 0x8000L;
                        } else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // read finoBeniListModel.finoSenderModel.senderData.isIs_otp_verified() ? @color/green_border : @color/white
                finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedBtnOtpVerifedAndroidColorGreenBorderBtnOtpVerifiedAndroidColorWhite = ((finoBeniListModelIsOtpVerified) ? (getColorFromResource(btnOtpVerified, R.color.green_border)) : (getColorFromResource(btnOtpVerified, R.color.white)));
                // read finoBeniListModel.finoSenderModel.senderData.isIs_otp_verified() ? @drawable/verified_border : @drawable/btn_selector_round_corner
                finoBeniListModelIsOtpVerifiedBtnSelectorRoundCornerVerifiedBorder = ((finoBeniListModelIsOtpVerified) ? (getDrawableFromResource(btnOtpVerified, R.drawable.verified_border)) : (getDrawableFromResource(btnOtpVerified, R.drawable.btn_selector_round_corner)));
                // read !finoBeniListModel.finoSenderModel.senderData.isIs_otp_verified()
                finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedBtnOtpVerifiedEnabledBoolean1Boolean0 = !finoBeniListModelIsOtpVerified;
                // read finoBeniListModel.finoSenderModel.senderData.isIs_otp_verified() ? View.VISIBLE : View.GONE
                finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedViewVISIBLEViewGONE = ((finoBeniListModelIsOtpVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read finoBeniListModel.finoSenderModel.senderData.isIs_otp_verified() ? @string/otp_verified : @string/verify
                finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedBtnOtpVerifedAndroidStringOtpVerifiedBtnOtpVerifedAndroidStringVerify = ((finoBeniListModelIsOtpVerified) ? (btnOtpVerified.getResources().getString(R.string.otp_verified)) : (btnOtpVerified.getResources().getString(R.string.verify)));
                // read finoBeniListModel.finoSenderModel.senderData.isIs_otp_verified() ? View.GONE : View.VISIBLE
                finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedViewGONEViewVISIBLE = ((finoBeniListModelIsOtpVerified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // Read whenever any bit of 0xe is set, so a property 68 event updates the spinner
                // without touching other views; a null model leaves it not refreshing.
                if (finoBeniListModel != null) {
                    // read finoBeniListModel.isSwipeRefress
                    finoBeniListModelIsSwipeRefress = finoBeniListModel.isSwipeRefress();
                }
        }
        // Writes all sender-card views in one block, so they reflect a single read of the model.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnOtpVerified, finoBeniListModelIsOtpVerifiedBtnSelectorRoundCornerVerifiedBorder);
            this.btnOtpVerified.setEnabled(finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedBtnOtpVerifiedEnabledBoolean1Boolean0);
            this.btnOtpVerified.setVisibility(finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOtpVerified, finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedBtnOtpVerifedAndroidStringOtpVerifiedBtnOtpVerifedAndroidStringVerify);
            this.btnOtpVerified.setTextColor(finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedBtnOtpVerifedAndroidColorGreenBorderBtnOtpVerifiedAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameView, finoBeniListModelFinoSenderModelSenderDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderDateView, finoBeniListModelFinoSenderModelDateFormate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableAmountView, finoBeniListModelFinoSenderModelAvailableFormate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyAmountView, finoBeniListModelMonthlyAvailableFormate);
            this.verifiedLabelView.setVisibility(finoBeniListModelFinoSenderModelSenderDataIsOtpVerifiedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setRefreshing(false) hides the spinner, so rebinding after the model clears
            // isSwipeRefress ends a pull-to-refresh.
            this.swipeRefresh.setRefreshing(finoBeniListModelIsSwipeRefress);
        }
        // Runs the toolbar binding's pending work on every pass, whatever the flags, after this
        // layout's views are written.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: included
        0x2L: finoBeniListModel
        0x4L: finoBeniListModel property 68 (swipe refresh state)
        0x8L: full invalidation
    */
}
