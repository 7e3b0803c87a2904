/*
 * Declares typed fields for the wallet balance transfer screen and the static factories for the
 * activity_trans_balance_transfer layout. The fields cover a submit button, an add-bank text view,
 * an amount input, two radio groups with four radio buttons, the toolbar binding and the root
 * layout. The constructor stores the views a subclass has located and registers the toolbar as a
 * contained binding. A subclass supplies the model setter, and the inflate and bind overloads
 * default the binding component through DataBindingUtil.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.transwallet.TransBalanceTransferModel;

public abstract class ActivityTransBalanceTransferBinding extends ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomTextView btnAddBank;
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnSubmit;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etAmount;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linBaseLayout;
    @NonNull
    public final RadioGroup rGPaymentMode;
    @NonNull
    public final RadioButton radioBank;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioImps;
    @NonNull
    public final RadioButton radioMainWallet;
    @NonNull
    public final RadioButton radioNeft;
    /**
     * Holds the transfer model that the subclass setter stores. getModel returns null until one is
     * set.
     */
    @Bindable
    protected TransBalanceTransferModel mModel;

    protected ActivityTransBalanceTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomTextView btnAddBank
        , com.example.user.customwidgets.CustomButton btnSubmit
        , com.example.user.customwidgets.CustomEditText etAmount
        , ToolbarLayoutBinding included
        , LinearLayout linBaseLayout
        , RadioGroup rGPaymentMode
        , RadioButton radioBank
        , RadioGroup radioGroup
        , RadioButton radioImps
        , RadioButton radioMainWallet
        , RadioButton radioNeft
    ) {
        // The local field count passes through to the parent unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddBank = btnAddBank;
        this.btnSubmit = btnSubmit;
        this.etAmount = etAmount;
        this.included = included;
        // The contained toolbar binding is linked to this binding's rebinds.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.rGPaymentMode = rGPaymentMode;
        this.radioBank = radioBank;
        this.radioGroup = radioGroup;
        this.radioImps = radioImps;
        this.radioMainWallet = radioMainWallet;
        this.radioNeft = radioNeft;
    }
    /**
     * Subclasses decide what storing the model does.
     */
    public abstract void setModel(@Nullable TransBalanceTransferModel Model);
    @Nullable
    public TransBalanceTransferModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityTransBalanceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransBalanceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransBalanceTransferBinding>inflateInternal(inflater, R.layout.activity_trans_balance_transfer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransBalanceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is not attached to
        // any view group.
        return ViewDataBinding.<ActivityTransBalanceTransferBinding>inflateInternal(inflater, R.layout.activity_trans_balance_transfer, null, false, component);
    }
    /**
     * The view must be the root of an activity_trans_balance_transfer layout.
     */
    public static ActivityTransBalanceTransferBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransBalanceTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to the shared bind routine. The cast holds only for a view from
        // this layout.
        return (ActivityTransBalanceTransferBinding)bind(component, view, R.layout.activity_trans_balance_transfer);
    }
}
