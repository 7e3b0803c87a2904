/*
 * Declares the binding for the retailer services layout. It exposes a select-all CustomCheckBox, a
 * submit CustomButton and a RecyclerView, plus a bindable AddRetailerModel. A subclass passes the
 * three views into the protected constructor, which stores each one in a final field. The static
 * inflate and bind overloads create or find the binding for fragment_retailer_services, and the
 * shorter ones delegate to the longer ones with the default DataBindingComponent.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel;

public abstract class FragmentRetailerServicesBinding extends ViewDataBinding {

    /**
     * The field name is just all; it holds the CustomCheckBox view with that id.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomCheckBox all;

    @NonNull
    public final com.example.user.customwidgets.CustomButton btnSubmit;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This is the same model type used by the retailer basic-detail binding, exposed here through
     * getModel.
     */
    @Bindable
    protected AddRetailerModel mModel;

    protected FragmentRetailerServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomCheckBox all
        , com.example.user.customwidgets.CustomButton btnSubmit
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The view arguments are stored in declaration order, but the subclass decides which
        // mapped slot supplies each one.
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.btnSubmit = btnSubmit;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass implements this setter and writes the value into mModel.
     */
    public abstract void setModel(@Nullable AddRetailerModel Model);

    @Nullable
    public AddRetailerModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRetailerServicesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent view and the default component, the result is an unattached view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRetailerServicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRetailerServicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes fragment_retailer_services is bound by this class.
        return (FragmentRetailerServicesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retailer_services, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRetailerServicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the view is returned without being added to
        // any parent.
        return (FragmentRetailerServicesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retailer_services, null, false, component);
    }
    public static FragmentRetailerServicesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRetailerServicesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of fragment_retailer_services for the cast to hold.
        return (FragmentRetailerServicesBinding)bind(component, view, R.layout.fragment_retailer_services);
    }

}
