/*
 * Abstract binding for the plan list layout: it keeps a final reference to the recycler view and a
 * bindable PlanOfferPagerModel field. The concrete subclass supplies the located view to the
 * constructor and implements setPlanOfferPagerModel. getPlanOfferPagerModel returns the stored
 * field, which is null until set. The inflate overloads build R.layout.fragment_plan_list through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated view. Overloads that
 * lack a component first fetch DataBindingUtil's default one.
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
import com.talbevel.pay2india.viewmodel.planandoffer.PlanOfferPagerModel;

/**
 * Binding for R.layout.fragment_plan_list; it exposes recyclerView.
 */
public abstract class FragmentPlanListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass setter only stores this field and no view expression reads it, so changing it
     * redraws nothing.
     */
    @Bindable
    protected PlanOfferPagerModel mPlanOfferPagerModel;

    /**
     * The subclass passes 0 as _localFieldCount and observes nothing.
     */
    protected FragmentPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPlanOfferPagerModel(@Nullable PlanOfferPagerModel planOfferPagerModel);

    @Nullable
    public PlanOfferPagerModel getPlanOfferPagerModel() {
        return mPlanOfferPagerModel;
    }

    @NonNull
    public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanListBinding>inflateInternal(inflater, R.layout.fragment_plan_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root.
        return ViewDataBinding.<FragmentPlanListBinding>inflateInternal(inflater, R.layout.fragment_plan_list, null, false, component);
    }

    public static FragmentPlanListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlanListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding built for view, and the cast then narrows it.
        return (FragmentPlanListBinding)bind(component, view, R.layout.fragment_plan_list);
    }
}
