/*
 * Declares the typed view handles and the walletModel variable for a layout with a toolbar include
 * and three text fields, and leaves the setter to the implementation class. The constructor stores
 * views that the subclass has already located, and it links the toolbar as a contained binding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_forgot_transaction_password, and each bind overload wraps a view that is
 * already inflated. The forms without a component argument fill in DataBindingUtil's default one.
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

import com.example.user.customwidgets.CustomEditText;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletModel;

/**
 * Binding for R.layout.activity_forgot_transaction_password; it exposes etOtp, included,
 * newPassword, retypePassword.
 */
public abstract class ActivityForgotTransactionPasswordBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText etOtp;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final CustomEditText newPassword;
    @NonNull
    public final CustomEditText retypePassword;

    /**
     * Holds the value that setWalletModel last stored, and is null before the first call.
     */
    @Bindable
    protected WalletModel mWalletModel;

    protected ActivityForgotTransactionPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditText etOtp,
        ToolbarLayoutBinding included,
        CustomEditText newPassword,
        CustomEditText retypePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOtp = etOtp;
        this.included = included;
        // Registers the toolbar binding as a child; it must follow the assignment because it reads
        // this.included.
        setContainedBinding(this.included);
        this.newPassword = newPassword;
        this.retypePassword = retypePassword;
    }

    /**
     * The subclass decides whether storing the model also triggers a rebind.
     */
    public abstract void setWalletModel(@Nullable WalletModel walletModel);

    @Nullable
    public WalletModel getWalletModel() {
        return mWalletModel;
    }

    @NonNull
    public static ActivityForgotTransactionPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotTransactionPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters; when it is
        // true, the inflated view is added to that root.
        return ViewDataBinding.<ActivityForgotTransactionPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_transaction_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotTransactionPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotTransactionPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and false, the returned root view stays detached.
        return ViewDataBinding.<ActivityForgotTransactionPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_transaction_password, null, false, component);
    }

    public static ActivityForgotTransactionPasswordBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgotTransactionPasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from R.layout.activity_forgot_transaction_password; the result is
        // cast to this type.
        return (ActivityForgotTransactionPasswordBinding)bind(component, view, R.layout.activity_forgot_transaction_password);
    }
}
