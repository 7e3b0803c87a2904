/*
 * Declares the typed view holder for the row_filter_list layout: two text views for a label and a
 * value, a right-hand image, a container and the DemoModel variable. The static helpers inflate or
 * bind that layout through ViewDataBinding and return the result as this type. setDemomodel is
 * left to the subclass, which does the actual binding.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowFilterListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView TextViewLabel;
    @NonNull
    public final CustomTextView etDemoTextViewValue;
    @NonNull
    public final ImageView imgRight;
    @NonNull
    public final LinearLayout linMain;
    @Bindable
    protected DemoModel mDemomodel;

    protected RowFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView TextViewLabel, CustomTextView etDemoTextViewValue,
            ImageView imgRight, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TextViewLabel = TextViewLabel;
        this.etDemoTextViewValue = etDemoTextViewValue;
        this.imgRight = imgRight;
        this.linMain = linMain;
    }

    @Nullable
    public DemoModel getDemomodel() {
        return mDemomodel;
    }

    /**
     * The implementation stores the model, observes it and requests a rebind.
     */
    public abstract void setDemomodel(@Nullable DemoModel mDemomodel);

    @NonNull
    public static RowFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_list, null, false, component);
    }

    public static RowFilterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFilterListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from row_filter_list and casts the binding found or created for
        // it to this type.
        return (RowFilterListBinding)bind(component, view, R.layout.row_filter_list);
    }
}
