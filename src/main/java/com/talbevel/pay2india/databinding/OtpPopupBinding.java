/*
 * Gives typed access to an inflated otp_popup layout, exposing nothing but the root view. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind. When the caller passes no component, DataBindingUtil's
 * default component is filled in. The concrete object returned is chosen by the layout id, not
 * built here.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Binding for R.layout.otp_popup; it exposes only its root.
 */
public abstract class OtpPopupBinding extends ViewDataBinding {

    /**
     * The local field count goes to the base class unchanged; it sizes the slots that can hold
     * observed objects.
     */
    protected OtpPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OtpPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the component set globally through DataBindingUtil, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OtpPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout params; the new view is not added
        // to it.
        return ViewDataBinding.<OtpPopupBinding>inflateInternal(inflater, R.layout.otp_popup, root, attachToRoot, component);
    }

    @NonNull
    public static OtpPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OtpPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root stays detached and has no
        // parent layout params.
        return ViewDataBinding.<OtpPopupBinding>inflateInternal(inflater, R.layout.otp_popup, null, false, component);
    }

    public static OtpPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OtpPopupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view passed in must be the root of an otp_popup layout, since the lookup is keyed by
        // that id and the result is cast to this type.
        return (OtpPopupBinding)bind(component, view, R.layout.otp_popup);
    }
}
