/*
 * Declares the typed view handles for the transaction-history list screen, along with the static
 * entry points that inflate or bind that layout. Every inflate or bind overload reaches the data
 * binding library with R.layout.activity_trans_history_list. The library then builds the concrete
 * binding, which passes the mapped views into the protected constructor. The constructor stores
 * each view once and registers the toolbar binding as contained. The model field is written only
 * through the abstract setter that the concrete binding supplies.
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

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.transwallet.TransListModel;

/**
 * Binding for R.layout.activity_trans_history_list; it exposes applyFilter, btnClear, filter,
 * included, linFilter, linSorting, linSortingData, recyclerView, sortRecycler, swipeRefresh,
 * txtClose.
 */
public abstract class ActivityTransHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton applyFilter;
    @NonNull
    public final CustomButton btnClear;
    @NonNull
    public final ImageView filter;
    /**
     * Holds a binding for the included toolbar layout rather than a raw view, so its rebinds and
     * lifecycle are driven from this binding.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linFilter;
    @NonNull
    public final LinearLayout linSorting;
    @NonNull
    public final LinearLayout linSortingData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView sortRecycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CustomTextView txtClose;

    /**
     * Holds the last value given to setTransListModel and is null until a caller sets one.
     */
    @Bindable
    protected TransListModel mTransListModel;

    /**
     * _localFieldCount sets how many observed slots the base class tracks. The concrete binding
     * passes 1, and that slot holds the toolbar binding.
     */
    protected ActivityTransHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton applyFilter,
        CustomButton btnClear,
        ImageView filter,
        ToolbarLayoutBinding included,
        LinearLayout linFilter,
        LinearLayout linSorting,
        LinearLayout linSortingData,
        RecyclerView recyclerView,
        RecyclerView sortRecycler,
        SwipeRefreshLayout swipeRefresh,
        CustomTextView txtClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyFilter = applyFilter;
        this.btnClear = btnClear;
        this.filter = filter;
        this.included = included;
        // Must run after the field is assigned, because it reads this.included. It makes the
        // toolbar binding route its rebind requests through this binding instead of scheduling its
        // own.
        setContainedBinding(this.included);
        this.linFilter = linFilter;
        this.linSorting = linSorting;
        this.linSortingData = linSortingData;
        this.recyclerView = recyclerView;
        this.sortRecycler = sortRecycler;
        this.swipeRefresh = swipeRefresh;
        this.txtClose = txtClose;
    }

    /**
     * The concrete binding implements this by storing the value into mTransListModel.
     */
    public abstract void setTransListModel(@Nullable TransListModel transListModel);

    @Nullable
    public TransListModel getTransListModel() {
        return mTransListModel;
    }

    @NonNull
    public static ActivityTransHistoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransHistoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return ViewDataBinding.<ActivityTransHistoryListBinding>inflateInternal(inflater, R.layout.activity_trans_history_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // into a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransHistoryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTransHistoryListBinding>inflateInternal(inflater, R.layout.activity_trans_history_list, null, false, component);
    }

    public static ActivityTransHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransHistoryListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the library's bind returns the base ViewDataBinding type. The
        // layout id selects this binding class.
        return (ActivityTransHistoryListBinding)bind(component, view, R.layout.activity_trans_history_list);
    }
}
