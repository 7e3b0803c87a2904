/*
 * Abstract binding for the row_transaction_type layout. It exposes the radio group and its two
 * radio buttons as fixed view references, and keeps a bindable DemoModel slot that the concrete
 * subclass fills through setDemoModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that same layout id; the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). bind instead wraps a view that was already
 * inflated from the layout.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;

public abstract class RowTransactionTypeBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioImps;
    @NonNull
    public final RadioButton radioNeft;
    /**
     * Backing field for the bound model. getDemoModel reads it and the subclass's setDemoModel
     * writes it, so it stays null until a model is set.
     */
    @Bindable
    protected DemoModel mDemoModel;

    /**
     * The subclass passes views it has already found. _localFieldCount is the number of observable
     * slots the base class tracks and goes straight to ViewDataBinding.
     */
    protected RowTransactionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RadioGroup radioGroup, RadioButton radioImps, RadioButton radioNeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.radioImps = radioImps;
        this.radioNeft = radioNeft;
    }

    /**
     * Each concrete binding decides whether setting the model also watches it for changes and
     * schedules a rebind.
     */
    public abstract void setDemoModel(@Nullable DemoModel demoModel);

    @Nullable
    public DemoModel getDemoModel() {
        return mDemoModel;
    }

    @NonNull
    public static RowTransactionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTransactionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowTransactionTypeBinding) ViewDataBinding.<RowTransactionTypeBinding>inflateInternal(inflater, R.layout.row_transaction_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTransactionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the returned root has no parent, so the
        // caller must add it to a container.
        return (RowTransactionTypeBinding) ViewDataBinding.<RowTransactionTypeBinding>inflateInternal(inflater, R.layout.row_transaction_type, null, false, bindingComponent);
    }

    public static RowTransactionTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTransactionTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an existing view through ViewDataBinding.bind; the view is
        // expected to be the root inflated from row_transaction_type.
        return (RowTransactionTypeBinding) bind(bindingComponent, view, R.layout.row_transaction_type);
    }
}
