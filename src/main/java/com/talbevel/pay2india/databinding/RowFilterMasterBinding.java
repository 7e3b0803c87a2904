/*
 * Declares the typed view holder for the row_filter_master layout, exposing its one text view,
 * txtFilter, and a MasterData variable. The static inflate and bind helpers go through
 * ViewDataBinding with that layout id and return the result as this type. Assigning and showing
 * the MasterData is left to the subclass through setMasterData.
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

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.model.MasterData;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowFilterMasterBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView txtFilter;
    @Bindable
    protected MasterData mMasterData;

    protected RowFilterMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView txtFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFilter = txtFilter;
    }

    @Nullable
    public MasterData getMasterData() {
        return mMasterData;
    }

    public abstract void setMasterData(@Nullable MasterData mMasterData);

    @NonNull
    public static RowFilterMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFilterMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_master, root, attachToRoot, component);
    }

    @NonNull
    public static RowFilterMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFilterMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_master, null, false, component);
    }

    public static RowFilterMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFilterMasterBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from row_filter_master and casts the binding found or created
        // for it to this type.
        return (RowFilterMasterBinding)bind(component, view, R.layout.row_filter_master);
    }
}
