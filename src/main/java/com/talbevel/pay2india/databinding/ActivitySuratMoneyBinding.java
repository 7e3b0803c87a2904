/*
 * Declares typed fields for the views of the activity_surat_money layout and the static factories
 * that create a binding for it or attach one to an existing view. A subclass locates the views and
 * hands them to the constructor, which stores them and registers the toolbar binding as a
 * contained binding. The model lives in a field whose setter each subclass supplies. The inflate
 * and bind overloads differ only in whether they take a parent view group and a binding component.
 * When no component is given, they take it from DataBindingUtil's default.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;

/**
 * The seven CustomButton fields, the toolbar binding and the root layout are all final, so they
 * stay fixed once the constructor returns.
 */
public abstract class ActivitySuratMoneyBinding extends ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnCardAcknowledgement;
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnCardReplacement;
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnEnrollmentByReference;
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnNewEnrollment;
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnResendOtp;
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnTopUp;
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnTransactionHistory;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linBaseLayout;
    /**
     * Holds whatever setModel stored. getModel returns it as is, which is null until a model has
     * been set.
     */
    @Bindable
    protected SuratMoneyModel mModel;

    protected ActivitySuratMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomButton btnCardAcknowledgement
        , com.example.user.customwidgets.CustomButton btnCardReplacement
        , com.example.user.customwidgets.CustomButton btnEnrollmentByReference
        , com.example.user.customwidgets.CustomButton btnNewEnrollment
        , com.example.user.customwidgets.CustomButton btnResendOtp
        , com.example.user.customwidgets.CustomButton btnTopUp
        , com.example.user.customwidgets.CustomButton btnTransactionHistory
        , ToolbarLayoutBinding included
        , LinearLayout linBaseLayout
    ) {
        // Passes the local field count up so the parent can track that many observed objects for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCardAcknowledgement = btnCardAcknowledgement;
        this.btnCardReplacement = btnCardReplacement;
        this.btnEnrollmentByReference = btnEnrollmentByReference;
        this.btnNewEnrollment = btnNewEnrollment;
        this.btnResendOtp = btnResendOtp;
        this.btnTopUp = btnTopUp;
        this.btnTransactionHistory = btnTransactionHistory;
        this.included = included;
        // Registers the toolbar binding as contained, which links its rebinds to this binding's.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
    }
    /**
     * Each subclass decides what storing the model involves, such as whether it marks anything
     * dirty.
     */
    public abstract void setModel(@Nullable SuratMoneyModel Model);
    @Nullable
    public SuratMoneyModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySuratMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuratMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuratMoneyBinding>inflateInternal(inflater, R.layout.activity_surat_money, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuratMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuratMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the new root is never attached
        // and has no parent layout parameters applied.
        return ViewDataBinding.<ActivitySuratMoneyBinding>inflateInternal(inflater, R.layout.activity_surat_money, null, false, component);
    }
    /**
     * The view must be the root of an activity_surat_money layout.
     */
    public static ActivitySuratMoneyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuratMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands this layout's id and the view to the shared bind routine. The cast holds only when
        // the view came from this layout.
        return (ActivitySuratMoneyBinding)bind(component, view, R.layout.activity_surat_money);
    }
}
