/*
 * Abstract binding for the insured-detail layout. It holds typed references to the next button,
 * the included toolbar binding and the recycler view, and its static factories inflate or bind
 * that layout and return the concrete subclass. The demo list model lives in a bindable field
 * whose setter the subclass supplies.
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
import com.talbevel.pay2india.viewmodel.DemoListModel;

/**
 * Binding for R.layout.activity_insured_detail; it exposes btnNext, included, recyclerView.
 */
public abstract class ActivityInsuredDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnNext;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Set only through setDemoList; getDemoList returns it, and it stays null until a model is
     * set.
     */
    @Bindable
    protected DemoListModel mDemoList;

    /**
     * The generated subclass calls this with views already cast from its slot array;
     * _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
     */
    protected ActivityInsuredDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnNext,
        ToolbarLayoutBinding included,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.included = included;
        // Registers the toolbar binding as contained in this one, so the parent takes part in the
        // child's rebind scheduling.
        setContainedBinding(this.included);
        this.recyclerView = recyclerView;
    }

    public abstract void setDemoList(@Nullable DemoListModel demoList);

    @Nullable
    public DemoListModel getDemoList() {
        return mDemoList;
    }

    @NonNull
    public static ActivityInsuredDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; per LayoutInflater rules, root only supplies layout
        // params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInsuredDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<ActivityInsuredDetailBinding>inflateInternal(inflater, R.layout.activity_insured_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInsuredDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInsuredDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the root view gets no layout params from a container.
        return ViewDataBinding.<ActivityInsuredDetailBinding>inflateInternal(inflater, R.layout.activity_insured_detail, null, false, component);
    }

    public static ActivityInsuredDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInsuredDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that was already inflated; the cast holds only if the view came from
        // activity_insured_detail.
        return (ActivityInsuredDetailBinding)bind(component, view, R.layout.activity_insured_detail);
    }
}
