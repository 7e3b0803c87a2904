/*
 * Declares the typed view holder for the fragment_operator layout: a RecyclerView and a
 * CustomTextView, each set once by the constructor, plus a bindable DemoModel slot. All inflate
 * and bind overloads route to ViewDataBinding with the fragment_operator resource, and a concrete
 * subclass must supply setOperatorModel.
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

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class FragmentOperatorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView operatorRecycler;
    @NonNull
    public final CustomTextView txtNoResult;
    /**
     * Last model passed to setOperatorModel; null until the first call.
     */
    @Bindable
    protected DemoModel mOperatorModel;

    /**
     * Stores the two looked-up views; localFieldCount is forwarded untouched to the base class.
     */
    protected FragmentOperatorBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView operatorRecycler, CustomTextView txtNoResult) {
        super(bindingComponent, root, localFieldCount);
        this.operatorRecycler = operatorRecycler;
        this.txtNoResult = txtNoResult;
    }

    /**
     * Uses the default binding component; with attachToRoot false the caller adds the root view
     * itself.
     */
    @NonNull
    public static FragmentOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentOperatorBinding>inflateInternal(inflater, R.layout.fragment_operator, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static FragmentOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operator, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_operator rather than inflating a new one.
     */
    public static FragmentOperatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOperatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOperatorBinding) bind(bindingComponent, view, R.layout.fragment_operator);
    }

    /**
     * Abstract so the implementation can register the model and schedule a rebind besides storing
     * it.
     */
    public abstract void setOperatorModel(@Nullable DemoModel model);

    @Nullable
    public DemoModel getOperatorModel() {
        return mOperatorModel;
    }
}
