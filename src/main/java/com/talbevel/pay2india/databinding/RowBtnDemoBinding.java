/*
 * Gives typed access to an inflated row_btn_demo layout, exposing its CustomButton btnContinue and
 * holding a DemoModel variable. The subclass passes the button to the constructor, which keeps it
 * in a final public field. setDemomodel is abstract, so the subclass decides what a new model
 * does, while getDemomodel reads the protected field directly. The overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads. Those send the row_btn_demo
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

/**
 * Binding for R.layout.row_btn_demo; it exposes btnContinue.
 */
public abstract class RowBtnDemoBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, so it refers to the same button for the life of the
     * binding.
     */
    @NonNull
    public final CustomButton btnContinue;

    /**
     * Null until the subclass stores a model through setDemomodel.
     */
    @Bindable
    protected DemoModel mDemomodel;

    /**
     * The button is supplied by the subclass from its mapped views; the local field count goes to
     * the base class unchanged.
     */
    protected RowBtnDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
    }

    /**
     * Implementations are expected to store the model in mDemomodel, which getDemomodel returns.
     */
    public abstract void setDemomodel(@Nullable DemoModel demomodel);

    @Nullable
    public DemoModel getDemomodel() {
        // Returns the last model stored, or null before any is set.
        return mDemomodel;
    }

    @NonNull
    public static RowBtnDemoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowBtnDemoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params for the new view.
        return ViewDataBinding.<RowBtnDemoBinding>inflateInternal(inflater, R.layout.row_btn_demo, root, attachToRoot, component);
    }

    @NonNull
    public static RowBtnDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowBtnDemoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a detached root inflated with no parent layout params.
        return ViewDataBinding.<RowBtnDemoBinding>inflateInternal(inflater, R.layout.row_btn_demo, null, false, component);
    }

    public static RowBtnDemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowBtnDemoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Only a root view of a row_btn_demo layout gives a binding of this type, since the result
        // is cast to it.
        return (RowBtnDemoBinding)bind(component, view, R.layout.row_btn_demo);
    }
}
