/*
 * Declares the typed binding for the row_item_ifsc layout: a search button and one text field,
 * backed by a bindable DemoModel. The static inflate methods create the view tree from the layout
 * resource, and bind attaches to an existing tree. The overloads without a component pass
 * DataBindingUtil's default. The setter is abstract, and RowItemIfscBindingImpl implements it by
 * observing the model so that its property changes update the field.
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

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;

public abstract class RowItemIfscBinding extends ViewDataBinding {

    /**
     * Found by id only; the binding sets no value on it and adds no click handler.
     */
    @NonNull
    public final CustomButton btnSearchIfsc;

    /**
     * RowItemIfscBindingImpl binds this field two-way to the model's value, and its enabled state
     * to the model's editable.
     */
    @NonNull
    public final CustomEditText etEmailorMobile;

    /**
     * Current model, returned unchanged by getDemoModel; it is null until setDemoModel is called.
     */
    @Bindable
    protected DemoModel mDemoModel;

    /**
     * _localFieldCount is 1 in the implementation, giving one observed slot for the DemoModel.
     */
    protected RowItemIfscBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomButton btnSearchIfsc, CustomEditText etEmailorMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearchIfsc = btnSearchIfsc;
        this.etEmailorMobile = etEmailorMobile;
    }

    public abstract void setDemoModel(@Nullable DemoModel demoModel);

    @Nullable
    public DemoModel getDemoModel() {
        return mDemoModel;
    }

    @NonNull
    public static RowItemIfscBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowItemIfscBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the caller must add the returned root to a parent.
        return ViewDataBinding.<RowItemIfscBinding>inflateInternal(inflater, R.layout.row_item_ifsc, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemIfscBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowItemIfscBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowItemIfscBinding>inflateInternal(inflater, R.layout.row_item_ifsc, null, false, component);
    }

    public static RowItemIfscBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowItemIfscBinding bind(@NonNull View view, @Nullable Object component) {
        // Treats the view as the root of a row_item_ifsc tree and casts the result to this type.
        return (RowItemIfscBinding)bind(component, view, R.layout.row_item_ifsc);
    }
}
