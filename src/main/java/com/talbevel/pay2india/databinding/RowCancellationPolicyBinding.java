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
public abstract class RowCancellationPolicyBinding extends ViewDataBinding {
    @Bindable
    protected com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel mCancellationPolicy;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView TextViewLabel;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView etDemoTextViewValue;
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    public final android.widget.LinearLayout linMain;

    /**
     * The order of the parameters is fixed: the subclass passes slots 1, 2, 4 and 3 in that order,
     * and a different order would set the wrong fields.
     */
    protected RowCancellationPolicyBinding(Object _bindingComponentm, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomTextView TextViewLabel
        , com.example.user.customwidgets.CustomTextView etDemoTextViewValue
        , android.widget.ImageView imgRight
        , android.widget.LinearLayout linMain
    ) {
        super(_bindingComponentm, _root, _localFieldCount);
        this.TextViewLabel = TextViewLabel;
        this.etDemoTextViewValue = etDemoTextViewValue;
        this.imgRight = imgRight;
        this.linMain = linMain;
    }
    /**
     * Implementations store the model and rebind; two-way text listeners write back into whichever
     * model is current.
     */
    public abstract void setCancellationPolicy(@Nullable com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel CancellationPolicy);
    @Nullable
    public com.talbevel.pay2india.viewmodel.CancellationPolicyRowModel getCancellationPolicy() {
        return mCancellationPolicy;
    }
    @NonNull
    public static RowCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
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
    public static RowCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding returned is tied to R.layout.row_cancellation_policy.
        return ViewDataBinding.<RowCancellationPolicyBinding>inflateInternal(inflater, R.layout.row_cancellation_policy, root, attachToRoot, component);
    }
    @NonNull
    public static RowCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RowCancellationPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached.
        return ViewDataBinding.<RowCancellationPolicyBinding>inflateInternal(inflater, R.layout.row_cancellation_policy, null, false, component);
    }
    public static RowCancellationPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
     **/
    @Deprecated
    public static RowCancellationPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a row_cancellation_policy layout.
        return (RowCancellationPolicyBinding)bind(component, view, R.layout.row_cancellation_policy);
    }
}
