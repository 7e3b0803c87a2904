/*
 * Gives typed access to the views of the activity_complain_list layout: the toolbar include's own
 * binding, a RecyclerView, a SwipeRefreshLayout and a CustomTextView, plus a bindable
 * DemoListModel whose setter the concrete subclass supplies. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding, which builds the concrete instance and returns it
 * through this type. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityComplainListBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass setter assigns it, and getDemoListModel returns it as it is.
     */
    @Bindable
    protected DemoListModel mDemoListModel;

    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CustomTextView txtNodata;

    protected ActivityComplainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarLayoutBinding included, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
        CustomTextView txtNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        // Makes the toolbar binding a child of this one, so a rebind that the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.included);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.txtNodata = txtNodata;
    }

    /**
     * Abstract so that the concrete class can register the model for change tracking and mark it
     * dirty.
     */
    public abstract void setDemoListModel(@Nullable DemoListModel demoListModel);

    @Nullable
    public DemoListModel getDemoListModel() {
        return mDemoListModel;
    }

    @NonNull
    public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which the four-argument form below does by passing null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityComplainListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityComplainListBinding>inflateInternal(inflater, R.layout.activity_complain_list, null, false, component);
    }

    public static ActivityComplainListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the cast in the overload below holds only if the
        // view comes from activity_complain_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityComplainListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityComplainListBinding)bind(component, view, R.layout.activity_complain_list);
    }
}
