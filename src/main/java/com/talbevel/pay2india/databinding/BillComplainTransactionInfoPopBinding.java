/*
 * Holds typed references to the views of the bill_complain_transaction_info_pop layout and offers
 * static ways to inflate or bind it. The layout declares no variables, so there are no setters,
 * and text or listeners can only be set through the public view fields. inflate and bind overloads
 * without a component fall back to DataBindingUtil's default component and delegate to the
 * overloads that take one. Those call the runtime with this layout's id and cast the result to
 * this type.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.user.customwidgets.CustomTextView;

public abstract class BillComplainTransactionInfoPopBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final LinearLayout linTransaction;
    @NonNull
    public final CustomTextView txtAmount;
    @NonNull
    public final CustomTextView txtBillDate;
    /**
     * Unlike the other text fields, txtMessage is typed as a plain TextView.
     */
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final CustomTextView txtStatus;
    @NonNull
    public final CustomTextView txtTransactionId;

    /**
     * Receives views already located by the subclass and stores them without further setup.
     */
    protected BillComplainTransactionInfoPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel,
        Button btnOk,
        LinearLayout linTransaction,
        CustomTextView txtAmount,
        CustomTextView txtBillDate,
        TextView txtMessage,
        CustomTextView txtStatus,
        CustomTextView txtTransactionId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.linTransaction = linTransaction;
        this.txtAmount = txtAmount;
        this.txtBillDate = txtBillDate;
        this.txtMessage = txtMessage;
        this.txtStatus = txtStatus;
        this.txtTransactionId = txtTransactionId;
    }

    @NonNull
    public static BillComplainTransactionInfoPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BillComplainTransactionInfoPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (BillComplainTransactionInfoPopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.pay2india.R.layout.bill_complain_transaction_info_pop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BillComplainTransactionInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BillComplainTransactionInfoPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return (BillComplainTransactionInfoPopBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.pay2india.R.layout.bill_complain_transaction_info_pop, null, false, bindingComponent);
    }
    public static BillComplainTransactionInfoPopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillComplainTransactionInfoPopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the cast to this type to hold.
        return (BillComplainTransactionInfoPopBinding)bind(bindingComponent, view, com.talbevel.pay2india.R.layout.bill_complain_transaction_info_pop);
    }
}
