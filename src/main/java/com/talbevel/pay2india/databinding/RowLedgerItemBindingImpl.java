/*
 * Fills a ledger row from a LedgerListModel. setLedger stores the model and sets bit 0x1, then
 * executeBindings reads the getters in one pass and writes text, plus visibility for three of the
 * views, onto nine CustomTextViews. The debit and credit amounts show only when getAmount_type()
 * equals "DEBIT" or "CREDIT", ignoring case, and the remark line shows only when the remark is
 * non-empty. No model fields are observed (local field count 0), so the row is refreshed through
 * setLedger or invalidateAll.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowLedgerItemBindingImpl extends RowLedgerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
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

    public RowLedgerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for ten bound views, the root at index 0 and text views at 1 through
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowLedgerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing is registered for changes; bindings[4] is
        // the view exposed as customTextView2, so only indices 0–3 and 5–9 get private fields.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.customTextView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it falls inside the 0x3 mask, so every view is
                // rewritten even before any ledger is set.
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
        // Any other variable id is rejected with false.
        if (157 == variableId) {
            setLedger((com.talbevel.pay2india.viewmodel.LedgerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLedger(@Nullable com.talbevel.pay2india.viewmodel.LedgerListModel Ledger) {
        // The model is stored without updateRegistration, so changes inside it are not observed;
        // to refresh the row, set the ledger again or call invalidateAll.
        this.mLedger = Ledger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is nothing to handle and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so updates that arrive during
            // this pass set new bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ledgerCradit = null;
        com.talbevel.pay2india.viewmodel.LedgerListModel ledger = mLedger;
        java.lang.String ledgerUser = null;
        int creditVisibility = 0;
        java.lang.String ledgerUserType = null;
        int debitVisibility = 0;
        java.lang.String ledgerTransactionId = null;
        int ledgerRemarkLength = 0;
        java.lang.String ledgerDate = null;
        int remarkVisibility = 0;
        java.lang.String ledgerDebit = null;
        java.lang.String ledgerRemarkText = null;
        boolean amountTypeIsDebit = false;
        java.lang.String ledgerBalance = null;
        boolean ledgerRemarkLengthGreaterThan0 = false;
        java.lang.String ledgerAmount_type = null;
        boolean amountTypeIsCredit = false;
        java.lang.String ledgerRemark = null;
        java.lang.String ledgerTransactiontype = null;

        // A new ledger (0x1) or a full invalidate (0x2) recomputes every derived value; with a
        // null ledger all strings stay null and both amount flags stay false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ledger != null) {
                    // read ledger.getCradit()
                    ledgerCradit = ledger.getCradit();
                    // read ledger.getUser()
                    ledgerUser = ledger.getUser();
                    // read ledger.getUserType()
                    ledgerUserType = ledger.getUserType();
                    // read ledger.getTransactionId()
                    ledgerTransactionId = ledger.getTransactionId();
                    // read ledger.getDate()
                    ledgerDate = ledger.getDate();
                    // read ledger.getDebit()
                    ledgerDebit = ledger.getDebit();
                    // read ledger.getRemark()
                    ledgerRemark = ledger.getRemark();
                    // read ledger.getTransactiontype()
                    ledgerTransactiontype = ledger.getTransactiontype();
                    // read ledger.getBalance()
                    ledgerBalance = ledger.getBalance();
                    // read ledger.getAmount_type()
                    ledgerAmount_type = ledger.getAmount_type();
                }

                // read (ledger.getRemark()).length(), 0 when there is no remark
                ledgerRemarkLength = ((ledgerRemark) != (null)) ? (ledgerRemark.length()) : (0);
                // read "Remark : " + ledger.getRemark()
                ledgerRemarkText = "Remark : " + ledgerRemark;
                // A null amount type leaves both flags false, which hides both amounts. Example:
                // "Debit" gives amountTypeIsDebit true and amountTypeIsCredit false, so the debit
                // view is VISIBLE and the credit view GONE; "Refund" hides both.
                if (ledgerAmount_type != null) {
                    // read (ledger.getAmount_type()).equalsIgnoreCase("DEBIT")
                    amountTypeIsDebit = (ledgerAmount_type).equalsIgnoreCase("DEBIT");
                    // read (ledger.getAmount_type()).equalsIgnoreCase("CREDIT")
                    amountTypeIsCredit = (ledgerAmount_type).equalsIgnoreCase("CREDIT");
                }
            // These bits record which branch each condition took (0x8/0x4 for DEBIT, 0x80/0x40 for
            // CREDIT, 0x20/0x10 for the remark, as in the flag table); the view writes below test
            // the 0x3 mask.
            if((dirtyFlags& 0x3L) != 0) {
                if(amountTypeIsDebit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags& 0x3L) != 0) {
                if(amountTypeIsCredit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A null or "" remark gives length 0, so the remark line becomes GONE.
                // ledgerRemarkText was built anyway, for example "Remark : null" for a null
                // remark, but it stays hidden. The remark "paid" gives length 4, which makes it
                // VISIBLE.
                ledgerRemarkLengthGreaterThan0 = (ledgerRemarkLength) > (0);
                // read (ledger.getAmount_type()).equalsIgnoreCase("DEBIT") ? (0) : (8)
                debitVisibility = ((amountTypeIsDebit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ledger.getAmount_type()).equalsIgnoreCase("CREDIT") ? (0) : (8)
                creditVisibility = ((amountTypeIsCredit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags& 0x3L) != 0) {
                if(ledgerRemarkLengthGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ((ledger.getRemark()).length() > (0)) ? (0) : (8)
                remarkVisibility = ((ledgerRemarkLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // customTextView2 carries the credit amount and mboundView6 the debit amount, each with
        // its own visibility; user, user type, date, transaction id, transaction type and balance
        // get text only, and their visibility is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView2, ledgerCradit);
            this.customTextView2.setVisibility(creditVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ledgerUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ledgerUserType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ledgerDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ledgerTransactionId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ledgerDebit);
            this.mboundView6.setVisibility(debitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ledgerTransactiontype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ledgerBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ledgerRemarkText);
            // GONE takes the remark view out of the layout, so an empty remark leaves no gap in
            // the row.
            this.mboundView9.setVisibility(remarkVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ledger
        flag 1 (0x2L): null
        flag 2 (0x4L): amount type is not DEBIT
        flag 3 (0x8L): amount type is DEBIT
        flag 4 (0x10L): remark is empty
        flag 5 (0x20L): remark is not empty
        flag 6 (0x40L): amount type is not CREDIT
        flag 7 (0x80L): amount type is CREDIT
    flag mapping end*/

}
