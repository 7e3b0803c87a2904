/*
 * Declares the binding for a detail row that holds only a RecyclerView and a bindable FillDetail,
 * and leaves the setter abstract. The static inflate overloads create the row from
 * row_basic_detail, and bind wraps a view already inflated from it. The overloads that take no
 * component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.FillDetail;

public abstract class RowBasicDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Returned by getFillDetail exactly as the subclass's setter stored it; it is null until a
     * model is set.
     */
    @Bindable
    protected FillDetail mFillDetail;

    protected RowBasicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        // The field count sizes the observable slots; the concrete row passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFillDetail(@Nullable FillDetail fillDetail);

    @Nullable
    public FillDetail getFillDetail() {
        return mFillDetail;
    }

    @NonNull
    public static RowBasicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBasicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new row is added to root, or whether root only lends it
        // layout parameters.
        return ViewDataBinding.<RowBasicDetailBinding>inflateInternal(inflater, R.layout.row_basic_detail, root, attachToRoot, component);
    }

    @NonNull
    public static RowBasicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBasicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached.
        return ViewDataBinding.<RowBasicDetailBinding>inflateInternal(inflater, R.layout.row_basic_detail, null, false, component);
    }

    public static RowBasicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBasicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowBasicDetailBinding) bind(component, view, R.layout.row_basic_detail);
    }
}
