/*
 * Exposes the cart layout's two buttons and its CustomRecyclerLayout, a CartListModel slot, and
 * the static inflate and bind entry points for R.layout.fragment_cart_list. Each overload hands
 * that layout id to the data binding library, which returns the concrete binding. The concrete
 * binding passes the three mapped views into the protected constructor, which stores them once.
 * The model is written only through the abstract setModel and read through getModel.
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

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomRecyclerLayout;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.cart.CartListModel;

/**
 * Binding for R.layout.fragment_cart_list; it exposes btnCheckOut, btnContinueShpopping,
 * customRecyclerLayout.
 */
public abstract class FragmentCartListBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnCheckOut;
    @NonNull
    public final CustomButton btnContinueShpopping;
    @NonNull
    public final CustomRecyclerLayout customRecyclerLayout;

    /**
     * Holds the last value given to setModel and is null until a caller sets one.
     */
    @Bindable
    protected CartListModel mModel;

    /**
     * The concrete binding passes 0 for _localFieldCount and supplies the three views in the order
     * the parameters are declared.
     */
    protected FragmentCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnCheckOut,
        CustomButton btnContinueShpopping,
        CustomRecyclerLayout customRecyclerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckOut = btnCheckOut;
        this.btnContinueShpopping = btnContinueShpopping;
        this.customRecyclerLayout = customRecyclerLayout;
    }

    /**
     * The concrete binding implements this by storing the value into mModel.
     */
    public abstract void setModel(@Nullable CartListModel model);

    @Nullable
    public CartListModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and gets no new child.
        return ViewDataBinding.<FragmentCartListBinding>inflateInternal(inflater, R.layout.fragment_cart_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentCartListBinding>inflateInternal(inflater, R.layout.fragment_cart_list, null, false, component);
    }

    public static FragmentCartListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCartListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts because the library's bind returns the base ViewDataBinding type.
        return (FragmentCartListBinding)bind(component, view, R.layout.fragment_cart_list);
    }
}
