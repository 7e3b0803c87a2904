/*
 * Binds one transaction row to a TransactionViewModel. The public constructor gathers twenty-two
 * views from the layout by tag or by id and hands seven of them to the parent. setMyTransaction or
 * invalidateAll set a dirty bit under the object lock and request a rebind. executeBindings
 * snapshots and clears those bits, then reads the model's fields. It builds labelled strings for
 * card number, email, range, mobile and reference number, and decides each view's visibility from
 * whether its value is present. Finally it writes every text and visibility in one block. Whether
 * operatorName is present decides which pair of separators shows.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

/**
 * Keeps private references to the fifteen views the parent does not expose, plus the dirty bits
 * that decide whether executeBindings touches the views.
 */
public class RowSmartCityTransactionBindingImpl extends RowSmartCityTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding tags, so they take slots 19 to 21, after the
        // tagged views in slots 0 to 18.
        sViewsWithIds.put(R.id.typeContainer, 19);
        sViewsWithIds.put(R.id.imgTransaction, 20);
        sViewsWithIds.put(R.id.dataContainer, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View firstSeparator;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView cardNoText;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView emailText;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView startRangeText;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView endRangeText;
    @NonNull
    private final android.widget.RelativeLayout detailsContainer;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView balanceText;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView dateText;
    @NonNull
    private final android.view.View secondSeparator;
    @NonNull
    private final android.view.View thirdSeparator;
    @NonNull
    private final android.view.View fourthSeparator;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView moduleTypeText;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView referenceNoText;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mobileText;

    public RowSmartCityTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, so slots 0 to 21 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RowSmartCityTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters: amt 6, dataContainer 21,
        // imgTransaction 20, name 5, txtStatus 18, type 16, typeContainer 19. A wrong slot either
        // fails a cast here or binds text to the wrong view.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[18]
            , (com.example.user.customwidgets.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the binding markers on each tagged view once it has been captured from the array.
        this.amt.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSeparator = (android.view.View) bindings[1];
        this.firstSeparator.setTag(null);
        this.cardNoText = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.cardNoText.setTag(null);
        this.emailText = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.emailText.setTag(null);
        this.startRangeText = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.startRangeText.setTag(null);
        this.endRangeText = (com.example.user.customwidgets.CustomTextView) bindings[13];
        this.endRangeText.setTag(null);
        this.detailsContainer = (android.widget.RelativeLayout) bindings[14];
        this.detailsContainer.setTag(null);
        this.balanceText = (com.example.user.customwidgets.CustomTextView) bindings[15];
        this.balanceText.setTag(null);
        this.dateText = (com.example.user.customwidgets.CustomTextView) bindings[17];
        this.dateText.setTag(null);
        this.secondSeparator = (android.view.View) bindings[2];
        this.secondSeparator.setTag(null);
        this.thirdSeparator = (android.view.View) bindings[3];
        this.thirdSeparator.setTag(null);
        this.fourthSeparator = (android.view.View) bindings[4];
        this.fourthSeparator.setTag(null);
        this.moduleTypeText = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.moduleTypeText.setTag(null);
        this.referenceNoText = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.referenceNoText.setTag(null);
        this.mobileText = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mobileText.setTag(null);
        // The parent's tagged text views are cleared too; imgTransaction, dataContainer and
        // typeContainer were found by id, so they are left alone.
        this.name.setTag(null);
        this.txtStatus.setTag(null);
        this.type.setTag(null);
        // Ties this binding to the root view so later lookups from that root return this instance.
        setRootTag(root);
        // Marks the row dirty so the first rebind fills every view even if no transaction is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning replaces bit 0x1, which gives the
                // same result because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the binding id of myTransaction
        if (33 == variableId) {
            // A value of another type fails this cast with ClassCastException; null is accepted
            // and empties the row on the next rebind.
            setMyTransaction((com.talbevel.pay2india.viewmodel.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyTransaction(@Nullable com.talbevel.pay2india.viewmodel.TransactionViewModel MyTransaction) {
        this.mMyTransaction = MyTransaction;
        synchronized(this) {
            // Bit 0x1 records that the model changed; the lock pairs with the snapshot in
            // executeBindings, so a change made during a rebind still leaves a bit for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // Reading and zeroing the flags in one locked step means a later setter call sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.TransactionViewModel myTransaction = mMyTransaction;
        java.lang.String myTransactionAmountType = null;
        java.lang.String myTransactionRemark = null;
        java.lang.String myTransactionWalletBal = null;
        java.lang.String myTransactionDateFormate = null;
        java.lang.String myTransactionEndRange = null;
        java.lang.String myTransactionStatus = null;
        java.lang.String myTransactionMobile = null;
        java.lang.String myTransactionAmount = null;
        java.lang.String myTransactionOwnReferenceId = null;
        java.lang.String myTransactionAmountTypeForVisibility = null;
        java.lang.String myTransactionAmountRs = null;
        java.lang.String myTransactionModuleType = null;
        java.lang.String myTransactionOperatorName = null;
        java.lang.String myTransactionUserName = null;
        java.lang.String myTransactionStartRange = null;
        java.lang.String myTransactionRechargeData = null;
        java.lang.String myTransactionEmail = null;
        java.lang.String cardNoString = null;
        java.lang.String endRangeString = null;
        java.lang.String mobileString = null;
        java.lang.String startRangeString = null;
        java.lang.String referenceNoString = null;
        java.lang.String emailString = null;
        int cardNoVisibility = 0;
        int endRangeVisibility = 0;
        int mobileVisibility = 0;
        int detailsVisibility = 0;
        int typeVisibility = 0;
        int operatorNameVisibility = 0;
        int noOperatorNameVisibility = 0;
        int startRangeVisibility = 0;
        int referenceNoVisibility = 0;
        int amountVisibility = 0;
        int moduleTypeVisibility = 0;
        int emailVisibility = 0;

        // Bits 0x1 and 0x2 both recompute every value from the current model; there is no
        // per-property tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null. Each not-null test then fails and
                // hides its view. The exception is the first and third separators, which show when
                // operatorName is null.
                if (myTransaction != null) {
                    // read myTransaction.amount_type
                    myTransactionAmountType = myTransaction.getAmount_type();
                    // read myTransaction.remark
                    myTransactionRemark = myTransaction.getRemark();
                    // read myTransaction.walletBal()
                    myTransactionWalletBal = myTransaction.walletBal();
                    // read myTransaction.DateFormate
                    myTransactionDateFormate = myTransaction.getDateFormate();
                    // read myTransaction.endRange
                    myTransactionEndRange = myTransaction.getEndRange();
                    // read myTransaction.status
                    myTransactionStatus = myTransaction.getStatus();
                    // read myTransaction.mobile
                    myTransactionMobile = myTransaction.getMobile();
                    // read myTransaction.amount
                    myTransactionAmount = myTransaction.getAmount();
                    // read myTransaction.own_reference_id
                    myTransactionOwnReferenceId = myTransaction.getOwn_reference_id();
                    // read myTransaction.amount_type again for the type visibility
                    myTransactionAmountTypeForVisibility = myTransaction.getAmount_type();
                    // read myTransaction.amountRs
                    myTransactionAmountRs = myTransaction.getAmountRs();
                    // read myTransaction.moduleType
                    myTransactionModuleType = myTransaction.getModuleType();
                    // read myTransaction.operatorName
                    myTransactionOperatorName = myTransaction.getOperatorName();
                    // read myTransaction.userName
                    myTransactionUserName = myTransaction.getUserName();
                    // read myTransaction.startRange
                    myTransactionStartRange = myTransaction.getStartRange();
                    // read myTransaction.rechargeData
                    myTransactionRechargeData = myTransaction.getRechargeData();
                    // read myTransaction.Email
                    myTransactionEmail = myTransaction.getEmail();
                }
                // The label is built even when remark is null, giving text that ends in " : null".
                // cardNoVisibility hides the view in that case. Example: remark "4321" gives the
                // card_no string followed by " : 4321".
                cardNoString = cardNoText.getResources().getString(R.string.card_no) + " : " + myTransactionRemark;
                boolean myTransactionRemarkNotNull = (myTransactionRemark) != (null);
                endRangeString = endRangeText.getResources().getString(R.string.endRange) + " : " + myTransactionEndRange;
                boolean myTransactionEndRangeNotNull = (myTransactionEndRange) != (null);
                mobileString = mobileText.getResources().getString(R.string.mobile) + " : " + myTransactionMobile;
                boolean myTransactionMobileNotNull = (myTransactionMobile) != (null);
                boolean myTransactionAmountNotNull = (myTransactionAmount) != (null);
                boolean myTransactionOwnReferenceIdNotNull = (myTransactionOwnReferenceId) != (null);
                // amount_type is read twice: the first read supplies the type text and this second
                // read drives the type visibility.
                boolean myTransactionAmountTypeNotNull = (myTransactionAmountTypeForVisibility) != (null);
                boolean myTransactionModuleTypeNotNull = (myTransactionModuleType) != (null);
                boolean myTransactionOperatorNameNotNull = (myTransactionOperatorName) != (null);
                // operatorName is tested both ways so each separator pair gets its own opposite
                // visibility.
                boolean myTransactionOperatorNameNull = (myTransactionOperatorName) == (null);
                startRangeString = startRangeText.getResources().getString(R.string.startRange) + " : " + myTransactionStartRange;
                boolean myTransactionStartRangeNotNull = (myTransactionStartRange) != (null);
                referenceNoString = referenceNoText.getResources().getString(R.string.referenceNo) + " : " + myTransactionRechargeData;
                boolean myTransactionRechargeDataNotNull = (myTransactionRechargeData) != (null);
                boolean myTransactionEmailNotNull = (myTransactionEmail) != (null);
                emailString = emailText.getResources().getString(R.string.email) + " : " + myTransactionEmail;
                // These branches record, in the local copy of the flags, which side of each test
                // was taken. The view writes further down depend only on the 0x3 bits.
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionRemarkNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionEndRangeNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionMobileNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionOwnReferenceIdNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionAmountTypeNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionOperatorNameNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionOperatorNameNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionStartRangeNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionRechargeDataNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read myTransaction.amount.length()
                int myTransactionAmountLength = myTransactionAmount != null ? myTransactionAmount.length() : 0;
                // read myTransaction.moduleType.length()
                int myTransactionModuleTypeLength = myTransactionModuleType != null ? myTransactionModuleType.length() : 0;
                // read myTransaction.Email.length()
                int myTransactionEmailLength = myTransactionEmail != null ? myTransactionEmail.length() : 0;
                // read (myTransaction.remark != null) ? (View.VISIBLE) : (View.GONE)
                cardNoVisibility = ((myTransactionRemarkNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myTransaction.endRange != null) ? (View.VISIBLE) : (View.GONE)
                endRangeVisibility = ((myTransactionEndRangeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myTransaction.mobile != null) ? (View.VISIBLE) : (View.GONE)
                mobileVisibility = ((myTransactionMobileNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myTransaction.own_reference_id != null) ? (View.VISIBLE) : (View.GONE)
                detailsVisibility = ((myTransactionOwnReferenceIdNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myTransaction.amount_type != null) ? (View.VISIBLE) : (View.GONE)
                typeVisibility = ((myTransactionAmountTypeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myTransaction.operatorName != null) ? (View.VISIBLE) : (View.GONE)
                operatorNameVisibility = ((myTransactionOperatorNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myTransaction.operatorName == null) ? (View.VISIBLE) : (View.GONE)
                noOperatorNameVisibility = ((myTransactionOperatorNameNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myTransaction.startRange != null) ? (View.VISIBLE) : (View.GONE)
                startRangeVisibility = ((myTransactionStartRangeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myTransaction.rechargeData != null) ? (View.VISIBLE) : (View.GONE)
                referenceNoVisibility = ((myTransactionRechargeDataNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (myTransaction.amount != null) && (myTransaction.amount.length() > 0)
                boolean myTransactionAmountHasText = (myTransactionAmountLength > 0) & myTransactionAmountNotNull;
                // read (myTransaction.moduleType != null) && (myTransaction.moduleType.length() > 0)
                boolean myTransactionModuleTypeHasText = myTransactionModuleTypeNotNull & (myTransactionModuleTypeLength > 0);
                // read (myTransaction.Email != null) && (myTransaction.Email.length() > 0)
                boolean myTransactionEmailHasText = myTransactionEmailNotNull & (myTransactionEmailLength > 0);
                // The has-text values use & and evaluate both sides, which cannot throw because
                // each length was computed with a null guard.
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionAmountHasText) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionModuleTypeHasText) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionEmailHasText) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // Amount, email and module type need non-empty text, not just a non-null value.
                // Amount "" gives length 0, so the amount is GONE. By contrast, remark "" still
                // shows the card line as the card_no string followed by " : ".
                amountVisibility = ((myTransactionAmountHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                emailVisibility = ((myTransactionEmailHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                moduleTypeVisibility = ((myTransactionModuleTypeHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All text and visibility writes happen together, after every value above has been
        // computed from one snapshot of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount text comes from getAmountRs, but its visibility comes from getAmount, so
            // the shown text and the show-or-hide decision use different model values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amt, myTransactionAmountRs);
            this.amt.setVisibility(amountVisibility);
            // Example: a null operatorName shows the first and third separators and hides the
            // second and fourth. Any non-null operatorName reverses this, so only one pair is
            // visible.
            this.firstSeparator.setVisibility(noOperatorNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoText, cardNoString);
            this.cardNoText.setVisibility(cardNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, emailString);
            this.emailText.setVisibility(emailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startRangeText, startRangeString);
            this.startRangeText.setVisibility(startRangeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endRangeText, endRangeString);
            this.endRangeText.setVisibility(endRangeVisibility);
            // The details block follows own_reference_id alone, whatever the visibility of the
            // lines inside it.
            this.detailsContainer.setVisibility(detailsVisibility);
            // Balance and date are always written and are never hidden by this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, myTransactionWalletBal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, myTransactionDateFormate);
            this.secondSeparator.setVisibility(operatorNameVisibility);
            this.thirdSeparator.setVisibility(noOperatorNameVisibility);
            this.fourthSeparator.setVisibility(operatorNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleTypeText, myTransactionModuleType);
            this.moduleTypeText.setVisibility(moduleTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNoText, referenceNoString);
            this.referenceNoText.setVisibility(referenceNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, mobileString);
            this.mobileText.setVisibility(mobileVisibility);
            // The user name is passed to CustomBindingAdapter.setAppViewVisibility before the text
            // is set; this method sets no visibility on name directly.
            com.talbevel.pay2india.util.CustomBindingAdapter.setAppViewVisibility(this.name, myTransactionUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, myTransactionUserName);
            // Status gets text only and keeps whatever visibility the layout gives it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, myTransactionStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, myTransactionAmountType);
            // The type view is hidden only when amount_type is null; an empty string still shows
            // it.
            this.type.setVisibility(typeVisibility);
        }
    }
  /**
   * Starts with every bit set, so hasPendingBindings reports work until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
