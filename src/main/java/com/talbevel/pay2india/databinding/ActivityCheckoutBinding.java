/*
 * Holds typed references to the checkout layout's button, included toolbar binding and recycler
 * view, plus the CartListModel bound to that layout. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component and call the overloads that do take one.
 * Those in turn ask ViewDataBinding to inflate or wrap activity_checkout. setModel is abstract;
 * the subclass stores the model in mModel, and getModel returns it unchanged.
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

import com.example.user.customwidgets.CustomButton;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.cart.CartListModel;

/**
 * Binding for R.layout.activity_checkout; it exposes btnPlaceOrder, included, mRecyclerView.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnPlaceOrder;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Last model given to setModel; it stays null until one is set, and getModel then returns
     * null.
     */
    @Bindable
    protected CartListModel mModel;

    protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnPlaceOrder,
        ToolbarLayoutBinding included,
        RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlaceOrder = btnPlaceOrder;
        this.included = included;
        // Marks the toolbar binding as contained in this one, so the outer binding drives its
        // rebinding.
        setContainedBinding(this.included);
        this.mRecyclerView = mRecyclerView;
    }

    public abstract void setModel(@Nullable CartListModel model);

    @Nullable
    public CartListModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view itself.
        return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
    }

    public static ActivityCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from activity_checkout; the cast relies on that.
        return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
    }
}
