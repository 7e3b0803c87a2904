/*
 * Gives typed access to the activity_otp layout, together with the OtpModel variable the layout
 * reads. The fields cover the submit button, the OTP edit text, the status text view and the
 * binding of the included toolbar layout. They are final and set once by the subclass constructor.
 * setOtp is left to the subclass, which also refreshes the views, while getOtp just returns the
 * stored model. Inflate and bind overloads without a component use the default one and fall
 * through to those that pass the activity_otp layout id to the library.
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
import com.talbevel.pay2india.viewmodel.OtpModel;

/**
 * Binding for R.layout.activity_otp; it exposes btnSubmit, etOtp, included, otpwaitmsg.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final CustomEditText etOtp;
    /**
     * This is the binding of the toolbar layout included here, not a plain view.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final CustomTextView otpwaitmsg;

    /**
     * The current model; it is null until setOtp is called, and the subclass reads it on every
     * binding pass.
     */
    @Bindable
    protected OtpModel mOtp;

    /**
     * The subclass passes each view already cast from its slot array, so these references never
     * change afterwards.
     */
    protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSubmit,
        CustomEditText etOtp,
        ToolbarLayoutBinding included,
        CustomTextView otpwaitmsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etOtp = etOtp;
        this.included = included;
        // Registers the toolbar as a contained binding, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.included);
        this.otpwaitmsg = otpwaitmsg;
    }

    /**
     * Implementations must store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setOtp(@Nullable OtpModel otp);

    @Nullable
    public OtpModel getOtp() {
        // Returns the model as last set, or null before any setOtp.
        return mOtp;
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent and left unattached.
        return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
    }

    public static ActivityOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtpBinding bind(@NonNull View view,
        @Nullable Object component) {
        // For a view already inflated from activity_otp.
        return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
    }
}
