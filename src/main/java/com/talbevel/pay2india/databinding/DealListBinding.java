/*
 * Declares the typed view holder for the deal list layout: one RecyclerView reference and a
 * DealModel slot that a concrete subclass fills through setDealModel. Every inflate and bind
 * overload ends in ViewDataBinding with the deal_list layout id and casts the result to this type,
 * the shorter overloads supplying the default binding component.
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
import com.talbevel.pay2india.viewmodel.DealModel;

@SuppressWarnings("unchecked")
public abstract class DealListBinding extends ViewDataBinding {

    /**
     * Model for the list, returned by getDealModel; it may be null.
     */
    @Bindable
    protected DealModel mDealModel;

    @NonNull
    public final RecyclerView listRecycler;

    /**
     * Keeps the list reference; _localFieldCount sizes the base class's table of observed objects.
     */
    protected DealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecycler = listRecycler;
    }

    /**
     * Each concrete binding supplies how a new DealModel is applied to the views.
     */
    public abstract void setDealModel(@Nullable DealModel dealModel);

    @Nullable
    public DealModel getDealModel() {
        return mDealModel;
    }

    @NonNull
    public static DealListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent through; with attachToRoot false the list only takes the parent's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DealListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DealListBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.deal_list, root, attachToRoot, component));
    }

    @NonNull
    public static DealListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DealListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return ((DealListBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.deal_list, null, false, component));
    }

    /**
     * Wraps a view already inflated from deal_list; no new views are created.
     */
    public static DealListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DealListBinding) bind(component, view, R.layout.deal_list);
    }
}
