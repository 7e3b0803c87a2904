/*
 * Declares the public view fields and static factories for the fragment_matm_transaction_list
 * layout, with a nullable FinoTransactionListModel that subclasses fill through setModel.
 * Factories without a component use DataBindingUtil's default one. Every inflate and bind call
 * goes through R.layout.fragment_matm_transaction_list and casts the binding returned for it to
 * this type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoTransactionListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class FragmentMatmTransactionListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView filter;

    @NonNull
    public final LinearLayout linFilter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CustomTextView txtNodata;

    /**
     * Read by getModel; only the subclass's setModel writes it.
     */
    @Bindable
    protected FinoTransactionListModel mModel;

    /**
     * The views arrive already cast from the subclass's slot array. _localFieldCount tells the
     * base class how many observable fields the subclass watches.
     */
    protected FragmentMatmTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView filter, LinearLayout linFilter, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh, CustomTextView txtNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
        this.linFilter = linFilter;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.txtNodata = txtNodata;
    }

    public abstract void setModel(@Nullable FinoTransactionListModel model);

    @Nullable
    public FinoTransactionListModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMatmTransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. With attachToRoot true, the view is added to
        // root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatmTransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatmTransactionListBinding>inflateInternal(inflater, R.layout.fragment_matm_transaction_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatmTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatmTransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false leave the inflated view without a parent or a parent's layout
        // params.
        return ViewDataBinding.<FragmentMatmTransactionListBinding>inflateInternal(inflater, R.layout.fragment_matm_transaction_list, null, false, component);
    }
    public static FragmentMatmTransactionListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatmTransactionListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentMatmTransactionListBinding)bind(component, view, R.layout.fragment_matm_transaction_list);
    }
}
