/*
 * Abstract binding for the existing-complaint layout: it keeps final references to the search
 * button, the transaction id edit text and the two radio buttons, plus a bindable
 * BillComplainModel field. setModel is left to the subclass, which registers the model for change
 * tracking and schedules a rebind, while getModel returns the stored field, which is null until a
 * model is set. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an inflated view. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel;

/**
 * Binding for R.layout.fragment_existing_complain; it exposes btnSearch, etTransactionId,
 * rbServices, rbTransaction.
 */
public abstract class FragmentExistingComplainBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnSearch;
    @NonNull
    public final CustomEditText etTransactionId;
    @NonNull
    public final RadioButton rbServices;
    @NonNull
    public final RadioButton rbTransaction;

    /**
     * The subclass's executeBindings and its inverse text listener both read this field, so assign
     * it through setModel rather than directly, or no rebind is scheduled.
     */
    @Bindable
    protected BillComplainModel mModel;

    /**
     * The subclass passes 1 as _localFieldCount, giving one observed slot for the model.
     */
    protected FragmentExistingComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnSearch,
        CustomEditText etTransactionId,
        RadioButton rbServices,
        RadioButton rbTransaction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.etTransactionId = etTransactionId;
        this.rbServices = rbServices;
        this.rbTransaction = rbTransaction;
    }

    public abstract void setModel(@Nullable BillComplainModel model);

    @Nullable
    public BillComplainModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentExistingComplainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExistingComplainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExistingComplainBinding>inflateInternal(inflater, R.layout.fragment_existing_complain, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExistingComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExistingComplainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentExistingComplainBinding>inflateInternal(inflater, R.layout.fragment_existing_complain, null, false, component);
    }

    public static FragmentExistingComplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExistingComplainBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentExistingComplainBinding)bind(component, view, R.layout.fragment_existing_complain);
    }
}
