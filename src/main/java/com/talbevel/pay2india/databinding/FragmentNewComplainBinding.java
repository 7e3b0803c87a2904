/*
 * Declares the typed view holder for the fragment_new_complain layout: one final field per view
 * with an id, each set once by the constructor and never reassigned, plus a bindable
 * BillComplainModel slot. Callers get an instance through the inflate overloads or bind. Each
 * overload passes the default component or an explicit one down to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout resource. The concrete subclass supplies setModel
 * and the code that writes model values into these views, so the fields are only meaningful after
 * one of the factories returns.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentNewComplainBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnCancel;
    @NonNull
    public final CustomButton btnRaiseQuery;
    @NonNull
    public final CustomButton btnSearch;
    @NonNull
    public final CustomEditText etAgentId;
    @NonNull
    public final CustomEditText etBillReason;
    @NonNull
    public final CustomEditText etComplainOf;
    @NonNull
    public final CustomEditText etDesc;
    @NonNull
    public final CustomEditText etReason;
    @NonNull
    public final CustomEditText etRemark;
    @NonNull
    public final CustomEditText etSelectReason;
    @NonNull
    public final CustomEditText etTransactionId;
    @NonNull
    public final ImageView imgBharatPayBill;
    @NonNull
    public final TextInputLayout layAgentId;
    @NonNull
    public final TextInputLayout layBillReason;
    @NonNull
    public final TextInputLayout layDesc;
    @NonNull
    public final TextInputLayout layRemark;
    @NonNull
    public final TextInputLayout layTransactionId;
    @NonNull
    public final LinearLayout linBaseLayout;
    @NonNull
    public final LinearLayout linComplainOf;
    @NonNull
    public final LinearLayout linReason;
    @NonNull
    public final LinearLayout linSelectReason;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbServices;
    @NonNull
    public final RadioButton rbTransaction;
    /**
     * Last model handed to setModel; null until then, and getModel returns it as is without
     * copying.
     */
    @Bindable
    protected BillComplainModel mModel;

    /**
     * Stores the view references the subclass pulls out of the mapped layout; localFieldCount is
     * the number of observable registration slots the base class must track and is passed straight
     * through.
     */
    protected FragmentNewComplainBinding(Object bindingComponent, View root, int localFieldCount, CustomButton btnCancel, CustomButton btnRaiseQuery, CustomButton btnSearch, CustomEditText etAgentId, CustomEditText etBillReason, CustomEditText etComplainOf, CustomEditText etDesc, CustomEditText etReason, CustomEditText etRemark, CustomEditText etSelectReason, CustomEditText etTransactionId, ImageView imgBharatPayBill, TextInputLayout layAgentId, TextInputLayout layBillReason, TextInputLayout layDesc, TextInputLayout layRemark, TextInputLayout layTransactionId, LinearLayout linBaseLayout, LinearLayout linComplainOf, LinearLayout linReason, LinearLayout linSelectReason, RadioGroup radioGroup, RadioButton rbServices, RadioButton rbTransaction) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnRaiseQuery = btnRaiseQuery;
        this.btnSearch = btnSearch;
        this.etAgentId = etAgentId;
        this.etBillReason = etBillReason;
        this.etComplainOf = etComplainOf;
        this.etDesc = etDesc;
        this.etReason = etReason;
        this.etRemark = etRemark;
        this.etSelectReason = etSelectReason;
        this.etTransactionId = etTransactionId;
        this.imgBharatPayBill = imgBharatPayBill;
        this.layAgentId = layAgentId;
        this.layBillReason = layBillReason;
        this.layDesc = layDesc;
        this.layRemark = layRemark;
        this.layTransactionId = layTransactionId;
        this.linBaseLayout = linBaseLayout;
        this.linComplainOf = linComplainOf;
        this.linReason = linReason;
        this.linSelectReason = linSelectReason;
        this.radioGroup = radioGroup;
        this.rbServices = rbServices;
        this.rbTransaction = rbTransaction;
    }

    /**
     * Resolves the default binding component and delegates, so callers that never configured one
     * still get a working binding.
     */
    @NonNull
    public static FragmentNewComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All four inflate overloads end here or in the null-parent variant, keeping the layout
     * resource in one place per path.
     */
    @NonNull
    @Deprecated
    public static FragmentNewComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentNewComplainBinding>inflateInternal(inflater, R.layout.fragment_new_complain, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentNewComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_complain, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_new_complain instead of inflating a new one.
     */
    public static FragmentNewComplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewComplainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNewComplainBinding) bind(bindingComponent, view, R.layout.fragment_new_complain);
    }

    /**
     * Abstract so the implementation can register the model for change callbacks and schedule a
     * rebind in addition to storing it in mModel.
     */
    public abstract void setModel(@Nullable BillComplainModel model);

    @Nullable
    public BillComplainModel getModel() {
        return mModel;
    }
}
