/*
 * Declares the view references and the DemoListModel variable for the base_add_activity layout,
 * plus the static entry points that inflate or bind it. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those inflate the layout
 * resource, or bind an existing view, and cast the result to this type. A subclass constructor
 * supplies the views already located, and the subclass implements setDemoListModel.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.viewmodel.DemoListModel;

public abstract class BaseAddActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnAddMoney;
    /**
     * This is the binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final com.talbevel.pay2india.databinding.ToolbarLayoutBinding included;
    @NonNull
    public final android.widget.LinearLayout linBaseLayout;
    @NonNull
    public final android.widget.LinearLayout llMoney;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtRequestAmmount;
    /**
     * Written only through the subclass's setDemoListModel; the getter returns null until that is
     * called.
     */
    @Bindable
    protected DemoListModel mDemoListModel;

    protected BaseAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.user.customwidgets.CustomButton btnAddMoney,
        com.talbevel.pay2india.databinding.ToolbarLayoutBinding included,
        android.widget.LinearLayout linBaseLayout,
        android.widget.LinearLayout llMoney,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.example.user.customwidgets.CustomTextView txtRequestAmmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMoney = btnAddMoney;
        this.included = included;
        // Registers the toolbar binding as a child of this one; the subclass then forwards
        // invalidation, pending checks and the lifecycle owner to it.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.llMoney = llMoney;
        this.recyclerView = recyclerView;
        this.txtRequestAmmount = txtRequestAmmount;
    }
    public abstract void setDemoListModel(@Nullable DemoListModel DemoListModel);
    @Nullable
    public DemoListModel getDemoListModel() {
        return mDemoListModel;
    }
    @NonNull
    public static BaseAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BaseAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource is bound to this binding type.
        return (BaseAddActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.pay2india.R.layout.base_add_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BaseAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view comes back unattached.
        return (BaseAddActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.pay2india.R.layout.base_add_activity, null, false, bindingComponent);
    }
    public static BaseAddActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseAddActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a base_add_activity layout; the layout id tells the runtime
        // which binding to build.
        return (BaseAddActivityBinding)bind(bindingComponent, view, com.talbevel.pay2india.R.layout.base_add_activity);
    }
}
