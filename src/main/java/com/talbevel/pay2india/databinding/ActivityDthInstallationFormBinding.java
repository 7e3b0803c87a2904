/*
 * Gives typed access to the installation form layout: two buttons, seven edit fields, the included
 * toolbar binding and a container layout, plus the DTHFormViewModel the form is bound to. The
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one. Those ask ViewDataBinding to inflate or wrap
 * activity_dth_installation_form. The view-model setter is abstract; the subclass stores the model
 * in mDTHFormViewModel, which the getter returns unchanged.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.user.customwidgets.CustomEditText;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.DTHFormViewModel;

/**
 * Binding for R.layout.activity_dth_installation_form; it exposes btnCancel, btnSubmit, etAddress,
 * etCity, etEmail, etMobile, etName, etPincode, etState, included, linState.
 */
public abstract class ActivityDthInstallationFormBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CustomEditText etAddress;
    @NonNull
    public final CustomEditText etCity;
    @NonNull
    public final CustomEditText etEmail;
    @NonNull
    public final CustomEditText etMobile;
    @NonNull
    public final CustomEditText etName;
    @NonNull
    public final CustomEditText etPincode;
    @NonNull
    public final CustomEditText etState;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linState;

    /**
     * Current form model; while it is null, edits in the fields are not written anywhere.
     */
    @Bindable
    protected DTHFormViewModel mDTHFormViewModel;

    /**
     * Takes the views in the order the subclass passes them and stores each one as a final
     * reference for the life of the binding.
     */
    protected ActivityDthInstallationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel,
        Button btnSubmit,
        CustomEditText etAddress,
        CustomEditText etCity,
        CustomEditText etEmail,
        CustomEditText etMobile,
        CustomEditText etName,
        CustomEditText etPincode,
        CustomEditText etState,
        ToolbarLayoutBinding included,
        LinearLayout linState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etPincode = etPincode;
        this.etState = etState;
        this.included = included;
        // Registers the toolbar binding as contained in this one, so the outer binding drives its
        // rebinding.
        setContainedBinding(this.included);
        this.linState = linState;
    }

    public abstract void setDTHFormViewModel(@Nullable DTHFormViewModel dTHFormViewModel);

    @Nullable
    public DTHFormViewModel getDTHFormViewModel() {
        return mDTHFormViewModel;
    }

    @NonNull
    public static ActivityDthInstallationFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDthInstallationFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDthInstallationFormBinding>inflateInternal(inflater, R.layout.activity_dth_installation_form, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDthInstallationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDthInstallationFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<ActivityDthInstallationFormBinding>inflateInternal(inflater, R.layout.activity_dth_installation_form, null, false, component);
    }

    public static ActivityDthInstallationFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDthInstallationFormBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from this layout; the cast relies on that.
        return (ActivityDthInstallationFormBinding)bind(component, view, R.layout.activity_dth_installation_form);
    }
}
