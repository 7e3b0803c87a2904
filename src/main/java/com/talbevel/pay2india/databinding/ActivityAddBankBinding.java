/*
 * Holds typed references to the add-bank layout's two buttons, six text fields, attach image,
 * recycler list, root layout and nested toolbar binding, plus a bindable BankModel. Every static
 * inflate and bind factory resolves to the activity_add_bank layout and casts the base class's
 * result to this type. A subclass fills the fields through the protected constructor and supplies
 * setModel, so callers inflate or bind first and then set the model.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.transwallet.BankModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;

public abstract class ActivityAddBankBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnCancel;
    @NonNull
    public final CustomButton btnSubmit;
    @NonNull
    public final CustomEditText etAccountHolder;
    @NonNull
    public final CustomEditText etAccountNo;
    @NonNull
    public final CustomEditText etAddress;
    @NonNull
    public final CustomEditText etBankName;
    @NonNull
    public final CustomEditText etBranchName;
    @NonNull
    public final CustomEditText etIfscCode;
    @NonNull
    public final ImageView imgAttach;
    /**
     * The binding object of the included toolbar layout rather than a View; the toolbar's views
     * are reached through its fields.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linBaseLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Only a subclass's setModel writes this field, and getModel returns it unchanged, so it is
     * null until a model is set.
     */
    @Bindable
    protected BankModel mModel;

    protected ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton btnCancel, CustomButton btnSubmit, CustomEditText etAccountHolder,
            CustomEditText etAccountNo, CustomEditText etAddress, CustomEditText etBankName,
            CustomEditText etBranchName, CustomEditText etIfscCode, ImageView imgAttach,
            ToolbarLayoutBinding included, LinearLayout linBaseLayout, RecyclerView recyclerView) {
        // The local field count, chosen by the subclass, sizes the base class's table of observed
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.etAccountHolder = etAccountHolder;
        this.etAccountNo = etAccountNo;
        this.etAddress = etAddress;
        this.etBankName = etBankName;
        this.etBranchName = etBranchName;
        this.etIfscCode = etIfscCode;
        this.imgAttach = imgAttach;
        this.included = included;
        // Marks the toolbar binding as contained, so its pending work is run from this binding's
        // rebind pass.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Left abstract so that the subclass decides whether setting the model marks anything dirty or
     * requests a rebind.
     */
    public abstract void setModel(@Nullable BankModel model);

    @Nullable
    public BankModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout params; the cast holds
        // because activity_add_bank's binding class is this type.
        return (ActivityAddBankBinding)inflateInternal(inflater, R.layout.activity_add_bank, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root has no container layout params until it is
        // added somewhere.
        return (ActivityAddBankBinding)inflateInternal(inflater, R.layout.activity_add_bank, null, false, component);
    }
    public static ActivityAddBankBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_add_bank layout for the binding lookup
        // to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind reuses a binding already stored on the view if there is one, or creates
        // one for this layout id.
        return (ActivityAddBankBinding)bind(component, view, R.layout.activity_add_bank);
    }
}
