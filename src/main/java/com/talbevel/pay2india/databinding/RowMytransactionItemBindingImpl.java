/*
 * Turns one TransactionViewModel into the text and visibility of a transaction row's views. The
 * constructor collects the row's views through mapBindings, gives the id-bearing ones to the
 * superclass fields and keeps the other bound views in private fields, then marks everything
 * dirty. setMyTransaction and invalidateAll only set a bit in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits, reads every model value
 * once, derives strings and visibilities, and writes all views in one pass. Values changed inside
 * the model afterwards are not observed, so the row refreshes only when the model is set again or
 * the binding is invalidated.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.TransactionViewModel;
import com.example.user.customwidgets.CustomTextView;

/**
 * Concrete binding for the row. The public view fields and mMyTransaction that it writes are
 * inherited from RowMytransactionItemBinding, while the private mboundView fields below hold bound
 * views that have no id.
 */
public class RowMytransactionItemBindingImpl extends RowMytransactionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by binding tag, each mapped to a slot in the
        // bindings array; slots 29 to 32 are passed to the superclass constructor along with the
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeContainer, 29);
        sViewsWithIds.put(R.id.imgTransaction, 30);
        sViewsWithIds.put(R.id.dataContainer, 31);
        sViewsWithIds.put(R.id.remarkContainer, 32);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shown only when the model's operator name is null, together with mboundView3; the opposite
     * of mboundView2, mboundView4 and mboundView7.
     */
    @NonNull
    private final View mboundView1;
    /**
     * Container shown only when the transaction type equals NEW_DTH_CONNECTION exactly, case
     * included.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Shows the txn_id label plus the transaction id, hidden when the id is null.
     */
    @NonNull
    private final CustomTextView mboundView12;
    /**
     * Shows the order_id label plus the order id, hidden when the id is null.
     */
    @NonNull
    private final CustomTextView mboundView13;
    /**
     * Shows getDateFormate() and is never hidden by this binding.
     */
    @NonNull
    private final CustomTextView mboundView14;
    /**
     * Shown only when the operator name is non-null.
     */
    @NonNull
    private final View mboundView2;
    /**
     * Shows the first busBookedDate() result; it is BusJourneyContainer that gets hidden when the
     * date is empty.
     */
    @NonNull
    private final CustomTextView mboundView25;
    /**
     * Sender container, visible only for a non-null, non-empty sender.
     */
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final CustomTextView mboundView27;
    /**
     * Shows the remark, with no visibility rule of its own.
     */
    @NonNull
    private final CustomTextView mboundView28;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final CustomTextView mboundView7;
    /**
     * Shows commission directly followed by commissionPer.
     */
    @NonNull
    private final CustomTextView mboundView8;
    /**
     * Shows walletBal() without any visibility rule.
     */
    @NonNull
    private final CustomTextView mboundView9;
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 after setMyTransaction, 0x2 after
     * invalidateAll. Starting at -1L sets every bit, so hasPendingBindings is true and a full pass
     * would run even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 33-slot array, placing tagged views at their binding
     * index and the four id views at the slots from sViewsWithIds; the private constructor then
     * casts each slot to its view type.
     */
    public RowMytransactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private RowMytransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding registers no observable objects, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (com.example.user.customwidgets.CustomTextView) bindings[20]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (com.example.user.customwidgets.CustomTextView) bindings[19]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[23]
            , (com.example.user.customwidgets.CustomTextView) bindings[21]
            , (com.example.user.customwidgets.CustomTextView) bindings[17]
            , (com.example.user.customwidgets.CustomTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (com.example.user.customwidgets.CustomTextView) bindings[16]
            , (com.example.user.customwidgets.CustomTextView) bindings[22]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            );
        // Binding tags are cleared once each view is stored in a field; only the root keeps a tag,
        // set by setRootTag, so the binding can be found again from the root view.
        this.BusJourneyContainer.setTag(null);
        this.MTPdf.setTag(null);
        this.amt.setTag(null);
        this.complain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.example.user.customwidgets.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (com.example.user.customwidgets.CustomTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.example.user.customwidgets.CustomTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.example.user.customwidgets.CustomTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moneyRecheck.setTag(null);
        this.number.setTag(null);
        this.operatorId.setTag(null);
        this.pdf.setTag(null);
        this.recheck.setTag(null);
        this.refund.setTag(null);
        this.txtCancel.setTag(null);
        this.txtStatus.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Forces an initial bind so every view gets a value even if no transaction is ever set.
        // With a null model most optional views end GONE, while mboundView1 and mboundView3 show
        // because the operator name counts as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only the invalidate-all bit; executeBindings treats 0x1
        // and 0x2 the same through its 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind asks the library to run executeBindings later instead of updating views
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including those of the initial -1L, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the variable id also passed to notifyPropertyChanged for MyTransaction. A value of
        // another type fails the cast with ClassCastException, and any other id returns false
        // without touching the binding.
        if (33 == variableId) {
            setMyTransaction((com.talbevel.pay2india.viewmodel.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyTransaction(@Nullable com.talbevel.pay2india.viewmodel.TransactionViewModel MyTransaction) {
        // The field is written before the dirty bit is set under the lock, so the pass that
        // consumes 0x1 reads this model.
        this.mMyTransaction = MyTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that the variable changed; the
        // views themselves change only later in executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Recomputes the texts and visibilities of the row from the bound transaction.
    @Override
    protected void executeBindings() {
        // Works in three steps: snapshot the dirty bits, derive every string and visibility from
        // one read of the model, then write all views; nothing is written if no bit in 0x3 is set.
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter that runs while
        // views are being written leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so a concurrent setMyTransaction cannot mix two
        // models into one pass.
        TransactionViewModel myTransaction = mMyTransaction;
        // These defaults are what a null model produces: null strings, false flags, and 0 (which
        // equals View.VISIBLE) for every visibility until the 0x3 block replaces it.
        String myTransactionAmountType = null;
        String myTransactionWalletBal = null;
        String myTransactionDateFormate = null;
        boolean myTransactionBookingCancel = false;
        boolean myTransactionCancel = false;
        String myTransactionAmountType1 = null;
        String myTransactionRefund = null;
        String myTransactionSender = null;
        String myTransactionOrderId = null;
        String myTransactionBusBookedDate = null;
        String myTransactionCommissionPer = null;
        boolean myTransactionShowMoneyRecheck = false;
        String myTransactionOperatorId = null;
        String myTransactionRechargeData = null;
        String myTransactionRemark = null;
        String myTransactionTransactionId = null;
        String myTransactionStatus = null;
        String myTransactionPdf = null;
        String myTransactionBusBookedDate1 = null;
        String myTransactionAmountRs = null;
        String myTransactionTransactionType = null;
        String myTransactionOperatorName = null;
        String myTransactionCommission = null;
        String myTransactionComplain = null;
        String orderIdText = null;
        String transactionIdText = null;
        String operatorIdText = null;
        String commissionText = null;
        boolean myTransactionTransactionTypeEqualsInsurance = false;
        boolean myTransactionTransactionTypeEqualsDthRecharge = false;
        boolean myTransactionTransactionTypeEqualsNewDthConnection = false;
        boolean myTransactionTransactionTypeEqualsMobileRecharge = false;
        int moneyRecheckVisibility = 0;
        int amountTypeVisibility = 0;
        int refundVisibility = 0;
        int orderIdVisibility = 0;
        int operatorIdVisibility = 0;
        int transactionIdVisibility = 0;
        int pdfVisibility = 0;
        int operatorNameVisibility = 0;
        int noOperatorNameVisibility = 0;
        int complainVisibility = 0;
        int insuranceVisibility = 0;
        int newDthConnectionVisibility = 0;
        int cancelVisibility = 0;
        int senderVisibility = 0;
        int busJourneyVisibility = 0;
        int recheckVisibility = 0;

        // 0x3 joins the setter bit and the invalidate-all bit; since mDirtyFlags never holds other
        // bits apart from the initial -1L, any non-empty snapshot enters this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model skips every read, leaving all values at their defaults.
                if (myTransaction != null) {
                    // read myTransaction.amount_type
                    myTransactionAmountType = myTransaction.getAmount_type();
                    // read myTransaction.walletBal()
                    myTransactionWalletBal = myTransaction.walletBal();
                    // read myTransaction.dateFormate
                    myTransactionDateFormate = myTransaction.getDateFormate();
                    // read myTransaction.bookingCancel
                    myTransactionBookingCancel = myTransaction.isBookingCancel();
                    // read myTransaction.cancel
                    myTransactionCancel = myTransaction.isCancel();
                    // read myTransaction.amount_type
                    myTransactionAmountType1 = myTransaction.getAmount_type();
                    // read myTransaction.refund
                    myTransactionRefund = myTransaction.getRefund();
                    // read myTransaction.sender
                    myTransactionSender = myTransaction.getSender();
                    // read myTransaction.orderId
                    myTransactionOrderId = myTransaction.getOrderId();
                    // read myTransaction.busBookedDate()
                    myTransactionBusBookedDate = myTransaction.busBookedDate();
                    // read myTransaction.commissionPer
                    myTransactionCommissionPer = myTransaction.getCommissionPer();
                    // read myTransaction.showMoneyRecheck()
                    myTransactionShowMoneyRecheck = myTransaction.showMoneyRecheck();
                    // read myTransaction.operatorId
                    myTransactionOperatorId = myTransaction.getOperatorId();
                    // read myTransaction.rechargeData
                    myTransactionRechargeData = myTransaction.getRechargeData();
                    // read myTransaction.remark
                    myTransactionRemark = myTransaction.getRemark();
                    // read myTransaction.transaction_id
                    myTransactionTransactionId = myTransaction.getTransaction_id();
                    // read myTransaction.status
                    myTransactionStatus = myTransaction.getStatus();
                    // read myTransaction.pdf
                    myTransactionPdf = myTransaction.getPdf();
                    // read myTransaction.busBookedDate()
                    myTransactionBusBookedDate1 = myTransaction.busBookedDate();
                    // read myTransaction.amountRs
                    myTransactionAmountRs = myTransaction.getAmountRs();
                    // read myTransaction.transaction_type
                    myTransactionTransactionType = myTransaction.getTransaction_type();
                    // read myTransaction.operatorName
                    myTransactionOperatorName = myTransaction.getOperatorName();
                    // read myTransaction.commission
                    myTransactionCommission = myTransaction.getCommission();
                    // read myTransaction.complain
                    myTransactionComplain = myTransaction.getComplain();
                }
                // Bits ORed into the local dirtyFlags from here on only record which branch each
                // condition took. They never reach mDirtyFlags and, apart from 0x10000 tested
                // after this block, none is read again.
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionShowMoneyRecheck) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // amount_type is read twice; this copy decides the visibility of type, while the
                // first one supplies its text.
                boolean myTransactionAmountTypeNotNull = myTransactionAmountType1 != null;
                boolean myTransactionRefundNotNull = myTransactionRefund != null;
                boolean myTransactionSenderNotNull = myTransactionSender != null;
                // Concatenation turns a null id into the text null, for example the label plus " :
                // null", but orderIdVisibility hides mboundView13 in exactly that case.
                orderIdText = mboundView13.getResources().getString(R.string.order_id) + " : " + myTransactionOrderId;
                boolean myTransactionOrderIdNotNull = myTransactionOrderId != null;
                boolean myTransactionBusBookedDateNotNull = myTransactionBusBookedDate != null;
                moneyRecheckVisibility = myTransactionShowMoneyRecheck ? View.VISIBLE : View.GONE;
                // Same pattern for the operator id: the text is built even for null, and
                // operatorIdVisibility, taken from the IsNull flag, hides it then.
                operatorIdText = "OiD : " + myTransactionOperatorId;
                boolean myTransactionOperatorIdIsNull = myTransactionOperatorId == null;
                // transactionIdText follows the same rule and is shown only when the transaction
                // id is non-null.
                transactionIdText = mboundView12.getResources().getString(R.string.txn_id) + " : " + myTransactionTransactionId;
                boolean myTransactionTransactionIdNotNull = myTransactionTransactionId != null;
                boolean myTransactionPdfNotNull = myTransactionPdf != null;
                // Both the present and absent forms of the operator-name test are kept because
                // they drive two opposite groups of views.
                boolean myTransactionOperatorNameNotNull = myTransactionOperatorName != null;
                boolean myTransactionOperatorNameIsNull = myTransactionOperatorName == null;
                // Commission and commissionPer are joined with no separator, so "10" followed by
                // "5" shows as "105".
                commissionText = myTransactionCommission + myTransactionCommissionPer;
                boolean myTransactionComplainNotNull = myTransactionComplain != null;

                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionAmountTypeNotNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionRefundNotNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionOrderIdNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionOperatorIdIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionTransactionIdNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionPdfNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionOperatorNameNotNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionOperatorNameIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionComplainNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read myTransaction.sender.length()
                int myTransactionSenderLength = myTransactionSender != null ? myTransactionSender.length() : 0;
                // read myTransaction.busBookedDate().length()
                int myTransactionBusBookedDateLength = myTransactionBusBookedDate1 != null ? myTransactionBusBookedDate1.length() : 0;

                // A null type leaves all three flags false, so the insurance, new-connection and
                // recheck views all end GONE. INSURANCE and DTH_RECHARGE match ignoring case, but
                // NEW_DTH_CONNECTION uses equals, so "new_dth_connection" keeps mboundView11
                // hidden.
                if (myTransactionTransactionType != null) {
                    // read myTransaction.transaction_type.equalsIgnoreCase("INSURANCE")
                    myTransactionTransactionTypeEqualsInsurance = myTransactionTransactionType.equalsIgnoreCase("INSURANCE");
                    // read myTransaction.transaction_type.equalsIgnoreCase("DTH_RECHARGE")
                    myTransactionTransactionTypeEqualsDthRecharge = myTransactionTransactionType.equalsIgnoreCase("DTH_RECHARGE");
                    // read myTransaction.transaction_type.equals("NEW_DTH_CONNECTION")
                    myTransactionTransactionTypeEqualsNewDthConnection = myTransactionTransactionType.equals("NEW_DTH_CONNECTION");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionTransactionTypeEqualsInsurance) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The false branch sets 0x10000, the only recorded bit read later: "dth_recharge"
                // sets 0x20000 instead, while any other type, or null, sets 0x10000.
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionTransactionTypeEqualsDthRecharge) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionTransactionTypeEqualsNewDthConnection) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read myTransaction.cancel && !myTransaction.bookingCancel
                boolean myTransactionCancelAndNotBookingCancel = myTransactionCancel && !myTransactionBookingCancel;
                amountTypeVisibility = myTransactionAmountTypeNotNull ? View.VISIBLE : View.GONE;
                refundVisibility = myTransactionRefundNotNull ? View.VISIBLE : View.GONE;
                orderIdVisibility = myTransactionOrderIdNotNull ? View.VISIBLE : View.GONE;
                // Written in inverted order because it starts from the IsNull flag; the result
                // still means visible when the operator id is present.
                operatorIdVisibility = myTransactionOperatorIdIsNull ? View.GONE : View.VISIBLE;
                transactionIdVisibility = myTransactionTransactionIdNotNull ? View.VISIBLE : View.GONE;
                pdfVisibility = myTransactionPdfNotNull ? View.VISIBLE : View.GONE;
                operatorNameVisibility = myTransactionOperatorNameNotNull ? View.VISIBLE : View.GONE;
                // The inverse of operatorNameVisibility, so exactly one of the groups
                // mboundView1/mboundView3 and mboundView2/mboundView4/mboundView7 is visible for
                // any model.
                noOperatorNameVisibility = myTransactionOperatorNameIsNull ? View.VISIBLE : View.GONE;
                complainVisibility = myTransactionComplainNotNull ? View.VISIBLE : View.GONE;
                // A sender counts as present only when non-null and non-empty, so "" hides
                // mboundView26 just as null does.
                boolean myTransactionSenderNotEmpty = myTransactionSenderNotNull && myTransactionSenderLength > 0;
                // The null test uses the first busBookedDate() result and the length uses the
                // second, since each comes from its own call on the model.
                boolean myTransactionBusBookedDateNotEmpty = myTransactionBusBookedDateNotNull && myTransactionBusBookedDateLength > 0;
                insuranceVisibility = myTransactionTransactionTypeEqualsInsurance ? View.VISIBLE : View.GONE;
                newDthConnectionVisibility = myTransactionTransactionTypeEqualsNewDthConnection ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionCancelAndNotBookingCancel) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Cancel shows only when cancel is true and bookingCancel is false; cancel true
                // with bookingCancel true gives GONE.
                cancelVisibility = myTransactionCancelAndNotBookingCancel ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionSenderNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(myTransactionBusBookedDateNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                busJourneyVisibility = myTransactionBusBookedDateNotEmpty ? View.VISIBLE : View.GONE;
                senderVisibility = myTransactionSenderNotEmpty ? View.VISIBLE : View.GONE;
        }
        // MOBILE_RECHARGE is only checked when the type is not DTH_RECHARGE
        if ((dirtyFlags & 0x10000L) != 0) {
                if (myTransactionTransactionType != null) {
                    // read myTransaction.transaction_type.equalsIgnoreCase("MOBILE_RECHARGE")
                    myTransactionTransactionTypeEqualsMobileRecharge = myTransactionTransactionType.equalsIgnoreCase("MOBILE_RECHARGE");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Recheck shows for a DTH_RECHARGE or MOBILE_RECHARGE type in any case.
                // "Dth_Recharge" is true through the first operand, while a null type leaves both
                // false and hides the view.
                boolean showRecheck = myTransactionTransactionTypeEqualsDthRecharge ? true : myTransactionTransactionTypeEqualsMobileRecharge;
                if((dirtyFlags & 0x3L) != 0) {
                    if(showRecheck) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                recheckVisibility = showRecheck ? View.VISIBLE : View.GONE;
        }
        // All views are written from the same snapshot; TextViewBindingAdapter.setText leaves a
        // view alone when its text already equals the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.BusJourneyContainer.setVisibility(busJourneyVisibility);
            TextViewBindingAdapter.setText(this.MTPdf, myTransactionPdf);
            this.MTPdf.setVisibility(pdfVisibility);
            TextViewBindingAdapter.setText(this.amt, myTransactionAmountRs);
            TextViewBindingAdapter.setText(this.complain, myTransactionComplain);
            this.complain.setVisibility(complainVisibility);
            // mboundView1 and mboundView3 share the no-operator-name visibility, while
            // mboundView2, mboundView4 and mboundView7 share the opposite one.
            this.mboundView1.setVisibility(noOperatorNameVisibility);
            this.mboundView11.setVisibility(newDthConnectionVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, transactionIdText);
            this.mboundView12.setVisibility(transactionIdVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, orderIdText);
            this.mboundView13.setVisibility(orderIdVisibility);
            // Date, commission, wallet balance, remark, status, amount and recharge data are set
            // without any visibility rule, so those views keep whatever visibility they already
            // have.
            TextViewBindingAdapter.setText(this.mboundView14, myTransactionDateFormate);
            this.mboundView2.setVisibility(operatorNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView25, myTransactionBusBookedDate);
            this.mboundView26.setVisibility(senderVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, myTransactionSender);
            TextViewBindingAdapter.setText(this.mboundView28, myTransactionRemark);
            this.mboundView3.setVisibility(noOperatorNameVisibility);
            this.mboundView4.setVisibility(operatorNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, myTransactionOperatorName);
            this.mboundView7.setVisibility(operatorNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, commissionText);
            TextViewBindingAdapter.setText(this.mboundView9, myTransactionWalletBal);
            this.moneyRecheck.setVisibility(moneyRecheckVisibility);
            TextViewBindingAdapter.setText(this.number, myTransactionRechargeData);
            TextViewBindingAdapter.setText(this.operatorId, operatorIdText);
            this.operatorId.setVisibility(operatorIdVisibility);
            // pdf shows the refund string but is visible only for an INSURANCE type, whereas
            // refund shows the same string whenever it is non-null.
            TextViewBindingAdapter.setText(this.pdf, myTransactionRefund);
            this.pdf.setVisibility(insuranceVisibility);
            // recheck and moneyRecheck are independent: one follows the transaction type, the
            // other showMoneyRecheck().
            this.recheck.setVisibility(recheckVisibility);
            TextViewBindingAdapter.setText(this.refund, myTransactionRefund);
            this.refund.setVisibility(refundVisibility);
            this.txtCancel.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.txtStatus, myTransactionStatus);
            // type shows the first amount_type read and hides when the second read is null.
            TextViewBindingAdapter.setText(this.type, myTransactionAmountType);
            this.type.setVisibility(amountTypeVisibility);
        }
    }
}
