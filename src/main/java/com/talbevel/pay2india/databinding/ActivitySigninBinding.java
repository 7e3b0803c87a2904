/*
 * Typed handle for the sign-in layout: it holds the sign-in button, the email and password fields,
 * two text views and a SignInModel variable. The view fields are final and fixed in the
 * constructor. mSignIn is protected so the concrete subclass can store a model through setSignIn,
 * and getSignIn reads it back. The inflate overloads resolve through
 * ViewDataBinding.inflateInternal with R.layout.activity_signin, and the bind overloads through
 * the keyed bind lookup. Both use the default component when none is passed.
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
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.SignInModel;

/**
 * Binding for R.layout.activity_signin; it exposes btnSignIn, etEmail, etPassword, txtEnquiry,
 * txtForgotPassword.
 */
public abstract class ActivitySigninBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnSignIn;
    @NonNull
    public final CustomEditText etEmail;
    @NonNull
    public final CustomEditText etPassword;
    @NonNull
    public final CustomTextView txtEnquiry;
    @NonNull
    public final CustomTextView txtForgotPassword;

    @Bindable
    protected SignInModel mSignIn;

    /**
     * The five views arrive already cast by the subclass from their mapped slots, in the order
     * declared here.
     */
    protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSignIn,
        CustomEditText etEmail,
        CustomEditText etPassword,
        CustomTextView txtEnquiry,
        CustomTextView txtForgotPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.txtEnquiry = txtEnquiry;
        this.txtForgotPassword = txtForgotPassword;
    }

    /**
     * Implemented by the concrete binding, which decides whether setting the model affects the
     * screen.
     */
    public abstract void setSignIn(@Nullable SignInModel signIn);

    /**
     * Returns the last model stored, or null if none has been set.
     */
    @Nullable
    public SignInModel getSignIn() {
        return mSignIn;
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed Object and forwarded unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
    }

    /**
     * The view must come from activity_signin, since the lookup is keyed by that layout id.
     */
    public static ActivitySigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySigninBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
    }
}
