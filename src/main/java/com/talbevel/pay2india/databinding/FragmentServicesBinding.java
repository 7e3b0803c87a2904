/*
 * Declares the binding for the services list layout. Its only view handle is a RecyclerView, and
 * it carries a bindable ServicesListModel. A subclass passes the RecyclerView through the
 * protected constructor. The static inflate and bind overloads create or find the binding for
 * fragment_services, with the shorter ones filling in the default DataBindingComponent.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.services.ServicesListModel;

public abstract class FragmentServicesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This field is exposed through getServicesListModel, and only the subclass setter writes it.
     */
    @Bindable
    protected ServicesListModel mServicesListModel;

    protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is stored once, and callers use it to attach an adapter or layout manager.
        this.recyclerView = recyclerView;
    }

    public abstract void setServicesListModel(@Nullable ServicesListModel Model);

    @Nullable
    public ServicesListModel getServicesListModel() {
        // Returns null until the subclass setter has stored a model.
        return mServicesListModel;
    }

    @NonNull
    public static FragmentServicesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentServicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentServicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes fragment_services is bound by this class.
        return (FragmentServicesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentServicesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back unattached.
        return (FragmentServicesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services, null, false, component);
    }
    public static FragmentServicesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServicesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of fragment_services.
        return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
    }

}
