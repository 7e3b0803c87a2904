/*
 * Declares the views of the express money-transfer layout as final fields, including the nested
 * toolbar binding, plus a bindable SignInModel that subclasses set through setSignIn. Every
 * inflate and bind helper resolves to R.layout.activity_express_dmt_money_transfer through
 * ViewDataBinding; forms without a component pass DataBindingUtil's default one.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.SignInModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityExpressDmtMoneyTransferBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnProcess;

    @NonNull
    public final CustomEditText etMobile;

    @NonNull
    public final ToolbarLayoutBinding included;

    @NonNull
    public final LinearLayout linBaseLayout;

    @NonNull
    public final LinearLayout prizeDetailBottom;

    @NonNull
    public final CustomTextView txtName;

    /**
     * Null until setSignIn stores a model; getSignIn returns it as is.
     */
    @Bindable
    protected SignInModel mSignIn;

    /**
     * Views arrive already resolved; _localFieldCount sizes the base class's table of observed
     * fields.
     */
    protected ActivityExpressDmtMoneyTransferBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnProcess, CustomEditText etMobile,
        ToolbarLayoutBinding included, LinearLayout linBaseLayout, LinearLayout prizeDetailBottom,
        CustomTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProcess = btnProcess;
        this.etMobile = etMobile;
        this.included = included;
        // Registers the toolbar binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.prizeDetailBottom = prizeDetailBottom;
        this.txtName = txtName;
    }

    public abstract void setSignIn(@Nullable SignInModel signIn);

    @Nullable
    public SignInModel getSignIn() {
        return mSignIn;
    }

    /**
     * With attachToRoot true the new view is added to root; root may be null.
     */
    @NonNull
    public static ActivityExpressDmtMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExpressDmtMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated forms accept the component as a plain Object.
        return ViewDataBinding.<ActivityExpressDmtMoneyTransferBinding>inflateInternal(inflater, R.layout.activity_express_dmt_money_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExpressDmtMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExpressDmtMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityExpressDmtMoneyTransferBinding>inflateInternal(inflater, R.layout.activity_express_dmt_money_transfer, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityExpressDmtMoneyTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpressDmtMoneyTransferBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks up the binding class by layout id; the result is cast to this type.
        return (ActivityExpressDmtMoneyTransferBinding)bind(component, view, R.layout.activity_express_dmt_money_transfer);
    }
}
