/*
 * Declares the binding for a beneficiary list row: five CustomTextView handles, a delete ImageView
 * and a bindable BeneficiaryListModel whose setter a concrete subclass supplies. Rows are created
 * by inflating row_beneficiary_item through the static inflate overloads, or taken from an already
 * inflated view with bind. Each overload that takes no component forwards DataBindingUtil's
 * default component to the full form.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.BeneficiaryListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowBeneficiaryItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnOtpVerified;
    @NonNull
    public final CustomTextView btnVerified;
    @NonNull
    public final CustomTextView customTextView;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final CustomTextView payNow;
    @NonNull
    public final CustomTextView txtAccountType;
    /**
     * Holds the model last stored by the subclass setter; getBeneficiary returns it unchanged, and
     * it is null before any model is set.
     */
    @Bindable
    protected BeneficiaryListModel mBeneficiary;

    protected RowBeneficiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView btnOtpVerified, CustomTextView btnVerified, CustomTextView customTextView,
            ImageView imgDelete, CustomTextView payNow, CustomTextView txtAccountType) {
        // Hands the observable slot count to ViewDataBinding before the view handles are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOtpVerified = btnOtpVerified;
        this.btnVerified = btnVerified;
        this.customTextView = customTextView;
        this.imgDelete = imgDelete;
        this.payNow = payNow;
        this.txtAccountType = txtAccountType;
    }

    public abstract void setBeneficiary(@Nullable BeneficiaryListModel beneficiary);

    @Nullable
    public BeneficiaryListModel getBeneficiary() {
        return mBeneficiary;
    }

    @NonNull
    public static RowBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates row_beneficiary_item and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<RowBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_beneficiary_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the root view to a container itself.
        return ViewDataBinding.<RowBeneficiaryItemBinding>inflateInternal(inflater, R.layout.row_beneficiary_item, null, false, component);
    }

    public static RowBeneficiaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBeneficiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from row_beneficiary_item,
        // and casts it to this type.
        return (RowBeneficiaryItemBinding) bind(component, view, R.layout.row_beneficiary_item);
    }
}
