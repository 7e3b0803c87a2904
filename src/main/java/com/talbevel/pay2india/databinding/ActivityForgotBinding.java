/*
 * Declares the typed view handles and the signIn variable for a layout with a toolbar include, a
 * mobile field, a button and a text view, and leaves the variable's setter to the implementation
 * class. The constructor receives views that the subclass has already located and registers the
 * toolbar as a contained binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_forgot, and each bind overload wraps a view that is already inflated. The
 * shorter forms supply DataBindingUtil's default component.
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
 * Binding for R.layout.activity_forgot; it exposes btnForgot, etMobile, included,
 * txtForgotPassword.
 */
public abstract class ActivityForgotBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnForgot;
    @NonNull
    public final CustomEditText etMobile;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final CustomTextView txtForgotPassword;

    /**
     * Holds whatever setSignIn last stored, and is null until it is called.
     */
    @Bindable
    protected SignInModel mSignIn;

    protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnForgot,
        CustomEditText etMobile,
        ToolbarLayoutBinding included,
        CustomTextView txtForgotPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgot = btnForgot;
        this.etMobile = etMobile;
        this.included = included;
        // Links the toolbar binding as a child of this one; it has to come after the assignment
        // above because it reads this.included.
        setContainedBinding(this.included);
        this.txtForgotPassword = txtForgotPassword;
    }

    /**
     * The subclass decides what storing the value involves, for example whether it also schedules
     * a rebind.
     */
    public abstract void setSignIn(@Nullable SignInModel signIn);

    @Nullable
    public SignInModel getSignIn() {
        return mSignIn;
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's current default component, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the inflater uses the root only for the new
        // view's layout parameters.
        return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the returned root view is not attached to any hierarchy.
        return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, null, false, component);
    }

    public static ActivityForgotBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgotBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view inflated from R.layout.activity_forgot; the result is cast to this type.
        return (ActivityForgotBinding)bind(component, view, R.layout.activity_forgot);
    }
}
