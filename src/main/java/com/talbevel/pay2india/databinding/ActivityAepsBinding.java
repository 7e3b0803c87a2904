/*
 * Declares the typed fields for the AEPS screen's three buttons and its toolbar, plus the static
 * factories that create the binding. Each inflate overload ends in inflateInternal with
 * R.layout.activity_aeps, and each bind overload wraps an already inflated view, using the default
 * DataBindingUtil component when none is given. A subclass supplies setWalletModel, which must
 * store the model in mWalletModel for getWalletModel to return it.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.user.customwidgets.CustomButton;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletModel;

/**
 * Binding for R.layout.activity_aeps; it exposes btnBalanceEnquiry, btnTransactionHistory,
 * btnWithdrawal, included.
 */
public abstract class ActivityAepsBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnBalanceEnquiry;
    @NonNull
    public final CustomButton btnTransactionHistory;
    @NonNull
    public final CustomButton btnWithdrawal;
    @NonNull
    public final ToolbarLayoutBinding included;

    @Bindable
    protected WalletModel mWalletModel;

    protected ActivityAepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnBalanceEnquiry,
        CustomButton btnTransactionHistory,
        CustomButton btnWithdrawal,
        ToolbarLayoutBinding included) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBalanceEnquiry = btnBalanceEnquiry;
        this.btnTransactionHistory = btnTransactionHistory;
        this.btnWithdrawal = btnWithdrawal;
        this.included = included;
        // Registers the toolbar binding as contained in this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.included);
    }

    public abstract void setWalletModel(@Nullable WalletModel walletModel);

    @Nullable
    public WalletModel getWalletModel() {
        return mWalletModel;
    }

    @NonNull
    public static ActivityAepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The deprecated overload below takes an explicit component; this one uses the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAepsBinding>inflateInternal(inflater, R.layout.activity_aeps, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAepsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the root is returned detached.
        return ViewDataBinding.<ActivityAepsBinding>inflateInternal(inflater, R.layout.activity_aeps, null, false, component);
    }

    public static ActivityAepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAepsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects view to be the root of an activity_aeps layout.
        return (ActivityAepsBinding)bind(component, view, R.layout.activity_aeps);
    }
}
