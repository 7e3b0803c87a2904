/*
 * Abstract binding for the LPG gas layout. It exposes typed references to the submit button, the
 * board, state, district and distributor text views, the LinearLayouts that wrap them, and the
 * included toolbar binding. The generated subclass fills these fields from its slot array and
 * supplies the wallet model setter. The static factories inflate activity_lpg_gas or bind an
 * existing view and return that subclass.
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

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletModel;

/**
 * Binding for R.layout.activity_lpg_gas; it exposes btnSubmit, edtBoard, etDistributor,
 * etDistrict, etState, included, linDistributor, linDistrict, linMain, linState.
 */
public abstract class ActivityLpgGasBinding extends ViewDataBinding {

    /**
     * These fields are final and set once in the constructor, so the view references cannot be
     * swapped after binding.
     */
    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final CustomTextView edtBoard;
    @NonNull
    public final CustomTextView etDistributor;
    @NonNull
    public final CustomTextView etDistrict;
    @NonNull
    public final CustomTextView etState;
    /**
     * Binding of the included toolbar layout, not a plain view; it is registered as contained in
     * the constructor.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linDistributor;
    @NonNull
    public final LinearLayout linDistrict;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linState;

    /**
     * Only setWalletModel writes this field; getWalletModel reads it back, and it is null until a
     * model is set.
     */
    @Bindable
    protected WalletModel mWalletModel;

    /**
     * The subclass passes views already cast from its slot array, in the parameter order given
     * here; _localFieldCount sizes the observed-field table in ViewDataBinding.
     */
    protected ActivityLpgGasBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSubmit,
        CustomTextView edtBoard,
        CustomTextView etDistributor,
        CustomTextView etDistrict,
        CustomTextView etState,
        ToolbarLayoutBinding included,
        LinearLayout linDistributor,
        LinearLayout linDistrict,
        LinearLayout linMain,
        LinearLayout linState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtBoard = edtBoard;
        this.etDistributor = etDistributor;
        this.etDistrict = etDistrict;
        this.etState = etState;
        this.included = included;
        // Marks the toolbar binding as contained in this one, so its rebind requests take this
        // parent into account.
        setContainedBinding(this.included);
        this.linDistributor = linDistributor;
        this.linDistrict = linDistrict;
        this.linMain = linMain;
        this.linState = linState;
    }

    /**
     * Implemented by the generated subclass, which decides whether setting the model marks
     * anything dirty.
     */
    public abstract void setWalletModel(@Nullable WalletModel walletModel);

    @Nullable
    public WalletModel getWalletModel() {
        return mWalletModel;
    }

    @NonNull
    public static ActivityLpgGasBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument version with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLpgGasBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_lpg_gas under root, attaching to it only when attachToRoot is true,
        // and returns the binding cast to this type.
        return ViewDataBinding.<ActivityLpgGasBinding>inflateInternal(inflater, R.layout.activity_lpg_gas, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLpgGasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLpgGasBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the view is inflated detached, without container layout params.
        return ViewDataBinding.<ActivityLpgGasBinding>inflateInternal(inflater, R.layout.activity_lpg_gas, null, false, component);
    }

    public static ActivityLpgGasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLpgGasBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view; the cast holds only for a view from activity_lpg_gas.
        return (ActivityLpgGasBinding)bind(component, view, R.layout.activity_lpg_gas);
    }
}
