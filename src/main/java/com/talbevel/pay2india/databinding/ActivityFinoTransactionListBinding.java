/*
 * Gives the transaction list screen typed access to a nested toolbar binding, a RecyclerView, a
 * SwipeRefreshLayout and a no-data text view; it declares no layout variables. The subclass
 * resolves the views. Callers obtain an instance through the static inflate and bind methods, all
 * of which go through ViewDataBinding with R.layout.activity_fino_transaction_list.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;

/**
 * Binding for R.layout.activity_fino_transaction_list; it exposes included, recyclerView,
 * swipeRefresh, txtNodata.
 */
public abstract class ActivityFinoTransactionListBinding extends ViewDataBinding {

    /**
     * Binding for the included toolbar, registered as a child in the constructor.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CustomTextView txtNodata;

    /**
     * Stores views that the subclass has already cast, in this fixed order.
     */
    protected ActivityFinoTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarLayoutBinding included,
        RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh,
        CustomTextView txtNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        // Comes after the assignment so that a non-null child is registered.
        setContainedBinding(this.included);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.txtNodata = txtNodata;
    }

    @NonNull
    public static ActivityFinoTransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFinoTransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityFinoTransactionListBinding>inflateInternal(inflater, R.layout.activity_fino_transaction_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFinoTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFinoTransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root view.
        return ViewDataBinding.<ActivityFinoTransactionListBinding>inflateInternal(inflater, R.layout.activity_fino_transaction_list, null, false, component);
    }

    /**
     * For a view that is already inflated; delegates with the default component.
     */
    public static ActivityFinoTransactionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFinoTransactionListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id picks the binding, and the cast holds only for a view from this layout.
        return (ActivityFinoTransactionListBinding)bind(component, view, R.layout.activity_fino_transaction_list);
    }
}
