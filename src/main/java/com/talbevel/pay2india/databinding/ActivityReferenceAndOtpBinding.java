/*
 * Declares the reference and OTP screen's binding: two buttons, two edit texts, the toolbar's
 * included binding and a bindable SuratMoneyModel. The concrete subclass passes the views into the
 * constructor, which stores them and makes this binding the toolbar binding's container. Static
 * inflate and bind overloads hand R.layout.activity_reference_and_otp to the library, using the
 * default component when none is given.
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
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;

/**
 * Binding for R.layout.activity_reference_and_otp; it exposes btnProcced, btnTopUp, etAmount,
 * etNumber, included.
 */
public abstract class ActivityReferenceAndOtpBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnProcced;
    @NonNull
    public final CustomButton btnTopUp;
    @NonNull
    public final CustomEditText etAmount;
    @NonNull
    public final CustomEditText etNumber;
    @NonNull
    public final ToolbarLayoutBinding included;

    /**
     * The concrete binding reads this in each pass and in its two text listeners; it is null until
     * setModel is called.
     */
    @Bindable
    protected SuratMoneyModel mModel;

    protected ActivityReferenceAndOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnProcced,
        CustomButton btnTopUp,
        CustomEditText etAmount,
        CustomEditText etNumber,
        ToolbarLayoutBinding included) {
        // The base constructor runs first; the fields are then assigned before setContainedBinding
        // reads included.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProcced = btnProcced;
        this.btnTopUp = btnTopUp;
        this.etAmount = etAmount;
        this.etNumber = etNumber;
        this.included = included;
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.included);
    }

    /**
     * Implemented by ActivityReferenceAndOtpBindingImpl, which also observes the model and
     * schedules a rebind.
     */
    public abstract void setModel(@Nullable SuratMoneyModel model);

    @Nullable
    public SuratMoneyModel getModel() {
        // Returns whatever setModel last stored, possibly null.
        return mModel;
    }

    @NonNull
    public static ActivityReferenceAndOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReferenceAndOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReferenceAndOtpBinding>inflateInternal(inflater, R.layout.activity_reference_and_otp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferenceAndOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReferenceAndOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false leaves the inflated tree unattached.
        return ViewDataBinding.<ActivityReferenceAndOtpBinding>inflateInternal(inflater, R.layout.activity_reference_and_otp, null, false, component);
    }

    public static ActivityReferenceAndOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReferenceAndOtpBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view of this layout and casts the result.
        return (ActivityReferenceAndOtpBinding)bind(component, view, R.layout.activity_reference_and_otp);
    }
}
