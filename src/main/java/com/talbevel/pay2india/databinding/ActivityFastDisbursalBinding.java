/*
 * Exposes the views of the fast disbursal layout as final fields, with the toolbar as a nested
 * binding and a bindable SignInModel whose setter subclasses supply. The inflate and bind helpers
 * all use R.layout.activity_fast_disbursal; those without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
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

public abstract class ActivityFastDisbursalBinding extends ViewDataBinding {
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
     * Holds whatever setSignIn last stored, null before that.
     */
    @Bindable
    protected SignInModel mSignIn;

    /**
     * Every view is assigned once here; the final fields never change afterwards.
     */
    protected ActivityFastDisbursalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomButton btnProcess, CustomEditText etMobile,
        ToolbarLayoutBinding included, LinearLayout linBaseLayout, LinearLayout prizeDetailBottom,
        CustomTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProcess = btnProcess;
        this.etMobile = etMobile;
        this.included = included;
        // Must follow the assignment, since it registers the field just set as a child binding.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.prizeDetailBottom = prizeDetailBottom;
        this.txtName = txtName;
    }

    /**
     * Implemented by the subclass, which stores the value in mSignIn.
     */
    public abstract void setSignIn(@Nullable SignInModel signIn);

    @Nullable
    public SignInModel getSignIn() {
        return mSignIn;
    }

    @NonNull
    public static ActivityFastDisbursalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFastDisbursalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFastDisbursalBinding>inflateInternal(inflater, R.layout.activity_fast_disbursal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFastDisbursalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFastDisbursalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFastDisbursalBinding>inflateInternal(inflater, R.layout.activity_fast_disbursal, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating one.
     */
    public static ActivityFastDisbursalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFastDisbursalBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen by layout id in the base bind, and the result is cast to
        // this type.
        return (ActivityFastDisbursalBinding)bind(component, view, R.layout.activity_fast_disbursal);
    }
}
