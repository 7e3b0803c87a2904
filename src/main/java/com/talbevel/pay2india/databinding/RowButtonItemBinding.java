package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * This class holds all of the variables specified with the
 * {@code <variable>} tag in the layout file.
 * <p>
 * For each variable, there is a setter and getter.
 *
 * @see #inflate
 * @see DataBindingUtil#setContentView
 * @see DataBindingUtil#inflate
 * @see DataBindingUtil#bind
 */
public abstract class RowButtonItemBinding extends ViewDataBinding {
    /**
     * Abstract binding for R.layout.row_button_item: one DemoModel variable and the btnLogout
     * button.
     */
    @Bindable
    protected com.talbevel.pay2india.viewmodel.DemoModel mDemoModel;
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnLogout;

    /**
     * btnLogout comes from the view array built during mapping; the subclass passes a local field
     * count.
     */
    protected RowButtonItemBinding(Object _bindingComponentm, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomButton btnLogout
    ) {
        super(_bindingComponentm, _root, _localFieldCount);
        this.btnLogout = btnLogout;
    }
    /**
     * Implementations take a nullable model; whether a rebind follows depends on the
     * implementation.
     */
    public abstract void setDemoModel(@Nullable com.talbevel.pay2india.viewmodel.DemoModel DemoModel);
    @Nullable
    public com.talbevel.pay2india.viewmodel.DemoModel getDemoModel() {
        return mDemoModel;
    }
    @NonNull
    public static RowButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
    **/
    @Deprecated
    @NonNull
    public static RowButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resulting binding is tied to R.layout.row_button_item; a different layout will not
        // produce this type.
        return ViewDataBinding.<RowButtonItemBinding>inflateInternal(inflater, R.layout.row_button_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean)
     **/
    @Deprecated
    @NonNull
    public static RowButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so attachToRoot is forced to false.
        return ViewDataBinding.<RowButtonItemBinding>inflateInternal(inflater, R.layout.row_button_item, null, false, component);
    }
    public static RowButtonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
     **/
    @Deprecated
    public static RowButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from row_button_item.
        return (RowButtonItemBinding)bind(component, view, R.layout.row_button_item);
    }
}
