/*
 * Declares the typed binding for the row_sub_master layout. It offers the delete image view as a
 * public field, a bindable MasterData value, and static helpers that either inflate that layout or
 * attach to an already inflated view. Each short overload supplies DataBindingUtil's default
 * component and delegates to the overload that takes a component, which hands the layout id to the
 * library.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.model.MasterData;

/**
 * Binding for R.layout.row_sub_master; it exposes imgDelete.
 */
public abstract class RowSubMasterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgDelete;

    /**
     * Written by setMasterData in the concrete class. getMasterData returns whatever was last set,
     * which may be null.
     */
    @Bindable
    protected MasterData mMasterData;

    protected RowSubMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        // imgDelete has no binding expression, so code that uses this binding reaches the view
        // through this field.
        this.imgDelete = imgDelete;
    }

    /**
     * The implementation stores the value and schedules a rebind; the views are not updated within
     * this call.
     */
    public abstract void setMasterData(@Nullable MasterData masterData);

    @Nullable
    public MasterData getMasterData() {
        return mMasterData;
    }

    @NonNull
    public static RowSubMasterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSubMasterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root. With false, root only supplies
        // layout parameters, and the view is returned detached.
        return ViewDataBinding.<RowSubMasterBinding>inflateInternal(inflater, R.layout.row_sub_master, root, attachToRoot, component);
    }

    @NonNull
    public static RowSubMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowSubMasterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the root view gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<RowSubMasterBinding>inflateInternal(inflater, R.layout.row_sub_master, null, false, component);
    }

    public static RowSubMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSubMasterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view is the root of a row_sub_master layout.
        return (RowSubMasterBinding)bind(component, view, R.layout.row_sub_master);
    }
}
