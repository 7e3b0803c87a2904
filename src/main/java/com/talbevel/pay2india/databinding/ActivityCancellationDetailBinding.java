/*
 * Declares the typed handle for the cancellation-detail screen: four view references resolved from
 * the layout, a bindable cancellation policy model slot, and static factories. The inflate and
 * bind overloads without a component forward to the ones that take DataBindingUtil's default
 * component. Those call inflateInternal, or the base bind, with
 * R.layout.activity_cancellation_detail and cast the result. A concrete subclass implements
 * setCancellationPolicyModel and receives every view through the protected constructor.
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

import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.CancellationPolicyModel;

/**
 * Binding for R.layout.activity_cancellation_detail; it exposes included, recyclerView, tvBusType,
 * tvPartial.
 */
public abstract class ActivityCancellationDetailBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView tvBusType;
    @NonNull
    public final CustomTextView tvPartial;

    @Bindable
    protected CancellationPolicyModel mCancellationPolicyModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, the
     * single slot it uses for the included toolbar.
     */
    protected ActivityCancellationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarLayoutBinding included,
        RecyclerView recyclerView,
        CustomTextView tvBusType,
        CustomTextView tvPartial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding instead of being scheduled separately.
        setContainedBinding(this.included);
        this.recyclerView = recyclerView;
        this.tvBusType = tvBusType;
        this.tvPartial = tvPartial;
    }

    public abstract void setCancellationPolicyModel(@Nullable CancellationPolicyModel cancellationPolicyModel);

    @Nullable
    public CancellationPolicyModel getCancellationPolicyModel() {
        // Returns whatever the subclass setter last stored, or null before any call.
        return mCancellationPolicyModel;
    }

    @NonNull
    public static ActivityCancellationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCancellationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityCancellationDetailBinding>inflateInternal(inflater, R.layout.activity_cancellation_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCancellationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCancellationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and leaves the tree unattached, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.<ActivityCancellationDetailBinding>inflateInternal(inflater, R.layout.activity_cancellation_detail, null, false, component);
    }

    public static ActivityCancellationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCancellationDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view being the root of an activity_cancellation_detail layout, which
        // is the layout id the lookup is made with.
        return (ActivityCancellationDetailBinding)bind(component, view, R.layout.activity_cancellation_detail);
    }
}
