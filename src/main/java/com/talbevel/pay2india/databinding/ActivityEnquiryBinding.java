/*
 * Gives the enquiry form typed access to its text fields, a button and a nested toolbar binding,
 * plus a WalletModel variable. The subclass resolves the views and implements setWalletModel. The
 * static inflate and bind methods are the entry points, and all of them end in ViewDataBinding
 * with R.layout.activity_enquiry. The toolbar binding is registered as a child during
 * construction, so work on this binding can reach it.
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
import com.talbevel.pay2india.viewmodel.WalletModel;

/**
 * Binding for R.layout.activity_enquiry; it exposes btnRecharge, etCity, etMobile, etName,
 * etPincode, etRemark, etShopName, etState, included.
 */
public abstract class ActivityEnquiryBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnRecharge;
    @NonNull
    public final CustomEditText etCity;
    @NonNull
    public final CustomEditText etMobile;
    @NonNull
    public final CustomEditText etName;
    @NonNull
    public final CustomEditText etPincode;
    @NonNull
    public final CustomEditText etRemark;
    @NonNull
    public final CustomEditText etShopName;
    @NonNull
    public final CustomEditText etState;
    /**
     * Nested binding for the included toolbar layout, not a view; its views are reached through
     * its own fields.
     */
    @NonNull
    public final ToolbarLayoutBinding included;

    /**
     * Stays null until setWalletModel runs; getWalletModel returns it unchanged.
     */
    @Bindable
    protected WalletModel mWalletModel;

    /**
     * The views arrive already cast, in a fixed order; swapping two CustomEditText arguments would
     * still compile but would assign the wrong views to the fields.
     */
    protected ActivityEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnRecharge,
        CustomEditText etCity,
        CustomEditText etMobile,
        CustomEditText etName,
        CustomEditText etPincode,
        CustomEditText etRemark,
        CustomEditText etShopName,
        CustomEditText etState,
        ToolbarLayoutBinding included) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.etCity = etCity;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etPincode = etPincode;
        this.etRemark = etRemark;
        this.etShopName = etShopName;
        this.etState = etState;
        this.included = included;
        // Runs after the field is assigned, so the registered child is the real toolbar binding
        // and not null.
        setContainedBinding(this.included);
    }

    /**
     * Abstract so the subclass controls how storing the model interacts with rebinds.
     */
    public abstract void setWalletModel(@Nullable WalletModel walletModel);

    @Nullable
    public WalletModel getWalletModel() {
        return mWalletModel;
    }

    @NonNull
    public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityEnquiryBinding>inflateInternal(inflater, R.layout.activity_enquiry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityEnquiryBinding>inflateInternal(inflater, R.layout.activity_enquiry, null, false, component);
    }

    /**
     * For a view already inflated from activity_enquiry; delegates with the default component.
     */
    public static ActivityEnquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEnquiryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the library resolve the binding, and the cast relies on the view
        // coming from this layout.
        return (ActivityEnquiryBinding)bind(component, view, R.layout.activity_enquiry);
    }
}
