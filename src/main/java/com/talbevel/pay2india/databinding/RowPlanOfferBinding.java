/*
 * Abstract binding for the plan/offer row layout. It holds imgRecharge, the one view other code
 * reaches directly, and the PlanRowModel variable. The static inflate and bind methods create or
 * attach a concrete binding for R.layout.row_plan_offer. The overloads without a component
 * argument pass DataBindingUtil's default component, and the deprecated ones delegate to
 * ViewDataBinding.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.planandoffer.PlanRowModel;

public abstract class RowPlanOfferBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgRecharge;

    @Bindable
    protected PlanRowModel mPlanRowModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it is passed
     * straight to ViewDataBinding.
     */
    protected RowPlanOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imgRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRecharge = imgRecharge;
    }

    public abstract void setPlanRowModel(@Nullable PlanRowModel planRowModel);

    @Nullable
    public PlanRowModel getPlanRowModel() {
        return mPlanRowModel;
    }

    @NonNull
    public static RowPlanOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowPlanOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPlanOfferBinding>inflateInternal(inflater, R.layout.row_plan_offer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the parent's layout params are not applied.
     */
    @NonNull
    public static RowPlanOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowPlanOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowPlanOfferBinding>inflateInternal(inflater, R.layout.row_plan_offer, null, false, component);
    }
    /**
     * Wraps a view already inflated from row_plan_offer instead of inflating a new one.
     */
    public static RowPlanOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowPlanOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPlanOfferBinding)bind(component, view, R.layout.row_plan_offer);
    }
}
