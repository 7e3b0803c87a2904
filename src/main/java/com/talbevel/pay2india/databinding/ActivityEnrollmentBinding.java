/*
 * Gives the enrollment screen typed access to two buttons, a RecyclerView, a container and a
 * nested toolbar binding, plus a SuratMoneyModel variable named model. A subclass resolves the
 * views and implements setModel. Callers obtain an instance through the static inflate and bind
 * methods, all of which go through ViewDataBinding with R.layout.activity_enrollment.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.customwidgets.CustomButton;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;

/**
 * Binding for R.layout.activity_enrollment; it exposes btnClear, btnSubmit, included,
 * linBaseLayout, recyclerView.
 */
public abstract class ActivityEnrollmentBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnClear;
    @NonNull
    public final CustomButton btnSubmit;
    /**
     * Nested toolbar binding, registered as a child once it has been assigned.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linBaseLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setModel runs; getModel hands back the same reference.
     */
    @Bindable
    protected SuratMoneyModel mModel;

    /**
     * Receives the views already cast, in this fixed order, and only stores them.
     */
    protected ActivityEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnClear,
        CustomButton btnSubmit,
        ToolbarLayoutBinding included,
        LinearLayout linBaseLayout,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.btnSubmit = btnSubmit;
        this.included = included;
        // Placed after the assignment so the registered child is not null.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The subclass decides whether storing the model schedules a rebind.
     */
    public abstract void setModel(@Nullable SuratMoneyModel model);

    @Nullable
    public SuratMoneyModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityEnrollmentBinding>inflateInternal(inflater, R.layout.activity_enrollment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityEnrollmentBinding>inflateInternal(inflater, R.layout.activity_enrollment, null, false, component);
    }

    public static ActivityEnrollmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEnrollmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from activity_enrollment.
        return (ActivityEnrollmentBinding)bind(component, view, R.layout.activity_enrollment);
    }
}
