/*
 * Gives typed access to the views of the activity_credit_card_payment layout: the process button,
 * a CustomEditText, the toolbar include's own binding, two LinearLayouts and a CustomTextView,
 * plus a bindable SignInModel whose setter the concrete subclass supplies. The static inflate and
 * bind methods pass that layout resource to ViewDataBinding, which creates the concrete binding
 * and returns it as this type. Overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class ActivityCreditCardPaymentBinding extends ViewDataBinding {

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
     * Holds whatever setSignIn last stored and may be null; getSignIn returns it unchanged.
     */
    @Bindable
    protected SignInModel mSignIn;

    protected ActivityCreditCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnProcess, CustomEditText etMobile, ToolbarLayoutBinding included,
        LinearLayout linBaseLayout, LinearLayout prizeDetailBottom, CustomTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProcess = btnProcess;
        this.etMobile = etMobile;
        this.included = included;
        // Registers the toolbar binding as a child, so a rebind that it requests goes through this
        // binding.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.prizeDetailBottom = prizeDetailBottom;
        this.txtName = txtName;
    }

    /**
     * The concrete class decides what storing the model involves, such as tracking it or marking
     * bindings dirty.
     */
    public abstract void setSignIn(@Nullable SignInModel signIn);

    @Nullable
    public SignInModel getSignIn() {
        return mSignIn;
    }

    @NonNull
    public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters and the tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing an explicit component lets binding adapters come from that component instead of
        // the default one.
        return ViewDataBinding.<ActivityCreditCardPaymentBinding>inflateInternal(inflater, R.layout.activity_credit_card_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, and the overload below passes null and false for it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCreditCardPaymentBinding>inflateInternal(inflater, R.layout.activity_credit_card_payment, null, false, component);
    }

    public static ActivityCreditCardPaymentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the cast below works only for a view from
        // activity_credit_card_payment.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreditCardPaymentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityCreditCardPaymentBinding)bind(component, view, R.layout.activity_credit_card_payment);
    }
}
